/*
 * Shows a full-screen side panel for editing one output channel's audio settings. Four volumes
 * live in a sing or dance sub-entity; start level, start time, release time, compression ratio,
 * delay and mute live on the channel entity itself. Each setting has a row with a text field and a
 * matching ViewPager page holding a two-ring dial or, for mute, a toggle, and focusing a field
 * selects that row and page. A text commit on focus loss and a dial turn both clamp or snap the
 * value, write it into the entity, refresh the field text and forward it to the
 * OnFragmentInteractionListener. Views are bound and the custom keyboard is registered in
 * onActivityCreated, then onStart rebuilds the pages and fills the fields from the entities.
 * Dismissal is held back while the custom keyboard still needs handling, except during view
 * teardown.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.annotation.SuppressLint;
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

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.effector.mvp.model.entity.CenterOutputEntity;
import cn.com.jaltevio.effector.mvp.model.entity.CenterSingOrDanceEntity;
import cn.com.jaltevio.effector.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.com.jaltevio.effector.mvp.ui.widgets.NoSlipViewPager;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * Implements CustomAdapt so AutoSize scales this dialog against a 1920 dp wide design, the same
 * width that is reapplied when the device rotates to landscape.
 */
public class CenterOutputLeftControlDialog extends DialogFragment implements CustomAdapt {

    /**
     * Bundle keys. param1 holds the serializable channel entity, and param2 chooses whether the
     * dance or the sing sub-entity is edited. param3 holds the value copied into
     * isAutomaticNoManualType.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Bound to the space view. When the keyboard is hidden, a click on it dismisses the dialog,
     * and it is handed to SafeKeyboard together with cvPanel.
     */
    @BindView(R2.id.space)
    ConstraintLayout centerLayout;
    @BindView(R2.id.cv_panel)
    LinearLayout cvPanel;
    /**
     * Card that SafeKeyboard inflates its keyboard layout into.
     */
    @BindView(R2.id.keyboard_container)
    CardView keyboardContainer;

    //当前对象
    private CenterOutputEntity mEntity;
    /**
     * Picked in onCreate from mEntity, either the dance or the sing sub-entity. The four volumes
     * are read from and written to it. Every write in this class stores a doubled value from 0 to
     * 200, and each volume has its own plus or minus symbol flag.
     */
    private CenterSingOrDanceEntity mSingOrDanceEntity;
    /**
     * May stay null. Every notification checks it first, and onDetach clears it after reporting
     * dismissal.
     */
    private OnFragmentInteractionListener mListener;
    private Unbinder unbinder;
    /**
     * Rebuilt on each onStart. setSelectTab calls notifyDataSetChanged on it, so it must exist
     * before any row is selected.
     */
    private PagerAdapter mPagerAdapter;
    /**
     * Ten page views in row order. Positions 0 to 8 are dials for the nine numeric settings and 9
     * is the mute toggle; setSelectTab indexes map straight onto these positions.
     */
    private List<View> mViewList;

    /**
     * true: 关闭时跳过键盘检测，直接关闭。
     * false:正常检测
     */
    private boolean ignoreCondition;
    /**
     * Built once per fragment in onActivityCreated and null before that, which is why dismiss and
     * onClickView check it.
     */
    private SafeKeyboard safeKeyboard;

    private boolean isAutomaticNoManualType;
    /**
     * Per-field edit flags. A flag is armed when its field gains focus and selects its row, and
     * cleared when focus leaves. Only a focus loss while the flag is armed commits the typed text.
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
    /**
     * Copied from mEntity.isMute() in setTurn and flipped by the mute toggle. onMute reports this
     * field, not the entity.
     */
    private boolean isMute;


    /**
     * Value fields edited through SafeKeyboard. Their text carries units such as %, dBu or ms, and
     * the whole text is passed to EqCoordinateTransferUtil.onGainValueFormatDouble on focus loss.
     */
    @BindView(R2.id.tv_music_volume)
    EditText tvMusicVolume;
    @BindView(R2.id.tv_reaches_volume_of_sound)
    EditText tvReachesVolumeOfSound;
    @BindView(R2.id.tv_echo_effect_volume)
    EditText tvEchoEffectVolume;
    @BindView(R2.id.tv_reverberation_effect_volume)
    EditText tvReverberationEffectVolume;
    @BindView(R2.id.tv_start_level)
    EditText tvStartLevel;
    @BindView(R2.id.tv_start_time)
    EditText tvStartTime;
    @BindView(R2.id.tv_release_time)
    EditText tvReleaseTime;
    @BindView(R2.id.tv_pressure_limit_proportion)
    EditText tvPressureLimitProportion;
    @BindView(R2.id.tv_delay)
    EditText tvDelay;
    /**
     * Pager whose page follows the selected row. In this class, pages only change through
     * setCurrentItem in setSelectTab.
     */
    @BindView(R2.id.view_pager)
    NoSlipViewPager mViewPager;


