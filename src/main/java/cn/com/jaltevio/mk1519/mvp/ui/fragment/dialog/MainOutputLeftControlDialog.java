/*
 * Shows a full-screen, left-side dialog for a main-output panel and sends each change through
 * OnFragmentInteractionListener. The panel has ten numeric settings and two mute toggles, and each
 * one is a row, a value field and one page of a ViewPager, all sharing a tab index from 0 to 11. A
 * value can be typed through SafeKeyboard and committed when the field loses focus, or changed
 * with a page's small or large turntable. Both routes clamp the value, store it (mostly in the
 * shared MainOutputEntity), refresh the field text and then notify the listener. The window and
 * keyboard are set up in onActivityCreated, and the pages and listeners are rebuilt in onStart, so
 * that order is required.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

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

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.mk1519.mvp.model.entity.MainOutputEntity;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * 主输出设置弹窗
 *
 * @Class MainOutputLeftControlDialog
 */
public class MainOutputLeftControlDialog extends DialogFragment implements CustomAdapt {

    /**
     * Bundle keys written by newInstance and read back in onCreate: the serialized entity and the
     * initial left and right channel volumes.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * ButterKnife binds these only when onActivityCreated calls ButterKnife.bind(this, dialog).
     * These three layouts are passed to the SafeKeyboard constructor, so they must be bound before
     * it is created.
     */
    @BindView(5707)
    ConstraintLayout mainLayout;

    @BindView(4999)
    LinearLayout cvPanel;

    @BindView(5449)
    CardView keyboardContainer;

    /**
     * Row containers, one per tab. setSelectTab marks the active row as selected after noSelectTab
     * has cleared all twelve, so at most one row is highlighted at a time.
     */
    @BindView(R2.id.tv_music_volume)
    ViewGroup trMusicVolume;

    @BindView(R2.id.tv_reaches_volume_of_sound)
    ViewGroup trReachesVolumeOfSound;

    /**
     * Going by the code, this row is tab 2, whose page and value field control the left channel
     * volume.
     */
    @BindView(6411)
    ViewGroup trEchoEffectVolume;

    @BindView(R2.id.tv_reverberation_effect_volume)
    ViewGroup trReverberationEffectVolume;

    @BindView(R2.id.tv_start_level)
    ViewGroup trStartLevel;

    @BindView(R2.id.tv_start_time)
    ViewGroup trStartTime;

    @BindView(R2.id.tv_release_time)
    ViewGroup trReleaseTime;

    @BindView(R2.id.tv_pressure_limit_proportion)
    ViewGroup trPressureLimitProportion;

    @BindView(R2.id.tv_left_channel_delay)
    ViewGroup trLeftChannelDelay;

    @BindView(R2.id.tv_right_channel_delay)
    ViewGroup trRightChannelDelay;

    @BindView(R2.id.tv_left_chanel)
    ViewGroup trLeftChanel;

    @BindView(R2.id.tv_right_chanel)
    ViewGroup trRightChanel;

    /**
     * The ten editable value fields, all registered with SafeKeyboard. Each one commits its text
     * only when it loses focus, through its listener in initEdit.
     */
    @BindView(R2.id.tv_music_volume_value)
    EditText tvMusicVolume;

    @BindView(R2.id.tv_reaches_volume_of_sound_value)
    EditText tvReachesVolumeOfSound;

    /**
     * Holds the left channel volume (written by onLeftChannelVolume), and
     * tvReverberationEffectVolume holds the right channel volume. Both show a bare number with no
     * "%" suffix.
     */
    @BindView(6412)
    EditText tvEchoEffectVolume;

    @BindView(R2.id.tv_reverberation_effect_volume_value)
    EditText tvReverberationEffectVolume;

    @BindView(R2.id.tv_start_level_value)
    EditText tvStartLevel;

    @BindView(R2.id.tv_start_time_value)
    EditText tvStartTime;

    @BindView(R2.id.tv_release_time_value)
    EditText tvReleaseTime;

    @BindView(R2.id.tv_pressure_limit_proportion_value)
    EditText tvPressureLimitProportion;

    @BindView(R2.id.tv_left_channel_delay_value)
    EditText tvLeftChannelDelay;

    @BindView(R2.id.tv_right_channel_delay_value)
    EditText tvRightChannelDelay;

    /**
     * Read-only mute labels: they show the mute string resource when the channel is muted and an
     * empty string otherwise.
     */
    @BindView(R2.id.tv_left_chanel_value)
    TextView tvLeftChanel;

    @BindView(R2.id.tv_right_chanel_value)
    TextView tvRightChanel;

    /**
     * Pager whose twelve pages come from mViewList. Tab indices 0 to 11 map directly to page
     * positions.
     */
    @BindView(R2.id.vp_turn_control)
    NoSlipViewPager mViewPager;

    /**
     * Shared mutable state read and written by every handler. The value setters update it in
     * place, and the host sees changes only through listener callbacks.
     */
    private MainOutputEntity mEntity;
    /**
     * The channel volumes are kept here rather than in mEntity. They start from the newInstance
     * arguments and are clamped to 0..100 by onLeft/RightChannelVolume.
     */
    private int mLeftChannelVolume;
    private int mRightChannelVolume;

    /**
     * Created once in onActivityCreated. setSelectTab and the page click handlers use it without a
     * null check, so they must not run before that point.
     */
    private SafeKeyboard safeKeyboard;

    /**
     * Receives every committed value. It is set only through setListener and is cleared in
     * onDetach after onDialogDismiss is called.
     */
    private OnFragmentInteractionListener mListener;

