/*
 * Left-hand full-screen dialog for editing one subwoofer output: seven numeric parameters plus a
 * mute toggle. Each parameter can be edited in an EditText driven by SafeKeyboard or on a
 * dual-ring turntable page in a ViewPager. Values live in a SubwooferOutputEntity passed in
 * through arguments, and the two volume settings sit in its sing or dance sub-entity, chosen by a
 * flag. Each edit clamps or snaps the value, writes it back into the entity, refreshes the field
 * text and reports it to the OnFragmentInteractionListener. Views are bound in onActivityCreated
 * and pages are rebuilt in onStart; detaching tells the listener the dialog is gone.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.annotation.SuppressLint;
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
import cn.jaltevio.mk1517.mvp.model.entity.SubwooferOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.SubwooferSingOrDanceEntity;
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

/**
 * Left-side subwoofer control panel dialog.
 * Use the {@link SubWooferLeftControlDialog#newInstance} factory method to
 * create an instance of this fragment and
 * {@link SubWooferLeftControlDialog#setListener} to receive its events.
 */
public class SubWooferLeftControlDialog extends DialogFragment implements CustomAdapt {
    /**
     * Argument keys: param1 holds the serialized entity, param2 the dance flag and param3 the
     * automatic-type flag. newInstance writes them and onCreate reads them back with the same
     * keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Panel, keyboard container and subWooferLayout are handed to SafeKeyboard, so these bindings
     * must be filled before the keyboard is created in onActivityCreated.
     */
    @BindView(R2.id.cv_panel)
    LinearLayout cvPanel;
    @BindView(R2.id.keyboard_container)
    CardView keyboardContainer;
    @BindView(R2.id.subwoofer_left_layout)
    ConstraintLayout subWooferLayout;

    /**
     * Set when ButterKnife binds to the dialog and released in onDestroyView; it stays null if the
     * dialog had no window, which is why the release checks for null.
     */
    private Unbinder unbinder;
    /**
     * 监听
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Entity that the edits write to: delay, start level, start time, release time, pressure limit
     * proportion and mute are stored on it directly.
     */
    private SubwooferOutputEntity mEntity;
    /**
     * Sub-entity of mEntity picked in onCreate by the dance flag. It holds the music volume, the
     * reaches volume and their sign flags, stored on a 0-200 scale, which is twice the 0-100
     * progress the turntables work in.
     */
    private SubwooferSingOrDanceEntity mSingOrDanceEntity;
    /**
     * Created once and kept across view rebuilds. The dialog's dismiss override also reads it, so
     * it can still be null if dismiss runs before onActivityCreated.
     */
    private SafeKeyboard safeKeyboard;
    private PagerAdapter mPagerAdapter;
    /**
     * Eight pager pages in tab order 0-7: music volume, reaches volume, delay, start level, start
     * time, release time, pressure limit proportion, mute. setSelectTab and onClickView index into
     * this order.
     */
    private List<View> mViewList;

    /**
     * 是否是自动化
     */
    private boolean isAutomaticNoManualType;
    /**
     * When true, the next dismiss closes the dialog without asking the keyboard. It is set in
     * onDestroyView and cleared by the dismiss that consumes it and by onCreate.
     */
    private boolean ignoreCondition;
    /**
     * 阻断静音
     */
    private boolean isMute = true;
    /**
     * 音乐音量
     */
    private boolean isMusicVolumeInput = false;
    /**
     * 提示音
     */
    private boolean isReachesVolumeOfSoundInput = false;
    /**
     * 延时
     */
    private boolean isDelayInput = false;
    /**
     * 阻断角频
     */
    private boolean isStartLevelInput = false;
    /**
     * 启动时间
     */
    private boolean isStartTimeInput = false;
    /**
     * 释放时间
     */
    private boolean isReleaseTimeInput = false;
    /**
     * 压限比例
     */
    private boolean isPressureProportionInput = false;

