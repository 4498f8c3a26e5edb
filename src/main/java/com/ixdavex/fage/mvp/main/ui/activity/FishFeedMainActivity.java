/*
 * Shows the feeder screen for one device. It logs in with fixed account parameters, loads the
 * user's device list on a worker thread, and makes the device whose id matches exitId current. It
 * then loads that device's task list and its first operation record. The singletons
 * FFSingleUserManage, FFSingleDevListManage and FFSingleTaskManage hold the shared state; the
 * screen fills them while loading and clears them in onDestroy. Order matters: the device load
 * starts only after login reports success, initDatas starts IAsyncTask, and IAsyncTask finishes by
 * starting IAsyncRecord.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.commonsdk.utils.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixdavex.fage.R;
import com.ixdavex.fage.R2;
import com.ixdavex.fage.base.FFSingleDevListManage;
import com.ixdavex.fage.base.FFSingleTaskManage;
import com.ixdavex.fage.base.FFSingleUserManage;
import com.ixdavex.fage.bean.DeviceManageBean;
import com.ixdavex.fage.bean.OperationLogBean;
import com.ixdavex.fage.bean.TaskBean;
import com.ixdavex.fage.mvp.main.bean.DeviceEvent;
import com.ixdavex.fage.mvp.main.bean.FishFeedBean;
import com.ixdavex.fage.mvp.main.bean.FreeMainRushEvent;
import com.ixdavex.fage.mvp.main.ui.adapter.FishFeedFragmentAdapter;
import com.ixdavex.fage.mvp.utils.DialogProgressHelper;
import com.ixdavex.fage.mvp.utils.FixedTimeListener;
import com.ixdavex.fage.mvp.utils.FreeTimeListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * @description 鱼粮机首页
 */
public class FishFeedMainActivity extends BaseActivity {

    /**
     * Index of the selected tab page: 0 for free timing and 1 for interval timing. onPostExecute
     * reads it to decide which listener to refresh after a task load.
     */
    public int curtPage = 0;

    /**
     * The registered listener receives page 0 and the open state of task 12, both on page select
     * and after each task load. While it is null, nobody is told.
     */
    public void setLinstenr_freetime(FreeTimeListener linstenr_freetime) {
        this.linstenr_freetime = linstenr_freetime;
    }

    FreeTimeListener linstenr_freetime;

    /**
     * The registered listener receives page 1 and an empty string, both on page select and after a
     * task load on that page.
     */
    public void setLinstenr_fixed(FixedTimeListener linstenr_fixed) {
        this.linstenr_fixed = linstenr_fixed;
    }

