/*
 * Shows a full-screen dialog for editing a rear output stage. Four volume levels come from the
 * sing or dance sub-entity. Start level, start time, release time, compression ratio, left and
 * right delay and two channel mutes are held on the output entity. The ten numeric settings each
 * have a tab row, an EditText typed into through the in-app SafeKeyboard and a ViewPager page with
 * a rotary control; the two mutes have a label and a toggle page instead. Every edit, whether from
 * focus loss, a dial drag or a toggle, is clamped, written back into the entity objects and
 * rendered by the matching on* helper. When that helper's flag is true, the change is also
 * forwarded to the OnFragmentInteractionListener. The fragment must be built through newInstance,
 * and onActivityCreated must bind views and create the keyboard before onStart runs initView.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.mk1517.app.utils.EqDefaultConstant;
import cn.jaltevio.mk1517.mvp.model.entity.RearOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.RearSingOrDanceEntity;
import cn.jaltevio.mk1517.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;
import cn.jaltevio.fourinone.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

//输出矩阵左平衡通道调节    -- 后级输出
public class RearOutputLeftControlDialog extends DialogFragment implements CustomAdapt {

    /**
     * Bundle keys shared by newInstance and onCreate: the output entity, the sing-or-dance choice
     * and the automatic-type flag.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Output-stage settings, changed in place by every control except the four volumes; its dance
     * or sing sub-entity becomes mSingOrDanceEntity.
     */
    private RearOutputEntity mEntity;
    /**
     * Holds the four volumes as doubled step values (0..200 after clamping) plus their +/- sign
     * flags; the second argument decides which sub-entity this is.
     */
    private RearSingOrDanceEntity mSingOrDanceEntity;

    /**
     * Working copies of the mute state. setTurn overwrites them from mEntity before the toggle
     * listeners exist, so the initial true is never what the first click flips.
     */
    private boolean isLeftChanelMute = true;
    private boolean isRightChanelMute = true;

    /**
     * Pager whose page order must match the indices setSelectTab uses: 0-3 volumes, 4 start level,
     * 5 start time, 6 release time, 7 compression ratio, 8-9 delays, 10-11 mutes.
     */
    @BindView(R2.id.view_pager)
    NoSlipViewPager mViewPager;
    /**
     * Rebuilt by setTurn on every onStart; the adapter reads pages from it by position.
     */
    private List<View> mViewList;
    /**
     * Created in initView after setTurn has filled mViewList; setSelectTab refreshes it after
     * every switch.
     */
    private PagerAdapter mPagerAdapter;

    /**
     * Filled from the third argument in onCreate.
     */
    private boolean isAutomaticNoManualType;

    /**
     * Clickable tab rows; setSelectTab clears all of them through noSelectTab and then selects
     * one, so at most one row is highlighted.
     */
    @BindView(R2.id.tv_music_volume)
    ViewGroup trMusicVolume; //音乐音量
    @BindView(R2.id.tv_reaches_volume_of_sound)
    ViewGroup trReachesVolumeOfSound; //混响声音量
    @BindView(R2.id.tv_echo_effect_volume)
    ViewGroup trEchoEffectVolume; //回声效果音量
    @BindView(R2.id.tv_reverberation_effect_volume)
    ViewGroup trReverberationEffectVolume; //混响效果音量
    @BindView(R2.id.tv_start_level)
    ViewGroup trStartLevel; //启动电平
    @BindView(R2.id.tv_start_time)
    ViewGroup trStartTime; //斜坡启动时间
    @BindView(R2.id.tv_release_time)
    ViewGroup trReleaseTime; //压限释放时间
    @BindView(R2.id.tv_pressure_limit_proportion)
    ViewGroup trPressureLimitProportion; //压限比例
    @BindView(R2.id.tv_left_channel_delay)
    ViewGroup trLeftChannelDelay; //左通道延迟
    @BindView(R2.id.tv_right_channel_delay)
    ViewGroup trRightChannelDelay; //右通道延迟
    @BindView(R2.id.tv_left_chanel)
    ViewGroup trLeftChanel; //左静音
    @BindView(R2.id.tv_right_chanel)
    ViewGroup trRightChanel; //右静音

    /**
     * Value fields registered with SafeKeyboard. Their text is both the output of the on* helpers,
     * including unit suffixes, and the input parsed when focus leaves the field.
     */
    @BindView(R2.id.tv_music_volume_value)
    EditText tvMusicVolume; //音乐音量
    @BindView(R2.id.tv_reaches_volume_of_sound_value)
    EditText tvReachesVolumeOfSound; //混响声音量
    @BindView(R2.id.tv_echo_effect_volume_value)
    EditText tvEchoEffectVolume; //回声效果音量
    @BindView(R2.id.tv_reverberation_effect_volume_value)
    EditText tvReverberationEffectVolume; //混响效果音量
    @BindView(R2.id.tv_start_level_value)
    EditText tvStartLevel; //启动电平
    @BindView(R2.id.tv_start_time_value)
    EditText tvStartTime; //启动时间
    @BindView(R2.id.tv_release_time_value)
    EditText tvReleaseTime; //释放时间
    @BindView(R2.id.tv_pressure_limit_proportion_value)
    EditText tvPressureLimitProportion; //压限感度
    @BindView(R2.id.tv_left_channel_delay_value)
    EditText tvLeftChannelDelay; //左通道延迟
    @BindView(R2.id.tv_right_channel_delay_value)
    EditText tvRightChannelDelay; //右通道延迟

    /**
     * Read-only mute labels: they show the mute text when the channel is muted and are empty
     * otherwise.
     */
    @BindView(R2.id.tv_left_chanel_value)
    TextView tvLeftChanel; //左
    @BindView(R2.id.tv_right_chanel_value)
    TextView tvRightChanel; //右

    /**
     * These three bound views are handed to SafeKeyboard's constructor; the panel and the outer
     * layout also route taps through onClickView.
     */
    @BindView(R2.id.dialog_fragment_left)
    LinearLayout cvPanel;
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;
    @BindView(R2.id.main_left_layout)
    ConstraintLayout mainLayout;

    /**
     * Created once in onActivityCreated and reused if the view is bound again; it is null before
     * that, which is why dismiss and onClickView test it.
     */
    private SafeKeyboard safeKeyboard;

    /**
     * Per-field edit-session flags. Each is set when its field first gains focus and cleared when
     * focus leaves, so the parse-and-commit step runs once per session.
     */
    private boolean isMusicVolumeInput = false;
    private boolean isReachesVolumeOfSoundInput = false;
    private boolean isEchoEffectVolumeInput = false;
    private boolean isReverberationEffectVolumeInput = false;
    private boolean isStartLevelInput = false;
    private boolean isStartTimeInput = false;
    private boolean isReleaseTimeInput = false;
    private boolean isPressureProportionInput = false;
    private boolean isLeftChanelDelayInput = false;
    private boolean isRightChanelDelayInput = false;

    /**
     * Binding made against the dialog in onActivityCreated and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * When true, the overridden dismiss closes at once without asking the keyboard first;
     * onDestroyView sets it and the dismiss path clears it again.
     */
    private boolean ignoreCondition;

    /**
     * Public no-argument constructor so the framework can recreate the fragment; real data always
     * comes through the arguments set by newInstance.
     */
    public RearOutputLeftControlDialog() {
    }

    private OnFragmentInteractionListener mListener;

    /**
     * The listener receives every committed change and the dismissal notice; onDetach drops it.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Packs the entity and both flags into the arguments Bundle so they survive fragment
     * recreation; onCreate reads them back in the same keys.
     */
    public static RearOutputLeftControlDialog newInstance(RearOutputEntity entity, boolean isSingOrDance, boolean isAutomaticNoManualType) {
        RearOutputLeftControlDialog fragment = new RearOutputLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        args.putBoolean(ARG_PARAM2, isSingOrDance);
        args.putBoolean(ARG_PARAM3, isAutomaticNoManualType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mEntity and mSingOrDanceEntity stay null and every later step that
        // reads them fails, so creation must go through newInstance.
        if (getArguments() != null) {
            mEntity = (RearOutputEntity) getArguments().getSerializable(ARG_PARAM1);
            boolean isSingOrDance = getArguments().getBoolean(ARG_PARAM2, false);
            isAutomaticNoManualType = getArguments().getBoolean(ARG_PARAM3, false);
            // Picks which sub-entity the four volume dials, fields and sign buttons edit; false or
            // a missing flag selects the sing entity.
            if (isSingOrDance) {
                mSingOrDanceEntity = mEntity.getRearDanceEntity();
            } else {
                mSingOrDanceEntity = mEntity.getRearSingEntity();
            }
        }
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // rather than later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        // Cleared so the first user dismissal goes through the keyboard check in the overridden
        // dismiss.
        ignoreCondition = false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Dialog subclass whose dismiss first lets the keyboard close. requireNonNull throws if
        // the fragment is no longer attached to an activity.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // Set by onDestroyView so teardown is never held up by the keyboard; it is reset
                // right away so the next dismissal checks again.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else {
                    // If SafeKeyboard reports that it still needs handling, this call only hides
                    // the keyboard and the dialog stays open; otherwise the dialog closes
                    // normally.
                    if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
                        safeKeyboard.hideKeyboard();
                    } else {
                        super.dismiss();
                    }
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; ButterKnife binds later against the
        // dialog's view tree, not this returned view.
        return inflater.inflate(R.layout.mk1517_dialog_fragment_left_main_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window setup needs the Dialog built in onCreateDialog; if either the dialog or its
        // window is missing, nothing is bound and no keyboard is created.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Pan rather than resize, and keep the system input method hidden, because all
                // value entry goes through SafeKeyboard.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // Fill the whole screen with no dim and a transparent background, so only the
                // layout's own panels are visible.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.dimAmount = 0.0f;
                window.setAttributes(windowParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binding must happen before the SafeKeyboard constructor below, because it
                // receives the bound container and layout views.
                unbinder = ButterKnife.bind(this, dialog);
                // An existing keyboard is kept when the view is bound again; the ten value fields
                // are registered with it again either way.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.mk1517_layout_keyboard_containor, R.id.safe_keyboard_letter, mainLayout, cvPanel);
                }
                // Only the ten numeric EditTexts are registered; the mute labels are plain
                // TextViews and never take keyboard input.
                safeKeyboard.putEditText(tvMusicVolume);
                safeKeyboard.putEditText(tvReachesVolumeOfSound);
                safeKeyboard.putEditText(tvEchoEffectVolume);
                safeKeyboard.putEditText(tvReverberationEffectVolume);
                safeKeyboard.putEditText(tvStartLevel);
                safeKeyboard.putEditText(tvStartTime);
                safeKeyboard.putEditText(tvReleaseTime);
                safeKeyboard.putEditText(tvPressureLimitProportion);
                safeKeyboard.putEditText(tvLeftChannelDelay);
                safeKeyboard.putEditText(tvRightChannelDelay);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onActivityCreated has bound the views, so pages, listeners and the adapter
        // are rebuilt every time the fragment starts.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies AutoSize density with the 1920 dp width used by getSizeInDp and isBaseOnWidth,
        // so the dialog lays out against the same design width.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a switch to landscape reapplies the 1920 dp density on the activity; portrait
        // changes are left to the superclass.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()),
                    1920, true);
        }
    }

    private void initView() {
        // Order matters. init writes the starting texts before initEdit installs focus handlers,
        // and setTurn fills the page list the adapter reads. Only after the adapter is set can
        // setSelectTab touch the pager.
        init();
        initEdit(); //初始化输入框
        setTurn(); //初始化转盘
        // Fixed-page adapter: each page is a prebuilt view from mViewList, added and removed by
        // position, with the view itself as the page key.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public int getCount() {
                return mViewList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(mViewList.get(position));
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // Opens on the music volume tab; passing the EditText also selects all of its text.
        setSelectTab(tvMusicVolume, 0);
    }

    private void initEdit() {
        // Each of the ten focus handlers follows one pattern. First focus selects its tab and
        // opens a session; losing focus with an open session parses, clamps, stores, renders and
        // reports the value; any other combination just clears the flag.
        tvMusicVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Logs each focus change of the music field.
                Timber.e("music onFocusChange:");
                if ((!isMusicVolumeInput) && b) { //获取焦点
                    setSelectTab(view, 0);
                    isMusicVolumeInput = true;
                } else if (isMusicVolumeInput && (!b)) {
                    // The field text still carries the " %" suffix written by onMusicVolume;
                    // EqCoordinateTransferUtil turns the text into a double before clamping.
                    double db = EqCoordinateTransferUtil.onGainValueFormatDouble(tvMusicVolume.getText().toString());
                    // The cast binds before the division, so the number is truncated and then
                    // halved by integer division. If parsing gives 55.7, the step is 55 / 2 = 27,
                    // stored as 54 and shown as 54 %; odd inputs round down to even.
                    int gain = (int) db / 2;
                    if (gain < 0) {
                        gain = 0;
                    } else if (gain > 100) {
                        gain = 100;
                    }
                    // The sub-entity keeps the doubled value, so stored volumes range from 0 to
                    // 200 in steps of 2.
                    mSingOrDanceEntity.setMusicVolume(gain * 2);
                    // Passing true makes the helper report the doubled value and current sign to
                    // the listener as well as rendering it.
                    onMusicVolume(gain,true);
                    isMusicVolumeInput = false;
                } else {
                    // Reached when focus arrives during an open session or leaves without one;
                    // clearing the flag lets the next focus start a fresh session.
                    isMusicVolumeInput = false;
                }
            }
        });
        tvReachesVolumeOfSound.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if ((!isReachesVolumeOfSoundInput) && b) { //获取焦点
                    setSelectTab(view, 1);
                    isReachesVolumeOfSoundInput = true;
                } else if (isReachesVolumeOfSoundInput && (!b)) {
                    // Same handling as music volume: truncate, halve, clamp to 0..100 steps, store
                    // doubled.
                    double db = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReachesVolumeOfSound.getText().toString());
                    int gain = (int) db / 2;
                    if (gain < 0) {
                        gain = 0;
                    } else if (gain > 100) {
                        gain = 100;
                    }
                    // Stored doubled so it matches the halving done by the dials and init.
                    mSingOrDanceEntity.setReachesVolumeOfSound(gain * 2);
                    onReachesVolumeOfSound(gain,true);
                    isReachesVolumeOfSoundInput = false;
                } else {
                    isReachesVolumeOfSoundInput = false;
                }
            }
        });
        tvEchoEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if ((!isEchoEffectVolumeInput) && b) { //获取焦点
                    setSelectTab(view, 2);
                    isEchoEffectVolumeInput = true;
                } else if (isEchoEffectVolumeInput && (!b)) {
                    // Same truncate-and-halve conversion and 0..100 step clamp as the other
                    // volumes.
                    double db = EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoEffectVolume.getText().toString());
                    int gain = (int) db / 2;
                    if (gain < 0) {
                        gain = 0;
                    } else if (gain > 100) {
                        gain = 100;
                    }
                    mSingOrDanceEntity.setEchoEffectVolume(gain * 2);
                    onEchoEffectVolume(gain,true);
                    isEchoEffectVolumeInput = false;
                } else {
                    isEchoEffectVolumeInput = false;
                }
            }
        });
        tvReverberationEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if ((!isReverberationEffectVolumeInput) && b) { //获取焦点
                    setSelectTab(view, 3);
                    isReverberationEffectVolumeInput = true;
                } else if (isReverberationEffectVolumeInput && (!b)) {
                    // Same truncate-and-halve conversion and 0..100 step clamp as the other
                    // volumes.
                    double db = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationEffectVolume.getText().toString());
                    int gain = (int) db / 2;
                    if (gain < 0) {
                        gain = 0;
                    } else if (gain > 100) {
                        gain = 100;
                    }
                    mSingOrDanceEntity.setReverberationEffectVolume(gain * 2);
                    onReverberationEffectVolume(gain,true);
                    isReverberationEffectVolumeInput = false;
                } else {
                    isReverberationEffectVolumeInput = false;
                }
            }
        });
        tvStartLevel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if ((!isStartLevelInput) && b) { //获取焦点
                    setSelectTab(view, 4);
                    isStartLevelInput = true;
                } else if (isStartLevelInput && (!b)) {
                    double db = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartLevel.getText().toString());
                    // Start level uses the parsed number directly, truncated toward zero and
                    // clamped to -20..14: 20 becomes 14 and -3.9 becomes -3.
                    int gain = (int) db;
                    if (gain > 14) {
                        gain = 14;
                    } else if (gain < -20) {
                        gain = -20;
                    }
                    // Unlike the volumes, start level lives on mEntity and is stored unscaled.
                    mEntity.setStartLevel(gain);
                    onStartLevel(gain,true);
                    isStartLevelInput = false;
                } else {
                    isStartLevelInput = false;
                }
            }
        });
        tvStartTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if ((!isStartTimeInput) && b) { //获取焦点
                    setSelectTab(view, 5);
                    isStartTimeInput = true;
                } else if (isStartTimeInput && (!b)) {
                    double db = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartTime.getText().toString());
                    // Start time snaps to a table entry. searchInsert gives a position in
                    // STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, the table value at that
                    // position is stored, and the position drives the display.
                    int position = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, db);
                    mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[position]);
                    onStartTime(position,true);
                    isStartTimeInput = false;
                } else {
                    isStartTimeInput = false;
                }
            }
        });
        tvReleaseTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if ((!isReleaseTimeInput) && b) { //获取焦点
                    setSelectTab(view, 6);
                    isReleaseTimeInput = true;
                } else if (isReleaseTimeInput && (!b)) {
                    double db = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReleaseTime.getText().toString());
                    // Release time snaps to RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE the same
                    // way as start time.
                    int position = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, db);
                    // The table holds doubles while the entity stores an int, so the table value
                    // is truncated when stored.
                    mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[position]);
                    onReleaseTime(position,true);
                    isReleaseTimeInput = false;
                } else {
                    isReleaseTimeInput = false;
                }
            }
        });
        tvPressureLimitProportion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if ((!isPressureProportionInput) && b) { //获取焦点
                    setSelectTab(view, 7);
                    isPressureProportionInput = true;
                } else if (isPressureProportionInput && (!b)) {
                    double db = EqCoordinateTransferUtil.onGainValueFormatDouble(tvPressureLimitProportion.getText().toString());
                    // Compression ratio snaps to an entry of
                    // PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE the same way.
                    int position = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, db);
                    mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[position]);
                    onPressureLimitProportion(position,true);
                    isPressureProportionInput = false;
                } else {
                    isPressureProportionInput = false;
                }
            }
        });
        tvLeftChannelDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if ((!isLeftChanelDelayInput) && b) { //获取焦点
                    setSelectTab(view, 8);
                    isLeftChanelDelayInput = true;
                } else if (isLeftChanelDelayInput && (!b)) {
                    double db = EqCoordinateTransferUtil.onGainValueFormatDouble(tvLeftChannelDelay.getText().toString());
                    // Delay is handled in tenths of a millisecond. An input of 12.34 becomes about
                    // 123.4, clamped to 0..500 (0 to 50 ms) and stored back as about 12.34. The
                    // display truncates to 123 tenths and shows 12.3 ms.
                    double gain = db * 10;
                    if (gain < 0) {
                        gain = 0;
                    } else if (gain > 500) {
                        gain = 500;
                    }
                    mEntity.setLeftChannelDelay(gain / 10.0);
                    // The int cast drops the fraction, so the shown and reported delay can be
                    // slightly below the stored one.
                    onLeftChannelDelay((int) gain,true);
                    isLeftChanelDelayInput = false;
                } else {
                    isLeftChanelDelayInput = false;
                }
            }
        });
        tvRightChannelDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if ((!isRightChanelDelayInput) && b) { //获取焦点
                    setSelectTab(view, 9);
                    isRightChanelDelayInput = true;
                } else if (isRightChanelDelayInput && (!b)) {
                    double db = EqCoordinateTransferUtil.onGainValueFormatDouble(tvRightChannelDelay.getText().toString());
                    // Right delay uses the same tenths scale and 0..500 clamp as the left.
                    double gain = db * 10;
                    if (gain < 0) {
                        gain = 0;
                    } else if (gain > 500) {
                        gain = 500;
                    }
                    // Stored in milliseconds; the dial handlers multiply by 10 again to get back
                    // to tenths.
                    mEntity.setRightChannelDelay(gain / 10.0);
                    onRightChannelDelay((int) gain,true);
                    isRightChanelDelayInput = false;
                } else {
                    isRightChanelDelayInput = false;
                }
            }
        });
    }

    /**
     * Highlights one tab row and shows its page. Both are chosen by the index, so the branches
     * here, the row order and mViewList must agree.
     */
    private void setSelectTab(View v, int index) {
        // Indices 0-9 are numeric tabs with text entry and 10-11 are mutes; any other index
        // changes nothing except the adapter refresh at the end.
        if (index >= 0 && index < 10) {
            if (index == 0) {
                mViewPager.setCurrentItem(0);
                noSelectTab();
                trMusicVolume.setSelected(true);
            } else if (index == 1) {
                mViewPager.setCurrentItem(1);
                noSelectTab();
                trReachesVolumeOfSound.setSelected(true);
            } else if (index == 2) {
                mViewPager.setCurrentItem(2);
                noSelectTab();
                trEchoEffectVolume.setSelected(true);
            } else if (index == 3) {
                mViewPager.setCurrentItem(3);
                noSelectTab();
                trReverberationEffectVolume.setSelected(true);
            } else if (index == 4) {
                mViewPager.setCurrentItem(4);
                noSelectTab();
                trStartLevel.setSelected(true);
            } else if (index == 5) {
                mViewPager.setCurrentItem(5);
                noSelectTab();
                trStartTime.setSelected(true);
            } else if (index == 6) {
                mViewPager.setCurrentItem(6);
                noSelectTab();
                trReleaseTime.setSelected(true);
            } else if (index == 7) {
                mViewPager.setCurrentItem(7);
                noSelectTab();
                trPressureLimitProportion.setSelected(true);
            } else if (index == 8) {
                mViewPager.setCurrentItem(8);
                noSelectTab();
                trLeftChannelDelay.setSelected(true);
            } else {
                mViewPager.setCurrentItem(9);
                noSelectTab();
                trRightChannelDelay.setSelected(true);
            }
            // v is the EditText when this is called from a focus handler and the tab row when
            // called from onClickView, so text selection happens only in the first case.
            if (v instanceof EditText) {
                EditText editText = (EditText) v;
                editText.setSelectAllOnFocus(true);
                editText.selectAll();
            }
            // While the keyboard is open, focus is moved to v. Moving focus away from another
            // field fires that field's handler, which commits its pending value before the new tab
            // takes over.
            if (safeKeyboard.isShow()) { //键盘显示时让当前视图获取焦点
                v.setFocusable(true); //可以获得焦点
                v.setFocusableInTouchMode(true);
                v.requestFocus();
                v.requestFocusFromTouch();
            }
        } else if (index == 10) {
            mViewPager.setCurrentItem(10);
            noSelectTab();
            trLeftChanel.setSelected(true);
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        } else if (index == 11) {
            mViewPager.setCurrentItem(11);
            noSelectTab();
            trRightChanel.setSelected(true);
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }
        // Refresh after every switch; the list of pages itself is not changed here.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears all twelve rows so the caller's following setSelected(true) leaves a single
     * highlight.
     */
    private void noSelectTab() {
        trMusicVolume.setSelected(false);
        trReachesVolumeOfSound.setSelected(false);
        trEchoEffectVolume.setSelected(false);
        trReverberationEffectVolume.setSelected(false);
        trStartLevel.setSelected(false);
        trStartTime.setSelected(false);
        trReleaseTime.setSelected(false);
        trPressureLimitProportion.setSelected(false);
        trLeftChannelDelay.setSelected(false);
        trRightChannelDelay.setSelected(false);
        trLeftChanel.setSelected(false);
        trRightChanel.setSelected(false);
    }

    /**
     * Builds the twelve pages in the order setSelectTab expects and wires each control directly to
     * the entities. A tap on a page's empty area closes the keyboard.
     */
    private void setTurn() {
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        //音乐音量
        View musicVolume = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        // Tapping the page background only closes the keyboard; the value is left unchanged.
        musicVolume.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout musicLinearLayout = musicVolume.findViewById(R.id.ll_layout);
        final TextView addMusicVolume = musicVolume.findViewById(R.id.effect_switch);
        musicLinearLayout.setVisibility(View.VISIBLE);
        // The sign button shows + or - from the stored flag. A click flips the flag and resends
        // the unchanged volume, so the listener learns the new sign.
        addMusicVolume.setSelected(true);
        if (mSingOrDanceEntity.isMusicVolumeSymbol()) {
            addMusicVolume.setText("+");
        } else {
            addMusicVolume.setText("-");
        }
        addMusicVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mSingOrDanceEntity.isMusicVolumeSymbol()) {
                    addMusicVolume.setText("+");
                    mSingOrDanceEntity.setMusicVolumeSymbol(true);
                    // The stored doubled value is halved back to a step because onMusicVolume
                    // doubles it again.
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2,true);
                } else {
                    addMusicVolume.setText("-");
                    mSingOrDanceEntity.setMusicVolumeSymbol(false);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2,true);
                }
            }
        });
        EffectTurnTableCombinationLayout musicTurn = musicVolume.findViewById(R.id.cl_turn);
        musicTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        musicTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallAngle) {
                // The small dial moves four steps per unit and the big dial one. With a stored 100
                // (step 50), a small angle of 3 gives 62, stored as 124 and shown as 124 %; steps
                // are clamped to 0..100.
                int musicVolumeGain = (mSingOrDanceEntity.getMusicVolume() / 2) + (smallAngle * 4);
                if (musicVolumeGain < 0) {
                    musicVolumeGain = 0;
                } else if (musicVolumeGain > 100) {
                    musicVolumeGain = 100;
                }
                mSingOrDanceEntity.setMusicVolume(musicVolumeGain * 2);
                onMusicVolume(musicVolumeGain,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int bigAngle) {
                // Big dial: one step per unit, with the same clamp and doubling as the small dial.
                int musicVolumeGain = (mSingOrDanceEntity.getMusicVolume() / 2) + bigAngle;
                if (musicVolumeGain < 0) {
                    musicVolumeGain = 0;
                } else if (musicVolumeGain > 100) {
                    musicVolumeGain = 100;
                }
                mSingOrDanceEntity.setMusicVolume(musicVolumeGain * 2);
                onMusicVolume(musicVolumeGain,true);
            }
        });

        //混响声音量
        View reachesVolume = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        reachesVolume.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout reachesLinearLayout = reachesVolume.findViewById(R.id.ll_layout);
        final TextView addReachesVolumeOfSound = reachesVolume.findViewById(R.id.effect_switch);
        reachesLinearLayout.setVisibility(View.VISIBLE);
        addReachesVolumeOfSound.setSelected(true);
        // Same sign-button handling as music volume, reading and flipping the reverb volume's own
        // flag.
        if (mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
            addReachesVolumeOfSound.setText("+");
        } else {
            addReachesVolumeOfSound.setText("-");
        }
        addReachesVolumeOfSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
                    addReachesVolumeOfSound.setText("+");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(true);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2,true);
                } else {
                    addReachesVolumeOfSound.setText("-");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(false);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2,true);
                }
            }
        });
        EffectTurnTableCombinationLayout reachesTurn = reachesVolume.findViewById(R.id.cl_turn);
        reachesTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        reachesTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallAngle) {
                // Same four-steps-per-unit small dial, 0..100 step clamp and doubled storage as
                // music volume.
                int reachesGain = (mSingOrDanceEntity.getReachesVolumeOfSound() / 2) + (smallAngle * 4);
                if (reachesGain < 0) {
                    reachesGain = 0;
                } else if (reachesGain > 100) {
                    reachesGain = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(reachesGain * 2);
                onReachesVolumeOfSound(reachesGain,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int bigAngle) {
                // Big dial adds the angle directly, one step per unit.
                int reachesGain = (mSingOrDanceEntity.getReachesVolumeOfSound() / 2) + bigAngle;
                if (reachesGain < 0) {
                    reachesGain = 0;
                } else if (reachesGain > 100) {
                    reachesGain = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(reachesGain * 2);
                onReachesVolumeOfSound(reachesGain,true);
            }
        });

        //回声效果音量
        View echoEffect = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        echoEffect.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout echoEffectLinearLayout = echoEffect.findViewById(R.id.ll_layout);
        final TextView addEchoEffectVolume = echoEffect.findViewById(R.id.effect_switch);
        echoEffectLinearLayout.setVisibility(View.VISIBLE);
        addEchoEffectVolume.setSelected(true);
        // Same sign-button handling as music volume, reading and flipping the echo volume's own
        // flag.
        if (mSingOrDanceEntity.isEchoEffectVolumeSymbol()) {
            addEchoEffectVolume.setText("+");
        } else {
            addEchoEffectVolume.setText("-");
        }
        addEchoEffectVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mSingOrDanceEntity.isEchoEffectVolumeSymbol()) {
                    addEchoEffectVolume.setText("+");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(true);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume() / 2,true);
                } else {
                    addEchoEffectVolume.setText("-");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(false);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume() / 2,true);
                }
            }
        });
        EffectTurnTableCombinationLayout echoEffectTurn = echoEffect.findViewById(R.id.cl_turn);
        echoEffectTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        echoEffectTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallAngle) {
                // Same dial arithmetic as music volume: four steps per small unit, clamped, stored
                // doubled.
                int echoEffectGain = (mSingOrDanceEntity.getEchoEffectVolume() / 2) + (smallAngle * 4);
                if (echoEffectGain < 0) {
                    echoEffectGain = 0;
                } else if (echoEffectGain > 100) {
                    echoEffectGain = 100;
                }
                mSingOrDanceEntity.setEchoEffectVolume(echoEffectGain * 2);
                onEchoEffectVolume(echoEffectGain,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int bigAngle) {
                // Big dial adds the angle directly, one step per unit.
                int echoEffectGain = (mSingOrDanceEntity.getEchoEffectVolume() / 2) + bigAngle;
                if (echoEffectGain < 0) {
                    echoEffectGain = 0;
                } else if (echoEffectGain > 100) {
                    echoEffectGain = 100;
                }
                mSingOrDanceEntity.setEchoEffectVolume(echoEffectGain * 2);
                onEchoEffectVolume(echoEffectGain,true);
            }
        });

        //混响效果音量
        View reverberationEffect = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        reverberationEffect.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout reverberationEffectLinearLayout = reverberationEffect.findViewById(R.id.ll_layout);
        final TextView addReverberationEffectVolume = reverberationEffect.findViewById(R.id.effect_switch);
        reverberationEffectLinearLayout.setVisibility(View.VISIBLE);
        addReverberationEffectVolume.setSelected(true);
        // Same sign-button handling as music volume, reading and flipping the reverb effect's own
        // flag.
        if (mSingOrDanceEntity.isReverberationEffectVolumeSymbol()) {
            addReverberationEffectVolume.setText("+");
        } else {
            addReverberationEffectVolume.setText("-");
        }
        addReverberationEffectVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mSingOrDanceEntity.isReverberationEffectVolumeSymbol()) {
                    addReverberationEffectVolume.setText("+");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(true);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume() / 2,true);
                } else {
                    addReverberationEffectVolume.setText("-");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(false);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume() / 2,true);
                }
            }
        });
        EffectTurnTableCombinationLayout reverberationEffectTurn = reverberationEffect.findViewById(R.id.cl_turn);
        reverberationEffectTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        reverberationEffectTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallAngle) {
                // Same dial arithmetic as the other volumes.
                int reverberationEffectGain = (mSingOrDanceEntity.getReverberationEffectVolume() / 2) + (smallAngle * 4);
                if (reverberationEffectGain < 0) {
                    reverberationEffectGain = 0;
                } else if (reverberationEffectGain > 100) {
                    reverberationEffectGain = 100;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(reverberationEffectGain * 2);
                onReverberationEffectVolume(reverberationEffectGain,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int bigAngle) {
                // Big dial adds the angle directly, one step per unit.
                int reverberationEffectGain = (mSingOrDanceEntity.getReverberationEffectVolume() / 2) + bigAngle;
                if (reverberationEffectGain < 0) {
                    reverberationEffectGain = 0;
                } else if (reverberationEffectGain > 100) {
                    reverberationEffectGain = 100;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(reverberationEffectGain * 2);
                onReverberationEffectVolume(reverberationEffectGain,true);
            }
        });

        //启动电平
        View startLevel = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        // Non-volume pages have no sign button; only the dial and the background tap are wired.
        startLevel.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout startLevelTurn = startLevel.findViewById(R.id.cl_turn);
        startLevelTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        startLevelTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallAngle) {
                // Start level moves in its own unit. -10 plus a small angle of 2 times 4 gives -2;
                // the result is clamped to -20..14.
                int startLevelGain = (mEntity.getStartLevel()) + (smallAngle * 4);
                if (startLevelGain < -20) {
                    startLevelGain = -20;
                } else if (startLevelGain > 14) {
                    startLevelGain = 14;
                }
                mEntity.setStartLevel(startLevelGain);
                onStartLevel(startLevelGain,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int bigAngle) {
                // Big dial adds the angle directly to the level, with the same -20..14 clamp.
                int startLevelGain = (mEntity.getStartLevel()) + bigAngle;
                if (startLevelGain < -20) {
                    startLevelGain = -20;
                } else if (startLevelGain > 14) {
                    startLevelGain = 14;
                }
                mEntity.setStartLevel(startLevelGain);
                onStartLevel(startLevelGain,true);
            }
        });

        //启动时间
        View startTime = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        startTime.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout startTimeTurn = startTime.findViewById(R.id.cl_turn);
        startTimeTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        startTimeTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallAngle) {
                // Table-backed dials first find the current position from the stored value, move
                // it by the angle, clamp it to the table bounds and store the table value at the
                // new position.
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE,  mEntity.getStartTime());
                int startTimeGain = (index) + (smallAngle * 4);
                if (startTimeGain < 0) {
                    startTimeGain = 0;
                } else if (startTimeGain > (EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1)) {
                    startTimeGain = (EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1);
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTimeGain]);
                onStartTime(startTimeGain,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int bigAngle) {
                // Big dial moves one table position per unit.
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE,  mEntity.getStartTime());
                int startTimeGain = (index) + bigAngle;
                if (startTimeGain < 0) {
                    startTimeGain = 0;
                } else if (startTimeGain > (EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1)) {
                    startTimeGain = (EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1);
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTimeGain]);
                onStartTime(startTimeGain,true);
            }
        });

        //释放时间
        View releaseTime = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        releaseTime.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout releaseTimeTurn = releaseTime.findViewById(R.id.cl_turn);
        releaseTimeTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        releaseTimeTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallAngle) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime());
                // Release time's small dial moves two positions per unit, not the four used by the
                // other small dials.
                int releaseTimeGain = (index) + (smallAngle * 2);
                if (releaseTimeGain < 0) {
                    releaseTimeGain = 0;
                } else if (releaseTimeGain > (EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1)) {
                    releaseTimeGain = (EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1);
                }
                // Stored as the truncated int of the table entry, matching the focus handler.
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[releaseTimeGain]);
                onReleaseTime(releaseTimeGain,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int bigAngle) {
                // Big dial moves one table position per unit.
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime());
                int releaseTimeGain = (index) + bigAngle;
                if (releaseTimeGain < 0) {
                    releaseTimeGain = 0;
                } else if (releaseTimeGain > (EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1)) {
                    releaseTimeGain = (EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1);
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[releaseTimeGain]);
                onReleaseTime(releaseTimeGain,true);
            }
        });

        //压限比例
        View pressureLimitProportion = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        pressureLimitProportion.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout pressureLimitProportionTurn = pressureLimitProportion.findViewById(R.id.cl_turn);
        pressureLimitProportionTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        pressureLimitProportionTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallAngle) {
                // Same position-based stepping as start time, four positions per small unit, over
                // the compression ratio table.
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion());
                int pressureLimitProportionGain = (index) + (smallAngle * 4);
                if (pressureLimitProportionGain < 0) {
                    pressureLimitProportionGain = 0;
                } else if (pressureLimitProportionGain > (EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1)) {
                    pressureLimitProportionGain = (EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1);
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressureLimitProportionGain]);
                onPressureLimitProportion(pressureLimitProportionGain,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int bigAngle) {
                // Big dial moves one table position per unit.
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion());
                int pressureLimitProportionGain = (index) + bigAngle;
                if (pressureLimitProportionGain < 0) {
                    pressureLimitProportionGain = 0;
                } else if (pressureLimitProportionGain > (EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1)) {
                    pressureLimitProportionGain = (EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1);
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressureLimitProportionGain]);
                onPressureLimitProportion(pressureLimitProportionGain,true);
            }
        });

        //左通道延迟
        View leftChannelDelay = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        leftChannelDelay.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout leftChannelDelayTurn = leftChannelDelay.findViewById(R.id.cl_turn);
        leftChannelDelayTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        leftChannelDelayTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallAngle) {
                // Delays move in tenths of a millisecond. 12.3 ms is 123 tenths, and a small angle
                // of 2 adds 8 to give 131, stored as 13.1 ms; clamped to 0..500 tenths.
                double left = mEntity.getLeftChannelDelay() * 10 + (smallAngle * 4);
                if (left < 0) {
                    left = 0;
                } else if (left > 500) {
                    left = 500;
                }
                mEntity.setLeftChannelDelay(left / 10.0);
                onLeftChannelDelay((int) left,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int bigAngle) {
                // Big dial adds one tenth of a millisecond per unit.
                double left = mEntity.getLeftChannelDelay() * 10 + bigAngle;
                if (left < 0) {
                    left = 0;
                } else if (left > 500) {
                    left = 500;
                }
                mEntity.setLeftChannelDelay(left / 10.0);
                onLeftChannelDelay((int) left,true);
            }
        });

        //右通道延迟
        View rightChannelDelay = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        rightChannelDelay.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout rightChannelDelayTurn = rightChannelDelay.findViewById(R.id.cl_turn);
        rightChannelDelayTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        rightChannelDelayTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallAngle) {
                // Same tenths arithmetic and 0..500 clamp as the left delay.
                double right = mEntity.getRightChannelDelay() * 10 + (smallAngle * 4);
                if (right < 0) {
                    right = 0;
                } else if (right > 500) {
                    right = 500;
                }
                mEntity.setRightChannelDelay(right / 10.0);
                onRightChannelDelay((int) right,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int bigAngle) {
                // Big dial adds one tenth of a millisecond per unit.
                double right = mEntity.getRightChannelDelay() * 10 + bigAngle;
                if (right < 0) {
                    right = 0;
                } else if (right > 500) {
                    right = 500;
                }
                mEntity.setRightChannelDelay(right / 10.0);
                onRightChannelDelay((int) right,true);
            }
        });

        //左静音
        View leftChanel = inflater.inflate(R.layout.mk1517_dialog_select_single, null, false);
        // The mute page uses one toggle whose selected state mirrors the mute flag; the tab label
        // shows the mute text only while muted.
        final TextView leftMute = leftChanel.findViewById(R.id.effect_dialog_single);
        if (mEntity.isLeftChanelMute()) {
            leftMute.setSelected(true);
            tvLeftChanel.setText("静音");
        } else {
            leftMute.setSelected(false);
            tvLeftChanel.setText("");
        }
        // Syncs the working flag from the entity so the first click flips the real state.
        isLeftChanelMute = mEntity.isLeftChanelMute();
        // Each click flips the working flag, the entity, the toggle and the tab label together,
        // then reports the new state.
        leftMute.setOnClickListener(view -> {
            if (!isLeftChanelMute) {
                leftMute.setSelected(true);
                tvLeftChanel.setText("静音");
                isLeftChanelMute = true;
                mEntity.setLeftChanelMute(true);
            } else {
                leftMute.setSelected(false);
                tvLeftChanel.setText("");
                isLeftChanelMute = false;
                mEntity.setLeftChanelMute(false);
            }
            onLeftChanel();
        });

        //右静音
        View rightChanel = inflater.inflate(R.layout.mk1517_dialog_select_single, null, false);
        // Same mute page as the left channel, bound to the right channel's flag and label.
        final TextView rightMute = rightChanel.findViewById(R.id.effect_dialog_single);
        if (mEntity.isRightChanelMute()) {
            rightMute.setSelected(true);
            tvRightChanel.setText("静音");
        } else {
            rightMute.setSelected(false);
            tvRightChanel.setText("");
        }
        // Syncs the working flag from the entity before the listener is attached.
        isRightChanelMute = mEntity.isRightChanelMute();
        // Flips flag, entity and both views together, then reports the new state.
        rightMute.setOnClickListener(view -> {
            if (!isRightChanelMute) {
                rightMute.setSelected(true);
                tvRightChanel.setText("静音");
                isRightChanelMute = true;
                mEntity.setRightChanelMute(true);
            } else {
                rightMute.setSelected(false);
                tvRightChanel.setText("");
                isRightChanelMute = false;
                mEntity.setRightChanelMute(false);
            }
            onRightChanel();
        });

        // Insertion order is the page index: setSelectTab and the focus handlers depend on these
        // twelve positions.
        mViewList.add(musicVolume);
        mViewList.add(reachesVolume);
        mViewList.add(echoEffect);
        mViewList.add(reverberationEffect);
        mViewList.add(startLevel);
        mViewList.add(startTime);
        mViewList.add(releaseTime);
        mViewList.add(pressureLimitProportion);
        mViewList.add(leftChannelDelay);
        mViewList.add(rightChannelDelay);
        mViewList.add(leftChanel);
        mViewList.add(rightChanel);
    }

    /**
     * One handler for the surrounding space, each tab row, the panel, the outer layout and the
     * keyboard area.
     */
    @OnClick({R2.id.space, R2.id.tv_music_volume, R2.id.tv_reaches_volume_of_sound, R2.id.tv_echo_effect_volume, R2.id.tv_reverberation_effect_volume, R2.id.tv_start_level, R2.id.tv_start_time, R2.id.tv_release_time, R2.id.tv_pressure_limit_proportion, R2.id.tv_left_channel_delay, R2.id.tv_right_channel_delay, R2.id.main_left_layout, R2.id.dialog_fragment_left, R2.id.keyboard_place, R2.id.tv_right_chanel, R2.id.tv_left_chanel })
    public void onClickView(View view) {
        int id = view.getId();
        // While the keyboard is showing, any of these taps only closes it and is consumed, so
        // switching tabs or dismissing takes a second tap.
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        // Taps on the surrounding space or outer layout go through the overridden dismiss,
        // including its keyboard check.
        if (id == R.id.space || id == R.id.main_left_layout) {
            dismiss();
        } else if (id == R.id.dialog_fragment_left) {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        } else if (id == R.id.tv_music_volume) {
            // Row taps pass the row itself, so setSelectTab switches the page but does not select
            // any text.
            setSelectTab(view, 0);
        } else if (id == R.id.tv_reaches_volume_of_sound) {
            setSelectTab(view, 1);
        } else if (id == R.id.tv_echo_effect_volume) {
            setSelectTab(view, 2);
        } else if (id == R.id.tv_reverberation_effect_volume) {
            setSelectTab(view, 3);
        } else if (id == R.id.tv_start_level) {
            setSelectTab(view, 4);
        } else if (id == R.id.tv_start_time) {
            setSelectTab(view, 5);
        } else if (id == R.id.tv_release_time) {
            setSelectTab(view, 6);
        } else if (id == R.id.tv_pressure_limit_proportion) {
            setSelectTab(view, 7);
        } else if (id == R.id.tv_left_channel_delay) {
            setSelectTab(view, 8);
        } else if (id == R.id.tv_right_channel_delay) {
            setSelectTab(view, 9);
        } else if (id == R.id.tv_right_chanel) {
            // Mute rows map to pages 11 and 10; they never open the keyboard.
            setSelectTab(view, 11);
        } else if (id == R.id.tv_left_chanel) {
            setSelectTab(view, 10);
        } else if (id == R.id.keyboard_place) {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding is wrapped so an exception here does not stop the rest of teardown.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        // Lets any later dismiss close the dialog at once, without the keyboard check.
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // No extra setup on attach; the listener is supplied separately through setListener.
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // The listener is told the dialog is gone, then released so the fragment keeps no
        // reference to it.
        super.onDetach();
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * Receives every committed change: doubled volumes (0..200) with their sign flag, delays in
     * milliseconds, times and ratio as table values, start level as its clamped integer, and mute
     * state.
     */
    public interface OnFragmentInteractionListener {

        /**
         * Sent from onDetach, once the fragment leaves its host.
         */
        void onDialogDismiss();

        void onLeftChanel(boolean isMute);

        void onRightChanel(boolean isMute);

        void onStartLevel(int startLevel);

        /**
         * Receives the table value, not the position.
         */
        void onStartTime(double startTime);

        void onReleaseTime(double releaseTime);

        void onPressureLimitProportion(double pressureLimitProportion);

        /**
         * Receives milliseconds with one decimal, for example 12.3.
         */
        void onLeftChannelDelay(double leftChannelDelay);

        void onRightChannelDelay(double rightChannelDelay);

        /**
         * The boolean is the sign flag from the sub-entity, true when the sign is +.
         */
        void onMusicVolume(int musicVolume, boolean type);

        void onReachesVolumeOfSound(int reachesVolumeOfSound, boolean type);

        void onEchoEffectVolume(int echoEffectVolume, boolean type);

        void onReverberationEffectVolume(int reverberationEffectVolume, boolean type);
    }
    /**
     * Renders every stored value into its field without notifying the listener; table-backed
     * values are converted to positions first, and volumes are halved to steps.
     */
    private void init() {
        onStartLevel(mEntity.getStartLevel(),false);
        int startTimePosition = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime());
        onStartTime(startTimePosition,false);
        int releaseTimePosition = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime());
        onReleaseTime(releaseTimePosition,false);
        int compressionRatioPosition = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion());
        onPressureLimitProportion(compressionRatioPosition,false);
        onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2,false);
        onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2,false);
        onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume() / 2,false);
        onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume() / 2,false);
        // Delays go in as tenths, so 12.3 ms becomes 123; the cast truncates any remaining
        // fraction.
        onLeftChannelDelay((int) (mEntity.getLeftChannelDelay() * 10),false);
        onRightChannelDelay((int) (mEntity.getRightChannelDelay() * 10),false);
        // The mute labels are set here and again in setTurn, both from mEntity, so they agree.
        if (mEntity.isLeftChanelMute()) {
            tvLeftChanel.setText("静音");
        } else {
            tvLeftChanel.setText("");
        }
        if (mEntity.isRightChanelMute()) {
            tvRightChanel.setText("静音");
        } else {
            tvRightChanel.setText("");
        }
    }
    /**
     * Takes a step from 0 to 100 and shows and reports twice that value; a false flag means render
     * only.
     */
    private void onMusicVolume (int i, boolean type) { //音乐音量
        int gain = i * 2; //电平值
        tvMusicVolume.setText(String.valueOf(gain).concat(" ").concat("%"));
        if (!type) return;

        // The sign is read from the sub-entity at call time, so a toggle that just flipped it is
        // included.
        if (mListener != null) mListener.onMusicVolume(gain,mSingOrDanceEntity.isMusicVolumeSymbol());
    }

    private void onReachesVolumeOfSound (int i, boolean type) { //混响声音量
        // Same doubling as music volume; callers pass the stored value halved.
        int gain = i * 2; //电平值
        tvReachesVolumeOfSound.setText(String.valueOf(gain).concat(" ").concat("%"));
        if (!type) return;

        if (mListener != null) mListener.onReachesVolumeOfSound(gain,mSingOrDanceEntity.isReachesVolumeOfSoundSymbol());
    }

    private void onEchoEffectVolume (int i, boolean type) { //回声效果音量
        // Same doubling as music volume; callers pass the stored value halved.
        int gain = i * 2; //电平值
        tvEchoEffectVolume.setText(String.valueOf(gain).concat(" ").concat("%"));
        if (!type) return;

        if (mListener != null) mListener.onEchoEffectVolume(gain,mSingOrDanceEntity.isEchoEffectVolumeSymbol());
    }

    private void onReverberationEffectVolume (int i, boolean type) { //混响效果音量
        // Same doubling as music volume; callers pass the stored value halved.
        int gain = i * 2; //电平值
        tvReverberationEffectVolume.setText(String.valueOf(gain).concat(" ").concat("%"));
        if (!type) return;

        if (mListener != null) mListener.onReverberationEffectVolume(gain,mSingOrDanceEntity.isReverberationEffectVolumeSymbol());
    }

    private void onPressureLimitProportion (int i, boolean type) { //压限比例
        // Only the upper end is capped here; the dial handlers already clamp the lower end to
        // zero.
        if (i >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length)
            i = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
        double pressureLimitProportionStr = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[i];
        // Rendered as a float with no unit suffix, while the listener gets the full double.
        tvPressureLimitProportion.setText(String.valueOf((float) pressureLimitProportionStr));
        if (!type) return;

        if (mListener != null) mListener.onPressureLimitProportion(pressureLimitProportionStr);
    }

    private void onRightChannelDelay (int i, boolean type) { //右通道延迟
        // i is in tenths of a millisecond: 123 shows as 12.3 ms and is reported as 12.3.
        double gain = i / 10.0; //延迟时间
        tvRightChannelDelay.setText(String.valueOf(gain).concat(" ").concat("ms"));
        if (!type) return;

        if (mListener != null) mListener.onRightChannelDelay(gain);
    }

    private void onLeftChannelDelay (int i, boolean type) { //左通道延迟
        // Same tenths scale as the right delay.
        double gain = i / 10.0; //延迟时间
        tvLeftChannelDelay.setText(String.valueOf(gain).concat(" ").concat("ms"));
        if (!type) return;

        if (mListener != null) mListener.onLeftChannelDelay(gain);
    }

    private void onStartLevel (int i, boolean type) { //启动电平
        // Shows the integer followed by a dBu suffix; the listener receives the same integer.
        tvStartLevel.setText(i + " ".concat("dBu"));
        if (!type) return;

        if (mListener != null) mListener.onStartLevel(i);
    }

    private void onStartTime (int i, boolean type) { //启动时间
        // Caps a position past the end at the last entry, then shows the table value with an ms
        // suffix.
        if (i >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length)
            i = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        double startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[i]; //启动时间赋值
        tvStartTime.setText(String.valueOf(startTime).concat(" ".concat("ms")));
        if (!type) return;

        if (mListener != null) mListener.onStartTime(startTime);
    }

    private void onReleaseTime (int i, boolean type) { //释放时间
        // Caps a position past the end at the last entry of the release table.
        if (i >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length)
            i = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        double releaseTime = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[i];
        // Shows a fixed prefix and the integer part of the table value; the listener gets the full
        // double.
        tvReleaseTime.setText("Atk x ".concat(String.valueOf((int) releaseTime)));
        if (!type) return;

        if (mListener != null) mListener.onReleaseTime(releaseTime);
    }

    private void onLeftChanel() { //左声道静音
        // Reports the current working flag; called only from the toggle click, after the flag has
        // changed.
        if (!isLeftChanelMute) {
            if (mListener != null) mListener.onLeftChanel(false);
        } else {
            if (mListener != null) mListener.onLeftChanel(true);
        }
    }

    private void onRightChanel() { //右声道静音
        // Reports the right channel's working flag after its toggle click.
        if (!isRightChanelMute) {
            if (mListener != null) mListener.onRightChanel(false);
        } else {
            if (mListener != null) mListener.onRightChanel(true);
        }
    }

    @Override
    public float getSizeInDp() {
        // AutoSize design size: 1920 dp, measured on the width as isBaseOnWidth states.
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
