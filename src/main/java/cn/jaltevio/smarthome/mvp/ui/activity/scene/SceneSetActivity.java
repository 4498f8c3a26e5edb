/*
 * Shows and edits the settings of a single scene. The scene arrives as a full SceneBean extra, or
 * as an id that the presenter resolves and hands back through getSceneById; either way, sceneId,
 * sceneBean, mHouseAllBean and outSideScene become shared state that the click handlers read.
 * Enable/disable, stop and shortcut changes send maps to the presenter, and replies come back as
 * showMessage codes. Deletion takes one of two routes: a websocket message for internal scenes, or
 * the presenter for "iot-cloud" scenes. Its completion arrives through the websocket callback, a
 * SceneNameEvent "01" or showMessage("scene_del"), and each of these finishes the screen and posts
 * refresh events.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.di.component.DaggerSceneComponet;
import cn.jaltevio.smarthome.di.module.SceneModule;
import cn.jaltevio.smarthome.mvp.contract.SceneContract;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.DeviceBelongRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceBelongSceneEvent;
import cn.jaltevio.smarthome.mvp.http.event.DomainRushEvent;
import cn.jaltevio.smarthome.mvp.http.event.SceneDelEvent;
import cn.jaltevio.smarthome.mvp.http.event.SceneNameEvent;
import cn.jaltevio.smarthome.mvp.model.SceneSetDetailsBean;
import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceBindSwitchActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageActivity;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 场景设置页面
 */
