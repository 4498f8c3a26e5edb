/*
 * Runs a parameter-send test for one section of the audio settings: each of seven buttons builds a
 * list of command frames for music, microphone, effector, main, center, subwoofer or rear output
 * from the GlobalEntity handed to newInstance, using the host MajorActivity's beforeSending
 * builder. The frames are copied and sent one by one from a new background thread through
 * activity.sendProtocolToStateMachine, with a 100 ms sleep after each. After every send the thread
 * posts the raw frame to MyHandler. On the handler's Looper it is converted with
 * Protocol.originalProtocolConversionNewBytes, and its hex text is appended to mList, which the
 * RecyclerView's adapter shares. The buttons are disabled when a run starts and enabled again when
 * the message flagged as last arrives. mList and mListBytes exist only from initViews, called from
 * onStart, until onDestroyView, and the handler drops messages once mList is null.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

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

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.protocol.Protocol;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.mvp.model.entity.CenterOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.CenterSingOrDanceEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.EffectorEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.HpfOrLpfPointEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.MainOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.MicrophoneEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.MusicEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.RearOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SubwooferOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SubwooferSingOrDanceEntity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

// 自动化测试弹出框
public class AutomatedTestDialog extends DialogFragment implements CustomAdapt {

    /**
     * Bundle key under which newInstance stores the GlobalEntity and onCreate reads it back; both
     * sides must use this same key.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Assigned only in onActivityCreated when both the dialog and its window exist, so it can
     * still be null when onDestroyView runs.
     */
    private Unbinder unbinder;
    /**
     * Views are bound from the Dialog in onActivityCreated rather than from the view returned by
     * onCreateView, so they stay null if that binding step is skipped.
     */
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    /**
     * The seven section buttons are switched together by enableAllBtn and unEnableAllBtn, so no
     * other run can be started from the UI while one is in progress.
     */
    @BindView(R2.id.bt_music)
    Button btMusic;
    @BindView(R2.id.bt_microphone)
    Button btMicrophone;
    @BindView(R2.id.bt_effector)
    Button btEffector;
    @BindView(R2.id.bt_main)
    Button btMain;
    @BindView(R2.id.bt_center)
    Button btCenter;
    @BindView(R2.id.bt_subwoofer)
    Button btSubwoofer;
    @BindView(R2.id.bt_rear)
    Button btRear;
    /**
     * Cast from getActivity, so the host must be a MajorActivity or onActivityCreated throws
     * ClassCastException; it supplies beforeSending, which builds every frame, and
     * sendProtocolToStateMachine, which sends them.
     */
    private MajorActivity activity;


    /**
     * Deserialized from the arguments in onCreate; it stays null when no arguments were set, and
     * then every startTest method returns at once without touching the buttons or lists.
     */
    private GlobalEntity mGlobalEntity;

    /**
     * Hex lines shown in the list; the adapter holds this same list object, so the handler appends
     * here and then notifies the adapter. It is null before initViews and after onDestroyView,
     * which handleMessage uses to detect a torn-down view.
     */
    private List<String> mList;
    /**
     * Frames assembled by the current startTest call, in send order; each call clears it first and
     * hands a copy to its sender thread.
     */
    private List<byte[]> mListBytes;
    private AutomatedTestRecycleViewAdapter adapter;
    /**
     * Kept so the handler can scroll to the newest row after each append.
     */
    private LinearLayoutManager manager;

    /**
     * No-argument constructor lets the framework recreate the fragment; data is passed through
     * newInstance and the arguments Bundle instead.
     */
    public AutomatedTestDialog() {
    }

    /**
     * Stores the entity as a Serializable in the arguments so it is restored with the fragment
     * after recreation; a null entity comes back as null and makes every test return at once.
     */
    public static AutomatedTestDialog newInstance(GlobalEntity globalEntity) {
        AutomatedTestDialog fragment = new AutomatedTestDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PARAM1, globalEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mGlobalEntity = (GlobalEntity) getArguments().getSerializable(ARG_PARAM1);
        }
        // Called in onCreate so the style is in place when the dialog is built: no title bar and
        // the full-screen dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated tree becomes the dialog content; its views are bound later through the
        // dialog in onActivityCreated.
        return inflater.inflate(R.layout.mk1519_dialog_fragment_automated_test, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (MajorActivity) getActivity();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // The height comes from the decor view's visible display frame so the dialog fills
                // the visible area. If that frame is still empty its height is 0 and -1
                // (MATCH_PARENT) is used instead; width is always -1. Example: a frame of height
                // 1000 gives setLayout(MATCH_PARENT, 1000).
                Rect rect = new Rect();
                View view = window.getDecorView();
                view.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                if (height == 0)
                    height = -1;
                window.setLayout(-1, height);
                WindowManager.LayoutParams windowParams = window.getAttributes();
                // A dim amount of zero leaves the content behind the dialog undimmed.
                windowParams.dimAmount = 0f;
                window.setAttributes(windowParams);
                // A ColorDrawable made with no color is fully transparent, replacing the theme's
                // window background.
                window.setBackgroundDrawable(new ColorDrawable());
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Runs only when dialog and window exist; every button, the RecyclerView and the
                // click bindings used later depend on this binding.
                unbinder = ButterKnife.bind(this, dialog);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the dialog becomes visible; the null check builds the lists and
        // adapter once per view lifetime, and again after onDestroyView has set mList to null.
        if (mList == null) initViews();
    }

    @Override
    public void onDestroyView() {
        // Drops all queued progress messages first so none is handled against the lists cleared
        // below; a sender thread still running can post later ones, which handleMessage skips
        // because mList is then null.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        // Lists are emptied and released; the copies held by sender threads are separate list
        // objects and are not affected.
        if (mListBytes != null) {
            mListBytes.clear();
            mListBytes = null;
        }
        if (mList != null) {
            mList.clear();
            mList = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        // unbind is wrapped because it throws when the bindings were already cleared; the error is
        // only printed and teardown goes on.
        try {
            if (unbinder != null)
                unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Announces the close on the shared EventBus under a tag, so subscribers registered for
        // that tag learn the dialog is gone; it is posted before super.onDestroyView.
        EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
        super.onDestroyView();
    }

    /**
     * AndroidAutoSize scales this dialog by screen width rather than height.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Design width in dp used with isBaseOnWidth: layouts are scaled as if the screen were 1920 dp
     * wide.
     */
    @Override
    public float getSizeInDp() {
        return 1920.0F;
    }

    /**
     * One ButterKnife click handler for the panel, the close icon, the surrounding space and the
     * seven section buttons; it dispatches on the view id.
     */
    @OnClick({R2.id.dialog_fragment_panel, R2.id.iv_close, R2.id.space, R2.id.bt_music, R2.id.bt_microphone, R2.id.bt_effector, R2.id.bt_main, R2.id.bt_center, R2.id.bt_subwoofer, R2.id.bt_rear})
    public void onClickView(View view) {

        // The panel is bound only so its taps are consumed and do nothing, while taps on the close
        // icon or the space around it dismiss the dialog.
        if (view.getId() == R.id.dialog_fragment_panel) return;
        if (view.getId() == R.id.iv_close || view.getId() == R.id.space)
            dismiss();
        else if (view.getId() == R.id.bt_music) {
            startTestMusic();
        } else if (view.getId() == R.id.bt_microphone) {
            startTestMicrophone();
        } else if (view.getId() == R.id.bt_effector) {
            startTestEffector();
        } else if (view.getId() == R.id.bt_main) {
            startTestMain();
        } else if (view.getId() == R.id.bt_center) {
            startTestCenter();
        } else if (view.getId() == R.id.bt_subwoofer) {
            startTestSubwoofer();
        } else if (view.getId() == R.id.bt_rear) {
            startTestRear();
        }
    }

    /**
     * Called from handleMessage when the message flagged as the last of a run arrives.
     */
    private void enableAllBtn() {

        btMusic.setEnabled(true);
        btMicrophone.setEnabled(true);
        btEffector.setEnabled(true);
        btMain.setEnabled(true);
        btCenter.setEnabled(true);
        btSubwoofer.setEnabled(true);
        btRear.setEnabled(true);
    }

    /**
     * Called at the start of each run, right after the null check on mGlobalEntity.
     */
    private void unEnableAllBtn() {

        btMusic.setEnabled(false);
        btMicrophone.setEnabled(false);
        btEffector.setEnabled(false);
        btMain.setEnabled(false);
        btCenter.setEnabled(false);
        btSubwoofer.setEnabled(false);
        btRear.setEnabled(false);
    }

    /**
     * Creates both lists and the adapter; the adapter gets mList itself, not a copy, so later
     * additions show after notifyDataSetChanged.
     */
    private void initViews() {

        mList = new ArrayList<>();
        mListBytes = new ArrayList<>();
        adapter = new AutomatedTestRecycleViewAdapter(mList);
        manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(manager);
        rvContent.setAdapter(adapter);
    }

    //点击开始测试音乐
    private void startTestMusic() {

        // Each startTest method follows one pattern: return if there is no global data, disable
        // the buttons, clear both lists, return if the section entity is missing, then queue
        // frames and start a sender thread.
        if (mGlobalEntity == null) return;
        unEnableAllBtn();

        // mList is cleared without notifying the adapter; the next notifyDataSetChanged from the
        // handler redraws the shortened list.
        mList.clear();
        mListBytes.clear();

        if (mGlobalEntity.getMusicEntity() == null) return;

        // Each music parameter is queued three times in order: first with the payload {0x00,
        // 0x00}, then with an empty payload, then with the value generated from the entity, each
        // frame built by the matching beforeSending method.
        mListBytes.add(activity.beforeSending.getDataMusicGainInput(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataMusicInput(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataMusicGainInput(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataMusicInput(new byte[]{}));

        MusicEntity musicEntity = mGlobalEntity.getMusicEntity();
        mListBytes.add(activity.beforeSending.getDataMusicGainInput(musicEntity.genSetMusicInputDb()));
        mListBytes.add(activity.beforeSending.getDataMusicInput(musicEntity.genSetMusicInputPort()));

        // The high-pass frame is added only when the entity has a filter point, so the run length
        // depends on it.
        HpfOrLpfPointEntity hpfPointEntity = musicEntity.getHpfPointEntity();
        if (hpfPointEntity != null)
            mListBytes.add(activity.beforeSending.getDataMusicHighPassAndFilterSlope(hpfPointEntity.genSetHpf()));

        if (musicEntity.getEqUiList() != null && musicEntity.getEqUiList().size() != 0) {
            for (int i = 0; i < musicEntity.getEqUiList().size(); i++) {
            }
        }

        // The EQ pass frame closes the music run. Without a high-pass point the run has 7 frames,
        // with one 8, taking about 0.7 or 0.8 s.
        mListBytes.add(activity.beforeSending.getDataMusicEqPass(musicEntity.genSetPass()));

        // The sender thread works on a copy, so a later run or onDestroyView clearing mListBytes
        // does not change what this thread sends.
        List<byte[]> listBytes = new ArrayList<>(mListBytes);
        // For each frame: send it, sleep 100 ms, then post a what=1 message whose obj is the raw
        // frame and whose arg1 is 1 only for the last index. An interrupt during the sleep is
        // printed and the loop goes on. With size 8, indices 0 to 6 carry arg1 0 and index 7
        // carries 1.
        new Thread(() -> {
            int size = listBytes.size();
            for (int index = 0; index < size; index++) {
                byte[] bytes = listBytes.get(index);
                activity.sendProtocolToStateMachine(bytes);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = Message.obtain();
                message.what = 1;
                message.arg1 = 0;
                if (index == size - 1) {
                    message.arg1 = 1;
                }
                message.obj = bytes;
                handler.sendMessage(message);
            }
        }).start();
    }

    //点击开始测试麦克风
    private void startTestMicrophone() {

        if (mGlobalEntity == null) return;
        unEnableAllBtn();

        mList.clear();
        mListBytes.clear();

        if (mGlobalEntity.getMicrophoneEntity() == null) return;

        // Six microphone parameters go out first with {0x00, 0x00}, then with empty payloads, in
        // the same parameter order both times.
        mListBytes.add(activity.beforeSending.getDataMicrophoneMicFbe(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataMicrophoneStartTime(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataMicrophoneReleaseTime(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataMicrophoneStartLevel(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataMicrophoneCompressionRatio(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataMicrophoneEqPass(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataMicrophoneMicFbe(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataMicrophoneStartTime(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataMicrophoneReleaseTime(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataMicrophoneStartLevel(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataMicrophoneCompressionRatio(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataMicrophoneEqPass(new byte[]{}));

        MicrophoneEntity microphoneEntity = mGlobalEntity.getMicrophoneEntity();
        // Then the entity's values for the same six parameters, again in the same order.
        mListBytes.add(activity.beforeSending.getDataMicrophoneMicFbe(microphoneEntity.sendFbeType()));
        mListBytes.add(activity.beforeSending.getDataMicrophoneStartTime(microphoneEntity.sendStartTime()));
        mListBytes.add(activity.beforeSending.getDataMicrophoneReleaseTime(microphoneEntity.sendReleaseTime()));
        mListBytes.add(activity.beforeSending.getDataMicrophoneStartLevel(microphoneEntity.sendStartLevel()));
        mListBytes.add(activity.beforeSending.getDataMicrophoneCompressionRatio(microphoneEntity.sendPressureLimitProportion()));
        mListBytes.add(activity.beforeSending.getDataMicrophoneEqPass(microphoneEntity.sendSetPass()));

        HpfOrLpfPointEntity hpfPointEntity = microphoneEntity.getHpfPointEntity();
        if (hpfPointEntity != null)
            mListBytes.add(activity.beforeSending.getDataMicrophoneHighPass(hpfPointEntity.genSetHpf()));

        if (microphoneEntity.getEqUiList() != null && microphoneEntity.getEqUiList().size() != 0) {
            for (int i = 0; i < microphoneEntity.getEqUiList().size(); i++) {
            }
        }

        // The EQ pass frame is queued once more at the end, so a run has 19 frames, or 20 with a
        // high-pass point, about 2 s at 100 ms each.
        mListBytes.add(activity.beforeSending.getDataMicrophoneEqPass(microphoneEntity.sendSetPass()));

        // Copied for the sender thread, as in startTestMusic.
        List<byte[]> listBytes = new ArrayList<>(mListBytes);
        // Same send, 100 ms sleep and progress-message loop as in startTestMusic.
        new Thread(() -> {
            int size = listBytes.size();
            for (int index = 0; index < size; index++) {
                byte[] bytes = listBytes.get(index);
                activity.sendProtocolToStateMachine(bytes);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = Message.obtain();
                message.what = 1;
                message.arg1 = 0;
                if (index == size - 1) {
                    message.arg1 = 1;
                }
                message.obj = bytes;
                handler.sendMessage(message);
            }
        }).start();
    }

    //点击开始测试效果器
    private void startTestEffector() {

        if (mGlobalEntity == null) return;
        unEnableAllBtn();

        mList.clear();
        mListBytes.clear();

        if (mGlobalEntity.getEffectorEntity() == null) return;

        // Four volume parameters get an empty payload first and nine delay and filter parameters
        // get {0x00, 0x00}; then all thirteen are queued again with an empty payload or, for three
        // of them, a fixed two-byte payload, for 26 frames.
        mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEcho(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationVolume(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEchoReached(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationUpToVolume(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoPreDelay(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationHighPass(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoDelayTime(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationLowPass(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoRepetitionRate(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationPreDelay(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelPreDelay(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationTime(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelDelay(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEcho(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationVolume(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEchoReached(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationUpToVolume(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoPreDelay(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationHighPass(new byte[]{(byte) 0xCC, (byte) 0x00}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoDelayTime(new byte[]{(byte) 0xFA, (byte) 0x00}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationLowPass(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoRepetitionRate(new byte[]{(byte) 0xFA, (byte) 0x00}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationPreDelay(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelPreDelay(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationTime(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelDelay(new byte[]{}));

        EffectorEntity effectorEntity = mGlobalEntity.getEffectorEntity();
        // The entity's values follow: the EQ pass first, then the same thirteen parameters in the
        // order used above, 14 more frames.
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

        // Echo high-pass and low-pass frames are added only for the points that exist.
        HpfOrLpfPointEntity hpfPointEntity = effectorEntity.getHpfPointEntity();
        if (hpfPointEntity != null)
            mListBytes.add(activity.beforeSending.getDataEffectorHighPass(hpfPointEntity.genSetEchoHpf()));

        HpfOrLpfPointEntity lpfPointEntity = effectorEntity.getLpfPointEntity();
        if (lpfPointEntity != null)
            mListBytes.add(activity.beforeSending.getDataEffectorLowPass(lpfPointEntity.genSetEchoLpf()));

        // One EQ frame per band of the UI list, index 0 to size-1, each with the payload from
        // sendSetEq(i).
        if (effectorEntity.getEqUiList() != null && effectorEntity.getEqUiList().size() != 0) {
            for (int i = 0; i < effectorEntity.getEqUiList().size(); i++) {
                mListBytes.add(activity.beforeSending.getDataEffectorEq(effectorEntity.sendSetEq(i)));
            }
        }

        // One more pass frame built from the effector's pass value ends the run: 41 frames plus up
        // to two filter frames plus one per band, e.g. 41 + 2 + 10 = 53 frames, about 5.3 s.
        mListBytes.add(activity.beforeSending.getDataSubwooferEqPass(effectorEntity.sendSetPass()));

        // Copied for the sender thread, as in startTestMusic.
        List<byte[]> listBytes = new ArrayList<>(mListBytes);
        // Same send, 100 ms sleep and progress-message loop as in startTestMusic.
        new Thread(() -> {
            int size = listBytes.size();
            for (int index = 0; index < size; index++) {
                byte[] bytes = listBytes.get(index);
                activity.sendProtocolToStateMachine(bytes);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = Message.obtain();
                message.what = 1;
                message.arg1 = 0;
                if (index == size - 1) {
                    message.arg1 = 1;
                }
                message.obj = bytes;
                handler.sendMessage(message);
            }
        }).start();
    }

    //点击开始测试主输出
    private void startTestMain() {

        if (mGlobalEntity == null) return;
        unEnableAllBtn();

        mList.clear();
        mListBytes.clear();

        if (mGlobalEntity.getMainOutputEntity() == null) return;

        // Eight main-output parameters are queued with {0x00, 0x00}, then again with empty
        // payloads, except both channel delays, which get the fixed payload {0xF4, 0x01}.
        mListBytes.add(activity.beforeSending.getDataMainOutputCompressionRatio(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelDelay(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelDelay(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataMainOutputStartLevel(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataMainOutputStartTime(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataMainOutputReleaseTime(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelMute(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelMute(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataMainOutputCompressionRatio(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelDelay(new byte[]{(byte) 0xF4, (byte) 0x01}));
        mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelDelay(new byte[]{(byte) 0xF4, (byte) 0x01}));
        mListBytes.add(activity.beforeSending.getDataMainOutputStartLevel(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataMainOutputStartTime(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataMainOutputReleaseTime(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelMute(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelMute(new byte[]{}));

        MainOutputEntity mainOutputEntity = mGlobalEntity.getMainOutputEntity();
        // Finally the entity's values for the same eight parameters in the same order, giving a
        // fixed run of 24 frames, about 2.4 s.
        mListBytes.add(activity.beforeSending.getDataMainOutputCompressionRatio(mainOutputEntity.sendPressureLimitProportion()));
        mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelDelay(mainOutputEntity.sendRightChannelDelay()));
        mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelDelay(mainOutputEntity.sendLeftChannelDelay()));
        mListBytes.add(activity.beforeSending.getDataMainOutputStartLevel(mainOutputEntity.sendStartLevel()));
        mListBytes.add(activity.beforeSending.getDataMainOutputStartTime(mainOutputEntity.sendStartTime()));
        mListBytes.add(activity.beforeSending.getDataMainOutputReleaseTime(mainOutputEntity.sendReleaseTime()));
        mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelMute(mainOutputEntity.sendLeftChanelMute()));
        mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelMute(mainOutputEntity.sendRightChanelMute()));

        // Copied for the sender thread, as in startTestMusic.
        List<byte[]> listBytes = new ArrayList<>(mListBytes);
        // Same send, 100 ms sleep and progress-message loop as in startTestMusic.
        new Thread(() -> {
            int size = listBytes.size();
            for (int index = 0; index < size; index++) {
                byte[] bytes = listBytes.get(index);
                activity.sendProtocolToStateMachine(bytes);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = Message.obtain();
                message.what = 1;
                message.arg1 = 0;
                if (index == size - 1) {
                    message.arg1 = 1;
                }
                message.obj = bytes;
                handler.sendMessage(message);
            }
        }).start();

    }

    //点击开始测试中置输出
    private void startTestCenter() {

        if (mGlobalEntity == null) return;

        unEnableAllBtn();

        mList.clear();
        mListBytes.clear();

        if (mGlobalEntity.getCenterOutputEntity() == null) return;

        // Six center-output parameters: zero payloads, then empty payloads with the fixed {0xF4,
        // 0x01} for the delay, then the entity's values; 18 frames before the mode blocks.
        mListBytes.add(activity.beforeSending.getDataCenterOutputCompressionRatio(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataCenterOutputTimeDelay(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataCenterOutputStartLevel(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataCenterOutputStartTime(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataCenterOutputReleaseTime(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataCenterOutputMute(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataCenterOutputCompressionRatio(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataCenterOutputTimeDelay(new byte[]{(byte) 0xF4, (byte) 0x01}));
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

        // The dance block is queued before the sing block; each one present adds a mode frame with
        // an empty payload, its EQ bands, an optional high-pass-and-slope frame, four volume
        // frames and an EQ pass frame. Example: both present, each with 5 bands and a high-pass
        // point, adds 2 × 12 = 24 frames, 42 in total.
        CenterSingOrDanceEntity centerDanceEntity = centerOutputEntity.getCenterDanceEntity();
        if (centerDanceEntity != null) {
            mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));

            CenterSingOrDanceEntity centerSingOrDanceEntity = centerOutputEntity.getCenterDanceEntity();

            if (centerSingOrDanceEntity.getEqUiList() != null && centerSingOrDanceEntity.getEqUiList().size() != 0) {
                for (int i = 0; i < centerSingOrDanceEntity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataCenterOutputEq(centerSingOrDanceEntity.sendSetEq(i)));
                }
            }

            HpfOrLpfPointEntity hpfPointEntity = centerSingOrDanceEntity.getHpfPointEntity();
            if (hpfPointEntity != null)
                mListBytes.add(activity.beforeSending.getDataCenterOutputHighPassAndFilterSlop(hpfPointEntity.genSetHpfAndSlope()));

            mListBytes.add(activity.beforeSending.getDataCenterOutputVolume(centerSingOrDanceEntity.sendMusicVolume()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputVolumeReached(centerSingOrDanceEntity.sendReachesVolumeOfSound()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputVolumeOfEcho(centerSingOrDanceEntity.sendEchoEffectVolume()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputReverberationVolume(centerSingOrDanceEntity.sendReverberationEffectVolume()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputEqPass(centerSingOrDanceEntity.sendSetPass()));
        }

        // The sing block repeats the dance block's frame layout for the sing entity.
        CenterSingOrDanceEntity centerSingEntity = centerOutputEntity.getCenterSingEntity();
        if (centerSingEntity != null) {
            mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));

            CenterSingOrDanceEntity centerSingOrDanceEntity = centerOutputEntity.getCenterSingEntity();

            if (centerSingOrDanceEntity.getEqUiList() != null && centerSingOrDanceEntity.getEqUiList().size() != 0) {
                for (int i = 0; i < centerSingOrDanceEntity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataCenterOutputEq(centerSingOrDanceEntity.sendSetEq(i)));
                }
            }

            HpfOrLpfPointEntity hpfPointEntity = centerSingOrDanceEntity.getHpfPointEntity();
            if (hpfPointEntity != null)
                mListBytes.add(activity.beforeSending.getDataCenterOutputHighPassAndFilterSlop(hpfPointEntity.genSetHpfAndSlope()));

            mListBytes.add(activity.beforeSending.getDataCenterOutputVolume(centerSingOrDanceEntity.sendMusicVolume()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputVolumeReached(centerSingOrDanceEntity.sendReachesVolumeOfSound()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputVolumeOfEcho(centerSingOrDanceEntity.sendEchoEffectVolume()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputReverberationVolume(centerSingOrDanceEntity.sendReverberationEffectVolume()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputEqPass(centerSingOrDanceEntity.sendSetPass()));
        }


        // Copied for the sender thread, as in startTestMusic.
        List<byte[]> listBytes = new ArrayList<>(mListBytes);
        // Same send, 100 ms sleep and progress-message loop as in startTestMusic.
        new Thread(() -> {
            int size = listBytes.size();
            for (int index = 0; index < size; index++) {
                byte[] bytes = listBytes.get(index);
                activity.sendProtocolToStateMachine(bytes);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = Message.obtain();
                message.what = 1;
                message.arg1 = 0;
                if (index == size - 1) {
                    message.arg1 = 1;
                }
                message.obj = bytes;
                handler.sendMessage(message);
            }
        }).start();
    }

    //点击开始测试低音炮
    private void startTestSubwoofer() {

        if (mGlobalEntity == null) return;
        unEnableAllBtn();

        mList.clear();
        mListBytes.clear();

        if (mGlobalEntity.getSubwooferOutputEntity() == null) return;

        // Same 18-frame preamble as the center output, with the subwoofer commands and the fixed
        // {0xF4, 0x01} delay payload.
        mListBytes.add(activity.beforeSending.getDataSubwooferCompressionRatio(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataSubwooferTimeDelay(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataSubwooferStartLevel(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataSubwooferStartTime(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataSubwooferReleaseTime(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataSubwooferMute(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataSubwooferCompressionRatio(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataSubwooferTimeDelay(new byte[]{(byte) 0xF4, (byte) 0x01}));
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

        // Each mode block present adds a mode frame with an empty payload, one EQ frame per band,
        // optional high-pass and low-pass frames, two volume frames and an EQ pass frame; dance
        // comes before sing. Example: only dance, 8 bands, both filter points gives 1 + 8 + 2 + 2
        // + 1 = 14 frames, 32 in total.
        SubwooferSingOrDanceEntity subwooferDanceEntity = subwooferOutputEntity.getSubwooferDanceEntity();
        if (subwooferDanceEntity != null) {
            mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));

            SubwooferSingOrDanceEntity subwooferSingOrDanceEntity = subwooferOutputEntity.getSubwooferDanceEntity();

            if (subwooferSingOrDanceEntity.getEqUiList() != null && subwooferSingOrDanceEntity.getEqUiList().size() != 0) {
                for (int i = 0; i < subwooferSingOrDanceEntity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataSubwooferEq(subwooferSingOrDanceEntity.sendSetEq(i)));
                }
            }

            HpfOrLpfPointEntity hpfPointEntity = subwooferSingOrDanceEntity.getHpfPointEntity();
            if (hpfPointEntity != null)
                mListBytes.add(activity.beforeSending.getDataSubwooferHighPass(hpfPointEntity.genSetSubwoofer()));

            HpfOrLpfPointEntity lpfPointEntity = subwooferSingOrDanceEntity.getLpfPointEntity();
            if (lpfPointEntity != null)
                mListBytes.add(activity.beforeSending.getDataSubwooferLowPass(lpfPointEntity.genSetSubwoofer()));

            mListBytes.add(activity.beforeSending.getDataSubwooferVolume(subwooferSingOrDanceEntity.sendMusicVolume()));
            mListBytes.add(activity.beforeSending.getDataSubwooferVolumeReached(subwooferSingOrDanceEntity.sendReachesVolumeOfSound()));
            mListBytes.add(activity.beforeSending.getDataSubwooferEqPass(subwooferSingOrDanceEntity.sendSetPass()));
        }

        // The sing block uses the same frame layout as the dance block.
        SubwooferSingOrDanceEntity subwooferSingEntity = subwooferOutputEntity.getSubwooferSingEntity();

        if (subwooferSingEntity != null) {
            mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));

            SubwooferSingOrDanceEntity subwooferSingOrDanceEntity = subwooferOutputEntity.getSubwooferSingEntity();

            if (subwooferSingOrDanceEntity.getEqUiList() != null && subwooferSingOrDanceEntity.getEqUiList().size() != 0) {
                for (int i = 0; i < subwooferSingOrDanceEntity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataSubwooferEq(subwooferSingOrDanceEntity.sendSetEq(i)));
                }
            }

            HpfOrLpfPointEntity hpfPointEntity = subwooferSingOrDanceEntity.getHpfPointEntity();
            if (hpfPointEntity != null)
                mListBytes.add(activity.beforeSending.getDataSubwooferHighPass(hpfPointEntity.genSetSubwoofer()));

            HpfOrLpfPointEntity lpfPointEntity = subwooferSingOrDanceEntity.getLpfPointEntity();
            if (lpfPointEntity != null)
                mListBytes.add(activity.beforeSending.getDataSubwooferLowPass(lpfPointEntity.genSetSubwoofer()));

            mListBytes.add(activity.beforeSending.getDataSubwooferVolume(subwooferSingOrDanceEntity.sendMusicVolume()));
            mListBytes.add(activity.beforeSending.getDataSubwooferVolumeReached(subwooferSingOrDanceEntity.sendReachesVolumeOfSound()));
            mListBytes.add(activity.beforeSending.getDataSubwooferEqPass(subwooferSingOrDanceEntity.sendSetPass()));
        }

        // Copied for the sender thread, as in startTestMusic.
        List<byte[]> listBytes = new ArrayList<>(mListBytes);
        // Same send, 100 ms sleep and progress-message loop as in startTestMusic.
        new Thread(() -> {
            int size = listBytes.size();
            for (int index = 0; index < size; index++) {
                byte[] bytes = listBytes.get(index);
                activity.sendProtocolToStateMachine(bytes);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = Message.obtain();
                message.what = 1;
                message.arg1 = 0;
                if (index == size - 1) {
                    message.arg1 = 1;
                }
                message.obj = bytes;
                handler.sendMessage(message);
            }
        }).start();
    }

    //点击开始测试后置输出
    private void startTestRear() {

        if (mGlobalEntity == null) return;
        unEnableAllBtn();

        mList.clear();
        mListBytes.clear();

        if (mGlobalEntity.getRearOutputEntity() == null) return;

        // Same eight-parameter, three-pass layout as the main output with rear commands, including
        // the fixed {0xF4, 0x01} delay payloads; always 24 frames.
        mListBytes.add(activity.beforeSending.getDataRearOutputCompressionRatio(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataRearOutputRightChannelDelay(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataRearOutputLeftChannelDelay(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataRearOutputStartLevel(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataRearOutputStartTime(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataRearOutputReleaseTime(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataRearOutputLeftChannelMute(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataRearOutputRightChannelMute(new byte[]{0x00, 0x00}));
        mListBytes.add(activity.beforeSending.getDataRearOutputCompressionRatio(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataRearOutputRightChannelDelay(new byte[]{(byte) 0xF4, (byte) 0x01}));
        mListBytes.add(activity.beforeSending.getDataRearOutputLeftChannelDelay(new byte[]{(byte) 0xF4, (byte) 0x01}));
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

        // Copied for the sender thread, as in startTestMusic.
        List<byte[]> listBytes = new ArrayList<>(mListBytes);
        // Same send, 100 ms sleep and progress-message loop as in startTestMusic.
        new Thread(() -> {
            int size = listBytes.size();
            for (int index = 0; index < size; index++) {
                byte[] bytes = listBytes.get(index);
                activity.sendProtocolToStateMachine(bytes);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = Message.obtain();
                message.what = 1;
                message.arg1 = 0;
                if (index == size - 1) {
                    message.arg1 = 1;
                }
                message.obj = bytes;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Static, so it holds no reference to the dialog; it only reads the list passed in, which is
     * the dialog's mList.
     */
    static class AutomatedTestRecycleViewAdapter extends RecyclerView.Adapter<AutomatedTestRecycleViewAdapter.AutomatedTestHolder> {

        private List<String> mList;

        AutomatedTestRecycleViewAdapter(List<String> list) {
            this.mList = list;
        }

        @Override
        public AutomatedTestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated without attaching; the RecyclerView attaches it itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mk1519_layout_rv_automated_test_item, parent, false);
            return new AutomatedTestHolder(view);
        }

        @Override
        public void onBindViewHolder(AutomatedTestHolder holder, int position) {
            // The row number is the 0-based adapter position, shown next to the hex text at that
            // position.
            holder.tv1.setText(String.valueOf(position));
            holder.tv2.setText(mList.get(position));
        }

        @Override
        public int getItemCount() {
            // Follows the shared list, so lines appended by the handler appear after
            // notifyDataSetChanged.
            return mList.size();
        }

        /**
         * Caches the number and protocol text views of one row so binding avoids repeated lookups.
         */
        static class AutomatedTestHolder extends RecyclerView.ViewHolder {
            TextView tv1;
            TextView tv2;

            AutomatedTestHolder(View itemView) {
                super(itemView);
                tv1 = itemView.findViewById(R.id.tv_num);
                tv2 = itemView.findViewById(R.id.tv_protocol_content);
            }
        }
    }

    /**
     * Static handler with a weak reference, so messages queued by sender threads do not keep a
     * closed dialog in memory.
     */
    private static class MyHandler extends Handler {

        private WeakReference<AutomatedTestDialog> weakReference;

        MyHandler(AutomatedTestDialog dialog) {
            weakReference = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            AutomatedTestDialog dialog = weakReference.get();
            // The dialog may already be gone or its view torn down while a test is still sending
            if (dialog == null || dialog.mList == null) return;

            // Only what=1 is posted by the sender threads; any other code is ignored.
            if (msg.what == 1) {

                byte[] bytes = (byte[]) msg.obj;
                // The raw frame is converted by Protocol.originalProtocolConversionNewBytes before
                // display, so the list and log show the converted bytes, not the frame passed to
                // sendProtocolToStateMachine.
                byte[] bytesStr = Protocol.originalProtocolConversionNewBytes(bytes);

                // Each line is also logged at error level under the tag AutoTestHexStr.
                Timber.tag("AutoTestHexStr").e(HexConversionUtils.bytesToHex(bytesStr));

                dialog.mList.add(HexConversionUtils.bytesToHex(bytesStr));

                // Scrolls to the row just added, index size-1; after the third frame of a run it
                // scrolls to position 2.
                dialog.manager.scrollToPosition(dialog.mList.size() - 1);

                // arg1 is 1 only on the last frame of a run, so the buttons come back only after
                // every frame has been sent.
                if (msg.arg1 == 1) {
                    dialog.enableAllBtn();
                }

                // Full refresh after each append; the row count comes from the shared list.
                dialog.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Built during construction with Handler's no-argument constructor, so it delivers on the
     * Looper of the thread that constructs the dialog; sender threads post to it, and
     * onDestroyView clears its queue.
     */
    private Handler handler = new MyHandler(this);


}