    /**
     * Row containers. setSelectTab, through noSelectTab, leaves exactly one of them marked
     * selected when given an index from 0 to 9.
     */
    @BindView(R2.id.tr_music_volume)
    ViewGroup trMusicVolume;                                //音乐音量
    @BindView(R2.id.tr_reaches_volume_of_sound)
    ViewGroup trReachesVolumeOfSound;                       //抵达音量
    @BindView(R2.id.tr_echo_effect_volume)
    ViewGroup trEchoEffectVolume;                           //回音音量
    @BindView(R2.id.tr_reverberation_effect_volume)
    ViewGroup trReverberationEffectVolume;                  //混响音量
    @BindView(R2.id.tr_start_level)
    ViewGroup trStartLevel;                                 //起始电平
    @BindView(R2.id.tr_start_time)
    ViewGroup trStartTime;                                  //启动时间
    @BindView(R2.id.tr_release_time)
    ViewGroup trReleaseTime;                                //释放时间
    @BindView(R2.id.tr_pressure_limit_proportion)
    ViewGroup trPressureLimitProportion;                    //压限比列
    @BindView(R2.id.tr_delay)
    ViewGroup trDelay;                                      //延位
    @BindView(R2.id.tr_mute)
    ViewGroup trMute;                                       //静音

    /**
     * Shows the mute word while the channel is muted and is empty otherwise.
     */
    @BindView(R2.id.tv_mute)
    TextView tvMute;

    /**
     * The system needs a public no-argument constructor to re-create fragments; newInstance is the
     * way to supply the arguments.
     */
    public CenterOutputLeftControlDialog() {
    }

