/*
 * Binds a central controller to the current house. initData shows the remark of the HouseBean
 * passed as the "data" extra, and onResume shows the stored house code. Tapping the id row starts
 * a ZXing scan with the app's CaptureActivity. onActivityResult splits the scanned text on "@"
 * into code, version and IP, shows the last two and keeps all the parts in mStrings. The save
 * button then sends the house id and those three values through
 * HousePresenter.bindCentralByHouseId, while the other HouseContract callbacks stay empty.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerHouseComponet;
import cn.jaltevio.smarthome.di.module.HouseModule;
import cn.jaltevio.smarthome.mvp.contract.HouseContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoleBean;
import cn.jaltevio.smarthome.mvp.presenter.HousePresenter;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import cn.jaltevio.smarthome.mvp.utils.zxing.CaptureActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * @Describe 中控设备界面
 */

public class CenterControlActivity extends BaseSupportActivity<HousePresenter> implements HouseContract.View {

    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toobal_sure_black)
    TextView toolbarSureBack;
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center_control_status)
    TextView tvCenterControlStatus;
    @BindView(R.id.tv_center_control_id)
    TextView tvCenterControlId;
    @BindView(R.id.ll_center_control_id)
    LinearLayout llCenterControlId;
    @BindView(R.id.ll_center_ip)
    TextView llCenterIp;
    @BindView(R.id.tv_center_version)
    TextView tvCenterVersion;

    private HouseBean mHouseBean;
    /**
     * This stays null until a scan yields at least three "@"-separated parts, and save is refused
     * until then.
     */
    private String[] mStrings;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHouseComponet //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .houseModule(new HouseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_centel_control;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_center_control);
        mHouseBean = (HouseBean) getIntent().getSerializableExtra("data");
        // The remark is shown only when the extra is present and Utils.isNullOrEmpty does not
        // reject it.
        if(!Utils.isNullOrEmpty(mHouseBean)){
            Timber.d("mHouseBean0 "+mHouseBean);
            tvCenterControlStatus.setText(mHouseBean.getRemark());
        }
        InitImmersionbar();
        // Makes the toolbar's save action visible for this screen.
        toolbarSureBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    @OnClick({R.id.rl_leftsure_black, R.id.ll_center_control_id, R.id.toobal_sure_black})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {//返回
            finish();
        } else if (id == R.id.ll_center_control_id) {//二维码扫描
            //调用二维码扫描
            IntentIntegrator integrator = new IntentIntegrator(this);
            integrator.setCaptureActivity(CaptureActivity.class);
            integrator.setOrientationLocked(false);
            integrator.setBeepEnabled(false);
            // The "type" extra carries this screen's title into the scan screen.
            integrator.addExtra("type", getString(R.string.smarthome_center_control));
            integrator.initiateScan();
        } else if (id == R.id.toobal_sure_black) {//保存
            // With no valid scan, a toast asks for one. With a valid scan, a fast repeat click
            // only shows a warning and nothing is sent.
            if(mStrings!=null && mStrings.length>=3){
                if (CommonUtils.isFastDoubleClick()) {
                    ToastUtil.shortToast(this,"请勿快速点击");
                    return;
                }
                settingCentral();
            }else{
                ToastUtil.shortToast(this,"请扫描中控二维码");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            // Cancelled or failed scans return early, leaving any earlier scan result in place.
            if (RESULT_OK != resultCode) {
                return;
            }
            if (data != null) {
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                String contents = result.getContents();
                // Text without "@" is ignored silently, with no toast.
                if (contents != null && contents.contains("@")) {
                    Timber.d("contents---%s", contents);
                    // Java's split drops trailing empty parts, so "A@B@" gives two elements and
                    // fails the check below, while "A@B@C" gives three. A leading "@" still
                    // counts, so "@B@C" passes with an empty code. Parts beyond the third are kept
                    // but never sent.
                    String[] strings = contents.trim().split("@");

                    if(strings.length<3){
                        ToastUtil.shortToast(this,"请确认扫描的二维码设备为中控设备");
                        return;
                    }
                    tvCenterVersion.setText(strings[1]);
                    llCenterIp.setText(strings[2]);
                    tvCenterVersion.setVisibility(View.VISIBLE);
                    llCenterIp.setVisibility(View.VISIBLE);
                    mStrings = strings;
                    //中控编号@中控版本@无线中控Ip
                    Timber.e("centralCode---%s，centralVersion---%s，centralIp---%s",strings[0],strings[1],strings[2]);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is read again on every resume, so both the label and mHouseBean follow the value
        // currently stored in SpUtils.
        tvCenterControlId.setText(SpUtils.getString("houseCode", ""));
        if (mHouseBean != null) {
            mHouseBean.setHouseCode(SpUtils.getString("houseCode", ""));
        }
    }

    //初始化沉浸式
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar) //解决状态栏和布局重叠问题
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    private void settingCentral() {
        if (mPresenter != null) {
            // The initial capacity of 4 matches the four entries put below.
            Map<String, Object> map = new HashMap<>(4);
            map.put("houseId", SpUtils.getString("houseId", ""));
            // The indices follow the scan layout: 0 is the code, 1 the version and 2 the IP. The
            // house id comes from SpUtils, not from mHouseBean.
            map.put("centralCode", mStrings[0]);
            map.put("centralVersion", mStrings[1]);
            map.put("centralIp", mStrings[2]);
            mPresenter.bindCentralByHouseId(map);
        }
    }

    @Override
    public void loginSuccess(String response) {

    }

    @Override
    public void refreshHouse(List<HouseBean> list) {

    }

    @Override
    public void refreshHouseData(HouseBean houseBean) {

    }

    @Override
    public void refreshMember(List<MemberBean> list) {

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> deviceAddBeans) {

    }

    @Override
    public void roleData(RoleBean data) {

    }
}
