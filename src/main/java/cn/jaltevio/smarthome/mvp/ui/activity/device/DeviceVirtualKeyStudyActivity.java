/*
 * Shows the virtual keys of one switch key in a three-column grid and lets the user learn,
 * re-learn, rename or delete a key. The key list is fetched through the presenter by coordId and
 * arrives in singleVirtualKey. Commands go out over the websocket through senWs (action "2"
 * learns, "3" deletes), addressed by typeNo and deviceId. Replies come back through a
 * WsMessageManager callback registered in initData and removed in onDestroy; they refresh the
 * list, update one key's status or flash one key for about a second. Click handlers share module,
 * singleVirtualBean and status, and key taps do something only while isStudy is true.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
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
import cn.jaltevio.smarthome.di.component.DaggerDeviceManagerComponet;
import cn.jaltevio.smarthome.di.module.DeviceManagerModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceManagerContract;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SingleSwitchBean;
import cn.jaltevio.smarthome.mvp.http.entity.SingleVirtualBean;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.http.event.SingleVirtualEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceVirtualKeyAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogVirtualChoose;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogVirtualTip;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * <p>描述：虚拟按键编码页面</p>
 */
public class DeviceVirtualKeyStudyActivity extends BaseSupportActivity<DeviceManagerPresenter> implements DeviceManagerContract.View, View.OnClickListener {

