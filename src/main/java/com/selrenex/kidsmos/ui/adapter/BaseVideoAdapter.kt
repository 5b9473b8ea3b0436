/*
 * Shows call participants in a RecyclerView, with one tile layout for teachers and another for
 * students. setData rebuilds the list so that a teacher comes first and the current user's entry
 * follows it, then redraws everything. getItemViewType chooses the tile type from each entry's
 * userType, and onCreateViewHolder passes both engine references to every holder it creates.
 */
package com.selrenex.kidsmos.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selrenex.kidsmos.R
import com.selrenex.kidsmos.bean.UserInfo
import com.selrenex.kidsmos.helper.AppUserHelper
import com.selrenex.kidsmos.ui.adapter.holder.VideoStudentHolder
import com.selrenex.kidsmos.ui.adapter.holder.VideoTeacherHolder
import com.selrenex.loginservice.UserType
import com.tencent.trtc.TRTCCloud
import io.agora.rtc.RtcEngine

class BaseVideoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>{

    var mTRTCCloud: TRTCCloud?
    var mRtcEngine: RtcEngine?

    companion object {
        private const val ITEM_TYPE_TEACHER = 10001
        private const val ITEM_TYPE_STUDENT = 10002

        //老师在第1位
        const val TEACHER_POSITION = 0
        //学生自己在第2位
        const val STUDENT_MYSELF = 1
        //前面没有老师时，学生自己在第0位
        const val STUDENT_MYSELF0 = 0
    }

    /**
     * Held in display order; only setData fills it, and the binding methods read it by position.
     */
    private var listData = ArrayList<UserInfo>()

    val context: Context?
    constructor(mTRTCCloud: TRTCCloud?, mRtcEngine: RtcEngine?, context: Context?):super(){
        this.context = context
        this.mTRTCCloud = mTRTCCloud
        this.mRtcEngine = mRtcEngine
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Any userType other than the teacher value, including null, gives a student tile.
     */
    override fun getItemViewType(position: Int): Int {
        return if (UserType.TEACHER.value == listData.get(position).userType) {
            //老师类型
            ITEM_TYPE_TEACHER
        } else {
            //学生类型
            ITEM_TYPE_STUDENT
        }
    }

    /**
     * The cast relies on onCreateViewHolder having built the holder for the same view type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ITEM_TYPE_TEACHER){
            val holder = viewHolder as VideoTeacherHolder
            holder.bind(listData.get(position))
        }else{
            val holder = viewHolder as VideoStudentHolder
            holder.bind(listData.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_TYPE_TEACHER){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_teacher_video_layout, parent, false)
           return  VideoTeacherHolder(view, this.mRtcEngine, this.mTRTCCloud)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video_layout, parent, false)
            return  VideoStudentHolder(view, this.mRtcEngine, this.mTRTCCloud)
        }
    }

    /**
     * The engine references are replaced even when data is empty, but the list is kept and no
     * redraw happens.
     */
    fun setData(data: List<UserInfo>,mTRTCCloud: TRTCCloud?,mRtcEngine: RtcEngine?){

        this.mTRTCCloud = mTRTCCloud
        this.mRtcEngine = mRtcEngine

        // Each teacher is inserted at index 0, so entries added earlier move back by one, and of
        // several teachers the last one ends up first.
        if (data.isNotEmpty()){
            listData.clear()
            for (info in data){
                //遍历完为UI重新分布位置
                if (UserType.TEACHER.value == info.userType){
                    //老师
                    listData.add(TEACHER_POSITION,info)
                }else{
                    //自己
                    if (info.uuid == AppUserHelper.getInstance().getUuid()){
                        // With two or more entries already present, the own entry goes right
                        // behind a teacher, e.g. [teacher, A] becomes [teacher, self, A], otherwise
                        // to the front.
                        if(listData.size > 1){
                            // With no teacher yet, for example [A, B], the result is [self, A, B].
                            listData.add(if (UserType.TEACHER.value == listData[0].userType) STUDENT_MYSELF else STUDENT_MYSELF0,info)
                        }else if (listData.size > 0){
                            // 遍历副本，避免边遍历边添加
                            listData.toList().forEach { userInfo ->
                                run {
                                    // The copy holds exactly one entry here, so one insert
                                    // happens: [teacher] becomes [teacher, self], and [A] becomes
                                    // [self, A].
                                    if (UserType.TEACHER.value == userInfo.userType){
                                        listData.add(STUDENT_MYSELF,info)
                                    }else{
                                        listData.add(STUDENT_MYSELF0,info)
                                    }
                                }
                            }
                        }else{
                            //为空时，自己学生位置归0
                            listData.add(STUDENT_MYSELF0,info)
                        }

                    }else{
                        // Other students keep their input order after the earlier entries.
                        listData.add(info)
                    }
                }
            }
            // The whole list is redrawn because entries can move anywhere during the rebuild.
            notifyDataSetChanged()
        }
    }

}
