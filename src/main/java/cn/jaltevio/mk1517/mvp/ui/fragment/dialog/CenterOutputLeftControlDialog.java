/*
 * Shows a full-screen, undimmed dialog that edits one output channel: four volumes from a sing or
 * dance sub-entity, and compressor start level, start time, release time, ratio, delay and mute
 * from the main entity. Selecting a row's text field switches a pager to one of ten pages, each
 * with a rotary control or, for mute, a toggle; text typed on a custom keyboard is committed when
 * the field loses focus. Either path clamps the value, writes it into the entity, refreshes the
 * field and reports it to the listener. Arguments are read in onCreate, views are bound in
 * onActivityCreated and pages are built in onStart.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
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
import androidx.annotation.Nullable;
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
import cn.jaltevio.mk1517.mvp.model.entity.CenterOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.CenterSingOrDanceEntity;
import cn.jaltevio.mk1517.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;
import cn.jaltevio.fourinone.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE;

/**
 * Implements CustomAdapt so the AutoSize library scales this dialog against a 1920 dp design
 * width, through isBaseOnWidth and getSizeInDp at the end of the class.
 */
public class CenterOutputLeftControlDialog extends DialogFragment implements CustomAdapt {

    /**
     * Built anew in every initView call; setSelectTab calls notifyDataSetChanged on it, so it must
     * exist before the first tab selection.
     */
    private PagerAdapter mPagerAdapter;
    /**
     * Ten pages in a fixed order, index 0 music volume through index 9 mute; setSelectTab
     * positions and the pager items both rely on this order matching the add sequence at the end
     * of setTurn.
     */
    private List<View> mViewList;

    /**
     * Bundle keys written by newInstance and read back in onCreate: entity, sing or dance flag,
     * and the automatic type flag.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    //是否手动关闭
    private boolean ignoreCondition;
    /**
     * Custom keyboard created once in onActivityCreated; setSelectTab, the page click handlers and
     * the dialog's dismiss override all read it, and setSelectTab calls it without a null check.
     */
    private SafeKeyboard safeKeyboard;
    /**
     * Main entity from the arguments; start level, start time, release time, pressure ratio, delay
     * and mute are read from and written into it.
     */
    private CenterOutputEntity mEntity;
    /**
     * Sub-entity picked in onCreate from the main entity; the four volume fields and their sign
     * flags are read from and written into it, stored at twice the internal step value.
     */
    private CenterSingOrDanceEntity mSingOrDanceEntity;
    /**
     * Filled from the third argument in onCreate.
     */
    private boolean isAutomaticNoManualType;

    /**
     * Receiver for every value change and for the detach notice; it may be null, and every send
     * checks for that before calling it.
     */
    private OnFragmentInteractionListener mListener;
    private Unbinder unbinder;
    /**
     * Views bound by ButterKnife in onActivityCreated against the dialog, not against a fragment
     * root view, so none of them can be used before that call.
     */
    @BindView(R2.id.view_pager)
    NoSlipViewPager mViewPager;
    @BindView(R2.id.center_left_layout)
    ConstraintLayout centerLayout;
    @BindView(R2.id.cl_content)
    LinearLayout cvPanel;
    @BindView(R2.id.fl_keyboard)
    CardView keyboardContainer;
    @BindView(R2.id.tv_music_volume)
    EditText tvMusicVolume;//音乐音量
    @BindView(R2.id.tv_reaches_volume_of_sound)
    EditText tvReachesVolumeOfSound;//调音台音量
    @BindView(R2.id.tv_echo_effect_volume)
    EditText tvEchoEffectVolume;//回声效果音量
    @BindView(R2.id.tv_reverberation_effect_volume)
    EditText tvReverberationEffectVolume;//混响效果音量
    @BindView(R2.id.tv_start_level)
    EditText tvStartLevel;//压限启动电平
    @BindView(R2.id.tv_start_time)
    EditText tvStartTime;//压限启动时间
    @BindView(R2.id.tv_release_time)
    EditText tvReleaseTime;//压限释放时间
    @BindView(R2.id.tv_pressure_limit_proportion)
    EditText tvPressureLimitProportion;//压限比例
    @BindView(R2.id.tv_delay)
    EditText tvDelay;//延迟
    @BindView(R2.id.tv_mute)
    TextView tvMute;//静音
    @BindView(R2.id.tr_music_volume)
    ViewGroup trMusicVolume;//音乐音量
    @BindView(R2.id.tr_reaches_volume_of_sound)
    ViewGroup trReachesVolumeOfSound;//调音台音量
    @BindView(R2.id.tr_echo_effect_volume)
    ViewGroup trEchoEffectVolume;//回声效果音量
    @BindView(R2.id.tr_reverberation_effect_volume)
    ViewGroup trReverberationEffectVolume;//混响效果音量
    @BindView(R2.id.tr_start_level)
    ViewGroup trStartLevel;//压限启动电平
    @BindView(R2.id.tr_start_time)
    ViewGroup trStartTime;//压限启动时间
    @BindView(R2.id.tr_release_time)
    ViewGroup trReleaseTime;//压限释放时间
    @BindView(R2.id.tr_pressure_limit_proportion)
    ViewGroup trPressureLimitProportion;//压限比例
    @BindView(R2.id.tr_delay)
    ViewGroup trDelay;//延迟
    @BindView(R2.id.tr_mute)
    ViewGroup trMute;//静音
    /**
     * Mirror of mEntity.isMute that the mute toggle flips and onMute reports; setTurn resets it
     * from the entity each time the pages are rebuilt.
     */
    private boolean isMute;

