/*
 * Shows a house domain's scenes, or the scenes a device belongs to, in a grid that the user
 * toggles between one and three columns, and lets the user run, stop, edit, copy, reorder and
 * create scenes. Presenter callbacks rebuild two parallel item lists and give one of them to the
 * shared adapter. Click listeners read the clicked SceneBean to choose a websocket open command, a
 * presenter call or another screen. A websocket listener registered on each resume updates open
 * states, and EventBus events switch to device mode or trigger reloads. The fields sceneId and
 * positions carry the last chosen scene between these paths.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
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
import cn.jaltevio.smarthome.mvp.http.entity.RoomSceneMultipleItemBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.DeviceBelongRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceBelongSceneEvent;
import cn.jaltevio.smarthome.mvp.http.event.DomainRushEvent;
import cn.jaltevio.smarthome.mvp.model.SceneSetDetailsBean;
import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ReorderActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneEditNameActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneSetActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.SceneRoomTypeAdapter;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class SceneFragment extends BaseFragment<ScenePresenter> implements SceneContract.View {


    @BindView(R2.id.scene_order)
    ImageView sceneOrder;
    @BindView(R2.id.rcl_roomtype_scene)
    RecyclerView roomtypeScenerecycle;
    /**
     * Created in setGridLayoutManager only when its check argument is empty. Later column switches
     * keep this instance and swap its data, so the listeners set in adapterOnClick stay attached.
     */
    SceneRoomTypeAdapter mSceneRoomTypeAdapter;
    @BindView(R2.id.scene_swich_double)
    ImageView sceneSwitchDouble;
    @BindView(R2.id.scene_swich_single)
    ImageView sceneSwichSingle;

    /**
     * deviceId is empty in domain mode and is set by a DeviceBelongSceneEvent in device mode; most
     * branches below test it to tell the two modes apart. install holds the last unrecognised
     * presenter message, which initDialog compares with "install" and "uninstalled".
     */
    private String domainType, domainId, houseId, install, deviceId;
    /**
     * True means one column backed by sceneTypeBeanSingleList; false means three columns backed by
     * sceneTypeBeanDoubleList. The value is read from and written back to preferences.
     */
    private boolean isSceneDouble;
    private HouseAllBean mHouseAllBean;
    /**
     * A non-empty isBelong stops onResume from reloading the domain list. getSceneId keeps sceneId
     * across onPause, which overwrites sceneId; onStart and onResume copy it back.
     */
    private String isBelong, getSceneId;
    private RoomSceneMultipleItemBean sceneSingleBean;
    private RoomSceneMultipleItemBean sceneDoubleBean;
    /**
     * Both lists wrap the same SceneBean objects in the same order, each item with its own type
     * argument. An adapter position therefore indexes the same scene whichever list is shown.
     */
    private List<RoomSceneMultipleItemBean> sceneTypeBeanDoubleList = new ArrayList<>();
    private List<RoomSceneMultipleItemBean> sceneTypeBeanSingleList = new ArrayList<>();
    private Animation mAnimation;
    /**
     * Scenes of the current domain, without the add entry; this list is sent to ReorderActivity.
     * It is replaced only when a non-empty domain list arrives.
     */
    @Inject
    List<SceneBean> sceneBeanList;
    /**
     * Scene chosen by the last confirmed run, stop or long press. The websocket listener compares
     * incoming device codes with it before showing the run toast.
     */
    String sceneId;
    /**
     * Set while the mask fade plays on a clicked item. A second confirmation of a scene that is
     * not of external type "iot-cloud" then shows a wait toast instead of restarting the fade.
     */
    boolean isAnimationActive = false;
    /**
     * Timers for the delayed stop (0), the delayed reload after a "200" message (1), websocket
     * open-state updates (2) and the delayed reload after an "onCreate" event (3). onDestroyView
     * stops each one that was created.
     */
    private CountDownTimerSupport mTimer0, mTimer1;
    CountDownTimerSupport mTimer2;
    private CountDownTimerSupport mTimer3;
    /**
     * Adapter index of the last clicked item. refreshOpenStatus writes to this index, so it must
     * still be valid in the adapter's current data when that method runs.
     */
    private int positions;
    private DoubleChooseDialog doubleChooseDialog;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSceneComponet
                .builder()
                .appComponent(appComponent)
                .sceneModule(new SceneModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.smarthome_fragment_scene, container, false);
    }

    /**
     * Passes the house domain under the "data" key that initData reads back. Without it, initData
     * sets up a grid only when deviceId is already set.
     */
    public static SceneFragment newInstance(HouseAllBean data) {
        Bundle bundle = new Bundle();
        SceneFragment fragment = new SceneFragment();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // houseId comes from preferences, not from the arguments. initDatas uses it for the
        // device-command and home-central requests.
        houseId = SpUtils.getString("houseId", "");
        Timber.d("houseId-----%s", houseId);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mHouseAllBean = (HouseAllBean) bundle.getSerializable("data");
        }

        // Domain mode saves the domain's type and id to preferences and builds the grid from the
        // saved column choice. The list itself is requested by onResume through initDatas("type"),
        // not here.
        if (!Utils.isNullOrEmpty(mHouseAllBean)) {
            isSceneDouble = SpUtils.getBoolean("isSceneDouble", false);
            Timber.d("---SceneFragment--mHouseAllBean-%s", mHouseAllBean);
            domainType = mHouseAllBean.getDomainType();
            domainId = mHouseAllBean.getDomainId();
            SpUtils.saveString("domainType", domainType);
            SpUtils.saveString("domainId", domainId);
            Timber.d("---isSceneDouble--%s", isSceneDouble);

            // For example, a saved true gives one column and the single list, and false gives
            // three columns and the double list. The null check argument makes
            // setGridLayoutManager create the adapter.
            if (isSceneDouble) {
                setGridLayoutManager(1, null);
            } else {
                setGridLayoutManager(3, null);
            }
        } else if (!TextUtils.isEmpty(deviceId)) {
            // Device mode keeps its own column preference under "isDataSceneDouble" and loads the
            // device's scenes at once through initDatas(null).
            sceneOrder.setVisibility(View.GONE);
            isSceneDouble = SpUtils.getBoolean("isDataSceneDouble", false);
            if (isSceneDouble) {
                setGridLayoutManager(1, null);
            } else {
                setGridLayoutManager(3, null);
            }
            initDatas(null);
        }

        // Must follow the adapter creation above, because it attaches listeners to the current
        // mSceneRoomTypeAdapter instance.
        adapterOnClick();
    }

    /**
     * An empty state asks for the scenes that contain deviceId. Any other value asks for the
     * domain's scene list from setMapData plus the house's device command types. Both paths then
     * check the home central for houseId.
     */
    private void initDatas(String state) {
        Timber.d("domainType---%s", state);
        if (TextUtils.isEmpty(state)) {
            if (mPresenter != null) {
                mPresenter.getSceneByDeviceId(deviceId);
            }
        } else {
            Map<String, Object> map = setMapData();
            if (mPresenter != null) {
                mPresenter.getSceneLsitByDomain(map);
                mPresenter.getDeviceCmdsType(houseId);

            }
        }
        if (mPresenter != null) {
            mPresenter.checkHomeCentral(getContext(), houseId);
        }
    }

    private void adapterOnClick() {
        // Tapping an item runs or stops its scene after a confirmation dialog. For an item of
        // external type "iot-cloud", the prohibited, empty and offline checks are skipped, and the
        // sure button runs the scene through the presenter instead of the websocket.
        mSceneRoomTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Kept for refreshOpenStatus. In domain mode the last item is the add entry appended
            // by getSceneListByDomain, so with four items a tap at position 3 (4 - 1) opens the
            // create dialog. Device-mode lists have no such entry, so the test is skipped there.
            positions = position;
            //最后一项为添加情景入口

            if (TextUtils.isEmpty(deviceId) && adapter.getData().size() - 1 == position) {
                initDialog();
                return;
            }

            RoomSceneMultipleItemBean itemData = mSceneRoomTypeAdapter.getData().get(position);
            SceneBean sceneItemData = itemData.getSceneItemData();
            Timber.d("setOnItemClickListener---%s", sceneItemData);
            boolean isSceneOutSide = false;

            String totalNum = sceneItemData.getTotalNum();
            String sceneTotalNum = sceneItemData.getSceneTotalNum();
            String sceneProhibitState = sceneItemData.getSceneProhibitState();
            String sceneOpenState = sceneItemData.getSceneOpenState();
            String externalType = sceneItemData.getExternalType();
            if (!TextUtils.isEmpty(externalType) && "iot-cloud".equals(externalType)) {
                isSceneOutSide = true;
            } else {
                // Under scene version two, a prohibit state of "1" blocks running with the
                // forbidden toast.
                if (Utils.sceneVersionTwo()) {
                    if (!TextUtils.isEmpty(sceneProhibitState)) {
                        if ("1".equals(sceneProhibitState)) {
                            ToastUtil.shortToast(getContext(), R.string.smarthome_scene_device_forbidden);
                            return;
                        }
                    }
                }
                // A scene is rejected as empty only when both counts are the string "0". For
                // example, totalNum "0" with sceneTotalNum "2" passes.
                if (!TextUtils.isEmpty(totalNum) && "0".equals(totalNum)) {
                    if (!TextUtils.isEmpty(sceneTotalNum) && "0".equals(sceneTotalNum)) {
                        ToastUtil.shortToast(getContext(), R.string.smarthome_scene_device_null);
                        return;
                    }
                }
                // The stored online flag defaults to "755". Only the exact value "750" blocks,
                // with the controller state toast.
                String isOnline = SpUtils.getString("isOnline", "755");
                if (isOnline.equals("750")) {
                    ToastUtil.shortToast(getContext(), R.string.controller_state);
                    return;
                }
            }

            DialogSureAndCancel cancel = new DialogSureAndCancel(getContext());
            cancel.setTitle(R.string.public_again_prompt);
            cancel.setContent(R.string.smarthome_scene_run_content);
            // The dialog offers stopping instead of running only under version two, for a scene
            // whose open state is "1" and which is not of external type "iot-cloud". The sure
            // handler repeats the same test to pick its action.
            if (Utils.sceneVersionTwo() && !TextUtils.isEmpty(sceneOpenState) && !isSceneOutSide) {
                if ("1".equals(sceneOpenState)) {
                    cancel.setContent(R.string.smarthome_scene_stop_content);
                }
            }
            boolean finalIsSceneOutSide = isSceneOutSide;
            cancel.getSureView().setOnClickListener(v -> {

                // Read again from the adapter when sure is clicked, and stored in the field where
                // the websocket listener and onPause use it.
                sceneId = mSceneRoomTypeAdapter.getData().get(position).getSceneItemData().getSceneId();

                if (Utils.sceneVersionTwo() && !TextUtils.isEmpty(sceneOpenState) && "1".equals(sceneOpenState) && !finalIsSceneOutSide) {
                    if (mPresenter != null) {
                        Map<String, Object> map1 = new HashMap<>(3);
                        map1.put("houseCode", SpUtils.getString("houseCode", ""));
                        map1.put("sceneId", sceneId);
                        map1.put("userId", SpUtils.getString("userId", ""));
                        // The stop request is sent 2000 ms later from the timer's onFinish. Each
                        // stop replaces mTimer0 with a new timer, so onDestroyView stops only the
                        // latest.
                        mTimer0 = new CountDownTimerSupport(2000, 3000);
                        mTimer0.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                mPresenter.stopScene(map1, getContext());
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        mTimer0.start();
                    }
                } else if (finalIsSceneOutSide) {
                    cancel.cancel();
                    if (mPresenter != null) {
                        mPresenter.exeOutSideCuteScene(sceneId, getContext());
                    }
                } else {
                    // Runs the scene over the websocket. The message's device code and type id are
                    // both the scene id, and the desired state has open set to true.
                    WsCommonMsg<TbDevice, TbDevice> sendMsg = new WsCommonMsg<>();
                    sendMsg.setDeviceCode(sceneId);
                    sendMsg.setTypeId(sceneId);
                    TbDevice scene = new TbDevice();
                    scene.setOpen(true);
                    sendMsg.setDesired(scene);
                    if (mContext != null) {
                        WsMessageManager.getSingleton(mContext.getApplicationContext()).sendTypeScene(sendMsg);
                    }
                }
                // Every confirmation of a non-external scene, whether run or stop, is reported
                // through addUserCommon. The report has type "scene" and the scene id as both
                // typeId and typeNo.
                if (mPresenter != null) {
                    if (!finalIsSceneOutSide) {
                        Map<String, Object> map1 = new HashMap<>(5);
                        map1.put("houseId", houseId);
                        map1.put("userId", SpUtils.getString("userId", ""));
                        map1.put("type", "scene");
                        map1.put("typeId", sceneId);
                        map1.put("typeNo", sceneId);
                        mPresenter.addUserCommon(map1, getContext());
                    }
                }
                cancel.cancel();
                // The mask is looked up inside the tapped item view. Item layouts without iv_masks
                // get no animation and no open-state update from this handler.
                ImageView iv_mask = view.findViewById(R.id.iv_masks);
                if (iv_mask != null) {
                    // This check comes after the command is sent. A second tap during the fade
                    // therefore still sends its command, and only the fade and the state update
                    // are replaced by the wait toast. External scenes skip the check and restart
                    // the fade.
                    if (isAnimationActive && !finalIsSceneOutSide) {
                        ToastUtil.shortToast(getContext(), R.string.smarthome_scene_wait);
                        return;
                    }
                    isAnimationActive = true;
                    mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.public_mask_from_transparent_to_disppear);
                    iv_mask.setVisibility(View.VISIBLE);
                    iv_mask.startAnimation(mAnimation);
                    mAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // When the fade ends, the item at positions is marked open ("1")
                            // through refreshOpenStatus, unless it was already open. A stop
                            // confirmation therefore leaves the state unchanged here.
                            isAnimationActive = false;
                            iv_mask.setVisibility(View.GONE);
                            if (!finalIsSceneOutSide) {
                                if (TextUtils.isEmpty(sceneOpenState) || !"1".equals(sceneOpenState)) {
                                    refreshOpenStatus("1");
                                }
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            });
            cancel.getCancelView().setOnClickListener(v -> cancel.cancel());
            cancel.show();
        });

        /*
         *   首页点击跳转
         * */

        mSceneRoomTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child views of an item: the edit icon or the name opens SceneSetActivity, and the
            // icon runs or stops the scene. For non-external scenes, every child click is refused
            // with the controller toast when the stored online flag is "750".
            positions = position;
            RoomSceneMultipleItemBean itemData = mSceneRoomTypeAdapter.getData().get(position);
            boolean isSceneOutSide = false;
            SceneBean sceneItemData = itemData.getSceneItemData();
            String sceneOutSide = mSceneRoomTypeAdapter.getData().get(position).getSceneItemData().getExternalType();
            if (!TextUtils.isEmpty(sceneOutSide) && "iot-cloud".equals(sceneOutSide)) {
                isSceneOutSide = true;
            }
            String isOnline = SpUtils.getString("isOnline", "755");
            if (isSceneOutSide || !isOnline.equals("750")) {
                Timber.d("setOnItemChildClickListener---- %s", sceneItemData);
                String sceneOpenState = sceneItemData.getSceneOpenState();
                String sceneProhibitState = sceneItemData.getSceneProhibitState();
                String totalNum = sceneItemData.getTotalNum();
                String sceneTotalNum = sceneItemData.getSceneTotalNum();
                // In domain mode the last position is the add entry, so both child actions open
                // the create dialog there. They do not use its SceneBean, which only carries the
                // last-icon flag.
                if (view.getId() == R.id.iv_scene_edit || view.getId() == R.id.tv_single_scene_name) {
                    //最后一项为添加情景入口
                    if (adapter.getData().size() - 1 == position && TextUtils.isEmpty(deviceId)) {
                        initDialog();
                        return;
                    }
                    // Passes the scene, the domain id as roomId, the house domain and deviceId,
                    // which is null in domain mode.
                    startActivity(new Intent(getContext(), SceneSetActivity.class)
                            .putExtra("sceneData", sceneItemData)
                            .putExtra("roomId", domainId)
                            .putExtra("data", mHouseAllBean)
                            .putExtra("deviceId", deviceId)
                    );

                } else if (view.getId() == R.id.ll_single_scene_icon) {

                    if (adapter.getData().size() - 1 == position && TextUtils.isEmpty(deviceId)) {
                        initDialog();
                        return;
                    }
                    // The same prohibited and empty checks as the item click, skipped for external
                    // scenes.
                    if (!isSceneOutSide) {
                        if (Utils.sceneVersionTwo()) {
                            if (!TextUtils.isEmpty(sceneProhibitState)) {
                                if ("1".equals(sceneProhibitState)) {
                                    ToastUtil.shortToast(getContext(), R.string.smarthome_scene_device_forbidden);
                                    return;
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(totalNum) && "0".equals(totalNum)) {
                            if (!TextUtils.isEmpty(sceneTotalNum) && "0".equals(sceneTotalNum)) {
                                ToastUtil.shortToast(getContext(), R.string.smarthome_scene_device_null);
                                return;
                            }
                        }
                    }

                    DialogSureAndCancel cancel = new DialogSureAndCancel(getContext());
                    cancel.setTitle(R.string.public_again_prompt);
                    cancel.setContent(R.string.smarthome_scene_run_content);
                    if (Utils.sceneVersionTwo() && !TextUtils.isEmpty(sceneOpenState) && !isSceneOutSide) {
                        if ("1".equals(sceneOpenState)) {
                            cancel.setContent(R.string.smarthome_scene_stop_content);
                        }
                    }
                    boolean finalIsSceneOutSide = isSceneOutSide;
                    cancel.getSureView().setOnClickListener(v -> {

                        sceneId = mSceneRoomTypeAdapter.getData().get(position).getSceneItemData().getSceneId();

                        // Unlike the item click, this path sends a stop immediately, reports no
                        // usage and plays no mask animation. A run marks the item open at once
                        // through refreshOpenStatus.
                        if (finalIsSceneOutSide) {
                            if (mPresenter != null) {
                                mPresenter.exeOutSideCuteScene(sceneId, getContext());
                            }
                        } else {
                            if (Utils.sceneVersionTwo() && !TextUtils.isEmpty(sceneOpenState) && "1".equals(sceneOpenState)) {
                                if (mPresenter != null) {
                                    Map<String, Object> map1 = new HashMap<>(3);
                                    map1.put("houseCode", SpUtils.getString("houseCode", ""));
                                    map1.put("sceneId", sceneId);
                                    map1.put("userId", SpUtils.getString("userId", ""));
                                    mPresenter.stopScene(map1, getContext());
                                }
                            } else {
                                WsCommonMsg<TbDevice, TbDevice> sendMsg = new WsCommonMsg<>();
                                sendMsg.setDeviceCode(sceneId);
                                sendMsg.setTypeId(sceneId);
                                TbDevice scene = new TbDevice();
                                scene.setOpen(true);
                                sendMsg.setDesired(scene);
                                if (mContext != null) {
                                    WsMessageManager.getSingleton(mContext.getApplicationContext()).sendTypeScene(sendMsg);
                                }

                                refreshOpenStatus("1");

                            }
                        }
                        cancel.cancel();
                    });
                    cancel.getCancelView().setOnClickListener(v -> cancel.cancel());
                    cancel.show();
                }
            } else {
                ToastUtil.shortToast(getContext(), R.string.controller_state);
            }
        });

        /*
         * 长按复制情景
         * */
        mSceneRoomTypeAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Long press offers to copy any real scene that is not of external type "iot-cloud";
            // the add entry in domain mode is excluded. sceneId is overwritten even when no dialog
            // is shown. The listener returns true on both paths, so the press is always consumed.
            sceneId = mSceneRoomTypeAdapter.getData().get(position).getSceneItemData().getSceneId();
            boolean isSceneOutSide = false;
            String sceneOutSide = mSceneRoomTypeAdapter.getData().get(position).getSceneItemData().getExternalType();
            if (!TextUtils.isEmpty(sceneOutSide) && "iot-cloud".equals(sceneOutSide)) {
                isSceneOutSide = true;
            }

            if ((!TextUtils.isEmpty(deviceId) || adapter.getData().size() - 1 != position) && !isSceneOutSide) {
                DialogSureAndCancel cancel = new DialogSureAndCancel(getContext());
                cancel.setContent(R.string.smarthome_scene_copy_content);
                cancel.getSureView().setOnClickListener(v -> {
                    Map<String, Object> map = new HashMap<>(2);
                    map.put("sceneId", sceneId);
                    map.put("userId", SpUtils.getString("userId", ""));
                    if (mPresenter != null) {
                        mPresenter.copyScene(map, getContext());
                        // The progress dialog is dismissed by getSceneListByDomain, so it stays up
                        // until the next domain list arrives.
                        DialogProgressHelper.getInstance(getContext()).showProgressDialog(getContext());
                    }
                    cancel.dismiss();
                });
                cancel.getCancelView().setOnClickListener(v -> cancel.cancel());
                cancel.show();
                return true;
            }
            return true;
        });
    }

    /**
     * A fresh dialog is built on each call. The field keeps only the latest one, for onViewClicked
     * and onDestroyView to cancel. Each of its six wired views goes to onViewClicked, which tells
     * them apart by view id.
     */
    private void initDialog() {
        doubleChooseDialog = new DoubleChooseDialog(getContext());

        // install comes from showMessage. Any value other than "install" or "uninstalled", or no
        // value at all, leaves the dialog's external option at its default.
        if (!TextUtils.isEmpty(install)) {
            if ("install".equals(install)) {
                doubleChooseDialog.showOutSideScene(true);
            } else if ("uninstalled".equals(install)) {
                doubleChooseDialog.showOutSideScene(false);
            }
        }

        View titleView = doubleChooseDialog.getTitleView();
        titleView.setOnClickListener(this::onViewClicked);
        View contentView = doubleChooseDialog.getContentView();
        contentView.setOnClickListener(this::onViewClicked);
        View tvSure = doubleChooseDialog.getTvSure();
        tvSure.setOnClickListener(this::onViewClicked);
        View outSideScene = doubleChooseDialog.getSmartHomeAddSceneOutsideLoop();
        outSideScene.setOnClickListener(this::onViewClicked);
        View tvOutSureScene = doubleChooseDialog.getOutSideTvSure();
        tvOutSureScene.setOnClickListener(this::onViewClicked);
        View outSideScenes = doubleChooseDialog.getSmartHomeAddSceneOutsideLoops();
        outSideScenes.setOnClickListener(this::onViewClicked);
        doubleChooseDialog.show();
    }


    @OnClick({R2.id.scene_swich_double, R2.id.scene_swich_single, R2.id.scene_order})
    public void onViewClicked(View view) {
        // The two switch buttons change the column count only when it differs. For example,
        // tapping the three-column button while isSceneDouble is true sets it to false and calls
        // setGridLayoutManager(3, "type"), which reuses the adapter.
        if (view.getId() == R.id.scene_swich_double) {
            if (!isSceneDouble) {
                return;
            }
            isSceneDouble = false;
            setGridLayoutManager(3, "type");

        } else if (view.getId() == R.id.scene_swich_single) {
            if (isSceneDouble) {
                return;
            }
            isSceneDouble = true;
            setGridLayoutManager(1, "type");

        } else if (view.getId() == R.id.scene_order) {
            // Sends the domain scene list, without the add entry, to the reorder screen as a
            // Serializable extra.
            startActivity(new Intent(getContext(), ReorderActivity.class)
                    .putExtra("map", ((Serializable) sceneBeanList)));
        } else if (view.getId() == R.id.dialog_create_scene) {
//            创建普通情景
            startActivity(new Intent(getContext(), SceneEditNameActivity.class)
                    .putExtra("data", mHouseAllBean));
            if (doubleChooseDialog != null) {
                doubleChooseDialog.cancel();
            }
        } else if (view.getId() == R.id.dialog_create_scene_by_device) {
//            创建设备情景
            isBelong = "url";
            // Setting isBelong here stops onResume from reloading the domain list for as long as
            // isBelong stays set, including on return from the creation screen.
            startActivity(new Intent(getContext(), SceneEditNameActivity.class)
                    .putExtra("data", mHouseAllBean)
                    .putExtra("deviceType", "deviceType")
            );
            if (doubleChooseDialog != null) {
                doubleChooseDialog.cancel();
            }
        } else if (view.getId() == R.id.dialog_btn_sure || view.getId() == R.id.dialog_btn_sures) {
            if (doubleChooseDialog != null) {
                doubleChooseDialog.cancel();
            }
        } else if (view.getId() == R.id.dialog_create_scene_outside_loop
                || view.getId() == R.id.dialog_create_scene_outside_loops) {
            // Both external-scene buttons open the name screen with external type "iot-cloud".
            startActivity(new Intent(getContext(), SceneEditNameActivity.class)
                    .putExtra("data", mHouseAllBean)
                    .putExtra("externalType", "iot-cloud"));
            if (doubleChooseDialog != null) {
                doubleChooseDialog.cancel();
            }
        }
    }

    /**
     *
     * @param num 多少列
     * @param check 是否刷新适配器
     */
    private void setGridLayoutManager(int num, String check) {
        // A fresh GridLayoutManager is configured on every call. The preference key depends on the
        // mode: "isSceneDouble" when deviceId is empty, "isDataSceneDouble" otherwise. It stores
        // true for one column and false for three.
        Timber.d("num---" + num);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), num);
        ArmsUtils.configRecyclerView(roomtypeScenerecycle, mGridLayoutManager);
        if (TextUtils.isEmpty(check)) {
            if (num == 1) {
                mSceneRoomTypeAdapter = new SceneRoomTypeAdapter(sceneTypeBeanSingleList);
            } else {
                mSceneRoomTypeAdapter = new SceneRoomTypeAdapter(sceneTypeBeanDoubleList);
            }
        } else {
            if (num == 1) {
                mSceneRoomTypeAdapter.setNewData(sceneTypeBeanSingleList);
            } else {
                mSceneRoomTypeAdapter.setNewData(sceneTypeBeanDoubleList);
            }
        }

        // Any num other than 3 takes the one-column branch, so the icons, the background and the
        // saved flag all follow the single layout.
        if (num == 3) {
            if (TextUtils.isEmpty(deviceId)) {
                SpUtils.saveBoolean("isSceneDouble", false);
            } else {
                SpUtils.saveBoolean("isDataSceneDouble", false);
            }
            sceneSwitchDouble.setImageResource(R.drawable.collect_double_enabled);
            sceneSwichSingle.setImageResource(R.drawable.collect_single_enable);
            roomtypeScenerecycle.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        } else {
            if (TextUtils.isEmpty(deviceId)) {
                SpUtils.saveBoolean("isSceneDouble", true);
            } else {
                SpUtils.saveBoolean("isDataSceneDouble", true);
            }
            sceneSwitchDouble.setImageResource(R.drawable.collect_double_enable);
            sceneSwichSingle.setImageResource(R.drawable.collect_single_enabled);
            roomtypeScenerecycle.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_white_round_10dp));
        }

        // Set last, so the recycler shows the adapter and the data chosen above.
        roomtypeScenerecycle.setAdapter(mSceneRoomTypeAdapter);
    }

    @Override
    public void showMessage(String message) {
        // Presenter messages act as signals. "200" reloads the domain list after a 2000 ms timer,
        // "stop" marks the last clicked item closed, and "IOT_CLOUD_UPDATE" is ignored. Any other
        // non-empty text becomes install for the next create dialog.
        if (!TextUtils.isEmpty(message)) {
            if ("200".equals(message)) {
                mTimer1 = new CountDownTimerSupport((long) 1000 * 2, (long) 1000);
                mTimer1.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        Map<String, Object> map = setMapData();
                        if (mPresenter != null) {
                            mPresenter.getSceneLsitByDomain(map);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                mTimer1.start();
            } else if ("stop".equals(message)) {
                refreshOpenStatus("0");
            } else if ("IOT_CLOUD_UPDATE".equals(message)) {

            } else {
                install = message;
            }
        }
    }

    /**
     * Runs only under scene version two. It rewrites the open state of the item at positions and
     * passes the same item back to setData, so the adapter redraws that row.
     */
    final void refreshOpenStatus(String status) {
        if (Utils.sceneVersionTwo()) {
            RoomSceneMultipleItemBean bean = mSceneRoomTypeAdapter.getData().get(positions);
            SceneBean sceneItemData = bean.getSceneItemData();
            sceneItemData.setSceneOpenState(status);
            bean.setSceneItemData(sceneItemData);
            mSceneRoomTypeAdapter.setData(positions, mSceneRoomTypeAdapter.getData().get(positions));
        }
    }


    @Override
    public void getSceneListByDomain(List<SceneBean> list) {
        // Dismisses the progress dialog shown after a copy or an "onCreate" event.
        DialogProgressHelper.getInstance(getContext()).dismissProgressDialog();

        // A non-empty result replaces sceneBeanList with a copy. An empty or null result keeps the
        // previous sceneBeanList and continues with a new empty list.
        if (!Utils.isNullOrEmpty(list)) {
            sceneBeanList = new ArrayList<>();
            sceneBeanList.addAll(list);
        } else {
            list = new ArrayList<>();
        }

        // The add entry is appended after the copy, so the reorder data excludes it. It goes onto
        // the incoming list itself. With three scenes, both item lists hold four items and index 3
        // is the add entry.
        SceneBean sceneBean = new SceneBean();
        sceneBean.setLastIcon(true);
        list.add(sceneBean);

        sceneTypeBeanSingleList = new ArrayList<>();
        sceneTypeBeanDoubleList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            sceneSingleBean = new RoomSceneMultipleItemBean(1);
            sceneDoubleBean = new RoomSceneMultipleItemBean(2);
            sceneSingleBean.setSceneItemData(list.get(i));
            sceneDoubleBean.setSceneItemData(list.get(i));
            sceneTypeBeanSingleList.add(sceneSingleBean);
            sceneTypeBeanDoubleList.add(sceneDoubleBean);
        }
        // The list shown matches the current column mode, as in setGridLayoutManager.
        if (isSceneDouble) {
            mSceneRoomTypeAdapter.setNewData(sceneTypeBeanSingleList);
        } else {
            mSceneRoomTypeAdapter.setNewData(sceneTypeBeanDoubleList);
        }
    }

    @Override
    public void getDeviceBySceneId(List<DeviceBySceneBean> list) {

    }

    @Override
    public void getRoomDevice(List<DeviceBySceneBean> list) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> list) {

    }

    @Override
    public void getDeviceByRoomId(List<DeviceAddBean> list) {

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> devices) {

    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> list) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> list) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSceneById(SceneBean sceneBean) {

    }

    @Override
    public void refreshSceneAndList(List<SceneBean> sceneBeans) {

    }

    @Override
    public void onSuccessQuerySceneDetailsBySceneId(SceneSetDetailsBean list) {

    }

    @Override
    public void timingListByType(List<TimingBean> timingBeans) {

    }

    @Override
    public void searchTimBySceneId(List<TimingBean> list) {

    }

    @Override
    public void refreshRoomScence(List<SceneBean> sceneBeans) {

    }

    @Override
    public void getListByFloorId(List<HouseAllBean> list) {

    }

    @Override
    public void searchChildScene(List<SceneBean> list) {

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> list) {
        // Announces the refresh with a DeviceBelongRefreshEvent carrying null, before the lists
        // are rebuilt.
        EventBus.getDefault().post(new DeviceBelongRefreshEvent(null));
        // This local list shadows the injected field, so the reorder data is not touched. Only the
        // fields set below are copied from the device result. Open state, counts and external type
        // are not among them.
        List<SceneBean> sceneBeanList = new ArrayList<>();
        sceneTypeBeanSingleList = new ArrayList<>();
        sceneTypeBeanDoubleList = new ArrayList<>();
        // A null or empty result leaves both item lists empty, so the adapter is cleared. No add
        // entry is appended in device mode.
        if (!Utils.isNullOrEmpty(list)) {
            SceneBean sceneBean;
            for (DeviceBelongBean deviceBelongBean : list) {
                sceneBean = new SceneBean();
                sceneBean.setSceneId(deviceBelongBean.getSceneId());
                sceneBean.setSceneCode(deviceBelongBean.getSceneCode());
                sceneBean.setSceneName(deviceBelongBean.getSceneName());
                sceneBean.setActive(deviceBelongBean.isActive());
                sceneBean.setTimings(deviceBelongBean.getTimingVOList());
                sceneBean.setRoomName(deviceBelongBean.getRoomName());
                sceneBean.setRoomId(deviceBelongBean.getRoomId());
                sceneBean.setCheck(deviceBelongBean.getCheck());
                sceneBean.setSceneProhibitState(deviceBelongBean.getSceneProhibitState());
                sceneBeanList.add(sceneBean);
            }
            Timber.d("sceneBeanList---%s", sceneBeanList);
            for (int i = 0; i < sceneBeanList.size(); i++) {
                sceneSingleBean = new RoomSceneMultipleItemBean(1);
                sceneDoubleBean = new RoomSceneMultipleItemBean(2);
                sceneSingleBean.setSceneItemData(sceneBeanList.get(i));
                sceneDoubleBean.setSceneItemData(sceneBeanList.get(i));
                sceneTypeBeanSingleList.add(sceneSingleBean);
                sceneTypeBeanDoubleList.add(sceneDoubleBean);
            }
        }

        if (isSceneDouble) {
            mSceneRoomTypeAdapter.setNewData(sceneTypeBeanSingleList);
        } else {
            mSceneRoomTypeAdapter.setNewData(sceneTypeBeanDoubleList);
        }
    }

    @Override
    public void calculationSize(CalculationBean calculationBean) {

    }


    @Override
    public void onResume() {
        Timber.d("SceneFragment---onStart %s", isBelong);

        // Restores the scene id hidden by onPause before the websocket listener is registered
        // again.
        if (!TextUtils.isEmpty(getSceneId)) {
            sceneId = getSceneId;
        }
        // Reloads the domain list on every resume, unless device mode or device-scene creation has
        // set isBelong.
        if (TextUtils.isEmpty(isBelong)) {
            initDatas("type");
        }
        super.onResume();
        // Registers under the class's canonical name on each resume; onDestroyView removes the
        // same key.
        setMessageManager();
    }

    private void setMessageManager() {
        // Without a context nothing is registered, so websocket updates do not reach this fragment
        // until a later resume registers it.
        if (mContext == null) {
            return;
        }

        WsMessageManager.getSingleton(mContext.getApplicationContext())
                .addMessage(SceneFragment.class.getCanonicalName(), new WsMessageManager.StateMachineCallBack() {
                    @Override
                    public <T> void onMessage(T json) {
                        // Messages are handled on the hosting activity's UI thread and are dropped
                        // while the fragment is detached.
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }

                        activity.runOnUiThread(() -> {
                            if (json instanceof WsCommonMsg) {
                                WsCommonMsg msg = (WsCommonMsg) json;
                                Timber.d("SceneFragment ws---" + msg);
                                if (msg.getReported() == null) {
                                    Timber.e("Reported null");
                                    return;
                                }

                                TbDevice td = (TbDevice) msg.getReported();

                                Timber.d("SceneFragment td----%s", td);
                                // Only "scene" messages are used. Under version two, a running
                                // value of "begin" or "end" finds the first item whose scene id
                                // equals the message's device code, and 2000 ms later sets its
                                // open state to "1" or "0". Other non-empty running values do
                                // nothing.
                                if (!TextUtils.isEmpty(msg.getType()) && "scene".equals(msg.getType())) {
                                    String running = td.getRunning();
                                    if (!TextUtils.isEmpty(running) && Utils.sceneVersionTwo()) {
                                        if (running.equals("end") || running.equals("begin")) {
                                            List<RoomSceneMultipleItemBean> data = mSceneRoomTypeAdapter.getData();
                                            for (int i = 0; i < data.size(); i++) {
                                                final int finalI = i;
                                                RoomSceneMultipleItemBean itemBean = data.get(i);
                                                SceneBean sceneItemData = itemBean.getSceneItemData();
                                                if (!TextUtils.isEmpty(sceneItemData.getSceneId())) {
                                                    if (sceneItemData.getSceneId().equals(msg.getDeviceCode())) {
                                                        // Each matching message replaces mTimer2, and the
                                                        // loop stops at the first match.
                                                        mTimer2 = new CountDownTimerSupport((long) 1000 * 2, (long) 1000);
                                                        mTimer2.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                                                            @Override
                                                            public void onTick(long millisUntilFinished) {

                                                            }

                                                            @Override
                                                            public void onFinish() {
                                                                // For example, running "end" yields "0". The same
                                                                // item object is then passed back to setData at its
                                                                // captured index finalI.
                                                                String openState = null;
                                                                if (running.equals("end")) {
                                                                    openState = "0";
                                                                } else if (running.equals("begin")) {
                                                                    openState = "1";
                                                                }

                                                                if (!TextUtils.isEmpty(openState)) {
                                                                    itemBean.getSceneItemData().setSceneOpenState(openState);
                                                                    mSceneRoomTypeAdapter.setData(finalI, itemBean);
                                                                }
                                                            }

                                                            @Override
                                                            public void onCancel() {

                                                            }
                                                        });
                                                        mTimer2.start();
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // With no running value, or outside version two, the run
                                        // toast appears only for the scene in sceneId. The
                                        // reported switch must also be set, not "stop", and open.
                                        if (!TextUtils.isEmpty(msg.getDeviceCode()) && !TextUtils.isEmpty(sceneId)) {

                                            if (!msg.getDeviceCode().equals(sceneId)) {
                                                return;
                                            }
                                            if (!TextUtils.isEmpty(td.getSwitchX())) {
                                                if (!td.getSwitchX().equals("stop")) {
                                                    if (td.isOpen()) {
                                                        ToastUtil.shortToast(getContext(), R.string.smarthome_scene_run);
                                                    }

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
    public void onPause() {
        // Parks the current scene id and replaces it with "1", so while paused the run toast only
        // matches a device code of "1". onStart and onResume copy the id back.
        if (!TextUtils.isEmpty(sceneId)) {
            getSceneId = sceneId;
            sceneId = "1";
        }
        super.onPause();
    }

    @Override
    public void onStart() {
        if (!TextUtils.isEmpty(getSceneId)) {
            sceneId = getSceneId;
        }
        super.onStart();
    }

    /**
     * Domain id and type from the house domain. Both are null in device mode when no domain was
     * passed.
     */
    private Map<String, Object> setMapData() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("domainId", domainId);
        map.put("domainType", domainType);
        return map;
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Switches to device mode. A non-empty isBelong stops the domain reload in onResume. It can
     * come before the views exist, so initData hides reordering, which device mode has no list for.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceBelongSceneEvent bean) {
        // deviceId and isBelong receive the same value, and the device's scenes are requested at
        // once.
        deviceId = bean.getDeviceId();
        isBelong = bean.getDeviceId();
        initDatas(null);
        Timber.d("scene---" + deviceId);
    }


    @Override
    public void onDestroyView() {
        // The websocket listener is removed before the views go away. The dialog and animation are
        // then cancelled and each created timer is stopped.
        if (mContext != null) {
            WsMessageManager.getSingleton(mContext.getApplicationContext())
                    .removeMessage(SceneFragment.class.getCanonicalName());
        }
        super.onDestroyView();
        if (doubleChooseDialog != null) {
            doubleChooseDialog.cancel();
        }
        if (mAnimation != null) {
            mAnimation.cancel();
            mAnimation = null;
        }
        if (mTimer0 != null) {
            mTimer0.stop();
        }
        if (mTimer1 != null) {
            mTimer1.stop();
        }
        if (mTimer2 != null) {
            mTimer2.stop();
        }
        if (mTimer3 != null) {
            mTimer3.stop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DomainRushEvent bean) {
        Timber.d("DomainRushEvent-deviceId-%s", deviceId);
        Timber.d("DomainRushEvent-domainType-%s", domainType);
        // With a non-empty map and a known domainType, the type picks the action. No type reloads
        // with the event's map. "onCreate" shows progress and reloads with that map after 2000 ms.
        // "ROOM" copies floorName and floorId into the house domain's parent. Otherwise, type
        // "scene" reloads with this fragment's own domain map, and in device mode any other event
        // reloads the device's scenes.
        String type = bean.getType();
        Map map = bean.getMap();
        if (!Utils.isNullOrEmpty(map) && !TextUtils.isEmpty(domainType)) {
            if (TextUtils.isEmpty(type)) {
                if (mPresenter != null) {
                    mPresenter.getSceneLsitByDomain(map);
                }
            } else {
                if ("onCreate".equals(type)) {
                    DialogProgressHelper.getInstance(getContext()).showProgressDialog(getContext());
                    mTimer3 = new CountDownTimerSupport((long) 1000 * 2, (long) 1000);
                    mTimer3.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (mPresenter != null) {
                                mPresenter.getSceneLsitByDomain(map);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    mTimer3.start();
                } else if ("ROOM".equals(type)) {
                    /*
                     * 更新所属楼层信息
                     * */
                    HouseAllBean parentDomain = mHouseAllBean.getParentDomain();
                    // Updates the parent domain in place. Precondition: mHouseAllBean and its
                    // parent domain are non-null.
                    parentDomain.setDomainName((String) map.get("floorName"));
                    parentDomain.setDomainId((String) map.get("floorId"));
                    mHouseAllBean.setParentDomain(parentDomain);
                }
            }
        } else if (!TextUtils.isEmpty(type) && "scene".equals(type)) {
            Map<String, Object> map1 = setMapData();
            if (mPresenter != null) {
                mPresenter.getSceneLsitByDomain(map1);
            }
        } else {
            if (!TextUtils.isEmpty(deviceId)) {
                initDatas(null);
            }
        }
    }

}
