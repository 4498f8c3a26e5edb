/*
 * Shows the linkages of a house domain, or of one device, as a grid that switches between one and
 * two columns and remembers the choice in SpUtils. initData reads the house bean and the saved
 * column mode, and initDataset asks the presenter for the linkage list, device preset states and
 * central status. The presenter answers through getLinkListByDomain or getLinkByDeviceId, which
 * rebuild two wrapper lists over the same LinkageBean objects and give the adapter the one that
 * matches isLinkDouble. Taps open the details screen or a create dialog, switches and long presses
 * send changes, and EventBus events update selection and schedule a refresh three seconds later.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.queue.DmaContext;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.di.component.DaggerLinkageComponet;
import cn.jaltevio.smarthome.di.module.LinkageModule;
import cn.jaltevio.smarthome.mvp.contract.LinkageContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.MapIntentBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomLinkMultipleItemBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;
import cn.jaltevio.smarthome.mvp.http.event.DeviceBelongRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceBelongSceneEvent;
import cn.jaltevio.smarthome.mvp.http.event.LinkageRushEvent;
import cn.jaltevio.smarthome.mvp.presenter.LinkagePresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddDetailsActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkRoomTypeAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DoubleChooseDialog;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * ================================================
 * Description:   联动
 * <p>
 * ================================================
 */
public class LinkageFragment extends BaseFragment<LinkagePresenter> implements LinkageContract.View {
    /**
     * Tapping this image selects the two-column grid; setGridLayoutManager swaps its drawable to
     * show which mode is active.
     */
    @BindView(R2.id.link_swich_double)
    ImageView linkSwichDouble;
    @BindView(R2.id.link_swich_single)
    ImageView linkSwichSingle;
    /**
     * setGridLayoutManager replaces this list's layout manager and adapter each time the column
     * mode changes.
     */
    @BindView(R2.id.roomtype_linkagerecycle)
    RecyclerView roomtypeLinkagerecycle;
    @Inject
    List<LinkageBean> mLinkageBeans;
    /**
     * Replaced by a new adapter in setGridLayoutManager when initData runs, so the click listeners
     * from recycleClick belong to that new instance.
     */
    @Inject
    LinkRoomTypeAdapter mLinkRoomTypeAdapter;

    private DoubleChooseDialog doubleChooseDialog;
    private HouseAllBean mHouseAllBean;
    /**
     * When true, the list uses one column and linkTypeBeanSingleList; when false, two columns and
     * linkTypeBeanDoubleList. It is saved under "isLinkDouble" for a house, or
     * "isLinkBelongDouble" when deviceId is set.
     */
    private boolean isLinkDouble; //单双排
    /**
     * Wrappers with item type 1; the injected list is only shown until the first list callback
     * replaces it with a fresh list.
     */
    @Inject
    List<RoomLinkMultipleItemBean> linkTypeBeanSingleList;
    /**
     * Scratch fields reused by the list-building loops; after a rebuild they hold the last
     * wrappers created.
     */
    private RoomLinkMultipleItemBean linkSingleBean;
    private RoomLinkMultipleItemBean linkDoubleBean;
    /**
     * Wrappers with item type 2 around the same LinkageBean objects as the single list, so a
     * selection change on a bean shows in both layouts.
     */
    private List<RoomLinkMultipleItemBean> linkTypeBeanDoubleList = new ArrayList<>();
    /**
     * Taken from the house bean and sent as filters when listing and creating linkages; the event
     * handler also compares domainId with an event's link name.
     */
    private String domainId;
    private String domainType;
    /**
     * Set only by DeviceBelongSceneEvent; when it is non-empty and there is no house bean,
     * linkages are loaded by device and a separate layout preference key is used.
     */
    private String deviceId;
    /**
     * Adapter position of the last item that was tapped or toggled.
     */
    private int positions;
    private String houseId;
    /**
     * Holds "install" or "uninstalled" from showMessage; the create dialog uses it to decide
     * whether to show the outside-linkage options.
     */
    private String install;

