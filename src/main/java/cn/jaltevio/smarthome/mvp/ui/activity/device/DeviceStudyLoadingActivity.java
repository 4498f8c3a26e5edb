/*
 * Shows the result of one of two flows, chosen by the "code" intent extra. With a house code, it
 * asks the presenter to update the house and reports the outcome through showMessage and
 * hideLoading. Without one, it runs a countdown while it waits for a websocket report on learning
 * a wireless key. In both flows initData registers a websocket listener under the class's
 * canonical name, and onDestroy removes it with the same key. The listener runs on the UI thread
 * and stores the first non-empty action it receives, so only that report decides the result. The
 * continue button also saves a flag and posts an event before closing.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.di.component.DaggerHouseComponet;
import cn.jaltevio.smarthome.di.module.HouseModule;
import cn.jaltevio.smarthome.mvp.contract.HouseContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoleBean;
import cn.jaltevio.smarthome.mvp.http.entity.SingleVirtualBean;
import cn.jaltevio.smarthome.mvp.http.event.SingleVirtualEvent;
import cn.jaltevio.smarthome.mvp.presenter.HousePresenter;
import cn.jaltevio.smarthome.mvp.utils.CountDownView;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 描述：设备虚拟按键学习和房屋修改管理员页面
 * 房屋修改管理员 type 为空 用户房屋码和房屋id所拼接的房屋信息
 */