    FixedTimeListener linstenr_fixed;
    /**
     * Set by the ARouter injector from the "device" extra. It can be null, which is why initViews,
     * onEvent and the settings click all run with or without it.
     */
    FishFeedBean mFishFeedBean;
    @BindView(R2.id.img_right_black)
    ImageView imgRightBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_room)
    TextView tvRoom;

    @BindView(R2.id.tab)
    TabLayout tab;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    private RecyclerView mRecyclerView;
    /**
     * Local copy of the shared device list, rebuilt after every load so the search for exitId runs
     * over a snapshot rather than the singleton.
     */
    private List<DeviceManageBean> mDataSourceDevList = new ArrayList<>();
    private List<TaskBean> mTaskBeanList = new ArrayList<>();

    /**
     * Current device of this screen. It is set only when a loaded device id equals exitId, and
     * start feed, stop feed and onDestroy check it before use.
     */
    private DeviceManageBean mDeviceManageBean;
    @BindView(R2.id.img_wifi)
    ImageView imgWifi;

    @BindView(R2.id.ll_start_feed)
    LinearLayout llStartFeed;
    @BindView(R2.id.ll_stop_feed)
    LinearLayout llStopFeed;
    private String deviceName, roomName;
    private ImageView imgFishFeed;
    /**
     * Count last parsed from the edit box or changed by the plus and minus buttons. It keeps its
     * previous value whenever the text fails to parse.
     */
    private int feedNum;
    @BindView(R2.id.tv_feed_add)
    TextView tvFeedAdd;
    @BindView(R2.id.tv_feed_reduce)
    TextView tvFeedReduce;
    @BindView(R2.id.et_feed_num)
    EditText etFeedNum;
    /**
     * Count the device reported on load. Zero means nothing was loaded yet, which stops
     * afterTextChanged from treating the first setText as a user change.
     */
    private int mFeedNum;
    /**
     * Marks a pending user change of the count. The debounced consumer sends an update only while
     * this is true, and clears it afterwards.
     */
    private boolean setFeedNum;
    /**
     * Taken from the "exitId" extra, otherwise from mFishFeedBean. It selects which loaded device
     * becomes current.
     */
    private String exitId; //后台返回的id

    /**
     * Subscription to the debounced feed-count stream built in initFeedCount.
     */
    private Disposable SbCheckSubscription;
    /**
     * Added to the current device in initDatas and removed in onDestroy. Its messages are only
     * logged.
     */
    Handler mDevHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Timber.d("执行步骤6 ");
        }
    };

    Handler mFeedNumHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    /**
     * Any message restarts the service of every listed device. The same handler also runs posted
     * runnables (the device reload's start, start feed), which do not pass through handleMessage.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // For each device the service is stopped before it is started, so every device in the
            // shared list at the time the message arrives gets a restart.
            for (int i = 0; i < FFSingleDevListManage.getInstance().size(); i++) {
                DeviceManageBean dd = FFSingleDevListManage.getInstance().getmDataSourceDevByPosition(i);
                dd.stopDevService();
                dd.startDevService();
            }
        }
    };
    /**
     * Runs on a worker thread started through mHandler, so the blocking request leaves the UI free.
     * It rebuilds the shared device list, makes the device matching exitId current (shown on the UI
     * thread), then sends message 1 to restart all device services.
     */
    Runnable mRunnableLoadData = new Runnable() {
        @Override
        public void run() {
            //读取设备列表
            ByteBuffer tbuffer = ByteBuffer.allocateDirect(1024 * 50);
            // The request below writes its JSON reply into this 50 KB buffer (1024 * 50 = 51200
            // bytes), which is then decoded as UTF-8.
            Charset charset = Charset.forName("utf-8");
            // The user id is the user zone prefix joined to the same account string that initLogin
            // logs in with.
            String tString = FFSingleUserManage.getInstance().getUserZone() + "13000000000";
            // Asks for up to 250 devices starting at offset 0. On 1 the list is rebuilt, on 8 an
            // offline toast shows, on -1 the saved login flag is cleared; any other code only
            // falls through to the restart message.
            int createU = FFSingleUserManage.getInstance().RequestDeviceListWithUserIDCommon(tString, 0, 250, tbuffer);
            Timber.d("mRunnableLoadData---" + tString + "----RequestDeviceListWithUserIDCommon--- " + " " + createU);
            if (createU == 1) {
                // Every old device's service is stopped before its bean is dropped by
                // clearAllObjects.
                if (FFSingleDevListManage.getInstance().size() > 0) {
                    for (int i = 0; i < FFSingleDevListManage.getInstance().size(); i++) {
                        DeviceManageBean dd = FFSingleDevListManage.getInstance().getmDataSourceDevByPosition(i);
                        dd.stopDevService();
                    }
                }
                FFSingleDevListManage.getInstance().clearAllObjects();
                try {
                    JSONObject json = new JSONObject(charset.decode(tbuffer).toString());
                    // getInt throws JSONException when "curtPageCount" is missing, which skips the
                    // whole list. Its value is not kept.
                    json.getInt("curtPageCount");
                    // optJSONArray gives null when "list" is absent, which leaves the shared
                    // device list empty.
                    JSONArray resultArray = json.optJSONArray("list");
                    if (resultArray != null && resultArray.length() > 0) {
                        for (int i = 0; i < resultArray.length(); i++) {
                            JSONObject reObject = (JSONObject) resultArray.get(i);
                            DeviceManageBean dev = new DeviceManageBean();
                            // Each getString or getInt throws on a missing key, ending the loop at
                            // that entry. Devices added before it stay in the list.
                            String deviceId = reObject.getString("devID");
                            String groupId = reObject.getString("groupID");
                            String devName = reObject.getString("devName");
                            Integer feedCountAPP = reObject.getInt("feedCount");
                            int devType = reObject.getInt("devType");
                            int devTimeZone = reObject.getInt("devTimeZone");
                            int netType = reObject.getInt("netType");
                            String imsiString = reObject.getString("imsiID");
                            int devVersion = reObject.getInt("devVersion");
                            dev.setName(devName);
                            dev.setDeviceId(deviceId);
                            // New beans start with the offline flag false, which initWifiSigle
                            // maps to the no-signal icon.
                            dev.setOffline(false);
                            dev.setDevTimeZone(devTimeZone);
                            dev.setDevType(devType);
                            dev.setFeedCount(feedCountAPP);
                            dev.setGroupID(groupId);
                            dev.setmNetType(netType);
                            dev.setImsiString(imsiString);
                            dev.setVersion(devVersion);
                            FFSingleDevListManage.getInstance().addDeviceManageBean(dev);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The copy is made even after a JSON error, so it then holds whatever devices were
                // added before the exception.
                mDataSourceDevList = new ArrayList<>();
                mDataSourceDevList.addAll(FFSingleDevListManage.getInstance().getList());
                if (!Utils.isNullOrEmpty(mDataSourceDevList)) {
                    Timber.d("执行步骤 3 mDataSourceDevList---" + mDataSourceDevList.toString());
                    for (DeviceManageBean dev : mDataSourceDevList) {
                        // Only the first device whose id equals exitId is taken. With an empty
                        // exitId no device becomes current, initDatas does not run and the task
                        // load never starts.
                        if (!TextUtils.isEmpty(exitId) && dev.getDeviceId().equals(exitId)) {
                            mDeviceManageBean = new DeviceManageBean();
                            mDeviceManageBean = dev;
                            FFSingleDevListManage.getInstance().setCurrentDevice(mDeviceManageBean);
                            // Views may only be touched on the UI thread, so initDatas is posted
                            // there from this worker thread.
                            runOnUiThread(() -> initDatas(dev));
                            Timber.d("执行步骤 4  mDeviceManageBean---" + mDeviceManageBean.toString());
                            break;
                        }
                    }
                }
            } else if (createU == 8) {
                runOnUiThread(() -> Toast.makeText(FishFeedMainActivity.this, R.string.fishfeed_loading_fiale_offline, Toast.LENGTH_SHORT).show());
            } else if (createU == -1) {
                // A -1 result clears the login flag saved under the account key, the same key
                // mLoginHandler sets to true.
                SpUtils.saveBoolean("13000000000", false);
            }
            // The message is sent in every branch, so device services are restarted even after a
            // failed or empty load.
            Message dMessage = new Message();
            dMessage.what = 1;
            mHandler.sendMessage(dMessage);
        }
    };

    /**
     * Serves only to delay the stop-feed command by 100 ms; its own messages do nothing.
     */
    Handler mFeedStopHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource for this screen.
        return R.layout.fishfeed_activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Injection runs before initViews reads mFishFeedBean, and ButterKnife binds before any
        // view field is used. initLogin comes first because the device load waits on its result.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        initLogin();
        initViews();
        initFeedCount();
        InitImmersionbar();

    }


    /**
     * Resolves exitId and the names, with the extra taking precedence over the bean's exitId.
     * Empty names fall back to fixed default labels. It then binds two tabs to the view pager.
     */
    private void initViews() {
        imgFishFeed = findViewById(R.id.img_fish_feed);
        exitId = getIntent().getStringExtra("exitId"); //获取到设备id
        if (!Utils.isNullOrEmpty(mFishFeedBean)) {
            if (TextUtils.isEmpty(exitId)) {
                exitId = mFishFeedBean.getExitId();
            }
            deviceName = mFishFeedBean.getDeviceName();
            roomName = mFishFeedBean.getRoomName();
        }
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = "喂鱼器";
        }
        if (TextUtils.isEmpty(roomName)) {
            roomName = "未设置房间";
        }
        toolbarTitleBlack.setText(deviceName);
        toolbar = findViewById(R.id.toolbar);
        Timber.d("roomName--" + roomName);
        tvRoom.setText(roomName);
        imgRightBlack.setVisibility(View.VISIBLE);
        imgRightBlack.setImageResource(R.drawable.fishfeef_room_manager_set_icon);

        tab.addTab(tab.newTab());
        tab.addTab(tab.newTab());
        String[] titleList = {"自由定时", "间隔定时"};

        // The page order follows this title array, so page 0 is free timing and page 1 is interval
        // timing, matching the branches in onPageSelected.
        viewPager.setAdapter(new FishFeedFragmentAdapter(getSupportFragmentManager(), titleList));
        tab.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Timber.d("position---- " + position);
            }

            @Override
            public void onPageSelected(int position) {
                Timber.d("position2---- " + position);
                // getTaskWithIndex(12) must return a task here, or reading isOpen throws.
                if (position == 0) {
                    //自由定时
                    TaskBean taskBean = FFSingleTaskManage.getInstance().getTaskWithIndex(12);
                    boolean isFixed = taskBean.isOpen;
                    Timber.d("isFixed---" + isFixed);
                    curtPage = 0;
                    if (linstenr_freetime != null) {
                        Timber.d("viewPager linstenr_dynamic 0");
                        linstenr_freetime.freeTimeListener(0, isFixed);
                    }

                } else if (position == 1) {
                    // Page 1 passes only its index and an empty string.
                    curtPage = 1;
                    if (linstenr_fixed != null) {
                        Timber.d("viewPager linstenr_dynamic 1");
                        linstenr_fixed.fixedTimeListener(1, "");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Timber.d("position3---- " + state);
            }
        });
    }


    /**
     * Runs on the UI thread once the current device is chosen. setText fires the text watcher
     * before mFeedNum is updated, so the watcher compares against the previous count. For example,
     * with a previous count of 5 and a device count of 3, the watcher sees 3 != 5, sets
     * setFeedNum, and the consumer sends 3 two seconds later. On the first load mFeedNum is 0, so
     * nothing is flagged.
     */
    private void initDatas(DeviceManageBean deviceManageBean) {
        etFeedNum.setText("" + deviceManageBean.getFeedCount());
        mFeedNum = deviceManageBean.getFeedCount();
        initWifiSigle(deviceManageBean);
        deviceManageBean.addHandel(mDevHandler);
        Timber.d("执行步骤5 ");
        IAsyncTask iAsyncTask = new IAsyncTask();
        iAsyncTask.execute();
    }


    /**
     * 获取到数据然后设置Wifi的强度。
     */
    private void initWifiSigle(DeviceManageBean deviceManageBean) {
        Timber.d("执行步骤7  deviceManageBean--- " + deviceManageBean);
        // When isOffline() returns true, the icon follows getWifiSingal: 1 weak, 2 medium, 3
        // strong, and any other value keeps the strong icon set first. When it returns false, the
        // no-signal icon is shown.
        if (deviceManageBean.isOffline()) {
            imgWifi.setImageResource(R.drawable.wifi_strong_signal);
            if (deviceManageBean.getWifiSingal() == 1) {
                imgWifi.setImageResource(R.drawable.wifi_weak_signal);
            } else if (deviceManageBean.getWifiSingal() == 2) {
                imgWifi.setImageResource(R.drawable.wifi_medium_signal);
            } else if (deviceManageBean.getWifiSingal() == 3) {
                imgWifi.setImageResource(R.drawable.wifi_strong_signal);
            }
        } else if (deviceManageBean.isOffline() == false) {
            imgWifi.setImageResource(R.drawable.wifi_no_signal);
        }
    }

    /**
     * @method 注册 APP 用户账号的登录状态信息监听的 Handle
     */
    private void initLogin() {
        // The old server session is stopped before the parameters are set and the server started
        // again. The login result arrives later on mLoginHandler; only a -1099 return from
        // StartServer is reported at once.
        Timber.d("执行步骤 登录 initLogin 1");
        FFSingleUserManage.getInstance().setZoneIndex(0);
        FFSingleUserManage.getInstance().setmContent(this);
        FFSingleUserManage.getInstance().StopServer();
        FFSingleUserManage.getInstance().SetServerParam();
        FFSingleUserManage.getInstance().SetLoginParam(FFSingleUserManage.getInstance().getUserZone() + "13000000000", "PASSWORD_PLACEHOLDER");
        FFSingleUserManage.getInstance().setHandle(mLoginHandler);
        long serverStatus = FFSingleUserManage.getInstance().StartServer(0);
        if (serverStatus == -1099L) {
            ToastUtil.shortToast(this, R.string.fishfeed_login_faile_status);
            Timber.d("执行步骤 登录失败 initLogin 1-1");
        }
    }

    /**
     * Message 0 is success: it stores the account details, unregisters this handler, saves the
     * login flag and starts the device load after 500 ms. Message 1 shows the server-unreachable
     * toast, and any other code shows the wrong-credentials toast. On success msg.obj must be
     * non-null, since its text becomes the nickname.
     */
    private Handler mLoginHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Timber.d("执行步骤 登录返回结果 initLogin 2  " + msg.what);
            if (msg.what == 0) {
                FFSingleUserManage.getInstance().SetIsAutoConnect(1);
                FFSingleUserManage.getInstance().setUserNickName(msg.obj.toString());
                FFSingleUserManage.getInstance().setUserPhone("13000000000");
                FFSingleUserManage.getInstance().setUserPassword("PASSWORD_PLACEHOLDER");
                FFSingleUserManage.getInstance().removeHandle();
                SpUtils.saveBoolean("13000000000", true);
                // The delay is posted on mHandler, but the load runs on a new thread because the
                // request blocks.
                mHandler.postDelayed(() -> new Thread(mRunnableLoadData).start(), 500);
            } else if (msg.what == 1) {
                ToastUtil.shortToast(FishFeedMainActivity.this, R.string.fishfeed_unconnected_server);
            } else {
                ToastUtil.shortToast(FishFeedMainActivity.this, R.string.fishfeed_username_password_error);
            }
        }
    };

    /**
     * 接收FreeMainRushEvent数据回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FreeMainRushEvent event) {
        //接收FreeMainRushEvent数据回调
        Timber.d("FreeMainRushEvent---");
        // Clears any pending user change, then reloads the device list 500 ms later on a new
        // thread.
        setFeedNum = false;
        mHandler.postDelayed(() -> new Thread(mRunnableLoadData).start(), 500);
    }


    private void InitImmersionbar() {
        // The toolbar is padded below the status bar and the navigation bar is set to white. On
        // devices with a navigation bar, the second init replaces that color with public_black.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.public_black)
                    .init();
        }
    }

    /**
     * 接收DeviceEvent数据回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceEvent event) {
        String deviceName = event.getDeviceName();  //设备名称
        String roomName = event.getRoomName();      //房间名称
        String roomId = event.getRoomId();      //房间ID
        // The name changes only when non-empty. Room name and id are always overwritten, even with
        // null or empty values; a screen opened without the "device" extra has no bean to update.
        if (!TextUtils.isEmpty(deviceName)) {
            toolbarTitleBlack.setText(deviceName);
            if (mFishFeedBean != null) mFishFeedBean.setDeviceName(deviceName);
        }
        if (mFishFeedBean != null) {
            mFishFeedBean.setRoomName(roomName);
            mFishFeedBean.setRoomId(roomId);
        }
        tvRoom.setText(roomName);
    }


    /**
     * @method 配置或显示投食份数
     */
    private void initFeedCount() {
        // Wraps the edit box's text changes in an Observable. The watcher is attached when
        // subscribe runs at the end of this chain, and every afterTextChanged emits the count.
        // debounce keeps only the last value after 2 s without a new one, and the consumer on the
        // main thread sends it to the current device if setFeedNum is set.
        SbCheckSubscription = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                etFeedNum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        Timber.d("etFeedNum1---" + etFeedNum.getText().toString());
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String tString = etFeedNum.getText().toString().trim();
                        if (!TextUtils.isEmpty(tString)) {
                            try {
                                // Text that is not a number leaves feedNum at its old value, and
                                // the button states below use that old value.
                                feedNum = Integer.parseInt(tString);
                            } catch (Throwable a) {
                            }
                            // Button states: below 2 disables minus, 2 to 98 enables both, above
                            // 98 disables plus. For example, typing 99 disables plus and leaves
                            // minus as it was.
                            if (feedNum < 2) {
                                tvFeedReduce.setEnabled(false);
                                tvFeedReduce.setTextColor(ContextCompat.getColor(FishFeedMainActivity.this, R.color.public_color_D0D0D0));
                            } else if (feedNum > 1 && feedNum < 99) {
                                tvFeedReduce.setEnabled(true);
                                tvFeedAdd.setEnabled(true);
                                tvFeedReduce.setTextColor(ContextCompat.getColor(FishFeedMainActivity.this, R.color.public_color_575757));
                                tvFeedAdd.setTextColor(ContextCompat.getColor(FishFeedMainActivity.this, R.color.public_color_575757));
                            } else if (feedNum > 98) {
                                tvFeedAdd.setEnabled(false);
                                tvFeedAdd.setTextColor(ContextCompat.getColor(FishFeedMainActivity.this, R.color.public_color_D0D0D0));
                            }
                        }
                        Timber.d("etFeedNum2---" + etFeedNum.getText().toString());

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // A leading zero is replaced by "1", so "05" becomes "1". That setText
                        // re-enters this watcher with "1" before the rest of this call runs.
                        if (s.toString().startsWith("0")) {
                            etFeedNum.setText("1");
                            etFeedNum.setSelection(1);
                        }
                        try {
                            String sString = etFeedNum.getText().toString();
                            feedNum = Integer.parseInt(sString);
                            Timber.d("etFeedNum3---" + feedNum + "---mfeedNum" + mFeedNum);
                            // A count counts as a user change only if one was already loaded and
                            // the new count differs from it. With mFeedNum 5, text 6 sets the
                            // flag; text 5 does not clear it.
                            if (mFeedNum != feedNum && mFeedNum != 0) {
                                setFeedNum = true;
                            }
                        } catch (Throwable a) {

                        }
                        // Emits even when parsing failed, in which case the last parsed feedNum is
                        // sent again. An empty box therefore emits the previous count.
                        emitter.onNext(feedNum);
                        Timber.d("执行设置投料份数指令1");

                    }

                });

            }
        }).debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer feedNum) throws Exception {
                        Timber.d("执行设置投料份数指令2" + feedNum + "----" + setFeedNum);
                        // Without a pending user change the value is dropped, and setFeedNum stays
                        // false.
                        if (!setFeedNum)
                            return;
                        Timber.d("执行设置投料份数指令3" + feedNum + "----" + setFeedNum);
                        // getCurrentDevice must return a device here. When its isOffline() returns
                        // false the update is refused with a toast; true lets it through.
                        if (!FFSingleDevListManage.getInstance().getCurrentDevice().isOffline()) {
                            ToastUtils.show(R.string.fishfeed_device_Off_Operate_falie);
                        } else {
                            // A count of 0 is refused. It can still arrive when nothing was ever
                            // parsed, since feedNum starts at 0.
                            if (feedNum != null && feedNum == 0) {
                                ToastUtils.show(R.string.fishfeed_count_error);
                            } else {
                                DialogProgressHelper.getInstance(FishFeedMainActivity.this).showProgressDialog(FishFeedMainActivity.this);
                                // The update runs 100 ms later on the main thread, after the
                                // progress dialog is shown. On success the current device's stored
                                // count is updated too.
                                mFeedNumHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        int mFeedStatus = FFSingleUserManage.getInstance().UpdateDeviceWithdevID(FFSingleUserManage.getInstance().getUserZone() + "13000000000", FFSingleDevListManage.getInstance().getCurrentDevice().getDeviceId(), FFSingleDevListManage.getInstance().getCurrentDevice().getName(), feedNum, FFSingleDevListManage.getInstance().getCurrentDevice().getDevTimeZone());
                                        DialogProgressHelper.getInstance(FishFeedMainActivity.this).dismissProgressDialog();
                                        if (mFeedStatus == 1 && feedNum != null) {
                                            FFSingleDevListManage.getInstance().getCurrentDevice().setFeedCount(feedNum);
                                            ToastUtils.show(R.string.fishfeed_num_suc);
                                        } else {
                                            ToastUtils.show(R.string.fishfeed_num_fail);
                                        }
                                    }
                                }, 100);
                            }

                        }
                        // Cleared in every branch, including refusals, so a refused value is not
                        // sent again unless a new change sets the flag.
                        setFeedNum = false;
                    }
                });

    }

    @OnClick({R2.id.ll_start_feed, R2.id.ll_stop_feed, R2.id.rl_leftsure_black, R2.id.rl_rightsure_black, R2.id.tv_feed_reduce, R2.id.tv_feed_add})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The start and stop commands run 100 ms later on a
        // handler.
        int id = view.getId();
        if (id == R.id.ll_start_feed) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Nothing happens when no device is current. Result 1 shows sent, 8 a
                    // parameter error, 7 and 2 offline, and any other code server-unreachable.
                    if (!Utils.isNullOrEmpty(mDeviceManageBean)) {
                        String userId = FFSingleUserManage.getInstance().getUserZone() + "13000000000";
                        int statusC2 = mDeviceManageBean.startFeedFoodWithUserID(userId);
                        Timber.d("imgFishFeed--" + userId + "----- " + statusC2);
                        if (statusC2 == 1) {
                            Toast.makeText(FishFeedMainActivity.this, R.string.fishfeed_send_success, Toast.LENGTH_SHORT).show();
                        } else if (statusC2 == 8) {
                            Toast.makeText(FishFeedMainActivity.this, R.string.fishfeed_send_param_error, Toast.LENGTH_SHORT).show();
                        } else if (statusC2 == 7) {
                            Toast.makeText(FishFeedMainActivity.this, R.string.fishfeed_send_faile_offline, Toast.LENGTH_SHORT).show();
                        } else if (statusC2 == 2) {
                            Toast.makeText(FishFeedMainActivity.this, R.string.fishfeed_send_faile_offline, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(FishFeedMainActivity.this, R.string.fishfeed_unconnected_server, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }, 100);
        } else if (id == R.id.ll_stop_feed) {
            // Stop feed is posted only when a device is current and its isOffline() returns true.
            // Otherwise the unconnected-device toast shows at once.
            if (!Utils.isNullOrEmpty(mDeviceManageBean) && mDeviceManageBean.isOffline()) {
                mFeedStopHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String userId = FFSingleUserManage.getInstance().getUserZone() + "13000000000";
                        int statusE5 = mDeviceManageBean.stopFeedFoodWithUserID(userId);
                        if (statusE5 == 1) {
                            ToastUtil.shortToast(FishFeedMainActivity.this, R.string.fishfeed_stop_feed_send_success);
                        } else {
                            ToastUtil.shortToast(FishFeedMainActivity.this, R.string.fishfeed_stop_feed_send_faile);
                        }
                    }
                }, 100);

            } else {
                ToastUtil.shortToast(this, R.string.fishfeed_stop_feed_error_dev_unconnected);
            }
        } else if (id == R.id.rl_leftsure_black) {
            //点击返回
            finish();
        } else if (id == R.id.rl_rightsure_black) {
            // Passes the bean as JSON under "fishFeedBean", together with exitId, to the device
            // settings screen. Gson writes the text "null" when no bean was injected.
            String json = new Gson().toJson(mFishFeedBean);
            startActivity(new Intent(FishFeedMainActivity.this, FishFeedDeviceSetActivity.class).putExtra("fishFeedBean", json).putExtra("exitId", exitId));
        } else if (id == R.id.tv_feed_reduce) {
            // Minus stops at 1: from 1 it only disables itself. The setText call re-runs the
            // watcher, and setting setFeedNum lets the debounced consumer send the new value.
            if (feedNum > 1) {
                feedNum--;
                etFeedNum.setText("" + feedNum);
            } else {
                tvFeedReduce.setEnabled(false);
                tvFeedReduce.setTextColor(ContextCompat.getColor(this, R.color.public_color_D0D0D0));
            }
            setFeedNum = true;
        } else if (id == R.id.tv_feed_add) {
            // Plus goes up to 100. From 99, one press gives 100, which the watcher treats as above
            // 98 and disables plus; a further press only disables it again.
            if (feedNum < 100) {
                feedNum++;
                etFeedNum.setText("" + feedNum);
            } else {
                tvFeedAdd.setEnabled(false);
                tvFeedAdd.setTextColor(ContextCompat.getColor(this, R.color.public_color_D0D0D0));
            }
            setFeedNum = true;
        }
    }

    /**
     * Listeners registered by fragments. dispatchTouchEvent hands every touch to each of them
     * before normal dispatch.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<FishFeedMainActivity.MyTouchListener>();

    /**
     * 提供给Fragment通过getActivity()方法来注册自己的触摸事件的方法
     *
     * @param listener
     */
    public void registerMyTouchListener(MyTouchListener listener) {
        // Duplicates are not checked, so registering the same listener twice delivers each event
        // to it twice.
        myTouchListeners.add(listener);
    }

    /**
     * 提供给Fragment通过getActivity()方法来取消注册自己的触摸事件的方法
     *
     * @param listener
     */
    public void unRegisterMyTouchListener(MyTouchListener listener) {
        // Removes one occurrence. A listener that never unregisters stays referenced by this
        // activity.
        myTouchListeners.remove(listener);
    }

    /**
     * 分发触摸事件给所有注册了MyTouchListener的接口
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener method returns void, so listeners only observe and cannot consume the
        // event; it still goes on to the normal dispatch below.
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 声明一个触摸事件的监听器接口
     */
    public interface MyTouchListener {
        public void onTouchEvent(MotionEvent event);
    }


    @Override
    protected void onDestroy() {
        // Undoes the load: it unhooks mDevHandler, stops every device service, empties the shared
        // device list and stops the server.
        super.onDestroy();
        Timber.d("onDestroy-------");
        if (!Utils.isNullOrEmpty(mDeviceManageBean)) {
            mDeviceManageBean.removeHandle(mDevHandler);
        }
        List<DeviceManageBean> list = FFSingleDevListManage.getInstance().getList();
        Timber.d("执行步骤 8 list  " + list);
        for (int i = 0; i < list.size(); i++) {
            DeviceManageBean devItem = list.get(i);
            devItem.stopDevService();
        }

        FFSingleDevListManage.getInstance().clearAllObjects();
        FFSingleUserManage.getInstance().StopServer();
    }


    /**
     * Empty, so no dependency component is set up for this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads the task list on return only when needFreshData is set. The flag is cleared
        // first, so one request gives one reload.
        if (FFSingleTaskManage.getInstance().needFreshData) {
            FFSingleTaskManage.getInstance().needFreshData = false;
            Timber.d("onRestart 1");
            IAsyncTask iAsyncTask = new IAsyncTask();
            iAsyncTask.execute();
        }
    }

    /**
     * Loads the current device's tasks into FFSingleTaskManage off the UI thread, with a progress
     * dialog shown around it. It then refreshes the selected tab's listener and starts
     * IAsyncRecord.
     */
    private class IAsyncTask extends AsyncTask<String, Integer, String> {

        @Override
        public void onPreExecute() {
            DialogProgressHelper.getInstance(FishFeedMainActivity.this).showProgressDialog(FishFeedMainActivity.this);
        }

        @Override
        public String doInBackground(String... arg0) {
            // Existing tasks are cleared before the request is made, even if the request then
            // fails.
            FFSingleTaskManage.getInstance().clearAllTask();
            //读取任务列表
            ByteBuffer tbuffer = ByteBuffer.allocateDirect(1024 * 50);
            Charset charset = Charset.forName("utf-8");
            String tString = FFSingleUserManage.getInstance().getUserZone() + "13000000000";
            // A current device is required. It asks for up to 250 tasks from offset 0 into a 50 KB
            // buffer.
            int createU = FFSingleUserManage.getInstance().RequestTaskListWithDevID(tString, FFSingleDevListManage.getInstance().getCurrentDevice().getDeviceId(), 0, 250, tbuffer);
            Timber.d("RequestTaskListWithDevID---" + createU);
            if (createU == 1) {
                try {
                    JSONObject json = new JSONObject(charset.decode(tbuffer).toString());
                    json.getInt("curtPageCount");
                    JSONArray resultArray = json.optJSONArray("list");
                    Log.i("TEST", "  -----mRunnableLoadData------status:" + json.toString());
                    if (null != resultArray && resultArray.length() > 0) {
                        for (int i = 0; i < resultArray.length(); i++) {
                            JSONObject reObject = (JSONObject) resultArray.get(i);
                            int taskIndex = reObject.getInt("taskIndex");
                            // Server entries fill only tasks the manager returns for that index.
                            // An index for which it returns null is skipped.
                            TaskBean task = FFSingleTaskManage.getInstance().getTaskWithIndex(taskIndex);
                            if (task != null) {
                                task.taskIndex = taskIndex;
                                task.taskID = reObject.getString("taskID");
                                task.devID = reObject.getString("devID");
                                // Each content value is narrowed to a char, which keeps the low 16
                                // bits of the int.
                                task.settaskByte0((char) reObject.getInt("content0"));
                                task.settaskByte1((char) reObject.getInt("content1"));
                                task.settaskByte2((char) reObject.getInt("content2"));
                                task.settaskByte3((char) reObject.getInt("content3"));
                                task.settaskByte4((char) reObject.getInt("content4"));
                                task.settaskByte5((char) reObject.getInt("content5"));
                                Timber.d("执行步骤 12  taskWithIndex---" + task);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (createU == 8) {
                ToastUtils.show(R.string.fishfeed_loading_fiale_offline);
            } else {
                ToastUtils.show(R.string.fishfeed_unconnected_server);
            }
            return createU + "";
        }

        @Override
        public void onPostExecute(String result) {
            DialogProgressHelper.getInstance(FishFeedMainActivity.this).dismissProgressDialog();
            //隐藏加载UI或ProgressBar
            if (curtPage == 0) {
                if (linstenr_freetime != null) {
                    TaskBean taskBean = FFSingleTaskManage.getInstance().getTaskWithIndex(12);
                    boolean isFixed = taskBean.isOpen;
                    Timber.d("onPostExecute linstenr_dynamic 0" + isFixed);
                    linstenr_freetime.freeTimeListener(0, isFixed);
                }
            } else {
                if (linstenr_fixed != null) {
                    Timber.d("onPostExecute linstenr_dynamic 1");
                    linstenr_fixed.fixedTimeListener(1, "");
                }

            }
            // The record load starts after every task load, whatever its result code.
            IAsyncRecord iAsyncRecord = new IAsyncRecord();
            iAsyncRecord.execute();
        }

        @Override
        public void onProgressUpdate(Integer... values) {

        }

        @Override
        public void onCancelled() {
        }
    }


    /**
     * Requests the current device's first operation record into a 2 KB buffer and copies its
     * fields into a local OperationLogBean.
     */
    private class IAsyncRecord extends AsyncTask<String, Integer, String> {
        @Override
        public String doInBackground(String... arg0) {
            //获取操作记录
            ByteBuffer tbuffer = ByteBuffer.allocateDirect(1024 * 2);
            Charset charset = Charset.forName("utf-8");
            String tString = FFSingleUserManage.getInstance().getUserZone() + "13000000000";
            int createU = FFSingleUserManage.getInstance().RequestFirstRecordWithID(tString, FFSingleDevListManage.getInstance().getCurrentDevice().getDeviceId(), tbuffer);
            if (createU == 1) {
                try {
                    String contentString = charset.decode(tbuffer).toString();
                    OperationLogBean mOperationLogBean = new OperationLogBean();
                    JSONObject json = new JSONObject(contentString);
                    // A missing key throws JSONException, and the fields after it are not set.
                    mOperationLogBean.setUser(json.getString("userID"));
                    mOperationLogBean.setDevID(json.getString("devID"));
                    mOperationLogBean.setTime(json.getString("opTime"));
                    mOperationLogBean.setOprientation(json.getInt("orientation"));
                    mOperationLogBean.setFeedCount(json.getInt("feedCount"));
                    mOperationLogBean.setEventType(json.getInt("eventType"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return createU + "";
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onPostExecute(String result) {
        }

        @Override
        public void onProgressUpdate(Integer... values) {

        }

        @Override
        public void onCancelled() {
        }
    }


}