    /**
     * Receives every committed value change and the dismissal notice. It can be set at any time,
     * because each use checks it for null.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Stores the entity and both flags in the arguments so they survive fragment re-creation.
     * isAutomaticType true makes the panel edit the dance sub-entity; false makes it edit the sing
     * sub-entity.
     */
    public static CenterOutputLeftControlDialog newInstance(CenterOutputEntity entity, boolean isAutomaticType, boolean isAutomaticNoManualType) {
        CenterOutputLeftControlDialog fragment = new CenterOutputLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        args.putBoolean(ARG_PARAM2, isAutomaticType);
        args.putBoolean(ARG_PARAM3, isAutomaticNoManualType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Later steps in initView read both entities without null checks, so this dialog must be
        // created with arguments.
        if (getArguments() != null) {
            mEntity = (CenterOutputEntity) getArguments().getSerializable(ARG_PARAM1);
            boolean isAutomaticType = getArguments().getBoolean(ARG_PARAM2, false);
            isAutomaticNoManualType = getArguments().getBoolean(ARG_PARAM3, false);
            if (isAutomaticType) {
                mSingOrDanceEntity = mEntity.getCenterDanceEntity();
            } else {
                mSingOrDanceEntity = mEntity.getCenterSingEntity();
            }
        }
        // Applies the no-title left full-screen style; getTheme in onCreateDialog then returns
        // this style.
        setStyle(STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        // Starts each new instance with the keyboard check active on dismiss.
        ignoreCondition = false;

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Dialog with a custom dismiss, which is also reached by back press and outside touch
        // through cancel. It gives the custom keyboard the first chance to close before the dialog
        // itself closes.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // Set by onDestroyView. The view is going away, so the dialog closes at once and
                // the flag is reset for any later use.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                    return;
                }
                // While SafeKeyboard reports input still pending, this dismiss only hides the
                // keyboard and the dialog stays open.
                if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
                    safeKeyboard.hideKeyboard();
                } else {
                    super.dismiss();
                }
            }
        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DialogFragment puts this view into the dialog. The fields are bound later, against the
        // dialog, in onActivityCreated.
        return inflater.inflate(R.layout.effect_dialog_fragment_left_center_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog. Then window setup,
        // view binding and keyboard registration are all skipped.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Keeps the system soft keyboard hidden and the layout unchanged, because SafeKeyboard
        // draws its own keyboard inside the panel.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Full-window size, zero dim and a transparent background let the layout itself draw both
        // the panel and the space around it.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.0f;
        window.setAttributes(lp);
        //activity与fragment任意处于全屏状态不显示状态栏和虚拟键盘
        window.setBackgroundDrawable(new ColorDrawable(0));
        AppPageFunctionUtil.navigationBarStatusBar(window);
        // Binding must come before the SafeKeyboard construction below, which receives the bound
        // keyboardContainer, centerLayout and cvPanel.
        unbinder = ButterKnife.bind(this, dialog);

        // Built only once per fragment instance, so a repeated onActivityCreated reuses the same
        // keyboard.
        if (safeKeyboard == null) {
            safeKeyboard = new SafeKeyboard(dialog.getContext(),keyboardContainer,
                    R.layout.effect_layout_keyboard_containor,
                    R.id.safe_keyboard_letter,
                    centerLayout,
                    cvPanel);
        }
        // Registers each of the nine value fields with the custom keyboard. The mute row has no
        // text field and is not registered.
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

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the pages, dial listeners and field text are rebuilt from the
        // current entity values each time the dialog becomes visible.
        initView();
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape is re-adapted. AutoSize recomputes the activity density for a 1920 wide
        // design.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920f, true);
        }
    }

    @SuppressLint("SetTextI18n")
    private void initView() {

        init();
        initEdit();
        setTurn();

        // Plain adapter over the fixed page list. Each page view is its own key: it is added on
        // instantiate and removed on destroy.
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
                // The identity check works because instantiateItem returns the page view itself as
                // the key.
                return view == object;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);

        // Opens on the music volume row and page.
        setSelectTab(tvMusicVolume, 0);
    }

    /**
     * 开始初始化输入框
     */
    private void initEdit() {
        //音乐音量
        tvMusicVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Timber.e("music onFocusChange:");

                // The first focus gain selects the row and page and arms the flag. The commit
                // branch below runs only on a later focus loss.
                if (isMusicVolumeInput == false && hasFocus) {
                    setSelectTab(v, 0);
                    isMusicVolumeInput = true;
                } else if (isMusicVolumeInput && !hasFocus) {
                    // Commit: the text is parsed, halved with integer division, clamped to 0 to
                    // 100 and stored doubled. If '37 %' parses to 37, j is 18, 36 is stored and
                    // '36 %' is shown. An entry of 250 gives 125, which clamps to 100 and stores
                    // 200.
                    int i = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvMusicVolume.getText().toString());
                    int j = i / 2;
                    if (j < 0) {
                        j = 0;
                    } else if (j > 100) {
                        j = 100;
                    }
                    mSingOrDanceEntity.setMusicVolume(j * 2);
                    // Passing true refreshes the field text and forwards the doubled value, with
                    // the current symbol flag, to the listener.
                    onMusicVolume(j, true);
                    isMusicVolumeInput = false;
                } else {
                    // Any other focus change, such as losing focus while not armed, only resets
                    // the flag.
                    isMusicVolumeInput = false;
                }
            }
        });
        //抵达音乐音量
        tvReachesVolumeOfSound.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (isReachesVolumeOfSoundInput == false && hasFocus) {
                    setSelectTab(v, 1);
                    isReachesVolumeOfSoundInput = true;
                } else if (isReachesVolumeOfSoundInput && !hasFocus) {
                    // Same halve, clamp and double rule as music volume. An odd entry such as 51
                    // is stored and shown as 50.
                    int i = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReachesVolumeOfSound.getText().toString());
                    int j = i / 2;
                    if (j < 0) {
                        j = 0;
                    } else if (j > 100) {
                        j = 100;
                    }
                    mSingOrDanceEntity.setReachesVolumeOfSound(j * 2);
                    onReachesVolumeOfSound(j, true);
                    isReachesVolumeOfSoundInput = false;
                } else {
                    isReachesVolumeOfSoundInput = false;
                }
            }
        });
        //回音效果音量
        tvEchoEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (isEchoEffectVolumeInput == false && hasFocus) {
                    setSelectTab(v, 2);
                    isEchoEffectVolumeInput = true;
                } else if (isEchoEffectVolumeInput && !hasFocus) {
                    // Echo volume follows the same rule: the parsed value is halved, clamped to 0
                    // to 100, then stored and reported doubled.
                    int i = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoEffectVolume.getText().toString());
                    int j = i / 2;
                    if (j < 0) {
                        j = 0;
                    } else if (j > 100) {
                        j = 100;
                    }
                    mSingOrDanceEntity.setEchoEffectVolume(j * 2);
                    onEchoEffectVolume(j, true);
                    isEchoEffectVolumeInput = false;
                } else {
                    isEchoEffectVolumeInput = false;
                }

            }
        });
        //混响效果音量
        tvReverberationEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (isReverberationEffectVolumeInput == false && hasFocus) {
                    setSelectTab(v, 3);
                    isReverberationEffectVolumeInput = true;
                } else if (isReverberationEffectVolumeInput && !hasFocus) {
                    // Reverberation volume follows the same halve, clamp to 0 to 100 and double
                    // rule.
                    int i = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationEffectVolume.getText().toString());
                    int j = i / 2;
                    if (j < 0) {
                        j = 0;
                    } else if (j > 100) {
                        j = 100;
                    }
                    mSingOrDanceEntity.setReverberationEffectVolume(j * 2);
                    onReverberationEffectVolume(j, true);
                    isReverberationEffectVolumeInput = false;
                } else {
                    isReverberationEffectVolumeInput = false;
                }
            }
        });
        //起始电平
        tvStartLevel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (isStartLevelInput == false && hasFocus) {
                    setSelectTab(v, 4);
                    isStartLevelInput = true;
                } else if (isStartLevelInput && !hasFocus) {
                    // Start level is kept in whole units from -20 to 14 with no scaling. The
                    // parsed double is truncated toward zero first, so -3.7 becomes -3 and 20 is
                    // clamped to 14.
                    int i = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartLevel.getText().toString());
                    if (i > 14) {
                        i = 14;
                    } else if (i < -20) {
                        i = -20;
                    }
                    mEntity.setStartLevel(i);
                    onStartLevel(i, true);
                    isStartLevelInput = false;
                } else {
                    isStartLevelInput = false;
                }
            }
        });
        //启动时间
        tvStartTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (isStartTimeInput == false && hasFocus) {
                    setSelectTab(v, 5);
                    isStartTimeInput = true;
                } else if (isStartTimeInput && !hasFocus) {
                    // HexConversionUtils.searchInsert turns the typed time into an index into the
                    // start time table. The table entry at that index, not the typed number, is
                    // stored and shown, so entries snap to table values.
                    double i = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartTime.getText().toString());
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, i);
                    mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                    onStartTime(index, true);
                    isStartTimeInput = false;
                } else {
                    isStartTimeInput = false;
                }
            }
        });
        //释放时间
        tvReleaseTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (isReleaseTimeInput == false && hasFocus) {
                    setSelectTab(v, 6);
                    isReleaseTimeInput = true;
                } else if (isReleaseTimeInput && !hasFocus) {
                    double i = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReleaseTime.getText().toString());
                    // Release time uses the same table lookup. The stored value is the table entry
                    // truncated to int, while onReleaseTime sends the untruncated entry.
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, i);
                    mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                    onReleaseTime(index, true);
                    isReleaseTimeInput = false;
                } else {
                    isReleaseTimeInput = false;
                }
            }
        });
        //压力限制比列
        tvPressureLimitProportion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (isPressureProportionInput == false && hasFocus) {
                    setSelectTab(v, 7);
                    isPressureProportionInput = true;
                } else if (isPressureProportionInput && !hasFocus) {
                    double i = EqCoordinateTransferUtil.onGainValueFormatDouble(tvPressureLimitProportion.getText().toString());
                    // Compression ratio follows the same lookup-and-snap rule, using its own
                    // table.
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, i);
                    mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index]);
                    onPressureLimitProportion(index, true);
                    isPressureProportionInput = false;
                } else {
                    isPressureProportionInput = false;
                }
            }
        });
        //延位
        tvDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (isDelayInput == false && hasFocus) {
                    setSelectTab(v, 8);
                    isDelayInput = true;
                } else if (isDelayInput && !hasFocus) {
                    // Delay is handled in tenths of a millisecond. The parsed value times ten is
                    // clamped to 0 to 500 and stored divided by ten, so 0 to 50. For example 12.5
                    // becomes 125, is stored as 12.5 and is shown as '12.5 ms', while 80 becomes
                    // 500 and is stored as 50.0.
                    double i = EqCoordinateTransferUtil.onGainValueFormatDouble(tvDelay.getText().toString())*10;
                    if (i < 0) {
                        i = 0;
                    } else if (i > 500) {
                        i = 500;
                    }
                    mEntity.setDelay(i / 10);
                    onDelay((int) i, true);
                    isDelayInput = false;
                } else {
                    isDelayInput = false;
                }
            }
        });

    }

    /**
     * Moves the pager to page index and leaves only the matching row selected. It selects all text
     * in an EditText so that typing replaces the value, and it pulls focus to the view while the
     * keyboard is open. An index outside 0 to 9 leaves the page and rows unchanged but still runs
     * the later steps.
     */
    private void setSelectTab(View v, int index) {
        switch (index) {
            case 0:
                mViewPager.setCurrentItem(0);
                // The rows are cleared after the page moves and before the new row is marked, so
                // the previous selection never remains.
                noSelectTab();
                trMusicVolume.setSelected(true);
                break;
            case 1:
                mViewPager.setCurrentItem(1);
                noSelectTab();
                trReachesVolumeOfSound.setSelected(true);
                break;
            case 2:
                mViewPager.setCurrentItem(2);
                noSelectTab();
                trEchoEffectVolume.setSelected(true);
                break;
            case 3:
                mViewPager.setCurrentItem(3);
                noSelectTab();
                trReverberationEffectVolume.setSelected(true);
                break;
            case 4:
                mViewPager.setCurrentItem(4);
                noSelectTab();
                trStartLevel.setSelected(true);
                break;
            case 5:
                mViewPager.setCurrentItem(5);
                noSelectTab();
                trStartTime.setSelected(true);
                break;
            case 6:
                mViewPager.setCurrentItem(6);
                noSelectTab();
                trReleaseTime.setSelected(true);
                break;
            case 7:
                mViewPager.setCurrentItem(7);
                noSelectTab();
                trPressureLimitProportion.setSelected(true);
                break;
            case 8:
                mViewPager.setCurrentItem(8);
                noSelectTab();
                trDelay.setSelected(true);
                break;
            case 9:
                mViewPager.setCurrentItem(9);
                noSelectTab();
                trMute.setSelected(true);
                break;
        }

        if (v instanceof EditText) {
            EditText text = (EditText) v;
            // With select-all on focus, new keyboard input replaces the whole value, units
            // included.
            text.setSelectAllOnFocus(true);
            text.selectAll();
        }

        // While the keyboard is visible, focus is forced onto this view so keystrokes reach it.
        // safeKeyboard must already exist at this point.
        if(safeKeyboard.isShow()){
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.requestFocusFromTouch();
        }

        // The adapter keeps PagerAdapter's default getItemPosition, so this refresh leaves
        // existing pages in place.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the selected state on all ten rows.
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
        trDelay.setSelected(false);
        trMute.setSelected(false);
    }

    /**
     * Builds the ten pages in a new list. Pages 0 to 3 hold a plus or minus switch and a dial for
     * one volume, pages 4 to 8 hold only a dial, and page 9 is the mute toggle. Each dial callback
     * reads the current entity value, adds its step, clamps or snaps the result, writes it back
     * and notifies the listener, so successive turns build on the stored value.
     */
    @SuppressLint("SetTextI18n")
    private void setTurn() {
        mViewList = new ArrayList<>();
        // Pages are inflated without a parent; the adapter attaches them when the pager asks for
        // them.
        LayoutInflater inflater = getLayoutInflater();

        //音乐音量
        View view = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        // Tapping a page outside its controls closes the custom keyboard if it is open.
        view.setOnClickListener(v -> {
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout llLayout = view.findViewById(R.id.ll_layout);
        TextView switchMusicVolume = view.findViewById(R.id.effect_switch);

        // The symbol switch row is made visible only on the four volume pages.
        llLayout.setVisibility(View.VISIBLE);
        switchMusicVolume.setSelected(true);
        // The switch starts selected, and its text shows the stored symbol flag.
        if (mSingOrDanceEntity.isMusicVolumeSymbol()) {
            switchMusicVolume.setText("+");
        } else {
            switchMusicVolume.setText("-");
        }
        switchMusicVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the symbol resends the unchanged volume so the listener receives the
                // new sign. The stored value is halved here because onMusicVolume doubles it
                // again.
                if (!mSingOrDanceEntity.isMusicVolumeSymbol()) {
                    switchMusicVolume.setText("+");
                    mSingOrDanceEntity.setMusicVolumeSymbol(true);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, true);
                } else {
                    switchMusicVolume.setText("-");
                    mSingOrDanceEntity.setMusicVolumeSymbol(false);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout combinationLayout = view.findViewById(R.id.cl_turn);
        combinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int low) {
                // Each unit of low on the small ring moves 4 halved units, which is 8 percent. For
                // example, a stored 60 gives 30; with low = 2 that becomes 38, stored as 76 and
                // shown as '76 %'. The result is clamped to 0 to 100 before doubling.
                int i = mSingOrDanceEntity.getMusicVolume() / 2 + low * 4;
                if (i < 0) {
                    i = 0;
                } else if (i > 100) {
                    i = 100;
                }
                mSingOrDanceEntity.setMusicVolume(i * 2);
                onMusicVolume(i, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int higher) {
                // Each unit of higher on the big ring moves one halved unit, which is 2 percent. A
                // stored 60 with higher = -5 gives 25, stored as 50.
                int i = mSingOrDanceEntity.getMusicVolume() / 2 + higher;
                if (i < 0) {
                    i = 0;
                } else if (i > 100) {
                    i = 100;
                }
                mSingOrDanceEntity.setMusicVolume(i * 2);
                onMusicVolume(i, true);
            }
        });


        //抵达音乐音量
        View view1 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view1.setOnClickListener(v -> {
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout llReachesVolumeOfSound = view1.findViewById(R.id.ll_layout);
        TextView switchReachesVolumeOfSound = view1.findViewById(R.id.effect_switch);


        // The ReachesVolumeOfSound page is wired like the music page: symbol switch, then a dial
        // with 4-unit and 1-unit steps.
        llReachesVolumeOfSound.setVisibility(View.VISIBLE);
        switchReachesVolumeOfSound.setSelected(true);
        if (mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
            switchReachesVolumeOfSound.setText("+");
        } else {
            switchReachesVolumeOfSound.setText("-");
        }
        switchReachesVolumeOfSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips and the current value is resent halved, because
                // onReachesVolumeOfSound doubles it back.
                if (!mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
                    switchReachesVolumeOfSound.setText("+");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(true);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, true);
                } else {
                    switchReachesVolumeOfSound.setText("-");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(false);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout combinationLayout1 = view1.findViewById(R.id.cl_turn);
        combinationLayout1.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout1.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int low) {
                // Same step sizes and 0 to 100 clamp as the music volume dial, applied to the
                // ReachesVolumeOfSound value.
                int i = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + low * 4;
                if (i < 0) {
                    i = 0;
                } else if (i > 100) {
                    i = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(i * 2);
                onReachesVolumeOfSound(i, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int higher) {
                int i = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + higher;
                if (i < 0) {
                    i = 0;
                } else if (i > 100) {
                    i = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(i * 2);
                onReachesVolumeOfSound(i, true);
            }
        });

        // The echo effect volume page is wired like the music volume page.
        View view2 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view2.setOnClickListener(v -> {
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout llEchoEffectVolume = view2.findViewById(R.id.ll_layout);
        TextView addEchoEffectVolume = view2.findViewById(R.id.effect_switch);
        llEchoEffectVolume.setVisibility(View.VISIBLE);
        addEchoEffectVolume.setSelected(true);
        if (mSingOrDanceEntity.isEchoEffectVolumeSymbol()) {
            addEchoEffectVolume.setText("+");
        } else {
            addEchoEffectVolume.setText("-");
        }
        addEchoEffectVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isEchoEffectVolumeSymbol()) {
                    addEchoEffectVolume.setText("+");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(true);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume() / 2, true);
                } else {
                    addEchoEffectVolume.setText("-");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(false);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume() / 2, true);
                }

            }
        });
        EffectTurnTableCombinationLayout combinationLayout2 = view2.findViewById(R.id.cl_turn);
        combinationLayout2.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout2.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int low) {
                // The small ring adds 4 halved units per step, the big ring adds 1; the result is
                // clamped and stored doubled.
                int i = mSingOrDanceEntity.getEchoEffectVolume() / 2 + low * 4;
                if (i < 0) {
                    i = 0;
                } else if (i > 100) {
                    i = 100;
                }
                mSingOrDanceEntity.setEchoEffectVolume(i * 2);
                onEchoEffectVolume(i, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int higher) {
                int i = mSingOrDanceEntity.getEchoEffectVolume() / 2 + higher;
                if (i < 0) {
                    i = 0;
                } else if (i > 100) {
                    i = 100;
                }
                mSingOrDanceEntity.setEchoEffectVolume(i * 2);
                onEchoEffectVolume(i, true);
            }
        });

        // The reverberation effect volume page is wired like the music volume page.
        View view3 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view3.setOnClickListener(v -> {
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout llReverberationEffectVolume = view3.findViewById(R.id.ll_layout);
        TextView addReverberationEffectVolume = view3.findViewById(R.id.effect_switch);
        llReverberationEffectVolume.setVisibility(View.VISIBLE);
        addReverberationEffectVolume.setSelected(true);
        if (mSingOrDanceEntity.isReverberationEffectVolumeSymbol()) {
            addReverberationEffectVolume.setText("+");
        } else {
            addReverberationEffectVolume.setText("-");
        }
        addReverberationEffectVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isReverberationEffectVolumeSymbol()) {
                    addReverberationEffectVolume.setText("+");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(true);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume() / 2, true);
                } else {
                    addReverberationEffectVolume.setText("-");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(false);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume() / 2, true);
                }

            }
        });
        EffectTurnTableCombinationLayout combinationLayout3 = view3.findViewById(R.id.cl_turn);
        combinationLayout3.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout3.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int low) {
                // Same dial arithmetic as the other volume pages, applied to the reverberation
                // value.
                int i = mSingOrDanceEntity.getReverberationEffectVolume() / 2 + low * 4;
                if (i < 0) {
                    i = 0;
                } else if (i > 100) {
                    i = 100;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(i * 2);
                onReverberationEffectVolume(i, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int higher) {
                int i = mSingOrDanceEntity.getReverberationEffectVolume() / 2 + higher;
                if (i < 0) {
                    i = 0;
                } else if (i > 100) {
                    i = 100;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(i * 2);
                onReverberationEffectVolume(i, true);
            }
        });

        // The dial-only pages start here. They have no symbol switch, and their ll_layout keeps
        // whatever visibility the layout gives it.
        View view4 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view4.setOnClickListener(v -> {
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout combinationLayout4 = view4.findViewById(R.id.cl_turn);
        combinationLayout4.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout4.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int low) {
                // The start level dial works in whole units with no halving: 4 per small step and
                // 1 per big step, clamped to -20 to 14. For example, a level of 10 with low = 2
                // gives 18, which is clamped to 14.
                int i = mEntity.getStartLevel() + low * 4;
                if (i < -20) {
                    i = -20;
                } else if (i > 14) {
                    i = 14;
                }
                mEntity.setStartLevel(i);
                onStartLevel(i, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int higher) {
                int i = mEntity.getStartLevel() + higher;
                if (i < -20) {
                    i = -20;
                } else if (i > 14) {
                    i = 14;
                }
                mEntity.setStartLevel(i);
                onStartLevel(i, true);
            }
        });

        View view5 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view5.setOnClickListener(v -> {
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout combinationLayout5 = view5.findViewById(R.id.cl_turn);
        combinationLayout5.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout5.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int low) {
                // The stored start time is turned back into a table index, moved 4 entries per
                // small step and clamped to the table bounds. The entry at the new index is then
                // stored. For example, index 3 with low = -1 gives -1, which is clamped to 0, the
                // first entry.
                int i = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE,
                        mEntity.getStartTime()) + low * 4;
                if (i < 0) {
                    i = 0;
                } else if (i > (EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1)) {
                    i = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[i]);
                onStartTime(i, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int higher) {
                // The big ring moves one table entry per step.
                int i = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE,
                        mEntity.getStartTime()) + higher;
                if (i < 0) {
                    i = 0;
                } else if (i > (EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1)) {
                    i = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[i]);
                onStartTime(i, true);
            }
        });

        View view6 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view6.setOnClickListener(v -> {
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout combinationLayout6 = view6.findViewById(R.id.cl_turn);
        combinationLayout6.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout6.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int low) {
                // Release time moves only 2 entries per small-ring step, where the other table
                // dials move 4. The stored value is the entry truncated to int.
                int i = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,
                        mEntity.getReleaseTime()) + low * 2;
                if (i < 0) {
                    i = 0;
                } else if (i > (EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1)) {
                    i = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[i]);
                onReleaseTime(i, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int higher) {
                // The big ring moves one release time entry per step, clamped to the table bounds.
                int i = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,
                        mEntity.getReleaseTime()) + higher;
                if (i < 0) {
                    i = 0;
                } else if (i > (EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1)) {
                    i = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[i]);
                onReleaseTime(i, true);
            }
        });

        View view7 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view7.setOnClickListener(v -> {
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout combinationLayout7 = view7.findViewById(R.id.cl_turn);
        combinationLayout7.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout7.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int low) {
                // Compression ratio steps through its table 4 entries per small step and 1 per big
                // step, and the table entry itself is stored.
                int i = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,
                        mEntity.getPressureLimitProportion()) + low * 4;
                if (i < 0) {
                    i = 0;
                } else if (i > (EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1)) {
                    i = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[i]);
                onPressureLimitProportion(i, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int higher) {
                int i = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,
                        mEntity.getPressureLimitProportion()) + higher;
                if (i < 0) {
                    i = 0;
                } else if (i > (EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1)) {
                    i = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[i]);
                onPressureLimitProportion(i, true);
            }
        });

        View view8 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view8.setOnClickListener(v -> {
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout combinationLayout8 = view8.findViewById(R.id.cl_turn);
        combinationLayout8.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout8.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int low) {
                // Delay works in tenths: the current delay times ten plus 4 per small step,
                // clamped to 0 to 500. For example, 2.0 ms gives 20; with low = 3 that becomes 32,
                // stored as 3.2 and shown as '3.2 ms'.
                double i = mEntity.getDelay() * 10 + low * 4;
                if (i < 0) {
                    i = 0;
                } else if (i > 500) {
                    i = 500;
                }
                mEntity.setDelay(i / 10);
                onDelay((int) i, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int higher) {
                // The big ring changes delay by one tenth of a millisecond per step.
                double i = mEntity.getDelay() * 10 + higher;
                if (i < 0) {
                    i = 0;
                } else if (i > 500) {
                    i = 500;
                }
                mEntity.setDelay(i / 10);
                onDelay((int) i, true);
            }
        });

        // The mute page uses a single-select layout instead of a dial. Its toggle state and tvMute
        // both start from the entity.
        View view9 = inflater.inflate(R.layout.effect_dialog_select_single, null, false);
        TextView muteSwitch = view9.findViewById(R.id.effect_dialog_single);
        isMute = mEntity.isMute();
        if (mEntity.isMute()) {
            muteSwitch.setSelected(true);
            tvMute.setText("静音");
        }else {
            muteSwitch.setSelected(false);
            tvMute.setText("");
        }
        muteSwitch.setOnClickListener(v -> {
            // The toggle flips isMute, the entity flag and the visible text together, then reports
            // the new state through onMute.
            if (!isMute) {
                muteSwitch.setSelected(true);
                tvMute.setText("静音");
                isMute = true;
                mEntity.setMute(true);
            } else {
                muteSwitch.setSelected(false);
                tvMute.setText("");
                isMute = false;
                mEntity.setMute(false);
            }
            onMute();
        });
        // This insertion order fixes the page positions and must match the indexes used by
        // setSelectTab and onClickView.
        mViewList.add(view);
        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);
        mViewList.add(view4);
        mViewList.add(view5);
        mViewList.add(view6);
        mViewList.add(view7);
        mViewList.add(view8);
        mViewList.add(view9);
    }

    /**
     * Row, panel and keyboard-area clicks arrive here. While the custom keyboard is open, any of
     * them only hides it. Otherwise a click on the space area dismisses the dialog, and the
     * remaining branches map a field id to its page index, as setSelectTab expects.
     */
    @OnClick({2890, R2.id.tr_music_volume, R2.id.tr_reaches_volume_of_sound, R2.id.tr_echo_effect_volume, R2.id.tr_reverberation_effect_volume
            , R2.id.tr_start_level, R2.id.tr_start_time, R2.id.tr_release_time, R2.id.space, R2.id.cv_panel
            , R2.id.keyboard_container, R2.id.tr_pressure_limit_proportion, R2.id.tr_delay, R2.id.tr_mute})
    public void onClickView(View view) {
        int id = view.getId();
        // Closing an open keyboard takes priority and consumes the click.
        if (safeKeyboard!=null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        if (id == R.id.space || id == R.id.center_left_layout) {
            // This goes through the custom Dialog.dismiss, so the keyboard check still applies
            // unless teardown has begun.
            dismiss();
        } else if (id == R.id.dialog_fragment_left || id == R.id.keyboard_place) {
            if(safeKeyboard ==null){
                return;
            }
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        } else if (id == R.id.tv_music_volume) {
            Timber.e("sdadasdasd");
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
        } else if (id == R.id.tv_delay) {
            setSelectTab(view, 8);
        } else if (id == R.id.tv_mute) {
            setSelectTab(view, 9);
        }
    }


    /**
     * Unbinds the views, catching any error from unbind so teardown continues. It then sets
     * ignoreCondition so a dismiss during or after teardown closes without the keyboard check.
     */
    @Override
    public void onDestroyView() {
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ignoreCondition = true;
        super.onDestroyView();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Tells the host the dialog is gone once the fragment detaches, then drops the listener so no
     * later callback reaches a stale host.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }


    /**
     * Fills every field from the entities without notifying the listener. Volumes are stored
     * doubled, so they are halved here because the display methods double them again: a stored 76
     * shows '76 %', while an odd stored 75 shows '74 %'. Table settings are converted to indexes
     * and delay to tenths.
     */
    private void init() {
        onStartLevel(mEntity.getStartLevel(), false);

        onStartTime(HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE,
                mEntity.getStartTime()), false);

        onReleaseTime(HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,
                mEntity.getReleaseTime()), false);

        onPressureLimitProportion(HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,
                mEntity.getPressureLimitProportion()), false);

        onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, false);

        onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, false);

        onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume() / 2, false);

        onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume() / 2, false);

        onDelay((int) (mEntity.getDelay() * 10), false);

        // The mute text is set here as well as on the mute page, so the row label is right before
        // the pages are built.
        if (mEntity.isMute()) {
            tvMute.setText("静音");
        } else {
            tvMute.setText("");
        }
    }


    /**
     * 默认是2.的倍数思路
     */


    /**
     * 音乐音量
     */
    @SuppressLint("SetTextI18n")
    private void onMusicVolume(int integer, boolean isRealTime) {
        // The argument is in halved units and is doubled back for both the text and the listener,
        // so the listener receives the same doubled units the entity stores, together with the
        // current symbol flag. With isRealTime false only the text changes.
        int i = integer * 2;
        tvMusicVolume.setText(String.valueOf(i).concat(" ").concat("%"));
        if (!isRealTime) {
            return;
        }
        if (mListener != null) {
            mListener.onMusicVolume(i, mSingOrDanceEntity.isMusicVolumeSymbol());
        }
    }


    /**
     * 抵达音乐音量
     */
    @SuppressLint("SetTextI18n")
    private void onReachesVolumeOfSound(int integer, boolean isRealTime) {
        // Same doubling rule as onMusicVolume, for the ReachesVolumeOfSound field and its symbol
        // flag.
        int i = integer * 2;
        tvReachesVolumeOfSound.setText(String.valueOf(i).concat(" ").concat("%"));
        if (!isRealTime) {
            return;
        }
        if (mListener != null) {
            mListener.onReachesVolumeOfSound(i, mSingOrDanceEntity.isReachesVolumeOfSoundSymbol());
        }
    }

    /**
     * 回音效果音量
     */
    @SuppressLint("SetTextI18n")
    private void onEchoEffectVolume(int integer, boolean isRealTime) {
        // Same doubling rule, for the echo volume field and its symbol flag.
        int i = integer * 2;
        tvEchoEffectVolume.setText(String.valueOf(i).concat(" ").concat("%"));
        if (!isRealTime) {
            return;
        }
        if (mListener != null) {
            mListener.onEchoEffectVolume(i, mSingOrDanceEntity.isEchoEffectVolumeSymbol());
        }
    }

    /**
     * 混响效果音量
     */
    @SuppressLint("SetTextI18n")
    private void onReverberationEffectVolume(int i, boolean isRealTime) {
        // Same doubling rule, for the reverberation field and its symbol flag.
        int j = i * 2;
        tvReverberationEffectVolume.setText(String.valueOf(j).concat(" ").concat("%"));
        if (!isRealTime) {
            return;
        }
        if (mListener != null) {
            mListener.onReverberationEffectVolume(j, mSingOrDanceEntity.isReverberationEffectVolumeSymbol());
        }
    }

    /**
     * 压力限制比列
     */
    @SuppressLint("SetTextI18n")
    private void onPressureLimitProportion(int index, boolean isRealTime) {
        // An index at or past the end is pulled back to the last entry, so an index equal to the
        // table length still shows and sends the largest ratio. The ratio is shown as a float with
        // no unit.
        if (index >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            index = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double j = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index];
        tvPressureLimitProportion.setText(String.valueOf((float) j));

        if (!isRealTime) {
            return;
        }
        if (mListener != null) {
            mListener.onPressureLimitProportion(j);
        }
    }

    /**
     * 延位
     */
    @SuppressLint("SetTextI18n")
    private void onDelay(int i, boolean isRealTime) {
        // Converts tenths to milliseconds: 125 gives 12.5, which is shown as '12.5 ms' and sent as
        // 12.5.
        double j = (double) i / 10;
        tvDelay.setText(String.valueOf(j).concat(" ").concat("ms"));
        if (!isRealTime) {
            return;
        }
        if (mListener != null) {
            mListener.onDelay(j);
        }
    }

    /**
     * 起始电平
     */
    @SuppressLint("SetTextI18n")
    private void onStartLevel(int i, boolean isRealTime) {
        // Start level needs no conversion. It is shown with a dBu suffix and sent as the same int.
        tvStartLevel.setText(String.valueOf(i).concat(" ".concat("dBu")));
        if (!isRealTime) {
            return;
        }
        if (mListener != null) {
            mListener.onStartLevel(i);
        }
    }

    /**
     * 启动时间
     */
    @SuppressLint("SetTextI18n")
    private void onStartTime(int index, boolean isRealTime) {
        // A high index is clamped to the last start time entry. The entry is shown with an ms
        // suffix and sent as the table value.
        if (index >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            index = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double j = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index];
        tvStartTime.setText(String.valueOf(j).concat(" ").concat("ms"));

        if (!isRealTime) {
            return;
        }
        if (mListener != null) {
            mListener.onStartTime(j);
        }
    }

    /**
     * 释放时间
     */
    @SuppressLint("SetTextI18n")
    private void onReleaseTime(int index, boolean isRealTime) {
        // The release time entry is shown truncated to int after the 'Atk x ' prefix, so an entry
        // of 4.0 reads 'Atk x 4', while the listener receives the entry as a double.
        if (index >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            index = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double j = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index];
        tvReleaseTime.setText("Atk x ".concat(String.valueOf((int) j)));

        if (!isRealTime) {
            return;
        }
        if (mListener != null) {
            mListener.onReleaseTime(j);
        }
    }

    /**
     * 静音
     */
    @SuppressLint("SetTextI18n")
    private void onMute() {

        // Reports the isMute field rather than the entity, so the two must be kept in step, as the
        // mute toggle does.
        if (!isMute) {
            if (mListener != null) {
                mListener.onMute(false);
            }
        } else {
            if (mListener != null) {
                mListener.onMute(true);
            }
        }
    }

    /**
     * Design width in dp for AutoSize. Because isBaseOnWidth returns true, layouts scale from the
     * screen width.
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
     * 面板数值变化回调
     */
    public interface OnFragmentInteractionListener {

        /**
         * Volume callbacks get the doubled units stored in the sub-entity, plus that volume's plus
         * or minus flag.
         */
        void onMusicVolume(int integer, boolean symbol);

        void onReachesVolumeOfSound(int integer, boolean symbol);

        void onEchoEffectVolume(int i, boolean symbol);

        void onReverberationEffectVolume(int j, boolean symbol);

        /**
         * Receives the compression ratio table entry itself, not its index.
         */
        void onPressureLimitProportion(double j);

        /**
         * Delay in milliseconds with 0.1 steps; commits and dials send values from 0 to 50.
         */
        void onDelay(double j);

        /**
         * Start level in whole units; commits and dials send values from -20 to 14.
         */
        void onStartLevel(int i);

        /**
         * Start time table entry.
         */
        void onStartTime(double j);

        /**
         * Release time table entry, before the int truncation applied to the stored value.
         */
        void onReleaseTime(double j);

        /**
         * True when the channel is muted.
         */
        void onMute(boolean b);

        /**
         * Called from onDetach, after the fragment leaves its host, not at the moment dismiss is
         * requested.
         */
        void onDialogDismiss();
    }
}