public class DeviceStudyLoadingActivity extends BaseSupportActivity<HousePresenter> implements HouseContract.View {
    @BindView(R.id.img_study_success)
    ImageView imgStudySuccess;
    @BindView(R.id.tv_study_status)
    TextView tvStudyStatus;
    @BindView(R.id.ll_study_sus)
    LinearLayout llStudySus;
    @BindView(R.id.img_study_faild)
    ImageView imgStudyFaild;
    @BindView(R.id.tv_study_status1)
    TextView tvStudyStatus1;
    @BindView(R.id.ll_count_time)
    LinearLayout llCountTime;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.count_time)
    CountDownView countTime;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R.id.virtual_bind_sus)
    Button virtualBindSus;
    @BindView(R.id.virtual_bind_continue)
    Button virtualBindContinue;
    /**
     * Device code from the intent; when it is non-empty, websocket messages from any other device
     * are ignored.
     */
    private String typeNo;
    private String houseId;
    /**
     * Non-empty only in the house update flow; initData and onDestroy branch on it to tell the two
     * flows apart.
     */
    private String houseCode;
    /**
     * Learning mode from the intent: "0" succeeds on action "2", and "1" succeeds on action "1"
     * with a matching key number.
     */
    private String type;
    /**
     * First non-empty action reported to this screen; once it is set, every later websocket
     * message is dropped.
     */
    private String action;
    /**
     * Looked up by the 1-based module number of a "-2" report, to name what the key is already
     * bound to.
     */
    private List<SingleVirtualBean> mSingleVirtualBeanList;
    /**
     * Key number from the intent that a type "1" report must match exactly before success is
     * shown.
     */
    private String keyNum;

    /**
     * Builds the component with a HouseModule bound to this activity as the view and injects it,
     * which fills mPresenter; initData still checks mPresenter for null before calling it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHouseComponet //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .houseModule(new HouseModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_device_study_loading; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A non-empty house code selects the house update flow; otherwise the remaining extras
        // describe a key learning session.
        houseCode = getIntent().getStringExtra("code");
        Timber.d("houseCode-----------------" + houseCode);
        // Saved house id, or an empty string when none is stored; it is sent to the presenter as
        // is.
        houseId = SpUtils.getString("houseId", "");
        if (!TextUtils.isEmpty(houseCode)) {
            toolbarTitleBlack.setText(R.string.smarthome_center_control_change_id);
            llCountTime.setVisibility(View.GONE);
            // The dialog shown here is dismissed by hideLoading once the presenter reports back.
            DialogProgressHelper.getInstance(this).showProgressDialog(this);
            if (mPresenter != null) {
                Map<String, Object> map = new HashMap<>(2);
                map.put("houseId", houseId);
                map.put("houseCode", houseCode);
                // The outcome arrives later through showMessage: "SUCCESS" shows the success
                // layout, and any other non-empty text shows the failure message.
                mPresenter.updateHouse(map, DeviceStudyLoadingActivity.this, houseCode);
            }
        } else {
            toolbarTitleBlack.setText(R.string.smarthome_virtual_study);
            type = getIntent().getStringExtra("type");
            typeNo = getIntent().getStringExtra("deviceCode");
            keyNum = getIntent().getStringExtra("keyNum");
            // The list may be null; the "-2" handler checks it before indexing.
            mSingleVirtualBeanList = (List<SingleVirtualBean>) getIntent().getSerializableExtra("data_list");
            countTime.startCountDown();
            // Timeout path: if no deciding report arrives before the countdown ends, the failure
            // image and text replace the counter.
            countTime.setOnCountDownListener(new CountDownView.OnCountDownListener() {
                @Override
                public void countDownFinished() {
                    tvStudyStatus1.setVisibility(View.VISIBLE);
                    imgStudyFaild.setVisibility(View.VISIBLE);
                    countTime.setVisibility(View.GONE);
                }
            });
        }
        InitImmersionbar();
        // Both flows register the listener, so onDestroy removes it in either mode.
        setMessageManager();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 监听websocket 消息
     */
    private void setMessageManager() {
        // The same key is passed to removeMessage in onDestroy, so the two must stay in step.
        WsMessageManager.getSingleton(getApplicationContext()).addMessage(DeviceStudyLoadingActivity.class.getCanonicalName(), new WsMessageManager.StateMachineCallBack() {
            @Override
            public <T> void onMessage(T t) {
                // The handler changes views, so its whole body is posted to the main thread.
                DeviceStudyLoadingActivity.this.runOnUiThread(() -> {
                    if (t instanceof WsCommonMsg) {
                        WsCommonMsg cm = (WsCommonMsg) t;
                        Timber.d("onMessage DeviceStudyLoadingActivity ws---" + cm);
                        // Only messages for the device being learned count; with no device code,
                        // as in the house update flow, messages from every device pass this check.
                        if (!TextUtils.isEmpty(typeNo) && !cm.getDeviceCode().equals(typeNo)) {
                            Timber.e("Device id not match: %s%s%s", cm.getDeviceCode(), " ", typeNo);
                            return;
                        }
                        // An earlier message already supplied an action, so this one is dropped.
                        if (!TextUtils.isEmpty(action)) {
                            return;
                        }
                        if (cm.getReported() == null) {
                            Timber.e("Reported null");
                            return;
                        }
                        // The reported payload is cast to TbDevice, so any other payload type
                        // throws here.
                        TbDevice td = (TbDevice) cm.getReported();
                        Timber.d("onMessage DeviceStudyLoadingActivity td---%s", td);
                        // Stored before the empty check: an empty action leaves the field empty,
                        // so the next message is still examined.
                        action = td.getAction();
                        String reportedKeyNum = td.getKeyNum();
                        if (TextUtils.isEmpty(action)) {
                            return;
                        }
                        // Actions "-1" and "-2" mean failure: the counter stops and the failure
                        // views are shown.
                        if ("-1".equals(action) || "-2".equals(action)) {
                            countTime.stopCountDdwn();
                            countTime.setVisibility(View.GONE);
                            imgStudyFaild.setVisibility(View.VISIBLE);
                            tvStudyStatus1.setVisibility(View.VISIBLE);
                            if ("-2".equals(action)) {
                                // For "-2" the module field gives a 1-based slot in the list. For
                                // example, module "3" gives index 2, and the third entry's name is
                                // shown as the existing binding.
                                String param = td.getModule();
                                // A non-numeric module or an index past the end of the list
                                // throws, the catch swallows it, and the default failure text
                                // stays.
                                try {
                                    int index = Integer.valueOf(param) - 1;
                                    // Module "0" or a negative value gives a negative index and
                                    // keeps the default failure text.
                                    if (index >= 0) {
                                        if (Utils.isNullOrEmpty(mSingleVirtualBeanList)) {
                                            return;
                                        }
                                        String boundDeviceName = mSingleVirtualBeanList.get(index).getName();
                                        tvStudyStatus1.setText("实体无线开关按键已经被 " + boundDeviceName + " 绑定,请删除后再重新学习。");
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                            return;
                        }
                        // An action that matches neither success rule is still kept in the action
                        // field, so later reports are ignored and only the countdown can end the
                        // wait.
                        if (!TextUtils.isEmpty(type)) {
                            if ("0".equals(type) && "2".equals(action)) {
                                countTime.stopCountDdwn();
                                llCountTime.setVisibility(View.GONE);
                                llStudySus.setVisibility(View.VISIBLE);
                                return;
                            }
                            if ("1".equals(type) && "1".equals(action)) {
                                Timber.d("type  " + type + "----- " + action);
                                // Both key numbers must be present and equal; otherwise the view
                                // is left unchanged.
                                if (!TextUtils.isEmpty(DeviceStudyLoadingActivity.this.keyNum) && !TextUtils.isEmpty(reportedKeyNum)) {
                                    Timber.d("keyNum " + DeviceStudyLoadingActivity.this.keyNum + " ------ " + reportedKeyNum);
                                    if (DeviceStudyLoadingActivity.this.keyNum.equals(reportedKeyNum)) {
                                        countTime.stopCountDdwn();
                                        llCountTime.setVisibility(View.GONE);
                                        llStudySus.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * The right toolbar area is bound to this handler but does nothing.
     */
    @OnClick({R.id.rl_leftsure_black, R.id.rl_rightsure_black, R.id.virtual_bind_sus, R.id.virtual_bind_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_leftsure_black://关闭
                finish();
                break;
            case R.id.rl_rightsure_black:
                break;
            case R.id.virtual_bind_sus://成功
                finish();
                break;
            case R.id.virtual_bind_continue://继续学习
                // finish only schedules the close, so the flag is still saved and a
                // SingleVirtualEvent with two null arguments is still posted.
                finish();
                SpUtils.saveBoolean("is_study", true);
                EventBus.getDefault().post(new SingleVirtualEvent(null, null));
                break;
            default:
                break;
        }
    }

    /**
     * Applies the immersive style with the toolbar as the title bar and a white navigation bar; on
     * devices with a navigation bar, the second init sets it to black instead.
     */
    private void InitImmersionbar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(android.graphics.Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            //有导航栏才去设置底部
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters under the same key that setMessageManager used.
        WsMessageManager.getSingleton(getApplicationContext()).removeMessage(DeviceStudyLoadingActivity.class.getCanonicalName());
        // The countdown is started only in the learning flow, so it is stopped only there; the
        // null check covers a view that is already unbound.
        if (TextUtils.isEmpty(houseCode)) {
            if (countTime != null) {
                countTime.stopCountDdwn();
            }
        }
        super.onDestroy();
    }

    /**
     * 刷新房屋数据
     *
     * @param houseName
     */
    @Override
    public void refreshHouseData(HouseBean houseName) {

    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        // Dismisses the progress dialog that initData shows in the house update flow.
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    /**
     * 显示信息
     *
     * @param message 消息内容
     */
    @Override
    public void showMessage(String message) {
        // An empty message changes nothing on screen.
        if (!TextUtils.isEmpty(message)) {
            if ("SUCCESS".equals(message)) {
                // 房屋修改管理员
                virtualBindSus.setVisibility(View.GONE);
                virtualBindContinue.setVisibility(View.GONE);
                tvStudyStatus.setText(R.string.smarthome_center_control_change_id_sus);
                llStudySus.setVisibility(View.VISIBLE);
            } else {

                // Makes the container that initData hid in this flow visible again, with the
                // counter hidden and the failure image and text shown.
                llCountTime.setVisibility(View.VISIBLE);
                imgStudyFaild.setVisibility(View.VISIBLE);
                countTime.setVisibility(View.GONE);
                tvStudyStatus1.setVisibility(View.VISIBLE);
                tvStudyStatus1.setText(R.string.smarthome_center_control_change_id_faild);
            }
        }

    }

    /**
     * 刷新家庭数据
     *
     * @param houseList 所有家庭
     */
    @Override
    public void refreshHouse(List<HouseBean> houseList) {

    }

    /**
     * 刷新家庭成员数据
     *
     * @param memberList 所有成员
     */
    @Override
    public void refreshMember(List<MemberBean> memberList) {

    }

    /**
     * 登录
     *
     * @param msg
     */
    @Override
    public void loginSuccess(String msg) {

    }

    @Override
    public void roleData(RoleBean msg) {

    }

    /**
     * 刷新设备
     *
     * @param deviceList 所有设备
     */
    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> deviceList) {

    }

    /**
     * Does nothing, so a runnable passed here never runs.
     */
    @Override
    public void post(Runnable runnable) {

    }


}
