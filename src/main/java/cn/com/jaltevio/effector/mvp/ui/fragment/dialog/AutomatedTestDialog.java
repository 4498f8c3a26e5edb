/*
 * Builds and sends the stored settings of one audio section of the device as a sequence of
 * protocol packets, and lists each sent packet as a hex string. The sections are music input,
 * microphone, effector, main, center, subwoofer and rear. The GlobalEntity arrives through the
 * fragment arguments, and each section button calls one start method. That method disables every
 * button and clears both lists. It then asks the host activity's beforeSending builders for
 * packets, usually in three passes: a two-byte zero payload, an empty or fixed payload, and the
 * entity's own values. It hands a copy of the packets to a background thread that sends one every
 * 100 ms. The thread reports each packet to MyHandler on the main thread, which appends the hex to
 * mList, scrolls, refreshes the adapter and re-enables the buttons after the packet flagged as
 * last. onDestroyView drops pending messages, nulls the lists so late messages are ignored,
 * unbinds the views and posts a close event.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.EventBusMessageEventInfo;
import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.protocol.Protocol;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.effector.mvp.model.entity.CenterOutputEntity;
import cn.com.jaltevio.effector.mvp.model.entity.CenterSingOrDanceEntity;
import cn.com.jaltevio.effector.mvp.model.entity.EffectorEntity;
import cn.com.jaltevio.effector.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.effector.mvp.model.entity.HpfOrLpfPointEntity;
import cn.com.jaltevio.effector.mvp.model.entity.MainOutputEntity;
import cn.com.jaltevio.effector.mvp.model.entity.MainSingOrDanceEntity;
import cn.com.jaltevio.effector.mvp.model.entity.MicrophoneEntity;
import cn.com.jaltevio.effector.mvp.model.entity.MusicEntity;
import cn.com.jaltevio.effector.mvp.model.entity.RearOutputEntity;
import cn.com.jaltevio.effector.mvp.model.entity.RearSingOrDanceEntity;
import cn.com.jaltevio.effector.mvp.model.entity.SubwooferOutputEntity;
import cn.com.jaltevio.effector.mvp.model.entity.SubwooferSingOrDanceEntity;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Full-screen DialogFragment that also implements AutoSize's CustomAdapt, so this page supplies
 * its own design size through getSizeInDp and isBaseOnWidth instead of the app-wide one.
 */
public class AutomatedTestDialog extends DialogFragment implements CustomAdapt {

    /**
     * Bundle key under which newInstance stores the GlobalEntity and onCreate reads it back; both
     * must use this same key.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * List that shows one row per packet sent by the current run, fed from mList through the
     * adapter.
     */
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    /**
     * The seven section buttons below are always switched together by enableAllBtn and
     * unEnableAllBtn, so a click on any of them is blocked while a send run is in progress.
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
     * Set only inside the window check in onActivityCreated, so it can stay null; onDestroyView
     * therefore checks it before unbinding.
     */
    private Unbinder unbinder;
    /**
     * Host activity cast to MajorActivity; it supplies the beforeSending packet builders,
     * sendProtocolToStateMachine and setDanceNoSing, so the dialog must be shown from that
     * activity or the cast throws ClassCastException.
     */
    private MajorActivity activity;
    /**
     * Settings snapshot deserialized from the arguments; when it is null every start method
     * returns at once, before touching the buttons or lists.
     */
    private GlobalEntity mGlobalEntity;
    /**
     * Packets built by the most recent start method; it is cleared at the start of each run, and
     * the sender thread works on a copy rather than on this list.
     */
    private List<byte[]> mListBytes;
    /**
     * Hex strings shown in the list; the adapter holds this same list object, so additions become
     * visible after notifyDataSetChanged. A null value also tells onStart that views need
     * initializing and tells MyHandler that the view is gone.
     */
    private List<String> mList;
    /**
     * Created in initViews around mList and notified by MyHandler after each packet is appended.
     */
    private AutomatedTestRecycleViewAdapter adapter;
    /**
     * Kept as a field because MyHandler scrolls through it to the newest row.
     */
    private LinearLayoutManager manager;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs the
     * fragment, so the fragment must be created on a thread with a Looper, normally the main
     * thread; otherwise the constructor throws.
     */
    private Handler handler = new MyHandler(this);

    /**
     * Public no-argument constructor lets the FragmentManager recreate the dialog; the settings
     * come back from the arguments, not from constructor parameters.
     */
    public AutomatedTestDialog() {
    }

