/*
 * Lists the controllers and devices of the current house and is the entry point for adding or
 * deleting them. On setup the presenter's deviceManager call loads the list for the house id kept
 * in shared preferences. getDeviceList drops timeSequencer entries, keeps the list in a field, and
 * renders it in one of two layouts chosen by a flag stored under "displayMode" and flipped by the
 * footer button. Taps, long presses and adapter callbacks open binding screens or ask the
 * presenter to delete; the presenter reports outcomes as message strings to showMessage, which
 * reloads the list after successes. The top-right bubble menu starts QR scanning, manual entry or
 * Wi-Fi setup, and a scanned code is sent back to the presenter as an addDevice request.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerDeviceManagerComponet;
import cn.jaltevio.smarthome.di.module.DeviceManagerModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceManagerContract;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerOneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerSecondBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SingleVirtualBean;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.http.event.ManualEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.device.AddDeviceActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ManualActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.wifi.ChooseWifiDeviceActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.wifi.WifiPasswordConfigActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceManagerAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import cn.jaltevio.smarthome.mvp.utils.buddle.BubbleDialog;
import cn.jaltevio.smarthome.mvp.utils.zxing.CaptureActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.xujiaji.happybubble.Auto;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * <pre>
 *     @desc : 设备管理
 *     @remark : 主要用于设备、控制器、子设备的添加操作
 * </pre>
 */
