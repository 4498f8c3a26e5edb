/*
 * Shows a full-screen dialog that sends batches of device protocol frames for one audio module at
 * a time and lists each sent frame as a hex string. A module button reads that module's settings
 * from the GlobalEntity passed in the arguments and builds frames through the host MajorActivity's
 * beforeSending builder into mListBytes. A background thread copies the batch, sends each frame
 * through the activity, and posts one message per frame to MyHandler. The handler appends a row to
 * mList, which the adapter shares, and re-enables the buttons when the last frame arrives.
 * Lifecycle order matters: onCreate reads the arguments, onActivityCreated binds the views,
 * onStart creates the lists and the adapter, and onDestroyView empties and nulls them.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.EventBusMessageEventInfo;
import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.protocol.Protocol;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.mk1517.mvp.model.entity.CenterOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.CenterSingOrDanceEntity;
import cn.jaltevio.mk1517.mvp.model.entity.EffectorEntity;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MainOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MainSingOrDanceEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MusicEntity;
import cn.jaltevio.mk1517.mvp.model.entity.RearOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.RearSingOrDanceEntity;
import cn.jaltevio.mk1517.mvp.model.entity.SubwooferOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.SubwooferSingOrDanceEntity;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 测试 dialog
 * 综合功能
 */
public class AutomatedTestDialog extends DialogFragment implements CustomAdapt {

    /**
     * ButterKnife fills these fields in onActivityCreated from the dialog's view tree, so they are
     * null before that call or when the window was null; the seven module buttons are switched on
     * and off together by enableAllBtn and unEnableAllBtn.
     */
    @BindView(R2.id.bt_center)
    Button btCenter;
    @BindView(R2.id.bt_main)
    Button btMain;
    @BindView(R2.id.bt_microphone)
    Button btMicrophone;
    @BindView(R2.id.bt_music)
    Button btMusic;
    @BindView(R2.id.bt_effector)
    Button btEffector;
    @BindView(R2.id.bt_rear)
    Button btRear;
    @BindView(R2.id.bt_subwoofer)
    Button btSubwoofer;
    /**
     * Holds one row per frame the handler receives; initViews attaches its vertical layout manager
     * and adapter.
     */
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;

    /**
     * Bundle key under which newInstance stores the Serializable GlobalEntity and onCreate reads
     * it back.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Supplies every module's settings; when no arguments were set it stays null and every
     * startTest method returns before touching the buttons or the lists.
     */
    private GlobalEntity mGlobalEntity;

    /**
     * Created during construction, so the no-argument Handler constructor ties it to the looper of
     * the thread that built the fragment; the worker threads post their what = 1 messages here.
     */
    private Handler handler = new MyHandler(this);
    /**
     * The handler uses this manager to scroll to the newest row after each append.
     */
    private LinearLayoutManager manager;
    /**
     * Receives the same list object as mList in initViews, so rows the handler adds to mList show
     * up after notifyDataSetChanged.
     */
    private AutomatedTestRecycleViewAdapter adapter;
    /**
     * Hex strings shown in the list; null before the first onStart and again after onDestroyView,
     * and MyHandler uses that null to drop late messages.
     */
    private List<String> mList;
    /**
     * Frames queued for the current batch; each start method clears it, refills it, then copies it
     * into a local list before the worker thread starts, so a later clear does not change a batch
     * already being sent.
     */
    private List<byte[]> mListBytes;
    /**
     * The host, cast to MajorActivity in onActivityCreated; every start method uses its
     * beforeSending field to build frames and its sendProtocolToStateMachine method to send them.
     */
    private MajorActivity activity;
    /**
     * Returned by ButterKnife.bind; stays null when onActivityCreated returns early, which
     * onDestroyView allows for.
     */
    private Unbinder unbinder;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; arguments
     * come through newInstance instead.
     */
    public AutomatedTestDialog() {
    }

