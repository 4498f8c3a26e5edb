/*
 * Shows and edits the timed schedules of one owner: a scene, a device, or a single switch key,
 * picked by which Serializable extra the launching Intent carries. initData turns that owner into
 * typeId and type, builds the adapter, and asks ScenePresenter for the list. The presenter answers
 * through timingListByType, which drops entries that have neither cron nor interval and hands the
 * rest to the adapter. Long-press deletes a timing, tap opens it for editing, and the row switch
 * toggles its status, each through the presenter. showMessage and a result from
 * SceneAddTimingActivity (request code 666) both reload the list with the remembered typeId,
 * keyNum and type.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import static cn.jaltevio.smarthome.mvp.http.constant.MyJson.gson;
import static cn.jaltevio.smarthome.mvp.utils.Utils.isNullOrEmpty;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import cn.jaltevio.smarthome.mvp.http.entity.SingleSwitchBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.DeviceTimingEvent;
import cn.jaltevio.smarthome.mvp.http.event.SceneNameEvent;
import cn.jaltevio.smarthome.mvp.model.SceneSetDetailsBean;
import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimingAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimingsAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Of the SceneContract.View callbacks, timingListByType, showMessage and the loading pair carry
 * this screen's behaviour; the rest have empty bodies here.
 */
public class SceneTimingActivity extends BaseSupportActivity<ScenePresenter> implements SceneContract.View {



    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.rl_title_black)
    RelativeLayout rlTitleBlack;
    @BindView(R2.id.img_right_black)
    ImageView imgRightBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    /**
     * Device-side timing entries, filled by the members injector, so the field cannot be private.
     * setTimingBeanList replaces it with a fresh list, and onActivityResult passes it to
     * initSendWs.
     */
    @Inject
    List<TbDevice.TimingBean<TbDevice>> timingBeanList;
    @BindView(R2.id.timing_recycle)
    RecyclerView timingRecycle;
    private DeviceBySceneBean deviceBySceneBean;
    private List<TimingBean> mTimingBeanList;
    private TimingsAdapter mTimingsAdapter;
    private SingleSwitchBean mSingleSwitchBean;
    /**
     * When non-empty, delete and toggle requests send houseCode "cloud" instead of the house code
     * held in preferences.
     */
    String deviceType;
    /**
     * Id of the timing owner, used in every list request and as typeId/typeNo for iot-cloud
     * toggles. If several owner extras are present, the last block in initData that runs sets it.
     */
    private String typeId;
    private TimingAdapter timingAdapter;
    private String domainType;
    private String domaiId;

    private HouseAllBean mHouseAllBean;

    /**
     * Read from preferences with default "", and sent with every delete and toggle request.
     */
    String houseId;
    private String date;
    private String repeatType;
    private String time;
    private List<TimingBean> timings;
    private String sceneId;
    /**
     * "SCENE" or "DEVICE", stored by timingList so that later reloads in showMessage ask for the
     * same kind.
     */
    private String type;
    private String deviceClassCode;
    private String deviceCode;

    private String deviceId;
    private SceneBean sceneBean;
   /**
    * Switch key sequence number, set only for a single-switch owner. It is added to list requests
    * only when non-empty.
    */
   private String keyNum;
   private String roomId;
   /**
    * Becomes true when the scene's externalType is "iot-cloud".
    */
   private boolean outSideScene;
    private final TbDevice.TimingBean<TbDevice> timingBean = new TbDevice.TimingBean<>();


    private final Map<String, Object> map = new HashMap<>();


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_scene_timing;
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //场景数据
        mHouseAllBean = (HouseAllBean) getIntent().getSerializableExtra("houseAllData");//获取Intent传递
        deviceType = getIntent().getStringExtra("deviceType");
        if (!isNullOrEmpty(mHouseAllBean)) {
            domainType = mHouseAllBean.getDomainType();
            domaiId = mHouseAllBean.getDomainId();
        }
        //标题栏及右侧添加按钮可见
        rlTitleBlack.setVisibility(View.VISIBLE);
        imgRightBlack.setVisibility(View.VISIBLE);
        imgRightBlack.setImageResource(R.drawable.img_right_add);
        houseId = SpUtils.getString("houseId", "");


        roomId = getIntent().getStringExtra("roomId");

        // The adapter must exist before any timingList call, because the presenter reports back
        // through timingListByType, which uses mTimingsAdapter. It must also exist before
        // itemClick attaches listeners.
        initRecycleView();

        // Each owner block below runs independently. It overwrites typeId and issues its own
        // request, so one Intent carrying two owner extras triggers two loads.
        deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
        if (!isNullOrEmpty(deviceBySceneBean)) {
            toolbarTitleBlack.setText(R.string.smarthome_device_timing);
            Timber.d("deviceBySceneBean---" + deviceBySceneBean);
            typeId = deviceBySceneBean.getDeviceId();
            deviceCode = deviceBySceneBean.getDeviceCode();
            // Devices are listed without a keyNum; only the single-switch block passes one.
            timingList(typeId, null, "DEVICE");
        }

        sceneBean = (SceneBean) getIntent().getSerializableExtra("sceneData");
        if (!isNullOrEmpty(sceneBean)) {
            Timber.d("===sceneBean===" + sceneBean.toString());
            typeId = sceneBean.getSceneId();
            toolbarTitleBlack.setText(R.string.smarthome_scene_timing);
            String externalType = sceneBean.getExternalType();
            if( !TextUtils.isEmpty(externalType) && "iot-cloud".equals(externalType)){
                outSideScene = true;
            }
            // outSideScene is set before the request but is not part of it; the request only
            // carries typeId and "SCENE".
            timingList(typeId, null, "SCENE");
        }

        mSingleSwitchBean = (SingleSwitchBean) getIntent().getSerializableExtra("data_single");
        if (!isNullOrEmpty(mSingleSwitchBean)) {
            Timber.d("mSingleSwitchBean  " + mSingleSwitchBean);
            toolbarTitleBlack.setText(R.string.smarthome_single_timing);
            typeId = mSingleSwitchBean.getTypeId();
            keyNum = mSingleSwitchBean.getSeqNum();
            timingList(typeId, keyNum, "DEVICE");
        }


        // Listeners are attached here, after initRecycleView, because they are registered on
        // mTimingsAdapter.
        itemClick();
        InitImmersionbar();
        //重置定时下发标记
        SpUtils.saveBoolean("isSendTimming",false);

    }


    /**
     * typeId is the id of whatever owns the timings, not only a scene. keyNum is
     * added only when non-empty, which is the single-switch case. type is remembered even without
     * a presenter so that showMessage reloads with the same kind.
     */
    private void timingList(String typeId, String keyNum, String type) {
        // With no presenter no request is sent, but type is still remembered at the end.
        if (mPresenter != null) {
            // A local map that shadows the field of the same name, so each request starts empty.
            Map<String, Object> map = new HashMap<>(2);
            map.put("typeId", typeId);
            map.put("type", type);
            if (!TextUtils.isEmpty(keyNum)) {
                map.put("keyNum", keyNum);
            }
            mPresenter.timingListByType(map, SceneTimingActivity.this);
        }
        this.type = type;

    }

    private void itemClick() {

        // Long-press asks for confirmation and then deletes the timing at that row by its
        // timingId.
        mTimingsAdapter.setOnItemLongClickListener((adapter, view, position) -> {

            TimingBean timingBean = mTimingsAdapter.getData().get(position);
            DialogSureAndCancel cancel = new DialogSureAndCancel(this);
            cancel.setTitle(R.string.public_again_prompt);
            cancel.setContent(R.string.smarthome_scene_timing_del);
            cancel.getSureView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The delete request identifies the timing and the house. houseCode is "cloud"
                    // whenever deviceType is non-empty.
                    Map<String, Object> map = new HashMap<>(2);
                    map.put("timingId", timingBean.getTimingId());
                    map.put("houseId", houseId);
                    if (!TextUtils.isEmpty(deviceType)) {
                        map.put("houseCode", "cloud");
                    } else {
                        map.put("houseCode", SpUtils.getString("houseCode", ""));
                    }
                    if (mPresenter != null) {
                        mPresenter.delTiming(map, SceneTimingActivity.this);
                    }
                    // The dialog closes after the tap whether or not a request was sent.
                    cancel.cancel();
                }
            });
            cancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel.cancel();
                }
            });
            cancel.show();
            // Returning true consumes the long-press, so the ordinary click listener does not also
            // fire.
            return true;
        });

        mTimingsAdapter.setOnItemClickListener((adapter, view, position) -> {
            TimingBean timingBean1 = mTimingsAdapter.getData().get(position);
            // Owner priority is scene, then device, then single switch. Whichever matches writes
            // its owner id into the bean's sceneId before the bean goes to the edit screen with
            // its position under request code 666.
            if (!isNullOrEmpty(sceneBean)) {
                timingBean1.setSceneId(sceneBean.getSceneId());
                startActivityForResult(new Intent(SceneTimingActivity.this, SceneAddTimingActivity.class)
                        .putExtra("data", timingBean1).putExtra("position", position).putExtra("type", "type"), 666);
            } else if (!isNullOrEmpty(deviceBySceneBean)) {
                timingBean1.setSceneId(deviceBySceneBean.getDeviceId());
                startActivityForResult(new Intent(SceneTimingActivity.this, SceneAddTimingActivity.class)
                        .putExtra("data", timingBean1).putExtra("position", position), 666);
            } else if (!isNullOrEmpty(mSingleSwitchBean)) {
                timingBean1.setSceneId(mSingleSwitchBean.getTypeId());
                startActivityForResult(new Intent(SceneTimingActivity.this, SceneAddTimingActivity.class)
                        .putExtra("data", timingBean1).putExtra("position", position).putExtra("data_single", "data_single").putExtra("deviceType", deviceType), 666);
            }
        });

        //启用
        mTimingsAdapter.setTimSwitchBottonListener((isChecked, position) ->
        {
            TimingBean timingBean12 = mTimingsAdapter.getData().get(position);
            if (isNullOrEmpty(timingBean12)) {
                return;
            }

            // The status is changed on the adapter's own bean, so the list keeps the new state
            // before any server reply.
            timingBean12.setStatus(isChecked);
            timingBean12.setTimingType(timingBean12.getTimingType());

            // The whole bean is turned into JSON and back into a map, so every field of the timing
            // becomes a request parameter; house fields are then added on top.
            String toJson = gson.toJson(timingBean12);

            Map<String, Object> map1 = gson.fromJson(toJson, new TypeToken<Map<String, Object>>() {
            }.getType());
            Timber.d("--map--- %s", map1);
            map1.put("houseId", houseId);

            {

                if (!TextUtils.isEmpty(deviceType)) {
                    map1.put("houseCode", "cloud");
                } else {
                    map1.put("houseCode", SpUtils.getString("houseCode", ""));
                }

                // iot-cloud timings are addressed as a scene, using this screen's typeId for both
                // typeId and typeNo.
                if ("iot-cloud".equals(timingBean12.getExternalType())) {
                    map1.put("type", "scene");
                    map1.put("typeId", typeId);
                    map1.put("typeNo", typeId);
                    map1.put("externalType", timingBean12.getExternalType());
                    if (!TextUtils.isEmpty(timingBean12.getIntervala())) {
                        // This fixed endTime is added only when the timing has a non-empty
                        // interval.
                        map1.put("endTime", "2145866295000");
                    }
                }
            }
            if (mPresenter != null) {
                mPresenter.updateSceneTiming(map1, SceneTimingActivity.this);
            }
        });
    }

    @Override
    public void post(Runnable runnable) {

    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(timingRecycle, layoutManager);
        // The adapter starts with mTimingBeanList; real rows arrive later through setNewData in
        // timingListByType.
        mTimingsAdapter = new TimingsAdapter(mTimingBeanList, SceneTimingActivity.this);
        timingRecycle.setAdapter(mTimingsAdapter);
    }

    private void setTimingBeanList(List<TimingBean> mCustomTimingBeen) {
        // A new list is always created first, so empty or null input leaves timingBeanList empty
        // instead of keeping old entries.
        timingBeanList = new ArrayList<>();
        if (isNullOrEmpty(mCustomTimingBeen)) {
            return;
        }

        for (int i = 0; i < mCustomTimingBeen.size(); i++) {
            //下位机
            TbDevice.TimingBean<TbDevice> timingBeanTm = new TbDevice.TimingBean<>();

            TimingBean timingBean = mCustomTimingBeen.get(i);

            String desired = timingBean.getCommand();
            //目标desired进行封装
            TbDevice tbDevice = gson.fromJson(desired, TbDevice.class);
            timingBeanTm.setAction(tbDevice);
            timingBeanTm.setActive(timingBean.isStatus());
            timingBeanTm.setCron(timingBean.getCronExpression());
            timingBeanList.add(timingBeanTm);
        }
    }

    /**
     * 定时列表
     *
     * @param timingBean
     */
    @Override
    public void timingListByType(List<TimingBean> timingBean) {

        if (!isNullOrEmpty(timingBean) && !isNullOrEmpty(timingBean)) {
            // An explicit Iterator allows removal during the loop without
            // ConcurrentModificationException. An entry survives if either cron or interval is
            // non-empty. For example, cron "" with interval "" is removed, while cron set and
            // interval "" is kept.
            for (Iterator iterator = timingBean.iterator(); iterator.hasNext(); ) {
                TimingBean e = (TimingBean) iterator.next();
                String cronExpression = e.getCronExpression();
                String intervala = e.getIntervala();
                if (TextUtils.isEmpty(cronExpression) && TextUtils.isEmpty(intervala)) {
                    iterator.remove();
                }
            }
        }

        // The list was filtered in place, so the adapter receives the same object the presenter
        // passed. The empty view is set on every load so that an empty result shows the
        // placeholder layout.
        mTimingsAdapter.setNewData(timingBean);
        mTimingsAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.timing_view_empty, null));
    }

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
    public void getSceneListByDomain(List<SceneBean> sceneBeanList) {

    }

    @Override
    public void getDeviceBySceneId(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> scenePresetVOS) {

    }

    @Override
    public void searchChildScene(List<SceneBean> sceneBeans) {

    }

    @Override
    public void searchTimBySceneId(List<TimingBean> timingBeans) {

    }

    @Override
    public void calculationSize(CalculationBean beans) {

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> deviceAddBeans) {

    }

    @Override
    public void getDeviceByRoomId(List<DeviceAddBean> deviceAddBeans) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> deviceAddBeans) {

    }

    @Override
    public void getRoomDevice(List<DeviceBySceneBean> deviceAddBeans) {

    }

    @Override
    public void refreshSceneAndList(List<SceneBean> sceneBeanList) {

    }

    @Override
    public void refreshRoomScence(List<SceneBean> list) {

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> deviceBySceneBeans) {

    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void getListByFloorId(List<HouseAllBean> houseAllBean) {

    }

    @Override
    public void getSceneById(SceneBean sceneBean) {

    }

    @Override
    public void onSuccessQuerySceneDetailsBySceneId(SceneSetDetailsBean sceneSetDetailsBean) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // An empty message does nothing. Any other message, "delSuccess" or not, reloads the list
        // with the last typeId, keyNum and type.
        if (!TextUtils.isEmpty(message)) {
            //删除定时
            if ("delSuccess".equals(message)) {
                timingList(typeId, keyNum, type);
            } else {
                timingList(typeId, keyNum, type);
            }
        }
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();

        } else if (id == R.id.rl_rightsure_black) {
            //防止忙点
            if( Utils.isTwoSecondsDelayDoubleClick()){
                return;
            }
            // This uses the same owner priority as item clicks. The owner bean goes under "map",
            // and the "add" extra marks a new timing rather than an edit.
            if (!isNullOrEmpty(sceneBean)) {
                startActivityForResult(new Intent(SceneTimingActivity.this, SceneAddTimingActivity.class)
                        .putExtra("map", sceneBean).putExtra("type", "type").putExtra("add", "add"), 666);
            } else if (!isNullOrEmpty(deviceBySceneBean)) {
                startActivityForResult(new Intent(SceneTimingActivity.this, SceneAddTimingActivity.class)
                        .putExtra("map", deviceBySceneBean).putExtra("add", "add"), 666);
            } else if (!isNullOrEmpty(mSingleSwitchBean)) {
                startActivityForResult(new Intent(SceneTimingActivity.this, SceneAddTimingActivity.class)
                        .putExtra("map", mSingleSwitchBean).putExtra("data_single", "data_single").putExtra("add", "add").putExtra("deviceType", deviceType), 666);
            }

        }
    }

    /**
     * Wraps the timing list into a TbDevice as the desired state. It sends it over the WebSocket
     * manager only when info is non-empty and the "isSendTimming" preference is true; initData
     * sets that preference to false.
     */
    private void initSendWs(List<TbDevice.TimingBean<TbDevice>> timingBeanList, String  info) {


        WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
        TbDevice tbDevice = new TbDevice();

        tbDevice.setTimings(timingBeanList);

        if(!TextUtils.isEmpty(info)){
            wsCommonMsg.setDesired(tbDevice);
        }else{
            wsCommonMsg.setDesired(tbDevice);
        }
        //场景
       if( !TextUtils.isEmpty(info) && SpUtils.getBoolean("isSendTimming",false) ){

           // A scene goes out through sendTypeScene; a device goes out through sendTypeDevice with
           // its device code and id.
           if (!isNullOrEmpty(sceneBean)) {
               wsCommonMsg.setDeviceCode(sceneId);
               wsCommonMsg.setTypeId(sceneId);
               WsMessageManager.getSingleton(SceneTimingActivity.this.getApplicationContext())
                       .sendTypeScene(wsCommonMsg);
           } else if (!isNullOrEmpty(deviceBySceneBean)) {
               WsMessageManager.getSingleton(SceneTimingActivity.this.getApplicationContext())
                       .sendTypeDevice(wsCommonMsg, deviceCode, deviceId);
           }
           // The active count is published only after a send has been attempted.
           setTimmingSize(timingBeanList);
       }
    }


    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
      DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }


    /**
     * 定时数量
     * @param mList
     */
    private void setTimmingSize(List<TbDevice.TimingBean<TbDevice>> mList) {

        // Counts active entries by subtracting each inactive one from the size. For example, 5
        // entries with 2 inactive gives 3.
        int timmingSize = mList.size();
        for (int i = 0; i < mList.size(); i++) {
            if (!mList.get(i).isActive()) {
                timmingSize = timmingSize - 1;
            }
        }

        // The count is posted as a string in two events, one for device timing and one tagged for
        // this screen's scene count.
        EventBus.getDefault().post(new DeviceTimingEvent(timmingSize + "", 0));
        EventBus.getDefault().post(new SceneNameEvent(timmingSize + "", "SceneTimingActivityTimeSize"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 666 is shared by the add and edit launches. Only result code 3 is handled,
        // and it expects a Map under "result".
        if (requestCode == 666) {
            if (resultCode == 3) {
                Map<String, Object> map = new HashMap();
                Map<String, Object> arrayList = (Map<String, Object>) data.getSerializableExtra("result");
                Timber.d("onActivityResult--- " + arrayList);

                if (!TextUtils.isEmpty(keyNum)) {
                    // keyNum is added so that a reload for a single switch stays scoped to that
                    // key.
                    arrayList.put("keyNum", keyNum);
                }
                if (mPresenter != null) {
                    // The returned map itself is used as the list request, so its contents decide
                    // which owner is reloaded.
                    mPresenter.timingListByType(arrayList, SceneTimingActivity.this);
                }
                // It is called with an empty info string, so initSendWs builds the message but
                // takes no send branch.
                initSendWs(timingBeanList, "");
            }
        }
    }

    /**
     * 沉浸式设置
     */
    private void InitImmersionbar() {
        // 沉浸式状态栏
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        // On devices with a navigation bar, this second init replaces the white navigation bar
        // colour with the black resource.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }
}