    /**
     * Device preset states keyed by device id, in insertion order; a repeated id replaces the
     * value but keeps its first position. Entries are only added or replaced here, and the map is
     * passed to the details screen.
     */
    private final LinkedHashMap<String, ScenePresetVO> scenePresetMap = new LinkedHashMap<>();

    /**
     * Builds the Dagger component with a module bound to this view and injects the presenter,
     * adapter and single list that the later methods read.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLinkageComponet.builder()
                .appComponent(appComponent)
                .linkageModule(new LinkageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(Object data) {

    }


    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.smarthome_fragment_linkage, container, false);
    }

    /**
     * Stores the house bean under "data", which initData reads back, so the bean has to be
     * Serializable.
     */
    public static LinkageFragment newInstance(HouseAllBean mHouseAllBean) {
        Bundle bundle = new Bundle();
        LinkageFragment fragment = new LinkageFragment();
        bundle.putSerializable("data", mHouseAllBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Order matters here: the layout preference is read before setGridLayoutManager creates the
     * adapter, and recycleClick must run afterwards so its listeners land on that adapter. If
     * there is neither a house bean nor a deviceId, nothing is requested and isLinkDouble stays
     * false, giving two columns.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mHouseAllBean = (HouseAllBean) arguments.getSerializable("data");
        }
        // Falls back to an empty string, which is still passed to the device-state and
        // central-status requests.
        houseId =SpUtils.getString("houseId","");
        if (!Utils.isNullOrEmpty(mHouseAllBean)) {
            isLinkDouble = SpUtils.getBoolean("isLinkDouble", false);
            Timber.d("---LinkageFragment--mHouseAllBean-%s",mHouseAllBean);
            domainType = mHouseAllBean.getDomainType();
            domainId = mHouseAllBean.getDomainId();
            // An empty domainType in the bean sends initDataset down the by-device branch.
            initDataset(domainType);
        } else if (!TextUtils.isEmpty(deviceId)){
            isLinkDouble = SpUtils.getBoolean("isLinkBelongDouble", false);
            initDataset(null);
        }
        // The field is true for the single-column mode, so it maps to one span; the null second
        // argument makes setGridLayoutManager build a new adapter.
        if (isLinkDouble) {
            setGridLayoutManager(1, null);
        } else {
            setGridLayoutManager(2, null);
        }
        recycleClick();
    }

    /**
     * Chooses the linkage request by domainType: null or empty lists by deviceId, anything else by
     * domain. The device-state and central-status requests follow whenever a presenter exists, and
     * the results come back through the view callbacks below.
     */
    private void initDataset(String domainType) {
        Timber.d("deviceId---%s",domainType);
        if (mPresenter != null) {
            //获取联动列表
            if (TextUtils.isEmpty(domainType)) {
                //所属联动
                mPresenter.getLinkByDeviceId(deviceId);
            } else {
                // The map holds domainId and domainType, either of which may be null if the house
                // bean lacked it.
                mPresenter.getLinkListByDomain(setMapData());
            }
            //调接口获取设备组合下设备的状态
            mPresenter.getDeviceCmdsType(houseId);
        }
        if (mPresenter != null){
            //检查中控状态
            mPresenter.checkHomeCentral(getContext(),houseId);

        }
    }

    private Map<String, Object> setMapData() {
        Map<String, Object> maps = new HashMap<>(2);
        maps.put("domainId", domainId);
        maps.put("domainType", domainType);
        return maps;
    }