    /**
     * Puts the entity into the arguments Bundle instead of a field, so it is still there when the
     * framework recreates the fragment and onCreate reads it again.
     */
    public static AutomatedTestDialog newInstance(GlobalEntity globalEntity) {
        AutomatedTestDialog fragment = new AutomatedTestDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, globalEntity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the entity before any view exists, then sets a no-title style with a full-screen
     * theme; setStyle has to run here, before the dialog is created, to take effect.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mGlobalEntity = (GlobalEntity) getArguments().getSerializable(ARG_PARAM1);
        }
        setStyle(STYLE_NO_TITLE, R.style.effect_DialogFragment_PointsFullScreen);
    }

    /**
     * Only inflates the layout; the views are bound later in onActivityCreated against the dialog
     * rather than against this returned view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1517_dialog_fragment_automated_test, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (MajorActivity) getActivity();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        } else {
            Window window = dialog.getWindow();
            if (window != null) {
                //去掉导航栏和状态栏
                Rect rect = new Rect();
                View decorView = window.getDecorView();
                // Measures the area of the screen that is visible around the decor view; the
                // dialog is sized to its height.
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                // A height of 0 means nothing has been measured yet, so -1 (MATCH_PARENT) is used
                // instead; with a 1080-pixel visible frame the call below becomes
                // setLayout(MATCH_PARENT, 1080).
                if (height == 0) {
                    height = -1;
                }
                // A width of -1 is MATCH_PARENT, so the dialog spans the full width.
                window.setLayout(-1, height);
                WindowManager.LayoutParams params = window.getAttributes();
                // A dim amount of 0 keeps the activity behind the dialog from being darkened.
                params.dimAmount = 0f;
                window.setAttributes(params);
                // A fully transparent background leaves only the layout's own drawing visible.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binds against the dialog because the inflated views live in its content; this
                // must come before onStart, whose initViews uses rvContent.
                unbinder = ButterKnife.bind(this, dialog);
            } else {
                return;
            }
        }
    }

    /**
     * Creates the lists only when mList is null, that is on the first start or after
     * onDestroyView; a plain stop and restart keeps the rows already shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mList == null) initViews();
    }

    /**
     * Tears down in this order: pending messages, both lists, the adapter, the view bindings, then
     * the close event, then super.
     */
    @Override
    public void onDestroyView() {
        // Removing every pending callback and message drops rows queued so far, but a worker
        // thread may still post afterwards; the mList null check in MyHandler discards those.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Clearing mListBytes does not reach a running batch, which works from its own copy.
        if (mListBytes != null) {
            mListBytes.clear();
            mListBytes = null;
        }
        // Setting mList to null is what makes MyHandler ignore later messages and what makes the
        // next onStart rebuild the lists.
        if (mList != null) {
            mList.clear();
            mList = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        // Unbinding is wrapped so that a failure is only printed and does not stop the close event
        // or super.onDestroyView from running.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //关闭调试功能弹窗的事件
        EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
        super.onDestroyView();
    }

    /**
     * One handler for every clickable view: the panel itself is ignored, iv_close and space
     * dismiss the dialog, and each module button starts a batch. Close and space are never
     * disabled, so the dialog can be dismissed while a batch is still sending.
     */
    @OnClick({R2.id.iv_close,R2.id.bt_music, R2.id.space, R2.id.dialog_fragment_panel, R2.id.bt_microphone, R2.id.bt_effector
            , R2.id.bt_main, R2.id.bt_center, R2.id.bt_subwoofer, R2.id.bt_rear
    })
    public void onClickView(View view) {
        int id = view.getId();
        // A click on dialog_fragment_panel returns at once, so only iv_close and space close the
        // dialog.
        if (id == R.id.dialog_fragment_panel) {
            return;
        } else if (id == R.id.iv_close || id == R.id.space) {
            dismiss();
        } else if (id == R.id.bt_music) {
            //音乐模块
            startTestMusic();
        } else if (id == R.id.bt_microphone) {
            //话筒模块
            startTestMicrophone();
        } else if (id == R.id.bt_effector) {
            //效果器模块
            startTestEffector();
        } else if (id == R.id.bt_main) {
            //主出
            startTestMain();
        } else if (id == R.id.bt_center) {
            //中置
            startTestCenter();
        } else if (id == R.id.bt_subwoofer) {
            //低音炮
            startTestSubwoofer();
        } else if (id == R.id.bt_rear) {
            //后置
            startTestRear();
        }
    }

    /**
     * 全部按钮可点击
     */
    private void enableAllBtn() {
        // Called only from MyHandler, when the message carrying arg1 == 1 for the last frame of a
        // batch arrives.
        btMusic.setEnabled(true);
        btMicrophone.setEnabled(true);
        btEffector.setEnabled(true);
        btMain.setEnabled(true);
        btCenter.setEnabled(true);
        btSubwoofer.setEnabled(true);
        btRear.setEnabled(true);
    }

    /**
     * 全部按钮不可点击
     */
    private void unEnableAllBtn() {
        // Called at the start of every batch so that a second batch cannot start while one is
        // still being sent.
        btMusic.setEnabled(false);
        btMicrophone.setEnabled(false);
        btEffector.setEnabled(false);
        btMain.setEnabled(false);
        btCenter.setEnabled(false);
        btSubwoofer.setEnabled(false);
        btRear.setEnabled(false);
    }

    /**
     * Needs rvContent to be bound, which onActivityCreated does first; the adapter gets the very
     * list that is cleared and filled here, not a copy.
     */
    private void initViews() {
        mList = new ArrayList<>();
        mListBytes = new ArrayList<>();
        adapter = new AutomatedTestRecycleViewAdapter(mList);
        manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rvContent.setLayoutManager(manager);
        rvContent.setAdapter(adapter);
    }

    /**
     * 音乐设置指令
     */
    private void startTestMusic() {
        // With no entity the method returns before disabling the buttons or clearing the list.
        if (mGlobalEntity == null) {
            return;
        }
        // Disabling comes before the list is rebuilt; the buttons come back only through the last
        // message from the worker thread.
        unEnableAllBtn();
        // Clearing mList removes the previous batch's strings, but the adapter is not notified
        // until the first new row arrives.
        mList.clear();
        mListBytes.clear();
        byte[] bt;
        // The gain and input commands are queued three times in a row: with two zero bytes, with
        // an empty payload, and with the values from the MusicEntity.
        if (mGlobalEntity.getMusicEntity() != null) {
            mListBytes.add(activity.beforeSending.getDataMusicGainInput(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataMusicInput(new byte[]{0, 0}));

            mListBytes.add(activity.beforeSending.getDataMusicGainInput(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataMusicInput(new byte[]{}));

            MusicEntity musicEntity = mGlobalEntity.getMusicEntity();
            mListBytes.add(activity.beforeSending.getDataMusicGainInput(musicEntity.genSetMusicInputDb()));
            mListBytes.add(activity.beforeSending.getDataMusicInput(musicEntity.genSetMusicInputPort()));

            // The high-pass and slope frame is queued only when the entity has an HPF point.
            if (musicEntity.getHpfPointEntity() != null) {
                bt = musicEntity.getHpfPointEntity().genSetHpf();
                mListBytes.add(activity.beforeSending.getDataMusicHighPassAndFilterSlope(bt));
            }

            // The empty branch means no EQ frames are sent when the band list is null or empty;
            // otherwise one frame is queued per band index, so ten bands give ten frames, indices
            // 0 to 9.
            if (musicEntity.getEqUiList() == null || musicEntity.getEqUiList().size() == 0) {

            } else {
                for (int i = 0; i < musicEntity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataMusicEq(musicEntity.genSetEq(i)));
                }
            }

            // The pass frame is queued after all the EQ band frames.
            mListBytes.add(activity.beforeSending.getDataMusicEqPass(musicEntity.genSetPass()));

            // The worker reads this copy, so clearing mListBytes on the UI thread for the next
            // batch or in onDestroyView does not change what is sent.
            List<byte[]> listBytes = new ArrayList<>(mListBytes);
            // Sends the frames strictly in list order, one every 100 ms: each is passed to the
            // activity, the thread sleeps, and then a message is posted. A batch of 12 frames
            // takes about 1.2 seconds and produces 12 rows.
            new Thread(() -> {
                byte[] dataBytes;
                int length = listBytes.size();
                for (int i = 0; i < length; i++) {
                    dataBytes = listBytes.get(i);
                    activity.sendProtocolToStateMachine(dataBytes);
                    try {
                        // The pause spaces out the frames; an interrupt is only printed and the
                        // loop goes on to the next frame.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Message.obtain takes a message from the shared pool instead of allocating a
                    // new one.
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.arg1 = 0;
                    // Only the last index sets arg1 to 1, which tells the handler to re-enable the
                    // buttons; a batch of one frame sets it on its first and only message.
                    if (i == length - 1) {
                        msg.arg1 = 1;
                    }
                    // The handler converts this exact array for display; the worker posts it only
                    // after the frame was sent and after the pause.
                    msg.obj = dataBytes;
                    handler.sendMessage(msg);
                }
            }).start();
        }
    }

    /**
     * 话筒设置指令
     */
    private void startTestMicrophone() {
        // Same guard as startTestMusic: a null GlobalEntity leaves the buttons and the lists as
        // they were.
        if (mGlobalEntity == null) {
            return;
        }
        unEnableAllBtn();
        mList.clear();
        mListBytes.clear();
        byte[] bt;
        // Six microphone commands are queued three times: with two zero bytes, with an empty
        // payload, and with the MicrophoneEntity's values.
        if (mGlobalEntity.getMicrophoneEntity() != null) {

            mListBytes.add(activity.beforeSending.getDataMicrophoneMicFbe(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataMicrophoneStartTime(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataMicrophoneReleaseTime(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataMicrophoneStartLevel(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataMicrophoneCompressionRatio(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataMicrophoneEqPass(new byte[]{0, 0}));

            mListBytes.add(activity.beforeSending.getDataMicrophoneMicFbe(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataMicrophoneStartTime(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataMicrophoneReleaseTime(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataMicrophoneStartLevel(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataMicrophoneCompressionRatio(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataMicrophoneEqPass(new byte[]{}));

            MicrophoneEntity microphoneEntity = mGlobalEntity.getMicrophoneEntity();
            // This third pass already includes the pass frame from sendSetPass; the same frame is
            // queued again after the EQ bands.
            mListBytes.add(activity.beforeSending.getDataMicrophoneMicFbe(microphoneEntity.sendFbeType()));
            mListBytes.add(activity.beforeSending.getDataMicrophoneStartTime(microphoneEntity.sendStartTime()));
            mListBytes.add(activity.beforeSending.getDataMicrophoneReleaseTime(microphoneEntity.sendReleaseTime()));
            mListBytes.add(activity.beforeSending.getDataMicrophoneStartLevel(microphoneEntity.sendStartLevel()));
            mListBytes.add(activity.beforeSending.getDataMicrophoneCompressionRatio(microphoneEntity.sendPressureLimitProportion()));
            mListBytes.add(activity.beforeSending.getDataMicrophoneEqPass(microphoneEntity.sendSetPass()));

            // The high-pass frame is queued only when an HPF point exists, before the EQ bands.
            if (microphoneEntity.getHpfPointEntity() != null) {
                bt = microphoneEntity.getHpfPointEntity().genSetHpf();
                mListBytes.add(activity.beforeSending.getDataMicrophoneHighPass(bt));
            }

            // No EQ frames when the band list is null or empty; otherwise one frame per band
            // index.
            if (microphoneEntity.getEqUiList() == null || microphoneEntity.getEqUiList().size() == 0) {

            } else {
                for (int i = 0; i < microphoneEntity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataMicrophoneEq(microphoneEntity.sendSetEq(i)));
                }

            }

            mListBytes.add(activity.beforeSending.getDataMicrophoneEqPass(microphoneEntity.sendSetPass()));

            List<byte[]> listBytes = new ArrayList<>(mListBytes);
            // The same send loop as in startTestMusic: one frame every 100 ms, one message per
            // frame, and arg1 = 1 on the last.
            new Thread(() -> {
                byte[] dataBytes;
                int length = listBytes.size();
                for (int i = 0; i < length; i++) {
                    dataBytes = listBytes.get(i);
                    activity.sendProtocolToStateMachine(dataBytes);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.arg1 = 0;
                    if (i == length - 1) {
                        msg.arg1 = 1;
                    }
                    msg.obj = dataBytes;
                    handler.sendMessage(msg);
                }
            }).start();
        }
    }

    /**
     * 效果器设置指令
     */
    private void startTestEffector() {
        // Same guard as the other start methods: nothing changes when there is no GlobalEntity.
        if (mGlobalEntity == null) {
            return;
        }
        unEnableAllBtn();
        mList.clear();
        mListBytes.clear();
        byte[] bt;
        // The effector batch opens with two fixed passes over thirteen commands, followed by the
        // entity's values starting with its pass frame.
        if (mGlobalEntity.getEffectorEntity() != null) {

            // In this first pass the four volume commands get an empty payload and the other nine
            // get two zero bytes.
            mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEcho(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationVolume(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEchoReached(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationUpToVolume(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataEffectorEchoPreDelay(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationHighPass(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataEffectorEchoDelayTime(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationLowPass(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRepetitionRate(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationPreDelay(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelPreDelay(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationTime(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelDelay(new byte[]{0, 0}));

            // In the second pass most commands get an empty payload, while the reverberation high
            // pass, echo delay time and echo repetition rate get fixed two-byte values.
            mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEcho(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationVolume(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEchoReached(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationUpToVolume(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataEffectorEchoPreDelay(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationHighPass(new byte[]{-52, 0}));
            mListBytes.add(activity.beforeSending.getDataEffectorEchoDelayTime(new byte[]{-6, 0}));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationLowPass(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRepetitionRate(new byte[]{-6, 0}));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationPreDelay(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelPreDelay(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationTime(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelDelay(new byte[]{}));

            // The entity pass queues the pass frame first, then the same thirteen commands with
            // the entity's values.
            EffectorEntity effectorEntity = mGlobalEntity.getEffectorEntity();
            mListBytes.add(activity.beforeSending.getDataEffectorEqPass(effectorEntity.sendSetPass()));
            mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEcho(effectorEntity.sendEchoEffectVolume()));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationVolume(effectorEntity.sendReverberationEffectVolume()));
            mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEchoReached(effectorEntity.sendEchoReachesVolumeOfSound()));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationUpToVolume(effectorEntity.sendReverberationReachesVolumeOfSound()));
            mListBytes.add(activity.beforeSending.getDataEffectorEchoPreDelay(effectorEntity.sendEchoPreDelay()));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationHighPass(effectorEntity.sendReverberationHighPass()));
            mListBytes.add(activity.beforeSending.getDataEffectorEchoDelayTime(effectorEntity.sendEchoDelayTime()));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationLowPass(effectorEntity.sendReverberationLowPass()));
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRepetitionRate(effectorEntity.sendEchoRepetitionRate()));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationPreDelay(effectorEntity.sendReverberationPreDelay()));
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelPreDelay(effectorEntity.sendEchoRightChannelPreDelay()));
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationTime(effectorEntity.sendReverberationTime()));
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelDelay(effectorEntity.sendEchoRightChannelDelay()));

            // High-pass and low-pass frames come from the echo-specific generators and are each
            // queued only when their point entity exists.
            if (effectorEntity.getHpfPointEntity() != null) {
                bt = effectorEntity.getHpfPointEntity().genSetEchoHpf();
                mListBytes.add(activity.beforeSending.getDataEffectorHighPass(bt));
            }

            if (effectorEntity.getLpfPointEntity() != null) {
                bt = effectorEntity.getLpfPointEntity().genSetEchoLpf();
                mListBytes.add(activity.beforeSending.getDataEffectorLowPass(bt));
            }

            // No EQ frames when the band list is null or empty; otherwise one frame per band
            // index.
            if (effectorEntity.getEqUiList() == null || effectorEntity.getEqUiList().size() == 0) {

            } else {
                for (int i = 0; i < effectorEntity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataEffectorEq(effectorEntity.sendSetEq(i)));
                }
            }

            mListBytes.add(activity.beforeSending.getDataSubwooferEqPass(effectorEntity.sendSetPass()));

            List<byte[]> listBytes = new ArrayList<>(mListBytes);
            // The same send loop as in startTestMusic, working on this batch's own copy.
            new Thread(() -> {
                byte[] dataBytes;
                int length = listBytes.size();
                for (int i = 0; i < length; i++) {
                    dataBytes = listBytes.get(i);
                    activity.sendProtocolToStateMachine(dataBytes);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.arg1 = 0;
                    if (i == length - 1) {
                        msg.arg1 = 1;
                    }
                    msg.obj = dataBytes;
                    handler.sendMessage(msg);
                }
            }).start();
        }
    }

    /**
     * 主出设置指令
     */
    private void startTestMain() {
        // Same guard as the other start methods: nothing changes when there is no GlobalEntity.
        if (mGlobalEntity == null) {
            return;
        }
        unEnableAllBtn();
        mList.clear();
        mListBytes.clear();
        // Eight main-output commands are queued with two zero bytes, then with an empty payload or
        // a fixed delay, then with the MainOutputEntity's values.
        if (mGlobalEntity.getMainOutputEntity() != null) {

            mListBytes.add(activity.beforeSending.getDataMainOutputCompressionRatio(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelDelay(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelDelay(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataMainOutputStartLevel(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataMainOutputStartTime(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataMainOutputReleaseTime(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelMute(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelMute(new byte[]{0, 0}));

            mListBytes.add(activity.beforeSending.getDataMainOutputCompressionRatio(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelDelay(new byte[]{-12, 1}));//500
            // The left channel gets the same two-byte delay as the right channel on the line
            // above.
            mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelDelay(new byte[]{-12, 1}));
            mListBytes.add(activity.beforeSending.getDataMainOutputStartLevel(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataMainOutputStartTime(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataMainOutputReleaseTime(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelMute(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelMute(new byte[]{}));

            MainOutputEntity mainOutputEntity = mGlobalEntity.getMainOutputEntity();
            mListBytes.add(activity.beforeSending.getDataMainOutputCompressionRatio(mainOutputEntity.sendPressureLimitProportion()));
            mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelDelay(mainOutputEntity.sendRightChannelDelay()));
            mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelDelay(mainOutputEntity.sendLeftChannelDelay()));
            mListBytes.add(activity.beforeSending.getDataMainOutputStartLevel(mainOutputEntity.sendStartLevel()));
            mListBytes.add(activity.beforeSending.getDataMainOutputStartTime(mainOutputEntity.sendStartTime()));
            mListBytes.add(activity.beforeSending.getDataMainOutputReleaseTime(mainOutputEntity.sendReleaseTime()));
            mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelMute(mainOutputEntity.sendLeftChanelMute()));
            mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelMute(mainOutputEntity.sendRightChanelMute()));

            // The dance settings are queued first and the sing settings second; each block runs
            // only when its entity exists.
            MainSingOrDanceEntity mainSingOrDanceEntity = mainOutputEntity.getMainDanceEntity();
            if (mainSingOrDanceEntity != null) {
                //跳舞
                activity.setDanceNoSing(true, false);
                // The mode frame is built right after setDanceNoSing, with an empty payload, and
                // opens the dance block.
                mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));
                mainSingOrDanceEntity = mainOutputEntity.getMainDanceEntity();
                // No EQ frames when the band list is null or empty; otherwise one frame per band
                // index.
                if (mainSingOrDanceEntity.getEqUiList() == null || mainSingOrDanceEntity.getEqUiList().size() == 0) {

                } else {
                    for (int i = 0; i < mainSingOrDanceEntity.getEqUiList().size(); i++) {
                        mListBytes.add(activity.beforeSending.getDataMainOutputEq(mainSingOrDanceEntity.sendSetEq(i)));
                    }
                }
                // After the EQ bands come four volume frames (music, reached, echo, reverberation)
                // and then the pass frame.
                mListBytes.add(activity.beforeSending.getDataMainOutputVolume(mainSingOrDanceEntity.sendMusicVolume()));
                mListBytes.add(activity.beforeSending.getDataMainOutputUpToVolume(mainSingOrDanceEntity.sendReachesVolumeOfSound()));
                mListBytes.add(activity.beforeSending.getDataMainOutputVolumeOfEcho(mainSingOrDanceEntity.sendEchoEffectVolume()));
                mListBytes.add(activity.beforeSending.getDataMainOutputReverberationVolume(mainSingOrDanceEntity.sendReverberationEffectVolume()));

                mListBytes.add(activity.beforeSending.getDataMainOutputEqPass(mainSingOrDanceEntity.sendSetPass()));
            }
            // The same local variable is reused for the sing entity.
            mainSingOrDanceEntity = mainOutputEntity.getMainSingEntity();
            if (mainSingOrDanceEntity != null) {
                //唱歌
                activity.setDanceNoSing(false, false);
                mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));
                mainSingOrDanceEntity = mainOutputEntity.getMainSingEntity();
                if (mainSingOrDanceEntity.getEqUiList() == null || mainSingOrDanceEntity.getEqUiList().size() == 0) {

                } else {
                    for (int i = 0; i < mainSingOrDanceEntity.getEqUiList().size(); i++) {
                        mListBytes.add(activity.beforeSending.getDataMainOutputEq(mainSingOrDanceEntity.sendSetEq(i)));
                    }
                }
                mListBytes.add(activity.beforeSending.getDataMainOutputVolume(mainSingOrDanceEntity.sendMusicVolume()));
                mListBytes.add(activity.beforeSending.getDataMainOutputUpToVolume(mainSingOrDanceEntity.sendReachesVolumeOfSound()));
                mListBytes.add(activity.beforeSending.getDataMainOutputVolumeOfEcho(mainSingOrDanceEntity.sendEchoEffectVolume()));
                mListBytes.add(activity.beforeSending.getDataMainOutputReverberationVolume(mainSingOrDanceEntity.sendReverberationEffectVolume()));

                mListBytes.add(activity.beforeSending.getDataMainOutputEqPass(mainSingOrDanceEntity.sendSetPass()));
            }

            List<byte[]> listBytes = new ArrayList<>(mListBytes);
            // The same send loop as in startTestMusic.
            new Thread(() -> {
                byte[] dataBytes;
                int length = listBytes.size();
                for (int i = 0; i < length; i++) {
                    dataBytes = listBytes.get(i);
                    activity.sendProtocolToStateMachine(dataBytes);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.arg1 = 0;
                    if (i == length - 1) {
                        msg.arg1 = 1;
                    }
                    msg.obj = dataBytes;
                    handler.sendMessage(msg);
                }
            }).start();
        }
    }

    /**
     * 中置设置指令
     */
    private void startTestCenter() {
        // Same guard as the other start methods: nothing changes when there is no GlobalEntity.
        if (mGlobalEntity == null) {
            return;
        }
        unEnableAllBtn();
        mList.clear();
        mListBytes.clear();
        // Six center-output commands are queued with two zero bytes, then with an empty payload or
        // a fixed delay, then with the CenterOutputEntity's values.
        if (mGlobalEntity.getCenterOutputEntity() != null) {

            mListBytes.add(activity.beforeSending.getDataCenterOutputCompressionRatio(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataCenterOutputTimeDelay(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataCenterOutputStartLevel(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataCenterOutputStartTime(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataCenterOutputReleaseTime(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataCenterOutputMute(new byte[]{0, 0}));

            mListBytes.add(activity.beforeSending.getDataCenterOutputCompressionRatio(new byte[]{}));
            // This is the same two-byte value that startTestMain sends as the channel delay.
            mListBytes.add(activity.beforeSending.getDataCenterOutputTimeDelay(new byte[]{-12, 1}));
            mListBytes.add(activity.beforeSending.getDataCenterOutputStartLevel(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataCenterOutputStartTime(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataCenterOutputReleaseTime(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataCenterOutputMute(new byte[]{}));

            CenterOutputEntity centerOutputEntity = mGlobalEntity.getCenterOutputEntity();
            mListBytes.add(activity.beforeSending.getDataCenterOutputCompressionRatio(centerOutputEntity.sendPressureLimitProportion()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputTimeDelay(centerOutputEntity.sendDelay()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputStartLevel(centerOutputEntity.sendStartLevel()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputStartTime(centerOutputEntity.sendStartTime()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputReleaseTime(centerOutputEntity.sendReleaseTime()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputMute(centerOutputEntity.sendMute()));

            // The dance block is queued before the sing block; each one first calls setDanceNoSing
            // and then queues its mode frame.
            CenterSingOrDanceEntity centerSingOrDanceEntity = centerOutputEntity.getCenterDanceEntity();
            if (centerSingOrDanceEntity != null) {
                //跳舞
                activity.setDanceNoSing(true, false);
                mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));
                centerSingOrDanceEntity = centerOutputEntity.getCenterDanceEntity();
                if (centerSingOrDanceEntity.getEqUiList() == null || centerSingOrDanceEntity.getEqUiList().size() == 0) {

                } else {
                    for (int i = 0; i < centerSingOrDanceEntity.getEqUiList().size(); i++) {
                        mListBytes.add(activity.beforeSending.getDataCenterOutputEq(centerSingOrDanceEntity.sendSetEq(i)));
                    }
                }
                // Unlike the main output, each center block also queues a high-pass and slope
                // frame, only when an HPF point exists, between the EQ bands and the volumes.
                HpfOrLpfPointEntity hpfPointEntity = centerSingOrDanceEntity.getHpfPointEntity();
                if (hpfPointEntity != null) {
                    mListBytes.add(activity.beforeSending.getDataCenterOutputHighPassAndFilterSlop(hpfPointEntity.genSetHpfAndSlope()));
                }
                // Four volume frames (music, reached, echo, reverberation), then the pass frame
                // that closes the block.
                mListBytes.add(activity.beforeSending.getDataCenterOutputVolume(centerSingOrDanceEntity.sendMusicVolume()));
                mListBytes.add(activity.beforeSending.getDataCenterOutputVolumeReached(centerSingOrDanceEntity.sendReachesVolumeOfSound()));
                mListBytes.add(activity.beforeSending.getDataCenterOutputVolumeOfEcho(centerSingOrDanceEntity.sendEchoEffectVolume()));
                mListBytes.add(activity.beforeSending.getDataCenterOutputReverberationVolume(centerSingOrDanceEntity.sendReverberationEffectVolume()));

                mListBytes.add(activity.beforeSending.getDataCenterOutputEqPass(centerSingOrDanceEntity.sendSetPass()));
            }

            // This checks the getter directly and assigns the local only inside the block, so the
            // dance entity left in the variable is never used here.
            if (centerOutputEntity.getCenterSingEntity() != null) {
                //唱歌
                activity.setDanceNoSing(false, false);
                mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));
                centerSingOrDanceEntity = centerOutputEntity.getCenterSingEntity();
                if (centerSingOrDanceEntity.getEqUiList() == null || centerSingOrDanceEntity.getEqUiList().size() == 0) {

                } else {
                    for (int i = 0; i < centerSingOrDanceEntity.getEqUiList().size(); i++) {
                        mListBytes.add(activity.beforeSending.getDataCenterOutputEq(centerSingOrDanceEntity.sendSetEq(i)));
                    }
                }
                HpfOrLpfPointEntity hpfPointEntity = centerSingOrDanceEntity.getHpfPointEntity();
                if (hpfPointEntity != null) {
                    mListBytes.add(activity.beforeSending.getDataCenterOutputHighPassAndFilterSlop(hpfPointEntity.genSetHpfAndSlope()));
                }
                mListBytes.add(activity.beforeSending.getDataCenterOutputVolume(centerSingOrDanceEntity.sendMusicVolume()));
                mListBytes.add(activity.beforeSending.getDataCenterOutputVolumeReached(centerSingOrDanceEntity.sendReachesVolumeOfSound()));
                mListBytes.add(activity.beforeSending.getDataCenterOutputVolumeOfEcho(centerSingOrDanceEntity.sendEchoEffectVolume()));
                mListBytes.add(activity.beforeSending.getDataCenterOutputReverberationVolume(centerSingOrDanceEntity.sendReverberationEffectVolume()));

                mListBytes.add(activity.beforeSending.getDataCenterOutputEqPass(centerSingOrDanceEntity.sendSetPass()));
            }

            List<byte[]> listBytes = new ArrayList<>(mListBytes);
            // The same send loop as in startTestMusic.
            new Thread(() -> {
                byte[] dataBytes;
                int length = listBytes.size();
                for (int i = 0; i < length; i++) {
                    dataBytes = listBytes.get(i);
                    activity.sendProtocolToStateMachine(dataBytes);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.arg1 = 0;
                    if (i == length - 1) {
                        msg.arg1 = 1;
                    }
                    msg.obj = dataBytes;
                    handler.sendMessage(msg);
                }
            }).start();
        }
    }

    /**
     * 低音炮设置指令
     */
    private void startTestSubwoofer() {
        // Same guard as the other start methods: nothing changes when there is no GlobalEntity.
        if (mGlobalEntity == null) {
            return;
        }
        unEnableAllBtn();
        mList.clear();
        mListBytes.clear();
        // Six subwoofer commands in three passes (zeros, then empty payloads or a fixed delay,
        // then entity values), followed by the dance block and the sing block.
        if (mGlobalEntity.getSubwooferOutputEntity() != null) {

            mListBytes.add(activity.beforeSending.getDataSubwooferCompressionRatio(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataSubwooferTimeDelay(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataSubwooferStartLevel(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataSubwooferStartTime(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataSubwooferReleaseTime(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataSubwooferMute(new byte[]{0, 0}));

            mListBytes.add(activity.beforeSending.getDataSubwooferCompressionRatio(new byte[]{}));
            // This is the same two-byte delay value used for the main, center and rear outputs.
            mListBytes.add(activity.beforeSending.getDataSubwooferTimeDelay(new byte[]{-12, 1}));
            mListBytes.add(activity.beforeSending.getDataSubwooferStartLevel(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataSubwooferStartTime(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataSubwooferReleaseTime(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataSubwooferMute(new byte[]{}));

            SubwooferOutputEntity subwooferOutputEntity = mGlobalEntity.getSubwooferOutputEntity();
            mListBytes.add(activity.beforeSending.getDataSubwooferCompressionRatio(subwooferOutputEntity.sendPressureLimitProportion()));
            mListBytes.add(activity.beforeSending.getDataSubwooferTimeDelay(subwooferOutputEntity.sendDelay()));
            mListBytes.add(activity.beforeSending.getDataSubwooferStartLevel(subwooferOutputEntity.sendStartLevel()));
            mListBytes.add(activity.beforeSending.getDataSubwooferStartTime(subwooferOutputEntity.sendStartTime()));
            mListBytes.add(activity.beforeSending.getDataSubwooferReleaseTime(subwooferOutputEntity.sendReleaseTime()));
            mListBytes.add(activity.beforeSending.getDataSubwooferMute(subwooferOutputEntity.sendMute()));

            SubwooferSingOrDanceEntity subwooferSingOrDanceEntity = subwooferOutputEntity.getSubwooferDanceEntity();
            if (subwooferSingOrDanceEntity != null) {
                //跳舞
                activity.setDanceNoSing(true, false);
                mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));
                subwooferSingOrDanceEntity = subwooferOutputEntity.getSubwooferDanceEntity();
                if (subwooferSingOrDanceEntity.getEqUiList() == null || subwooferSingOrDanceEntity.getEqUiList().size() == 0) {

                } else {
                    for (int i = 0; i < subwooferSingOrDanceEntity.getEqUiList().size(); i++) {
                        mListBytes.add(activity.beforeSending.getDataSubwooferEq(subwooferSingOrDanceEntity.sendSetEq(i)));
                    }
                }
                // Both the high-pass and the low-pass frames are built with genSetSubwoofer on
                // their own point entity, and each is queued only when that entity exists.
                HpfOrLpfPointEntity hpfPointEntity = subwooferSingOrDanceEntity.getHpfPointEntity();
                if (hpfPointEntity != null) {
                    mListBytes.add(activity.beforeSending.getDataSubwooferHighPass(hpfPointEntity.genSetSubwoofer()));
                }
                HpfOrLpfPointEntity lpfPointEntity = subwooferSingOrDanceEntity.getLpfPointEntity();
                if (lpfPointEntity != null) {
                    mListBytes.add(activity.beforeSending.getDataSubwooferLowPass(lpfPointEntity.genSetSubwoofer()));
                }
                // The subwoofer blocks queue only the music and reached volumes, with no echo or
                // reverberation frames, and then the pass frame.
                mListBytes.add(activity.beforeSending.getDataSubwooferVolume(subwooferSingOrDanceEntity.sendMusicVolume()));
                mListBytes.add(activity.beforeSending.getDataSubwooferVolumeReached(subwooferSingOrDanceEntity.sendReachesVolumeOfSound()));

                mListBytes.add(activity.beforeSending.getDataSubwooferEqPass(subwooferSingOrDanceEntity.sendSetPass()));
            }
            if (subwooferOutputEntity.getSubwooferSingEntity() != null) {
                //唱歌
                activity.setDanceNoSing(false, false);
                mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));
                subwooferSingOrDanceEntity = subwooferOutputEntity.getSubwooferSingEntity();
                if (subwooferSingOrDanceEntity.getEqUiList() == null || subwooferSingOrDanceEntity.getEqUiList().size() == 0) {

                } else {
                    for (int i = 0; i < subwooferSingOrDanceEntity.getEqUiList().size(); i++) {
                        mListBytes.add(activity.beforeSending.getDataSubwooferEq(subwooferSingOrDanceEntity.sendSetEq(i)));
                    }
                }
                HpfOrLpfPointEntity hpfPointEntity = subwooferSingOrDanceEntity.getHpfPointEntity();
                if (hpfPointEntity != null) {
                    mListBytes.add(activity.beforeSending.getDataSubwooferHighPass(hpfPointEntity.genSetSubwoofer()));
                }
                HpfOrLpfPointEntity lpfPointEntity = subwooferSingOrDanceEntity.getLpfPointEntity();
                if (lpfPointEntity != null) {
                    mListBytes.add(activity.beforeSending.getDataSubwooferLowPass(lpfPointEntity.genSetSubwoofer()));
                }
                mListBytes.add(activity.beforeSending.getDataSubwooferVolume(subwooferSingOrDanceEntity.sendMusicVolume()));
                mListBytes.add(activity.beforeSending.getDataSubwooferVolumeReached(subwooferSingOrDanceEntity.sendReachesVolumeOfSound()));

                mListBytes.add(activity.beforeSending.getDataSubwooferEqPass(subwooferSingOrDanceEntity.sendSetPass()));
            }

            List<byte[]> listBytes = new ArrayList<>(mListBytes);
            // The same send loop as in startTestMusic.
            new Thread(() -> {
                byte[] dataBytes;
                int length = listBytes.size();
                for (int i = 0; i < length; i++) {
                    dataBytes = listBytes.get(i);
                    activity.sendProtocolToStateMachine(dataBytes);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.arg1 = 0;
                    if (i == length - 1) {
                        msg.arg1 = 1;
                    }
                    msg.obj = dataBytes;
                    handler.sendMessage(msg);
                }
            }).start();
        }
    }

    /**
     * 后置设置指令
     */
    private void startTestRear() {
        // Same guard as the other start methods: nothing changes when there is no GlobalEntity.
        if (mGlobalEntity == null) {
            return;
        }
        unEnableAllBtn();
        mList.clear();
        mListBytes.clear();
        byte[] bt;
        // Eight rear-output commands in three passes, laid out like startTestMain, followed by the
        // dance block and the sing block.
        if (mGlobalEntity.getRearOutputEntity() != null) {

            mListBytes.add(activity.beforeSending.getDataRearOutputCompressionRatio(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataRearOutputRightChannelDelay(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataRearOutputLeftChannelDelay(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataRearOutputStartLevel(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataRearOutputStartTime(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataRearOutputReleaseTime(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataRearOutputLeftChannelMute(new byte[]{0, 0}));
            mListBytes.add(activity.beforeSending.getDataRearOutputRightChannelMute(new byte[]{0, 0}));

            mListBytes.add(activity.beforeSending.getDataRearOutputCompressionRatio(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataRearOutputRightChannelDelay(new byte[]{-12, 1}));
            mListBytes.add(activity.beforeSending.getDataRearOutputLeftChannelDelay(new byte[]{-12, 1}));
            mListBytes.add(activity.beforeSending.getDataRearOutputStartLevel(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataRearOutputStartTime(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataRearOutputReleaseTime(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataRearOutputLeftChannelMute(new byte[]{}));
            mListBytes.add(activity.beforeSending.getDataRearOutputRightChannelMute(new byte[]{}));

            RearOutputEntity rearOutputEntity = mGlobalEntity.getRearOutputEntity();
            mListBytes.add(activity.beforeSending.getDataRearOutputCompressionRatio(rearOutputEntity.sendPressureLimitProportion()));
            mListBytes.add(activity.beforeSending.getDataRearOutputRightChannelDelay(rearOutputEntity.sendRightChannelDelay()));
            mListBytes.add(activity.beforeSending.getDataRearOutputLeftChannelDelay(rearOutputEntity.sendLeftChannelDelay()));
            mListBytes.add(activity.beforeSending.getDataRearOutputStartLevel(rearOutputEntity.sendStartLevel()));
            mListBytes.add(activity.beforeSending.getDataRearOutputStartTime(rearOutputEntity.sendStartTime()));
            mListBytes.add(activity.beforeSending.getDataRearOutputReleaseTime(rearOutputEntity.sendReleaseTime()));
            mListBytes.add(activity.beforeSending.getDataRearOutputLeftChannelMute(rearOutputEntity.sendLeftChanelMute()));
            mListBytes.add(activity.beforeSending.getDataRearOutputRightChannelMute(rearOutputEntity.sendRightChanelMute()));

            // Dance first, then sing; each block calls setDanceNoSing before queueing its mode
            // frame.
            RearSingOrDanceEntity rearSingOrDanceEntity = rearOutputEntity.getRearDanceEntity();
            if (rearSingOrDanceEntity != null) {
                //跳舞
                activity.setDanceNoSing(true, false);
                mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));
                rearSingOrDanceEntity = rearOutputEntity.getRearDanceEntity();
                if (rearSingOrDanceEntity.getEqUiList() == null || rearSingOrDanceEntity.getEqUiList().size() == 0) {

                } else {
                    for (int i = 0; i < rearSingOrDanceEntity.getEqUiList().size(); i++) {
                        mListBytes.add(activity.beforeSending.getDataRearOutputEq(rearSingOrDanceEntity.sendSetEq(i)));
                    }
                }
                mListBytes.add(activity.beforeSending.getDataRearOutputVolume(rearSingOrDanceEntity.sendMusicVolume()));
                mListBytes.add(activity.beforeSending.getDataRearOutputVolumeReached(rearSingOrDanceEntity.sendReachesVolumeOfSound()));
                mListBytes.add(activity.beforeSending.getDataRearOutputVolumeOfEcho(rearSingOrDanceEntity.sendEchoEffectVolume()));
                mListBytes.add(activity.beforeSending.getDataRearOutputReverberationVolume(rearSingOrDanceEntity.sendReverberationEffectVolume()));

                // In the rear blocks the pass frame is queued before the optional high-pass frame,
                // so when an HPF point exists the high-pass frame is the last one in the block.
                mListBytes.add(activity.beforeSending.getDataRearOutputEqPass(rearSingOrDanceEntity.sendSetPass()));

                if (rearSingOrDanceEntity.getHpfPointEntity() != null) {
                    bt = rearSingOrDanceEntity.getHpfPointEntity().genSetHpf();
                    mListBytes.add(activity.beforeSending.getDataRearOutputHighPass(bt));
                }
            }

            if (rearOutputEntity.getRearSingEntity() != null) {
                //唱歌
                activity.setDanceNoSing(false, false);
                mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));
                rearSingOrDanceEntity = rearOutputEntity.getRearSingEntity();
                if (rearSingOrDanceEntity.getEqUiList() == null || rearSingOrDanceEntity.getEqUiList().size() == 0) {

                } else {
                    for (int i = 0; i < rearSingOrDanceEntity.getEqUiList().size(); i++) {
                        mListBytes.add(activity.beforeSending.getDataRearOutputEq(rearSingOrDanceEntity.sendSetEq(i)));
                    }
                }
                mListBytes.add(activity.beforeSending.getDataRearOutputVolume(rearSingOrDanceEntity.sendMusicVolume()));
                mListBytes.add(activity.beforeSending.getDataRearOutputVolumeReached(rearSingOrDanceEntity.sendReachesVolumeOfSound()));
                mListBytes.add(activity.beforeSending.getDataRearOutputVolumeOfEcho(rearSingOrDanceEntity.sendEchoEffectVolume()));
                mListBytes.add(activity.beforeSending.getDataRearOutputReverberationVolume(rearSingOrDanceEntity.sendReverberationEffectVolume()));

                mListBytes.add(activity.beforeSending.getDataRearOutputEqPass(rearSingOrDanceEntity.sendSetPass()));

                if (rearSingOrDanceEntity.getHpfPointEntity() != null) {
                    bt = rearSingOrDanceEntity.getHpfPointEntity().genSetHpf();
                    mListBytes.add(activity.beforeSending.getDataRearOutputHighPass(bt));
                }
            }

            List<byte[]> listBytes = new ArrayList<>(mListBytes);
            // The same send loop as in startTestMusic.
            new Thread(() -> {
                byte[] dataBytes;
                int length = listBytes.size();
                for (int i = 0; i < length; i++) {
                    dataBytes = listBytes.get(i);
                    activity.sendProtocolToStateMachine(dataBytes);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.arg1 = 0;
                    if (i == length - 1) {
                        msg.arg1 = 1;
                    }
                    msg.obj = dataBytes;
                    handler.sendMessage(msg);
                }
            }).start();
        }
    }

    /**
     * 获取设计图UI 的尺寸
     *
     * @return Size in dp. 基准尺寸
     */
    @Override
    public float getSizeInDp() {
        // AutoSize treats the screen as 1920 units along the axis picked by isBaseOnWidth, so a
        // view 960 units wide fills half the screen.
        return 1920;
    }

    /**
     * isSupport true 按照宽度进行适配  false 按照高度进行适配
     *
     * @return true 按照宽度进行适配  false 按照高度进行适配
     */
    @Override
    public boolean isBaseOnWidth() {
        // True means the 1920 base from getSizeInDp is applied to the screen width rather than to
        // its height.
        return true;
    }

    /**
     * Static, with only a weak reference to the dialog, so messages still queued do not keep a
     * dismissed fragment in memory; messages are handled on the looper this handler was created
     * on.
     */
    private static class MyHandler extends Handler {
        private WeakReference<AutomatedTestDialog> weakReference;

        MyHandler(AutomatedTestDialog automatedTestDialog) {
            this.weakReference = new WeakReference<>(automatedTestDialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // get() returns null once the fragment has been collected, and then the message is
            // dropped.
            AutomatedTestDialog dialog = weakReference.get();
            // the view may already be destroyed while the sending thread still posts
            if (dialog == null || dialog.mList == null) {
                return;
            }
            if (msg.what == 1) {
                // The row shows the result of Protocol.originalProtocolConversionNewBytes applied
                // to the frame, not the queued bytes themselves, and the same result is logged.
                byte[] original = Protocol.originalProtocolConversionNewBytes((byte[]) msg.obj);
                // Logs each shown frame at error level under a fixed tag, so a whole batch can be
                // followed in the log.
                Timber.tag("AutoTestHexStr").e(HexConversionUtils.bytesToHex(original));
                dialog.mList.add(HexConversionUtils.bytesToHex(original));
                // Scrolls to the index of the row just added: after the fifth frame the list size
                // is 5 and the position is 4.
                dialog.manager.scrollToPosition( dialog.mList.size()-1);
                // Only the message for the last frame of a batch has arg1 == 1, so the buttons
                // come back once, after every row of the batch has been added.
                if (msg.arg1 == 1) {
                    dialog.enableAllBtn();
                }
                // The whole list is rebound after every append; the adapter reads the same mList
                // the row was just added to.
                dialog.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Displays the shared list of hex strings, one row each, numbered by position; it keeps the
     * list reference passed in, so changes the fragment makes to mList show after a notify call.
     */
    static class AutomatedTestRecycleViewAdapter extends RecyclerView.Adapter<AutomatedTestRecycleViewAdapter.AutomatedTestHolder> {

        private List<String> mList;

        AutomatedTestRecycleViewAdapter(List<String> mList) {
            // The list is stored as given, not copied.
            this.mList = mList;
        }

        @NonNull
        @Override
        public AutomatedTestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates each row without attaching it to the parent, as RecyclerView requires; the
            // parent adds it itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mk1517_layout_rv_automated_test_item, parent, false);
            return new AutomatedTestHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AutomatedTestHolder holder, int position) {
            // The number shown is the zero-based adapter position, so the first frame of a batch
            // is labelled 0.
            holder.tv1.setText(String.valueOf(position));
            holder.tv2.setText(mList.get(position));
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the shared list, so it follows every add made by
            // MyHandler and every clear made by a start method.
            return mList.size();
        }

        /**
         * Finds the two text views once per row view, so binding only sets their text.
         */
        static class AutomatedTestHolder extends RecyclerView.ViewHolder {
            TextView tv1;
            TextView tv2;

            AutomatedTestHolder(@NonNull View itemView) {
                super(itemView);
                tv1 = itemView.findViewById(R.id.tv_num);
                tv2 = itemView.findViewById(R.id.tv_protocol_content);
            }
        }
    }
}