public class SceneSetActivity extends BaseSupportActivity<ScenePresenter> implements SceneContract.View{

    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_title_black)
    RelativeLayout rlTitleBlack;

    @BindView(R2.id.tv_scenename)
    TextView tvScenename;
    @BindView(R2.id.tv_setgroup)
    TextView tvSetgroup;
    @BindView(R2.id.btn_scenedel)
    Button btnScenedel;
    /**
     * Set by SceneSetActivity_MembersInjector.injectManager during setupActivityComponent.
     */
    @Inject
    AppManager manager;
    @BindView(R2.id.ll_scene_timming)
    LinearLayout llSceneTimming;
    @BindView(R2.id.tv_settiming)
    TextView tvSettiming;
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_device_timnum)
    TextView tvDeviceTimnum;
    @BindView(R2.id.ll_scene_bind_switch)
    LinearLayout llSceneBindSwitch;
    @BindView(R2.id.tv_scene_bind_switch_num)
    TextView tvSceneBindSwitchNum;
    @BindView(R2.id.btn_scene_stop)
    Button btnSceneStop;
    @BindView(R2.id.ll_scene_exception)
    LinearLayout llSceneException;
    @BindView(R2.id.ll_scene_child)
    LinearLayout llSceneChild;
    @BindView(R2.id.ll_scene_forbidden)
    LinearLayout llSceneForbidden;
    @BindView(R2.id.sb_check)
    SwitchButton sbCheck;
    @BindView(R2.id.tv_scene_child)
    TextView tvSceneChild;
    @BindView(R2.id.view_scene_timming)
    View viewSceneTimMing;
    @BindView(R2.id.view_scene_bind_switch)
    View viewSceneBindSwitch;
    @BindView(R2.id.view_scene_set)
    View viewSceneSet;
    @BindView(R2.id.view_scene_exception)
    View viewSceneException;
    @BindView(R2.id.view_scene_child)
    View viewSceneChild;

    /**
     * Starts as the "sceneId" extra and is overwritten by the bean's id whenever a bean is
     * applied. The websocket filter, the timing count, the switches and deletion all key on it.
     */
    private String sceneId;
    private String deviceId;
    private String sceneName;
    private String roomId;

    /**
     * When this and sceneId are both non-empty, the scene is fetched by id without building a
     * placeholder bean. It is also forwarded in DeviceBelongSceneEvent from showMessage.
     */
    private String type;
    private SceneBean sceneBean;
    /**
     * The "data" extra replaces this default and may leave it null, which is why readers guard it
     * with Utils.isNullOrEmpty. getSceneById rebuilds it from the scene's domain.
     */
    private HouseAllBean mHouseAllBean = new HouseAllBean();
    /**
     * True only when externalType is exactly "iot-cloud". It hides the control rows, skips
     * websocket registration and the details query, and routes deletion through the presenter.
     */
    private boolean outSideScene;
    @BindView(R2.id.tv_forbidden)
    TextView tvForbidden;
    @BindView(R2.id.tv_start_use)
    TextView tvStartUse;
    @BindView(R2.id.ll_homepage_shortcut)
    LinearLayout llHomepageShortcut;
    @BindView(R2.id.sb_home_fast_check)
    SwitchButton sbHomeFastCheck;

    /**
     * Builds the scene component with a SceneModule bound to this view, then injects mPresenter
     * and manager. Both are null until this runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSceneComponet
                .builder()
                .appComponent(appComponent)
                .sceneModule(new SceneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id that the base activity inflates before initData runs.
        return R.layout.smarthome_activity_scene_set;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing "data" extra turns mHouseAllBean from an empty bean into null.
        mHouseAllBean = (HouseAllBean) getIntent().getSerializableExtra("data");
        sceneBean = (SceneBean) getIntent().getSerializableExtra("sceneData");
        roomId = getIntent().getStringExtra("roomId");
        sceneId = getIntent().getStringExtra("sceneId");
        type = getIntent().getStringExtra("type");
        deviceId = getIntent().getStringExtra("deviceId");
        // First case: the caller passed the whole bean, so the status display and outSideScene are
        // applied immediately.
        if (!Utils.isNullOrEmpty(sceneBean)) {
            Timber.d("sceneBean----%s",sceneBean.toString());
            sceneName = sceneBean.getSceneName();
            sceneId =sceneBean.getSceneId();
            setSceneStatusShow(sceneBean);
        } else {
            // Second case: only type and id are known, so sceneName stays null until the presenter
            // answers through getSceneById.
            if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(sceneId)) {
                if (mPresenter != null) {
                    mPresenter.getSceneById(sceneId,this);
                }
            }else {
                // Third case: a placeholder bean is built from the extras so the click handlers
                // never see a null sceneBean while the fetch is pending.
                sceneName = getIntent().getStringExtra("sceneName");
                String externalType = getIntent().getStringExtra("externalType");
                sceneBean = new SceneBean();
                sceneBean.setSceneId(sceneId);
                sceneBean.setSceneName(sceneName);
                sceneBean.setExternalType(externalType);
                if (mPresenter != null) {
                    mPresenter.getSceneById(sceneId,this);
                }
            }
        }
        // In the fetch cases this may show null for now; getSceneById sets the label again when
        // the scene arrives.
        tvScenename.setText(sceneName);
        toolbarTitleBlack.setText(R.string.smarthome_scene_setting);
        //外部场景不给控制
        if(!outSideScene){
            setMessageManager();
            // Key 2 of versionBeanMap gates extra rows. A value of 1 shows the exception and child
            // rows, and 2 or more also shows the forbidden row. A missing map, or a value of 0,
            // leaves all three as the layout has them.
            if(!Utils.isNullOrEmpty(DominateCode.versionBeanMap) && DominateCode.versionBeanMap.get(2) >= 1){
                //有版本
                llSceneException.setVisibility(View.VISIBLE);
                llSceneChild.setVisibility(View.VISIBLE);
                if(DominateCode.versionBeanMap.get(2) >= 2){
                    llSceneForbidden.setVisibility(View.VISIBLE);
                }
            }
            if (mPresenter != null) {
                // The reply to this query arrives in onSuccessQuerySceneDetailsBySceneId, which
                // wires the homepage shortcut switch.
                mPresenter.querySceneDetailsBySceneId(sceneId);
            }
        }
        InitImmersionbar();
        // Checked maps to "0" (enabled) and unchecked to "1" (disabled). When showMessage receives
        // "stop", it flips this switch back without raising an event, so this listener does not
        // send a second request.
        sbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mPresenter != null) {
                Map<String, Object> map = new HashMap<>(3);
                map.put("sceneId",sceneId);
                map.put("userId", SpUtils.getString("userId", ""));
                if (sbCheck.isChecked()){
                    map.put("sceneProhibitState","0");//启用
                }else {
                    map.put("sceneProhibitState","1");//禁用
                }
                mPresenter.forbiddenScene(map,this);
                DialogProgressHelper.getInstance(this).showProgressDialog(this);
            }
        });
    }

    /**
     * Derives outSideScene from externalType and highlights the matching enable/disable label.
     * Only the matching label is selected and the other is not cleared; any state other than "0"
     * or "1" changes neither.
     */
    private void setSceneStatusShow(SceneBean sceneBean) {
        String sceneProhibitState = sceneBean.getSceneProhibitState();
        String externalType = sceneBean.getExternalType();
        //外部场景不给控制
        this.outSideScene = !TextUtils.isEmpty(externalType) && "iot-cloud".equals(externalType);
        if (!TextUtils.isEmpty(sceneProhibitState)) {
            if ("0".equals(sceneProhibitState)) {//启用
                tvStartUse.setSelected(true);
            } else if ("1".equals(sceneProhibitState)) {//禁用
                tvForbidden.setSelected(true);
            }
        }
        // Hides every control row for external scenes. When this runs from getSceneById after
        // initData, it also hides rows that the version gate had shown.
        if (outSideScene) {
            llSceneBindSwitch.setVisibility(View.GONE);
            viewSceneSet.setVisibility(View.GONE);
            llSceneException.setVisibility(View.GONE);
            viewSceneException.setVisibility(View.GONE);
            llSceneChild.setVisibility(View.GONE);
            viewSceneChild.setVisibility(View.GONE);
            llSceneForbidden.setVisibility(View.GONE);
            llHomepageShortcut.setVisibility(View.GONE);
            viewSceneBindSwitch.setVisibility(View.GONE);
        }
    }

    /**
     * 场景名称修改、场景删除及定时数量事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SceneNameEvent event) {
        // The event's sceneName field works as a tag: "sceneName" means a rename, with the new
        // name in name, and "01" means the deletion has completed.
        Timber.d("event---%s",event);
        String sceneName = event.getSceneName();
        String name = event.getName();
        if (!TextUtils.isEmpty(sceneName)) {
            if ("sceneName".equals(sceneName)) {
                if (!TextUtils.isEmpty(name)) {
                    tvScenename.setText(name);
                    sceneBean.setSceneName(name);
                    // Rebroadcasts the new name under the tag "SceneSetActivity", so that this
                    // handler's own tag checks skip the echoed event.
                    EventBus.getDefault().post(new SceneNameEvent("SceneSetActivity", name));
                }
            } else if ("01".equals(sceneName)) {
                // Same teardown as the websocket deletion reply: dismiss the progress dialog,
                // close the screen, then post the domain, scene and device-belong refreshes.
                DialogProgressHelper.getInstance(this).dismissProgressDialog();
                finish();
                domainRushEvent(this);
                EventBus.getDefault().post(new SceneDelEvent("houseId"));
                EventBus.getDefault().post(new DeviceBelongRefreshEvent("houseId"));
            }
        }
        // Timing-count events reverse the fields: name holds "SceneTimingActivityTimeSize" and
        // sceneName holds the text to display, for example "3个".
        if (!TextUtils.isEmpty(name) && "SceneTimingActivityTimeSize".equals(event.getName())) {
            if (!TextUtils.isEmpty(sceneName)){
                tvDeviceTimnum.setText(event.getSceneName());
            }
        }
    }


    /**
     * Static, and takes the activity explicitly so it can be called from inside the websocket
     * callback. With no house bean it posts an empty map with an empty tag.
     */
    private static void domainRushEvent(SceneSetActivity setActivity) {
        Map<String, Object> map = new HashMap<>(2);
        if (!Utils.isNullOrEmpty(setActivity.mHouseAllBean)) {
            map.put("domainId", setActivity.mHouseAllBean.getDomainId());
            map.put("domainType", setActivity.mHouseAllBean.getDomainType());
        }
        EventBus.getDefault().post(new DomainRushEvent(map, ""));
    }

    /**
     * Dispatches every bound click by view id. Each handler that opens another screen passes along
     * the current sceneBean or house bean as extras.
     */
    @OnClick({R2.id.rl_leftsure_black,R2.id.tv_scenename, R2.id.ll_scene_timming,R2.id.tv_setgroup, R2.id.btn_scenedel,R2.id.ll_linkage,R2.id.ll_scene_bind_switch,R2.id.btn_scene_stop,R2.id.ll_scene_exception,R2.id.ll_scene_child,R2.id.tv_start_use,R2.id.tv_forbidden})
    public void onViewClicked(View view) {
        int id = view.getId();

        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.tv_scenename) {
            startActivity(new Intent(this, SceneEditNameActivity.class)
                    .putExtra("sceneData",sceneBean)
                    .putExtra("data",mHouseAllBean));
        } else if (id == R.id.tv_setgroup) {
            // A stored isOnline value of "750" blocks the action with the controller-state toast.
            // An absent value defaults to "755" and lets it through.
            if (SpUtils.getString("isOnline", "755").equals("750")) {
                ToastUtil.shortToast(this, R.string.controller_state);
                return;
            }
            startActivity(new Intent(this, DeviceZuHeActivity.class)
                    .putExtra("roomId",roomId)
                    .putExtra("sceneData",sceneBean)
                    .putExtra("data",mHouseAllBean));
        } else if (id == R.id.btn_scenedel) {
            // External scenes are deleted through the presenter, so they skip the isOnline check.
            if(!outSideScene &&  SpUtils.getString("isOnline", "755").equals("750")) {
                ToastUtil.shortToast(this, R.string.controller_state);
                return;
            }
            // Re-reads the id, because getSceneById may have replaced sceneBean since initData
            // ran.
            sceneId = sceneBean.getSceneId();
            DialogSureAndCancel cancel = new DialogSureAndCancel(this);
            cancel.setTitle(R.string.smarthome_scene_del);
            cancel.setContent(R.string.smarthome_scene_del_content);
            cancel.getSureView().setOnClickListener(v -> {
                if(outSideScene){
                    if (mPresenter != null) {
                        mPresenter.delOutSideScene(sceneId,this);
                    }
                }else {
                    // Internal deletion sends a websocket message whose deviceCode and typeId are
                    // both sceneId, with desired destinationType "01". The reply is matched in
                    // setMessageManager by that deviceCode.
                    WsCommonMsg<TbDevice,TbDevice> wsCommonMsg = new WsCommonMsg<>();
                    wsCommonMsg.setDeviceCode(sceneId);
                    wsCommonMsg.setTypeId(sceneId);
                    TbDevice tbDevice = new TbDevice();
                    tbDevice.setDestinationType("01"); //删除场景
                    wsCommonMsg.setDesired(tbDevice);
                    WsMessageManager.getSingleton(getApplicationContext()).sendTypeScene(wsCommonMsg);
                    // The progress dialog stays up until the websocket reply, a SceneNameEvent
                    // "01", or a showMessage call dismisses it.
                    DialogProgressHelper.getInstance(this).showProgressDialog(this);
                }
                // The confirmation dialog closes right after the request is sent on either route;
                // the result is handled asynchronously.
                cancel.dismiss();
            });
            cancel.getCancelView().setOnClickListener(v -> cancel.cancel());
            cancel.show();
        } else if (id == R.id.ll_linkage) {
            startActivity(new Intent(this, LinkageActivity.class));
        } else if (id == R.id.ll_scene_timming) {
            startActivity(new Intent(this, SceneTimingActivity.class)
                    .putExtra("sceneData",sceneBean)
                    .putExtra("houseAllData",mHouseAllBean));
        } else if (id == R.id.ll_scene_bind_switch) {
            startActivity(new Intent(this, DeviceBindSwitchActivity.class)
                    .putExtra("sceneData",sceneBean).putExtra("type","scene"));
        } else if (id == R.id.btn_scene_stop) {
            if (mPresenter != null) {
                Map<String, Object> map = new HashMap<>(3);
                map.put("houseCode",SpUtils.getString("houseCode",""));
                map.put("sceneId",sceneId);
                map.put("userId",SpUtils.getString("userId",""));
                // The reply comes back through showMessage, where "stop" reverts the enable switch
                // and the labels.
                mPresenter.stopScene(map,this);
                DialogProgressHelper.getInstance(this).showProgressDialog(this);
            }
        } else if (id == R.id.ll_scene_exception) {
            startActivity(new Intent(this, SceneExceptionActivity.class)
                    .putExtra("roomId",roomId)
                    .putExtra("sceneData",sceneBean)
                    .putExtra("data",mHouseAllBean));
        } else if (id == R.id.ll_scene_child) {
            // Passes only the id, which relies on sceneBean being non-null here.
            startActivity(new Intent(this, SceneChildActivity.class).putExtra("sceneId",sceneBean.getSceneId())
                    .putExtra("data",mHouseAllBean));
        } else if (id == R.id.tv_start_use) {//启用
            // The selection changes before the server answers; showMessage("stop") swaps it back.
            tvStartUse.setSelected(true);
            tvForbidden.setSelected(false);
            setSceneStatus("0");
        } else if (id == R.id.tv_forbidden) {//禁用
            tvStartUse.setSelected(false);
            tvForbidden.setSelected(true);
            setSceneStatus("1");
        }
    }

    /**
     * Sends the same map as the sbCheck listener: "0" enables the scene and "1" disables it.
     */
    private void setSceneStatus(String sceneProhibitState) {
        if (mPresenter != null) {
            Map<String, Object> map = new HashMap<>(3);
            map.put("sceneId",sceneId);
            map.put("userId", SpUtils.getString("userId", ""));
            map.put("sceneProhibitState",sceneProhibitState);
            mPresenter.forbiddenScene(map,this);
            DialogProgressHelper.getInstance(this).showProgressDialog(this);
        }
    }

    private void setMessageManager() {
        // Registers under the class's canonical name, and onDestroy removes it under the same key.
        WsMessageManager.getSingleton(getApplicationContext()).addMessage(SceneSetActivity.class.getCanonicalName(), new WsMessageManager.StateMachineCallBack() {
            @Override
            public <T> void onMessage(T data) {
                // Messages are handled on the UI thread because the handling touches dialogs,
                // calls finish and posts events.
                runOnUiThread(() -> {
                    if (data instanceof WsCommonMsg) {
                        WsCommonMsg<TbDevice, TbDevice> message = (WsCommonMsg<TbDevice, TbDevice>) data;
                        // Drops replies for other scenes. sceneId must already be set here,
                        // because a null getDeviceCode would throw before the comparison.
                        if (!message.getDeviceCode().equals(sceneId)) {
                            Timber.e("linkageId id not match: " + message.getDeviceCode() + " " + sceneId);
                            return;
                        }
                        if (message.getReported() == null) {
                            Timber.e("Reported null");
                        } else {
                            TbDevice td0 = message.getReported();
                            Timber.d("td0----" + td0);
                            String destinationType = td0.getDestinationType();
                            // A reported destinationType of "01" echoes the delete request sent
                            // from onViewClicked.
                            if (!TextUtils.isEmpty(destinationType)&&"01".equals(destinationType)) {
                                DialogProgressHelper.getInstance(SceneSetActivity.this).dismissProgressDialog();
                                finish();
                                domainRushEvent(SceneSetActivity.this);
                                EventBus.getDefault().post(new SceneDelEvent("houseId"));
                                EventBus.getDefault().post(new DeviceBelongRefreshEvent("houseId"));
                                return;
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that later websocket messages no longer call back
        // into this finished activity.
        WsMessageManager.getSingleton(getApplicationContext()).removeMessage(SceneSetActivity.class.getCanonicalName());
        super.onDestroy();
    }

    private void InitImmersionbar() {
        // Pads the toolbar under the status bar and requests a white navigation bar.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        // On devices that have a navigation bar, this second init overrides the white with black.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the timing count also picks up changes made in
        // SceneTimingActivity. The answer arrives in calculationSize.
        if (mPresenter != null) {
            Map<String, Object> map = new HashMap<>(2);
            map.put("typeId",sceneId);
            map.put("type","SCENE");
            mPresenter.calculationSize(map,this);
        }

    }

    @Override
    public void calculationSize(CalculationBean datas) {
        // A missing count displays as 0; for example, a count of 3 is shown as "3个".
        if(!Utils.isNullOrEmpty(datas)){
            Number timingCount = datas.getTimingCount();
            if(timingCount == null) timingCount= 0;
            tvDeviceTimnum.setText(timingCount+"个");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Timber.d("message--------%s",message);
        // An empty message leaves any progress dialog showing. Every other message dismisses the
        // dialog before being dispatched by code.
        if (!TextUtils.isEmpty(message)) {
            DialogProgressHelper.getInstance(this).dismissProgressDialog();
            // "scene_del" is the presenter's answer to an external-scene deletion and triggers the
            // same refreshes as the websocket route.
            if ("scene_del".equals(message)) {
                domainRushEvent(this);
                EventBus.getDefault().post(new SceneDelEvent("houseId"));
                EventBus.getDefault().post(new DeviceBelongRefreshEvent("houseId"));
                finish();
            }else if("200-1".equals(message)){
                return;
            }else if("stop".equals(message)){
                // Inverts the switch without triggering its listener and swaps the two labels. For
                // example, if "forbidden" was selected, "start use" becomes selected instead.
                sbCheck.setCheckedImmediatelyNoEvent(!sbCheck.isChecked());
                if (tvForbidden.isSelected()) {//启用
                    tvStartUse.setSelected(true);
                    tvForbidden.setSelected(false);
                }else {
                    tvForbidden.setSelected(true);
                    tvStartUse.setSelected(false);
                }
            }
            else{
                // Any other code triggers a refresh. Without a house bean it falls back to
                // DeviceBelongSceneEvent with deviceId and type; otherwise it posts the domain
                // refresh with the "onCreate" tag.
                Map<String, Object> map = new HashMap<>(2);
                if (Utils.isNullOrEmpty(mHouseAllBean)){
                    EventBus.getDefault().post(new DeviceBelongSceneEvent(deviceId, type));
                    return;
                }
                map.put("domainId", mHouseAllBean.getDomainId());
                map.put("domainType", mHouseAllBean.getDomainType());
                EventBus.getDefault().post(new DomainRushEvent(map, "onCreate"));
            }
        }
    }

    /**
     * Intentionally empty: this screen does nothing with runnables handed to it through the
     * contract.
     */
    @Override
    public void post(Runnable runnable) {

    }

    /**
     * This and the other empty SceneContract callbacks below are ignored by this screen.
     */
    @Override
    public void getListByFloorId(List<HouseAllBean> list) {

    }

    @Override
    public void getDeviceBySceneId(List<DeviceBySceneBean> list) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> list) {

    }

    @Override
    public void timingListByType(List<TimingBean> timingBeans) {

    }

    @Override
    public void getSceneListByDomain(List<SceneBean> sceneBeans) {

    }

    @Override
    public void getDeviceByRoomId(List<DeviceAddBean> list) {

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> list) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> list) {

    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> list) {

    }

    @Override
    public void refreshRoomScence(List<SceneBean> list) {

    }

    @Override
    public void searchChildScene(List<SceneBean> list) {

    }

    @Override
    public void refreshSceneAndList(List<SceneBean> list) {

    }

    @Override
    public void searchTimBySceneId(List<TimingBean> list) {

    }

    /**
     * Replaces the placeholder or intent bean with the fetched scene, along with everything
     * derived from it. roomId and a fresh house bean both come from the scene's own domain, so
     * later refresh events target that domain.
     */
    @Override
    public void getSceneById(SceneBean sceneBeans) {
        if (!Utils.isNullOrEmpty(sceneBeans)) {
            Timber.d("mSceneBean---- %s",sceneBeans);
            sceneBean = sceneBeans;
            sceneName = sceneBean.getSceneName();
            sceneId = sceneBean.getSceneId();
            tvScenename.setText(sceneName);
            toolbarTitleBlack.setText(R.string.smarthome_scene_setting);
            roomId = sceneBean.getDomainId();
            mHouseAllBean = new HouseAllBean();
            mHouseAllBean.setDomainType(sceneBeans.getDomainType());
            mHouseAllBean.setDomainId(sceneBeans.getDomainId());
            // Runs last so that outSideScene and the row visibility reflect the fetched
            // externalType.
            setSceneStatusShow(sceneBeans);
        }
    }

    @Override
    public void onSuccessQuerySceneDetailsBySceneId(SceneSetDetailsBean sceneSetDetailsBean) {
        // The initial state is set before this method attaches its listener, so loading it does
        // not send an add or delete request.
        sbHomeFastCheck.setChecked(sceneSetDetailsBean.isShortcut());
        sbHomeFastCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mPresenter != null) {
                // Turning the switch on registers a floor-level shortcut using the details'
                // floorId, with sceneId as both typeId and typeNo; turning it off deletes the
                // shortcut by sceneId. sceneId is read at toggle time, not captured when the
                // listener is attached.
                if (isChecked) {
                    Map<String, Object> map = new HashMap<>(2);
                    map.put("userId", SpUtils.getString("userId", ""));
                    map.put("houseId", SpUtils.getString("houseId", ""));
                    map.put("domainType", "FLOOR");
                    map.put("domainId", sceneSetDetailsBean.getFloorId());
                    map.put("type", "scene");
                    map.put("typeId", sceneId);
                    map.put("typeNo", sceneId);
                    mPresenter.addHomeFastControl(map);
                } else {
                    mPresenter.delHomeFastControl(sceneId);
                }
            }
        });

    }

    /**
     * Left empty, like the callback below.
     */
    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> deviceBelongBeans) {

    }

    @Override
    public void getRoomDevice(List<DeviceBySceneBean> deviceBySceneBeans) {

    }
}