    /**
     * Row containers for the eight parameters. noSelectTab clears them all, and setSelectTab then
     * marks the row that matches the tab to highlight it.
     */
    @BindView(R2.id.tr_music_volume)
    ViewGroup trMusicVolume;
    @BindView(R2.id.tr_reaches_volume_of_sound)
    ViewGroup trReachesVolumeOfSound;
    @BindView(R2.id.tr_delay)
    ViewGroup trDelay;
    @BindView(R2.id.tr_start_level)
    ViewGroup trStartLevel;
    @BindView(R2.id.tr_start_time)
    ViewGroup trStartTime;
    @BindView(R2.id.tr_release_time)
    ViewGroup trReleaseTime;
    @BindView(R2.id.tr_pressure_limit_proportion)
    ViewGroup trPressureLimitProportion;
    @BindView(R2.id.tr_mute)
    ViewGroup trMute;
    /**
     * Holds the eight turntable and mute pages; setSelectTab switches the page through
     * setCurrentItem.
     */
    @BindView(R2.id.view_pager)
    NoSlipViewPager mViewPager;
    /**
     * Editable value fields. Each one is registered with SafeKeyboard, and initEdit gives each a
     * focus listener that commits the typed text when focus leaves.
     */
    @BindView(R2.id.tv_music_volume)
    EditText tvMusicVolume;
    @BindView(R2.id.tv_reaches_volume_of_sound)
    EditText tvReachesVolumeOfSound;
    @BindView(R2.id.tv_delay)
    EditText tvDelay;
    @BindView(R2.id.tv_start_level)
    EditText tvStartLevel;
    @BindView(R2.id.tv_start_time)
    EditText tvStartTime;
    @BindView(R2.id.tv_release_time)
    EditText tvReleaseTime;
    @BindView(R2.id.tv_pressure_limit_proportion)
    EditText tvPressureLimitProportion;
    /**
     * Mute row text: set to the mute label when the entity is muted and emptied otherwise. It is
     * not registered with the keyboard.
     */
    @BindView(R2.id.tv_mute)
    TextView tvMute;


    /**
     * Empty constructor for fragment re-creation; use newInstance so that the arguments onCreate
     * reads are present.
     */
    public SubWooferLeftControlDialog() {
    }

    /**
     * The listener is held until onDetach, which calls onDialogDismiss on it and then clears it.
     */
    public void setListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Callbacks fired after the dialog changes a value. Volumes arrive as even numbers on the
     * 0-200 scale, and the time and proportion callbacks receive the table value, not its index.
     */
    public interface OnFragmentInteractionListener {
        /**
         * 弹窗隐藏通知
         */
        void onDialogDismiss();

        /**
         * 音乐音量
         *
         * @param volume     音量数值0-200
         * @param symbolFlag 音乐音量值正负 +true
         */
        void onMusicVolume(int volume, boolean symbolFlag);

        /**
         * 音量
         *
         * @param volume     音量数值0-200
         * @param symbolFlag 值正负 +true
         */
        void onReachesVolumeOfSound(int volume, boolean symbolFlag);

        /**
         * 延时 0-50
         *
         * @param delay 延时
         */
        void onDelay(double delay);

        /**
         * 压限比例
         *
         * @param pressureLimitProportion 压限比例
         */
        void onPressureLimitProportion(double pressureLimitProportion);

        /**
         * 阻断角频
         *
         * @param level 阻断角频  -20~14
         */
        void onStartLevel(int level);

        /**
         * 启动时间
         *
         * @param startTime 启动时间
         */
        void onStartTime(double startTime);

        /**
         * 释放时间
         *
         * @param releaseTime 释放时间
         */
        void onReleaseTime(double releaseTime);

        /**
         * 阻断去掉
         *
         * @param dismiss ture关闭 否则打开
         */
        void onMute(boolean dismiss);

    }

