/*
 * Shows the device's free-mode feeding tasks in a three-column grid and lets the user edit, delete
 * or switch each one. The tasks come from the FFSingleTaskManage singleton. A tap opens
 * FishFeedAddTimActivity with request code 2, and the edited task comes back through
 * onActivityResult. A long press asks to confirm a delete, and the switch sends the changed task
 * to the server through IAsyncTimeTask. Each action is first gated on the current device's
 * isOffline() flag and on whether the task at index 12 is open, while the host activity reloads
 * the list through freeTimeListener after onAttach registers this fragment.
 */
package com.ixdavex.fage.mvp.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.commonsdk.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdavex.fage.R;
import com.ixdavex.fage.base.FFSingleDevListManage;
import com.ixdavex.fage.base.FFSingleTaskManage;
import com.ixdavex.fage.base.FFSingleUserManage;
import com.ixdavex.fage.bean.DeviceManageBean;
import com.ixdavex.fage.bean.TaskBean;
import com.ixdavex.fage.mvp.main.ui.activity.FishFeedAddTimActivity;
import com.ixdavex.fage.mvp.main.ui.activity.FishFeedMainActivity;
import com.ixdavex.fage.mvp.main.ui.adapter.FishfeedTimingAdapter;
import com.ixdavex.fage.mvp.utils.DialogProgressHelper;
import com.ixdavex.fage.mvp.utils.DialogSureAndCancel;
import com.ixdavex.fage.mvp.utils.FreeTimeListener;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 自由模式
 */
public class FishFreeTimeFragment extends BaseFragment implements FreeTimeListener {

