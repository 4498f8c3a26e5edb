/*
 * Keeps a fixed table of Total_Task_Count task slots in one eagerly built singleton, where the
 * slot at position i carries taskIndex i. The methods here replace slots rather than remove them,
 * so the list keeps its size of 13. It also holds the task being worked on, which starts as slot
 * 0, and a separate scratch TaskBean for editing. clearAllTask swaps in a whole fresh list, while
 * clearTask and addTaskWithIndex each replace one slot in place.
 */
package com.ixdavex.fage.base;

import android.util.Log;

import com.ixdavex.fage.bean.TaskBean;

import java.util.ArrayList;
import java.util.List;

public class FFSingleTaskManage {
    private TaskBean tempEditTask = new TaskBean();

    public TaskBean getTempEditTask() {
        return tempEditTask;
    }

    public void setTempEditTask(TaskBean tempEditTask) {
        this.tempEditTask = tempEditTask;
    }

    private static final FFSingleTaskManage ourInstance = new FFSingleTaskManage();
    private TaskBean curtTask;

    public static final int Total_Task_Count = 13;

    public static FFSingleTaskManage getInstance() {
        return ourInstance;
    }

    // 初始化数据集合
    private volatile List<TaskBean> mDataSourceDevList = new ArrayList<>();
    public boolean needFreshData = false;
    private FFSingleTaskManage() {

        for (int i = 0; i < Total_Task_Count; i++) {
            TaskBean task = new TaskBean();
            task.taskIndex = i;
            mDataSourceDevList.add(task);
        }
        // curtTask keeps referring to this object even after slot 0 is later cleared or replaced.
        curtTask = mDataSourceDevList.get(0);
    }
    // Background loads call this while the UI reads the slots, so a full new list is put in place.
    public void  clearAllTask(){
        // The full list is built before the single assignment to the volatile field, so a reader
        // gets either the old list or the complete new one, never a half-filled one.
        List<TaskBean> tasks = new ArrayList<>();
        for (int i = 0; i < Total_Task_Count; i++) {
            TaskBean task = new TaskBean();
            task.taskIndex = i;
            tasks.add(task);
        }
        mDataSourceDevList = tasks;
    }
    public void clearTask(TaskBean taskBean) {
        for (int i = 0; i < Total_Task_Count; i++) {
            // Matches on taskIndex, not object identity: a bean with taskIndex 4 found at position
            // 4 is swapped for a blank TaskBean with taskIndex 4. If no slot matches, nothing
            // changes.
            if (taskBean.taskIndex == mDataSourceDevList.get(i).taskIndex) {
                TaskBean task = new TaskBean();
                task.taskIndex = i;
                mDataSourceDevList.remove(i);
                mDataSourceDevList.add(i, task);
                break;
            }
        }
    }
    public TaskBean getTaskWithIndex(int index){
        // An index outside 0 to 12 returns null instead of throwing.
        if (index>=0 && index<Total_Task_Count){
            return  mDataSourceDevList.get(index);
        }
        return null;
    }

    public void addTaskWithIndex(TaskBean task,int index){
        // An out-of-range index is ignored, and the stored task keeps whatever taskIndex it
        // already has.
        if (index>=0 && index<Total_Task_Count) {
            mDataSourceDevList.remove(index); // 先from移除
            mDataSourceDevList.add(index, task);//再in加入
        }
    }
    public List<TaskBean> getALLTaskList(){
        return mDataSourceDevList;
    }
    public List<TaskBean> getTaskList(){
        List<TaskBean> tekList = new ArrayList<TaskBean>();
        // Copies only slots 0 to 11 into a new list, leaving out the last slot; the beans
        // themselves are shared, not copied.
        for (int i = 0; i < Total_Task_Count-1; i++) {
            tekList.add(mDataSourceDevList.get(i));
        }
        return tekList;
    }


    public TaskBean getCurtTask() {
        return curtTask;
    }

    public void setCurtTask(TaskBean curtTask) {
        this.curtTask = curtTask;
    }

    public void printfAllTask(){
        // Logs the same slots 0 to 11 that getTaskList returns.
        for (int i = 0; i < Total_Task_Count - 1; i++) {
            TaskBean task = mDataSourceDevList.get(i);
            Log.i("TEST", "  -----printfAllTask------"
                    + "taskindex:" + task.taskIndex
                    + " taskID:" + task.taskID
                    + " onlyOnceTask:" + task.onlyOnceTask
                    + " isOpen:" + task.isOpen
                    + " year:" + task.year
                    + " month:" + task.month
                    + " day:" + task.day
                    + " hour:" + task.hour
                    + " mimute:" + task.mimute
            );
        }
    }
}
