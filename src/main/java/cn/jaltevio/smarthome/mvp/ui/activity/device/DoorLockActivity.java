/*
 * Door-lock detail screen that shows the lock's name as its title and opens three other screens
 * for the same device: settings, random password and lock status. The device arrives as a
 * serializable "data" extra and is passed on unchanged in each Intent. onResume can replace the
 * title with a name saved in SpUtils under a fixed key, then resets that key to an empty string.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 门锁详情
 */
public class DoorLockActivity extends BaseActivity {
    @BindView(R2.id.img_right_black)
    ImageView imgRightBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.ll_open_door_set)
    LinearLayout llOpenDoorSet;
    @BindView(R2.id.ll_author_door)
    LinearLayout llAuthorDoor;
    private DeviceBySceneBean deviceBySceneBean;
    private String deviceName;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_door_lock;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The "data" extra is read and used right away, so this screen needs it to be present.
        deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
        deviceName = deviceBySceneBean.getDeviceName();
        if (TextUtils.isEmpty(deviceName)){
            // When the device has no name of its own, the title falls back to the name listed in
            // DominateCode.deviceControlNameMap for the device's dominate code, which can also be
            // null.
            deviceName =DominateCode.deviceControlNameMap.get(deviceBySceneBean.getDominateCode());
        }
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            toolbarTitleBlack.setText(deviceName);
        }
        // The right toolbar icon is shown and given the settings image; clicks on its container
        // open DeviceSetActivity.
        imgRightBlack.setVisibility(View.VISIBLE);
        imgRightBlack.setImageResource(R.drawable.room_manager_set_icon);
        InitImmersionbar();
    }

    private void InitImmersionbar() {
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black, R2.id.ll_author_door, R2.id.ll_open_door_set})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.rl_leftsure_black) {
            finish();
        } else if (i == R.id.rl_rightsure_black) {//设置
            // Settings gets the whole device plus its class code as a separate "deviceClassCode"
            // extra.
            startActivity(new Intent(this, DeviceSetActivity.class).putExtra("data", deviceBySceneBean).putExtra("deviceClassCode", deviceBySceneBean.getDeviceClassCode()));
        } else if (i == R.id.ll_author_door) {//随机密码
            // DoorAuthorOpenActivity reads this same "data" extra to get the device id for its
            // password request.
            startActivity(new Intent(this, DoorAuthorOpenActivity.class).putExtra("data", deviceBySceneBean));
        } else if (i == R.id.ll_open_door_set) {//门锁状态
            startActivity(new Intent(this, DoorLockStatusActivity.class).putExtra("data", deviceBySceneBean));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty stored name becomes the title. Resetting the key to an empty string means it
        // is applied once per save and does not override later titles.
        String name = SpUtils.getString("doorLock------","");
        if (!TextUtils.isEmpty(name)){
            toolbarTitleBlack.setText(name);
            SpUtils.saveString("doorLock------","");
        }
    }

    /**
     * No component is built and nothing is injected, so this activity works without a presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

}
