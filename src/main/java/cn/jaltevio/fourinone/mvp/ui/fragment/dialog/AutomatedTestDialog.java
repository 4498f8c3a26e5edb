/*
 * Shows a full-screen dialog that sends the stored settings of one audio section at a time as
 * protocol frames and lists each frame it sent. Each of the seven test buttons calls a startTest
 * method that runs on the main thread: it asks the activity's beforeSending builder for frames in
 * a fixed order, copies them, and hands the copy to a new worker thread. That thread passes each
 * frame to the activity's sendProtocolToStateMachine, sleeps 100 ms, and posts the frame to
 * MyHandler. MyHandler renders the frame as hex into mList and refreshes the RecyclerView adapter,
 * which reads that same list. The buttons stay disabled during a run until the handler sees the
 * message flagged as last; onActivityCreated must bind the views before onStart builds the list,
 * and onDestroyView nulls the list so later messages are ignored.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.graphics.Color;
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

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.protocol.Protocol;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.mvp.model.entity.CenterOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.CenterSingOrDanceEntity;
import cn.jaltevio.fourinone.mvp.model.entity.EffectorEntity;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MainOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MainSingOrDanceEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MusicEntity;
import cn.jaltevio.fourinone.mvp.model.entity.RearOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.RearSingOrDanceEntity;
import cn.jaltevio.fourinone.mvp.model.entity.SubwooferOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.SubwooferSingOrDanceEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Describe: 自动化测试
 */
public class AutomatedTestDialog extends DialogFragment implements CustomAdapt {

    /**
     * Bundle key under which newInstance stores the GlobalEntity and onCreate reads it back, so
     * both sides must use this same constant.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Settings source for every test run, read from the arguments in onCreate; it stays null when
     * there are no arguments, and then each startTest method returns at once without building or
     * sending anything.
     */
    private GlobalEntity mGlobalEntity;

    /**
     * Host activity, cast in onActivityCreated. It supplies the frame builder beforeSending, the
     * send method sendProtocolToStateMachine and the mode setter setDanceNoSing, and the worker
     * threads also use it while they send.
     */
    private MajorActivity activity;

    /**
     * Returned by ButterKnife.bind in onActivityCreated and released in onDestroyView. It stays
     * null when the dialog window was null, and in that case the view fields are never bound.
     */
    private Unbinder unbinder;


    /**
     * The seven test buttons are enabled and disabled together by enableAllBtn and unEnableAllBtn,
     * so a second run cannot be started while the frames of one run are still being sent.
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
     * Log of the frames sent in the current run; MyHandler fills it through adapter and scrolls it
     * through manager.
     */
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;

    /**
     * Frames assembled by the current startTest call on the main thread. The worker thread only
     * reads a copy, never this list, so clearing it in the next run or in onDestroyView does not
     * disturb frames already handed to a worker.
     */
    private List<byte[]> mListBytes;
    /**
     * Hex strings of the frames already sent in the current run, and also the backing list of
     * adapter. It is null before initViews and after onDestroyView, and MyHandler treats that null
     * as the signal to drop a message.
     */
    private List<String> mList;
    /**
     * Holds a reference to mList rather than a copy, so MyHandler only has to append to mList and
     * then call notifyDataSetChanged for a new row to appear.
     */
    private AutomatedTestRecycleViewAdapter adapter;

    /**
     * Kept as a field so MyHandler can scroll to the newest row after each frame arrives.
     */
    private LinearLayoutManager manager;