public class DeviceManagerActivity extends BaseSupportActivity<DeviceManagerPresenter> implements DeviceManagerContract.View {

    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;

    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;

    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;

    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.recycle)
    RecyclerView recycle;

    /**
     * Filled by Dagger in setupActivityComponent; initData and initRecycle dereference it, so
     * injection has to be done before they run.
     */
    @Inject
    DeviceManagerAdapter adapter;
    @BindView(R2.id.img_right_black)
    ImageView imgRightBlack;


    /**
     * Footer label; assigned in getFooterView and relabelled by the footer click listener, so it
     * stays null until initRecycle has run.
     */
    private TextView itemChange;//footview

    /**
     * Overwritten in displayModeByItemSize with the devices of each infrared, repeater or
     * daikinAirConditioner controller in turn, so after a render it holds only the last such
     * controller's devices.
     */
    private List<DeviceBySceneBean> deviceBySceneBeanList = new ArrayList<>();
    /**
     * Starts as the injected list and is replaced by getDeviceList with the filtered server list;
     * the footer toggle re-renders from this field, so it must hold the latest data.
     */
    @Inject
    List<DeviceManagerBean> deviceManagerBeanList;
    /**
     * false renders one row per controller, true groups rows by dominateCode; while true, item
     * clicks and long presses are ignored.
     */
    private boolean displayMode;//默认为false false=itemSize true=classify
    private View footerView;//底部布局
    /**
     * Written both by the item click handler and by the loop in displayModeByItemSize, so after a
     * render it holds the last controller's code.
     */
    private String dominateCode;
    /**
     * Set by the long-press handler and read by the delete dialog's confirm button, which is why
     * it is a field and not a local.
     */
    private String deviceDominateId;
    private int status;
    private String houseId;


    private String deviceDominateName;

    private final List<MultiItemEntity> multiItemEntityList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract view; inject then fills the adapter
        // and the initial controller list.
        DaggerDeviceManagerComponet
                .builder()
                .appComponent(appComponent)
                .deviceManagerModule(new DeviceManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_device_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_personal_control_manager);
        imgRightBlack.setVisibility(View.VISIBLE);
        imgRightBlack.setImageResource(R.drawable.device_add_icon_plus);
        // Falls back to an empty string when no house has been stored, and that value is still
        // sent to the presenter.
        houseId = SpUtils.getString("houseId", "");
        //恢复sp布局显示方式
        displayMode = SpUtils.getBoolean("displayMode", false);
        // The request is only started here; its result arrives later through getDeviceList, after
        // the list has been set up below.
        if (mPresenter != null) {
            mPresenter.deviceManager(houseId);
        }
        // Must run after displayMode is restored, because getFooterView picks the footer label
        // from that flag.
        initRecycle();
        adapterOnClick();
        InitImmersionbar();
    }

    /**
     * Wires the three adapter callbacks: a tap opens an add or bind screen for the tapped
     * controller, a long press asks to delete it, and the adapter's own listener handles deletion
     * and binding requests raised inside a row.
     */
    private void adapterOnClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In classify mode the adapter data holds the grouped DeviceManagerOneBean and
                // DeviceManagerSecondBean entries built by displayModeByClassify, not the
                // per-controller beans this handler reads.
                if (displayMode) {
                    return;
                }

                DeviceManagerBean bean = (DeviceManagerBean) adapter.getData().get(position);
                Timber.d("adapterOnClick---" + bean);
                status = bean.getStatus();
                deviceDominateName = bean.getDeviceDominateName();
                status = bean.getStatus();
                dominateCode = bean.getDominateCode();
                // Infrared transponders and wireless repeaters, in both the plain and the "2"
                // variants, share one path: status 0 opens AddDeviceActivity with the bean, and
                // any other status, for example 1, only shows the bind toast.
                boolean infrared = dominateCode.equals("infraredTransponder") ||
                        dominateCode.equals("wirelessRepeater");
                boolean infrared2 = dominateCode.equals("infraredTransponder2") ||
                        dominateCode.equals("wirelessRepeater2");
                if (infrared || infrared2) {
                    if (status == 0) {
                        startActivity(new Intent(DeviceManagerActivity.this, AddDeviceActivity.class).putExtra("data", bean));
                    } else {
                        ToastUtil.shortToast(DeviceManagerActivity.this, R.string.smarthome_personal_control_bind);
                    }
                } else {
                    // Only the code "P" opens OpenBindActivity; a tap on any other non-infrared
                    // controller does nothing.
                    if (!TextUtils.isEmpty(dominateCode)) {
                        if (dominateCode.equals("P")) {
                            startActivity(new Intent(DeviceManagerActivity.this, OpenBindActivity.class).putExtra("data", bean));
                        }
                    }
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false in classify mode leaves the long press unhandled; returning true
                // below marks it as consumed.
                if (displayMode) {
                    return false;
                }
                DeviceManagerBean bean = (DeviceManagerBean) adapter.getData().get(position);
                status = bean.getStatus();
                // Stored in the field before the dialog opens, because the dialog's confirm button
                // reads this field.
                deviceDominateId = bean.getDeviceDominateId();
                //删除设备
                String deviceDominateName = bean.getDeviceDominateName();
                String deviceDominateCode = bean.getDeviceDominateCode();
                String dominateCode = bean.getDominateCode();
                String deviceDominateId = bean.getDeviceDominateId();
                delDialog(deviceDominateName, deviceDominateCode, dominateCode, deviceDominateId);
                return true;
            }
        });
        // Row callbacks from the adapter: a delete request with an empty dominateCode goes to
        // delDevice, one with a code goes to delController, and the presenter's answer returns
        // through showMessage as "200" or "delController success".
        adapter.setOnDeviceClickListener(
                new DeviceManagerAdapter.OnDeviceClickListener() {
                    @Override
                    public void onRefreshData(String deviceDominateId, String dominateCode) {
                        if (TextUtils.isEmpty(dominateCode)) {
                            if (mPresenter != null) {
                                mPresenter.delDevice(deviceDominateId, DeviceManagerActivity.this);
                            }
                        } else {
                            if (mPresenter != null) {
                                mPresenter.delController(deviceDominateId);
                            }
                        }

                    }

                    @Override
                    public void intentOpenBind(DeviceManagerSecondBean onItem, String type) {
                        // Passes the second-level row under "map" together with the type string
                        // supplied by the adapter.
                        startActivity(new Intent(DeviceManagerActivity.this, OpenBindActivity.class)
                                .putExtra("map", onItem).putExtra("type", type));
                    }

                }, "map");
    }

    /**
     * @param name           设备名
     * @param deviceCode     设备id
     * @param dominateCode   控制器类型编码
     * @param deviceDominate 设备id
     */
    private void delDialog(String name, String deviceCode, String dominateCode, String deviceDominate) {
        // The message shows the controller name and its code; confirming sends delController with
        // the deviceDominateId field set by the long-press handler, and both buttons close the
        // dialog.
        DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(this);
        rxDialogSureCancel.setTitle(R.string.public_again_prompt);
        rxDialogSureCancel.setContents("是否删除" + name + "？\nID:" + deviceCode);
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPresenter != null) {
                    mPresenter.delController(deviceDominateId);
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

    private void dialog(int status) {
        // Confirming sends the opposite of the given status with the id in the deviceDominateId
        // field: 0 becomes 1 and 1 becomes 0; any other value sends the id with no status entry.
        DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(this);
        rxDialogSureCancel.setTitle(R.string.public_again_prompt);
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> params = new HashMap<>();
                params.put("deviceDominateId", deviceDominateId);

                if (status == 0) {
                    params.put("status", 1);
                } else if (status == 1) {
                    params.put("status", 0);
                }
                if (mPresenter != null) {
                    mPresenter.setDeviceStatus(params);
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


    /**
     * 初始化列表并生成footview
     */
    private void initRecycle() {
        // With a span count of 1, the lookup returns 1 for view type 2 and getSpanCount(), also 1,
        // for every other type, so each row takes the full width.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == 2 ? 1 : manager.getSpanCount();
            }
        });
        ArmsUtils.configRecyclerView(recycle, manager);
        // The footer toggles between layouts and re-renders from the deviceManagerBeanList field,
        // storing the new mode in preferences so the next launch restores it.
        footerView = getFooterView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换显示方式
                if (!displayMode) {
                    displayMode = true;
                    itemChange.setText(R.string.smarthome_control_change_itemsize);
                    //save shared preference
                    SpUtils.saveBoolean("displayMode", true);
                    displayModeByClassify(deviceManagerBeanList);
                } else {
                    itemChange.setText(R.string.smarthome_control_item_change_classsy);
                    displayModeByItemSize(deviceManagerBeanList);
                    displayMode = false;
                    SpUtils.saveBoolean("displayMode", false);
                }
            }
        });
        // The footer is added before the adapter is attached; expandAll only acts on items the
        // adapter holds at this moment.
        adapter.addFooterView(footerView);
        recycle.setAdapter(adapter);
        adapter.expandAll();
    }

    private View getFooterView(View.OnClickListener onClickListener) {
        // Inflating against the list's parent with attach set to false gives the footer that
        // parent's layout parameters without adding it to the view tree; the adapter adds it.
        View footer = getLayoutInflater()
                .inflate(R.layout.smarthome_device_footer_view, (ViewGroup) recycle.getParent(), false);
        itemChange = (TextView) footer.findViewById(R.id.btn_device_bottom_save);
        // The label names the layout the button will switch to, based on the mode in effect now.
        if (!displayMode) {
            itemChange.setText(R.string.smarthome_control_item_change_classsy);
        } else {
            itemChange.setText(R.string.smarthome_control_change_itemsize);
        }
        // The listener is set on the whole footer view, so a tap anywhere in it toggles the
        // layout.
        footer.setOnClickListener(onClickListener);
        return footer;
    }


    /**
     * Interprets presenter outcomes sent as plain strings; each literal matches at most one
     * branch, so one message triggers at most one toast and one reload.
     */
    @Override
    public void showMessage(@NonNull String message) {
        if ("addDevice".equals(message)) {
            if (mPresenter != null) {
                mPresenter.deviceManager(houseId);
            }
            ToastUtil.shortToast(this, R.string.smarthome_controleradd_success);
        }
        if ("delController success".equals(message)) {
            if (mPresenter != null) {
                mPresenter.deviceManager(houseId);
            }
            ToastUtil.shortToast(this, R.string.smarthome_control_del_success);
        }
        //删除设备
        if ("200".equals(message)) {
            if (mPresenter != null) {
                mPresenter.deviceManager(houseId);
            }
            ToastUtil.shortToast(this, R.string.smarthome_device_del_success);
        }
        //设备关联时
        else if ("400".equals(message)) {
            ToastUtil.shortToast(this, R.string.smarthome_devicelinkscene);
        } else if ("711".equals(message)) {
            ToastUtil.shortToast(this, R.string.smarthome_control_scancode_err);
        }
        //更新列表状态
        else if ("714".equals(message)) {
            if (mPresenter != null) {
                mPresenter.deviceManager(houseId);
            }
        }
        if ("SUCCESS".equals(message)) {
            if (mPresenter != null) {
                mPresenter.deviceManager(houseId);
            }
            ToastUtil.shortToast(this, R.string.smarthome_device_set_status_success);
        }
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The left toolbar button closes the screen; the right one opens the add menu anchored
        // under the plus icon.
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.rl_rightsure_black) {
            initListDialog();
        }
    }

    /**
     * 底部弹出菜单
     */
    private Auto mAuto;
    /**
     * Always BOTTOM; passed to the bubble dialog as its preferred side.
     */
    private final BubbleDialog.Position mPosition = BubbleDialog.Position.BOTTOM;
    /**
     * Recreated on each initListDialog call; every menu entry dismisses this instance after
     * starting its screen.
     */
    private BubbleDialog mCurrentDialog;

    /**
     * The menu listeners read mCurrentDialog, which is assigned further down before the dialog is
     * shown, so it is set by the time any entry can be tapped.
     */
    private void initListDialog() {
        View itemView = LayoutInflater.from(this).inflate(R.layout.smarthome_dialog_device_manager_list, null);
        //扫描添加设备
        itemView.findViewById(R.id.tv_saomiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts ZXing scanning with the app's CaptureActivity, orientation unlocked and
                // no beep; the result returns to onActivityResult under
                // IntentIntegrator.REQUEST_CODE.
                IntentIntegrator intent = new IntentIntegrator(DeviceManagerActivity.this);
                intent.setCaptureActivity(CaptureActivity.class);
                intent.setOrientationLocked(false);
                intent.setBeepEnabled(false);
                intent.initiateScan();
                mCurrentDialog.dismiss();
            }
        });
        //手动输入
        itemView.findViewById(R.id.tv_manual).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap that comes too quickly, so ManualActivity is not started
                // twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(DeviceManagerActivity.this, ManualActivity.class));
                mCurrentDialog.dismiss();
            }
        });
        //添加智能设备
        itemView.findViewById(R.id.tv_smart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DeviceManagerActivity.this, ChooseWifiDeviceActivity.class).putExtra("type", "addDevice"));
                mCurrentDialog.dismiss();
            }
        });
        //新增计时器
        itemView.findViewById(R.id.tv_timing_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the Wi-Fi password screen with the timing_device flag and a fixed type
                // string.
                startActivity(new Intent(DeviceManagerActivity.this, WifiPasswordConfigActivity.class)
                .putExtra("timing_device", "timing_device").putExtra("type", "门锁控制器"));
                mCurrentDialog.dismiss();
            }
        });
        mCurrentDialog = new BubbleDialog(this)
                .addContentView(itemView)
                .setClickedView(imgRightBlack)
                .setPosition(mPosition)
                .autoPosition(mAuto)
                .setThroughEvent(false, true);
        mCurrentDialog.show();
    }

    private void InitImmersionbar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            //适配导航栏（这里用类似黑色过渡色即可，不推荐使用白色）
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    @Override
    public void showLoading() {
        // Uses the shared progress dialog helper, so the loading dialog is shown and dismissed on
        // the same instance.
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scan results are handled; a cancelled scan, or any result code other than
        // RESULT_OK, is ignored.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            if (RESULT_OK != resultCode) {
                return;
            }
            if (data != null) {
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode
                        , resultCode, data);
                Timber.d("scanResult---" + scanResult);
                // The scanned text is trimmed before it is sent as the device code.
                String contents = scanResult.getContents().trim();
                Timber.d("contents---" + contents);
                if (mPresenter != null) {
                    // Sized for the two entries it holds; the house id is read again from
                    // preferences instead of the houseId field.
                    Map<String, Object> addDevice = new HashMap<>(2);
                    addDevice.put("houseId", SpUtils.getString("houseId", ""));
                    addDevice.put("deviceCode", contents);
                    mPresenter.addDevice(addDevice, this);
                }
            }
        }
    }

    @Override
    public void getDeviceList(List<DeviceManagerBean> deviceManagerBeanList) {
        List<MultiItemEntity> res = new ArrayList<>();
        //将dominateCode=timeSequencer去除
        if (!Utils.isNullOrEmpty(deviceManagerBeanList)) {
            // Removing through the iterator drops entries during the walk without a
            // ConcurrentModificationException; for codes [P, timeSequencer, infraredTransponder]
            // the passed list becomes [P, infraredTransponder].
            Iterator<DeviceManagerBean> iterator = deviceManagerBeanList.iterator();
            while (iterator.hasNext()) {
                String dominateCode = iterator.next().getDominateCode();
                if ("timeSequencer".equals(dominateCode)) {
                    iterator.remove();
                }
            }
            // Stored after filtering, so the footer toggle later re-renders without timeSequencer
            // entries.
            this.deviceManagerBeanList = deviceManagerBeanList;
            if (!displayMode) {
                displayModeByItemSize(deviceManagerBeanList);
            } else {
                displayModeByClassify(deviceManagerBeanList);
            }
        } else {
            adapter.setNewData(res);
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.device_view_empty, null));
        }


    }

    /**
     * 按设备子类显示，设备或红外为SubItem
     *
     * @param deviceManagerBeanList 数据
     */
    private void displayModeByClassify(List<DeviceManagerBean> deviceManagerBeanList) {
        List<MultiItemEntity> res = new ArrayList<>();
        if (!Utils.isNullOrEmpty(deviceManagerBeanList)) {
            List<DeviceManagerOneBean> classifyBeanList = new ArrayList<>();
            List<DeviceManagerSecondBean> secondBeanList = new ArrayList<>();
            //将品类设置为List
            for (int i = 0; i < deviceManagerBeanList.size(); i++) {
                DeviceManagerBean bean = deviceManagerBeanList.get(i);
                //更新secondBeanList数据
                String deviceDominateCode = bean.getDeviceDominateCode();
                String deviceDominateId = bean.getDeviceDominateId();
                String deviceDominateName = bean.getDeviceDominateName();
                String dominateCode = bean.getDominateCode();
                //更新品类数据
                DeviceManagerOneBean oneBean = new DeviceManagerOneBean();
                oneBean.setDominateCode(dominateCode);
                classifyBeanList.add(oneBean);
                DeviceManagerSecondBean seconddata = new DeviceManagerSecondBean();
                seconddata.setDeviceDominateName(deviceDominateName);
                seconddata.setDeviceDominateId(deviceDominateId);
                seconddata.setDeviceDominateCode(deviceDominateCode);
                seconddata.setDominateCode(dominateCode);
                secondBeanList.add(seconddata);
            }
            Timber.d("secondBeanList----" + secondBeanList);
            //结果去重
            List<DeviceManagerOneBean> list2 = removeDuplicate(classifyBeanList);
            Timber.d("classifyBeanList list2---" + list2);
            //configClassifyList data
            List<DeviceManagerOneBean> classifyList = new ArrayList<>();
            classifyList.addAll(list2);
            Timber.d("classifyBeanList---" + classifyList);

            // For each distinct code, every child with an equal code is attached, so the work
            // grows with groups times controllers; for codes [P, infraredTransponder, P] the
            // result is a P group with two children, then an infraredTransponder group with one.
            for (int j = 0; j < classifyList.size(); j++) {
                DeviceManagerOneBean oneBean = classifyList.get(j);
                String dominateCode = oneBean.getDominateCode();
                for (int i = 0; i < secondBeanList.size(); i++) {
                    DeviceManagerSecondBean bean = secondBeanList.get(i);
                    if (TextUtils.equals(classifyList.get(j).getDominateCode(), bean.getDominateCode())) {
                        oneBean.addSubItem(bean);
                    }
                }
                res.add(oneBean);
            }
            //map result
            Timber.d("------deviceMap" + res.toString());

        }
        adapter.setNewData(res);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.device_view_empty, null));
    }

    /**
     * 按item个数显示
     *
     * @param deviceManagerBeanList 数据
     */
    private void displayModeByItemSize(List<DeviceManagerBean> deviceManagerBeanList) {
        // Renders one row per controller; for infrared transponders, repeaters and
        // daikinAirConditioner controllers the row gets that controller's devices as expandable
        // children.
        List<MultiItemEntity> res = new ArrayList<>();
        if (!Utils.isNullOrEmpty(deviceManagerBeanList)) {
            for (int i = 0; i < deviceManagerBeanList.size(); i++) {
                DeviceManagerBean bean = deviceManagerBeanList.get(i);
                dominateCode = bean.getDominateCode();
                boolean infrared = dominateCode.equals("infraredTransponder") ||
                        dominateCode.equals("wirelessRepeater");
                boolean infrared2 = dominateCode.equals("infraredTransponder2") ||
                        dominateCode.equals("wirelessRepeater2");
                if (infrared || infrared2 || dominateCode.equals("daikinAirConditioner")) {
                    deviceBySceneBeanList = deviceManagerBeanList.get(i).getDevices();
                    // Children are cleared before they are added again, so switching layouts back
                    // and forth does not repeat devices under a controller.
                    if (bean.getSubItems() != null) {
                        bean.getSubItems().clear();
                    }
                    if (!Utils.isNullOrEmpty(deviceBySceneBeanList)) {
                        for (int j = 0; j < deviceBySceneBeanList.size(); j++) {
                            bean.addSubItem(deviceBySceneBeanList.get(j));
                        }
                    }
                }
                // Every controller is added, including those with other codes, which keep whatever
                // children they already had.
                res.add(bean);
            }
            Timber.d("res---" + MyJson.bean2Json(res));
            Timber.d("data---" + MyJson.bean2Json(deviceManagerBeanList));
        }
        adapter.setNewData(res);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.device_view_empty, null));
    }

    /**
     * 去重
     *
     * @param list param
     * @return 集合
     */
    public static List<DeviceManagerOneBean> removeDuplicate(List<DeviceManagerOneBean> list) {
        List<DeviceManagerOneBean> listNew = new ArrayList<>();
        //按dominateCode比较，TreeSet去除重复项
        Set<DeviceManagerOneBean> beanSet = new TreeSet<>(new Comparator<DeviceManagerOneBean>() {
            @Override
            public int compare(DeviceManagerOneBean o1, DeviceManagerOneBean o2) {
                // String.valueOf turns a null code into "null", so null codes fall into one group
                // and can be compared without a NullPointerException.
                return String.valueOf(o1.getDominateCode()).compareTo(String.valueOf(o2.getDominateCode()));
            }
        });
        beanSet.addAll(list);
        listNew = new ArrayList<>(beanSet);
        Timber.d("removeDuplicate--" + listNew);
        return listNew;
    }

    @Override
    public void showFalidMessage(String message) {
        // Shows the presenter's message text as it is, without mapping it to a string resource.
        ToastUtil.shortToast(this, message);
    }

    @Override
    public void showErrMessage(String message) {
        ToastUtil.shortToast(this, message);
    }

    @Override
    public void getSingleBindStatus(String dominateCode, String status) {

    }

    @Override
    public void openBind(LinkedHashMap<String, List<OpenBindConditionBean>> openBindConditionBeanLinkedHashMap) {

    }

    @Override
    public void switchBindDevice(List<DeviceBySceneBean> deviceBySceneBeanList) {

    }

    @Override
    public void switchBindDeviceList(List<DeviceBySceneBean> deviceBySceneBeanList) {

    }

    @Override
    public void wirController(List<WirSwitchBean> wirSwitchBean) {

    }
    @Override
    public void switchBindDelDevice(LinkedHashMap<String, List<OpenBindConditionBean>> openBindConditionBeanLinkedHashMap) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> scenePresetVO) {

    }

    @Override
    public void singleVirtualKey(List<SingleVirtualBean> singleVirtualBeanList) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void cloudDeviceRegister(CloudDeviceRegisterBean bean) {

    }

    /**
     * Delivered on the main thread; a ManualEvent whose refresh value is "addDevice" reloads the
     * list for the current house.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ManualEvent event) {
        if (event.getRefresh().equals("addDevice")) {
            if (mPresenter != null) {
                mPresenter.deviceManager(houseId);
            }
        }

    }

    @Override
    public void addDoorDevice(String sn, String type) {

    }

    @Override
    public void addTimingDevice(String deviceCode, String type) {

    }

    @Override
    public void addSingleDevice(String deviceCode, String type) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * Handles request code 200 only: when the first result is granted it navigates to the
     * fish-feed smart-add route, and a denied or empty result, as after a cancelled request, shows
     * the location-permission toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cn.com.jaltevio.commonsdk.utils.Utils.navigation(this, "/feed_fish/FishFeedDeviceSmartAddActivity");
            } else {
                Toast.makeText(this, R.string.public_location_permision, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void cloudDeviceRegisterStatus(String deviceCode, boolean type) {

    }

    @Override
    public void searchTimingDeviceStatus(String deviceCode, String type) {

    }

    @Override
    public void searchDoorStatus(String deviceCode, String type) {

    }
}