    /**
     * Packs the entity and both flags into arguments so they survive fragment re-creation; the
     * entity goes through putSerializable, so it must be Serializable.
     */
    public static SubWooferLeftControlDialog newInstance(
            SubwooferOutputEntity subwooferOutputEntity, boolean isDance, boolean isAutomaticNoManualType) {
        SubWooferLeftControlDialog fragment = new SubWooferLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, subwooferOutputEntity);
        args.putBoolean(ARG_PARAM2, isDance);
        args.putBoolean(ARG_PARAM3, isAutomaticNoManualType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In practice the arguments are required: initView reads both entities, so they must come
        // from newInstance.
        if (getArguments() != null) {
            mEntity = (SubwooferOutputEntity) getArguments().getSerializable(ARG_PARAM1);
            boolean isDance = getArguments().getBoolean(ARG_PARAM2, false);
            isAutomaticNoManualType = getArguments().getBoolean(ARG_PARAM3, false);
            // isDance selects which sub-entity the two volume pages edit: dance or sing.
            if (isDance) {
                mSingOrDanceEntity = mEntity.getSubwooferDanceEntity();
            } else {
                mSingOrDanceEntity = mEntity.getSubwooferSingEntity();
            }
        }
        // The style is set here, before the dialog is built, so that getTheme in onCreateDialog
        // returns this full-screen left style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        // Reset so that a re-created fragment starts with dismiss behaviour that checks the
        // keyboard.
        ignoreCondition = false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Any dismiss of this window passes through this override. When the custom keyboard still
        // needs manual handling, the first dismiss only hides the keyboard and leaves the dialog
        // open; a later dismiss closes it.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // Once onDestroyView has set the flag, the keyboard check is skipped, and this one
                // dismiss consumes the flag.
                if (SubWooferLeftControlDialog.this.ignoreCondition) {
                    SubWooferLeftControlDialog.this.ignoreCondition = false;
                    super.dismiss();
                } else if (SubWooferLeftControlDialog.this.safeKeyboard != null && SubWooferLeftControlDialog.this
                        .safeKeyboard.stillNeedOptManually(false)) {
                    SubWooferLeftControlDialog.this.safeKeyboard.hideKeyboard();
                } else {
                    super.dismiss();
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the views are later bound against the dialog in
        // onActivityCreated rather than against this returned view.
        return inflater.inflate(R.layout.mk1517_dialog_fragment_left_subwoofer_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Pan mode keeps the focused field in view, and the always-hidden state keeps the
                // system keyboard away, because input goes through SafeKeyboard.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams windowParams = window.getAttributes();
                // Zero dim together with the transparent background leaves whatever is behind the
                // left panel visible and undimmed.
                windowParams.dimAmount = 0.0f;
                window.setAttributes(windowParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // By now DialogFragment has set the returned view as the dialog content, so the
                // fields and @OnClick handlers can be bound against the dialog from here on.
                unbinder = ButterKnife.bind(this, dialog);
                // The keyboard is created only once per fragment instance, but the EditTexts are
                // registered again on every pass through this method.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer,
                            R.layout.mk1517_layout_keyboard_containor, R.id.safe_keyboard_letter, subWooferLayout,
                            cvPanel);
                }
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
        // initView runs on every start, so pages, listeners and field texts are rebuilt from the
        // entity each time the dialog becomes visible.
        super.onStart();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the AutoSize density on each resume, on the same 1920 width basis that
        // getSizeInDp and isBaseOnWidth declare.
        AutoSizeCompat.autoConvertDensityOfGlobal((this.getResources()));
        AutoSizeCompat.autoConvertDensity(this.getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //检测屏幕的方向：纵向或横向
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);

        }
    }

