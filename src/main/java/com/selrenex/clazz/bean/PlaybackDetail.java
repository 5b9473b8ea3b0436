/*
 * Holds one stored playback entry: ids, a file uuid and id, an access path, a duration and create
 * and update times. Getters return the fields as they are. The two String setters trim leading and
 * trailing whitespace before storing, and they keep null as null. All other setters store their
 * argument unchanged.
 */
package com.selrenex.clazz.bean;

import java.util.Date;

public class PlaybackDetail {
    private Long id;

    private Long recordId;

    /**
     * Held as a Long rather than a Date, unlike createTime and updateTime.
     */
    private Long recordingStartTime;

    private Integer thirdUid;
    /**
     * 视频id
     */
    private String fileUuid;

    private Long fileId;

    private String accessPath;

    /**
     * A boxed Float, so it can be null when no duration has been set.
     */
    private Float duration;

    private Date createTime;

    private Date updateTime;

    public String getAccessPath() {
        return accessPath;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Float getDuration() {
        return duration;
    }

    public Long getFileId() {
        return fileId;
    }

    public String getFileUuid() {
        return fileUuid;
    }

    public Long getId() {
        return id;
    }

    public Long getRecordId() {
        return recordId;
    }

    public Long getRecordingStartTime() {
        return recordingStartTime;
    }

    public Integer getThirdUid() {
        return thirdUid;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setAccessPath(String accessPath) {
        // Trims, so " /v/a.mp4 " is stored as "/v/a.mp4". A null argument is stored as null and
        // does not throw.
        this.accessPath = accessPath == null ? null : accessPath.trim();
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDuration(Float duration) {
        this.duration = duration;
    }

    public void setFileId(Long fileId) {
        this.fileId = fileId;
    }

    public void setFileUuid(String fileUuid) {
        // Trims like setAccessPath, so an id padded with spaces matches its unpadded form once
        // stored.
        this.fileUuid = fileUuid == null ? null : fileUuid.trim();
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setRecordingStartTime(Long recordingStartTime) {
        this.recordingStartTime = recordingStartTime;
    }

    public void setThirdUid(Integer thirdUid) {
        this.thirdUid = thirdUid;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