    /**
     * One flag per text field: set when the field first gains focus and cleared after its value is
     * committed on focus loss, so a commit only happens for an edit that began with a focus gain.
     */
    private boolean isMusicVolumeInput = false;
    private boolean isReachesVolumeOfSoundInput = false;
    private boolean isEchoEffectVolumeInput = false;
    private boolean isReverberationEffectVolumeInput = false;
    private boolean isStartLevelInput = false;
    private boolean isStartTimeInput = false;
    private boolean isReleaseTimeInput = false;
    private boolean isPressureProportionInput = false;
    private boolean isDelayInput = false;

    public CenterOutputLeftControlDialog() {
    }

    /**
     * Must be called by the host to receive value changes; without it the dialog still edits the
     * entities but reports nothing.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Packs the entity, which must be Serializable, and the two flags into the arguments; onCreate
     * reads them back under the same keys.
     */
    public static CenterOutputLeftControlDialog newInstance(CenterOutputEntity entity,boolean isSing,boolean isAutomaticNoManualType) {
        CenterOutputLeftControlDialog fragment = new CenterOutputLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        args.putBoolean(ARG_PARAM2, isSing);
        args.putBoolean(ARG_PARAM3, isAutomaticNoManualType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments and sets the window style; the rest of the dialog reads mEntity and
     * mSingOrDanceEntity without null checks, so arguments are expected from newInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast relies on ARG_PARAM1 holding the entity that newInstance stored.
            mEntity = (CenterOutputEntity) getArguments().getSerializable(ARG_PARAM1);
            // The caller passes isDanceNoSing, so true means dance.
            boolean isDance = getArguments().getBoolean(ARG_PARAM2, false);
            isAutomaticNoManualType = getArguments().getBoolean(ARG_PARAM3,false);
            // Only the volume pages and fields use the chosen sub-entity; compressor, delay and
            // mute always come from mEntity whichever branch runs.
            if (isDance){
                mSingOrDanceEntity = mEntity.getCenterDanceEntity();
            }else {
                mSingOrDanceEntity = mEntity.getCenterSingEntity();
            }
        }
        // 不显示标题
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        // Starts cleared so a dismiss requested while the dialog is showing goes through the
        // keyboard check in the dialog below.
        ignoreCondition = false;
    }

    /**
     * Returns a dialog whose dismiss is intercepted: while the custom keyboard still wants
     * handling, a dismiss, for example from back or a tap outside, only hides the keyboard and the
     * dialog stays.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Objects.requireNonNull throws if the fragment is not attached to an activity when the
        // dialog is built.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // Set by onDestroyView just before the fragment tears down; the flag is consumed
                // here so the teardown dismiss always closes the window even with the keyboard
                // open.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                    return;
                }
                // Before onActivityCreated has run safeKeyboard is null and the dismiss goes
                // straight through.
                if (safeKeyboard != null) {
                    if (safeKeyboard.stillNeedOptManually(false)) {
                        safeKeyboard.hideKeyboard();
                        return;
                    }
                }
                super.dismiss();
            }
        };
    }

    /**
     * Only inflates the layout; its views are not bound here, because ButterKnife binds them
     * against the dialog in onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1517_dialog_fragment_left_center_control_panel, container, false);
    }

    /**
     * Configures the dialog window once the dialog exists, binds the views and registers the nine
     * text fields with the custom keyboard; returns early if there is no dialog or window.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (null == dialog) {
            return;
        }
        Window window = dialog.getWindow();

        if (null == window) {
            return;
        }
        // Keeps the system soft keyboard hidden and stops it resizing the window, since text entry
        // goes through SafeKeyboard instead.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Stretches the dialog over the whole screen so the outer layout can catch taps that
        // dismiss it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //背景昏暗度 0~1
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.0f;//完全透明
        window.setAttributes(lp);
        //背景取消
        window.setBackgroundDrawable(new ColorDrawable(0));
        //底部导航、顶部状态栏 隐藏
        AppPageFunctionUtil.navigationBarStatusBar(window);
        //绑定控件
        unbinder = ButterKnife.bind(this, dialog);
        // Created only once per fragment instance, so a second onActivityCreated reuses the
        // keyboard and its container.
        if (safeKeyboard == null)
            safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer,
                    R.layout.mk1517_layout_keyboard_containor, R.id.safe_keyboard_letter, centerLayout, cvPanel);
        // Every text field is registered with the keyboard; the mute label is a TextView and is
        // left out, so it takes no typed input.
        safeKeyboard.putEditText(tvMusicVolume);
        safeKeyboard.putEditText(tvReachesVolumeOfSound);
        safeKeyboard.putEditText(tvEchoEffectVolume);
        safeKeyboard.putEditText(tvReverberationEffectVolume);
        safeKeyboard.putEditText(tvStartLevel);
        safeKeyboard.putEditText(tvStartTime);
        safeKeyboard.putEditText(tvReleaseTime);
        safeKeyboard.putEditText(tvPressureLimitProportion);
        safeKeyboard.putEditText(tvDelay);
    }

    /**
     * Builds pages and handlers each time the fragment starts, after onActivityCreated has bound
     * the views this needs.
     */
    @Override
    public void onStart() {
        super.onStart();
        initView();
    }

