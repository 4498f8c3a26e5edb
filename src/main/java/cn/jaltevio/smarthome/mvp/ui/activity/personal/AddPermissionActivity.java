/*
 * Lists the devices a managed user has been granted in the current house and lets them be added or
 * removed. The user id arrives as the "userId" intent extra and the house id comes from SpUtils.
 * onResume asks the PermissionPresenter for that user's devices whenever both are non-empty, and
 * the answer arrives through refreshDeviceList. Tapping the select row opens SelectDeviceActivity
 * for the same user. A long press opens a confirmation dialog that calls delDevice, and a
 * "delSuccess" message triggers the same reload.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.di.component.DaggerPermissionManageComponent;
import cn.jaltevio.smarthome.di.module.PermissionManageModule;
import cn.jaltevio.smarthome.mvp.contract.PermissionManageContract;
import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;
import cn.jaltevio.smarthome.mvp.presenter.PermissionPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.SelectDeviceAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;

import com.alibaba.android.arouter.utils.TextUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddPermissionActivity extends BaseActivity<PermissionPresenter> implements PermissionManageContract.View {

    @BindView(R.id.toolbar_title_black)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_device)
    RelativeLayout selectDevice;
    @BindView(R.id.rv_device)
    RecyclerView deviceRecycle;
    /**
     * The inline empty list is overwritten when Dagger injects this field.
     */
    @Inject
    List<SelectDeviceBean> selectDeviceBeanList = new ArrayList<>();
    @Inject
    SelectDeviceAdapter selectDeviceAdapter;

    /**
     * Both ids are read in initData, and device requests are skipped while either one is empty.
     */
    private String manageUserId, houseId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPermissionManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .permissionManageModule(new PermissionManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_add_permission;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("添加权限");
        // A missing extra leaves manageUserId null, which blocks every device request below.
        manageUserId = getIntent().getStringExtra("userId");
        houseId = SpUtils.getString("houseId", "");
        initRecycle();
        InitImmersionBar();
    }

    private void initRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //configRecyclerView 已经设置了 LinearLayoutManager
        ArmsUtils.configRecyclerView(deviceRecycle, manager);
        deviceRecycle.setHasFixedSize(true);
        deviceRecycle.setNestedScrollingEnabled(false);
        deviceRecycle.setAdapter(selectDeviceAdapter);
        // A long press looks up the bean at the adapter's current position and passes its device
        // id, owner user id and name to the delete dialog.
        selectDeviceAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            SelectDeviceBean selectDeviceBean = selectDeviceAdapter.getData().get(position);
            delDialog(selectDeviceBean.getDeviceId(), selectDeviceBean.getUserId(), selectDeviceBean.getDeviceName());
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the list is fetched again after returning from
        // SelectDeviceActivity.
        if (mPresenter != null && !TextUtils.isEmpty(manageUserId) && !TextUtils.isEmpty(houseId)) {
            mPresenter.getManageDevice(manageUserId, houseId);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (!android.text.TextUtils.isEmpty(message)) {
            // The literal "delSuccess" is treated as a finished delete. It shows a localized toast
            // and refetches the list instead of echoing the text, while any other non-empty
            // message is shown as given.
            if ("delSuccess".equals(message)) {
                ToastUtil.shortToast(this, R.string.smarthome_device_del_success);
                if (mPresenter != null && !TextUtils.isEmpty(manageUserId) && !TextUtils.isEmpty(houseId)) {
                    mPresenter.getManageDevice(manageUserId, houseId);
                }
            } else {
                ToastUtil.shortToast(this, message);
            }
        }
    }

    //初始化沉浸式
    private void InitImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.transparent)
                .init();
        // The second ImmersionBar pass switches the status bar to dark icons; the first pass only
        // sets a transparent navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @OnClick({R.id.iv_leftback_black, R.id.select_device})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_leftback_black) {
            finish();
        } else if (id == R.id.select_device) {
            // The managed user's id is passed on so the picker works for the same user; if it was
            // null, the extra is null too.
            startActivity(new Intent(AddPermissionActivity.this, SelectDeviceActivity.class).putExtra("userId", manageUserId));
        }
    }

    @Override
    public void getRoomAndFloorByHouseId(List<SelectDeviceBean> list) {

    }

    @Override
    public void refreshDeviceList(List<SelectDeviceBean> list) {
        // The contents are replaced in place rather than swapping the list reference, and then the
        // adapter is told that everything changed.
        selectDeviceBeanList.clear();
        selectDeviceBeanList.addAll(list);
        selectDeviceAdapter.notifyDataSetChanged();
    }


    private void delDialog(String deviceId, String userId, String title) {
        DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(this);
        rxDialogSureCancel.setTitle(R.string.public_again_prompt);
        // An empty or null device name leaves just the prompt, with no name inserted.
        rxDialogSureCancel.setContents("是否删除设备" + (android.text.TextUtils.isEmpty(title) ? "" : title) + "？");
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes on confirm even when there is no presenter, in which case
                // nothing is deleted.
                if (mPresenter != null) {
                    mPresenter.delDevice(deviceId, userId);
                }
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.show();
    }


}