    private String deviceName;
    /**
     * Zero-based adapter position of the key last tapped or long-pressed; senWs sends it as module
     * + 1 and onEvent writes back at this index.
     */
    private int module;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rl_virtual)
    RecyclerView rlVirtual;
    DeviceVirtualKeyAdapter mDeviceVirtualKeyAdapter;
    /**
     * Switch key passed in under the "data" extra; when it is absent, coordId, seqNum, typeNo and
     * deviceId stay null.
     */
    private SingleSwitchBean mSingleSwitchBean;
    @BindView(R2.id.tv_common_choose)
    TextView tvCommonChoose;
    @BindView(R2.id.tv_study_choose)
    TextView tvStudyChoose;
    private List<SingleVirtualBean> mSingleVirtualBeanList = new ArrayList<>();

    /**
     * Key number sent with every command and compared with the pushed keyNum before a key is
     * flashed.
     */
    String seqNum;
    /**
     * Id used to request this key's virtual key list from the presenter.
     */
    String coordId;
    /**
     * Websocket target, first set from the switch's typeId; a delete replaces it with the pressed
     * key's own deviceId, and later sends keep that value.
     */
    private String deviceId;
    /**
     * Device code that websocket commands are routed by and that incoming messages are filtered
     * against.
     */
    String typeNo;
    private String keyName;
    /**
     * True in learning mode; set only through setChooseStatus, from the tabs or from the
     * "is_study" preference in onResume.
     */
    boolean isStudy;

    private CountDownTimer mCountDownTimer;

    /**
     * Holds the running one-second flash timer so the next action "5" push can stop it before
     * starting another.
     */
    private CountDownTimerSupport mCountDownTimerSupport;

    /**
     * Key chosen by long-press; rename, delete and onEvent all act on this bean.
     */
    private SingleVirtualBean singleVirtualBean;
    private Dialog bottomDialog;
    private LinearLayout llRename;
    private LinearLayout llDelete;
    /**
     * Learning mode sent with action "2"; a key tap overwrites it with that key's status (possibly
     * empty), and dialogChoose lets the user switch it among ONOFF, ON and OFF.
     */
    private String status = "ONOFF";
    /**
     * Optional extra; copied into outgoing messages only when non-empty.
     */
    private String deviceType;
    private int position;

    /**
     * Builds the Dagger component with a DeviceManagerModule bound to this view and injects
     * mPresenter before initData uses it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeviceManagerComponet.builder()
                .appComponent(appComponent)
                .deviceManagerModule(new DeviceManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_device_switch_key_study;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the extras before the views are set up, because the request below and every later
        // senWs call depend on the ids taken from this bean.
        mSingleSwitchBean = (SingleSwitchBean) getIntent().getSerializableExtra("data");
        deviceType = getIntent().getStringExtra("deviceType");
        Timber.d("deviceType--- " + deviceType);
        if (!Utils.isNullOrEmpty(mSingleSwitchBean)) {
            Timber.d("mSingleSwitchBean== " + mSingleSwitchBean);
            coordId = mSingleSwitchBean.getId();
            seqNum = mSingleSwitchBean.getSeqNum();
            typeNo = mSingleSwitchBean.getTypeNo();
            keyName = mSingleSwitchBean.getKeyName();
            toolbarTitleBlack.setText(keyName);
            deviceId = mSingleSwitchBean.getTypeId();
            if (mPresenter != null) {
                mPresenter.singleVirtualKey(coordId,this);
            }
        }

        // Starts on the common tab; onResume then applies the stored "is_study" value.
        tvCommonChoose.setSelected(true);
        initRecycleView();
        InitImmersionbar();
        // Registers the websocket listener last, after the adapter exists, because incoming
        // messages read and update its data.
        setMessageManager();
    }

    private void initRecycleView() {
        mDeviceVirtualKeyAdapter = new DeviceVirtualKeyAdapter(this, mSingleVirtualBeanList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        ArmsUtils.configRecyclerView(rlVirtual, gridLayoutManager);
        rlVirtual.setAdapter(mDeviceVirtualKeyAdapter);
        // A long-press is consumed and opens the rename/delete sheet only for a key with a
        // non-empty status, that is, one already learned. Returning false for an unlearned key
        // leaves the event unhandled.
        mDeviceVirtualKeyAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                singleVirtualBean = mDeviceVirtualKeyAdapter.getData().get(position);
                module = position;
                String status = singleVirtualBean.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    initBottomDialog();
                    return true;
                }
                return false;
            }
        });
        // A tap records the key's name, status and index in any mode, but opens a dialog only in
        // learning mode. An empty status leads to the learning tip; a set status leads to the
        // re-learn confirmation. Both end in dialogChoose.
        mDeviceVirtualKeyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //reStudy
                SingleVirtualBean sb =  mDeviceVirtualKeyAdapter.getData().get(position);
                deviceName = sb.getName();
                status = sb.getStatus();
                module = position;
                if (isStudy) {
                    if (TextUtils.isEmpty(status)) {
                        dialog();
                    } else {
                        dialogAlreadyStudy();
                    }
                }
            }
        });
    }

    /**
     * Unregisters under the same canonical-name key that setMessageManager used and stops both
     * timers, so no callback touches the adapter after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        WsMessageManager.getSingleton(getApplicationContext()).removeMessage(DeviceVirtualKeyStudyActivity.class.getCanonicalName());
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        if (mCountDownTimerSupport != null)
            mCountDownTimerSupport.stop();
        super.onDestroy();
    }

    /**
     * Builds a new bottom sheet on every long-press. The content is stretched to the display width
     * and anchored to the bottom, and its rename and delete rows send their clicks to this
     * activity's onClick.
     */
    private void initBottomDialog() {
        bottomDialog = new Dialog(DeviceVirtualKeyStudyActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(DeviceVirtualKeyStudyActivity.this).inflate(R.layout.smarthome_popupwindow_device_virtual, null);
        bottomDialog.setContentView(contentView);
        llRename = contentView.findViewById(R.id.ll_rename);
        llDelete = contentView.findViewById(R.id.ll_delete);
        llRename.setOnClickListener(this);
        llDelete.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    //已经学习 过需要修改 确认提示
    private void dialogAlreadyStudy() {
        // Choosing yes closes this prompt and opens the mode chooser for the tapped key; choosing
        // no only closes it.
        DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(this);
        rxDialogSureCancel.setContent(R.string.smarthome_switch_virtual_key_already_study);
        rxDialogSureCancel.getContentView().setTextColor(getResources().getColor(R.color.public_color_575757));
        rxDialogSureCancel.setCancel(R.string.smarthome_no);
        rxDialogSureCancel.setSure(R.string.smarthome_yes);
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
                dialogChoose();
            }
        });
        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.show();
    }


    //点击学习提示
    private void dialog() {
        DialogVirtualTip rxDialogSureCancel = new DialogVirtualTip(this);
        // Confirming opens the mode chooser and then closes the tip.
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogChoose();
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.show();
    }

    //点击学习之后  选择模式
    private void dialogChoose() {
        // Opens with the current status highlighted. Confirming sends the learn command with that
        // mode, then opens DeviceStudyLoadingActivity with type "0", the device code and the
        // adapter's current key list.
        DialogVirtualChoose rxDialogSureCancel = new DialogVirtualChoose(this);
        rxDialogSureCancel.setBtnChoose(status);
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The command is sent before the loading screen starts, so the device begins
                // learning while that screen is shown.
                senWs("2");
                startActivity(new Intent(DeviceVirtualKeyStudyActivity.this, DeviceStudyLoadingActivity.class)
                        .putExtra("type", "0")
                        .putExtra("deviceCode", typeNo)
                        .putExtra("data_list", (Serializable) mDeviceVirtualKeyAdapter.getData()));
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.getBtn_on_off().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the mode that is already chosen returns early and leaves the highlight
                // unchanged; the ON and OFF buttons below follow the same pattern.
                if ("ONOFF".equals(status))
                    return;
                status = "ONOFF";
                rxDialogSureCancel.setBtnChoose("ONOFF");
            }
        });
        rxDialogSureCancel.getBtn_on().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("ON".equals(status))
                    return;
                status = "ON";
                rxDialogSureCancel.setBtnChoose("ON");
            }
        });
        rxDialogSureCancel.getBtn_off().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("OFF".equals(status))
                    return;
                status = "OFF";
                rxDialogSureCancel.setBtnChoose("OFF");
            }
        });
        rxDialogSureCancel.show();
    }

    /**
     * Back closes the screen. Each tab changes mode only when it is not already active, so
     * repeated taps on the current tab do nothing.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.tv_common_choose,R2.id.tv_study_choose})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.tv_common_choose) {
            if (!isStudy)
                return;
            setChooseStatus(false);
        } else if(id == R.id.tv_study_choose) {
            if (isStudy)
                return;
            setChooseStatus(true);
        }
    }

    /**
     * Updates the flag and both tab highlights, then removes the "is_study" preference. Because of
     * this, only the first onResume after something stores true opens in learning mode; later
     * resumes read the default false.
     */
    private void setChooseStatus(boolean b){
        Timber.d("setChooseStatus " + b);
        this.isStudy = b;
        tvCommonChoose.setSelected(!b);
        tvStudyChoose.setSelected(b);
        SpUtils.clearDataByKey("is_study");
    }

    /**
     * Pads the toolbar under the status bar and uses a white navigation bar, switching to black
     * when the device has a navigation bar.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();//解决状态栏和布局重叠问题
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    /**
     * Replaces the whole adapter list with the fetched keys. A null or empty result keeps the list
     * already shown.
     */
    @Override
    public void singleVirtualKey(List<SingleVirtualBean> bean) {
        if (!Utils.isNullOrEmpty(bean)) {
            mDeviceVirtualKeyAdapter.setNewData(bean);
        }
    }

    /**
     * The contract callbacks from here to post have empty bodies on this screen; among them only
     * singleVirtualKey and hideLoading do anything.
     */
    @Override
    public void addSingleDevice(String s, String keyNum) {

    }

    @Override
    public void addTimingDevice(String keyNum, String linkId) {

    }

    @Override
    public void openBind(LinkedHashMap<String, List<OpenBindConditionBean>> data) {

    }

    @Override
    public void switchBindDevice(List<DeviceBySceneBean> data) {

    }

    @Override
    public void switchBindDeviceList(List<DeviceBySceneBean> data) {

    }

    @Override
    public void switchBindDelDevice(LinkedHashMap<String, List<OpenBindConditionBean>> data) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> sb) {

    }

    @Override
    public void getSingleBindStatus(String type, String message) {

    }

    @Override
    public void searchTimingDeviceStatus(String type, String message) {

    }

    @Override
    public void getDeviceList(List<DeviceManagerBean> data) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showFalidMessage(String message) {

    }

    @Override
    public void showErrMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Dismisses the shared progress dialog kept by DialogProgressHelper for this activity.
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    public void searchDoorStatus(String code, String type) {

    }

    @Override
    public void wirController(List<WirSwitchBean> data) {

    }

    @Override
    public void cloudDeviceRegisterStatus(String type, boolean flag) {

    }

    @Override
    public void cloudDeviceRegister(CloudDeviceRegisterBean data) {

    }

    @Override
    public void addDoorDevice(String seqNum, String devCode) {

    }

    @Override
    public void post(Runnable callback) {

    }

    /**
     * Handles the two rows of the long-press sheet, both acting on singleVirtualBean. Rename opens
     * DeviceUpdateActivity with that bean; a non-empty name later delivered to onEvent is written
     * back into the same bean at module.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_rename) {
            startActivity(new Intent(this, DeviceUpdateActivity.class).putExtra("data_list", singleVirtualBean));
            bottomDialog.dismiss();
        } else if (id == R.id.ll_delete) {
            // Deletion targets the pressed key's own deviceId, and senWs("3") clears the key's
            // status locally before sending.
            deviceId = singleVirtualBean.getDeviceId();
            senWs("3");
            bottomDialog.dismiss();
        }
    }

    /**
     * Builds a TbDevice with the action, key number seqNum and a one-based module. For example,
     * the third tile (module 2) is sent as "3". Delete clears the bean's status and redraws it at
     * once, so the tile shows as unlearned before the server replies. Learn adds the mode, falling
     * back to ONOFF when status is empty.
     */
    private void senWs(String s) {
        WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
        TbDevice td = new TbDevice();
        //删除按键 3 学习灯光不亮并且value中 status和时间留空。
        td.setAction(s);
        td.setKeyNum(seqNum);
        td.setModule((module + 1) + "");
        if (s.equals("3")) {
            singleVirtualBean.setStatus(null);
            mDeviceVirtualKeyAdapter.setData(module,singleVirtualBean);
        } else if (s.equals("2")) {
            //        键学习 2 key ?  mode： status  在指定模块按键对应位置新的按键开始编码，指示灯开始闪烁。编码完成后指示灯常亮
            Timber.d("status  " + status);
            if (TextUtils.isEmpty(status))
                status = "ONOFF";
            td.setMode(status);
        }
        wsCommonMsg.setDesired(td);
        if (!TextUtils.isEmpty(deviceType))
            wsCommonMsg.setDeviceType(deviceType);
        WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(wsCommonMsg, typeNo, deviceId);
    }

    /**
     * Runs on the main thread. A non-empty device name renames the long-pressed key at index
     * module; an empty one switches the screen into learning mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SingleVirtualEvent data) {
        String flag = data.getDeviceName();
        if (!TextUtils.isEmpty(flag)) {
            singleVirtualBean.setName(flag);
            mDeviceVirtualKeyAdapter.setData(module,singleVirtualBean);
        } else {
            setChooseStatus(true);
        }
    }

    /**
     * Restores the mode on every resume, defaulting to common when no "is_study" value is stored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean is_study = SpUtils.getBoolean("is_study", false);
        setChooseStatus(is_study);
    }

    /**
     * Registers a callback keyed by this class's canonical name. Every message is handled on the
     * UI thread because it updates the adapter.
     */
    private void setMessageManager() {
        WsMessageManager.getSingleton(getApplicationContext()).addMessage(DeviceVirtualKeyStudyActivity.class.getCanonicalName(), new WsMessageManager.StateMachineCallBack() {

            @Override
            public <T> void onMessage(T message) {
                DeviceVirtualKeyStudyActivity.this.runOnUiThread(() -> {
                    if (message instanceof WsCommonMsg) {
                        WsCommonMsg wsCommonMsg = (WsCommonMsg) message;
                        Timber.d("onMessage DeviceDetailActivity ws---" + wsCommonMsg);
                        // When typeNo is known, messages for another device code are logged and
                        // dropped.
                        if (!TextUtils.isEmpty(typeNo) && !wsCommonMsg.getDeviceCode().equals(typeNo)) {
                            Timber.e("Device id not match: %s%s%s", wsCommonMsg.getDeviceCode() , " " , typeNo);
                            return;
                        }
                        // Messages are also ignored when the first four characters of typeNo are
                        // "9041".
                        String code = Utils.subStrings(typeNo, 0, 4);
                        if ("9041".equals(code))
                            return;
                        // Only the reported part is used; without it the message is logged and
                        // skipped.
                        if (wsCommonMsg.getReported() == null) {
                            Timber.e("Reported null");
                            return;
                        } else {
                            TbDevice td = (TbDevice) wsCommonMsg.getReported();
                            Timber.d("onMessage deviceDetail td---%s" , td);
                            if (!Utils.isNullOrEmpty(td)) {
                                String module = td.getModule();
                                String action = td.getAction();
                                String nowKey = td.getKeyNum();
                                try {
                                    if (TextUtils.isEmpty(action))
                                        return;
                                    Timber.d("虚拟按键闪烁 action " + action + " !isStudy --- " + isStudy + "   seqNum " + seqNum + " -------- " + nowKey);
                                    try {
                                        // 按键模块号从 1 开始，转为列表下标
                                        final int i = !TextUtils.isEmpty(module) ? Integer.valueOf(module) - 1 : 0;
                                        // An index outside the current list gives a null bean.
                                        SingleVirtualBean bean = i >= 0 && i < mDeviceVirtualKeyAdapter.getData().size() ? mDeviceVirtualKeyAdapter.getData().get(i) : null;
                                        // A switch press takes the key's new status from switchX
                                        // and redraws that tile.
                                        if ("4".equals(action)) {//点击开关推送
                                            bean.setStatus(td.getSwitchX());
                                            mDeviceVirtualKeyAdapter.setData(i,bean);
                                        }else if ("2".equals(action) || "3".equals(action)) {//键学习学习 删除按键 3
                                            if(mPresenter!=null){
                                                mPresenter.singleVirtualKey( coordId,DeviceVirtualKeyStudyActivity.this);
                                            }
                                            if("3".equals(action)){
                                                ToastUtil.shortToast(DeviceVirtualKeyStudyActivity.this,R.string.smarthome_operate_success);
                                            }
                                        } else if ("5".equals(action) && bean != null && seqNum.equals(nowKey)) {//服务不停的推送 所以 从闪烁到常亮后服务会一直推送常亮状态知道下次变化   加入动画
                                            List<SingleVirtualBean> list = new ArrayList();
                                            list.addAll(mDeviceVirtualKeyAdapter.getData());
                                            for(SingleVirtualBean sb:list){
                                                sb.setAction(null);
                                            }
                                            if (mCountDownTimerSupport != null)
                                                mCountDownTimerSupport.stop();
                                            CountDownTimerSupport mCountDownTimer = new CountDownTimerSupport(1000, 1000);
                                            mCountDownTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                    Timber.d("CountDownTimerSupport0 " + millisUntilFinished);
                                                    if(i>=0){
                                                        bean.setAction(action);
                                                        mDeviceVirtualKeyAdapter.setData(i,bean);
                                                    }

                                                }
                                                @Override
                                                public void onFinish() {
                                                    Timber.d("CountDownTimerSupport1 ");
                                                    if(i>=0) {
                                                        bean.setAction(null);
                                                        mDeviceVirtualKeyAdapter.setData(i,bean);
                                                    }
                                                }
                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                            mCountDownTimer.start();
                                            mCountDownTimerSupport = mCountDownTimer;
                                        } else if ("6".equals(action)&& mPresenter!=null) {//  编码、删除后服务端主动推送 更新整体数据
                                            mPresenter.singleVirtualKey( coordId,DeviceVirtualKeyStudyActivity.this);
                                        }
                                    }catch (Throwable e){
                                        // Errors while applying a message, such as a bad module
                                        // number, are logged and swallowed, so the listener stays
                                        // registered.
                                        Timber.d("Throwable e-0---" + e);
                                    }

                                } catch (Throwable e) {
                                    Timber.d("Throwable e-1---" + e);
                                }

                            }
                        }
                    }
                });
            }
        });
    }
}
