/*
 * Shows a full-screen dialog for editing one subwoofer output's settings: music volume, trigger
 * volume, delay, start level, start time, release time, limit ratio and mute. onCreate reads the
 * entity given to newInstance and picks its sing or dance sub-entity, which holds the two volumes.
 * Each edit writes straight into these shared entity objects and is then reported through
 * OnFragmentInteractionListener. Every setting has a row and a matching ViewPager page with a
 * turntable, and every row except mute also has an EditText typed through SafeKeyboard. Views are
 * bound in onActivityCreated, pages and texts are rebuilt in onStart, and the listener hears in
 * onDetach that the dialog is gone.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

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
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;
import cn.jaltevio.fourinone.mvp.model.entity.SubwooferOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.SubwooferSingOrDanceEntity;
import cn.jaltevio.fourinone.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;
import cn.jaltevio.fourinone.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * @Description :  左侧 低音炮 两个开关 参数 对话框 制作
 */
public class SubWooferLeftControlDialog extends DialogFragment implements CustomAdapt {

    /**
     * Root layout of the panel. A click on it dismisses the dialog through onClickView, and it is
     * handed to SafeKeyboard as one of its layout views.
     */
    @BindView(R2.id.subwoofer_left_layout)
    ConstraintLayout subWooferLayout;

    /**
     * 静音
     */
    @BindView(R2.id.tr_mute)
    ViewGroup trMute;
    /**
     * 静音
     */
    @BindView(R2.id.tv_mute)
    TextView tvMute;
    /**
     * 音源音量
     */
    @BindView(R2.id.tr_music_volume)
    ViewGroup trMusicVolume;
    /**
     * 音源音量
     */
    @BindView(R2.id.tv_music_volume)
    EditText tvMusicVolume;
    /**
     * 触发音量
     */
    @BindView(R2.id.tr_reaches_volume_of_sound)
    ViewGroup trReachesVolumeOfSound;
    /**
     * 触发音量
     */
    @BindView(R2.id.tv_reaches_volume_of_sound)
    EditText tvReachesVolumeOfSound;
    /**
     * 延时
     */
    @BindView(R2.id.tr_delay)
    ViewGroup trDelay;
    /**
     * 延时
     */
    @BindView(R2.id.tv_delay)
    EditText tvDelay;
    /**
     * 启动电平
     */
    @BindView(R2.id.tr_start_level)
    ViewGroup trStartLevel;
    /**
     * 启动电平
     */
    @BindView(R2.id.tv_start_level)
    EditText tvStartLevel;
    /**
     * 启动时间
     */
    @BindView(R2.id.tr_start_time)
    ViewGroup trStartTime;
    /**
     * 启动时间
     */
    @BindView(R2.id.tv_start_time)
    EditText tvStartTime;
    /**
     * 释放时间
     */
    @BindView(R2.id.tr_release_time)
    ViewGroup trReleaseTime;
    /**
     * 释放时间
     */
    @BindView(R2.id.tv_release_time)
    EditText tvReleaseTime;
    /**
     * 压限比例
     */
    @BindView(R2.id.tr_pressure_limit_proportion)
    ViewGroup trPressureLimitProportion;
    /**
     * 压限比例
     */
    @BindView(R2.id.tv_pressure_limit_proportion)
    EditText tvPressureLimitProportion;
    /**
     * Card that hosts the keyboard. It is passed to the SafeKeyboard constructor, so it must be
     * bound before that constructor runs.
     */
    @BindView(R2.id.cl_keyboard_container)
    CardView keyboardContainer;
    /**
     * Shows one turntable page per setting. Page positions follow the order setTurn adds views to
     * mViewList, and setSelectTab relies on that order.
     */
    @BindView(R2.id.vp)
    NoSlipViewPager mViewPager;
    /**
     * Panel view, also given to SafeKeyboard when it is created.
     */
    @BindView(R2.id.cl_panel)
    LinearLayout cvPanel;
    /**
     * Receives every committed change. It is set only through setListener, each report checks it
     * for null, and onDetach clears it after the dismiss callback.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Bundle keys for the entity, the isDance flag and the isAutomaticNoManual flag, written by
     * newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Created once in onActivityCreated and reused if the view is built again. dismiss and
     * onClickView check it for null. setSelectTab and the page click handlers do not check it, so
     * they rely on onActivityCreated having run first.
     */
    private SafeKeyboard safeKeyboard;

    /**
     * Public no-argument constructor that the framework uses when it recreates the fragment. All
     * data goes through the arguments set in newInstance instead.
     */
    public SubWooferLeftControlDialog() {
    }