    private PagerAdapter mPagerAdapter;
    /**
     * Pages in tab order (index 0 is music volume, 11 is right mute). The adapter reads this list,
     * so setTurn must fill it before the adapter is attached.
     */
    private List<View> mViewList;

    private Unbinder unbinder;

    /**
     * When true, the custom dismiss skips the keyboard check and closes at once. onDestroyView
     * sets it, and onCreate and the dismiss itself reset it to false.
     */
    private boolean ignoreCondition;

    /**
     * Per-field flags that make the focus listeners act as two-step state machines: the first
     * focus gain selects the tab and sets the flag, and the next focus loss commits the typed
     * value and clears it.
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
     * Local copies of the mute state. setTurn overwrites the true defaults from mEntity, and
     * onLeftChanel/onRightChanel read them to choose the callback argument.
     */
    private boolean isLeftChanelMute = true;
    private boolean isRightChanelMute = true;
    public MainOutputLeftControlDialog() {
    }

    /**
     * Stores the callback target. Without a listener, changes are still clamped, displayed and
     * written to mEntity, but nobody is notified.
     */
    public void setListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Preferred factory: it puts the entity and both channel volumes into the arguments so
     * onCreate can read them back. The entity must be non-null and Serializable.
     */
    public static MainOutputLeftControlDialog newInstance(@NonNull MainOutputEntity entity, int leftChannelVolume, int rightChannelVolume) {
        MainOutputLeftControlDialog fragment = new MainOutputLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        args.putInt(ARG_PARAM2, leftChannelVolume);
        args.putInt(ARG_PARAM3, rightChannelVolume);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional here; without them mEntity stays null, and init then returns
        // without filling any field.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            mEntity = (MainOutputEntity) arguments.getSerializable(ARG_PARAM1);
            mLeftChannelVolume = arguments.getInt(ARG_PARAM2);
            mRightChannelVolume = arguments.getInt(ARG_PARAM3);
        }
        // The style must be set before the dialog is built, because onCreateDialog passes
        // getTheme() into the new Dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        ignoreCondition = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getActivity() must be non-null; requireNonNull throws if the fragment is not attached.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // A dismiss after the view is destroyed bypasses the keyboard check so that
                // teardown is never blocked. The flag is consumed here.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
                    safeKeyboard.hideKeyboard();
                } else {
                    super.dismiss();
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container. The views are bound later
        // from the dialog in onActivityCreated, not from this return value.
        return inflater.inflate(R.layout.mk1519_dialog_fragment_left_main_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All window and binding work is guarded by null checks. With no dialog or window, nothing
        // is bound and the later initView would meet unbound views.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The system soft input stays hidden because values are typed through
                // SafeKeyboard, and ADJUST_PAN keeps the layout from resizing.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams attributes = window.getAttributes();
                // A zero dim amount plus the transparent ColorDrawable below lets the content
                // behind the full-screen window stay visible around the panel.
                attributes.dimAmount = 0;

                window.setAttributes(attributes);
                ColorDrawable colorDrawable = new ColorDrawable(0);
                window.setBackgroundDrawable(colorDrawable);
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binding is done against the dialog, so the @BindView ids resolve inside the
                // dialog's content view. The Unbinder is released in onDestroyView.
                unbinder = ButterKnife.bind(this, dialog);
                // The keyboard is built only once per fragment instance, but the fields below are
                // re-registered each time this method runs.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.mk1519_layout_keyboard_containor,
                            R.id.safe_keyboard_letter, mainLayout, cvPanel);
                }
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
        // initView runs on every onStart, so the pages, adapter and focus listeners are rebuilt
        // each time. The values survive because they were written into mEntity and the channel
        // volume fields.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies AutoSize density on resume: first the global setting, then a 1920 dp
        // width-based design size, which matches getSizeInDp and isBaseOnWidth.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920.0F, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Density is recomputed only when the new orientation is landscape; a change to portrait
        // keeps the previous density.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920.0F, true);
        }
    }

    /**
     * 初始化View
     */
    private void initView() {

        // init fills the field text from the stored values without notifying the listener. It runs
        // before setTurn, which rewrites the two mute labels from the same entity.
        init();

        initEdit();

        // setTurn must finish before the adapter is attached, because getCount and instantiateItem
        // read mViewList.
        setTurn();

        // A plain view-list adapter: each position adds and removes the same prebuilt page view,
        // and no pages are recreated.
        mPagerAdapter = new PagerAdapter() {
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

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are identified by reference, since instantiateItem returns the page view
                // itself as the key object.
                return view == object;
            }
        };

        mViewPager.setAdapter(mPagerAdapter);

        // The panel always opens on tab 0 (music volume), with its field text selected.
        setSelectTab(tvMusicVolume, 0);
    }

    /**
     * EditText输入监听
     */
    private void initEdit() {
        // Focus listeners for all ten fields share one pattern. Gaining focus selects the matching
        // tab; losing focus parses the text, clamps or snaps it, stores it and notifies; any other
        // transition only resets the flag.
        tvMusicVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Timber.e("music onFocusChange:");
                if (!isMusicVolumeInput && hasFocus) {
                    setSelectTab(v, 0);
                    isMusicVolumeInput = true;
                } else if (isMusicVolumeInput && !hasFocus) {
                    // The text is parsed by onGainValueFormatDouble and truncated to int;
                    // onMusicVolume then clamps it. For example, "150" becomes 100 and shows "100
                    // %".
                    int number = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvMusicVolume.getText().toString());
                    onMusicVolume(number, true);
                    isMusicVolumeInput = false;
                } else {
                    isMusicVolumeInput = false;
                }
            }
        });
        tvReachesVolumeOfSound.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReachesVolumeOfSoundInput && hasFocus) {
                    setSelectTab(v, 1);
                    isReachesVolumeOfSoundInput = true;
                } else if (isReachesVolumeOfSoundInput && !hasFocus) {
                    int number = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReachesVolumeOfSound.getText().toString());
                    // Microphone volume reuses the same conversion and gets its 0..100 clamp from
                    // onMicrophoneVolume.
                    onMicrophoneVolume(number, true);
                    isReachesVolumeOfSoundInput = false;
                } else {
                    isReachesVolumeOfSoundInput = false;
                }
            }
        });
        tvEchoEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoEffectVolumeInput && hasFocus) {
                    setSelectTab(v, 2);
                    isEchoEffectVolumeInput = true;
                } else if (isEchoEffectVolumeInput && !hasFocus) {
                    int number = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoEffectVolume.getText().toString());
                    // Left channel volume (tab 2) is committed through onLeftChannelVolume, which
                    // also updates mLeftChannelVolume.
                    onLeftChannelVolume(number, true);
                    isEchoEffectVolumeInput = false;
                } else {
                    isEchoEffectVolumeInput = false;
                }
            }
        });
        tvReverberationEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationEffectVolumeInput && hasFocus) {
                    setSelectTab(v, 3);
                    isReverberationEffectVolumeInput = true;
                } else if (isReverberationEffectVolumeInput && !hasFocus) {
                    int number = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationEffectVolume.getText().toString());
                    onRightChannelVolume(number, true);
                    isReverberationEffectVolumeInput = false;
                } else {
                    isReverberationEffectVolumeInput = false;
                }
            }
        });
        tvStartLevel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isStartLevelInput && hasFocus) {
                    setSelectTab(v, 4);
                    isStartLevelInput = true;
                } else if (isStartLevelInput && !hasFocus) {
                    int number = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartLevel.getText().toString());
                    // Start level is clamped to -20..14 before storing. For example, "20" stores
                    // and shows 14 dBu, and "-35" gives -20.
                    if (number > 14) {
                        number = 14;
                    } else if (number < -20) {
                        number = -20;
                    }
                    mEntity.setStartLevel(number);
                    onStartLevel(number, true);
                    isStartLevelInput = false;
                } else {
                    isStartLevelInput = false;
                }
            }
        });
        tvStartTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isStartTimeInput && hasFocus) {
                    setSelectTab(v, 5);
                    isStartTimeInput = true;
                } else if (isStartTimeInput && !hasFocus) {
                    double startTime = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartTime.getText().toString());
                    // A typed time is not stored as typed. It is replaced by the table entry at
                    // the index searchInsert returns, and that index drives the display and
                    // callback.
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime);
                    mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                    onStartTime(index, true);
                    isStartTimeInput = false;
                } else {
                    isStartTimeInput = false;
                }
            }
        });
        tvReleaseTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReleaseTimeInput && hasFocus) {
                    setSelectTab(v, 6);
                    isReleaseTimeInput = true;
                } else if (isReleaseTimeInput && !hasFocus) {
                    double releaseTime = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReleaseTime.getText().toString());
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime);
                    // Release time is stored as an int cast of the table entry. The turntable
                    // handlers later look up the index again from this stored int.
                    mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                    onReleaseTime(index, true);
                    isReleaseTimeInput = false;
                } else {
                    isReleaseTimeInput = false;
                }
            }
        });
        tvPressureLimitProportion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isPressureProportionInput && hasFocus) {
                    setSelectTab(v, 7);
                    isPressureProportionInput = true;
                } else if (isPressureProportionInput && !hasFocus) {
                    double proportion = EqCoordinateTransferUtil.onGainValueFormatDouble(tvPressureLimitProportion.getText().toString());
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, proportion);
                    mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index]);
                    onPressureLimitProportion(index, true);
                    isPressureProportionInput = false;
                } else {
                    isPressureProportionInput = false;
                }
            }
        });
        tvLeftChannelDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isLeftChanelDelayInput && hasFocus) {
                    setSelectTab(v, 8);
                    isLeftChanelDelayInput = true;
                } else if (isLeftChanelDelayInput && !hasFocus) {
                    // Delays are handled in tenths and clamped to 0..500. For example, "12.5"
                    // gives 125, stored as 12.5 and shown as "12.5 ms", while "60" gives 600,
                    // clamped to 500, which is 50.0 ms.
                    double time = EqCoordinateTransferUtil.onGainValueFormatDouble(tvLeftChannelDelay.getText().toString()) * 10;
                    if (time < 0){
                        time = 0;
                    }else if (time > 500){
                        time = 500;
                    }
                    mEntity.setLeftChannelDelay(time / 10d);
                    onLeftChannelDelay((int) time, true);

                    isLeftChanelDelayInput = false;
                } else {
                    isLeftChanelDelayInput = false;
                }
            }
        });
        tvRightChannelDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isRightChanelDelayInput && hasFocus) {
                    setSelectTab(v, 9);
                    isRightChanelDelayInput = true;
                } else if (isRightChanelDelayInput && !hasFocus) {
                    // Same tenths conversion and 0..500 clamp as the left delay, applied to the
                    // right channel.
                    double time = EqCoordinateTransferUtil.onGainValueFormatDouble(tvRightChannelDelay.getText().toString()) * 10;
                    if (time < 0){
                        time = 0;
                    }else if (time > 500){
                        time = 500;
                    }
                    mEntity.setRightChannelDelay(time / 10d);
                    onRightChannelDelay((int) time, true);

                    isRightChanelDelayInput = false;
                } else {
                    isRightChanelDelayInput = false;
                }
            }
        });
    }

    /**
     * 选中TAB
     *
     * @param tabIndex tab下标
     */
    private void setSelectTab(View v, int tabIndex) {
        // Tabs 0 to 9 switch the pager page and highlight the row, and they also prepare the field
        // for typing. Tabs 10 and 11 are the mute pages, which take no text. Any other index only
        // refreshes the adapter.
        if (tabIndex >= 0 && tabIndex < 10) {
            // Each branch switches the page first, then clears all rows, and only then selects one
            // row, so exactly one stays highlighted.
            if (tabIndex == 0) {
                mViewPager.setCurrentItem(0);
                noSelectTab();
                trMusicVolume.setSelected(true);
            } else if (tabIndex == 1) {
                mViewPager.setCurrentItem(1);
                noSelectTab();
                trReachesVolumeOfSound.setSelected(true);
            } else if (tabIndex == 2) {
                mViewPager.setCurrentItem(2);
                noSelectTab();
                trEchoEffectVolume.setSelected(true);
            } else if (tabIndex == 3) {
                mViewPager.setCurrentItem(3);
                noSelectTab();
                trReverberationEffectVolume.setSelected(true);
            } else if (tabIndex == 4) {
                mViewPager.setCurrentItem(4);
                noSelectTab();
                trStartLevel.setSelected(true);
            } else if (tabIndex == 5) {
                mViewPager.setCurrentItem(5);
                noSelectTab();
                trStartTime.setSelected(true);
            } else if (tabIndex == 6) {
                mViewPager.setCurrentItem(6);
                noSelectTab();
                trReleaseTime.setSelected(true);
            } else if (tabIndex == 7) {
                mViewPager.setCurrentItem(7);
                noSelectTab();
                trPressureLimitProportion.setSelected(true);
            } else if (tabIndex == 8) {
                mViewPager.setCurrentItem(8);
                noSelectTab();
                trLeftChannelDelay.setSelected(true);
            } else {
                mViewPager.setCurrentItem(9);
                noSelectTab();
                trRightChannelDelay.setSelected(true);
            }
            // When called from a focus listener, v is the EditText, and its whole text is selected
            // so the next keypress replaces it. Clicks pass the row view and skip this step.
            if (v instanceof EditText) {
                EditText editText = (EditText) v;
                editText.setSelectAllOnFocus(true);
                editText.selectAll();
            }
            // While SafeKeyboard is visible, focus moves to the chosen view so that typing goes to
            // the field of the new tab.
            if (safeKeyboard.isShow()) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
                v.requestFocusFromTouch();
            }
        } else if (tabIndex == 10) {
            mViewPager.setCurrentItem(10);
            noSelectTab();
            trLeftChanel.setSelected(true);
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        } else if (tabIndex == 11) {
            mViewPager.setCurrentItem(11);
            noSelectTab();
            trRightChanel.setSelected(true);
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }
        // The adapter is refreshed for every index, including indices outside 0..11.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * 重置Tab
     */
    private void noSelectTab() {
        // Clears the selected state on all twelve rows. setSelectTab calls this before it marks
        // the new row.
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
     * 初始化旋钮数据
     */
    private void setTurn() {
        // Builds the twelve pager pages in tab order. Each gets turntable or toggle handlers that
        // clamp values, update mEntity or the channel volume fields, and report through the on*
        // methods.
        mViewList = new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();

        //音乐音量
        View viewMusicVolume = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        // Tapping empty space on any page only closes an open SafeKeyboard. Every page below
        // repeats this handler.
        viewMusicVolume.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnTableMusicVolume = viewMusicVolume.findViewById(R.id.cl_turn);
        //是否增益
        LinearLayout linearStartLayout = viewMusicVolume.findViewById(R.id.ll_layout);
        TextView effectSwitchMusicVolume = viewMusicVolume.findViewById(R.id.effect_switch);
        // Only the music and microphone pages show the +/- sign switch. Its text is set from the
        // stored sign flag when the page is built.
        linearStartLayout.setVisibility(View.VISIBLE);
        effectSwitchMusicVolume.setSelected(true);
        if (mEntity.isMusicVolumeSymbol()) {
            effectSwitchMusicVolume.setText("+");
        } else {
            effectSwitchMusicVolume.setText("-");
        }
        effectSwitchMusicVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the sign, then resends the unchanged volume so the listener receives the
                // new sign with it.
                if (!mEntity.isMusicVolumeSymbol()) {
                    effectSwitchMusicVolume.setText("+");
                    mEntity.setMusicVolumeSymbol(true);
                } else {
                    effectSwitchMusicVolume.setText("-");
                    mEntity.setMusicVolumeSymbol(false);
                }
                onMusicVolume(mEntity.getMusicVolume(), true);
            }
        });
        turnTableMusicVolume.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        turnTableMusicVolume.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The small turntable moves twice as fast as the large one. For example, 95 with
                // angle 3 gives 101, clamped to 100; with angle -50 it gives -5, clamped to 0.
                int value = mEntity.getMusicVolume() + angle * 2;
                if (value > 100) value = 100;
                if (value < 0) value = 0;
                onMusicVolume(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // The large turntable adds the angle directly, with the same 0..100 clamp.
                int value = mEntity.getMusicVolume() + angle;
                if (value > 100) value = 100;
                if (value < 0) value = 0;
                onMusicVolume(value, true);
            }
        });

        View viewMicrophoneVolume = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        viewMicrophoneVolume.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        //是否增益
        LinearLayout linearGainLayout = viewMicrophoneVolume.findViewById(R.id.ll_layout);
        TextView microphoneVolumeGainSwitch = viewMicrophoneVolume.findViewById(R.id.effect_switch);
        linearGainLayout.setVisibility(View.VISIBLE);
        microphoneVolumeGainSwitch.setSelected(true);
        if (mEntity.isMicrophoneVolumeSymbol()) {
            microphoneVolumeGainSwitch.setText("+");
        } else {
            microphoneVolumeGainSwitch.setText("-");
        }
        microphoneVolumeGainSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mEntity.isMicrophoneVolumeSymbol()) {
                    microphoneVolumeGainSwitch.setText("+");
                    mEntity.setMicrophoneVolumeSymbol(true);
                } else {
                    microphoneVolumeGainSwitch.setText("-");
                    mEntity.setMicrophoneVolumeSymbol(false);
                }
                // Resends the stored microphone volume so the listener gets the toggled sign.
                onMicrophoneVolume(mEntity.getMicrophoneVolume(), true);
            }
        });
        EffectTurnTableCombinationLayout turnTableMicrophoneVolume = viewMicrophoneVolume.findViewById(R.id.cl_turn);
        turnTableMicrophoneVolume.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        turnTableMicrophoneVolume.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Same doubling and clamp as the music page, applied to the stored microphone
                // volume.
                int value = mEntity.getMicrophoneVolume() + angle * 2;
                if (value > 100) value = 100;
                if (value < 0) value = 0;
                onMicrophoneVolume(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int value = mEntity.getMicrophoneVolume() + angle;
                if (value > 100) value = 100;
                if (value < 0) value = 0;
                onMicrophoneVolume(value, true);
            }
        });

        View viewLeftChannelVolume = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        viewLeftChannelVolume.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnTableLeftChannelVolume = viewLeftChannelVolume.findViewById(R.id.cl_turn);
        turnTableLeftChannelVolume.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        turnTableLeftChannelVolume.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // The channel volume pages accumulate into mLeftChannelVolume itself, not into
                // mEntity, and clamp before reporting.
                mLeftChannelVolume += angle;
                if (mLeftChannelVolume > 100) mLeftChannelVolume = 100;
                if (mLeftChannelVolume < 0) mLeftChannelVolume = 0;
                onLeftChannelVolume(mLeftChannelVolume, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                mLeftChannelVolume += angle * 2;
                if (mLeftChannelVolume > 100) mLeftChannelVolume = 100;
                if (mLeftChannelVolume < 0) mLeftChannelVolume = 0;
                onLeftChannelVolume(mLeftChannelVolume, true);
            }
        });

        View viewRightChannelVolume = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        viewRightChannelVolume.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnTableRightChannelVolume = viewRightChannelVolume.findViewById(R.id.cl_turn);
        turnTableRightChannelVolume.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        turnTableRightChannelVolume.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // Same accumulation as the left channel, with the right channel field and
                // callback.
                mRightChannelVolume += angle;
                if (mRightChannelVolume > 100) mRightChannelVolume = 100;
                if (mRightChannelVolume < 0) mRightChannelVolume = 0;
                onRightChannelVolume(mRightChannelVolume, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                mRightChannelVolume += angle * 2;
                if (mRightChannelVolume > 100) mRightChannelVolume = 100;
                if (mRightChannelVolume < 0) mRightChannelVolume = 0;
                onRightChannelVolume(mRightChannelVolume, true);
            }
        });

        View viewStartLevel = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        viewStartLevel.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnTableStartLevel = viewStartLevel.findViewById(R.id.cl_turn);
        turnTableStartLevel.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        turnTableStartLevel.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Start level steps by four per small-turntable unit and is clamped to -20..14.
                // For example, 10 with angle 2 gives 18, which stores 14.
                int value = mEntity.getStartLevel() + angle * 4;
                if (value < -20) {
                    value = -20;
                } else if (value > 14) {
                    value = 14;
                }
                mEntity.setStartLevel(value);
                onStartLevel(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // The large turntable adds one unit per angle step, with the same -20..14 clamp.
                int value = mEntity.getStartLevel() + angle;
                if (value < -20) {
                    value = -20;
                } else if (value > 14) {
                    value = 14;
                }
                mEntity.setStartLevel(value);
                onStartLevel(value, true);
            }
        });

        View viewStartTime = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        viewStartTime.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnTableStartTime = viewStartTime.findViewById(R.id.cl_turn);
        turnTableStartTime.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        turnTableStartTime.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Time knobs move through table indices, not raw values: the current value is
                // mapped to an index, shifted by the angle (times four on the small turntable),
                // clamped to the table bounds, and the entry at that index is stored.
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()) + angle * 4;
                if (index < 0) {
                    index = 0;
                } else if (index > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                onStartTime(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()) + angle;
                if (index < 0) {
                    index = 0;
                } else if (index > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                onStartTime(index, true);
            }
        });

        View viewReleaseTime = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        viewReleaseTime.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnTableReleaseTime = viewReleaseTime.findViewById(R.id.cl_turn);
        turnTableReleaseTime.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        turnTableReleaseTime.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The release time small turntable steps by two indices per angle unit, while the
                // other two tables use four.
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()) + angle * 2;
                if (index < 0) {
                    index = 0;
                } else if (index > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                onReleaseTime(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()) + angle;
                if (index < 0) {
                    index = 0;
                } else if (index > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                onReleaseTime(index, true);
            }
        });

        View viewPressureLimit = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        viewPressureLimit.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnTablePressureLimit = viewPressureLimit.findViewById(R.id.cl_turn);
        turnTablePressureLimit.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        turnTablePressureLimit.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The pressure limit proportion uses the same index stepping as start time, with
                // four indices per small-turntable unit.
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion()) + angle * 4;
                if (index < 0) {
                    index = 0;
                } else if (index > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index]);
                onPressureLimitProportion(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion()) + angle;
                if (index < 0) {
                    index = 0;
                } else if (index > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index]);
                onPressureLimitProportion(index, true);
            }
        });

        View viewLeftChannelDelay = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        viewLeftChannelDelay.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnTableLeftChannelDelay = viewLeftChannelDelay.findViewById(R.id.cl_turn);
        turnTableLeftChannelDelay.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        turnTableLeftChannelDelay.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The delay is turned into tenths before stepping. For example, 12.3 ms is 123;
                // angle 2 on the small turntable adds 8, giving 131, stored as 13.1 and shown as
                // "13.1 ms", clamped to 0..500.
                double value = mEntity.getLeftChannelDelay() * 10 + angle * 4;
                if (value < 0){
                    value = 0;
                }else if (value > 500){
                    value = 500;
                }
                mEntity.setLeftChannelDelay(value / 10D);
                onLeftChannelDelay((int) value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                double value = mEntity.getLeftChannelDelay() * 10 + angle;
                if (value < 0){
                    value = 0;
                }else if (value > 500){
                    value = 500;
                }
                mEntity.setLeftChannelDelay(value / 10D);
                onLeftChannelDelay((int) value, true);
            }
        });

        View viewRightChannelDelay = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        viewRightChannelDelay.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnTableRightChannelDelay = viewRightChannelDelay.findViewById(R.id.cl_turn);
        turnTableRightChannelDelay.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        turnTableRightChannelDelay.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                double value = mEntity.getRightChannelDelay() * 10 + angle * 4;
                if (value < 0){
                    value = 0;
                }else if (value > 500){
                    value = 500;
                }
                mEntity.setRightChannelDelay(value / 10D);
                onRightChannelDelay((int) value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // The large turntable adds one tenth per angle unit to the right delay, with the
                // same clamp.
                double value = mEntity.getRightChannelDelay() * 10 + angle;
                if (value < 0){
                    value = 0;
                }else if (value > 500){
                    value = 500;
                }
                mEntity.setRightChannelDelay(value / 10D);
                onRightChannelDelay((int) value, true);
            }
        });

        //左通道
        View viewLeftChannelMute = layoutInflater.inflate(R.layout.mk1519_dialog_select_single, null, false);
        viewLeftChannelMute.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        TextView leftChannelMute = viewLeftChannelMute.findViewById(R.id.effect_dialog_single);
        // The mute page reuses a single-select layout. Its selected state and the row label both
        // mirror the stored mute flag.
        if (mEntity.isLeftChanelMute()) {
            leftChannelMute.setSelected(true);
            tvLeftChanel.setText(R.string.fourinone_remote_control_mute);
        } else {
            leftChannelMute.setSelected(false);
            tvLeftChanel.setText("");
        }
        // The local flag is synced from the entity each time the page is built, so the toggles
        // below start from the stored state.
        isLeftChanelMute = mEntity.isLeftChanelMute();
        // Each tap flips the page selection, the label, the local flag and the entity together,
        // and then reports the new state.
        leftChannelMute.setOnClickListener(view -> {
            if (!isLeftChanelMute) {
                leftChannelMute.setSelected(true);
                tvLeftChanel.setText(R.string.fourinone_remote_control_mute);
                isLeftChanelMute = true;
                mEntity.setLeftChanelMute(true);
            } else {
                leftChannelMute.setSelected(false);
                tvLeftChanel.setText("");
                isLeftChanelMute = false;
                mEntity.setLeftChanelMute(false);
            }
            onLeftChanel();
        });

        //右通道
        View viewRightChannelMute = layoutInflater.inflate(R.layout.mk1519_dialog_select_single, null, false);
        viewRightChannelMute.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        TextView rightChannelMute = viewRightChannelMute.findViewById(R.id.effect_dialog_single);
        if (mEntity.isRightChanelMute()) {
            rightChannelMute.setSelected(true);
            tvRightChanel.setText(R.string.fourinone_remote_control_mute);
        } else {
            rightChannelMute.setSelected(false);
            tvRightChanel.setText("");
        }
        isRightChanelMute = mEntity.isRightChanelMute();
        // Same toggle sequence as the left mute, applied to the right channel.
        rightChannelMute.setOnClickListener(view -> {
            if (!isRightChanelMute) {
                rightChannelMute.setSelected(true);
                tvRightChanel.setText(R.string.fourinone_remote_control_mute);
                isRightChanelMute = true;
                mEntity.setRightChanelMute(true);
            } else {
                rightChannelMute.setSelected(false);
                tvRightChanel.setText("");
                isRightChanelMute = false;
                mEntity.setRightChanelMute(false);
            }
            onRightChanel();
        });

        // The insertion order defines the page positions that setSelectTab and onClickView use as
        // tab indices.
        mViewList.add(viewMusicVolume);
        mViewList.add(viewMicrophoneVolume);
        mViewList.add(viewLeftChannelVolume);
        mViewList.add(viewRightChannelVolume);
        mViewList.add(viewStartLevel);
        mViewList.add(viewStartTime);
        mViewList.add(viewReleaseTime);
        mViewList.add(viewPressureLimit);
        mViewList.add(viewLeftChannelDelay);
        mViewList.add(viewRightChannelDelay);
        mViewList.add(viewLeftChannelMute);
        mViewList.add(viewRightChannelMute);
    }

    /**
     * ButterKnife routes clicks on these ids here. Some are numeric, and the body compares the
     * view id against R.id constants.
     */
    @OnClick({
            6168,
            R2.id.tv_music_volume,
            R2.id.tv_reaches_volume_of_sound,
            6411,
            R2.id.tv_reverberation_effect_volume,
            R2.id.tv_start_level,
            R2.id.tv_start_time,
            R2.id.tv_release_time,
            R2.id.tv_pressure_limit_proportion,
            R2.id.tv_left_channel_delay,
            R2.id.tv_right_channel_delay,
            R2.id.space,
            4999,
            5449,
            R2.id.tv_right_chanel,
            R2.id.tv_left_chanel})
    public void onClickView(View v) {
        int id = v.getId();
        // While the keyboard is showing, any bound click only hides it and returns, so a second
        // tap is needed to switch tabs or dismiss.
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        // These ids close the dialog through the overridden dismiss, which may still just hide the
        // keyboard.
        if (id == R.id.space || id == R.id.main_left_layout) {
            dismiss();
        } else if (id == R.id.dialog_fragment_left || id == R.id.keyboard_place) {
            if (safeKeyboard == null) {
                return;
            }
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        } else if (id == R.id.tv_music_volume) {
            //音乐音量
            setSelectTab(v, 0);
        } else if (id == R.id.tv_reaches_volume_of_sound) {
            //麦克风音量
            setSelectTab(v, 1);
        } else if (id == R.id.tv_echo_effect_volume) {
            //左通道音量
            setSelectTab(v, 2);
        } else if (id == R.id.tv_reverberation_effect_volume) {
            //右通道音量
            setSelectTab(v, 3);
        } else if (id == R.id.tv_start_level) {
            //启动电平
            setSelectTab(v, 4);
        } else if (id == R.id.tv_start_time) {
            //启动时间
            setSelectTab(v, 5);
        } else if (id == R.id.tv_release_time) {
            //释放时间
            setSelectTab(v, 6);
        } else if (id == R.id.tv_pressure_limit_proportion) {
            //压限比例
            setSelectTab(v, 7);
        } else if (id == R.id.tv_left_channel_delay) {
            //左通道延迟
            setSelectTab(v, 8);
        } else if (id == R.id.tv_right_channel_delay) {
            //右通道延迟
            setSelectTab(v, 9);
        } else if (id == R.id.tv_right_chanel) {
            //右通道
            setSelectTab(v, 11);
        } else if (id == R.id.tv_left_chanel) {
            //左通道
            setSelectTab(v, 10);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding errors are caught and printed so that view teardown continues.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set after unbinding so any dismiss during or after teardown closes directly, without
        // consulting the keyboard.
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The host learns that the dialog is gone through onDialogDismiss, and then the reference
        // is dropped so no further callbacks fire.
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * 初始赋值
     */
    private void init() {
        // Fills every field from the stored values with listen set to false, so the listener is
        // not notified of the initial state. The time and proportion values are first mapped to
        // table indices by searchInsert.
        if (mEntity == null) return;
        onMusicVolume(mEntity.getMusicVolume(),false);
        onMicrophoneVolume(mEntity.getMicrophoneVolume(), false);
        onLeftChannelVolume(mLeftChannelVolume, false);
        onRightChannelVolume(mRightChannelVolume, false);
        onStartLevel(mEntity.getStartLevel(), false);
        onStartTime(
                HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()),
                false);
        onReleaseTime(
                HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()),
                false);
        onPressureLimitProportion(
                HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion()),
                false);
        // Delays are passed in tenths; for example, 7.5 ms becomes 75, which onLeftChannelDelay
        // shows again as "7.5 ms".
        onLeftChannelDelay((int) (mEntity.getLeftChannelDelay() * 10), false);
        onRightChannelDelay((int) (mEntity.getRightChannelDelay() * 10), false);
        if (mEntity.isLeftChanelMute()) {
            tvLeftChanel.setText(R.string.fourinone_remote_control_mute);
        } else {
            tvLeftChanel.setText("");
        }
        if (mEntity.isRightChanelMute()) {
            tvRightChanel.setText(R.string.fourinone_remote_control_mute);
        } else {
            tvRightChanel.setText("");
        }
    }

    /**
     * Clamps to 0..100, shows the value with a " %" suffix, stores it in mEntity, and notifies
     * only when listen is true, passing the current sign flag.
     */
    private void onMusicVolume(int i, boolean listen) {
        if (i > 100) i = 100;
        if (i < 0) i = 0;
        tvMusicVolume.setText(String.valueOf(i).concat(" ").concat("%"));
        mEntity.setMusicVolume(i);
        if (!listen) return;
        if (mListener != null)
            mListener.onMusicVolume(i, mEntity.isMusicVolumeSymbol());
    }

    /**
     * Same clamp, display and store as music volume, reported together with the microphone sign
     * flag.
     */
    private void onMicrophoneVolume(int i, boolean listen) {
        if (i > 100) i = 100;
        if (i < 0) i = 0;
        tvReachesVolumeOfSound.setText(String.valueOf(i).concat(" ").concat("%"));
        mEntity.setMicrophoneVolume(i);
        if (!listen) return;
        if (mListener != null)
            mListener.onMicrophoneVolume(i, mEntity.isMicrophoneVolumeSymbol());
    }

    /**
     * Clamps to 0..100 and keeps the value in mLeftChannelVolume, so the turntable handlers
     * continue from it. The field shows the bare number.
     */
    private void onLeftChannelVolume(int i, boolean listen) {
        if (i > 100) i = 100;
        if (i < 0) i = 0;
        mLeftChannelVolume = i;
        tvEchoEffectVolume.setText(String.valueOf(i));
        if (!listen) return;
        if (mListener != null) mListener.onLeftChannelVolume(i);
    }

    /**
     * Right-channel version: it clamps to 0..100, keeps the value in mRightChannelVolume, and
     * shows it without a suffix.
     */
    private void onRightChannelVolume(int i, boolean listen) {
        if (i > 100) i = 100;
        if (i < 0) i = 0;
        mRightChannelVolume = i;
        tvReverberationEffectVolume.setText(String.valueOf(i));
        if (!listen) return;
        if (mListener != null) mListener.onRightChannelVolume(i);
    }

    /**
     * Takes a table index and clamps only the upper end to the last entry. The entry is shown as a
     * float and sent as a double.
     */
    private void onPressureLimitProportion(int i, boolean listen) {
        if (i >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length)
            i = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
        double value = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[i];
        tvPressureLimitProportion.setText(String.valueOf((float) value));
        if (!listen) return;
        if (mListener != null) mListener.onPressureLimitProportion(value);
    }

    /**
     * Takes tenths and converts them back: 125 gives 12.5, shown as "12.5 ms", and the listener
     * receives 12.5.
     */
    private void onRightChannelDelay(int i, boolean listen) {
        double value = i / 10.0;
        tvRightChannelDelay.setText(String.valueOf(value).concat(" ").concat("ms"));
        if (!listen) return;
        if (mListener != null) mListener.onRightChannelDelay(value);
    }

    /**
     * Mirror of onRightChannelDelay for the left field: tenths in, a one-decimal millisecond value
     * out.
     */
    private void onLeftChannelDelay(int i, boolean listen) {
        double value = i / 10.0;
        tvLeftChannelDelay.setText(String.valueOf(value).concat(" ").concat("ms"));
        if (!listen) return;
        if (mListener != null) mListener.onLeftChannelDelay(value);
    }

    /**
     * Does no clamping of its own; callers limit the value to -20..14 before calling. The text
     * gets a " dBu" suffix.
     */
    private void onStartLevel(int i, boolean listen) {
        tvStartLevel.setText(String.valueOf(i).concat(" ".concat("dBu")));
        if (!listen) return;
        if (mListener != null) mListener.onStartLevel(i);
    }

    /**
     * Takes a table index, limits it to the last entry, shows the looked-up time with " ms", and
     * sends that time rather than the index.
     */
    private void onStartTime(int i, boolean listen) {
        if (i >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            i = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double time = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[i];
        tvStartTime.setText(String.valueOf(time).concat(" ").concat("ms"));
        if (!listen) return;
        if (mListener != null) mListener.onStartTime(time);
    }

    /**
     * The release entry is shown truncated to an int after the "Atk x " prefix, but the listener
     * receives the full double.
     */
    private void onReleaseTime(int i, boolean listen) {
        if (i >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length)
            i = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        double time = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[i];
        tvReleaseTime.setText("Atk x ".concat(String.valueOf((int) time)));
        if (!listen) return;
        if (mListener != null) mListener.onReleaseTime(time);
    }

    /**
     * Reports the current local mute flag, true meaning muted. Nothing is sent when no listener is
     * set.
     */
    private void onLeftChanel() {
        if(!isLeftChanelMute){
            if (mListener != null) mListener.onLeftChanel(false);
        }else {
            if (mListener != null) mListener.onLeftChanel(true);
        }
    }

    /**
     * Right-channel counterpart: it reports isRightChanelMute to the listener if one is set.
     */
    private void onRightChanel() {
        if(!isRightChanelMute){
            if (mListener != null) mListener.onRightChanel(false);
        }else {
            if (mListener != null) mListener.onRightChanel(true);
        }
    }

    /**
     * AutoSize CustomAdapt settings: a 1920 dp design size based on width, matching the values
     * applied in onResume.
     */
    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Host callbacks, called only for user-driven changes (listen set to true). The values are
     * already clamped, snapped to table entries or converted from tenths.
     */
    public interface OnFragmentInteractionListener {

        /**
         * The boolean is the +/- sign flag stored in the entity, not a mute state;
         * onMicrophoneVolume uses it the same way.
         */
        void onMusicVolume(int i, boolean b);

        void onMicrophoneVolume(int i, boolean b);

        void onLeftChannelVolume(int i);

        void onRightChannelVolume(int i);

        void onStartLevel(int i);

        /**
         * The time and proportion callbacks receive table entries, never the indices used inside
         * the dialog.
         */
        void onStartTime(double d);

        void onReleaseTime(double d);

        void onPressureLimitProportion(double d);

        /**
         * Delay callbacks receive milliseconds with one decimal, in the range 0.0 to 50.0.
         */
        void onLeftChannelDelay(double d);

        void onRightChannelDelay(double d);

        /**
         * The argument is true when the channel has just been muted.
         */
        void onLeftChanel(boolean isMute);

        void onRightChanel(boolean isMute);

        /**
         * Called from onDetach, once the fragment is leaving its host.
         */
        void onDialogDismiss();
    }
}