    /**
     * Stores the GlobalEntity with putSerializable so it survives fragment recreation; the entity
     * must therefore be Serializable, and a null entity is stored as null and later makes the
     * start methods do nothing.
     */
    public static AutomatedTestDialog newInstance(GlobalEntity globalEntity) {
        AutomatedTestDialog fragment = new AutomatedTestDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, globalEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment was built without newInstance; mGlobalEntity
        // then stays null.
        if (getArguments() != null) {
            mGlobalEntity = (GlobalEntity) getArguments().getSerializable(ARG_PARAM1);
        }
        // setStyle must run before the dialog is created, which is why it sits in onCreate; it
        // removes the title and applies the full-screen dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view into the dialog
        // itself.
        return inflater.inflate(R.layout.effect_dialog_fragment_automated_test, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so the dialog and its content view exist when the window is
        // configured and the views are bound below.
        super.onActivityCreated(savedInstanceState);

        // Cached once per activity attachment and used from the sender threads as well as the main
        // thread.
        activity = (MajorActivity) getActivity();

        // getDialog returns null when the fragment is not shown as a dialog; the window setup and
        // view binding are then skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // The window setup and the ButterKnife binding inside this block run only when the
            // dialog has a window. The @BindView fields and the @OnClick wiring depend on that
            // binding, which is done against the dialog so ids are looked up in its content view.
            if (window != null) {
                Rect realScreenRect = new Rect();
                // Fills the rect with the part of the screen not covered by system decorations, as
                // currently measured for the decor view.
                window.getDecorView().getWindowVisibleDisplayFrame(realScreenRect);
                // 获取可见区域的高度
                int height = realScreenRect.height();
                // A zero height means the frame has not been measured yet, so MATCH_PARENT is used
                // instead; for example, a visible frame 1000 px high gives a layout of full width
                // by 1000 px.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height);

                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // A dim amount of 0 leaves the content behind the dialog undimmed.
                layoutParams.dimAmount = 0; //去掉后面遮罩
                window.setAttributes(layoutParams);
                // Transparent background, so only the layout's own views paint and the area around
                // the panel shows what is underneath.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // ButterKnife
                unbinder = ButterKnife.bind(this, dialog);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onActivityCreated, so the bound views exist. The null check makes
        // initViews run once per view lifetime, so showing the dialog again keeps the existing
        // log. After onDestroyView nulls mList, a new view gets fresh lists and a fresh adapter.
        if (mList == null) initViews();
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending message and callback. A sender thread that is still
        // running can post more messages afterwards; those are dropped by the mList null check in
        // MyHandler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The sender threads work on their own copies, so clearing and nulling this list does not
        // stop a run in progress.
        if (mListBytes != null) {
            mListBytes.clear();
            mListBytes = null;
        }
        // Setting mList to null is the signal MyHandler checks before touching views, and it also
        // makes onStart rebuild the views for a new view hierarchy.
        if (mList != null) {
            mList.clear();
            mList = null;
        }

        if (adapter != null) {
            adapter = null;
        }
        // Unbinding is wrapped so that an exception from it is only printed and the close event
        // and super call below still run.
        try {
            if (null != unbinder) unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Posted on the simple EventBus under this tag each time the view is destroyed, whether
        // closed by the user or torn down by the system, so subscribers registered for that tag
        // learn that the dialog is gone.
        EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");

        // The base class teardown runs last, after this fragment has released its own references.
        super.onDestroyView();
    }

    /**
     * view 点击事件
     */
    @OnClick({R2.id.iv_close, R2.id.space, R2.id.dialog_fragment_panel, R2.id.bt_music, R2.id.bt_microphone, R2.id.bt_effector, R2.id.bt_main, R2.id.bt_center, R2.id.bt_subwoofer, R2.id.bt_rear})
    public void onClickView(View view) {
        // One handler serves every listed id. A disabled button delivers no clicks, so while a run
        // is active none of the seven start methods can be entered again, while close and the
        // outer space stay clickable.
        int id = view.getId();
        if (id == R.id.dialog_fragment_panel) {
            // 防止点击到弹窗时，弹窗关闭
            return;
        }
        // Dismissing during a run removes the view, but the background sender keeps calling
        // sendProtocolToStateMachine until its copy is exhausted; only its list updates are
        // dropped.
        if (id == R.id.iv_close ||
                id == R.id.space) {
            dismiss();
        } else if (id == R.id.bt_music) {
            startTestMusic();
        } else if (id == R.id.bt_microphone) {
            startTestMicrophone();
        } else if (id == R.id.bt_effector) {
            startTestEffector();
        } else if (id == R.id.bt_main) {
            startTestMain();
        } else if (id == R.id.bt_center) {
            startTestCenter();
        } else if (id == R.id.bt_subwoofer) {
            startTestSubwoofer();
        } else if (id == R.id.bt_rear) {
            startTestRear();
        }
    }

    /**
     * 使所有的 Button 可以点击
     */
    private void enableAllBtn() {
        // Called from MyHandler when the message flagged as the last packet of a run arrives.
        btMusic.setEnabled(true);
        btMicrophone.setEnabled(true);
        btEffector.setEnabled(true);
        btMain.setEnabled(true);
        btCenter.setEnabled(true);
        btSubwoofer.setEnabled(true);
        btRear.setEnabled(true);
    }

    /**
     * 使所有的 Button 无法点击
     */
    private void unEnableAllBtn() {
        // Called by every start method after the GlobalEntity null check and before any packet is
        // built, so the buttons stay disabled until MyHandler receives the last-packet message.
        btMusic.setEnabled(false);
        btMicrophone.setEnabled(false);
        btEffector.setEnabled(false);
        btMain.setEnabled(false);
        btCenter.setEnabled(false);
        btSubwoofer.setEnabled(false);
        btRear.setEnabled(false);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // Fresh lists for a new view lifetime; the adapter receives the same mList object, so
        // later additions need only a notify call.
        mList = new ArrayList<>();
        mListBytes = new ArrayList<>();

        adapter = new AutomatedTestRecycleViewAdapter(mList);
        // Vertical linear layout; newer rows are appended at the bottom, and MyHandler scrolls
        // there after each packet.
        manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rvContent.setLayoutManager(manager);
        rvContent.setAdapter(adapter);
    }

    /**
     * 发送音乐最低限度数据
     */
    private void startTestMusic() {
        // GlobalEntity 不为 null 的情况下发送数据
        if (mGlobalEntity == null) return;
        // 使所有的 Button 无法点击
        unEnableAllBtn();

        // Both lists are emptied before a new run, so the list starts over from the first packet
        // of this section.
        mList.clear();
        mListBytes.clear();

        // MusicEntity 不为空时，发送所有的数据
        if (mGlobalEntity.getMusicEntity() != null) {
            // 发送最低限度数据
            mListBytes.add(activity.beforeSending.getDataMusicGainInput(new byte[]{0, 0}));// 音乐输入音量
            // Each music setting is queued in three passes in a fixed order: the zero payload
            // here, then an empty payload, then the entity's own value. The thread sends the
            // packets in exactly this list order.
            mListBytes.add(activity.beforeSending.getDataMusicInput(new byte[]{0, 0}));// 音乐输入

            // Second pass: the same two builders with an empty payload, queued after both
            // zero-payload packets.
            mListBytes.add(activity.beforeSending.getDataMusicGainInput(new byte[]{}));// 音乐输入音量
            mListBytes.add(activity.beforeSending.getDataMusicInput(new byte[]{}));// 音乐输入

            // Third pass: the payloads generated from the stored MusicEntity for the same two
            // settings.
            MusicEntity entity = mGlobalEntity.getMusicEntity();
            mListBytes.add(activity.beforeSending.getDataMusicGainInput(entity.genSetMusicInputDb()));// 音乐输入音量
            mListBytes.add(activity.beforeSending.getDataMusicInput(entity.genSetMusicInputPort()));// 音乐输入
            // HPF/FILTER SLOPE
            if (entity.getHpfPointEntity() != null)
                mListBytes.add(activity.beforeSending.getDataMusicHighPassAndFilterSlope(entity.getHpfPointEntity().genSetHpf()));
            // EQ
            if (entity.getEqUiList() != null && entity.getEqUiList().size() != 0) {
                // Queues one EQ packet per entry of getEqUiList, using the index as the argument
                // to genSetEq; with 10 entries it queues indices 0 to 9, giving 10 packets.
                for (int i = 0; i < entity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataMusicEq(entity.genSetEq(i)));
                }
            }
            // EQ_PASS
            mListBytes.add(activity.beforeSending.getDataMusicEqPass(entity.genSetPass()));

            // Snapshot for the thread, so a later clear by another run or onDestroyView cannot
            // change what this run sends.
            List<byte[]> listBytes = new ArrayList<>(mListBytes);
            // Sending runs off the main thread because each packet is followed by a 100 ms sleep,
            // which would otherwise block the UI for the whole run.
            new Thread(() -> {
                // size is fixed from the snapshot, so the last-packet flag below is set on exactly
                // one message.
                int size = listBytes.size();
                for (int i = 0; i < size; i++) {
                    byte[] bytes = listBytes.get(i);
                    // sendProtocolToStateMachine is called from this background thread, one packet
                    // at a time, before the pause.
                    activity.sendProtocolToStateMachine(bytes);
                    try {
                        // 100 ms between packets; the message for a packet is posted only after
                        // its pause, so a row appears roughly 100 ms after its packet was handed
                        // over.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // An interrupted sleep is only printed; the loop goes on with the next
                        // packet and does not stop the run.
                        e.printStackTrace();
                    }
                    // Message.obtain reuses a pooled message; what 1 is the only code MyHandler
                    // handles, and obj carries the packet as sent.
                    Message message = Message.obtain();
                    message.what = 1;
                    message.arg1 = 0;
                    // arg1 becomes 1 only on the final index; for an 18-packet run that is i = 17,
                    // and MyHandler re-enables the buttons when that message arrives.
                    if (i == size - 1)
                        message.arg1 = 1;
                    message.obj = bytes;
                    // The handler delivers on its own Looper, so the rows are added on the main
                    // thread in the same order the packets were sent.
                    handler.sendMessage(message);
                }
            }).start();
        }
    }

    /**
     * 发送麦克风最低限度数据
     */
    private void startTestMicrophone() {
        // GlobalEntity 不为 null 的情况下发送数据
        if (mGlobalEntity == null) return;
        // 使所有的 Button 无法点击
        unEnableAllBtn();

        // Both lists are emptied first, so the list for this run starts at row 0.
        mList.clear();
        mListBytes.clear();

        // MicrophoneEntity 不为空时，发送所有的数据
        if (mGlobalEntity.getMicrophoneEntity() != null) {
            // 发送最低限度数据
            mListBytes.add(activity.beforeSending.getDataMicrophoneMicFbe(new byte[]{0, 0}));// 麦克风反馈抑制开关
            // First pass: six microphone settings, each with the two-byte zero payload, in the
            // same order the later passes repeat.
            mListBytes.add(activity.beforeSending.getDataMicrophoneStartTime(new byte[]{0, 0}));// 麦克风起始时间
            mListBytes.add(activity.beforeSending.getDataMicrophoneReleaseTime(new byte[]{0, 0}));// 麦克风释放时间
            mListBytes.add(activity.beforeSending.getDataMicrophoneStartLevel(new byte[]{0, 0}));// 麦克风起始电平
            mListBytes.add(activity.beforeSending.getDataMicrophoneCompressionRatio(new byte[]{0, 0}));// 麦克风压缩比
            mListBytes.add(activity.beforeSending.getDataMicrophoneEqPass(new byte[]{0, 0}));// 麦克风 EQ_PASS

            // Second pass: the same six builders with an empty payload.
            mListBytes.add(activity.beforeSending.getDataMicrophoneMicFbe(new byte[]{}));// 麦克风反馈抑制开关
            mListBytes.add(activity.beforeSending.getDataMicrophoneStartTime(new byte[]{}));// 麦克风起始时间
            mListBytes.add(activity.beforeSending.getDataMicrophoneReleaseTime(new byte[]{}));// 麦克风释放时间
            mListBytes.add(activity.beforeSending.getDataMicrophoneStartLevel(new byte[]{}));// 麦克风起始电平
            mListBytes.add(activity.beforeSending.getDataMicrophoneCompressionRatio(new byte[]{}));// 麦克风压缩比
            mListBytes.add(activity.beforeSending.getDataMicrophoneEqPass(new byte[]{}));// 麦克风 EQ_PASS

            MicrophoneEntity microphoneEntity = mGlobalEntity.getMicrophoneEntity();
            // Third pass: the six values generated by the stored MicrophoneEntity.
            mListBytes.add(activity.beforeSending.getDataMicrophoneMicFbe(microphoneEntity.sendFbeType()));// 麦克风反馈抑制开关
            mListBytes.add(activity.beforeSending.getDataMicrophoneStartTime(microphoneEntity.sendStartTime()));// 麦克风起始时间
            mListBytes.add(activity.beforeSending.getDataMicrophoneReleaseTime(microphoneEntity.sendReleaseTime()));// 麦克风释放时间
            mListBytes.add(activity.beforeSending.getDataMicrophoneStartLevel(microphoneEntity.sendStartLevel()));// 麦克风起始电平
            mListBytes.add(activity.beforeSending.getDataMicrophoneCompressionRatio(microphoneEntity.sendPressureLimitProportion()));// 麦克风压缩比
            // The EQ_PASS packet from sendSetPass is queued here and again after the EQ packets,
            // so the entity's value goes out twice in one run.
            mListBytes.add(activity.beforeSending.getDataMicrophoneEqPass(microphoneEntity.sendSetPass()));// 麦克风 EQ_PASS
            // HPF/FILTER SLOPE
            if (microphoneEntity.getHpfPointEntity() != null)
                mListBytes.add(activity.beforeSending.getDataMicrophoneHighPass(microphoneEntity.getHpfPointEntity().genSetHpf()));// 麦克风 高通滤波器
            // EQ
            if (microphoneEntity.getEqUiList() != null && microphoneEntity.getEqUiList().size() != 0) {
                // One EQ packet per entry of getEqUiList. With an HPF point and 10 entries, the
                // run is 6 + 6 + 6 + 1 + 10 + 1 = 30 packets, about 3 seconds.
                for (int i = 0; i < microphoneEntity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataMicrophoneEq(microphoneEntity.sendSetEq(i)));// EQ
                }
            }
            // EQ_PASS
            mListBytes.add(activity.beforeSending.getDataMicrophoneEqPass(microphoneEntity.sendSetPass()));// 麦克风 EQ_PASS
            // Snapshot taken after the final EQ_PASS is queued; the thread below follows the same
            // send, pause and report cycle as the music run.
            List<byte[]> listBytes = new ArrayList<>(mListBytes);
            new Thread(() -> {
                int size = listBytes.size();
                for (int i = 0; i < size; i++) {
                    byte[] bytes = listBytes.get(i);
                    activity.sendProtocolToStateMachine(bytes);
                    try {
                        // Same 100 ms spacing between packets as in every other run.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message = Message.obtain();
                    message.what = 1;
                    message.arg1 = 0;
                    // Only the message for index size - 1 carries arg1 1 and re-enables the
                    // buttons.
                    if (i == size - 1)
                        message.arg1 = 1;
                    message.obj = bytes;
                    handler.sendMessage(message);
                }
            }).start();
        }
    }

    /**
     * 发送数字音效最低限度数据
     */
    private void startTestEffector() {
        // GlobalEntity 不为 null 的情况下发送数据
        if (mGlobalEntity == null) return;
        // 使所有的 Button 无法点击
        unEnableAllBtn();

        // Both lists are emptied before building the effector packets.
        mList.clear();
        mListBytes.clear();
        // EffectorEntity 不为空时，发送所有的数据
        if (mGlobalEntity.getEffectorEntity() != null) {
            // 发送最低限度数据
            mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEcho(new byte[]{}));// 数字特效回声效果音量大小
            // In the first effector pass, the four volume settings get an empty payload and the
            // remaining nine get the zero payload.
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationVolume(new byte[]{}));// 数字特效混响效果音量大小
            mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEchoReached(new byte[]{}));// 数字特效到达回声音量大小
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationUpToVolume(new byte[]{}));// 数字特效到达混响音量大小
            mListBytes.add(activity.beforeSending.getDataEffectorEchoPreDelay(new byte[]{0, 0}));// 数字特效回声预延迟
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationHighPass(new byte[]{0, 0}));// 数字特效混响高通
            mListBytes.add(activity.beforeSending.getDataEffectorEchoDelayTime(new byte[]{0, 0}));// 数字特效回声延迟时间
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationLowPass(new byte[]{0, 0}));// 数字特效混响低通
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRepetitionRate(new byte[]{0, 0}));// 数字特效回声重复率
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationPreDelay(new byte[]{0, 0}));// 数字特效混响预延时
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelPreDelay(new byte[]{0, 0}));// 数字特效回声右声道预延迟
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationTime(new byte[]{0, 0}));// 数字特效混响时间
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelDelay(new byte[]{0, 0}));// 数字特效回声右声道延迟

            // Second pass over the same thirteen settings, in the same order; the builder calls
            // below that pass fixed two-byte literals get those instead of an empty payload.
            mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEcho(new byte[]{}));// 数字特效回声效果音量大小
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationVolume(new byte[]{}));// 数字特效混响效果音量大小
            mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEchoReached(new byte[]{}));// 数字特效到达回声音量大小
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationUpToVolume(new byte[]{}));// 数字特效到达混响音量大小
            mListBytes.add(activity.beforeSending.getDataEffectorEchoPreDelay(new byte[]{}));// 数字特效回声预延迟
            // The fixed payloads in this pass appear only here and are passed to the builders
            // unchanged.
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationHighPass(new byte[]{-52, 0}));// 数字特效混响高通
            mListBytes.add(activity.beforeSending.getDataEffectorEchoDelayTime(new byte[]{-6, 0}));// 数字特效回声延迟时间
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationLowPass(new byte[]{}));// 数字特效混响低通
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRepetitionRate(new byte[]{-6, 0}));// 数字特效回声重复率
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationPreDelay(new byte[]{}));// 数字特效混响预延时
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelPreDelay(new byte[]{}));// 数字特效回声右声道预延迟
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationTime(new byte[]{}));// 数字特效混响时间
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelDelay(new byte[]{}));// 数字特效回声右声道延迟

            EffectorEntity effectorEntity = mGlobalEntity.getEffectorEntity();
            // Third pass: it starts with EQ_PASS from sendSetPass and repeats the thirteen
            // settings with the EffectorEntity's values, so this pass queues 14 packets.
            mListBytes.add(activity.beforeSending.getDataEffectorEqPass(effectorEntity.sendSetPass()));// EqPass
            mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEcho(effectorEntity.sendEchoEffectVolume()));// 回声大小
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationVolume(effectorEntity.sendReverberationEffectVolume()));// 混响效果大小
            mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEchoReached(effectorEntity.sendEchoReachesVolumeOfSound()));// 到达声音回声大小
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationUpToVolume(effectorEntity.sendReverberationReachesVolumeOfSound()));// 到达声音混响大小
            mListBytes.add(activity.beforeSending.getDataEffectorEchoPreDelay(effectorEntity.sendEchoPreDelay()));// 回声预延迟
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationHighPass(effectorEntity.sendReverberationHighPass()));// 混响高通过滤
            mListBytes.add(activity.beforeSending.getDataEffectorEchoDelayTime(effectorEntity.sendEchoDelayTime()));// 回声延时
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationLowPass(effectorEntity.sendReverberationLowPass()));// 混响低通过滤
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRepetitionRate(effectorEntity.sendEchoRepetitionRate()));// 回声重复率
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationPreDelay(effectorEntity.sendReverberationPreDelay()));// 混响预延迟
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelPreDelay(effectorEntity.sendEchoRightChannelPreDelay()));// 回声右声道预延迟
            mListBytes.add(activity.beforeSending.getDataEffectorReverberationTime(effectorEntity.sendReverberationTime()));// 混响时间
            mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelDelay(effectorEntity.sendEchoRightChannelDelay()));// 回声右声道延迟

            // HPF SLOPE
            if (effectorEntity.getHpfPointEntity() != null)
                mListBytes.add(activity.beforeSending.getDataEffectorHighPass(effectorEntity.getHpfPointEntity().genSetEchoHpf()));// HPF SLOPE
            // LPF SLOPE
            if (effectorEntity.getLpfPointEntity() != null)
                mListBytes.add(activity.beforeSending.getDataEffectorLowPass(effectorEntity.getLpfPointEntity().genSetEchoLpf()));// LPF SLOPE
            // EQ
            if (effectorEntity.getEqUiList() != null && effectorEntity.getEqUiList().size() != 0) {
                // One EQ packet per entry of getEqUiList. With both filter points and 10 entries,
                // the run is 13 + 13 + 14 + 2 + 10 + 1 = 53 packets, about 5.3 seconds.
                for (int i = 0; i < effectorEntity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataEffectorEq(effectorEntity.sendSetEq(i)));// EQ
                }
            }
            // EQ_PASS
            mListBytes.add(activity.beforeSending.getDataEffectorEqPass(effectorEntity.sendSetPass()));// EQ_PASS
            // Snapshot handed to the sender thread, which follows the same loop as the other runs.
            List<byte[]> listBytes = new ArrayList<>(mListBytes);
            new Thread(() -> {
                int size = listBytes.size();
                for (int i = 0; i < size; i++) {
                    byte[] bytes = listBytes.get(i);
                    activity.sendProtocolToStateMachine(bytes);
                    try {
                        // The pause follows each send, so the run lasts about size times 100 ms.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message = Message.obtain();
                    message.what = 1;
                    message.arg1 = 0;

                    // The last-packet flag on index size - 1 re-enables the buttons.
                    if (i == size - 1)
                        message.arg1 = 1;
                    message.obj = bytes;
                    handler.sendMessage(message);
                }
            }).start();
        }
    }

    /**
     * 发送主输出最低限度数据
     */
    private void startTestMain() {
        // GlobalEntity 不为 null 的情况下发送数据
        if (mGlobalEntity == null) return;
        // 使所有的 Button 无法点击
        unEnableAllBtn();

        // Both lists are emptied before building the main output packets.
        mList.clear();
        mListBytes.clear();

        // MainOutputEntity 不为空时，发送所有的数据
        if (mGlobalEntity.getMainOutputEntity() != null) {
            // 发送最低限度数据DataMainOutput
            mListBytes.add(activity.beforeSending.getDataMainOutputCompressionRatio(new byte[]{0, 0})); // 压缩比 压缩率
            // First pass: eight main output settings with the zero payload, in the order the later
            // passes repeat.
            mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelDelay(new byte[]{0, 0})); // 右声道延迟
            mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelDelay(new byte[]{0, 0})); // 左声道延迟
            mListBytes.add(activity.beforeSending.getDataMainOutputStartLevel(new byte[]{0, 0})); // 起始水平
            mListBytes.add(activity.beforeSending.getDataMainOutputStartTime(new byte[]{0, 0})); // 开始时间
            mListBytes.add(activity.beforeSending.getDataMainOutputReleaseTime(new byte[]{0, 0})); // 释放时间
            mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelMute(new byte[]{0, 0})); // 左声道静音
            mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelMute(new byte[]{0, 0})); // 右声道静音

            mListBytes.add(activity.beforeSending.getDataMainOutputCompressionRatio(new byte[]{})); // 压缩比 压缩率
            // Second pass: both channel delays get the fixed payload {-12, 1} and the other six
            // settings get an empty payload; the center, subwoofer and rear runs use the same
            // delay payload.
            mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelDelay(new byte[]{-12, 1})); // 右声道延迟
            mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelDelay(new byte[]{-12, 1})); // 左声道延迟
            mListBytes.add(activity.beforeSending.getDataMainOutputStartLevel(new byte[]{})); // 起始水平
            mListBytes.add(activity.beforeSending.getDataMainOutputStartTime(new byte[]{})); // 开始时间
            mListBytes.add(activity.beforeSending.getDataMainOutputReleaseTime(new byte[]{})); // 释放时间
            mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelMute(new byte[]{})); // 左声道静音
            mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelMute(new byte[]{})); // 右声道静音

            MainOutputEntity entity = mGlobalEntity.getMainOutputEntity();
            // Third pass: the eight values generated by the MainOutputEntity.
            mListBytes.add(activity.beforeSending.getDataMainOutputCompressionRatio(entity.sendPressureLimitProportion())); // 压缩比 压缩率
            mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelDelay(entity.sendRightChannelDelay())); // 右声道延迟
            mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelDelay(entity.sendLeftChannelDelay())); // 左声道延迟
            mListBytes.add(activity.beforeSending.getDataMainOutputStartLevel(entity.sendStartLevel())); // 起始水平
            mListBytes.add(activity.beforeSending.getDataMainOutputStartTime(entity.sendStartTime())); // 开始时间
            mListBytes.add(activity.beforeSending.getDataMainOutputReleaseTime(entity.sendReleaseTime())); // 释放时间
            mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelMute(entity.sendLeftChanelMute())); // 左声道静音
            mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelMute(entity.sendRightChanelMute())); // 右声道静音

            // 发送舞曲数据
            MainSingOrDanceEntity danceEntity = entity.getMainDanceEntity();
            // The dance branch calls setDanceNoSing(true, false) before queuing the sing-or-dance
            // packet, so that packet is built right after the mode change. When both branches run,
            // the activity is left with the sing branch's setDanceNoSing(false, false).
            if (danceEntity != null) {
                activity.setDanceNoSing(true, false);
                mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));// 手动自动及唱歌跳舞
                // Same object as danceEntity, fetched again; the EQ, volume and EQ_PASS packets of
                // this branch all come from it.
                MainSingOrDanceEntity mDanceEntity = entity.getMainDanceEntity();
                // EQ
                if (mDanceEntity.getEqUiList() != null && mDanceEntity.getEqUiList().size() != 0) {
                    // One EQ packet per entry of the dance entity's getEqUiList.
                    for (int i = 0; i < mDanceEntity.getEqUiList().size(); i++) {
                        mListBytes.add(activity.beforeSending.getDataMainOutputEq(mDanceEntity.sendSetEq(i)));// EQ
                    }
                }

                // Five packets follow the EQ: music volume, reached volume, echo volume,
                // reverberation volume and EQ_PASS.
                mListBytes.add(activity.beforeSending.getDataMainOutputVolume(mDanceEntity.sendMusicVolume())); // 音乐音量
                mListBytes.add(activity.beforeSending.getDataMainOutputUpToVolume(mDanceEntity.sendReachesVolumeOfSound())); // 音量到达
                mListBytes.add(activity.beforeSending.getDataMainOutputVolumeOfEcho(mDanceEntity.sendEchoEffectVolume())); // 回声音量
                mListBytes.add(activity.beforeSending.getDataMainOutputReverberationVolume(mDanceEntity.sendReverberationEffectVolume())); // 混响音量
                mListBytes.add(activity.beforeSending.getDataMainOutputEqPass(mDanceEntity.sendSetPass()));  // EQ PASS
            }
            // 发送唱歌数据
            if (entity.getMainSingEntity() != null) {
                // The sing branch mirrors the dance branch with the sing entity. With 10 EQ
                // entries in each branch, the run is 24 + 16 + 16 = 56 packets, about 5.6 seconds.
                activity.setDanceNoSing(false, false);
                mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));// 手动自动及唱歌跳舞
                MainSingOrDanceEntity mSingEntity = entity.getMainSingEntity();
                // EQ
                if (mSingEntity.getEqUiList() != null && mSingEntity.getEqUiList().size() != 0) {
                    // One EQ packet per entry of the sing entity's getEqUiList.
                    for (int i = 0; i < mSingEntity.getEqUiList().size(); i++) {
                        mListBytes.add(activity.beforeSending.getDataMainOutputEq(mSingEntity.sendSetEq(i)));// EQ
                    }
                }

                mListBytes.add(activity.beforeSending.getDataMainOutputVolume(mSingEntity.sendMusicVolume())); // 音乐音量
                mListBytes.add(activity.beforeSending.getDataMainOutputUpToVolume(mSingEntity.sendReachesVolumeOfSound())); // 音量到达
                mListBytes.add(activity.beforeSending.getDataMainOutputVolumeOfEcho(mSingEntity.sendEchoEffectVolume())); // 回声音量
                mListBytes.add(activity.beforeSending.getDataMainOutputReverberationVolume(mSingEntity.sendReverberationEffectVolume())); // 混响音量
                mListBytes.add(activity.beforeSending.getDataMainOutputEqPass(mSingEntity.sendSetPass()));  // EQ PASS
            }
            // Snapshot taken after both branches, so dance packets are sent before sing packets.
            List<byte[]> listBytes = new ArrayList<>(mListBytes);
            new Thread(() -> {
                int size = listBytes.size();
                for (int i = 0; i < size; i++) {
                    byte[] bytes = listBytes.get(i);
                    activity.sendProtocolToStateMachine(bytes);
                    try {
                        // Each packet is followed by the 100 ms pause.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message = Message.obtain();
                    message.what = 1;
                    message.arg1 = 0;
                    // arg1 1 is set only on the final index.
                    if (i == size - 1)
                        message.arg1 = 1;
                    message.obj = bytes;
                    handler.sendMessage(message);
                }
            }).start();
        }
    }

    /**
     * 发送中置最低限度数据
     */
    private void startTestCenter() {
        // GlobalEntity 不为 null 的情况下发送数据
        if (mGlobalEntity == null) return;
        // 使所有的 Button 无法点击
        unEnableAllBtn();

        // Both lists are emptied before building the center packets.
        mList.clear();
        mListBytes.clear();

        // CenterOutputEntity 不为空时，发送所有的数据
        if (mGlobalEntity.getCenterOutputEntity() != null) {
            // 发送最低限度数据DataCenterOutput
            mListBytes.add(activity.beforeSending.getDataCenterOutputCompressionRatio(new byte[]{0, 0}));       // 中置 压缩比
            // The first pass covers six center settings with the zero payload; the compression
            // ratio call just above is the first of them.
            mListBytes.add(activity.beforeSending.getDataCenterOutputTimeDelay(new byte[]{0, 0}));              // 中置 时间延迟
            mListBytes.add(activity.beforeSending.getDataCenterOutputStartLevel(new byte[]{0, 0}));             // 中置 起始水平
            mListBytes.add(activity.beforeSending.getDataCenterOutputStartTime(new byte[]{0, 0}));              // 中置 开始时间
            mListBytes.add(activity.beforeSending.getDataCenterOutputReleaseTime(new byte[]{0, 0}));            // 中置 释放时间
            mListBytes.add(activity.beforeSending.getDataCenterOutputMute(new byte[]{0, 0}));                   // 中置 静音

            mListBytes.add(activity.beforeSending.getDataCenterOutputCompressionRatio(new byte[]{}));            // 中置 压缩比
            // In the second pass the center delay gets the fixed payload {-12, 1} and the other
            // five settings get an empty payload.
            mListBytes.add(activity.beforeSending.getDataCenterOutputTimeDelay(new byte[]{-12, 1}));             // 中置 时间延迟
            mListBytes.add(activity.beforeSending.getDataCenterOutputStartLevel(new byte[]{}));                  // 中置 起始水平
            mListBytes.add(activity.beforeSending.getDataCenterOutputStartTime(new byte[]{}));                   // 中置 开始时间
            mListBytes.add(activity.beforeSending.getDataCenterOutputReleaseTime(new byte[]{}));                 // 中置 释放时间
            mListBytes.add(activity.beforeSending.getDataCenterOutputMute(new byte[]{}));                        // 中置 静音

            CenterOutputEntity entity = mGlobalEntity.getCenterOutputEntity();
            // Third pass: the six values generated by the CenterOutputEntity.
            mListBytes.add(activity.beforeSending.getDataCenterOutputCompressionRatio(entity.sendPressureLimitProportion()));       // 中置 压缩比 发送
            mListBytes.add(activity.beforeSending.getDataCenterOutputTimeDelay(entity.sendDelay()));                                 // 中置 时间延迟 发送
            mListBytes.add(activity.beforeSending.getDataCenterOutputStartLevel(entity.sendStartLevel()));                           // 中置 起始水平 发送
            mListBytes.add(activity.beforeSending.getDataCenterOutputStartTime(entity.sendStartTime()));                            // 中置 开始时间 发送
            mListBytes.add(activity.beforeSending.getDataCenterOutputReleaseTime(entity.sendReleaseTime()));                         // 中置 释放时间 发送
            mListBytes.add(activity.beforeSending.getDataCenterOutputMute(entity.sendMute()));                                       // 中置 静音 发送

            // 发送舞曲数据
            CenterSingOrDanceEntity danceEntity = entity.getCenterDanceEntity();
            if (danceEntity != null) {
                // Sets the dance mode on the activity before queuing the sing-or-dance packet, as
                // the main output run does.
                activity.setDanceNoSing(true, false);
                mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{})); // 手动自动及唱歌跳舞
                // EQ
                CenterSingOrDanceEntity cDanceEntity = entity.getCenterDanceEntity();
                // One EQ packet per entry of the dance entity's getEqUiList.
                if (cDanceEntity.getEqUiList() != null && cDanceEntity.getEqUiList().size() != 0) {
                    for (int i = 0; i < cDanceEntity.getEqUiList().size(); i++) {
                        mListBytes.add(activity.beforeSending.getDataCenterOutputEq(cDanceEntity.sendSetEq(i)));// EQ
                    }
                }
                // 高通滤波及斜率
                HpfOrLpfPointEntity pointEntity = cDanceEntity.getHpfPointEntity();
                // For the center output, the HPF and slope packet comes after the EQ packets and
                // before the volumes.
                if (pointEntity != null)
                    mListBytes.add(activity.beforeSending.getDataCenterOutputHighPassAndFilterSlop(pointEntity.genSetHpfAndSlope()));// 高通滤波及斜率

                // Four volume packets and EQ_PASS follow. With an HPF point and 10 EQ entries, a
                // branch adds 1 + 10 + 1 + 5 = 17 packets.
                mListBytes.add(activity.beforeSending.getDataCenterOutputVolume(cDanceEntity.sendMusicVolume())); // 音乐音量
                mListBytes.add(activity.beforeSending.getDataCenterOutputVolumeReached(cDanceEntity.sendReachesVolumeOfSound())); // 音量到达
                mListBytes.add(activity.beforeSending.getDataCenterOutputVolumeOfEcho(cDanceEntity.sendEchoEffectVolume())); // 回声音量
                mListBytes.add(activity.beforeSending.getDataCenterOutputReverberationVolume(cDanceEntity.sendReverberationEffectVolume())); // 混响音量
                mListBytes.add(activity.beforeSending.getDataCenterOutputEqPass(cDanceEntity.sendSetPass())); // EQ PASS
            }

            // 发送唱歌数据
            if (entity.getCenterSingEntity() != null) {
                // The sing branch repeats the dance branch's order with the sing entity, after
                // setDanceNoSing(false, false).
                activity.setDanceNoSing(false, false);
                mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{})); // 手动自动及唱歌跳舞

                CenterSingOrDanceEntity cSingEntity = entity.getCenterSingEntity();
                // EQ
                if (cSingEntity.getEqUiList() != null && cSingEntity.getEqUiList().size() != 0) {
                    for (int i = 0; i < cSingEntity.getEqUiList().size(); i++) {
                        mListBytes.add(activity.beforeSending.getDataCenterOutputEq(cSingEntity.sendSetEq(i)));// EQ
                    }
                }
                // 高通滤波及斜率
                HpfOrLpfPointEntity pointEntity = cSingEntity.getHpfPointEntity();
                // Queued only when the sing entity has an HPF point.
                if (pointEntity != null)
                    mListBytes.add(activity.beforeSending.getDataCenterOutputHighPassAndFilterSlop(pointEntity.genSetHpfAndSlope()));// 高通滤波及斜率
                mListBytes.add(activity.beforeSending.getDataCenterOutputVolume(cSingEntity.sendMusicVolume())); // 音乐音量
                mListBytes.add(activity.beforeSending.getDataCenterOutputVolumeReached(cSingEntity.sendReachesVolumeOfSound())); // 音量到达
                mListBytes.add(activity.beforeSending.getDataCenterOutputVolumeOfEcho(cSingEntity.sendEchoEffectVolume())); // 回声音量
                mListBytes.add(activity.beforeSending.getDataCenterOutputReverberationVolume(cSingEntity.sendReverberationEffectVolume())); // 混响音量
                mListBytes.add(activity.beforeSending.getDataCenterOutputEqPass(cSingEntity.sendSetPass())); // EQ PASS
            }
            // Snapshot handed to the sender thread; dance packets precede sing packets.
            List<byte[]> listBytes = new ArrayList<>(mListBytes);
            new Thread(() -> {
                int size = listBytes.size();
                for (int i = 0; i < size; i++) {
                    byte[] bytes = listBytes.get(i);
                    activity.sendProtocolToStateMachine(bytes);
                    try {
                        // 100 ms pause after each packet.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message = Message.obtain();
                    message.what = 1;
                    message.arg1 = 0;
                    // arg1 marks the final packet.
                    if (i == size - 1)
                        message.arg1 = 1;
                    message.obj = bytes;
                    handler.sendMessage(message);
                }
            }).start();
        }
    }

    /**
     * 发送低音炮最低限度数据
     */
    private void startTestSubwoofer() {
        // GlobalEntity 不为 null 的情况下发送数据
        if (mGlobalEntity == null) return;
        // 使所有的 Button 无法点击
        unEnableAllBtn();

        // Both lists are emptied before building the subwoofer packets.
        mList.clear();
        mListBytes.clear();

        // SubwooferOutputEntity 不为空时，发送所有的数据
        if (mGlobalEntity.getSubwooferOutputEntity() != null) {
            // 发送最低限度数据DataSubwooferOutput
            mListBytes.add(activity.beforeSending.getDataSubwooferCompressionRatio(new byte[]{0, 0}));       // 低音炮 压缩比

            // The first pass covers six subwoofer settings with the zero payload; the compression
            // ratio call above is the first of them.
            mListBytes.add(activity.beforeSending.getDataSubwooferTimeDelay(new byte[]{0, 0}));              // 低音炮 时间延迟
            mListBytes.add(activity.beforeSending.getDataSubwooferStartLevel(new byte[]{0, 0}));             // 低音炮 起始水平
            mListBytes.add(activity.beforeSending.getDataSubwooferStartTime(new byte[]{0, 0}));              // 低音炮 开始时间
            mListBytes.add(activity.beforeSending.getDataSubwooferReleaseTime(new byte[]{0, 0}));            // 低音炮 释放时间
            mListBytes.add(activity.beforeSending.getDataSubwooferMute(new byte[]{0, 0}));                   // 低音炮 静音

            mListBytes.add(activity.beforeSending.getDataSubwooferCompressionRatio(new byte[]{}));            // 低音炮 压缩比
            // In the second pass the subwoofer delay gets the fixed payload {-12, 1} and the other
            // five settings get an empty payload.
            mListBytes.add(activity.beforeSending.getDataSubwooferTimeDelay(new byte[]{-12, 1}));             // 低音炮 时间延迟
            mListBytes.add(activity.beforeSending.getDataSubwooferStartLevel(new byte[]{}));                  // 低音炮 起始水平
            mListBytes.add(activity.beforeSending.getDataSubwooferStartTime(new byte[]{}));                   // 低音炮 开始时间
            mListBytes.add(activity.beforeSending.getDataSubwooferReleaseTime(new byte[]{}));                 // 低音炮 释放时间
            mListBytes.add(activity.beforeSending.getDataSubwooferMute(new byte[]{}));                        // 低音炮 静音

            SubwooferOutputEntity entity = mGlobalEntity.getSubwooferOutputEntity();
            // Third pass: the six values generated by the SubwooferOutputEntity.
            mListBytes.add(activity.beforeSending.getDataSubwooferCompressionRatio(entity.sendPressureLimitProportion()));           // 低音炮 压缩比
            mListBytes.add(activity.beforeSending.getDataSubwooferTimeDelay(entity.sendDelay()));                                     // 低音炮 时间延迟
            mListBytes.add(activity.beforeSending.getDataSubwooferStartLevel(entity.sendStartLevel()));                               // 低音炮 起始水平
            mListBytes.add(activity.beforeSending.getDataSubwooferStartTime(entity.sendStartTime()));                                 // 低音炮 开始时间
            mListBytes.add(activity.beforeSending.getDataSubwooferReleaseTime(entity.sendReleaseTime()));                             // 低音炮 释放时间
            mListBytes.add(activity.beforeSending.getDataSubwooferMute(entity.sendMute()));                                           // 低音炮 静音

            // 发送舞曲数据
            SubwooferSingOrDanceEntity danceEntity = entity.getSubwooferDanceEntity();
            if (danceEntity != null) {
                // Sets the dance mode on the activity before queuing the sing-or-dance packet.
                activity.setDanceNoSing(true, false);
                mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{})); // 手动自动及唱歌跳舞
                // EQ
                SubwooferSingOrDanceEntity subDanceEntity = entity.getSubwooferDanceEntity();

                // One EQ packet per entry of the dance entity's getEqUiList.
                if (subDanceEntity.getEqUiList() != null && subDanceEntity.getEqUiList().size() != 0) {
                    for (int i = 0; i < subDanceEntity.getEqUiList().size(); i++) {
                        mListBytes.add(activity.beforeSending.getDataSubwooferEq(subDanceEntity.sendSetEq(i)));// EQ
                    }
                }
                // LPF/HPF
                HpfOrLpfPointEntity hpfPointEntity = subDanceEntity.getHpfPointEntity();
                // Both filter packets are built with genSetSubwoofer on their own point entity,
                // and each is queued only when that point exists.
                if (hpfPointEntity != null) {
                    mListBytes.add(activity.beforeSending.getDataSubwooferHighPass(hpfPointEntity.genSetSubwoofer()));
                }
                HpfOrLpfPointEntity lpfPointEntity = subDanceEntity.getLpfPointEntity();
                if (lpfPointEntity != null) {
                    mListBytes.add(activity.beforeSending.getDataSubwooferLowPass(lpfPointEntity.genSetSubwoofer()));
                }

                // The subwoofer branches queue only music volume, reached volume and EQ_PASS, with
                // no echo or reverberation volumes. With both filters and 10 EQ entries, a branch
                // adds 1 + 10 + 2 + 3 = 16 packets.
                mListBytes.add(activity.beforeSending.getDataSubwooferVolume(subDanceEntity.sendMusicVolume())); // 音乐音量
                mListBytes.add(activity.beforeSending.getDataSubwooferVolumeReached(subDanceEntity.sendReachesVolumeOfSound())); // 到达音量
                mListBytes.add(activity.beforeSending.getDataSubwooferEqPass(subDanceEntity.sendSetPass()));  // EQPASS
            }

            // 发送唱歌数据
            if (entity.getSubwooferSingEntity() != null) {
                // The sing branch follows the same order with the sing entity, after
                // setDanceNoSing(false, false).
                activity.setDanceNoSing(false, false);
                mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{})); // 手动自动及唱歌跳舞
                SubwooferSingOrDanceEntity subSingEntity = entity.getSubwooferSingEntity();
                // EQ
                if (subSingEntity.getEqUiList() != null && subSingEntity.getEqUiList().size() != 0) {
                    // One EQ packet per entry of the sing entity's getEqUiList.
                    for (int i = 0; i < subSingEntity.getEqUiList().size(); i++) {
                        mListBytes.add(activity.beforeSending.getDataSubwooferEq(subSingEntity.sendSetEq(i)));// EQ
                    }
                }
                // LPF/HPF
                HpfOrLpfPointEntity hpfPointEntity = subSingEntity.getHpfPointEntity();
                // HPF before LPF, each only when its point exists.
                if (hpfPointEntity != null) {
                    mListBytes.add(activity.beforeSending.getDataSubwooferHighPass(hpfPointEntity.genSetSubwoofer()));
                }
                HpfOrLpfPointEntity lpfPointEntity = subSingEntity.getLpfPointEntity();
                if (lpfPointEntity != null) {
                    mListBytes.add(activity.beforeSending.getDataSubwooferLowPass(lpfPointEntity.genSetSubwoofer()));
                }


                // Same three closing packets as the dance branch.
                mListBytes.add(activity.beforeSending.getDataSubwooferVolume(subSingEntity.sendMusicVolume())); // 音乐音量
                mListBytes.add(activity.beforeSending.getDataSubwooferVolumeReached(subSingEntity.sendReachesVolumeOfSound())); // 到达音量
                mListBytes.add(activity.beforeSending.getDataSubwooferEqPass(subSingEntity.sendSetPass()));  // EQPASS
            }

            // Snapshot handed to the sender thread.
            List<byte[]> listBytes = new ArrayList<>(mListBytes);
            new Thread(() -> {
                int size = listBytes.size();
                for (int i = 0; i < size; i++) {
                    byte[] bytes = listBytes.get(i);
                    activity.sendProtocolToStateMachine(bytes);
                    try {
                        // 100 ms pause after each packet.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message = Message.obtain();
                    message.what = 1;
                    message.arg1 = 0;
                    // arg1 marks the final packet.
                    if (i == size - 1)
                        message.arg1 = 1;
                    message.obj = bytes;
                    handler.sendMessage(message);
                }
            }).start();
        }
    }

    /**
     * 发送后置最低限度数据
     */
    private void startTestRear() {
        // GlobalEntity 不为 null 的情况下发送数据
        if (mGlobalEntity == null) return;
        // 使所有的 Button 无法点击
        unEnableAllBtn();

        // Both lists are emptied before building the rear packets.
        mList.clear();
        mListBytes.clear();

        // RearOutputEntity 不为空时，发送所有的数据
        if (mGlobalEntity.getRearOutputEntity() != null) {
            // 发送最低限度数据DataRearOutput
            mListBytes.add(activity.beforeSending.getDataRearOutputCompressionRatio(new byte[]{0, 0})); // 压缩比 压缩率
            // The first pass covers eight rear settings with the zero payload; the compression
            // ratio call above is the first of them.
            mListBytes.add(activity.beforeSending.getDataRearOutputRightChannelDelay(new byte[]{0, 0})); // 右声道延迟
            mListBytes.add(activity.beforeSending.getDataRearOutputLeftChannelDelay(new byte[]{0, 0})); // 左声道延迟
            mListBytes.add(activity.beforeSending.getDataRearOutputStartLevel(new byte[]{0, 0})); // 起始水平
            mListBytes.add(activity.beforeSending.getDataRearOutputStartTime(new byte[]{0, 0})); // 开始时间
            mListBytes.add(activity.beforeSending.getDataRearOutputReleaseTime(new byte[]{0, 0})); // 释放时间
            mListBytes.add(activity.beforeSending.getDataRearOutputLeftChannelMute(new byte[]{0, 0})); // 左声道静音
            mListBytes.add(activity.beforeSending.getDataRearOutputRightChannelMute(new byte[]{0, 0})); // 右声道静音

            mListBytes.add(activity.beforeSending.getDataRearOutputCompressionRatio(new byte[]{})); // 压缩比 压缩率
            // In the second pass both rear channel delays get the fixed payload {-12, 1} and the
            // other six settings get an empty payload.
            mListBytes.add(activity.beforeSending.getDataRearOutputRightChannelDelay(new byte[]{-12, 1})); // 右声道延迟
            mListBytes.add(activity.beforeSending.getDataRearOutputLeftChannelDelay(new byte[]{-12, 1})); // 左声道延迟
            mListBytes.add(activity.beforeSending.getDataRearOutputStartLevel(new byte[]{})); // 起始水平
            mListBytes.add(activity.beforeSending.getDataRearOutputStartTime(new byte[]{})); // 开始时间
            mListBytes.add(activity.beforeSending.getDataRearOutputReleaseTime(new byte[]{})); // 释放时间
            mListBytes.add(activity.beforeSending.getDataRearOutputLeftChannelMute(new byte[]{})); // 左声道静音
            mListBytes.add(activity.beforeSending.getDataRearOutputRightChannelMute(new byte[]{})); // 右声道静音

            RearOutputEntity entity = mGlobalEntity.getRearOutputEntity();
            // Third pass: the eight values generated by the RearOutputEntity.
            mListBytes.add(activity.beforeSending.getDataRearOutputCompressionRatio(entity.sendPressureLimitProportion())); // 压缩比 压缩率
            mListBytes.add(activity.beforeSending.getDataRearOutputRightChannelDelay(entity.sendRightChannelDelay())); // 右声道延迟
            mListBytes.add(activity.beforeSending.getDataRearOutputLeftChannelDelay(entity.sendLeftChannelDelay())); // 左声道延迟
            mListBytes.add(activity.beforeSending.getDataRearOutputStartLevel(entity.sendStartLevel())); // 起始水平
            mListBytes.add(activity.beforeSending.getDataRearOutputStartTime(entity.sendStartTime())); // 开始时间
            mListBytes.add(activity.beforeSending.getDataRearOutputReleaseTime(entity.sendReleaseTime())); // 释放时间
            mListBytes.add(activity.beforeSending.getDataRearOutputLeftChannelMute(entity.sendLeftChanelMute())); // 左声道静音
            mListBytes.add(activity.beforeSending.getDataRearOutputRightChannelMute(entity.sendRightChanelMute())); // 右声道静音

            // 发送舞曲数据
            RearSingOrDanceEntity danceEntity = entity.getRearDanceEntity();
            if (danceEntity != null) {
                // Sets the dance mode on the activity before queuing the sing-or-dance packet.
                activity.setDanceNoSing(true, false);
                mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));// 手动自动及唱歌跳舞
                // EQ
                RearSingOrDanceEntity rDanceEntity = entity.getRearDanceEntity();
                // One EQ packet per entry of the dance entity's getEqUiList.
                if (rDanceEntity.getEqUiList() != null && rDanceEntity.getEqUiList().size() != 0) {
                    for (int i = 0; i < rDanceEntity.getEqUiList().size(); i++) {
                        mListBytes.add(activity.beforeSending.getDataRearOutputEq(rDanceEntity.sendSetEq(i)));// EQ
                    }
                }

                // Four volume packets and EQ_PASS follow the EQ packets.
                mListBytes.add(activity.beforeSending.getDataRearOutputVolume(rDanceEntity.sendMusicVolume())); // 音乐音量
                mListBytes.add(activity.beforeSending.getDataRearOutputVolumeReached(rDanceEntity.sendReachesVolumeOfSound())); // 音量到达
                mListBytes.add(activity.beforeSending.getDataRearOutputVolumeOfEcho(rDanceEntity.sendEchoEffectVolume())); // 回声音量
                mListBytes.add(activity.beforeSending.getDataRearOutputReverberationVolume(rDanceEntity.sendReverberationEffectVolume())); // 混响音量
                mListBytes.add(activity.beforeSending.getDataRearOutputEqPass(rDanceEntity.sendSetPass()));  // EQ PASS

                // For the rear output, the HPF packet is queued last in the branch, after EQ_PASS,
                // unlike the center output where it precedes the volumes.
                if (rDanceEntity.getHpfPointEntity() != null)
                    mListBytes.add(activity.beforeSending.getDataRearOutputHighPass(rDanceEntity.getHpfPointEntity().genSetHpf()));

            }
            // 发送唱歌数据
            if (entity.getRearSingEntity() != null) {
                // The sing branch follows the same order with the sing entity, after
                // setDanceNoSing(false, false).
                activity.setDanceNoSing(false, false);
                mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));// 手动自动及唱歌跳舞
                RearSingOrDanceEntity rSingEntity = entity.getRearSingEntity();
                // EQ
                if (rSingEntity.getEqUiList() != null && rSingEntity.getEqUiList().size() != 0) {
                    // One EQ packet per entry of the sing entity's getEqUiList.
                    for (int i = 0; i < rSingEntity.getEqUiList().size(); i++) {
                        mListBytes.add(activity.beforeSending.getDataRearOutputEq(rSingEntity.sendSetEq(i)));// EQ
                    }
                }

                mListBytes.add(activity.beforeSending.getDataRearOutputVolume(rSingEntity.sendMusicVolume())); // 音乐音量
                mListBytes.add(activity.beforeSending.getDataRearOutputVolumeReached(rSingEntity.sendReachesVolumeOfSound())); // 音量到达
                mListBytes.add(activity.beforeSending.getDataRearOutputVolumeOfEcho(rSingEntity.sendEchoEffectVolume())); // 回声音量
                mListBytes.add(activity.beforeSending.getDataRearOutputReverberationVolume(rSingEntity.sendReverberationEffectVolume())); // 混响音量
                mListBytes.add(activity.beforeSending.getDataRearOutputEqPass(rSingEntity.sendSetPass()));  // EQ PASS
                // The HPF packet again comes last and only when the point exists. With 10 EQ
                // entries and HPF in both branches, the run is 24 + 17 + 17 = 58 packets, about
                // 5.8 seconds.
                if (rSingEntity.getHpfPointEntity() != null)
                    mListBytes.add(activity.beforeSending.getDataRearOutputHighPass(rSingEntity.getHpfPointEntity().genSetHpf()));
            }

            // Snapshot handed to the sender thread.
            List<byte[]> listBytes = new ArrayList<>(mListBytes);
            new Thread(() -> {
                int size = listBytes.size();
                for (int i = 0; i < size; i++) {
                    byte[] bytes = listBytes.get(i);
                    activity.sendProtocolToStateMachine(bytes);
                    try {
                        // 100 ms pause after each packet.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message = Message.obtain();
                    message.what = 1;
                    message.arg1 = 0;
                    // arg1 marks the final packet.
                    if (i == size - 1)
                        message.arg1 = 1;
                    message.obj = bytes;
                    handler.sendMessage(message);
                }
            }).start();
        }
    }

    /**
     * Design size for AutoSize: 1920 units across the width. On a screen 1080 px wide, one design
     * unit becomes 1080 / 1920 = 0.5625 px, so a 100-unit view is drawn 56.25 px wide.
     */
    @Override
    public float getSizeInDp() {
        return 1920;
    }

    /**
     * true makes AutoSize scale by screen width rather than height.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * 使用静态内部类及弱引用，防止内存泄露
     */
    private static class MyHandler extends Handler {
        /**
         * A static nested class holds no implicit reference to the fragment. Queued messages keep
         * only the handler alive, and the fragment can be collected, after which get returns null.
         */
        private WeakReference<AutomatedTestDialog> weakReference;

        /**
         * Wraps the fragment in a weak reference; the fragment creates its own instance in a field
         * initializer.
         */
        MyHandler(AutomatedTestDialog fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // 获取弱引用
            AutomatedTestDialog fragment = weakReference.get();
            // 弹窗已销毁时不再刷新界面
            if (fragment == null || fragment.mList == null) return;
            // what 1 is the only code posted by the sender threads; any other value falls through
            // without effect.
            switch (msg.what) {
                case 1:
                    // The list and the log show the converted bytes from
                    // Protocol.originalProtocolConversionNewBytes, not the raw packet passed to
                    // sendProtocolToStateMachine.
                    byte[] bytes1 = Protocol.originalProtocolConversionNewBytes((byte[]) msg.obj);
                    // Logged at error level under the AutoTestHexStr tag, so each packet appears
                    // in the log as well as in the list.
                    Timber.tag("AutoTestHexStr").e(HexConversionUtils.bytesToHex(bytes1));
                    fragment.mList.add(HexConversionUtils.bytesToHex(bytes1));
                    // Scrolls to the row just added; after the 18th packet the list holds 18 rows
                    // and position 17 is requested.
                    fragment.manager.scrollToPosition(fragment.mList.size() - 1);
                    // Only the message for the final packet carries arg1 1.
                    if (msg.arg1 == 1) {
                        // 所有数据包发送完成后，将 Button 设置为可点击状态
                        fragment.enableAllBtn();
                    }
                    // Rebinds the whole list after each packet, so the new row and the updated
                    // item count are shown.
                    fragment.adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 自动化测试协议列表 RecycleView 适配器
     */
    static class AutomatedTestRecycleViewAdapter extends RecyclerView.Adapter<AutomatedTestRecycleViewAdapter.AutomatedTestHolder> {

        /**
         * The same list object as the fragment's mList, so the fragment's additions and clears
         * change what the adapter reports.
         */
        private List<String> mList; // 数据源

        AutomatedTestRecycleViewAdapter(List<String> list) {
            mList = list;
        }

        @NonNull
        @Override
        public AutomatedTestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because the RecyclerView attaches item views
            // itself.
            View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.effect_layout_rv_automated_test_item, parent, false);
            return new AutomatedTestHolder(viewItem);
        }

        @Override
        public void onBindViewHolder(@NonNull AutomatedTestHolder holder, int position) {
            // TextView 赋值
            holder.tv1.setText(String.valueOf(position));
            // The first column shows the zero-based position, so the first packet of a run is
            // numbered 0 and the 18th is numbered 17.
            holder.tv2.setText(mList.get(position));
        }

        /**
         * The count is read from the shared list on each call, so it follows mList directly.
         */
        @Override
        public int getItemCount() {
            // 要显示的数据个数
            return mList.size();
        }

        /**
         * Caches the two text views of a row so binding does not look them up again.
         */
        static class AutomatedTestHolder extends RecyclerView.ViewHolder {

            TextView tv1, tv2;

            AutomatedTestHolder(@NonNull View itemView) {
                super(itemView);
                // tv1 holds the row number and tv2 the hex string of the packet.
                tv1 = itemView.findViewById(R.id.tv_num);
                tv2 = itemView.findViewById(R.id.tv_protocol_content);
            }
        }
    }
}
