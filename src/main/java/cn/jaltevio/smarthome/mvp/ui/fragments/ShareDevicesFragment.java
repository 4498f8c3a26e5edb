/*
 * Shows the list of devices the current user shares, loaded through a presenter and reloaded on
 * request. The view is inflated and wired in one pass: the adapter is attached, and a tap on an
 * item opens the management screen with that device's code and name. The user id is then read from
 * saved preferences and a load is requested at once. The presenter answers through
 * refreshShareDevices or onErrorRefreshShareDevices, which switch between the list and the error
 * text. A ShareDeviceEvent delivered on the main thread triggers a reload.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.content.Intent;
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
import cn.jaltevio.smarthome.mvp.http.event.ShareDeviceEvent;
import cn.jaltevio.smarthome.mvp.presenter.ShareDevicePresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.share.ManageShareDeviceActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.ShareDeviceAdapter;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;

import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName ShareDevicesFragment
 * @Description  分享首页-分享Fragment
 */
public class ShareDevicesFragment extends BaseFragment<ShareDevicePresenter> implements ShareDeviceContract.View {

    private RecyclerView recyclerView;
    private TextView tvShareError;
    private ShareDeviceAdapter mShareDeviceAdapter;

    /**
     * Read from preferences in initViews; an empty string is passed on when no id has been saved.
     */
    private String userId;

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.smarthome_fragment_share_devices, viewGroup, false);
        initViews(view);
        return view;
    }

    private void initViews(View view){
        recyclerView = view.findViewById(R.id.rv_share_device);
        tvShareError = view.findViewById(R.id.tv_share_error_text);
        mShareDeviceAdapter = new ShareDeviceAdapter(getContext());
        recyclerView.setAdapter(mShareDeviceAdapter);
        // Starts the management activity for the tapped device; the two extra keys carry its code
        // and name and must match the keys that activity reads.
        mShareDeviceAdapter.setOnViewLongClickListener(new ShareDeviceAdapter.OnViewClickListener() {
            @Override
            public void onViewClickNormal(String code, String name) {
                Intent intent = new Intent(getActivity(), ManageShareDeviceActivity.class);
                intent.putExtra("deviceCodeTag", code);
                intent.putExtra("deviceNameTag", name);
                startActivity(intent);
            }
        });
        userId = SpUtils.getString("userId", "");
        loadShareDevicesData();
    }

    /**
     * With no presenter injected, the request is skipped without notice, so nothing loads until a
     * later ShareDeviceEvent arrives.
     */
    private void loadShareDevicesData(){
        if (this.mPresenter != null) {
            this.mPresenter.getShareDevices(this.userId);
        }
    }

    /**
     * The error text is hidden and the list shown before the adapter gets the data, so a success
     * after a failure brings the list back.
     */
    @Override
    public void refreshShareDevices(List<ShareDeviceBean> shareDevices) {
        tvShareError.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        mShareDeviceAdapter.setShareDeviceList(shareDevices);
    }

    @Override
    public void onErrorRefreshShareDevices() {
        tvShareError.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerShareDeviceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .shareDeviceModule(new ShareDeviceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle bundle) {

    }

    /**
     * The received-share callbacks belong to the shared contract and have no effect in this
     * fragment.
     */
    @Override public void refreshReceivedShareDevices(List<ShareDeviceBean> receivedShareDevices) { }

    @Override public void onErrorReceivedShareDevices() { }

    @Override public void refreshReceivedShareUsers(List<ShareDeviceBean> receivedShareUsers) { }

    @Override public void onErrorReceiveShareUser() { }

    @Override public void delReceivedShareDevices(int position) { }

    @Override public void delReceivedShareusers(int position) { }

    @Override public void onSuccessReceivedShareDevice() { }

    @Override public void onSuccessDelReceivedShareDevice() { }

    @Override
    public void showMessage(String message) {
        ToastUtil.show(getContext(), message);
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Runs on the main thread, so the reload it starts is requested from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShareDeviceEvent event) {
        loadShareDevicesData();
    }

}
