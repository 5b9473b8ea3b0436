/*
 * Groups one room's playback data: an id, a room id, two start times held as Long values, create
 * and update times, and a list of PlaybackDetail entries. Every setter stores its argument as
 * given, with no trimming or copying.
 */
package com.selrenex.clazz.bean;

import java.util.Date;
import java.util.List;

public class PlaybackRecord {
    private Long id;

    private Integer roomId;

    /**
     * 开始录制时间
     */
    private Long agoraStartRecordingTime;

    /**
     * 上课开始时间
     */
    private Long classStartTime;

    private Date createTime;

    private Date updateTime;

    /**
     * Stays null until setDetailList is called, because no default list is created.
     */
    private List<PlaybackDetail> detailList;

    public Long getAgoraStartRecordingTime() {
        return agoraStartRecordingTime;
    }

    public Long getClassStartTime() {
        return classStartTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Returns the very list that was stored, so changes made through it are visible to every
     * holder of this object.
     */
    public List<PlaybackDetail> getDetailList() {
        return detailList;
    }

    public Long getId() {
        return id;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Stored as given, with no check that it is set or comes before classStartTime.
     */
    public void setAgoraStartRecordingTime(Long agoraStartRecordingTime) {
        this.agoraStartRecordingTime = agoraStartRecordingTime;
    }

    public void setClassStartTime(Long classStartTime) {
        this.classStartTime = classStartTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDetailList(List<PlaybackDetail> detailList) {
        this.detailList = detailList;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