    private void initView() {
        // Order matters. init fills the field texts, initEdit attaches the focus listeners, and
        // setTurn builds mViewList, which the adapter below reads once setAdapter is called.
        init();
        initEdit();
        setTurn();
        // Serves the prebuilt views from mViewList directly; isViewFromObject compares by identity
        // because instantiateItem returns the page view itself.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Page views are reused objects, so destroyItem must remove a page before it can
                // be added here again.
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mViewList.get(position));
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // 默认第一结点
        setSelectTab(tvMusicVolume, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initEdit() {
        // Each focus listener follows the same two steps. A focus gain with the flag clear selects
        // the matching tab and sets the flag. A focus loss with the flag set reads the text,
        // clamps it, writes the entity and notifies. Any other combination clears the flag without
        // committing.
        tvMusicVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Timber.e("music onFocusChange:");
                if (!isMusicVolumeInput && hasFocus) {
                    setSelectTab(v, 0);
                    isMusicVolumeInput = true;
                } else if (isMusicVolumeInput && !hasFocus) {
                    double sendValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvMusicVolume.getText().toString());
                    // The cast applies before the division, so the double is truncated first:
                    // 151.7 becomes 151 and then progress 75, which is stored and sent as 150. The
                    // committed value is therefore always even.
                    int progress = (int) sendValue / 2;
                    if (progress < 0) {
                        progress = 0;
                    } else if (progress > 100) {
                        progress = 100;
                    }
                    // Stored as progress times two, keeping the 0-200 scale that the turntables
                    // and init read back.
                    mSingOrDanceEntity.setMusicVolume(progress * 2);
                    onMusicVolume(progress, true);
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
                    double sendValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReachesVolumeOfSound.getText().toString());
                    // Same conversion as music volume: the typed 0-200 value is halved into 0-100
                    // progress, clamped, and stored doubled.
                    int progress = (int) sendValue / 2;
                    if (progress < 0) {
                        progress = 0;
                    } else if (progress > 100) {
                        progress = 100;
                    }
                    mSingOrDanceEntity.setReachesVolumeOfSound(progress * 2);
                    onReachesVolumeOfSound(progress, true);
                    isReachesVolumeOfSoundInput = false;
                } else {
                    isReachesVolumeOfSoundInput = false;
                }
            }
        });
        tvDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isDelayInput && hasFocus) {
                    setSelectTab(v, 2);
                    isDelayInput = true;
                } else if (isDelayInput && !hasFocus) {
                    // Scaled to tenths and clamped to 0-500. A typed 12.34 gives 123.4, so the
                    // entity stores 12.34, while onDelay receives 123 and shows and sends 12.3.
                    double sendValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvDelay.getText().toString()) * 10;
                    if (sendValue < 0.0) {
                        sendValue = 0.0;
                    } else if (sendValue > 500) {
                        sendValue = 500.0;
                    }
                    mEntity.setDelay(sendValue / 10);
                    onDelay((int) sendValue, true);
                    isDelayInput = false;
                } else {
                    isDelayInput = false;
                }
            }
        });
        tvStartLevel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isStartLevelInput && hasFocus) {
                    setSelectTab(v, 3);
                    isStartLevelInput = true;
                } else if (isStartLevelInput && !hasFocus) {
                    double sendValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartLevel.getText().toString());
                    // Start level is an integer clamped to -20..14, and fractional input is
                    // truncated toward zero: -3.7 becomes -3.
                    int progress = (int) sendValue;
                    if (progress > 14) {
                        progress = 14;
                    } else if (progress < -20) {
                        progress = -20;
                    }
                    mEntity.setStartLevel(progress);
                    onStartLevel(progress, true);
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
                    setSelectTab(v, 4);
                    isStartTimeInput = true;
                } else if (isStartTimeInput && !hasFocus) {
                    double sendValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartTime.getText().toString());
                    // searchInsert turns the typed time into an index in the start-time table. The
                    // entity then stores the entry at that index, so free input snaps to a table
                    // value.
                    int progress = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, sendValue);
                    mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[progress]);
                    // Passes the index; onStartTime looks it up again, so the listener receives
                    // the table value.
                    onStartTime(progress, true);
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
                    setSelectTab(v, 5);
                    isReleaseTimeInput = true;
                } else if (isReleaseTimeInput && !hasFocus) {
                    double sendValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReleaseTime.getText().toString());
                    // Same table snapping as start time, except that the release table entry is
                    // cast to int before it is stored.
                    int progress = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, sendValue);
                    mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[progress]);
                    onReleaseTime(progress, true);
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
                    setSelectTab(v, 6);
                    isPressureProportionInput = true;
                } else if (isPressureProportionInput && !hasFocus) {
                    double sendValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvPressureLimitProportion.getText().toString());
                    // The typed proportion snaps to an entry of the pressure limit table through
                    // its index.
                    int progress = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, sendValue);
                    mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[progress]);
                    onPressureLimitProportion(progress, true);
                    isPressureProportionInput = false;
                } else {
                    isPressureProportionInput = false;
                }
            }
        });
    }

    /**
     * 切换结点展示汇编
     *
     * @param v   view
     * @param tab 结点
     */
    private void setSelectTab(View v, int tab) {
        // Tabs 0-7 follow the mViewList order: each branch shows the page, clears all row
        // highlights, then highlights one row. Any other tab value changes no page or row but
        // still runs the text selection, focus and refresh steps below.
        if (tab == 0) {
            mViewPager.setCurrentItem(0);
            noSelectTab();
            trMusicVolume.setSelected(true);
        } else if (tab == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trReachesVolumeOfSound.setSelected(true);
        } else if (tab == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trDelay.setSelected(true);
        } else if (tab == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trStartLevel.setSelected(true);
        } else if (tab == 4) {
            mViewPager.setCurrentItem(4);
            noSelectTab();
            trStartTime.setSelected(true);
        } else if (tab == 5) {
            mViewPager.setCurrentItem(5);
            noSelectTab();
            trReleaseTime.setSelected(true);
        } else if (tab == 6) {
            mViewPager.setCurrentItem(6);
            noSelectTab();
            trPressureLimitProportion.setSelected(true);
        } else if (tab == 7) {
            mViewPager.setCurrentItem(7);
            noSelectTab();
            trMute.setSelected(true);
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }
        // Selecting all makes the next typed character replace the whole value.
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }
        // While the keyboard is open, focus moves to the clicked view so that typed input goes to
        // it; this can fire that field's focus listener.
        if (safeKeyboard.isShow()) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.requestFocusFromTouch();
        }
        // Forces the adapter to refresh after the page change; the page views themselves are not
        // rebuilt here.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the highlight on all eight rows, so that only the row set afterwards stays selected.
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
     * 初始化 旋钮
     * 1.音乐音量
     * 2.提示音
     * 3.延时
     * 4.阻断角频
     * 5.启动时间
     * 6.释放时间
     * 7.压限比例
     * 8.静音
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setTurn() {
        // A new list is built on every call; the adapter that initView creates afterwards reads
        // it.
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent so that the pager can attach each page itself in
        // instantiateItem.
        View musicVolume = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        // Tapping the page background only closes the custom keyboard.
        musicVolume.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout llLayout = musicVolume.findViewById(R.id.ll_layout);
        TextView soundSwitch = musicVolume.findViewById(R.id.effect_switch);
        llLayout.setVisibility(View.VISIBLE);
        // The sign switch starts in the selected state and shows + or - from the stored sign flag.
        soundSwitch.setSelected(true);
        if (mSingOrDanceEntity.isMusicVolumeSymbol()) {
            soundSwitch.setText("+");
        } else {
            soundSwitch.setText("-");
        }
        soundSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the sign resends the current volume with the new sign. A stored 150
                // becomes progress 75 and is sent as 150 again; an odd stored value such as 151
                // would go out as 150.
                if (!mSingOrDanceEntity.isMusicVolumeSymbol()) {
                    soundSwitch.setText("+");
                    mSingOrDanceEntity.setMusicVolumeSymbol(true);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, true);
                } else {
                    soundSwitch.setText("-");
                    mSingOrDanceEntity.setMusicVolumeSymbol(false);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout turn = musicVolume.findViewById(R.id.cl_turn);
        turn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable
                .effect_little_circle);
        turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The small ring moves four progress steps per angle unit and the big ring one. A
                // stored 120 gives progress 60; a small-ring angle of 2 gives 68, clamped to
                // 0-100, then stored and sent as 136.
                int progress = mSingOrDanceEntity.getMusicVolume() / 2 + angle * 4;
                if (progress < 0) {
                    progress = 0;
                } else if (progress > 100) {
                    progress = 100;
                }
                mSingOrDanceEntity.setMusicVolume(progress * 2);
                onMusicVolume(progress, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int progress = mSingOrDanceEntity.getMusicVolume() / 2 + angle;
                if (progress < 0) {
                    progress = 0;
                } else if (progress > 100) {
                    progress = 100;
                }
                mSingOrDanceEntity.setMusicVolume(progress * 2);
                onMusicVolume(progress, true);
            }
        });
        View reachesVolume = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        reachesVolume.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout llLayout1 = reachesVolume.findViewById(R.id.ll_layout);
        TextView switch1 = reachesVolume.findViewById(R.id.effect_switch);
        llLayout1.setVisibility(View.VISIBLE);
        switch1.setSelected(true);
        if (mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
            switch1.setText("+");
        } else {
            switch1.setText("-");
        }
        switch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
                    switch1.setText("+");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(true);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, true);
                } else {
                    switch1.setText("-");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(false);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout turn1 = reachesVolume.findViewById(R.id.cl_turn);
        turn1.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable
                .effect_little_circle);
        turn1.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Same scaling as the music volume turntable, applied to the reaches volume in the
                // sub-entity.
                int progress = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + angle * 4;
                if (progress < 0) {
                    progress = 0;
                } else if (progress > 100) {
                    progress = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(progress * 2);
                onReachesVolumeOfSound(progress, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int progress = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + angle;
                if (progress < 0) {
                    progress = 0;
                } else if (progress > 100) {
                    progress = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(progress * 2);
                onReachesVolumeOfSound(progress, true);
            }
        });
        View delay = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        delay.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turn2 = delay.findViewById(R.id.cl_turn);
        turn2.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable
                .effect_little_circle);
        turn2.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Delay works in tenths of a ms, 0-500. The small ring returns early when the
                // current value plus the raw angle would leave that range; otherwise it moves four
                // tenths per unit and clamps. For 49.8 ms (498), angle 1 passes the check (499),
                // gives 502 and is clamped to 500.
                double sendValue = mEntity.getDelay() * 10;
                if (sendValue + angle < 0 || sendValue + angle > 500) {
                    return;
                }
                sendValue = sendValue + angle * 4;
                if (sendValue < 0) {
                    sendValue = 0;
                } else if (sendValue > 500) {
                    sendValue = 500;
                }
                mEntity.setDelay(sendValue / 10);
                onDelay((int) sendValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // The big ring moves one tenth of a ms per angle unit, clamped to 0-500 tenths.
                double sendValue = mEntity.getDelay() * 10 + angle;
                if (sendValue < 0) {
                    sendValue = 0;
                } else if (sendValue > 500) {
                    sendValue = 500;
                }
                mEntity.setDelay(sendValue / 10);
                onDelay((int) sendValue, true);
            }
        });
        View startLevel = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        startLevel.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turn3 = startLevel.findViewById(R.id.cl_turn);
        turn3.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable
                .effect_little_circle);
        turn3.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Start level moves four units per small-ring angle unit and one per big-ring
                // unit, clamped to -20..14.
                int progress = mEntity.getStartLevel() + angle * 4;
                if (progress < -20) {
                    progress = -20;
                } else if (progress > 14) {
                    progress = 14;
                }
                mEntity.setStartLevel(progress);
                onStartLevel(progress, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int progress = mEntity.getStartLevel() + angle;
                if (progress < -20) {
                    progress = -20;
                } else if (progress > 14) {
                    progress = 14;
                }
                mEntity.setStartLevel(progress);
                onStartLevel(progress, true);
            }
        });
        View startTime = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        startTime.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turn4 = startTime.findViewById(R.id.cl_turn);
        turn4.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable
                .effect_little_circle);
        turn4.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The stored start time is turned back into a table index, moved four entries per
                // small-ring unit, clamped to the table bounds and stored as that entry; the
                // listener gets the entry through onStartTime.
                int progress = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()) + angle * 4;
                if (progress < 0) {
                    progress = 0;
                } else if (progress > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    progress = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[progress]);
                onStartTime(progress, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // The big ring moves the start-time index by one entry per angle unit.
                int progress = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()) + angle;
                if (progress < 0) {
                    progress = 0;
                } else if (progress > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    progress = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[progress]);
                onStartTime(progress, true);
            }
        });
        View releaseTime = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        releaseTime.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turn5 = releaseTime.findViewById(R.id.cl_turn);
        turn5.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable
                .effect_little_circle);
        turn5.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Release time moves two table entries per small-ring unit, where the other tables
                // move four.
                int progress = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()) + angle * 2;
                if (progress < 0) {
                    progress = 0;
                } else if (progress > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    progress = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[progress]);
                onReleaseTime(progress, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int progress = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()) + angle;
                if (progress < 0) {
                    progress = 0;
                } else if (progress > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    progress = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[progress]);
                onReleaseTime(progress, true);
            }
        });
        View compressionRatio = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        compressionRatio.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turn6 = compressionRatio.findViewById(R.id.cl_turn);
        turn6.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable
                .effect_little_circle);
        turn6.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Pressure limit proportion moves over its table in the same way: four entries per
                // small-ring unit and one per big-ring unit, clamped to the table ends.
                int progress = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion()) + angle * 4;
                if (progress < 0) {
                    progress = 0;
                } else if (progress > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    progress = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[progress]);
                onPressureLimitProportion(progress, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int progress = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion()) + angle;
                if (progress < 0) {
                    progress = 0;
                } else if (progress > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    progress = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[progress]);
                onPressureLimitProportion(progress, true);
            }
        });
        // The mute page is a single selectable item rather than a turntable, and it has no
        // background click handler for the keyboard.
        View mute = inflater.inflate(R.layout.mk1517_dialog_select_single, null, false);
        TextView effectDialogSingle = mute.findViewById(R.id.effect_dialog_single);
        // isMute is reloaded from the entity on every rebuild, replacing its initial true.
        isMute = mEntity.isMute();
        if (mEntity.isMute()) {
            effectDialogSingle.setSelected(true);
            tvMute.setText("静音");
        } else {
            effectDialogSingle.setSelected(false);
            tvMute.setText("");
        }
        // Each tap flips isMute, the item's selected state, the row label and the entity, then
        // reports the new state through onMute.
        effectDialogSingle.setOnClickListener(v -> {
            if (!isMute) {
                effectDialogSingle.setSelected(true);
                tvMute.setText("静音");
                isMute = true;
                mEntity.setMute(true);
            } else {
                effectDialogSingle.setSelected(false);
                tvMute.setText("");
                isMute = false;
                mEntity.setMute(false);
            }
            onMute();
        });
        // Add order defines the tab indices used by setSelectTab and onClickView; reordering here
        // would pair rows with the wrong pages.
        mViewList.add(musicVolume);
        mViewList.add(reachesVolume);
        mViewList.add(delay);
        mViewList.add(startLevel);
        mViewList.add(startTime);
        mViewList.add(releaseTime);
        mViewList.add(compressionRatio);
        mViewList.add(mute);
    }

    /**
     * Bound by ButterKnife in onActivityCreated; space and subwoofer_left_layout act as outside
     * areas that close the dialog.
     */
    @OnClick({R2.id.tv_music_volume, R2.id.tv_reaches_volume_of_sound, R2.id.tv_start_level, R2.id.tv_delay, R2.id
            .tv_start_time, R2.id.tv_release_time, R2.id.tv_pressure_limit_proportion, R2.id.space, R2.id
            .dialog_fragment_left, R2.id.subwoofer_left_layout, R2.id.tv_mute, R2.id
            .keyboard_place})
    public void onClickView(View view) {
        int id = view.getId();
        // While the custom keyboard is showing, any bound click only hides it, so closing the
        // dialog or switching rows takes a second click.
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        // dismiss goes through the dialog override, which may again hide the keyboard instead of
        // closing.
        if (id == R.id.space || id == R.id.subwoofer_left_layout) {
            dismiss();
        } else if (id == R.id.keyboard_place || id == R.id.dialog_fragment_left) {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        } else if (id == R.id.tv_music_volume) {
            setSelectTab(view, 0);
        } else if (id == R.id.tv_reaches_volume_of_sound) {
            setSelectTab(view, 1);
        } else if (id == R.id.tv_delay) {
            setSelectTab(view, 2);
        } else if (id == R.id.tv_start_level) {
            setSelectTab(view, 3);
        } else if (id == R.id.tv_start_time) {
            setSelectTab(view, 4);
        } else if (id == R.id.tv_release_time) {
            setSelectTab(view, 5);
        } else if (id == R.id.tv_pressure_limit_proportion) {
            setSelectTab(view, 6);
        } else if (id == R.id.tv_mute) {
            setSelectTab(view, 7);
        }
    }

    @Override
    public void onDestroyView() {
        // ButterKnife's unbind throws if the bindings were already cleared; the exception is only
        // printed, so view teardown continues.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // Makes the next dismiss unconditional, so the dialog override does not consult the
        // keyboard once the views are gone.
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // This is the only place the listener hears that the dialog closed; it is dropped
        // afterwards, so later value callbacks reach no one.
        super.onDetach();
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * 初始化数据展示
     */
    private void init() {
        // Fills every field from the entity with sendFlag false, so opening the dialog reports
        // nothing. Stored values are converted to the form each helper expects: volumes halved to
        // progress, delay scaled to tenths, and times and proportion looked up as table indices.
        onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, false);
        onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, false);
        onDelay((int) (mEntity.getDelay() * 10), false);
        onStartLevel(mEntity.getStartLevel(), false);
        //启动时间
        int startTime = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime());
        onStartTime(startTime, false);
        //释放时间
        int releaseTime = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime());
        onReleaseTime(releaseTime, false);
        //压限比例
        int pressureLimitProportion = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion());
        onPressureLimitProportion(pressureLimitProportion, false);
        if (mEntity.isMute()) {
            tvMute.setText("静音");
        } else {
            tvMute.setText("");
        }
    }

    //region 点击事件通知
    private void onMusicVolume(int progress, boolean sendFlag) {
        // Doubling undoes the halving done by callers, so the field and the listener see the 0-200
        // value: progress 75 shows 150 %.
        int sendValue = progress * 2;
        Timber.e("sendValue :"+sendValue);
        tvMusicVolume.setText(String.valueOf(sendValue).concat(" ").concat("%"));
        // With sendFlag false only the text is refreshed; init relies on this to display values
        // without notifying.
        if (!sendFlag) {
            return;
        }
        if (mListener != null) {
            mListener.onMusicVolume(sendValue, mSingOrDanceEntity.isMusicVolumeSymbol());
        }
    }

    private void onReachesVolumeOfSound(int progress, boolean sendFlag) {
        int sendValue = progress * 2;
        tvReachesVolumeOfSound.setText(String.valueOf(sendValue).concat(" ").concat("%"));
        if (!sendFlag) {
            return;
        }
        if (mListener != null) {
            mListener.onReachesVolumeOfSound(sendValue, mSingOrDanceEntity.isReachesVolumeOfSoundSymbol());
        }
    }

    private void onDelay(int progress, boolean sendFlag) {
        //延时
        double delay = (double) progress / 10;
        tvDelay.setText(String.valueOf(delay).concat(" ").concat("ms"));
        if (!sendFlag) {
            return;
        }
        if (mListener != null) {
            mListener.onDelay(delay);
        }
    }

    private void onPressureLimitProportion(int pressureLimitProportion, boolean sendFlag) {
        //压限比例
        int index = pressureLimitProportion >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length ? EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1 : pressureLimitProportion;
        double proportionValue = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index];
        // The float cast makes the field print the value in float precision, while the listener
        // still gets the double.
        @SuppressLint("DefaultLocale") String proportion = String.valueOf((float) proportionValue);
        tvPressureLimitProportion.setText(proportion);
        if (!sendFlag) {
            return;
        }
        if (mListener != null) {
            mListener.onPressureLimitProportion(proportionValue);
        }
    }

    private void onStartLevel(int progress, boolean sendFlag) {
        //阻断角频
        int startLevel = progress;
        // Shown as an integer with a dBu suffix; the same integer is sent.
        @SuppressLint("DefaultLocale") String start = String.valueOf(startLevel).concat(" ".concat("dBu"));
        tvStartLevel.setText(start);
        if (!sendFlag) {
            return;
        }
        if (mListener != null) {
            mListener.onStartLevel(startLevel);
        }
    }

    private void onStartTime(int progress, boolean sendFlag) {
        //启动时间
        int index = progress >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length ? EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : progress;
        double startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index];
        @SuppressLint("DefaultLocale") String proportion = String.valueOf(startTime).concat(" ").concat("ms");
        tvStartTime.setText(proportion);
        if (!sendFlag) {
            return;
        }
        if (mListener != null) {
            mListener.onStartTime(startTime);
        }
    }

    private void onReleaseTime(int progress, boolean sendFlag) {
        //释放时间
        int index = progress >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length ? EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : progress;
        double releaseTime = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index];
        // The field shows the release value truncated to int after an Atk x prefix, while the
        // listener receives the table value uncut.
        @SuppressLint("DefaultLocale") String proportion = "Atk x ".concat(String.valueOf((int) releaseTime));
        tvReleaseTime.setText(proportion);
        if (!sendFlag) {
            return;
        }
        if (mListener != null) {
            mListener.onReleaseTime(releaseTime);
        }
    }

    /**
     * Reports the current isMute, so callers must update isMute first, as the mute page click
     * does.
     */
    private void onMute() {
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
     * AutoSize design size: layouts scale against 1920 on the width axis, the same basis passed to
     * autoConvertDensity in onResume and onConfigurationChanged.
     */
    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
    //endregion

}
