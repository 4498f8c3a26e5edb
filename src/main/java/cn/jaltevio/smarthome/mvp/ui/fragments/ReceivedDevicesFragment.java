/*
 * Shows the devices other users have shared with the current user, and lets the user accept or
 * delete each share. initView inflates the layout, wires the adapter's long-click callbacks, reads
 * the stored userId and asks the presenter for the list. Results come back through
 * refreshReceivedShareDevices or onErrorReceivedShareDevices. The two onSuccess callbacks reload
 * the whole list. The presenter is set by setupFragmentComponent through Dagger, and each
 * presenter call here is skipped when mPresenter is null.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseFragment;
import cn.jaltevio.smarthome.di.component.DaggerShareDeviceComponent;
import cn.jaltevio.smarthome.di.module.ShareDeviceModule;
import cn.jaltevio.smarthome.mvp.contract.ShareDeviceContract;
import cn.jaltevio.smarthome.mvp.http.entity.ShareDeviceBean;
import cn.jaltevio.smarthome.mvp.presenter.ShareDevicePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.ReceivedShareDeviceAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;

import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 已收设备
 */
public class ReceivedDevicesFragment extends BaseFragment<ShareDevicePresenter> implements ShareDeviceContract.View {
    private ReceivedShareDeviceAdapter mReceivedShareDeviceAdapter;
    private RecyclerView recyclerView;
    private TextView tvError;

    /**
     * Read from SpUtils under the key "userId", with an empty string when nothing is stored; every
     * list load sends this value.
     */
    private String userId;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the caller adds the returned view to the container.
        View view = inflater.inflate(R.layout.smarthome_fragment_received_devices, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.rv_received_device);
        tvError = view.findViewById(R.id.tv_received_error_text);
        mReceivedShareDeviceAdapter = new ReceivedShareDeviceAdapter(getContext());
        recyclerView.setAdapter(mReceivedShareDeviceAdapter);
        // Adapter callbacks: delShare asks for confirmation first, while receivedShare accepts the
        // share at once.
        mReceivedShareDeviceAdapter.setOnViewLongClickListener(new ReceivedShareDeviceAdapter.OnViewLongClickListener() {
            @Override
            public void delShare(String shareId, String content) {
                // A new dialog is built for each request, with the item's content text as its
                // message.
                final DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(getActivity());
                rxDialogSureCancel.setTitle(R.string.public_again_prompt);
                rxDialogSureCancel.setContents(content);
                rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除分享设备
                        if (mPresenter != null) {
                            mPresenter.delReceivedShareDevice(shareId);
                        }
                        // The dialog is closed whether or not a presenter was there to send the
                        // delete.
                        rxDialogSureCancel.cancel();
                    }
                });
                rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rxDialogSureCancel.cancel();
                    }
                });
                rxDialogSureCancel.show();
            }

            @Override
            public void receivedShare(String shareId) {
                if (mPresenter != null) {
                    mPresenter.receivedShareDevice(shareId);
                }

            }
        });
        //初始化
        userId = SpUtils.getString("userId", "");
        //获取接收的分享设备
        loadReceiveUserData();
    }


    /**
     * Requests the full received list again; it runs at setup and after each successful accept or
     * delete.
     */
    private void loadReceiveUserData() {
        if (mPresenter != null) {
            mPresenter.getReceivedShareDevices(userId);
        }
    }

    @Override
    public void refreshReceivedShareDevices(List<ShareDeviceBean> entities) {
        // Exactly one of the error text and the list is shown; success shows the list and replaces
        // the adapter data.
        tvError.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        mReceivedShareDeviceAdapter.setData(entities);
    }

    @Override
    public void onErrorReceivedShareDevices() {
        // On error the list is hidden, but the adapter keeps its old data until the next success.
        tvError.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.show(getContext(), message);
    }

    @Override
    public void refreshShareDevices(List<ShareDeviceBean> entities) {


    }

    @Override
    public void delReceivedShareDevices(int shareDeviceId) {

    }

    @Override
    public void refreshReceivedShareUsers(List<ShareDeviceBean> entities) {

    }

    @Override
    public void delReceivedShareusers(int shareusersId) {

    }

    @Override
    public void onErrorRefreshShareDevices() {

    }

    @Override
    public void onErrorReceiveShareUser() {

    }

    @Override
    public void onSuccessReceivedShareDevice() {
        // Reloads first and then shows the toast; the refreshed list arrives later through
        // refreshReceivedShareDevices.
        loadReceiveUserData();
        ToastUtil.show(getContext(),getResources().getString(R.string.smarthome_received_share_device_success));
    }

    @Override
    public void onSuccessDelReceivedShareDevice() {
        loadReceiveUserData();
        ToastUtil.show(getContext(),getResources().getString(R.string.del_success));
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment as the view to ShareDeviceModule; inject then fills the fragment's
        // fields, including mPresenter.
        DaggerShareDeviceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .shareDeviceModule(new ShareDeviceModule(this))
                .build()
                .inject(this);
    }
}