    /**
     * In landscape the AutoSize density is re-applied against the 1920 width so sizes stay
     * consistent after rotation; other orientations are left as they are.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 屏幕方向发生变化时触发
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920f, true);
        }
    }

    /**
     * Order matters: init fills the text fields without sending, initEdit attaches the focus
     * handlers, setTurn fills mViewList, and the adapter built next reads that list; the final
     * call opens page 0.
     */
    private void initView() {
        init();
        initEdit();
        setTurn();

        // Serves the prebuilt views from mViewList instead of inflating per position, so a page
        // keeps its state while the pager adds and removes it.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The same view instance is added and returned, which is why isViewFromObject
                // below can compare by identity.
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object){
                // Only detaches the view from the pager; the view stays in mViewList and is added
                // again when its position comes back.
                container.removeView(mViewList.get(position));
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };
        // Replaces any adapter from an earlier onStart, along with the pages of that earlier
        // setTurn call.
        mViewPager.setAdapter(mPagerAdapter);
        // Selects the music volume row and page and selects all of the music text, the same state
        // a focus gain on that field would give.
        setSelectTab(tvMusicVolume,0);
    }

    /**
     * Attaches the commit-on-blur handlers to the nine text fields; each one follows the same
     * three-way pattern around its input flag.
     */
    private void initEdit() {
        // First branch: on the first focus gain it selects the matching row and page and sets the
        // flag. Second branch: on focus loss with the flag set it parses, clamps, stores,
        // redisplays and sends. Last branch: any other event, such as a second gain while the flag
        // is already set, only clears the flag.
        tvMusicVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Timber.e("music onFocusChange:");
                if (!isMusicVolumeInput && hasFocus) {
                    setSelectTab(v, 0);
                    isMusicVolumeInput = true;
                } else if (isMusicVolumeInput && !hasFocus) {
                    // The parsed text is truncated to a whole number before halving, so a parsed
                    // 87.6 becomes 87.
                    int i = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvMusicVolume.getText().toString());
                    // Converts the displayed figure to the internal 0 to 100 step: 87 becomes 43,
                    // and a parsed 250 becomes 125 and is clamped to 100 below.
                    int value = i/2;
                    if (value < 0) {
                        value = 0;
                    } else if (value > 100) {
                        value = 100;
                    }
                    // The entity holds twice the step, so 43 is stored as 86, and the clamped
                    // range 0 to 100 maps to 0 to 200.
                    mSingOrDanceEntity.setMusicVolume(value*2);
                    // Redisplays the result as "86 %" and reports 86 with the current sign flag;
                    // this also overwrites whatever was typed with the clamped value.
                    onMusicVolume(value, true);
                    isMusicVolumeInput = false;
                } else {
                    // Reached on a focus loss without an earlier gain, or on a repeated gain;
                    // nothing is stored in that case.
                    isMusicVolumeInput = false;
                }
            }
        });

        // Same halve, clamp to 0 to 100 and double pattern as music volume, applied to the console
        // volume field with page index 1.
        tvReachesVolumeOfSound.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReachesVolumeOfSoundInput && hasFocus){
                    setSelectTab(v,1);
                    isReachesVolumeOfSoundInput = true;
                }else if (isReachesVolumeOfSoundInput && !hasFocus){
                    int i = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReachesVolumeOfSound.getText().toString());
                    int value = i/2;
                    if (value < 0) {
                        value = 0;
                    } else if (value > 100) {
                        value = 100;
                    }
                    mSingOrDanceEntity.setReachesVolumeOfSound(value*2);
                    onReachesVolumeOfSound(value, true);
                    isReachesVolumeOfSoundInput = false;
                }else {
                    isReachesVolumeOfSoundInput = false;
                }
            }
        });

        // Same halve, clamp and double pattern for the echo effect volume, page index 2.
        tvEchoEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoEffectVolumeInput && hasFocus){
                    setSelectTab(v,2);
                    isEchoEffectVolumeInput = true;
                }else if (isEchoEffectVolumeInput && !hasFocus){
                    int i = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoEffectVolume.getText().toString());
                    int value = i/2;
                    if (value < 0) {
                        value = 0;
                    } else if (value > 100) {
                        value = 100;
                    }
                    mSingOrDanceEntity.setEchoEffectVolume(value*2);
                    onEchoEffectVolume(value, true);
                    isEchoEffectVolumeInput = false;
                }else {
                    isEchoEffectVolumeInput = false;
                }
            }
        });

        // Same halve, clamp and double pattern for the reverberation effect volume, page index 3.
        tvReverberationEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationEffectVolumeInput && hasFocus){
                    setSelectTab(v,3);
                    isReverberationEffectVolumeInput = true;
                }else if (isReverberationEffectVolumeInput && !hasFocus){
                    int i = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationEffectVolume.getText().toString());
                    int value = i/2;
                    if (value < 0) {
                        value = 0;
                    } else if (value > 100) {
                        value = 100;
                    }
                    mSingOrDanceEntity.setReverberationEffectVolume(value*2);
                    onReverberationEffectVolume(value, true);
                    isReverberationEffectVolumeInput = false;
                }else {
                    isReverberationEffectVolumeInput = false;
                }
            }
        });

        // Start level is stored without scaling; the committed value is clamped to the range -20
        // to 14, the same range the dials on page 4 use.
        tvStartLevel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isStartLevelInput && hasFocus){
                    setSelectTab(v,4);
                    isStartLevelInput = true;
                }else if (isStartLevelInput && !hasFocus){
                    // The parsed text is truncated to an int before clamping, so 20 becomes 14 and
                    // -30 becomes -20.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartLevel.getText().toString());
                    if (value > 14) {
                        value = 14;
                    } else if (value < -20) {
                        value = -20;
                    }
                    mEntity.setStartLevel(value);
                    onStartLevel(value, true);
                    isStartLevelInput = false;
                }else {
                    isStartLevelInput = false;
                }
            }
        });

        // Start time is not typed freely: the parsed number is turned into a position in the start
        // time table and the table entry at that position is what gets stored.
        tvStartTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isStartTimeInput && hasFocus){
                    setSelectTab(v,5);
                    isStartTimeInput = true;
                }else if (isStartTimeInput && !hasFocus){
                    double i = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartTime.getText().toString());
                    // The index is used directly to read the array on the next line, so it has to
                    // fall inside the table; the dial handlers clamp it to 0 through length minus
                    // 1, while this path stores the entry as returned.
                    int index = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, i);
                    // Stores the table entry rather than the typed number, so the field always
                    // shows a value from the table afterwards.
                    mEntity.setStartTime(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                    onStartTime(index, true);
                    isStartTimeInput = false;
                }else {
                    isStartTimeInput = false;
                }
            }
        });

        // Same table lookup as start time, against the release time table, with page index 6.
        tvReleaseTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReleaseTimeInput && hasFocus){
                    setSelectTab(v,6);
                    isReleaseTimeInput = true;
                }else if (isReleaseTimeInput && !hasFocus){
                    double i = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReleaseTime.getText().toString());
                    int index = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, i);
                    // The entity keeps release time as an int, so the table entry is truncated
                    // when stored, while onReleaseTime reports the untruncated double.
                    mEntity.setReleaseTime((int) RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                    onReleaseTime(index, true);
                    isReleaseTimeInput = false;
                }else {
                    isReleaseTimeInput = false;
                }
            }
        });

        // Same table lookup, against the pressure ratio table, with page index 7.
        tvPressureLimitProportion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isPressureProportionInput && hasFocus){
                    setSelectTab(v,7);
                    isPressureProportionInput = true;
                }else if (isPressureProportionInput && !hasFocus){
                    double i = EqCoordinateTransferUtil.onGainValueFormatDouble(tvPressureLimitProportion.getText().toString());
                    int index = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, i);
                    mEntity.setPressureLimitProportion(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index]);
                    onPressureLimitProportion(index, true);
                    isPressureProportionInput = false;
                }else {
                    isPressureProportionInput = false;
                }
            }
        });

        // Delay is handled in tenths: the typed value is scaled by 10, clamped to 0 to 500 and
        // scaled back, so the stored delay lies between 0 and 50.
        tvDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isDelayInput && hasFocus){
                    setSelectTab(v,8);
                    isDelayInput = true;
                }else if (isDelayInput && !hasFocus){
                    double i = EqCoordinateTransferUtil.onGainValueFormatDouble(tvDelay.getText().toString());
                    // For a parsed 12.5 the value is 125.0; for a parsed 80 it is 800.0 and is
                    // clamped to 500.
                    double value = i*10;
                    if (value < 0) {
                        value = 0;
                    } else if (value > 500) {
                        value = 500;
                    }
                    // Stores 12.5 for the first example and 50.0 for the clamped one.
                    mEntity.setDelay(value/10);
                    // The int cast drops the fraction below a tenth, and onDelay divides by 10
                    // again to display "12.5 ms".
                    onDelay((int)value, true);
                    isDelayInput = false;
                }else {
                    isDelayInput = false;
                }
            }
        });
    }

    /**
     * With the custom keyboard showing, any bound click only hides it and stops there; otherwise
     * the outer space and the center layout close the dialog and the remaining ids choose a tab.
     */
    @OnClick({R2.id.space,R2.id.tr_music_volume, R2.id.tr_reaches_volume_of_sound,
            R2.id.tr_echo_effect_volume, R2.id.tr_reverberation_effect_volume,
            R2.id.tr_start_level, R2.id.tr_start_time, R2.id.tr_release_time,
            R2.id.center_left_layout,R2.id.cl_content,R2.id.fl_keyboard,R2.id.tr_pressure_limit_proportion,
            R2.id.tr_delay,R2.id.tr_mute})
    public void onClickView(View view) {
        // Matched against R ids below; ButterKnife binds by the matching R2 ids listed in the
        // annotation.
        int id = view.getId();
        // Hiding the keyboard takes priority, so a tap on the outer area first closes the keyboard
        // and only a second tap closes the dialog.
        if (safeKeyboard != null && safeKeyboard.isShow()){
            safeKeyboard.hideKeyboard();
            return;
        }
        // DialogFragment.dismiss removes the fragment, and its teardown passes through
        // onDestroyView, which sets ignoreCondition before the window is closed.
        if (id == R.id.space || id == R.id.center_left_layout) {
            dismiss();

        }else if (id == R.id.tv_music_volume){
            Timber.e("sdadasdasd");
            setSelectTab(view,0);

        }else if (id == R.id.tv_reaches_volume_of_sound){
            setSelectTab(view,1);

        }else if (id == R.id.tv_echo_effect_volume){
            setSelectTab(view,2);

        }else if (id == R.id.tv_reverberation_effect_volume){
            setSelectTab(view,3);

        }else if (id == R.id.tv_start_level){
            setSelectTab(view,4);

        }else if (id == R.id.tv_start_time){
            setSelectTab(view,5);

        }else if (id == R.id.tv_release_time){
            setSelectTab(view,6);

        }else if (id == R.id.tv_pressure_limit_proportion){
            setSelectTab(view,7);

        }else if (id == R.id.tv_delay){
            setSelectTab(view,8);

        }else if (id == R.id.tv_mute){
            setSelectTab(view,9);
        }else if (id == R.id.dialog_fragment_left){
            if (safeKeyboard == null){
                return;
            }
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }else if (id == R.id.keyboard_place){
            if (safeKeyboard == null){
                return;
            }
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }
    }

    /**
     * Shows page position, highlights only its row, selects all text when the view is a text
     * field, and, while the keyboard is up, gives that view focus; needs mPagerAdapter and
     * safeKeyboard to be set.
     */
    private void setSelectTab(View view,int position){
        // Each branch clears every row before selecting one, so exactly one row is selected after
        // a position from 0 to 9; other positions change no row or page.
        if (position == 0){
            mViewPager.setCurrentItem(0);
            noSelectTab();
            trMusicVolume.setSelected(true);

        }else if (position == 1){
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trReachesVolumeOfSound.setSelected(true);

        }else if (position == 2){
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trEchoEffectVolume.setSelected(true);

        }else if (position == 3){
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trReverberationEffectVolume.setSelected(true);

        }else if (position == 4){
            mViewPager.setCurrentItem(4);
            noSelectTab();
            trStartLevel.setSelected(true);

        }else if (position == 5){
            mViewPager.setCurrentItem(5);
            noSelectTab();
            trStartTime.setSelected(true);

        }else if (position == 6){
            mViewPager.setCurrentItem(6);
            noSelectTab();
            trReleaseTime.setSelected(true);

        }else if (position == 7){
            mViewPager.setCurrentItem(7);
            noSelectTab();
            trPressureLimitProportion.setSelected(true);

        }else if (position == 8){
            mViewPager.setCurrentItem(8);
            noSelectTab();
            trDelay.setSelected(true);

        }else if (position == 9){
            mViewPager.setCurrentItem(9);
            noSelectTab();
            trMute.setSelected(true);
        }
        // Selecting all makes the next typed character replace the whole shown value, unit suffix
        // included.
        if (view instanceof EditText){
            EditText editText = (EditText) view;
            //设置编辑框获得焦点时自动全选文本
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }
        // While the custom keyboard is visible the chosen view is made focusable and asked for
        // focus both directly and as from touch.
        if (safeKeyboard.isShow()){
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.requestFocusFromTouch();
        }
        // Asks the pager to re-check its pages against the adapter after the selection change.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the selected state of all ten rows; every branch of setSelectTab calls it before
     * selecting its own row.
     */
    private void noSelectTab(){
        trMusicVolume.setSelected(false);
        trReachesVolumeOfSound.setSelected(false);
        trEchoEffectVolume.setSelected(false);
        trReverberationEffectVolume.setSelected(false);
        trStartLevel.setSelected(false);
        trStartTime.setSelected(false);
        trReleaseTime.setSelected(false);
        trPressureLimitProportion.setSelected(false);
        trDelay.setSelected(false);
        trMute.setSelected(false);
    }

    /**
     * Inflates the ten pages, binds each control to its entity field and fills mViewList in tab
     * order; called on each initView, so earlier pages and listeners are discarded.
     */
    private void setTurn() {
        // A new list is assigned, so the adapter created afterwards in initView reads only these
        // pages.
        mViewList = new ArrayList<>();
        LayoutInflater inflaterMusic = getLayoutInflater();
        // Inflated without a parent; the pager attaches the view later through instantiateItem.
        View viewMusic = inflaterMusic.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        // A tap on the page background hides the custom keyboard if it is showing; this handler
        // reads safeKeyboard without a null check.
        viewMusic.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        // The sign row is made visible on the four volume pages only; the compressor and delay
        // pages leave it as the layout defines it.
        LinearLayout ll_layout = viewMusic.findViewById(R.id.ll_layout);
        TextView tv_symbol = viewMusic.findViewById(R.id.effect_switch);
        ll_layout.setVisibility(View.VISIBLE);
        tv_symbol.setSelected(true);

        // The sign label reflects the sub-entity flag: "+" when it is true, "-" otherwise.
        if (mSingOrDanceEntity.isMusicVolumeSymbol()){
            tv_symbol.setText("+");
        }else {
            tv_symbol.setText("-");
        }
        // Flips the sign flag and resends the current volume so the listener gets the same level
        // with the new sign; the stored volume itself is not changed, and a stored 76 is sent
        // again as 76.
        tv_symbol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isMusicVolumeSymbol()){
                    tv_symbol.setText("+");
                    mSingOrDanceEntity.setMusicVolumeSymbol(true);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume()/2, true);
                }else {
                    tv_symbol.setText("-");
                    mSingOrDanceEntity.setMusicVolumeSymbol(false);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume()/2, true);
                }
            }
        });

        // Two dials drive the same value: the small one moves four steps per unit of angle and the
        // big one moves one step.
        EffectTurnTableCombinationLayout turn_music = viewMusic.findViewById(R.id.cl_turn);
        turn_music.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        // Both callbacks start from the stored volume halved back to the 0 to 100 step, add the
        // turn, clamp, and store the result doubled.
        turn_music.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int Angle) {
                // Example: stored 60 gives step 30; with Angle 2 the small dial gives 38, stored
                // as 76 and shown as "76 %".
                int value = mSingOrDanceEntity.getMusicVolume()/2+Angle*4;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                mSingOrDanceEntity.setMusicVolume(value*2);
                onMusicVolume(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int Angle) {
                // Same path with a single step per unit: stored 60 and Angle -35 give -5, clamped
                // to 0 and stored as 0.
                int value = mSingOrDanceEntity.getMusicVolume()/2+Angle;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                mSingOrDanceEntity.setMusicVolume(value*2);
                onMusicVolume(value, true);
            }
        });


        // Console volume page: the same sign toggle and dials as the music page, wired to the
        // console volume fields of the sub-entity.
        LayoutInflater inflaterReachesVolumeOfSound = getLayoutInflater();
        View viewReachesVolumeOfSound = inflaterReachesVolumeOfSound.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        viewReachesVolumeOfSound.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout ll_layout_Reaches = viewReachesVolumeOfSound.findViewById(R.id.ll_layout);
        TextView tv_symbol_Reaches = viewReachesVolumeOfSound.findViewById(R.id.effect_switch);
        ll_layout_Reaches.setVisibility(View.VISIBLE);
        tv_symbol_Reaches.setSelected(true);
        if (mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()){
            tv_symbol_Reaches.setText("+");
        }else {
            tv_symbol_Reaches.setText("-");
        }
        tv_symbol_Reaches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()){
                    tv_symbol_Reaches.setText("+");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(true);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound()/2, true);
                }else {
                    tv_symbol_Reaches.setText("-");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(false);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound()/2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout turn_Reaches = viewReachesVolumeOfSound.findViewById(R.id.cl_turn);
        turn_Reaches.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        turn_Reaches.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int Angle) {
                int value = mSingOrDanceEntity.getReachesVolumeOfSound()/2+Angle*4;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(value*2);
                onReachesVolumeOfSound(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int Angle) {
                int value = mSingOrDanceEntity.getReachesVolumeOfSound()/2+Angle;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(value*2);
                onReachesVolumeOfSound(value, true);
            }
        });

        // Echo effect volume page, wired like the music page to the echo fields of the sub-entity.
        LayoutInflater inflaterEchoEffectVolume = getLayoutInflater();
        View viewEchoEffectVolume = inflaterEchoEffectVolume.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        viewEchoEffectVolume.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout ll_layout_Echo = viewEchoEffectVolume.findViewById(R.id.ll_layout);
        TextView tv_symbol_Echo = viewEchoEffectVolume.findViewById(R.id.effect_switch);
        ll_layout_Echo.setVisibility(View.VISIBLE);
        tv_symbol_Echo.setSelected(true);
        if (mSingOrDanceEntity.isEchoEffectVolumeSymbol()){
            tv_symbol_Echo.setText("+");
        }else {
            tv_symbol_Echo.setText("-");
        }
        tv_symbol_Echo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isEchoEffectVolumeSymbol()){
                    tv_symbol_Echo.setText("+");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(true);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume()/2, true);
                }else {
                    tv_symbol_Echo.setText("-");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(false);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume()/2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout turn_Echo = viewEchoEffectVolume.findViewById(R.id.cl_turn);
        turn_Echo.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        turn_Echo.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int Angle) {
                int value = mSingOrDanceEntity.getEchoEffectVolume()/2+Angle*4;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                mSingOrDanceEntity.setEchoEffectVolume(value*2);
                onEchoEffectVolume(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int Angle) {
                int value = mSingOrDanceEntity.getEchoEffectVolume()/2+Angle;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                mSingOrDanceEntity.setEchoEffectVolume(value*2);
                onEchoEffectVolume(value, true);
            }
        });

        // Reverberation effect volume page, wired like the music page to the reverberation fields
        // of the sub-entity.
        LayoutInflater inflaterReverberationEffectVolume = getLayoutInflater();
        View viewReverberationEffectVolume = inflaterReverberationEffectVolume.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        viewReverberationEffectVolume.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout ll_layout_Reverberation = viewReverberationEffectVolume.findViewById(R.id.ll_layout);
        TextView tv_symbol_Reverberation = viewReverberationEffectVolume.findViewById(R.id.effect_switch);
        ll_layout_Reverberation.setVisibility(View.VISIBLE);
        tv_symbol_Reverberation.setSelected(true);
        if (mSingOrDanceEntity.isReverberationEffectVolumeSymbol()){
            tv_symbol_Reverberation.setText("+");
        }else {
            tv_symbol_Reverberation.setText("-");
        }
        tv_symbol_Reverberation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isReverberationEffectVolumeSymbol()){
                    tv_symbol_Reverberation.setText("+");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(true);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume()/2, true);
                }else {
                    tv_symbol_Reverberation.setText("-");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(false);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume()/2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout turn_Reverberation = viewReverberationEffectVolume.findViewById(R.id.cl_turn);
        turn_Reverberation.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        turn_Reverberation.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int Angle) {
                int value = mSingOrDanceEntity.getReverberationEffectVolume()/2+Angle*4;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(value*2);
                onReverberationEffectVolume(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int Angle) {
                int value = mSingOrDanceEntity.getReverberationEffectVolume()/2+Angle;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(value*2);
                onReverberationEffectVolume(value, true);
            }
        });

        // Start level page: no sign row, and the dials work on the unscaled level in mEntity.
        LayoutInflater inflaterStartLevel = getLayoutInflater();
        View viewStartLevel = inflaterStartLevel.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        viewStartLevel.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turn_StartLevel = viewStartLevel.findViewById(R.id.cl_turn);
        turn_StartLevel.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        turn_StartLevel.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int Angle) {
                // Example: stored -3 with a small-dial Angle of 2 gives 5; a big-dial Angle of -20
                // would give -23, clamped to -20.
                int value = mEntity.getStartLevel()+Angle*4;
                if (value < -20) {
                    value = -20;
                } else if (value > 14) {
                    value = 14;
                }
                mEntity.setStartLevel(value);
                onStartLevel(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int Angle) {
                int value = mEntity.getStartLevel()+Angle;
                if (value < -20) {
                    value = -20;
                } else if (value > 14) {
                    value = 14;
                }
                mEntity.setStartLevel(value);
                onStartLevel(value, true);
            }
        });

        // Start time page: the dials move a position through the start time table instead of
        // changing the time directly.
        LayoutInflater inflaterStartTime = getLayoutInflater();
        View viewStartTime = inflaterStartTime.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        viewStartTime.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turn_StartTime = viewStartTime.findViewById(R.id.cl_turn);
        turn_StartTime.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        turn_StartTime.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int Angle) {
                // The current position is found again from the stored time on each callback, so
                // the turn is always applied relative to the latest stored entry.
                int index = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime());
                // Small dial moves four table positions per unit; example: index 5 with Angle -2
                // gives -3, clamped to 0, the first table entry.
                index = index + Angle*4;
                if (index < 0) {
                    index = 0;
                } else if (index > STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                onStartTime(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int Angle) {
                int index = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime());
                index = index + Angle;
                if (index < 0) {
                    index = 0;
                } else if (index > STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                onStartTime(index, true);
            }
        });

        // Release time page: table stepping as on the start time page, looked up from the stored
        // int release time.
        LayoutInflater inflaterReleaseTime = getLayoutInflater();
        View viewReleaseTime = inflaterReleaseTime.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        viewReleaseTime.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turn_ReleaseTime = viewReleaseTime.findViewById(R.id.cl_turn);
        turn_ReleaseTime.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        turn_ReleaseTime.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int Angle) {
                int index = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime());
                // The small dial on this page moves two table positions per unit, unlike the four
                // used by the other small dials.
                index = index + Angle*2;
                if (index < 0) {
                    index = 0;
                } else if (index > RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                // Truncated to int for the entity, matching the text-entry path for release time.
                mEntity.setReleaseTime((int) RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                onReleaseTime(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int Angle) {
                int index = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime());
                index = index + Angle;
                if (index < 0) {
                    index = 0;
                } else if (index > RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                onReleaseTime(index, true);
            }
        });

        // Pressure ratio page: table stepping as on the start time page, four positions per unit
        // on the small dial.
        LayoutInflater inflaterPressureProportion = getLayoutInflater();
        View viewPressureProportion = inflaterPressureProportion.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        viewPressureProportion.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turn_PressureProportion = viewPressureProportion.findViewById(R.id.cl_turn);
        turn_PressureProportion.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        turn_PressureProportion.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int Angle) {
                int index = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion());
                index = index + Angle*4;
                if (index < 0) {
                    index = 0;
                } else if (index > PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index]);
                onPressureLimitProportion(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int Angle) {
                int index = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion());
                index = index + Angle;
                if (index < 0) {
                    index = 0;
                } else if (index > PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index]);
                onPressureLimitProportion(index, true);
            }
        });

        // Delay page: the dials work in tenths, like the delay text field, and clamp to 0 to 500
        // tenths.
        LayoutInflater inflaterDelay = getLayoutInflater();
        View viewDelay = inflaterDelay.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        viewDelay.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turn_Delay = viewDelay.findViewById(R.id.cl_turn);
        turn_Delay.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        turn_Delay.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int Angle) {
                // Example: stored 12.5 becomes 125; a small-dial Angle of 3 gives 137, stored as
                // 13.7 and shown as "13.7 ms".
                double value = mEntity.getDelay()*10+Angle*4;
                if (value < 0) {
                    value = 0;
                } else if (value > 500) {
                    value = 500;
                }
                mEntity.setDelay(value/10);
                onDelay((int)value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int Angle) {
                double value = mEntity.getDelay()*10+Angle;
                if (value < 0) {
                    value = 0;
                } else if (value > 500) {
                    value = 500;
                }
                mEntity.setDelay(value/10);
                onDelay((int)value, true);
            }
        });

        // Mute page uses a different layout with a single toggle instead of dials.
        LayoutInflater inflaterMute = getLayoutInflater();
        View viewMute = inflaterMute.inflate(R.layout.mk1517_dialog_select_single, null, false);
        TextView tv_symbol_Mute = viewMute.findViewById(R.id.effect_dialog_single);
        // Syncs the toggle, the mirror flag and the row label with the entity each time the pages
        // are rebuilt.
        isMute = mEntity.isMute();
        if (mEntity.isMute()){
            tv_symbol_Mute.setSelected(true);
            tvMute.setText("静音");
        }else {
            tv_symbol_Mute.setSelected(false);
            tvMute.setText("");
        }
        // Each tap flips the toggle, the row label, the mirror flag and the entity together, then
        // reports the new state through onMute.
        tv_symbol_Mute.setOnClickListener(v -> {
            if (!isMute){
                tv_symbol_Mute.setSelected(true);
                tvMute.setText("静音");
                isMute = true;
                mEntity.setMute(true);
            }else {
                tv_symbol_Mute.setSelected(false);
                tvMute.setText("");
                isMute = false;
                mEntity.setMute(false);
            }
            onMute();
        });

        // Add order must stay aligned with setSelectTab positions 0 to 9.
        mViewList.add(viewMusic);
        mViewList.add(viewReachesVolumeOfSound);
        mViewList.add(viewEchoEffectVolume);
        mViewList.add(viewReverberationEffectVolume);
        mViewList.add(viewStartLevel);
        mViewList.add(viewStartTime);
        mViewList.add(viewReleaseTime);
        mViewList.add(viewPressureProportion);
        mViewList.add(viewDelay);
        mViewList.add(viewMute);
    }

    //消除unbinder的注解调用
    @Override
    public void onDestroyView() {
        // Unbinding clears the ButterKnife-bound fields; any exception here is printed and
        // teardown continues.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set before super.onDestroyView, which closes the dialog, so the overridden dismiss
        // closes it even while the keyboard is open.
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    //移除Fragment监听
    @Override
    public void onDetach() {
        // Tells the host the dialog is gone and then drops the listener reference.
        super.onDetach();
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * Fills every text field from the entities with send set to false, so opening the dialog
     * reports nothing to the listener.
     */
    private void init(){
        onStartLevel(mEntity.getStartLevel(),false);
        // Table values are converted to positions first, because the display methods take an index
        // and read the table entry back.
        onStartTime(HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()),false);
        onReleaseTime(HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()),false);
        onPressureLimitProportion(HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion()),false);

        // Stored volumes are halved here and doubled again inside the display methods, so a stored
        // 86 is shown as "86 %".
        onMusicVolume(mSingOrDanceEntity.getMusicVolume()/2,false);
        onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound()/2,false);
        onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume()/2,false);
        onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume()/2,false);
        // Stored delay in units is turned into tenths for onDelay; a stored 12.5 becomes 125.
        onDelay((int)(mEntity.getDelay()*10),false);

        if (mEntity.isMute()){
            tvMute.setText("静音");
        }else {
            tvMute.setText("");
        }
    }

    /**
     * Takes the 0 to 100 step, shows it doubled with a percent sign, and when send is true reports
     * the doubled value with the current sign flag.
     */
    private void onMusicVolume(int value,boolean send) {
        value = value*2;
        String content = String.valueOf(value).concat(" ").concat("%");
        tvMusicVolume.setText(content);
        // A false send only updates the text, which is how init fills fields without sending.
        if (!send) return;
        if (mListener != null) {
            mListener.onMusicVolume(value,mSingOrDanceEntity.isMusicVolumeSymbol());
        }
    }

    /**
     * Same doubling, display and report as onMusicVolume, for the console volume field and its
     * sign flag.
     */
    private void onReachesVolumeOfSound(int value,boolean send) {
        value = value*2;
        String content = String.valueOf(value).concat(" ").concat("%");
        tvReachesVolumeOfSound.setText(content);
        if (!send) return;
        if (mListener != null) {
            mListener.onReachesVolumeOfSound(value,mSingOrDanceEntity.isReachesVolumeOfSoundSymbol());
        }
    }

    private void onEchoEffectVolume(int value,boolean send) {
        value = value*2;
        String content = String.valueOf(value).concat(" ").concat("%");
        tvEchoEffectVolume.setText(content);
        if (!send) return;
        if (mListener != null) {
            mListener.onEchoEffectVolume(value,mSingOrDanceEntity.isEchoEffectVolumeSymbol());
        }
    }

    private void onReverberationEffectVolume(int value,boolean send) {
        value = value*2;
        String content = String.valueOf(value).concat(" ").concat("%");
        tvReverberationEffectVolume.setText(content);
        if (!send) return;
        if (mListener != null) {
            mListener.onReverberationEffectVolume(value,mSingOrDanceEntity.isReverberationEffectVolumeSymbol());
        }
    }

    /**
     * Takes a table position, shows the ratio from the pressure ratio table as a float and reports
     * the double value when send is true.
     */
    private void onPressureLimitProportion(int index,boolean send) {
        // Positions at or past the end fall back to the last entry; positions below 0 are not
        // clamped here.
        if (index >= PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            index = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length-1;
        }
        double value = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index];
        // Converted to float before formatting, so the text uses float digits rather than the
        // longer double form.
        String content = String.valueOf((float) value);
        tvPressureLimitProportion.setText(content);
        if (!send) return;
        if (mListener != null) {
            mListener.onPressureLimitProportion(value);
        }
    }

    /**
     * Takes the delay in tenths; 125 is shown as "12.5 ms" and 12.5 is reported.
     */
    private void onDelay(int value,boolean send) {
        double Dvalue = value/10.0;
        String content = String.valueOf(Dvalue).concat(" ").concat("ms");
        tvDelay.setText(content);
        if (!send) return;
        if (mListener != null) {
            mListener.onDelay(Dvalue);
        }
    }

    /**
     * Shows the level followed by " dBu" and reports it unchanged when send is true.
     */
    private void onStartLevel(int value,boolean send) {
        String content = String.valueOf(value).concat(" ".concat("dBu"));
        tvStartLevel.setText(content);
        if (!send) return;
        if (mListener != null) {
            mListener.onStartLevel(value);
        }
    }

    /**
     * Takes a position in the start time table; positions at or past the end fall back to the last
     * entry before the lookup.
     */
    private void onStartTime(int index,boolean send) {
        if (index >= STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            index = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double value = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index];
        String content = String.valueOf(value).concat(" ").concat("ms");
        tvStartTime.setText(content);
        if (!send) return;
        if (mListener != null) {
            mListener.onStartTime(value);
        }
    }

    /**
     * Takes a position in the release time table with the same end clamp, and reports the double
     * table entry.
     */
    private void onReleaseTime(int index,boolean send) {
        if (index >= RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            index = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double value = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index];
        // The shown figure is the table entry truncated to int after an "Atk x " prefix.
        String content = "Atk x ".concat(String.valueOf((int) value));
        tvReleaseTime.setText(content);
        if (!send) return;
        if (mListener != null) {
            mListener.onReleaseTime(value);
        }
    }

    /**
     * Reports the current mirror flag: false when not muted, true when muted; nothing is sent
     * without a listener.
     */
    private void onMute() {
        if (!isMute) {
            if (mListener != null) {
                mListener.onMute(false);
            }
        }else{
            if (mListener != null) {
                mListener.onMute(true);
            }
        }
    }

    /**
     * Tells AutoSize to scale by screen width rather than height.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Design width in dp used by AutoSize; the landscape branch of onConfigurationChanged uses the
     * same 1920.
     */
    @Override
    public float getSizeInDp() {
        return 1920f;
    }

    /**
     * Implemented by the host to apply changes; every call except onDialogDismiss follows a user
     * change, and none is made while init fills the fields.
     */
    public interface OnFragmentInteractionListener {

        /**
         * Receives the stored volume, an even value from 0 to 200 when it comes from this dialog's
         * clamps, together with the sign flag.
         */
        void onMusicVolume(int musicVolume, boolean musicVolumeSymbol);

        void onReachesVolumeOfSound(int musicVolume, boolean ReachesVolumeOfSoundSymbol);

        void onEchoEffectVolume(int musicVolume, boolean EchoEffectVolumeSymbol);

        void onReverberationEffectVolume(int musicVolume, boolean ReverberationEffectVolumeSymbol);

        /**
         * Receives the level in the range -20 to 14 after the dialog's clamps.
         */
        void onStartLevel(int StartLevel);

        /**
         * Receives the start time table entry for the selected position.
         */
        void onStartTime(double StartTime);

        /**
         * Receives the release time table entry as a double, before the truncation applied to the
         * entity.
         */
        void onReleaseTime(double ReleaseTime);

        /**
         * Receives the pressure ratio table entry for the selected position.
         */
        void onPressureLimitProportion(double PressureLimitProportion);

        /**
         * Receives the delay in whole units, from 0 to 50, with one decimal place.
         */
        void onDelay(double Delay);

        /**
         * Receives true when the toggle has just been switched on and false when it has just been
         * switched off.
         */
        void onMute(boolean mute);

        /**
         * Dialog dismiss handle
         */
        void onDialogDismiss();
    }

}