    /**
     * Set by FishFreeTimeFragment_ViewBinding from the view with id rv_free.
     */
    @BindView(R.id.rv_free)
    RecyclerView rvFree;
    /**
     * Same list object the adapter is built with in initRecycleView; onActivityResult appends to
     * it and freeTimeListener replaces it with the singleton's list.
     */
    private List<TaskBean> mTaskBeanList;
    private FishfeedTimingAdapter mFishfeedTimingAdapter;
    public DeviceManageBean curtDev;
    public static FishFreeTimeFragment newInstance() {
        return new FishFreeTimeFragment();
    }
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fishfeed_fragment_free, container, false);
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecycleView();
    }

    private void initRecycleView(){
        // Three items per row; ArmsUtils then applies this layout manager to rvFree.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        ArmsUtils.configRecyclerView(rvFree, gridLayoutManager);
        mTaskBeanList = FFSingleTaskManage.getInstance().getTaskList();
        Timber.d("执行步骤 9  mTaskBeanList  "+mTaskBeanList);
        mFishfeedTimingAdapter = new FishfeedTimingAdapter(mTaskBeanList,getContext());
        rvFree.setAdapter(mFishfeedTimingAdapter);
        mFishfeedTimingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data so the position matches what is on screen,
                // even after setNewData has swapped in another list.
                TaskBean taskBean =mFishfeedTimingAdapter.getData().get(position);
                // When the current device reports isOffline() as false, the tap only shows the
                // device toast and stops; if there is no device manager or no current device, the
                // tap goes on.
                if ( FFSingleDevListManage.getInstance()!=null && FFSingleDevListManage.getInstance().getCurrentDevice()!=null &&
                        !FFSingleDevListManage.getInstance().getCurrentDevice().isOffline() ){
                    ToastUtils.show(R.string.fishfeed_device_Off_Operate_falie);
                   return;
                }

                // While the task at index 12 is open, editing is refused with a toast; otherwise
                // the tapped task becomes the current task and is copied into the temporary edit
                // task before the edit screen opens.
                if (!FFSingleTaskManage.getInstance().getTaskWithIndex(12).isOpen ){
                    FFSingleTaskManage.getInstance().setCurtTask(taskBean);
                    FFSingleTaskManage.getInstance().getTempEditTask().setTaskVlaueWithTask(taskBean);
                    // Request code 2 makes onActivityResult replace the matching entry instead of
                    // appending a new one.
                    startActivityForResult(new Intent(getContext(), FishFeedAddTimActivity.class), 2);
                }else {
                    ToastUtil.shortToast(getContext(), R.string.fishfeed_edit_free_task_faile);
                }

            }
        });
        mFishfeedTimingAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                TaskBean taskBean =mFishfeedTimingAdapter.getData().get(position);

                // Same device gate as a tap but without the null checks; returning true consumes
                // the long press.
                if (!FFSingleDevListManage.getInstance().getCurrentDevice().isOffline() ){
                    ToastUtils.show(R.string.fishfeed_device_Off_Operate_falie);
                    return true;
                }
                if (!FFSingleTaskManage.getInstance().getTaskWithIndex(12).isOpen ){
                    showTipDialog(taskBean);
                }else {
                    ToastUtil.shortToast(getContext(), R.string.fishfeed_edit_free_task_faile);
                    // Returns false so the long press is not consumed when editing is refused.
                    return false;
                }

                return true;
            }
        });
        mFishfeedTimingAdapter.setTimSwitchBottonListener(new FishfeedTimingAdapter.TimSwitchBottonListener() {
            @Override
            public void onCheckedChanged(boolean isChecked, int position) {
                Timber.d("isChecked----"+ isChecked );
                // When either gate rejects the change, the bean's isOpen flag is left as it was
                // and no request is sent.
                if (!FFSingleDevListManage.getInstance().getCurrentDevice().isOffline() ){
                    ToastUtils.show(R.string.fishfeed_device_Off_Operate_falie);
                } else {
                    if (!FFSingleTaskManage.getInstance().getTaskWithIndex(12).isOpen ){
                        TaskBean taskBean =mFishfeedTimingAdapter.getData().get(position);
                        // The flag is written into the shared bean before the request, so the task
                        // bytes read by IAsyncTimeTask carry the new on/off state.
                        taskBean.isOpen = isChecked;
                        new IAsyncTimeTask(taskBean).execute();
                    }else {
                        ToastUtil.shortToast(getContext(), R.string.fishfeed_edit_free_task_faile);
                    }
                }
            }
        });
    }


    /**
     * Sends one task's new state to the server off the main thread, with the shared progress
     * dialog shown from onPreExecute until onPostExecute.
     */
    private class IAsyncTimeTask extends AsyncTask<String,Integer,String>
    {
        TaskBean mCurtTask=new TaskBean();

        private IAsyncTimeTask(TaskBean task) {
            mCurtTask = task;
        }

    //要运行在主线程
    @Override
    public void onPreExecute() {
        DialogProgressHelper.getInstance(getContext()).showProgressDialog(getContext());
    }

    @Override
    public  String doInBackground(String... params) {
        // An empty task id skips the request and shows the same toast as a failed connection.
        if (mCurtTask.taskID.length()>0)
        {
            int nModify=0;
            // The user key is the zone followed by the phone, and the bean's id, index and six
            // task bytes are sent; the call returns a status code.
            nModify = FFSingleUserManage.getInstance().updateTaskWithtaskID(FFSingleUserManage.getInstance().getUserZone() + FFSingleUserManage.getInstance().getUserPhone(), FFSingleDevListManage.getInstance().getCurrentDevice().getDeviceId(), mCurtTask.taskID, mCurtTask.taskIndex, mCurtTask.gettaskByte0(),
                    mCurtTask.gettaskByte1(), mCurtTask.gettaskByte2(), mCurtTask.gettaskByte3(), mCurtTask.gettaskByte4(), mCurtTask.gettaskByte5());
            // Only a result of 1 counts as success. Any other value shows the message for its
            // code.
            if (nModify==1)
            {
                FFSingleTaskManage.getInstance().needFreshData = true;
                ToastUtils.show(R.string.fishfeed_update_task_success);
            }else if(nModify==8)
                ToastUtils.show(R.string.fishfeed_update_task_faile_error_param);
            else if (nModify==7)
                ToastUtils.show( R.string.fishfeed_update_task_unlogged);
            else
                ToastUtils.show(R.string.fishfeed_unconnected_server);
        }else {
            ToastUtils.show(R.string.fishfeed_unconnected_server);
        }
        return "";
    }

    //运行在UI线程中
    @Override
    public void onPostExecute(String s) {
        // Dismisses the dialog from onPreExecute whatever status code came back.
        DialogProgressHelper.getInstance(getContext()).dismissProgressDialog();
    }


}

    /**
     * Bound to the looper of the thread that creates the fragment, so the delayed delete in
     * showTipDialog starts, and its result is shown, on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**删除 */
    private void showTipDialog(TaskBean mCurtTask) {
        // Asks for confirmation before deleting the given task. A result of 1 removes the task
        // from the singleton, rebinds the adapter to the singleton's list and closes the dialog,
        // while any other result shows a failure toast and leaves the dialog open.
        DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(getContext());
        rxDialogSureCancel.setTitle(R.string.public_again_prompt);
        rxDialogSureCancel.setContent(R.string.fishfeed_del_task);
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogProgressHelper.getInstance(getContext()).showProgressDialog(getContext());

                // The delete runs 200 ms after the tap on a worker thread so the progress dialog
                // can show first. That dialog is dismissed on mHandler before the result is checked.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the new worker thread; the status code is final so the
                                // Runnable posted below can read it.
                                final int deleteFlag = FFSingleUserManage.getInstance().deleteTaskWithtaskID(FFSingleUserManage.getInstance().getUserZone(),FFSingleDevListManage.getInstance().getCurrentDevice().getDeviceId(),mCurtTask.taskID,mCurtTask.taskIndex);
                                // Posting through mHandler moves the dialog, toast and adapter
                                // work back onto the handler's thread, as views must not be
                                // touched from the worker.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogProgressHelper.getInstance(getContext()).dismissProgressDialog();
                                        if (deleteFlag==1) {
                                            ToastUtils.show(R.string.fishfeed_delete_task_success);
                                            FFSingleTaskManage.getInstance().needFreshData = true;
                                            FFSingleTaskManage.getInstance().clearTask(mCurtTask);
                                            mFishfeedTimingAdapter.setNewData(FFSingleTaskManage.getInstance().getTaskList());
                                            rxDialogSureCancel.dismiss();
                                        } else
                                            ToastUtils.show(  R.string.fishfeed_delete_task_faile);
                                    }
                                });
                            }
                        }).start();

                    }
                }, 200);
            }
        });
        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without sending anything.
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.show();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * Called by the host activity; it reacts only to index 0 and only once the adapter exists, so
     * a call before initData does nothing. It stores isFixed under the "is_fixed" preference key
     * and rebinds the adapter to the singleton's current task list.
     */
    @Override
    public void freeTimeListener( int index, boolean isFixed) {
        Timber.d( "listener linstenr_dynamic 0"+ isFixed+"-----"+mFishfeedTimingAdapter);
        if (mFishfeedTimingAdapter != null && index ==0){
            SpUtils.saveBoolean( "is_fixed", isFixed);
            mTaskBeanList=new ArrayList<>();
            mTaskBeanList = FFSingleTaskManage.getInstance().getTaskList();
            Timber.d("mTaskBeanList---"+new Gson().toJson(mTaskBeanList));
            mFishfeedTimingAdapter.setNewData(mTaskBeanList);
        }
    }


    /**
     * Only RESULT_OK is handled, and the returned task is read from the "bean" extra. Request 1
     * appends it, first creating a new list if the current one is null or empty. Request 2
     * replaces, through the adapter, every entry with an equal taskIndex; for example, a returned
     * task with taskIndex 3 overwrites whichever row holds index 3.
     */
    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        Timber.d("onActivityResult  i----"+i +"-------"+i1+"--------");

        if (i1 == Activity.RESULT_OK){
            TaskBean taskBean = intent.getParcelableExtra("bean");
            Timber.d("onActivityResult  i----"+taskBean);
            switch (i){
                case 1://添加
                    if (Utils.isNullOrEmpty(mTaskBeanList)){
                        mTaskBeanList=new ArrayList<>();
                    }
                    mTaskBeanList.add(taskBean);
                    mFishfeedTimingAdapter.setNewData(mTaskBeanList);
                    break;
                case 2://修改
                    if (!Utils.isNullOrEmpty(taskBean) && !Utils.isNullOrEmpty(mTaskBeanList)){
                        for (int index = 0; index < mTaskBeanList.size(); index++) {
                            if (mTaskBeanList.get(index).taskIndex == taskBean.taskIndex){
                                mFishfeedTimingAdapter.setData(index,taskBean);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * The cast means the fragment can only be attached to FishFeedMainActivity; any other host
     * throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((FishFeedMainActivity)context).setLinstenr_freetime(this);
    }
}
