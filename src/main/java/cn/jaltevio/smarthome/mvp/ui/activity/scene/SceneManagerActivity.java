/*
 * Shows the house's scenes or linkages and lets the user run, toggle, open or pick them, in a mode
 * chosen from the "linkage" and "scene" intent extras, with child-scene adding as the fallback.
 * onResume asks DevicePresenter for the matching list, and sceneManager flattens the reply into
 * adapter rows. Row taps either send a WebSocket command, open SceneSetActivity, or fetch linkage
 * details that linkDetailById forwards with the preset map loaded in initData. In child-add mode,
 * picks gathered by sceneObserver are appended to the existing children and saved on confirm, and
 * a "200" message then posts SceneChildEvent and finishes.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.di.component.DaggerDeviceComponet;
import cn.jaltevio.smarthome.di.module.DeviceModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DoorPassWordBean;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.MapIntentBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneInfoModel;
import cn.jaltevio.smarthome.mvp.http.entity.SceneManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.SingleSwitchBean;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.http.event.SceneChildEvent;
import cn.jaltevio.smarthome.mvp.presenter.DevicePresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddDetailsActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.SceneManagerAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * 场景管理 界面
 */
public class SceneManagerActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View, View.OnClickListener {
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.recyclerview_all_house)
    RecyclerView recyclerviewAllHouse;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.tv_all_house)
    TextView tvAllHouse;

    /**
     * Only the adapter's starting list; sceneManager hands the adapter a fresh list on each load
     * rather than filling this one.
     */
    private SceneManagerAdapter mSceneManagerAdapter;
    private final List<SceneManagerBean> mSceneManagerBeanList = new ArrayList<>();
    /**
     * Scenes picked in child-add mode; sceneObserver toggles entries by scene id, and the confirm
     * button appends them after the existing children.
     */
    private final List<SceneBean> mSceneBeanList = new ArrayList<>();
    /**
     * Scratch flag for sceneObserver.onNext, true when the incoming scene's id was already picked
     * and has just been removed.
     */
    private boolean isSceneData;
    /**
     * Device id to preset, filled by getDeviceCmdsType in linkage mode and passed on to the
     * linkage detail screen; a repeated device id overwrites the earlier preset but keeps its
     * first-seen position.
     */
    private final LinkedHashMap<String,ScenePresetVO> scenePresetMap = new LinkedHashMap<>();
    /**
     * Value of the "linkage" extra; non-empty selects linkage mode.
     */
    private String link;
    /**
     * Value of the "scene" extra; non-empty selects the scene list mode, and when both extras are
     * empty the screen adds child scenes.
     */
    private String scene;

    /**
     * Domain the screen works in: in child-add mode it is replaced by the "data" extra and scopes
     * searchChildScene; in linkage mode a row tap overwrites its domain fields before the details
     * are fetched.
     */
    private HouseAllBean mHouseAllBean = new HouseAllBean();

    /**
     * Children the parent scene already has, read from the "data_list" extra; on save they keep
     * their place ahead of the new picks.
     */
    private List<SceneBean> mSceneChildBeanList = new ArrayList<>();
    /**
     * Observer whose onNext toggles a scene in mSceneBeanList; its other callbacks do nothing.
     */
    public Observer<SceneBean> sceneObserver;
    /**
     * Id of the scene most recently confirmed in sendWs, also sent as typeId and typeNo to
     * addUserCommon.
     */
    private String sonSceneId;
    /**
     * Parent scene id, assigned only from the intent in child-add mode and null otherwise, so the
     * WebSocket toast in setMessageManager can only fire in that mode.
     */
    private String sceneId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the contract view; injection sets
        // mPresenter through the generated members injector.
        DaggerDeviceComponet
                .builder()
                .appComponent(appComponent)
                .deviceModule(new DeviceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_scene_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extras are read once here, which fixes the mode for the activity's lifetime;
        // onResume reads the same fields to choose its request.
        link = getIntent().getStringExtra("linkage");
        scene = getIntent().getStringExtra("scene");
        if (!TextUtils.isEmpty(link)){
            toolbarTitleBlack.setText(R.string.smarthome_link_list);
            // Presets are requested up front so that linkDetailById has a map to forward when a
            // linkage row is later opened.
            if (mPresenter!=null){
//                联动可设置场景列表
                mPresenter.getDeviceCmdsType(SpUtils.getString("houseId",""));

            }
        }else if (!TextUtils.isEmpty(scene)){
            toolbarTitleBlack.setText(R.string.smarthome_scene_list);
        }else{
            toolbarTitleBlack.setText(R.string.smarthome_scene_child_add);
            // Child-add mode: the parent scene's domain, id and current children come from the
            // launching screen, and only this mode shows the confirm button.
            mHouseAllBean = (HouseAllBean)getIntent().getSerializableExtra("data");
            sceneId = getIntent().getStringExtra("sceneId");
            Timber.d("mHouseAllBean-----%s",mHouseAllBean);
            mSceneChildBeanList = (List<SceneBean>) getIntent().getSerializableExtra("data_list");
            toobalSureBlack.setVisibility(View.VISIBLE);
        }
        // The adapter must exist before onResume's request delivers rows, and the WebSocket
        // listener is registered once per creation.
        initRecyclerView();
        setMessageManager();
    }

    /**
     * 初始化view
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(recyclerviewAllHouse, linearLayoutManager);
        mSceneManagerAdapter = new SceneManagerAdapter(mSceneManagerBeanList,this);
        recyclerviewAllHouse.setAdapter(mSceneManagerAdapter);

        // The second argument picks the action: "scene_start" runs the scene, any other non-empty
        // value toggles a linkage with the row's status, and an empty value opens the row, either
        // in the scene editor when it has a scene id or through the linkage detail request. The
        // local sceneId shadows the field.
        mSceneManagerAdapter.setOnChildPositionListener((sceneBean,sence) -> {
            String sceneId = sceneBean.getSceneId();
            if (!TextUtils.isEmpty(sence)){
                if ("scene_start".equals(sence)){
                    sendWs(sceneBean);
                }else {
                    sendLinkWs(sceneBean.getLinkageId(),sceneBean.isStatus());
                }
            }else {
                if (!TextUtils.isEmpty(sceneId)){
                    intentSceneSetActivity(sceneBean);
                }else {
                    // Copies the row's domain into mHouseAllBean so that linkDetailById, which
                    // runs when the request answers, passes this domain on.
                    mHouseAllBean.setDomainType(sceneBean.getDomainType());
                    mHouseAllBean.setDomainName(sceneBean.getDomainName());
                    mHouseAllBean.setDomainId(sceneBean.getDomainId());
                    if (mPresenter!=null){
//                    联动详情
                        mPresenter.linkDetailById(sceneBean.getLinkageId(),this);
                    }
                }
            }

        });

        sceneObserver = new Observer<SceneBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SceneBean sceneBean) {
                // Example: picking A, then B, then A again leaves only B; picking C next appends
                // it. Every entry with the matching id is removed, not only the first.
                isSceneData = false;
                if (!Utils.isNullOrEmpty(mSceneBeanList)){
                    Iterator<SceneBean> iterator = mSceneBeanList.iterator();
                    while (iterator.hasNext()) {
                        SceneBean next = iterator.next();
                        if (next.getSceneId().equals(sceneBean.getSceneId())){
                            iterator.remove();
                            isSceneData =true;
                        }
                    }
                }
                if (!isSceneData)
                    mSceneBeanList.add(sceneBean);
                Timber.d("mSceneBeanList-----%s",mSceneBeanList);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Sends desired active=status for the linkage id through the application-context singleton,
     * with no confirm dialog and no change to the local rows.
     */
    private void sendLinkWs(String id, boolean status) {
        WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
        wsCommonMsg.setDeviceCode(id);
        TbDevice tbDevice =new TbDevice();
        tbDevice.setActive(status);
        wsCommonMsg.setDesired(tbDevice);
        WsMessageManager.getSingleton(this.getApplicationContext()).sendTypeLink(wsCommonMsg);
    }

    /**
     * Passes a fresh HouseAllBean holding only the row's domain id, name and type, not
     * mHouseAllBean.
     */
    private void intentSceneSetActivity(SceneBean sceneBean) {
        HouseAllBean mSceneBean  = new HouseAllBean();
        mSceneBean.setDomainId(sceneBean.getDomainId());
        mSceneBean.setDomainName(sceneBean.getDomainName());
        mSceneBean.setDomainType(sceneBean.getDomainType());

        Timber.d("mHouseAllBean---- "+mSceneBean);
        startActivity(new Intent(this, SceneSetActivity.class)
                .putExtra("sceneData",sceneBean)
                .putExtra("roomId",sceneBean.getDomainId())
                .putExtra("data",mSceneBean)
        );
    }

    /**
     * 执行场景  包括子场景
     */
    private void sendWs(SceneBean sceneBean) {
        // Three guards run in order before the confirm dialog: a prohibit state of "1" while
        // Utils.sceneVersionTwo() holds, a scene whose totalNum and sceneTotalNum are both "0",
        // and a stored isOnline value of "750"; each shows a toast and returns.
        String delFlag = sceneBean.getSceneProhibitState();
        if (Utils.sceneVersionTwo() && !TextUtils.isEmpty(delFlag) && "1".equals(delFlag)){
            ToastUtil.shortToast(this,R.string.smarthome_scene_device_forbidden);
            return;
        }
        String totalNum = sceneBean.getTotalNum();
        String sceneTotalNum = sceneBean.getSceneTotalNum();

        // Both counts must be "0" to block; for example, totalNum "0" with sceneTotalNum "2" still
        // goes on to the dialog.
        if (!TextUtils.isEmpty(totalNum) && "0".equals(totalNum) && !TextUtils.isEmpty(sceneTotalNum) && "0".equals(sceneTotalNum)){
            ToastUtil.shortToast(this,R.string.smarthome_scene_device_null);
            return;
        }


        // A missing value defaults to "755", which passes this check.
        String netState = SpUtils.getString("isOnline","755");
        if (netState.equals("750")){
            ToastUtil.shortToast(this, R.string.controller_state);
            return;
        }
        String isOpen = sceneBean.getSceneOpenState();
        DialogSureAndCancel cancel = new DialogSureAndCancel(this);
        cancel.setTitle(R.string.public_again_prompt);
        cancel.setContent(R.string.smarthome_scene_run_content);
        // Only the confirm button sends: the scene id goes into both deviceCode and typeId with
        // desired open=true, the dialog closes, and the run is recorded through addUserCommon as a
        // "scene" entry.
        cancel.getSureView().setOnClickListener(v -> {
            sonSceneId = sceneBean.getSceneId();
            WsCommonMsg<TbDevice,TbDevice> wsCommonMsg = new WsCommonMsg<>();
            wsCommonMsg.setDeviceCode(sonSceneId);
            wsCommonMsg.setTypeId(sonSceneId);
            TbDevice tbDevice = new TbDevice();
            tbDevice.setOpen(true);
            wsCommonMsg.setDesired(tbDevice);
            WsMessageManager.getSingleton(this).sendTypeScene(wsCommonMsg);
            cancel.cancel();
            if (mPresenter!=null){
                Map<String, Object> parameter = new HashMap<>(5);
                parameter.put("houseId",SpUtils.getString("houseId",""));
                parameter.put("userId",SpUtils.getString("userId",""));
                parameter.put("type","scene");
                parameter.put("typeId",sonSceneId);
                parameter.put("typeNo",sonSceneId);
                mPresenter.addUserCommon(parameter, this);
            }

        });
        cancel.getCancelView().setOnClickListener(v->cancel.cancel());
        cancel.show();
    }

    @Override
    public void showLoading() {
        // The progress dialog is shown only when commonsdk's isNullOrEmpty check passes for
        // mHouseAllBean, while hideLoading dismisses it either way.
        if (!cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(mHouseAllBean))
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        // Reveals tvAllHouse after every finished request, whatever the mode.
        tvAllHouse.setVisibility(View.VISIBLE);
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only "200" acts: it tells listeners to refresh through SceneChildEvent and closes the
        // screen; "stop" and any other string are ignored.
        if (!TextUtils.isEmpty(message)){
            if ("200".equals(message)){
//                刷新
                EventBus.getDefault().post(new SceneChildEvent());
                this.finish();
            }else if ("stop".equals(message)){
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from SceneSetActivity or the linkage detail screen
        // reloads the list; here scene mode is checked before linkage mode.
        if (mPresenter!=null){
            if (!TextUtils.isEmpty(scene))
            mPresenter.sceneManager(SpUtils.getString("houseId",""),this);
            else if (!TextUtils.isEmpty(link))
            mPresenter.linkManager(SpUtils.getString("houseId",""),this);
            else{//子场景添加
                // Child-add mode looks up child scenes by the domain and parent id taken from the
                // intent.
                mPresenter.searchChildScene(mHouseAllBean.getDomainId(),mHouseAllBean.getDomainType(),sceneId,this);
            }
        }
    }

    @Override
    public void getDeviceById(DeviceBySceneBean deviceBean) {

    }
    /**
     * 长途IP
     */
    @Override
    public void longDistanceOpen(String ip, String port) {

    }

    @Override
    public void sceneManager(SceneManagerBean bean,String sceneId) {
        // Rows are built in a fixed order: one house row (type 3) when houseInfoList has entries,
        // then one type 2 row per room, then one type 1 row per floor. For example, a house list
        // with 2 rooms and 1 floor gives 4 rows. An empty bean leaves the old rows on screen.
        if (!cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(bean)){
            List<SceneBean> houseInfoList = bean.getHouseInfoList();
            List<SceneInfoModel> roomInfoList = bean.getRoomInfoList();
            List<SceneInfoModel> floorInfoList = bean.getFloorInfoList();
            List<SceneManagerBean> sceneManagerBeanList = new ArrayList<>();
            if (!cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(houseInfoList)){
                SceneManagerBean mSceneManagerBean  = new SceneManagerBean(3);
                mSceneManagerBean.setHouseInfoList(houseInfoList);
                mSceneManagerBean.setDomainName(bean.getDomainName());
                mSceneManagerBean.setDomainId(bean.getDomainId());
                mSceneManagerBean.setDomainType(bean.getDomainType());
                sceneManagerBeanList.add(mSceneManagerBean);
            }
            if (!cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(roomInfoList))
                for (int i = 0;i<roomInfoList.size();i++){
                    SceneInfoModel sceneInfoModel = roomInfoList.get(i);
                    SceneManagerBean mSceneManagerBean = new SceneManagerBean(2);
                    mSceneManagerBean.setRoomSceneList(sceneInfoModel.getSceneVOList());
                    mSceneManagerBean.setDomainType(sceneInfoModel.getDomainType());
                    mSceneManagerBean.setDomainId(sceneInfoModel.getDomainId());
                    mSceneManagerBean.setDomainName(sceneInfoModel.getDomainName());
                    sceneManagerBeanList.add(mSceneManagerBean);
                }
            if (!cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(floorInfoList))
                for (int i = 0;i<floorInfoList.size();i++){
                    SceneInfoModel mSceneInfoModel = floorInfoList.get(i);

                    SceneManagerBean mSceneManagerBean = new SceneManagerBean(1);
                    mSceneManagerBean.setDomainId(mSceneInfoModel.getDomainId());
                    mSceneManagerBean.setDomainName(mSceneInfoModel.getDomainName());
                    mSceneManagerBean.setDomainType(mSceneInfoModel.getDomainType());
                    // Floor rows carry the whole SceneInfoModel, while room rows carry only its
                    // scene list.
                    mSceneManagerBean.setFloorSceneManagerBean(mSceneInfoModel);
                    sceneManagerBeanList.add(mSceneManagerBean);
                }

            mSceneManagerAdapter.setNewData(sceneManagerBeanList);
        }
    }


    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> deviceBys) {

    }

    @Override
    public void setCollectDeviceSuccess(int positon, String id, boolean isCollect) {

    }

    @Override
    public void wirController(List<WirSwitchBean> deviceInfoBeans) {

    }

    @Override
    public void getDeviceType(List<SearchDeviceTypeBean> searchDeviceTypeBean) {

    }

    @Override
    public void showWeather(Weather weather) {

    }

    @Override
    public void singleController(List<SingleSwitchBean> singleSwitchBeans) {

    }

    @Override
    public void getFloorList(List<FloorListBean> floorList) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> scenePresetVOList) {
        // Only adds to the map and never clears it first, so repeated replies merge by device id.
        if (!Utils.isNullOrEmpty(scenePresetVOList)){
            for (ScenePresetVO vo : scenePresetVOList) {
                scenePresetMap.put(vo.getDeviceId(),vo);
            }
        }
    }

    @Override
    public void linkDetailById(LinkageBean linkageBean) {
        // MapIntentBean wraps the preset map so it can travel in the intent alongside the linkage
        // and the domain set at tap time.
        MapIntentBean mapIntentBean = new MapIntentBean();
        mapIntentBean.setLinkedHashMap(scenePresetMap);
        startActivity(new Intent(this, LinkageAddDetailsActivity.class)
                .putExtra("data",linkageBean)
                .putExtra("houseAllData",mHouseAllBean)
                .putExtra("map",mapIntentBean));
    }

    @Override
    public void doorAuthorPassWord(DoorPassWordBean bean) {

    }

    @Override
    public void openBind(LinkedHashMap<String, List<OpenBindConditionBean>> map) {

    }

    private void setMessageManager() {
        // Registered under the canonical class name, the same key onDestroy uses to remove it.
        WsMessageManager.getSingleton(this.getApplicationContext()).addMessage(SceneManagerActivity.class.getCanonicalName(), new WsMessageManager.StateMachineCallBack() {
            @Override
            public <T> void onMessage(T result) {
                // Handling is posted to the UI thread before any toast is shown, since the
                // callback's thread is not fixed here.
                runOnUiThread(() -> {
                    if (result instanceof WsCommonMsg) {
                        WsCommonMsg msg = (WsCommonMsg) result;
                        Timber.d("SceneFragment ws---%s", msg);
                        if (msg.getReported() == null) {
                            Timber.e("Reported null");
                        } else {
                            TbDevice data = (TbDevice) msg.getReported();
                            Timber.d("SceneFragment td----%s", data);
                            // Only "scene" messages whose device code equals sceneId are
                            // considered; a toast then shows when switchX is present and not
                            // "stop" and the reported state is open.
                            if (!TextUtils.isEmpty(msg.getType()) && "scene".equals(msg.getType())){
                                boolean running = Boolean.parseBoolean(data.getRunning());
                                if (!TextUtils.isEmpty(msg.getDeviceCode()) && !TextUtils.isEmpty(sceneId)){
                                    if (!msg.getDeviceCode().equals(sceneId))
                                        return;
                                    if (!TextUtils.isEmpty(data.getSwitchX()) && !data.getSwitchX().equals("stop")){
                                        if (data.isOpen()){
                                            ToastUtil.shortToast(SceneManagerActivity.this,R.string.smarthome_scene_run);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters with the key used in setMessageManager, so the listener does not outlive the
        // activity.
        WsMessageManager.getSingleton(this.getApplicationContext()).removeMessage(SceneManagerActivity.class.getCanonicalName());
    }

    @OnClick({R2.id.rl_rightsure_black, R2.id.rl_leftsure_black})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_rightsure_black) {
            // Confirm needs at least one new pick; existing children alone are not saved again.
            if (Utils.isNullOrEmpty(mSceneBeanList)){
                ToastUtil.shortToast(this,R.string.smarthome_scene_child_xuanze);
                return;
            }
            Timber.d("mSceneBeanList-----2 %s", mSceneBeanList);
            // Copying keeps mSceneChildBeanList itself unchanged; existing children come first and
            // new picks follow in pick order.
            List<SceneBean> childList = new ArrayList<>(mSceneChildBeanList);
            childList.addAll(mSceneBeanList);
            updateChildScene(childList);

        } else if (id == R.id.rl_leftsure_black) {
            this.finish();
        }
    }

    /**
     * 子场景编辑
     */
    private void updateChildScene(List<SceneBean> list) {
        Timber.d("mSceneBeanList----1 %s", list);
        // Each entry gets its index as orderNumber, its scene id as typeId, and a running total of
        // relativeTime as absoluteTime. For example, relative times 5, 10 and 3 give absolute
        // times 5, 15 and 18. list1.add(i, …) appends, since list1 already holds i items. The
        // beans are changed in place, so those objects in both source lists carry the new values.
        if (!Utils.isNullOrEmpty(list)){
            List<Integer> list1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                SceneBean mSceneBean = list.get(i);
                int relativeTime = mSceneBean.getRelativeTime();
                if (i>0){
                    list1.add(i,relativeTime+list1.get(i-1));
                }else
                    list1.add(0,relativeTime);
                mSceneBean.setOrderNumber(i);
                mSceneBean.setTypeId(mSceneBean.getSceneId());
                mSceneBean.setAbsoluteTime(list1.get(i));
                list.set(i,mSceneBean);
            }

        }
        Timber.d("mSceneBeanList----2 %s", list);

        // Sends the ordered list with the parent id and the stored houseCode; the screen closes
        // only if showMessage later receives "200".
        Map<String, Object> parameter = new HashMap<>(3);
        parameter.put("sceneInSceneRelationVOS",list);
        parameter.put("sceneId",sceneId);
        parameter.put("houseCode",SpUtils.getString("houseCode",""));
        if (mPresenter!=null){
            mPresenter.modifyChildScene(parameter,this);
        }
    }

    private  void reFreshList(String data){
        List<SceneManagerBean> sceneManagerBeanList = mSceneManagerAdapter.getData();
        Timber.d("sceneManagerBeanList-----%s",sceneManagerBeanList);
        for (SceneManagerBean sceneManagerBean : sceneManagerBeanList) {
            List<SceneBean> houseInfoList = sceneManagerBean.getHouseInfoList();
            if (!cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(houseInfoList)){
                for (SceneBean sceneBean : houseInfoList) {
                    if (sonSceneId.equals(sceneBean.getSceneId()))
                        sceneBean.setSceneOpenState(data);
                }
            }
            List<SceneBean> roomSceneList = sceneManagerBean.getRoomSceneList();
            if (!cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(roomSceneList)){
                for (SceneBean sceneBean : roomSceneList) {
                    if (sonSceneId.equals(sceneBean.getSceneId()))
                        sceneBean.setSceneOpenState(data);
                }
            }
            SceneInfoModel floorSceneManagerBean = sceneManagerBean.getFloorSceneManagerBean();
            if (!cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(floorSceneManagerBean)){
                List<SceneBean> sceneVOList = floorSceneManagerBean.getSceneVOList();
                if (!cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(sceneVOList)){
                    for (SceneBean sceneBean : sceneVOList) {
                        if (sonSceneId.equals(sceneBean.getSceneId()))
                            sceneBean.setSceneOpenState(data);
                    }
                }
                List<SceneInfoModel> subdomainInfoList = floorSceneManagerBean.getSubdomainInfoList();
                if (!cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(subdomainInfoList))
                for (SceneInfoModel sceneInfoModel : subdomainInfoList) {
                    List<SceneBean> sceneVOList1 = sceneInfoModel.getSceneVOList();
                        for (SceneBean sceneBean : sceneVOList1) {
                            if (sonSceneId.equals(sceneBean.getSceneId()))
                                sceneBean.setSceneOpenState(data);
                        }
                }
            }

        }
        Timber.d("sceneManagerBeanList---1%s",sceneManagerBeanList);
        mSceneManagerAdapter.setNewData(sceneManagerBeanList);
    }


}