    /**
     * Creates the dialog with the settings stored as a Serializable argument. Fragment arguments
     * survive recreation, so onCreate can read the settings again after the fragment is rebuilt.
     */
    public static AutomatedTestDialog newInstance(GlobalEntity mGlobalEntity) {
        AutomatedTestDialog dialog = new AutomatedTestDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, mGlobalEntity);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mGlobalEntity = (GlobalEntity) getArguments().getSerializable(ARG_PARAM1);
        }
        // No-title style with the full-screen theme resource. setStyle only takes effect if it is
        // called before the Dialog is created, and onCreate runs before that point.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout. View binding waits for onActivityCreated, because it binds
        // against the Dialog, which does not exist yet here.
        return inflater.inflate(R.layout.fourinone_dialog_fragment_automated_test, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast has no type check, so the dialog must be shown from a MajorActivity; from any
        // other activity it throws ClassCastException.
        activity = (MajorActivity) getActivity();
        Dialog dialog = getDialog();
        if (dialog == null) {
            // Without a Dialog the window is neither sized nor bound, and the view fields stay
            // null.
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            Rect frame = new Rect();
            // Fills frame with the visible display area of the window's decor view, and
            // statusBarHeight takes that frame's height.
            window.getDecorView().getWindowVisibleDisplayFrame(frame);
            int statusBarHeight = frame.height();
            // -1 is MATCH_PARENT. The width fills the screen and the height is the visible frame
            // height, falling back to MATCH_PARENT when the measured height is 0.
            window.setLayout(-1, statusBarHeight == 0 ? -1 : statusBarHeight);
            WindowManager.LayoutParams ll = window.getAttributes();
            // dimAmount 0 and the transparent background drawable leave the activity behind
            // undimmed, so only the inflated layout draws over it.
            ll.dimAmount = 0f;
            window.setAttributes(ll);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            AppPageFunctionUtil.navigationBarStatusBar(window);
            // Binds against the dialog, so ButterKnife looks up the ids in the dialog's content.
            // Binding only happens when a window exists, and initViews depends on rvContent having
            // been bound here.
            unbinder = ButterKnife.bind(this, dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list and adapter are built only when mList is null, which happens on the first start
        // and again after onDestroyView nulled it. A later onStart, for example after the app
        // returns from the background, keeps the existing rows.
        if (mList == null) initViews();

    }

    /**
     * AutoSize CustomAdapt: because isBaseOnWidth returns true, this dialog's layouts are scaled
     * as if the screen were 1920 dp wide.
     */
    @Override
    public float getSizeInDp() {
        return 1920f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Teardown keeps late worker messages harmless. Queued messages are removed first, then mList
     * is nulled, so any message posted after this point is dropped by the null check in MyHandler.
     */
    @Override
    public void onDestroyView() {
        // The null token matches every pending message and callback of this handler, so all of
        // them are removed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Both lists are cleared and nulled. A worker thread still running keeps its own copy of
        // the frames and continues passing them to the activity, but every row it posts afterwards
        // finds mList null and is discarded.
        if (mListBytes != null) {
            mListBytes.clear();
            mListBytes = null;
        }
        if (mList != null) {
            mList.clear();
            mList = null;
        }
        // Dropping the adapter means the next onStart, which sees mList null, creates a fresh
        // adapter along with new lists.
        if (adapter != null) {
            adapter = null;
        }
        // The unbind is wrapped so that an exception thrown there cannot stop the event post and
        // the super.onDestroyView call below.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends a close_point_dialog event on the given tag to EventBus subscribers. It happens on
        // every view teardown, whether the user dismissed the dialog or the fragment was
        // destroyed.
        EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog")
                , "cn.com.jaltevio.effector.major.audio.tag");
        super.onDestroyView();
    }

    /**
     * One listener for all ten clickable ids; the action is chosen by view id.
     */
    @OnClick({R2.id.space,
            R2.id.iv_close,
            R2.id.dialog_fragment_panel,
            R2.id.bt_music,
            R2.id.bt_microphone,
            R2.id.bt_effector,
            R2.id.bt_main,
            R2.id.bt_center,
            R2.id.bt_subwoofer,
            R2.id.bt_rear})
    public void onClickView(View view) {
        int i = view.getId();
        // Taps on the panel itself return without any action, so only the surrounding space and
        // the close icon dismiss the dialog.
        if (i == R.id.dialog_fragment_panel) {
            return;
        }
        // The close icon and the area outside the panel both dismiss the dialog.
        if (i == R.id.iv_close || i == R.id.space) {
            dismiss();

        } else if (i == R.id.bt_music) {
            // Each startTest method disables all buttons and starts its own worker thread. The
            // buttons come back only when the message for the run's last frame is handled.
            startTestMusic();

        } else if (i == R.id.bt_microphone) {
            startTestMicrophone();

        } else if (i == R.id.bt_effector) {
            startTestEffector();

        } else if (i == R.id.bt_main) {
            startTestMain();

        } else if (i == R.id.bt_center) {
            startTestCenter();

        } else if (i == R.id.bt_subwoofer) {
            startTestSubwoofer();

        } else if (i == R.id.bt_rear) {
            startTestRear();

        }

    }

    /**
     * Called only from MyHandler, when it handles the message whose arg1 marks the last frame of a
     * run.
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
     * Called at the start of every test run, before the frame list for that run is built.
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
     * Called from onStart after onActivityCreated has bound rvContent. It creates both lists and
     * gives the adapter mList by reference, so appended rows need only a notify to appear.
     */
    private void initViews() {

        mList = new ArrayList<>();
        mListBytes = new ArrayList<>();
        adapter = new AutomatedTestRecycleViewAdapter(mList);
        manager = new LinearLayoutManager(getContext());

        // Vertical list, so new rows appear at the bottom, which is where MyHandler scrolls.
        manager.setOrientation(RecyclerView.VERTICAL);
        rvContent.setLayoutManager(manager);
        rvContent.setAdapter(adapter);

    }

    /**
     * A static nested class holding only a weak reference, so messages still queued, or posted
     * later by a worker thread, do not keep a destroyed dialog reachable.
     */
    private static class MyHandler extends Handler {
        /**
         * Once nothing else holds the dialog, the garbage collector may clear this reference, and
         * get() then returns null.
         */
        private WeakReference<AutomatedTestDialog> weakReference;

        MyHandler(AutomatedTestDialog dialog) {
            weakReference = new WeakReference<>(dialog);
        }

        /**
         * Runs on the looper the handler was created with. The field is initialized when the
         * dialog is constructed, so that thread must have a Looper and must be the UI thread for
         * the view calls here.
         */
        @Override
        public void handleMessage(Message msg) {
            AutomatedTestDialog mDialog = weakReference.get();
            // The dialog may already be gone or its view destroyed while the test thread still posts
            if (mDialog == null || mDialog.mList == null) {
                return;
            }
            // Only what == 1 is posted by the test threads; any other code falls through with no
            // effect.
            if (msg.what == 1) {
                // The list shows the bytes returned by Protocol.originalProtocolConversionNewBytes
                // for the frame that was passed to the activity, rendered as hex.
                byte[] bytes = Protocol.originalProtocolConversionNewBytes((byte[]) msg.obj);
                Timber.tag("AutoTestHexStr").e(HexConversionUtils.bytesToHex(bytes));
                // The same hex string is logged under the AutoTestHexStr tag and appended. The
                // adapter numbers rows by index, so the first frame of a run appears as row 0.
                mDialog.mList.add(HexConversionUtils.bytesToHex(bytes));
                // Scrolls to the row just added. For example, after the fifth frame mList.size()
                // is 5, so the position is 4.
                mDialog.manager.scrollToPosition(mDialog.mList.size() - 1);
                // arg1 is 1 only on the final frame of a run, so the buttons stay disabled until
                // every frame has been sent and shown.
                if (msg.arg1 == 1) {
                    mDialog.enableAllBtn();
                }
                // notifyDataSetChanged also makes the list drop the rows from the previous run,
                // because the clear() at the start of each run was not reported to the adapter.
                mDialog.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Created when the dialog is constructed, on the thread that constructs it, which supplies
     * MyHandler's Looper. All worker threads share this one handler.
     */
    private Handler handler = new MyHandler(this);


    /**
     * 开始测试 - music
     */
    private void startTestMusic() {
        // Music run: it returns when there is no GlobalEntity or no music entity. Otherwise input
        // gain and input port are each built three times: with a two-byte zero argument, then with
        // an empty argument, then with the entity's value. The optional high-pass frame follows,
        // then one EQ frame per entry of getEqUiList, and finally the pass frame. With a high-pass
        // point and 10 EQ entries that is 6 + 1 + 10 + 1 = 18 frames.
        if (mGlobalEntity == null) {
            return;
        }
        unEnableAllBtn();

        // Clears the displayed rows and the frame list left from the previous run. A previous
        // worker's copy of its frames is unaffected.
        mList.clear();
        mListBytes.clear();
        if (mGlobalEntity.getMusicEntity() == null) {
            return;
        }

        mListBytes.add(activity.beforeSending.getDataMusicGainInput(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataMusicInput(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataMusicGainInput(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataMusicInput(new byte[]{}));

        MusicEntity musicEntity = mGlobalEntity.getMusicEntity();
        // The entity's values come after the fixed-argument frames for the same two setters, so
        // they are the last frames sent for those setters.
        mListBytes.add(activity.beforeSending.getDataMusicGainInput(musicEntity.genSetMusicInputDb()));
        mListBytes.add(activity.beforeSending.getDataMusicInput(musicEntity.genSetMusicInputPort()));

        if (musicEntity.getHpfPointEntity() != null) {
            mListBytes.add(activity.beforeSending.getDataMusicHighPassAndFilterSlope(musicEntity.getHpfPointEntity().genSetHpf()));
        }

        // i runs from 0 to size - 1 with one frame per entry; a null or empty list adds no EQ
        // frames.
        if (musicEntity.getEqUiList() != null && musicEntity.getEqUiList().size() != 0) {
            for (int i = 0; i < musicEntity.getEqUiList().size(); i++) {
                mListBytes.add(activity.beforeSending.getDataMusicEq(musicEntity.genSetEq(i)));
            }
        }
        // The pass frame is appended last, after all EQ frames.
        mListBytes.add(activity.beforeSending.getDataMusicEqPass(musicEntity.genSetPass()));
        // Snapshot handed to the worker, so the thread's loop is not affected by later clear()
        // calls on mListBytes from another run or from onDestroyView.
        List<byte[]> listBytes = new ArrayList<>(mListBytes);
        // Each run starts a fresh thread. Frames go out one at a time with a 100 ms sleep after
        // each, so 18 frames take at least 1.8 s.
        new Thread(() -> {
            int size = listBytes.size();
            for (int i = 0; i < size; i++) {
                byte[] bytes = listBytes.get(i);
                activity.sendProtocolToStateMachine(bytes);
                try {
                    // The sleep comes after the send and before the post, so each row appears
                    // about 100 ms after its frame was passed on. An interrupt is only logged, and
                    // the loop continues with the next frame.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = Message.obtain();
                message.what = 1;
                message.arg1 = 0;
                // Only the last index sets arg1 to 1; with 18 frames that is i == 17.
                if (i == size - 1) {
                    message.arg1 = 1;
                }
                message.obj = bytes;
                // Message.obtain reuses a pooled Message, and obj carries the frame array itself
                // for MyHandler to render.
                handler.sendMessage(message);

            }
        }).start();


    }

    /**
     * 开始测试 - microphone
     */
    private void startTestMicrophone() {
        // Microphone run, with the same flow as the music run. Six setters (FBE, start time,
        // release time, start level, compression ratio, EQ pass) are called first with a two-byte
        // zero argument, then with an empty argument, then with the entity's values. That gives 18
        // frames before the optional high-pass frame, the EQ frames and a final pass frame.
        if (mGlobalEntity == null) {
            return;
        }
        unEnableAllBtn();

        mList.clear();
        mListBytes.clear();
        if (mGlobalEntity.getMicrophoneEntity() == null) {
            return;
        }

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
        mListBytes.add(activity.beforeSending.getDataMicrophoneMicFbe(microphoneEntity.sendFbeType()));
        mListBytes.add(activity.beforeSending.getDataMicrophoneStartTime(microphoneEntity.sendStartTime()));
        mListBytes.add(activity.beforeSending.getDataMicrophoneReleaseTime(microphoneEntity.sendReleaseTime()));
        mListBytes.add(activity.beforeSending.getDataMicrophoneStartLevel(microphoneEntity.sendStartLevel()));
        mListBytes.add(activity.beforeSending.getDataMicrophoneCompressionRatio(microphoneEntity.sendPressureLimitProportion()));
        // The pass frame is built here with the other entity values and again after the EQ frames,
        // so the run contains it among the settings and also ends with it.
        mListBytes.add(activity.beforeSending.getDataMicrophoneEqPass(microphoneEntity.sendSetPass()));

        if (microphoneEntity.getHpfPointEntity() != null) {
            mListBytes.add(activity.beforeSending.getDataMicrophoneHighPass(microphoneEntity.getHpfPointEntity().genSetHpf()));
        }

        // One frame per EQ entry. With 10 entries and a high-pass point the run has 18 + 1 + 10 +
        // 1 = 30 frames and takes at least 3 s.
        if (microphoneEntity.getEqUiList() != null && microphoneEntity.getEqUiList().size() != 0) {
            for (int i = 0; i < microphoneEntity.getEqUiList().size(); i++) {
                mListBytes.add(activity.beforeSending.getDataMicrophoneEq(microphoneEntity.sendSetEq(i)));
            }
        }
        mListBytes.add(activity.beforeSending.getDataMicrophoneEqPass(microphoneEntity.sendSetPass()));

        // Snapshot for the worker, as in the music run.
        List<byte[]> listBytes = new ArrayList<>(mListBytes);
        // Same send loop as the music run: send, sleep 100 ms, post, with arg1 set to 1 only for
        // the final index.
        new Thread(() -> {
            int size = listBytes.size();
            for (int i = 0; i < size; i++) {
                byte[] bytes = listBytes.get(i);
                activity.sendProtocolToStateMachine(bytes);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = Message.obtain();
                message.what = 1;
                message.arg1 = 0;
                if (i == size - 1) {
                    message.arg1 = 1;
                }
                message.obj = bytes;
                handler.sendMessage(message);

            }
        }).start();
    }

    /**
     * 开始测试 - effector
     */
    private void startTestEffector() {
        // Effector run: four volume setters go first with empty arguments, then nine delay and
        // filter setters with a two-byte zero argument each. The four volumes are then repeated
        // with empty arguments, and the nine setters are repeated with a mix of empty and fixed
        // two-byte arguments. The entity's values, filters and EQ come last.
        if (mGlobalEntity == null) {
            return;
        }
        unEnableAllBtn();

        mList.clear();
        mListBytes.clear();
        if (mGlobalEntity.getEffectorEntity() == null) {
            return;
        }

        mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEcho(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationVolume(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEchoReached(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationUpToVolume(new byte[]{}));

        // Nine delay and filter setters, each with a two-byte zero argument.
        mListBytes.add(activity.beforeSending.getDataEffectorEchoPreDelay(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationHighPass(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoDelayTime(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationLowPass(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoRepetitionRate(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationPreDelay(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelPreDelay(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationTime(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelDelay(new byte[]{0, 0}));

        mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEcho(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationVolume(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorVolumeOfEchoReached(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationUpToVolume(new byte[]{}));

        mListBytes.add(activity.beforeSending.getDataEffectorEchoPreDelay(new byte[]{}));
        // Three setters in this round take fixed non-empty two-byte arguments; the other six take
        // empty ones.
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationHighPass(new byte[]{-52, 0}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoDelayTime(new byte[]{-6, 0}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationLowPass(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoRepetitionRate(new byte[]{-6, 0}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationPreDelay(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelPreDelay(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorReverberationTime(new byte[]{}));
        mListBytes.add(activity.beforeSending.getDataEffectorEchoRightChannelDelay(new byte[]{}));

        EffectorEntity effectorEntity = mGlobalEntity.getEffectorEntity();
        // Entity values start with a pass frame, then the four volumes and the nine delay and
        // filter values in the same order as the earlier rounds. That makes 4 + 9 + 4 + 9 + 1 + 13
        // = 40 frames before the optional filters and EQ.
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


        // The high-pass and low-pass frames are each added only when the entity has that point.
        if (effectorEntity.getHpfPointEntity() != null) {
            mListBytes.add(activity.beforeSending.getDataEffectorHighPass(effectorEntity.getHpfPointEntity().genSetEchoHpf()));
        }

        if (effectorEntity.getLpfPointEntity() != null) {
            mListBytes.add(activity.beforeSending.getDataEffectorLowPass(effectorEntity.getLpfPointEntity().genSetEchoLpf()));
        }

        if (effectorEntity.getEqUiList() != null && effectorEntity.getEqUiList().size() != 0) {
            for (int i = 0; i < effectorEntity.getEqUiList().size(); i++) {
                mListBytes.add(activity.beforeSending.getDataEffectorEq(effectorEntity.sendSetEq(i)));
            }
        }
        // A second pass frame after the EQ frames, so the effector run also ends with a pass
        // frame.
        mListBytes.add(activity.beforeSending.getDataEffectorEqPass(effectorEntity.sendSetPass()));
        // Snapshot for the worker thread; at least 41 frames means at least about 4.1 s per run.
        List<byte[]> listBytes = new ArrayList<>(mListBytes);
        new Thread(() -> {
            int size = listBytes.size();
            for (int i = 0; i < size; i++) {
                byte[] bytes = listBytes.get(i);
                activity.sendProtocolToStateMachine(bytes);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = Message.obtain();
                message.what = 1;
                message.arg1 = 0;
                if (i == size - 1) {
                    message.arg1 = 1;
                }
                message.obj = bytes;
                handler.sendMessage(message);

            }
        }).start();

    }

    /**
     * 开始测试 - main
     */
    private void startTestMain() {
        // Main output run: eight setters are each called first with a two-byte zero argument, then
        // with mostly empty arguments, then with the entity's values. After that come the dance
        // block and the sing block, each added only if its entity exists.
        if (mGlobalEntity == null) {
            return;
        }
        unEnableAllBtn();

        mList.clear();
        mListBytes.clear();

        if (mGlobalEntity.getMainOutputEntity() == null) {
            return;
        }
        mListBytes.add(activity.beforeSending.getDataMainOutputCompressionRatio(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelDelay(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelDelay(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataMainOutputStartLevel(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataMainOutputStartTime(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataMainOutputReleaseTime(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataMainOutputLeftChannelMute(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelMute(new byte[]{0, 0}));

        mListBytes.add(activity.beforeSending.getDataMainOutputCompressionRatio(new byte[]{}));
        // Only the two channel delays get a non-empty fixed argument in this round.
        mListBytes.add(activity.beforeSending.getDataMainOutputRightChannelDelay(new byte[]{-12, 1}));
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

        // Dance block: setDanceNoSing(true, false) runs now on the main thread, while the list is
        // being built, and the mode frame is built right after it. None of this waits for the
        // worker thread.
        MainSingOrDanceEntity mainDanceEntity = mainOutputEntity.getMainDanceEntity();
        if (mainDanceEntity != null) {
            activity.setDanceNoSing(true, false);
            mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));

            mainDanceEntity = mainOutputEntity.getMainDanceEntity();

            // Block order: mode frame, one EQ frame per entry, volume, up-to volume, echo volume,
            // reverberation volume, and finally the pass frame.
            if (mainDanceEntity.getEqUiList() != null && mainDanceEntity.getEqUiList().size() != 0) {
                for (int i = 0; i < mainDanceEntity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataMainOutputEq(mainDanceEntity.sendSetEq(i)));
                }
            }

            mListBytes.add(activity.beforeSending.getDataMainOutputVolume(mainDanceEntity.sendMusicVolume()));
            mListBytes.add(activity.beforeSending.getDataMainOutputUpToVolume(mainDanceEntity.sendReachesVolumeOfSound()));
            mListBytes.add(activity.beforeSending.getDataMainOutputVolumeOfEcho(mainDanceEntity.sendEchoEffectVolume()));
            mListBytes.add(activity.beforeSending.getDataMainOutputReverberationVolume(mainDanceEntity.sendReverberationEffectVolume()));
            mListBytes.add(activity.beforeSending.getDataMainOutputEqPass(mainDanceEntity.sendSetPass()));
        }

        // The sing block is built after the dance block. When both exist, the activity is left
        // with the setting from setDanceNoSing(false, false), because that is the last call.
        MainSingOrDanceEntity mainSingEntity = mainOutputEntity.getMainSingEntity();
        if (mainSingEntity != null) {
            activity.setDanceNoSing(false, false);
            mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));

            mainSingEntity = mainOutputEntity.getMainSingEntity();

            if (mainSingEntity.getEqUiList() != null && mainSingEntity.getEqUiList().size() != 0) {
                for (int i = 0; i < mainSingEntity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataMainOutputEq(mainSingEntity.sendSetEq(i)));
                }
            }

            mListBytes.add(activity.beforeSending.getDataMainOutputVolume(mainSingEntity.sendMusicVolume()));
            mListBytes.add(activity.beforeSending.getDataMainOutputUpToVolume(mainSingEntity.sendReachesVolumeOfSound()));
            mListBytes.add(activity.beforeSending.getDataMainOutputVolumeOfEcho(mainSingEntity.sendEchoEffectVolume()));
            mListBytes.add(activity.beforeSending.getDataMainOutputReverberationVolume(mainSingEntity.sendReverberationEffectVolume()));
            mListBytes.add(activity.beforeSending.getDataMainOutputEqPass(mainSingEntity.sendSetPass()));
        }

        // Snapshot for the worker. A run with both blocks and 10 EQ entries each has 24 + 2 × (1 +
        // 10 + 5) = 56 frames, about 5.6 s.
        List<byte[]> listBytes = new ArrayList<>(mListBytes);
        new Thread(() -> {
            int size = listBytes.size();
            for (int i = 0; i < size; i++) {
                byte[] bytes = listBytes.get(i);
                activity.sendProtocolToStateMachine(bytes);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = Message.obtain();
                message.what = 1;
                message.arg1 = 0;
                if (i == size - 1) {
                    message.arg1 = 1;
                }
                message.obj = bytes;
                handler.sendMessage(message);

            }
        }).start();

    }

    /**
     * 开始测试 - center
     */
    private void startTestCenter() {
        // Center output run: six setters go through three rounds (two-byte zero argument, then
        // mostly empty arguments with a fixed one for the delay, then entity values). The dance
        // and sing blocks then place a high-pass-and-slope frame between their EQ frames and their
        // volume frames.
        if (mGlobalEntity == null) {
            return;
        }
        unEnableAllBtn();

        mList.clear();
        mListBytes.clear();

        if (mGlobalEntity.getCenterOutputEntity() == null) {
            return;
        }

        mListBytes.add(activity.beforeSending.getDataCenterOutputCompressionRatio(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataCenterOutputTimeDelay(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataCenterOutputStartLevel(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataCenterOutputStartTime(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataCenterOutputReleaseTime(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataCenterOutputMute(new byte[]{0, 0}));

        mListBytes.add(activity.beforeSending.getDataCenterOutputCompressionRatio(new byte[]{}));
        // Only the delay setter gets a non-empty fixed argument in this round.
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



        // Dance block: the mode is set on the activity and its frame built while the list is
        // assembled, as in the main run.
        CenterSingOrDanceEntity centerDanceEntity = centerOutputEntity.getCenterDanceEntity();
        if (centerDanceEntity != null) {
            activity.setDanceNoSing(true, false);
            mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));

            centerDanceEntity = centerOutputEntity.getCenterDanceEntity();

            if (centerDanceEntity.getEqUiList() != null && centerDanceEntity.getEqUiList().size() != 0) {
                for (int i = 0; i < centerDanceEntity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataCenterOutputEq(centerDanceEntity.sendSetEq(i)));
                }
            }



            // Optional. When it is absent, the block goes straight from the EQ frames to the
            // volume frames.
            HpfOrLpfPointEntity hpfPointEntity = centerDanceEntity.getHpfPointEntity();
            if (hpfPointEntity != null) {
                mListBytes.add(activity.beforeSending.getDataCenterOutputHighPassAndFilterSlop(hpfPointEntity.genSetHpfAndSlope()));
            }

            mListBytes.add(activity.beforeSending.getDataCenterOutputVolume(centerDanceEntity.sendMusicVolume()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputVolumeReached(centerDanceEntity.sendReachesVolumeOfSound()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputVolumeOfEcho(centerDanceEntity.sendEchoEffectVolume()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputReverberationVolume(centerDanceEntity.sendReverberationEffectVolume()));
            // The pass frame ends the dance block.
            mListBytes.add(activity.beforeSending.getDataCenterOutputEqPass(centerDanceEntity.sendSetPass()));
        }

        // The sing block follows. When both blocks exist, the activity ends up in the sing
        // setting.
        CenterSingOrDanceEntity centerSingEntity = centerOutputEntity.getCenterSingEntity();
        if (centerSingEntity != null) {
            activity.setDanceNoSing(false, false);
            mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));

            centerSingEntity = centerOutputEntity.getCenterSingEntity();

            if (centerSingEntity.getEqUiList() != null && centerSingEntity.getEqUiList().size() != 0) {
                for (int i = 0; i < centerSingEntity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataCenterOutputEq(centerSingEntity.sendSetEq(i)));
                }
            }

            HpfOrLpfPointEntity hpfPointEntity = centerSingEntity.getHpfPointEntity();
            if (hpfPointEntity != null) {
                mListBytes.add(activity.beforeSending.getDataCenterOutputHighPassAndFilterSlop(hpfPointEntity.genSetHpfAndSlope()));
            }

            mListBytes.add(activity.beforeSending.getDataCenterOutputVolume(centerSingEntity.sendMusicVolume()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputVolumeReached(centerSingEntity.sendReachesVolumeOfSound()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputVolumeOfEcho(centerSingEntity.sendEchoEffectVolume()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputReverberationVolume(centerSingEntity.sendReverberationEffectVolume()));
            mListBytes.add(activity.beforeSending.getDataCenterOutputEqPass(centerSingEntity.sendSetPass()));
        }

        // Snapshot for the worker. Each block adds 1 mode frame, its EQ frames, 0 or 1 high-pass
        // frame and 5 volume and pass frames to the 18 leading frames.
        List<byte[]> listBytes = new ArrayList<>(mListBytes);
        new Thread(() -> {
            int size = listBytes.size();
            for (int i = 0; i < size; i++) {
                byte[] bytes = listBytes.get(i);
                activity.sendProtocolToStateMachine(bytes);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = Message.obtain();
                message.what = 1;
                message.arg1 = 0;
                if (i == size - 1) {
                    message.arg1 = 1;
                }
                message.obj = bytes;
                handler.sendMessage(message);

            }
        }).start();

    }

    /**
     * 开始测试 - subwoofer
     */
    private void startTestSubwoofer() {
        // Subwoofer run: six setters go through three rounds as in the center run. The dance and
        // sing blocks then add EQ, optional high-pass and low-pass, volume, reached volume and
        // pass frames; no echo or reverberation volumes are sent here.
        if (mGlobalEntity == null) {
            return;
        }
        unEnableAllBtn();

        mList.clear();
        mListBytes.clear();

        if (mGlobalEntity.getSubwooferOutputEntity() == null) {
            return;
        }

        mListBytes.add(activity.beforeSending.getDataSubwooferCompressionRatio(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataSubwooferTimeDelay(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataSubwooferStartLevel(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataSubwooferStartTime(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataSubwooferReleaseTime(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataSubwooferMute(new byte[]{0, 0}));

        mListBytes.add(activity.beforeSending.getDataSubwooferCompressionRatio(new byte[]{}));
        // Only the delay setter gets a non-empty fixed argument in this round.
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


        // Dance block: the mode is set on the activity and its frame built while the list is
        // assembled, before the worker starts.
        SubwooferSingOrDanceEntity subwooferDanceEntity = subwooferOutputEntity.getSubwooferDanceEntity();
        if (subwooferDanceEntity != null) {
            activity.setDanceNoSing(true, false);
            mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));

            subwooferDanceEntity = subwooferOutputEntity.getSubwooferDanceEntity();

            if (subwooferDanceEntity.getEqUiList() != null && subwooferDanceEntity.getEqUiList().size() != 0) {
                for (int i = 0; i < subwooferDanceEntity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataSubwooferEq(subwooferDanceEntity.sendSetEq(i)));
                }
            }

            // The high-pass and low-pass points both build their frames with genSetSubwoofer, and
            // each frame is added only if its point exists.
            HpfOrLpfPointEntity hpfPointEntity = subwooferDanceEntity.getHpfPointEntity();
            if (hpfPointEntity != null) {
                mListBytes.add(activity.beforeSending.getDataSubwooferHighPass(hpfPointEntity.genSetSubwoofer()));
            }

            HpfOrLpfPointEntity lpfPointEntity = subwooferDanceEntity.getLpfPointEntity();
            if (lpfPointEntity != null) {
                mListBytes.add(activity.beforeSending.getDataSubwooferLowPass(lpfPointEntity.genSetSubwoofer()));
            }

            mListBytes.add(activity.beforeSending.getDataSubwooferVolume(subwooferDanceEntity.sendMusicVolume()));
            mListBytes.add(activity.beforeSending.getDataSubwooferVolumeReached(subwooferDanceEntity.sendReachesVolumeOfSound()));
            // The pass frame ends the dance block.
            mListBytes.add(activity.beforeSending.getDataSubwooferEqPass(subwooferDanceEntity.sendSetPass()));
        }

        // The sing block follows the dance block. When both exist, the activity is left in the
        // sing setting.
        SubwooferSingOrDanceEntity subwooferSingEntity = subwooferOutputEntity.getSubwooferSingEntity();
        if (subwooferSingEntity != null) {
            activity.setDanceNoSing(false, false);
            mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));

            subwooferSingEntity = subwooferOutputEntity.getSubwooferSingEntity();

            if (subwooferSingEntity.getEqUiList() != null && subwooferSingEntity.getEqUiList().size() != 0) {
                for (int i = 0; i < subwooferSingEntity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataSubwooferEq(subwooferSingEntity.sendSetEq(i)));
                }
            }

            HpfOrLpfPointEntity hpfPointEntity = subwooferSingEntity.getHpfPointEntity();
            if (hpfPointEntity != null) {
                mListBytes.add(activity.beforeSending.getDataSubwooferHighPass(hpfPointEntity.genSetSubwoofer()));
            }

            HpfOrLpfPointEntity lpfPointEntity = subwooferSingEntity.getLpfPointEntity();
            if (lpfPointEntity != null) {
                mListBytes.add(activity.beforeSending.getDataSubwooferLowPass(lpfPointEntity.genSetSubwoofer()));
            }

            mListBytes.add(activity.beforeSending.getDataSubwooferVolume(subwooferSingEntity.sendMusicVolume()));
            mListBytes.add(activity.beforeSending.getDataSubwooferVolumeReached(subwooferSingEntity.sendReachesVolumeOfSound()));
            mListBytes.add(activity.beforeSending.getDataSubwooferEqPass(subwooferSingEntity.sendSetPass()));
        }

        // Snapshot for the worker. With no EQ entries and both filters present, each block adds 1
        // + 2 + 3 = 6 frames after the 18 leading ones.
        List<byte[]> listBytes = new ArrayList<>(mListBytes);
        new Thread(() -> {
            int size = listBytes.size();
            for (int i = 0; i < size; i++) {
                byte[] bytes = listBytes.get(i);
                activity.sendProtocolToStateMachine(bytes);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = Message.obtain();
                message.what = 1;
                message.arg1 = 0;
                if (i == size - 1) {
                    message.arg1 = 1;
                }
                message.obj = bytes;
                handler.sendMessage(message);

            }
        }).start();

    }

    /**
     * 开始测试 - rear
     */
    private void startTestRear() {
        // Rear output run: the same three rounds of eight setters as the main run, including the
        // fixed argument on both delays, followed by the dance and sing blocks.
        if (mGlobalEntity == null) {
            return;
        }
        unEnableAllBtn();

        mList.clear();
        mListBytes.clear();

        if (mGlobalEntity.getRearOutputEntity() == null) {
            return;
        }

        mListBytes.add(activity.beforeSending.getDataRearOutputCompressionRatio(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataRearOutputRightChannelDelay(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataRearOutputLeftChannelDelay(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataRearOutputStartLevel(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataRearOutputStartTime(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataRearOutputReleaseTime(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataRearOutputLeftChannelMute(new byte[]{0, 0}));
        mListBytes.add(activity.beforeSending.getDataRearOutputRightChannelMute(new byte[]{0, 0}));

        mListBytes.add(activity.beforeSending.getDataRearOutputCompressionRatio(new byte[]{}));
        // Both channel delays take a fixed two-byte argument; the other six take empty arguments.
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


        // Dance block: the mode is set on the activity and its frame built now, before the worker
        // starts.
        RearSingOrDanceEntity rearDanceEntity = rearOutputEntity.getRearDanceEntity();
        if (rearDanceEntity != null) {
            activity.setDanceNoSing(true, false);
            mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));

            rearDanceEntity = rearOutputEntity.getRearDanceEntity();

            if (rearDanceEntity.getEqUiList() != null && rearDanceEntity.getEqUiList().size() != 0) {
                for (int i = 0; i < rearDanceEntity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataRearOutputEq(rearDanceEntity.sendSetEq(i)));
                }
            }

            mListBytes.add(activity.beforeSending.getDataRearOutputVolume(rearDanceEntity.sendMusicVolume()));
            mListBytes.add(activity.beforeSending.getDataRearOutputVolumeReached(rearDanceEntity.sendReachesVolumeOfSound()));
            mListBytes.add(activity.beforeSending.getDataRearOutputVolumeOfEcho(rearDanceEntity.sendEchoEffectVolume()));
            mListBytes.add(activity.beforeSending.getDataRearOutputReverberationVolume(rearDanceEntity.sendReverberationEffectVolume()));
            // In the rear blocks the optional high-pass frame comes after the pass frame, so a
            // block does not always end with the pass frame.
            mListBytes.add(activity.beforeSending.getDataRearOutputEqPass(rearDanceEntity.sendSetPass()));

            HpfOrLpfPointEntity subwooferDanceEntityHpfPointEntity = rearDanceEntity.getHpfPointEntity();
            if (subwooferDanceEntityHpfPointEntity != null) {
                mListBytes.add(activity.beforeSending.getDataRearOutputHighPass(subwooferDanceEntityHpfPointEntity.genSetHpf()));
            }
        }

        // The sing block follows the dance block, in the same order, and leaves the activity in
        // the sing setting.
        RearSingOrDanceEntity rearSingEntity = rearOutputEntity.getRearSingEntity();
        if (rearSingEntity != null) {
            activity.setDanceNoSing(false, false);
            mListBytes.add(activity.beforeSending.getDataAutomaticOrManualAndSingOrDance(new byte[]{}));

            rearSingEntity = rearOutputEntity.getRearSingEntity();

            if (rearSingEntity.getEqUiList() != null && rearSingEntity.getEqUiList().size() != 0) {
                for (int i = 0; i < rearSingEntity.getEqUiList().size(); i++) {
                    mListBytes.add(activity.beforeSending.getDataRearOutputEq(rearSingEntity.sendSetEq(i)));
                }
            }

            mListBytes.add(activity.beforeSending.getDataRearOutputVolume(rearSingEntity.sendMusicVolume()));
            mListBytes.add(activity.beforeSending.getDataRearOutputVolumeReached(rearSingEntity.sendReachesVolumeOfSound()));
            mListBytes.add(activity.beforeSending.getDataRearOutputVolumeOfEcho(rearSingEntity.sendEchoEffectVolume()));
            mListBytes.add(activity.beforeSending.getDataRearOutputReverberationVolume(rearSingEntity.sendReverberationEffectVolume()));
            mListBytes.add(activity.beforeSending.getDataRearOutputEqPass(rearSingEntity.sendSetPass()));

            HpfOrLpfPointEntity subwooferDanceEntityHpfPointEntity = rearSingEntity.getHpfPointEntity();
            if (subwooferDanceEntityHpfPointEntity != null) {
                mListBytes.add(activity.beforeSending.getDataRearOutputHighPass(subwooferDanceEntityHpfPointEntity.genSetHpf()));
            }
        }

        // Snapshot for the worker. The message that re-enables the buttons belongs to whichever
        // frame is last, which here can be the sing block's high-pass frame.
        List<byte[]> listBytes = new ArrayList<>(mListBytes);
        new Thread(() -> {
            int size = listBytes.size();
            for (int i = 0; i < size; i++) {
                byte[] bytes = listBytes.get(i);
                activity.sendProtocolToStateMachine(bytes);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = Message.obtain();
                message.what = 1;
                message.arg1 = 0;
                if (i == size - 1) {
                    message.arg1 = 1;
                }
                message.obj = bytes;
                handler.sendMessage(message);

            }
        }).start();

    }


    /**
     * Shows one row per string in the list it was given, which is the dialog's mList itself. Each
     * row shows its index and the hex text.
     */
    static class AutomatedTestRecycleViewAdapter extends RecyclerView.Adapter<AutomatedTestRecycleViewAdapter.AutomatedTestHolder> {
        /**
         * The same list object as the dialog's mList. The adapter never changes it; it only reads
         * from it.
         */
        private List<String> mList;

        AutomatedTestRecycleViewAdapter(List<String> mList) {
            this.mList = mList;
        }

        @NotNull
        @Override
        public AutomatedTestHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            // The row layout is inflated without attaching it to the parent, because RecyclerView
            // attaches it itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fourinone_layout_rv_automated_test_item, parent, false);
            return new AutomatedTestHolder(view);
        }

        @Override
        public void onBindViewHolder(@NotNull AutomatedTestHolder holder, int position) {
            // The row number is the zero-based adapter position, so the first frame of a run shows
            // as 0.
            holder.tv1.setText(String.valueOf(position));
            holder.tv2.setText(mList.get(position));
        }

        @Override
        public int getItemCount() {
            // Reads the shared list on every call, so the count follows what MyHandler has
            // appended once the adapter is notified.
            return mList.size();
        }

        /**
         * Holds the two text views of a row, which are looked up once when the holder is created.
         */
        static class AutomatedTestHolder extends RecyclerView.ViewHolder {

            TextView tv1;
            TextView tv2;

            AutomatedTestHolder(View itemView) {
                super(itemView);
                // tv1 shows the row number and tv2 shows the hex content.
                tv1 = itemView.findViewById(R.id.tv_num);
                tv2 = itemView.findViewById(R.id.tv_protocol_content);
            }
        }
    }


}