    /**
     * Call after newInstance. The listener lives only in this field and not in the arguments, so a
     * fragment recreated by the system starts without one and reports nothing until it is set
     * again.
     */
    public void setListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }
    /**
     * 静音
     */
    private boolean isMute = true;
    /**
     * Output entity that holds delay, start level, start time, release time, limit ratio and mute.
     * Handlers change it in place before they notify the listener.
     */
    private SubwooferOutputEntity mEntity;
    /**
     * Either the dance or the sing sub-entity of mEntity, chosen in onCreate. Its two volumes are
     * stored doubled: a stored 124 is step 62 of the 0..100 range used by the turntables and
     * editors.
     */
    private SubwooferSingOrDanceEntity mSingOrDanceEntity;

    /**
     * Filled from the third argument in onCreate.
     */
    private boolean isAutomaticNoManualType;

    /**
     * @param entity  音频数据模型
     * @param isDance 舞台模式  true 舞台模式   false   K歌模式
     * @param isAutomaticNoManual 是不是自动联动
     */
    public static SubWooferLeftControlDialog newInstance(SubwooferOutputEntity entity, boolean isDance, boolean  isAutomaticNoManual) {
        // Values go into the argument Bundle rather than into fields so they survive a fragment
        // recreation. The entity must therefore be Serializable.
        SubWooferLeftControlDialog fragment = new SubWooferLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        args.putBoolean(ARG_PARAM2, isDance);
        args.putBoolean(ARG_PARAM3, isAutomaticNoManual);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // If the arguments are missing, mEntity and mSingOrDanceEntity stay null. initView then
        // dereferences them, so this dialog must always be built through newInstance.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEntity = (SubwooferOutputEntity) getArguments().getSerializable(ARG_PARAM1);
            boolean isDance = getArguments().getBoolean(ARG_PARAM2, false);
            isAutomaticNoManualType = getArguments().getBoolean(ARG_PARAM3, false);
            // The isDance flag decides which sub-entity later volume edits read and write. With
            // the default of false, the sing entity is used.
            if (isDance) {
                mSingOrDanceEntity = mEntity.getSubwooferDanceEntity();
            } else {
                mSingOrDanceEntity = mEntity.getSubwooferSingEntity();
            }
        }
        //设置弹窗style
        setStyle(STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        //关闭弹窗时默认先处理键盘
        ignoreCondition = false;
    }

    /**
     * 为 true 时关闭弹窗不再先隐藏键盘，直接关闭 默认为 false
     */
    private boolean ignoreCondition;

    /**
     * Returns a Dialog whose dismiss first deals with the keyboard. Back presses reach dismiss
     * through cancel, so while SafeKeyboard still reports through stillNeedOptManually that it
     * needs handling, a back press only hides the keyboard and a second one closes the dialog.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // ignoreCondition is set in onDestroyView. When it is true, the keyboard check is
                // skipped and the flag is reset first, so later dismiss calls fall back to the
                // keyboard-aware path.
                if (ignoreCondition) {
                    //标记位复位后直接关闭弹窗
                    ignoreCondition = false;
                    super.dismiss();
                } else {
                    // 键盘在显示时只将键盘隐藏，否则才将弹窗关闭
                    if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false))
                        safeKeyboard.hideKeyboard();
                    else super.dismiss();
                }
            }
        };
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // The inflated view becomes the dialog's content. That is why onActivityCreated can bind
        // the annotated fields against the dialog itself.
        return inflater.inflate(R.layout.fourinone_dialog_fragment_left_subwoofer_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All window setup, view binding and keyboard registration happen only when both the
        // dialog and its window exist.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                //设置输入法显示模式
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                // The window fills the screen with no dim and, below, a transparent background.
                // Empty areas therefore show through, while clicks on them still reach the space
                // and root-layout handlers.
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                wlp.dimAmount = 0.00f;
                window.setLayout(wlp.width, wlp.height);
                window.setAttributes(wlp);
                //设置无边框效果
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // 界面全屏
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binding must come before the SafeKeyboard constructor, which receives the bound
                // keyboardContainer, subWooferLayout and cvPanel. The Unbinder is kept so
                // onDestroyView can release the bindings.
                unbinder = ButterKnife.bind(this, dialog);
                // The keyboard is created only on the first pass, but the bound EditTexts below
                // are registered on every pass.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.fourinone_layout_keyboard_containor, R.id.safe_keyboard_letter, subWooferLayout, cvPanel);
                }
                // Only the seven numeric EditTexts are registered with the keyboard. The mute row
                // has just a TextView and is not registered.
                safeKeyboard.putEditText(tvMusicVolume);
                safeKeyboard.putEditText(tvReachesVolumeOfSound);
                safeKeyboard.putEditText(tvDelay);
                safeKeyboard.putEditText(tvStartLevel);
                safeKeyboard.putEditText(tvStartTime);
                safeKeyboard.putEditText(tvReleaseTime);
                safeKeyboard.putEditText(tvPressureLimitProportion);
            }
        }
    }

    @Override
    public void onStart() {
        // initView runs on every onStart, so texts, focus listeners, pages and the adapter are
        // rebuilt from the current entity values each time the dialog becomes visible.
        super.onStart();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes AutoSize density on resume, both globally and against a 1920 width base,
        // matching getSizeInDp and isBaseOnWidth.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920f, true);

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Density is recalculated only on a switch to landscape. Portrait changes keep the current
        // density.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920f, true);
        }
    }

    //ButterKnife解绑器
    private Unbinder unbinder;

    /**
     * Pages for the ViewPager. Index 0..6 are the turntable pages in row order, and index 7 is the
     * mute page.
     */
    private List<View> mViewList;
    private PagerAdapter mPagerAdapter;

    /**
     * Order matters here. init fills the texts without reporting. initEdit attaches focus
     * listeners. setTurn builds mViewList, which the adapter reads. The adapter must be set before
     * setSelectTab, because setSelectTab calls notifyDataSetChanged on it.
     */
    private void initView() {
        //初始化标签
        init();
        // 编辑框
        initEdit();
        //设置转盘
        setTurn();
        // Adapter over the fixed views in mViewList. No pages are created here; each view is
        // reused whenever its position is shown.
        mPagerAdapter = new PagerAdapter() {
            //获取当前窗体界面数
            @Override
            public int getCount() {
                return mViewList.size();
            }

            //断言看看是不是想要的对象
            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Identity comparison works because instantiateItem returns the view itself as the
                // page key.
                return view == object;
            }

            //从当前container中实例化位置的View并且返回实例化这个View，适配器能够创建页面必要时从adapter。
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                // Adds the same prebuilt view every time a position is instantiated. destroyItem
                // must remove it first, because a view can have only one parent.
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            //destroyItem(View container, int position, Object object) 从指定的position处移除View
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the stored view so it can be added again when its position comes back
                // into range.
                container.removeView(mViewList.get(position));
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // Opens on the music volume page with that row highlighted.
        setSelectTab(tvMusicVolume, 0);
    }


    /**
     * 编辑框
     */
    private boolean isMusicVolumeInput = false;
    /**
     * Each flag is true from the moment its EditText gains focus until it loses focus. This makes
     * the commit-on-blur branch run once per edit session.
     */
    private boolean isReachesVolumeOfSoundInput = false;
    private boolean isDelayInput = false;
    private boolean isStartLevelInput = false;
    private boolean isStartTimeInput = false;
    private boolean isReleaseTimeInput = false;
    private boolean isPressureProportionInput = false;

    /**
     * Each listener follows the same pattern. Gaining focus while unflagged selects the row's page
     * and sets the flag. Losing focus while flagged parses the text, clamps it, stores it in the
     * entity and reports it. Any other combination just clears the flag.
     */
    private void initEdit() {
        tvMusicVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                Timber.e("music onFocusChange:");
                // First focus switches the pager to page 0 and arms the flag.
                if (!isMusicVolumeInput && isFocus) {
                    setSelectTab(view, 0);
                    isMusicVolumeInput = true;
                } else if (isMusicVolumeInput && !isFocus) {
                    // The parsed number is cast to int before halving, so integer division drops
                    // the remainder. For example, typing 250 gives 125, which is clamped below to
                    // 100 and stored as 200. Typing 7 gives 3 and is stored as 6.
                    int inputValue = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvMusicVolume.getText().toString()) / 2;
                    if (inputValue < 0) {
                        inputValue = 0;
                    } else if (inputValue > 100) {
                        inputValue = 100;
                    }
                    // The entity keeps the doubled value. onMusicVolume gets the step, shows
                    // step×2 with a percent sign and reports it.
                    mSingOrDanceEntity.setMusicVolume(inputValue * 2);
                    onMusicVolume(inputValue, true);
                    isMusicVolumeInput = false;
                } else {
                    // Reached when focus arrives while the flag is already set, or leaves while it
                    // is not. The flag is only reset, with no commit.
                    isMusicVolumeInput = false;
                }
            }
        });
        // 条件过滤
        tvReachesVolumeOfSound.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (!isReachesVolumeOfSoundInput && isFocus) {
                    setSelectTab(view, 1);
                    isReachesVolumeOfSoundInput = true;
                } else if (isReachesVolumeOfSoundInput && !isFocus) {
                    // Same halving and 0..100 clamp as music volume. For example, typing 90 stores
                    // 90 and shows "90 %".
                    int inputValue = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReachesVolumeOfSound.getText().toString()) / 2;
                    if (inputValue < 0) {
                        inputValue = 0;
                    } else if (inputValue > 100) {
                        inputValue = 100;
                    }
                    mSingOrDanceEntity.setReachesVolumeOfSound(inputValue * 2);
                    onReachesVolumeOfSound(inputValue, true);
                    isReachesVolumeOfSoundInput = false;
                } else {
                    isReachesVolumeOfSoundInput = false;
                }
            }
        });
        // 条件过滤
        tvDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (!isDelayInput && isFocus) {
                    setSelectTab(view, 2);
                    isDelayInput = true;
                } else if (isDelayInput && !isFocus) {
                    // Delay is handled in tenths. For example, typing 12.3 gives 123, which is
                    // clamped to 0..500, so the reachable range is 0..50.0.
                    double inputValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvDelay.getText().toString()) * 10;
                    if (inputValue < 0) {
                        inputValue = 0;
                    } else if (inputValue > 500) {
                        inputValue = 500;
                    }
                    // The entity stores milliseconds again. onDelay gets the tenths value cast to
                    // int, so the display and the report are truncated to one decimal place.
                    mEntity.setDelay(inputValue / 10d);
                    onDelay((int) inputValue, true);
                    isDelayInput = false;
                } else {
                    isDelayInput = false;
                }
            }
        });
        // 条件过滤
        tvStartLevel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (!isStartLevelInput && isFocus) {
                    setSelectTab(view, 3);
                    isStartLevelInput = true;
                } else if (isStartLevelInput && !isFocus) {
                    // Start level is truncated to an int and clamped to -20..14. For example,
                    // typing 20 is stored and shown as "14 dBu".
                    int inputValue = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartLevel.getText().toString());
                    if (inputValue > 14) {
                        inputValue = 14;
                    } else if (inputValue < -20) {
                        inputValue = -20;
                    }
                    mEntity.setStartLevel(inputValue);
                    onStartLevel(inputValue, true);
                    isStartLevelInput = false;
                } else {
                    isStartLevelInput = false;
                }
            }
        });
        // 条件过滤
        tvStartTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (!isStartTimeInput && isFocus) {
                    setSelectTab(view, 4);
                    isStartTimeInput = true;
                } else if (isStartTimeInput && !isFocus) {
                    //将字符串转为数值参与运算
                    double inputValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartTime.getText().toString());
                    // 搜索插入位置 EqDefaultConstant.STARTUP_TIME   存储的是 索引 对应的常量
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, inputValue);
                    // The entity gets the table entry at the index returned by searchInsert, not
                    // the typed number, so the typed value lands on a table value. onStartTime
                    // then caps an index at or past the table length to the last entry.
                    mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                    onStartTime(index, true);
                    isStartTimeInput = false;
                } else {
                    isStartTimeInput = false;
                }
            }
        });
        // 条件过滤
        tvReleaseTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (!isReleaseTimeInput && isFocus) {
                    setSelectTab(view, 5);
                    isReleaseTimeInput = true;
                } else if (isReleaseTimeInput && !isFocus) {
                    //将字符串转为数值参与运算
                    double inputValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReleaseTime.getText().toString());
                    // 搜索插入位置 EqDefaultConstant.RELEASE_TIME   存储的是 索引 对应的常量
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, inputValue);
                    // Release time follows the same table lookup, but the entry is cast to int
                    // before it is stored in the entity.
                    mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                    onReleaseTime(index, true);
                    isReleaseTimeInput = false;
                } else {
                    isReleaseTimeInput = false;
                }
            }
        });
        // 条件过滤
        tvPressureLimitProportion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (!isPressureProportionInput && isFocus) {
                    setSelectTab(view, 6);
                    isPressureProportionInput = true;
                } else if (isPressureProportionInput && !isFocus) {
                    //将字符串转为数值参与运算
                    double inputValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvPressureLimitProportion.getText().toString());
                    // 搜索插入位置 EqDefaultConstant.PRESSURE_LIMIT   存储的是 索引 对应的常量
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, inputValue);
                    // The limit ratio is also stored as the table entry at the found index, and
                    // onPressureLimitProportion shows that entry.
                    mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index]);
                    onPressureLimitProportion(index, true);
                    isPressureProportionInput = false;
                } else {
                    isPressureProportionInput = false;
                }
            }
        });

    }

    /**
     * 选中性对应标签
     *
     * @param view
     * @param index
     */
    private void setSelectTab(View view, int index) {
        // Each branch moves the pager to the matching page, clears every row highlight through
        // noSelectTab and highlights one row. Indexes 0..7 match the order of mViewList.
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
            trDelay.setSelected(true);
        } else if (index == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trStartLevel.setSelected(true);
        } else if (index == 4) {
            mViewPager.setCurrentItem(4);
            noSelectTab();
            trStartTime.setSelected(true);
        } else if (index == 5) {
            mViewPager.setCurrentItem(5);
            noSelectTab();
            trReleaseTime.setSelected(true);
        } else if (index == 6) {
            mViewPager.setCurrentItem(6);
            noSelectTab();
            trPressureLimitProportion.setSelected(true);
        } else if (index == 7) {
            mViewPager.setCurrentItem(7);
            noSelectTab();
            trMute.setSelected(true);
            // The mute page has no text field, so the keyboard is hidden when it is selected.
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        }
        // Selecting the whole text means the next keystrokes replace the old value instead of
        // appending to it.
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }
        // While the keyboard is open, focus is forced onto the view so keyboard input goes to the
        // newly selected field.
        if (safeKeyboard.isShow()) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.requestFocusFromTouch();
        }
        // Prompts the pager to refresh its pages after the switch.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears all eight row highlights so that exactly one row ends up selected after setSelectTab.
     */
    private void noSelectTab() {
        trMusicVolume.setSelected(false);
        trReachesVolumeOfSound.setSelected(false);
        trDelay.setSelected(false);
        trStartLevel.setSelected(false);
        trStartTime.setSelected(false);
        trReleaseTime.setSelected(false);
        trPressureLimitProportion.setSelected(false);
        trMute.setSelected(false);
    }


    /**
     * 创建各参数的转盘页面
     */
    private void setTurn() {
        // Builds the eight pages in a fixed order. Turntable moves are relative to the current
        // entity value, clamped to each setting's range, then stored and reported. The small wheel
        // moves in larger steps than the big wheel.
        mViewList = new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();

        // 音源音量
        View musicVolumeView = layoutInflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        // Tapping a page's background only hides the keyboard. The same handler is attached to
        // every turntable page.
        musicVolumeView.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        LinearLayout musicVolumeLayout = musicVolumeView.findViewById(R.id.ll_layout);
        TextView addMusicVolume = musicVolumeView.findViewById(R.id.effect_switch);
        musicVolumeLayout.setVisibility(View.VISIBLE);
        // Only the two volume pages show the sign switch. Its label shows "+" or "-" according to
        // the stored sign flag.
        addMusicVolume.setSelected(true);
        if (mSingOrDanceEntity.isMusicVolumeSymbol()) {
            //正数
            addMusicVolume.setText("+");
        } else {
            //负数
            addMusicVolume.setText("-");
        }
        addMusicVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the sign flag and reports the unchanged magnitude with the new sign. The
                // stored value halved is passed in, so onMusicVolume doubles it back to the same
                // number.
                if (!mSingOrDanceEntity.isMusicVolumeSymbol()) {
                    //正数
                    addMusicVolume.setText("+");
                    mSingOrDanceEntity.setMusicVolumeSymbol(true);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, true);
                } else {
                    //负数
                    addMusicVolume.setText("-");
                    mSingOrDanceEntity.setMusicVolumeSymbol(false);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout musicTurnTable = musicVolumeView.findViewById(R.id.cl_turn);
        musicTurnTable.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        musicTurnTable.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The small wheel moves four steps per angle unit. For example, a stored 100 is
                // step 50, and angle 3 gives 62, which is stored as 124 and shown as "124 %".
                int inputValue = mSingOrDanceEntity.getMusicVolume() / 2 + angle * 4;
                if (inputValue < 0) {
                    inputValue = 0;
                } else if (inputValue > 100) {
                    inputValue = 100;
                }
                mSingOrDanceEntity.setMusicVolume(inputValue * 2);
                onMusicVolume(inputValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // The big wheel moves one step per angle unit. For example, a stored 100 with
                // angle 3 gives step 53, which is stored as 106.
                int inputValue = mSingOrDanceEntity.getMusicVolume() / 2 + angle;
                if (inputValue < 0) {
                    inputValue = 0;
                } else if (inputValue > 100) {
                    inputValue = 100;
                }
                mSingOrDanceEntity.setMusicVolume(inputValue * 2);
                onMusicVolume(inputValue, true);
            }
        });
        // 触发音量
        View reachesVolumeView = layoutInflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        reachesVolumeView.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        LinearLayout reachesVolumeLayout = reachesVolumeView.findViewById(R.id.ll_layout);
        TextView addReachesVolumeOfSound = reachesVolumeView.findViewById(R.id.effect_switch);
        reachesVolumeLayout.setVisibility(View.VISIBLE);
        addReachesVolumeOfSound.setSelected(true);
        if (mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
            //正数
            addReachesVolumeOfSound.setText("+");
        } else {
            //负数
            addReachesVolumeOfSound.setText("-");
        }
        addReachesVolumeOfSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
                    //正数
                    addReachesVolumeOfSound.setText("+");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(true);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, true);
                } else {
                    //负数
                    addReachesVolumeOfSound.setText("-");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(false);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout reachesTurnTable = reachesVolumeView.findViewById(R.id.cl_turn);
        reachesTurnTable.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        reachesTurnTable.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Same ×4 step and 0..100 clamp as music volume, applied to the trigger volume.
                int inputValue = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + angle * 4;
                if (inputValue < 0) {
                    inputValue = 0;
                } else if (inputValue > 100) {
                    inputValue = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(inputValue * 2);
                onReachesVolumeOfSound(inputValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // One step per angle unit. For example, a stored 40 is step 20, and angle -25
                // gives -5, which is clamped to 0 and stored as 0.
                int inputValue = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + angle;
                if (inputValue < 0) {
                    inputValue = 0;
                } else if (inputValue > 100) {
                    inputValue = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(inputValue * 2);
                onReachesVolumeOfSound(inputValue, true);
            }
        });

        // 延时
        View delayView = layoutInflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        delayView.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout delayTurnTable = delayView.findViewById(R.id.cl_turn);
        delayTurnTable.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        delayTurnTable.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // First tests a single-step move. If even that leaves 0..500 tenths, the callback
                // returns without any change. For example, a stored 49.9 with angle 2 gives 501,
                // so nothing happens.
                double inputValue = mEntity.getDelay() * 10 + angle;
                // 单步已越界时不做调整
                if (inputValue < 0 || inputValue > 500) {
                    return;
                }
                // The real move is four tenths per angle unit. For example, a stored 10.0 with
                // angle 2 gives 108, which is stored as 10.8 and shown as "10.8 ms".
                double value = mEntity.getDelay() * 10 + angle * 4;
                if (value < 0) {
                    value = 0;
                } else if (value > 500) {
                    value = 500;
                }
                mEntity.setDelay(value / 10D);
                onDelay((int) value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {

                // The big wheel moves one tenth per angle unit and clamps to 0..500 with no early
                // return.
                double inputValue = mEntity.getDelay() * 10 + angle;
                if (inputValue < 0) {
                    inputValue = 0;
                } else if (inputValue > 500) {
                    inputValue = 500;
                }
                mEntity.setDelay(inputValue / 10D);
                onDelay((int) inputValue, true);

            }
        });
        // 启动电平
        View startLevelView = layoutInflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        startLevelView.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout startLevelTurnTable = startLevelView.findViewById(R.id.cl_turn);
        startLevelTurnTable.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        startLevelTurnTable.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {

                // Start level moves four units per angle unit within -20..14. For example, 0 with
                // angle 2 gives 8.
                int inputValue = mEntity.getStartLevel() + angle * 4;
                if (inputValue < -20) {
                    inputValue = -20;
                } else if (inputValue > 14) {
                    inputValue = 14;
                }
                mEntity.setStartLevel(inputValue);
                onStartLevel(inputValue, true);

            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // One unit per angle unit. For example, 12 with angle 5 gives 17, which is clamped
                // to 14.
                int inputValue = mEntity.getStartLevel() + angle;
                if (inputValue < -20) {
                    inputValue = -20;
                } else if (inputValue > 14) {
                    inputValue = 14;
                }
                mEntity.setStartLevel(inputValue);
                onStartLevel(inputValue, true);
            }
        });

        // 启动时间
        View startTimeView = layoutInflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        startTimeView.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout startTimeTurnTable = startTimeView.findViewById(R.id.cl_turn);
        startTimeTurnTable.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        startTimeTurnTable.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Turntable moves walk the index of the startup time table rather than the value
                // itself. The current value is turned back into an index through searchInsert.
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime());
                // Four table positions per angle unit, clamped to the table bounds. For example,
                // index 3 with angle -1 gives 0.
                int inputValue = index + angle * 4;
                if (inputValue < 0) {
                    inputValue = 0;
                } else if (inputValue > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    inputValue = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[inputValue]);
                onStartTime(inputValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime());
                int inputValue = index + angle;
                if (inputValue < 0) {
                    inputValue = 0;
                } else if (inputValue > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    inputValue = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[inputValue]);
                onStartTime(inputValue, true);
            }
        });

        // 释放时间
        View releaseTimeView = layoutInflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        releaseTimeView.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout releaseTimeTurnTable = releaseTimeView.findViewById(R.id.cl_turn);
        releaseTimeTurnTable.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        releaseTimeTurnTable.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime());
                // The small wheel for release time moves two table positions per angle unit, not
                // four.
                int inputValue = index + angle * 2;
                if (inputValue < 0) {
                    inputValue = 0;
                } else if (inputValue > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    inputValue = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[inputValue]);
                onReleaseTime(inputValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // The big wheel moves one table position per angle unit from the index of the
                // current release time.
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime());
                int inputValue = index + angle;
                if (inputValue < 0) {
                    inputValue = 0;
                } else if (inputValue > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    inputValue = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[inputValue]);
                onReleaseTime(inputValue, true);
            }
        });

        // 压限比例
        View pressureView = layoutInflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        pressureView.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout pressureTurnTable = pressureView.findViewById(R.id.cl_turn);
        pressureTurnTable.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        pressureTurnTable.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Four table positions per angle unit through the limit ratio table, clamped to
                // its bounds.
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion());
                int inputValue = index + angle * 4;
                if (inputValue < 0) {
                    inputValue = 0;
                } else if (inputValue > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    inputValue = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[inputValue]);
                onPressureLimitProportion(inputValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // One table position per angle unit through the limit ratio table.
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion());
                int inputValue = index + angle;
                if (inputValue < 0) {
                    inputValue = 0;
                } else if (inputValue > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    inputValue = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[inputValue]);
                onPressureLimitProportion(inputValue, true);
            }
        });

        // 静音
        View muteDialogView = layoutInflater.inflate(R.layout.fourinone_dialog_select_single, null, false);
        // The mute page is a single selectable TextView. Its selected state and the row label
        // tvMute both mirror the mute flag.
        TextView muteSelect = muteDialogView.findViewById(R.id.effect_dialog_single);
        // The isMute field is taken from the entity here and kept equal to it by the click handler
        // below.
        isMute = mEntity.isMute();
        if (mEntity.isMute()) {
            muteSelect.setSelected(true);
            tvMute.setText("静音");
        } else {
            muteSelect.setSelected(false);
            tvMute.setText("");
        }
        // Each click flips the mute state in the field, the entity, the selector and the row label
        // together, then onMute reports the new state.
        muteSelect.setOnClickListener(v -> {
            // 切换静音状态
            if (!isMute) {
                muteSelect.setSelected(true);
                tvMute.setText("静音");
                isMute = true;
                mEntity.setMute(true);
            } else {
                muteSelect.setSelected(false);
                tvMute.setText("");
                isMute = false;
                mEntity.setMute(false);
            }
            onMute();
        });

        // Insertion order defines the page indexes 0..7 that setSelectTab and the adapter use.
        mViewList.add(musicVolumeView);
        mViewList.add(reachesVolumeView);
        mViewList.add(delayView);
        mViewList.add(startLevelView);
        mViewList.add(startTimeView);
        mViewList.add(releaseTimeView);
        mViewList.add(pressureView);
        mViewList.add(muteDialogView);
    }

    /**
     * ButterKnife routes clicks on these bound views here.
     */
    @OnClick({R2.id.space
            , R2.id.tr_music_volume
            , R2.id.tr_reaches_volume_of_sound
            , R2.id.tr_delay
            , R2.id.tr_start_level
            , R2.id.tr_start_time
            , R2.id.tr_release_time
            , R2.id.subwoofer_left_layout
            , R2.id.cl_panel
            , R2.id.cl_keyboard_container
            , R2.id.tr_pressure_limit_proportion
            , R2.id.tr_mute
    })
    public void onClickView(View view) {
        int vId = view.getId();
        // While the keyboard is open, any listed click only hides the keyboard. The click's own
        // action needs a second tap.
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        // Clicks on the spacer or the root layout go through the overridden dismiss above, which
        // may still stop at hiding the keyboard.
        if (vId == R.id.space || vId == R.id.subwoofer_left_layout) {
            dismiss();
        } else if (vId == R.id.dialog_fragment_left || vId == R.id.keyboard_place) {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        } else if (vId == R.id.tv_music_volume) {
            // The view ids map to page indexes 0..7 in the same order as mViewList.
            setSelectTab(view, 0);
        } else if (vId == R.id.tv_reaches_volume_of_sound) {
            setSelectTab(view, 1);
        } else if (vId == R.id.tv_delay) {
            setSelectTab(view, 2);
        } else if (vId == R.id.tv_start_level) {
            setSelectTab(view, 3);
        } else if (vId == R.id.tv_start_time) {
            setSelectTab(view, 4);
        } else if (vId == R.id.tv_release_time) {
            setSelectTab(view, 5);
        } else if (vId == R.id.tv_pressure_limit_proportion) {
            setSelectTab(view, 6);
        } else if (vId == R.id.tv_mute) {
            setSelectTab(view, 7);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the ButterKnife bindings. Any exception is only printed so that teardown
        // continues.
        try {
            // 利用 ButterKnife 解绑器
            if (unbinder != null)
                unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set after the view is destroyed so that a later dismiss closes at once, without
        // consulting the keyboard.
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // Tells the host the dialog is gone, then drops the listener so no further reports are
        // sent.
        super.onDetach();
        if (mListener != null)
            mListener.onDialogDismiss();

        mListener = null;
    }

    /**
     * AutoSize CustomAdapt settings: a 1920 design size measured along the width, the same base
     * that onResume and onConfigurationChanged use.
     */
    @Override
    public float getSizeInDp() {
        return 1920f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    //=================================传值========================================
    /**
     * 参数变化回调
     */
    public interface OnFragmentInteractionListener {

        /**
         * 音源音量
         *
         * @param musicVolume
         */
        void onMusicVolume(int musicVolume, boolean isPositive);

        /**
         * 触发音量
         *
         * @param reachesVolumeOfSound
         */
        void onReachesVolumeOfSound(int reachesVolumeOfSound, boolean isPositive);

        /**
         * 延时 ms
         *
         * @param delay
         */
        void onDelay(double delay);

        /**
         * 启动电平
         *
         * @param startLevel
         */
        void onStartLevel(int startLevel);

        /**
         * 启动时间
         *
         * @param startTime
         */
        void onStartTime(double startTime);

        /**
         * 释放时间
         *
         * @param releaseTime
         */
        void onReleaseTime(double releaseTime);

        /**
         * 压限比例
         *
         * @param pressureLimitProportion
         */
        void onPressureLimitProportion(double pressureLimitProportion);

        /**
         * 静音
         *
         * @param isMute
         */
        void onMute(boolean isMute);

        /**
         * 弹窗消失回调
         */
        void onDialogDismiss();

    }

    /**
     * Fills every field from the entity with the send flag off, so opening the dialog reports
     * nothing to the listener. Table-backed values are turned into indexes through searchInsert
     * first.
     */
    private void init() {
        // The stored volumes are halved into steps. For example, a stored 124 becomes step 62 and
        // is shown as "124 %".
        onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, false);
        onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, false);
        // Delay is passed in tenths. For example, 12.3 ms becomes 123 and is shown as "12.3 ms".
        onDelay((int) (mEntity.getDelay() * 10), false);
        onStartLevel(mEntity.getStartLevel(), false);
        onStartTime(HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()), false);
        onReleaseTime(HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()), false);
        onPressureLimitProportion(HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion()), false);
        // Only the row label is set here. The mute page selector is set in setTurn.
        if (mEntity.isMute()) {
            tvMute.setText("静音");
        } else {
            tvMute.setText("");
        }
    }

    /**
     * 音源音量
     *
     * @param index
     */
    private void onMusicVolume(int index, boolean isSend) {
        // Shows step×2 with a percent sign. For example, step 62 gives "124 %". When isSend is
        // true, it also reports the same doubled value with the current sign flag.
        int sendValue = index * 2;
        Timber.e("sendValue :" + sendValue);
        tvMusicVolume.setText(String.valueOf(sendValue).concat(" ").concat("%"));
        if (!isSend)
            return;
        if (mListener != null) {
            mListener.onMusicVolume(sendValue, mSingOrDanceEntity.isMusicVolumeSymbol());
        }
    }

    /**
     * 触发音量
     *
     * @param index
     */
    private void onReachesVolumeOfSound(int index, boolean isSend) {
        // Same doubling, display and sign reporting as onMusicVolume, applied to the trigger
        // volume.
        int sendValue = index * 2;
        tvReachesVolumeOfSound.setText(String.valueOf(sendValue).concat(" ").concat("%"));
        if (!isSend)
            return;
        if (mListener != null) {
            mListener.onReachesVolumeOfSound(sendValue, mSingOrDanceEntity.isReachesVolumeOfSoundSymbol());
        }
    }

    /***
     * 延时
     *
     * @param index
     */
    private void onDelay(int index, boolean isSend) {
        // Converts tenths back to milliseconds. For example, 123 becomes 12.3, shown as "12.3 ms"
        // and reported as 12.3.
        double sendValue = index / 10d;
        tvDelay.setText(String.valueOf(sendValue).concat(" ").concat("ms"));
        if (!isSend)
            return;
        if (mListener != null) {
            mListener.onDelay(sendValue);
        }
    }

    /**
     * 压限比例
     *
     * @param index
     */
    private void onPressureLimitProportion(int index, boolean isSend) {
        // Indexes at or past the table length are capped to the last entry. Nothing here guards
        // the lower end.
        index = index >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length ? EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1 : index;
        double value = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index];
        // Shows the table entry as a float while reporting the double value unchanged.
        tvPressureLimitProportion.setText(String.valueOf((float) value));
        if (!isSend)
            return;
        if (mListener != null) {
            mListener.onPressureLimitProportion(value);
        }
    }

    /**
     * 启动电平
     *
     * @param level
     */
    private void onStartLevel(int level, boolean isSend) {
        // Shows the level with a dBu unit. When isSend is true, it reports the same integer.
        tvStartLevel.setText(String.valueOf(level).concat(" ".concat("dBu")));
        if (!isSend)
            return;
        if (mListener != null) {
            mListener.onStartLevel(level);
        }
    }

    /**
     * 启动时间
     *
     * @param index
     */
    private void onStartTime(int index, boolean isSend) {
        //防止下标溢出
        index = index >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length ? EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : index;
        // The reported value is the table entry, not the index. For example, index 0 reports the
        // first entry of the startup time table.
        double sendValue = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index];
        tvStartTime.setText(String.valueOf(sendValue).concat(" ".concat("ms")));
        if (!isSend)
            return;
        if (mListener != null) {
            mListener.onStartTime(sendValue);
        }
    }

    /**
     * 释放时间
     *
     * @param index
     */
    private void onReleaseTime(int index, boolean isSend) {
        //防止下标溢出
        index = index >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length ? EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : index;
        double sendValue = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index];
        // Shows the entry truncated to an int after "Atk x ", but reports the full double entry.
        tvReleaseTime.setText("Atk x ".concat(String.valueOf((int) sendValue)));
        if (!isSend)
            return;
        if (mListener != null) {
            mListener.onReleaseTime(sendValue);
        }
    }

    /**
     * 静音
     */
    private void onMute() {
        // Reports the current isMute field. The click handler updates that field before calling
        // this method.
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
}