    /**
     * 点击重新刷新界面数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LinkageRushEvent event) {
        // Runs in two modes. A position other than -1 marks that item selected and returns at once
        // if the adapter has data, so no refresh timer starts. Position -1 with a switch value
        // sets the matching linkage on or off, and then a refresh is scheduled.
        String status1 = event.getLinkName();
        int positionStatus = event.getPosition();
        String swichX = event.getSwitchX();
        if (positionStatus != -1) {
            if (!Utils.isNullOrEmpty(mLinkRoomTypeAdapter.getData())) {
                // The position must lie inside the adapter data, otherwise get throws
                // IndexOutOfBoundsException.
                LinkageBean selectBean = mLinkRoomTypeAdapter.getData().get(positionStatus).getLinkageBean();
                selectBean.setSelect(true);
                mLinkRoomTypeAdapter.getData().get(positionStatus).setLinkageBean(selectBean);
                // setData replaces the item at that position and redraws it.
                mLinkRoomTypeAdapter.setData(positionStatus, mLinkRoomTypeAdapter.getData().get(positionStatus));
                return;
            }
        } else {
            //只处理联动的开关数据
            if (!TextUtils.isEmpty(swichX)) {
                List<RoomLinkMultipleItemBean> data = mLinkRoomTypeAdapter.getData();

                for (int i = 0; i < data.size(); i++) {
                    RoomLinkMultipleItemBean roomLinkMultipleItemBean = data.get(i);
                    LinkageBean selectBean = roomLinkMultipleItemBean.getLinkageBean();
                    // Only the first item whose linkageId equals the event's link name is updated;
                    // any value other than "ON" turns it off.
                    if (selectBean.getLinkageId() != null && selectBean.getLinkageId().equals(status1)) {
                        selectBean.setSelect("ON".equals(swichX));
                        mLinkRoomTypeAdapter.getData().get(i).setLinkageBean(selectBean);
                        mLinkRoomTypeAdapter.setData(i, mLinkRoomTypeAdapter.getData().get(i));
                        break;
                    }
                }
            }
        }
        //倒计时结束后再请求刷新
        CountDownTimerSupport countDownTimerSupport = new CountDownTimerSupport(3000, 3000);
        countDownTimerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                Timber.d("CountDownTimerSupport0 %s",millisUntilFinished);
            }
            @Override
            public void onFinish() {
                Timber.d("secondConditionBeanList====%s",event.getLinkName());
                boolean isSceneOrExecuteLink= false;
                // A refresh happens for link name "1", "01" or the current domainId only when the
                // position is -1, and for "domainLink" in every case. Example: position 3 with an
                // empty adapter reaches here but does not refresh for "1", while "domainLink"
                // would.
                if (!TextUtils.isEmpty(status1)) {
                    isSceneOrExecuteLink=!TextUtils.isEmpty(domainId) && domainId.equals(status1);
                    if ("1".equals(status1) ||
                            "01".equals(status1)||isSceneOrExecuteLink) {
                        if (positionStatus == -1) {
                            //场景或当前区域的联动要请求刷新界面
                            initDataset(domainType);
                        }
                    }
                    //区域联动刷新
                    else if ("domainLink".equals(status1)) {
                        initDataset(domainType);
                    }

                }
            }
            @Override
            public void onCancel() {
            }
        });
        countDownTimerSupport.start();
    }

    /**
     * num is the span count, 1 or 2. An empty swicNum builds a new adapter for the first setup,
     * and a non-empty one swaps the data on the existing adapter so its listeners stay. Two
     * columns saves false and one column saves true, under the key that matches whether deviceId
     * is set.
     */
    private void setGridLayoutManager(int num, String swicNum) {
        Timber.d("num---%s", num);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), num);
        ArmsUtils.configRecyclerView(roomtypeLinkagerecycle, gridLayoutManager);
        if (TextUtils.isEmpty(swicNum)) {
            if (num == 1) {
                // A new adapter has none of the click listeners, which is why only initData calls
                // this with a null swicNum, right before recycleClick.
                mLinkRoomTypeAdapter = new LinkRoomTypeAdapter(linkTypeBeanSingleList);
            } else {
                mLinkRoomTypeAdapter = new LinkRoomTypeAdapter(linkTypeBeanDoubleList);
            }
        } else {
            if (num == 1) {
                mLinkRoomTypeAdapter.setNewData(linkTypeBeanSingleList);
            } else {
                mLinkRoomTypeAdapter.setNewData(linkTypeBeanDoubleList);
            }
        }
        //双排列表
        if (num == 2) {
            if (TextUtils.isEmpty(deviceId)) {
                SpUtils.saveBoolean("isLinkDouble", false);
            } else {
                SpUtils.saveBoolean("isLinkBelongDouble", false);
            }
            linkSwichDouble.setImageResource(R.drawable.collect_double_enabled);
            linkSwichSingle.setImageResource(R.drawable.collect_single_enable);

            // The two-column grid has a transparent background, while the single column gets a
            // rounded white one.
            roomtypeLinkagerecycle.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        } else {
            //单排列表
            if (TextUtils.isEmpty(deviceId)) {
                SpUtils.saveBoolean("isLinkDouble", true);
            } else {
                SpUtils.saveBoolean("isLinkBelongDouble", true);
            }
            linkSwichDouble.setImageResource(R.drawable.collect_double_enable);
            linkSwichSingle.setImageResource(R.drawable.collect_single_enabled);
            roomtypeLinkagerecycle.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_white_round_10dp));

        }
        // Set again even when the same adapter was reused, so it attaches to the new layout
        // manager.
        roomtypeLinkagerecycle.setAdapter(mLinkRoomTypeAdapter);
    }

    private void recycleClick() {

        mLinkRoomTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            positions = position;
            // The last item with lastIcon set is the "add" placeholder appended by
            // getLinkListByDomain; tapping it opens the create dialog instead of the details
            // screen. Lists loaded by device have no placeholder.
            if (adapter.getData().size() - 1 == position && mLinkRoomTypeAdapter.getData().get(position).getLinkageBean().getLastIcon()) {
                doubleChooseDialog = new DoubleChooseDialog(getContext());
                // When install is null or some other value, the dialog keeps its default
                // outside-linkage visibility.
                if (!TextUtils.isEmpty(install)) {
                    if ("install".equals(install)) {
                        doubleChooseDialog.showOutSideScene(true);
                    } else if ("uninstalled".equals(install)) {
                        doubleChooseDialog.showOutSideScene(false);
                    }
                }
                doubleChooseDialog.getTitleView().setText(R.string.smarthome_create_link);
                doubleChooseDialog.getSmartHomeAddSceneOutsideLoop().setText(R.string.smarthome_create_outside_link);
                doubleChooseDialog.getSmartHomeAddSceneOutsideLoops().setText(R.string.smarthome_create_outside_link);
                // Every dialog button goes to onViewClicked, which dispatches on the view id.
                doubleChooseDialog.getTitleView().setOnClickListener(this::onViewClicked);
                doubleChooseDialog.getContentView().setVisibility(View.GONE);
                doubleChooseDialog.getTvSure().setOnClickListener(this::onViewClicked);
                doubleChooseDialog.getOutSideTvSure().setOnClickListener(this::onViewClicked);
                doubleChooseDialog.getSmartHomeAddSceneOutsideLoop().setOnClickListener(this::onViewClicked);
                doubleChooseDialog.getSmartHomeAddSceneOutsideLoops().setOnClickListener(this::onViewClicked);
                doubleChooseDialog.show();
            } else {
                // Sends the tapped linkage, the preset map wrapped in MapIntentBean, the house
                // bean and the position to the details screen.
                LinkageBean linkageBeanPosition = mLinkRoomTypeAdapter.getData().get(positions).getLinkageBean();
                //场景预设数据
                MapIntentBean mapIntentBean = new MapIntentBean();
                mapIntentBean.setLinkedHashMap(scenePresetMap);
                startActivity(new Intent(getContext(), LinkageAddDetailsActivity.class)
                        .putExtra("data", linkageBeanPosition)
                        .putExtra("map", mapIntentBean)
                        .putExtra("houseAllData", mHouseAllBean)
                        .putExtra("position", positions));
            }
        });
        //开关点击事件
        mLinkRoomTypeAdapter.setLinkSwitchBottonListener((isSelect, position) -> {
            // Only sends the new state through the presenter; the adapter item is not changed
            // here.
            positions = position;
            LinkageBean bean = mLinkRoomTypeAdapter.getData().get(position).getLinkageBean();
            sendWs(bean.getLinkageId(), isSelect, bean.getExternalType());
        });
        mLinkRoomTypeAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // A long press on the add placeholder is consumed without showing a dialog.
            if (adapter.getData().size() - 1 == position && mLinkRoomTypeAdapter.getData().get(position).getLinkageBean().getLastIcon()) {
                return true;
            }
            LinkageBean link = mLinkRoomTypeAdapter.getData().get(position).getLinkageBean();
            String linkageId = link.getLinkageId();
            String externalType = link.getExternalType();
            //删除确认弹窗
            DialogSureAndCancel dialogSureAndCancel = new DialogSureAndCancel(getContext());
            dialogSureAndCancel.setTitle(R.string.public_again_prompt);
            dialogSureAndCancel.setContent(R.string.smarthome_link_del);
            dialogSureAndCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cloud linkages ("iot-cloud") are deleted through the presenter. Any other
                    // linkage is deleted by queuing a "link" message with destination type "01" on
                    // the pending control queue and showing a progress dialog, which hideLoading
                    // dismisses.
                    if ("iot-cloud".equals(externalType)) {
                        if (mPresenter != null)
                            mPresenter.delLinkage(linkageId);
                    } else {
                        WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
                        wsCommonMsg.setDeviceCode(linkageId);
                        TbDevice tbDevice = new TbDevice();
                        tbDevice.setDestinationType("01");
                        wsCommonMsg.setDesired(tbDevice);
                        wsCommonMsg.setType("link");
                        DmaContext.getDmaContext().putToPendingControlQueue(wsCommonMsg);
                        DialogProgressHelper.getInstance(getContext()).showProgressDialog(getContext());
                    }
                    dialogSureAndCancel.dismiss();
                    dialogSureAndCancel.cancel();
                }
            });
            dialogSureAndCancel.getCancelView().setOnClickListener(view1 -> dialogSureAndCancel.cancel());
            dialogSureAndCancel.show();
            // Returning true consumes the long press, so no click event follows it.
            return true;
        });
    }

    /**
     * Builds the toggle request for updateLinkageName from the linkage id and the new status,
     * adding externalType only for "iot-cloud". Example: id "L1", selected true, type "local"
     * gives {linkageId: L1, status: true}.
     */
    private void sendWs(String id, boolean selected, String externalType) {
        if (mPresenter != null) {
            Map<String, Object> map = new HashMap<>(2);
            map.put("linkageId", id);
            map.put("status", selected);
            if (!TextUtils.isEmpty(externalType)) {
                //外部联动单独标记
                if ("iot-cloud".equals(externalType)) {
                    map.put("externalType", "iot-cloud");
                }
            }
            mPresenter.updateLinkageName(map);
        }
    }

    @OnClick({R2.id.link_swich_double, R2.id.link_swich_single})
    public void onViewClicked(View view) {
        // Handles both the bound layout buttons and the dialog views. The early returns skip a
        // rebuild when the mode is already active; for example, with isLinkDouble true, tapping
        // double sets it false, switches to two columns and saves false.
        int id = view.getId();
        if (id == R.id.link_swich_double) {
            if (!isLinkDouble) return;
            isLinkDouble = false;
            setGridLayoutManager(2, "type");
        } else if (id == R.id.link_swich_single) {
            if (isLinkDouble) return;
            isLinkDouble = true;
            setGridLayoutManager(1, "type");
        } else if (id == R.id.dialog_create_scene) {
            //创建联动
            createLinkData(null);
            if (doubleChooseDialog != null) doubleChooseDialog.cancel();

        } else if (id == R.id.dialog_btn_sure || id == R.id.dialog_btn_sures) {
            // These buttons only close the dialog.
            if (doubleChooseDialog != null) doubleChooseDialog.cancel();
        } else if (id == R.id.dialog_create_scene_outside_loop || id == R.id.dialog_create_scene_outside_loops) {
            createLinkData("iot-cloud");
            if (doubleChooseDialog != null) doubleChooseDialog.cancel();
        }
    }

    /**
     * A non-empty isOutLoop creates a cloud linkage with the localized outside name; otherwise the
     * fixed default name is used. On the device path, domainId and domainType may be null in the
     * request.
     */
    private void createLinkData(String isOutLoop) {
        if (mPresenter != null) {
            Map<String, Object> createMap = new HashMap<>(3);
            createMap.put("domainId", domainId);
            createMap.put("domainType", domainType);
            if (!TextUtils.isEmpty(isOutLoop)) {
                createMap.put("externalType", "iot-cloud");
                createMap.put("linkageName", getString(R.string.smarthome_outside_link));
            } else {
                createMap.put("linkageName", "新建联动");
            }
            mPresenter.addLinkage(createMap);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Messages act as a small protocol: "delSuccess" reloads quietly, "install" and
        // "uninstalled" are stored, "SUCCESS" reloads and shows a toast, and any other text is
        // shown as a toast.
        if ("delSuccess".equals(message)) {
            if (mPresenter != null) {
                initDataset(domainType);
            }
        } else if (!"install".equals(message) && !"uninstalled".equals(message)) {
            if (!TextUtils.isEmpty(message) && message.equals("SUCCESS")) {
                if (mPresenter != null) {
                    initDataset(domainType);
                }
                ToastUtil.shortToast(getContext(), R.string.add_success);
            } else {
                ToastUtil.shortToast(getContext(), message);
            }
        } else {
            install = message;
        }
    }

    @Override
    public void getLinkByHouseId(List<LinkageBean> linkageBeans) {

    }

    @Override
    public void getSceneByHouseId(List<SceneBean> sceneByHouseId) {

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> deviceByHouseId) {

    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> deviceByClassCode) {

    }

    /**
     * A null or empty result becomes a new list. Otherwise the presenter's own list is changed,
     * because the add placeholder is appended to it. Example: two linkages give three items in
     * each wrapper list, and the last item is the placeholder.
     */
    @Override
    public void getLinkListByDomain(List<LinkageBean> linkageBeans) {
        if (Utils.isNullOrEmpty(linkageBeans)) {
            linkageBeans = new ArrayList<>();
        }
        LinkageBean initLinkBean = new LinkageBean();
        initLinkBean.setLastIcon(true);
        initLinkBean.setLinkageName("添加联动");
        linkageBeans.add(initLinkBean);
        linkTypeBeanSingleList = new ArrayList<>();
        linkTypeBeanDoubleList = new ArrayList<>();
        for (int i = 0; i < linkageBeans.size(); i++) {
            linkSingleBean = new RoomLinkMultipleItemBean(1);
            linkDoubleBean = new RoomLinkMultipleItemBean(2);
            linkSingleBean.setLinkageBean(linkageBeans.get(i));
            linkDoubleBean.setLinkageBean(linkageBeans.get(i));
            linkTypeBeanSingleList.add(linkSingleBean);
            linkTypeBeanDoubleList.add(linkDoubleBean);
        }
        // Uses the same mode-to-list mapping as setGridLayoutManager, so the adapter shows the
        // wrapper type that the current layout expects.
        if (isLinkDouble) {
            mLinkRoomTypeAdapter.setNewData(linkTypeBeanSingleList);
        } else {
            mLinkRoomTypeAdapter.setNewData(linkTypeBeanDoubleList);
        }
    }

    /**
     * Posts the refresh event first, then copies name, ids, conditions, events and status into
     * LinkageBeans, with status becoming the select flag. No add placeholder is appended, and an
     * empty result clears both lists.
     */
    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> linkBean) {
        //刷新所属界面
        EventBus.getDefault().post(new DeviceBelongRefreshEvent("所属联动"));
        List<LinkageBean> linkageBeans = new ArrayList<>();
        if (!Utils.isNullOrEmpty(linkBean)) {
            for (DeviceBelongBean singleBean : linkBean) {
                LinkageBean linkageBean = new LinkageBean();
                linkageBean.setLinkageName(singleBean.getLinkageName());
                linkageBean.setLinkageId(singleBean.getLinkageId());
                linkageBean.setId(singleBean.getId());
                linkageBean.setConditions(singleBean.getConditions());
                linkageBean.setEvents(singleBean.getEvents());
                linkageBean.setSelect(singleBean.isStatus());
                linkageBeans.add(linkageBean);
            }
            Timber.d("linkBeanList---%s", linkageBeans);

            linkTypeBeanSingleList = new ArrayList<>();
            linkTypeBeanDoubleList = new ArrayList<>();
            for (int i = 0; i < linkageBeans.size(); i++) {
                linkSingleBean = new RoomLinkMultipleItemBean(1);
                linkDoubleBean = new RoomLinkMultipleItemBean(2);
                linkSingleBean.setLinkageBean(linkageBeans.get(i));
                linkDoubleBean.setLinkageBean(linkageBeans.get(i));
                linkTypeBeanSingleList.add(linkSingleBean);
                linkTypeBeanDoubleList.add(linkDoubleBean);
            }
        } else {
            linkTypeBeanSingleList = new ArrayList<>();
            linkTypeBeanDoubleList = new ArrayList<>();
        }

        if (isLinkDouble) {
            mLinkRoomTypeAdapter.setNewData(linkTypeBeanSingleList);
        } else {
            mLinkRoomTypeAdapter.setNewData(linkTypeBeanDoubleList);
        }
    }

    @Override
    public void getDeviceListByDomain(List<DeviceBySceneBean> deviceListByDomain) {

    }

    @Override
    public void getSceneLsitByDomain(List<SceneBean> sceneLsitByDomain) {

    }

    @Override
    public void hideLoading() {
        // Dismisses the progress dialog that the non-cloud delete path opens.
        DialogProgressHelper.getInstance(getContext()).dismissProgressDialog();
    }

    @Override
    public void showWeather(Weather weatherInfo) {

    }

    @Override
    public void getLinkDetail(LinkageBean linkageBean) {

    }

    @Override
    public void getLinkageDetail(LinkageBean linkageBean) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> presetVOList) {
        // Merges the states into scenePresetMap; a null or empty result leaves the map as it was.
        if (!Utils.isNullOrEmpty(presetVOList)) {
            //存储设备组合下设备的状态
            Timber.d("---联动获取设备组合下设备的状态---%s",presetVOList);
            for (ScenePresetVO scenePresetVO : presetVOList) {
                scenePresetMap.put(scenePresetVO.getDeviceId(), scenePresetVO);
            }
            Timber.d("scenePresetMap===%s",scenePresetMap);
        }
    }

    /**
     * 记录所属设备id
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceBelongSceneEvent event) {
        // Only stored here: it takes effect the next time initData, initDataset or
        // setGridLayoutManager reads deviceId.
        deviceId = event.getDeviceId();
        Timber.d("linkage---%s",deviceId);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the create dialog so it does not stay open after the fragment's view is gone.
        if (doubleChooseDialog != null) doubleChooseDialog.cancel();
    }
}
