/*
 * Shows a full-screen side dialog for editing one subwoofer output: music volume, maximum volume,
 * delay, start level, start time, release time, pressure limit proportion and mute. The settings
 * arrive as a SubwooferOutputEntity in the arguments. onCreate picks its dance or sing sub-entity
 * once, and that sub-entity holds the two volume values, while the other settings live on the
 * output entity itself. Seven settings each have an editable field served by SafeKeyboard and a
 * pager page with two dials. A field commit or a dial turn clamps the value, writes it back into
 * the entity, refreshes the field and reports it to the listener. Window setup and view binding
 * happen in onActivityCreated, which the lifecycle runs before onStart builds the pages.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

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

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.mk1519.mvp.model.entity.SubwooferOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SubwooferSingOrDanceEntity;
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

import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE;

/**
 * <pre>
 *     desc   : 低音炮 左侧控制面板
 * </pre>
 */
public class SubWooferLeftControlDialog extends DialogFragment implements CustomAdapt {


    /**
     * Bundle keys for the entity, the dance-or-sing flag and the automatic-type flag, written by
     * newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * The output being edited. Every dial and field handler mutates it in place, so the caller
     * sees the edited values through the same object.
     */
    private SubwooferOutputEntity mEntity;
    /**
     * The dance or sing part of mEntity, chosen in onCreate. Music volume and maximum volume, and
     * their sign flags, are read from and written to this object rather than mEntity.
     */
    private SubwooferSingOrDanceEntity mSingOrDanceEntity;
    /**
     * Receives every committed change. It may be null, and every report checks for that; onDetach
     * clears it after sending onDialogDismiss.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * The value fields are bound to the dialog, not to the fragment view, so they stay null until
     * onActivityCreated calls ButterKnife.bind.
     */
    @BindView(R2.id.tv_music_volume)
    EditText tvMusicVolume;
    /**
     * The row containers are highlighted by setSelectTab; exactly one of them is selected after
     * each call to it.
     */
    @BindView(R2.id.tr_music_volume)
    ViewGroup trMusicVolume;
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
    /**
     * Holds one page per setting. Page indexes 0 to 7 must match the positions used by
     * setSelectTab and the order in which setTurn fills mViewList.
     */
    @BindView(R2.id.mViewPager)
    NoSlipViewPager mViewPager;
    @BindView(R2.id.subwoofer_left_layout)
    ConstraintLayout subWooferLayout;
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;
    @BindView(R2.id.dialog_fragment_left)
    LinearLayout cvPanel;
    /**
     * Binding handle from onActivityCreated, released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * The eight pages built by setTurn, in tab order; the pager adapter indexes straight into this
     * list.
     */
    private List<View> mViewList;
    private PagerAdapter mPagerAdapter;
    /**
     * When true, the next dismiss skips the keyboard check and closes the dialog at once.
     * onDestroyView sets it so that teardown is never held back by the keyboard, and onCreate and
     * dismiss reset it.
     */
    private boolean ignoreCondition;
    /**
     * Created only once per fragment instance, so a recreated view reuses the same keyboard
     * object; it is still fed every field again in onActivityCreated.
     */
    private SafeKeyboard safeKeyboard;
    private boolean isAutomaticNoManualType;
    /**
     * Mirrors the mute state for the toggle. It starts true but is overwritten from the entity in
     * setTurn before the toggle can be clicked.
     */
    private boolean isMute = true;

    @BindView(R2.id.tr_mute)
    ViewGroup trMute;
    @BindView(R2.id.tv_pressure_limit_proportion)
    EditText tvPressureLimitProportion;
    @BindView(R2.id.tr_pressure_limit_proportion)
    ViewGroup trPressureLimitProportion;

    @BindView(R2.id.tv_mute)
    TextView tvMute;

    public SubWooferLeftControlDialog() {
    }

    /**
     * Must be called before the dialog is shown for changes to be reported, since no listener is
     * looked up from the context.
     */
    public void setListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment SubWooferLeftControlDialog.
     */
    public static SubWooferLeftControlDialog newInstance(SubwooferOutputEntity entity,
                                                         boolean isDance,
                                                         boolean isAutomaticNoManualType) {
        // The entity goes in as a Serializable. onCreate casts it back and calls a getter on it
        // whenever arguments exist, so the entity passed here must not be null.
        SubWooferLeftControlDialog dialog = new SubWooferLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        args.putBoolean(ARG_PARAM2, isDance);
        args.putBoolean(ARG_PARAM3, isAutomaticNoManualType);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isDance picks which sub-entity supplies the two volume settings; when the flag is
        // missing it defaults to false, which means the sing entity.
        if (getArguments() != null) {
            mEntity = (SubwooferOutputEntity) getArguments().getSerializable(ARG_PARAM1);
            boolean param2 = getArguments().getBoolean(ARG_PARAM2, false);
            isAutomaticNoManualType = getArguments().getBoolean(ARG_PARAM3, false);
            if (param2) {
                mSingOrDanceEntity = mEntity.getSubwooferDanceEntity();
            } else {
                mSingOrDanceEntity = mEntity.getSubwooferSingEntity();
            }
        }
        // Sets the full-screen style before the dialog is created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        ignoreCondition = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Wraps Dialog so that back or outside-touch dismissal first gives the keyboard a chance
        // to close. If the keyboard reports that it still needs handling, only the keyboard is
        // hidden and the dialog stays open; a second dismiss then closes it.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // A dismissal that comes from view teardown must always go through, or the dialog
                // would outlive its fragment view.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                    return;
                }

                if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
                    safeKeyboard.hideKeyboard();
                } else {
                    super.dismiss();
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1519_dialog_fragment_left_subwoofer_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Keeps the system keyboard hidden, because input goes through SafeKeyboard, and
                // pans the window instead of resizing it.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams wlp = window.getAttributes();
                // No dimming and a transparent background, so only the panel layout itself is
                // visible over the screen.
                wlp.dimAmount = 0.0f;
                window.setAttributes(wlp);

                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binding to the dialog resolves the @BindView fields from the dialog's content
                // view. It must come before SafeKeyboard is built, because that constructor takes
                // bound views.
                unbinder = ButterKnife.bind(SubWooferLeftControlDialog.this, dialog);
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.mk1519_layout_keyboard_containor, R.id.safe_keyboard_letter, subWooferLayout, cvPanel);
                }
                // Registers the seven numeric fields with the custom keyboard. The mute label is
                // not an input, so it is not registered.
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
        super.onStart();
        // Runs on every start, so the pages, adapter, focus listeners and displayed values are
        // rebuilt from the entity each time the dialog becomes visible again.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the AutoSize density for a 1920 dp design width on resume, so sizes stay
        // consistent after something else has changed the density.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Only landscape is re-scaled; a change to portrait leaves the density as it was.
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    private void initView() {
        // init fills the fields from the entity without notifying the listener. setTurn must run
        // before the adapter is set, because the adapter reads mViewList.
        init();
        initEdit();
        setTurn();

        // A plain view list adapter: each page view is added to the container when the pager asks
        // for it and removed again when it is destroyed. The view itself serves as the key object.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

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
                return view == object;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // Opens on the music volume page with its row highlighted.
        setSelectTab(tvMusicVolume, 0);
    }


    /**
     * Each flag records that its field gained focus through its listener. The value is committed
     * only on the next focus loss while the flag is set, and any other focus change just clears
     * the flag.
     */
    private boolean isMusicVolumeInput = false;//音量输入限制
    private boolean isReachesVolumeOfSoundInput = false;//最大音量输入限制
    private boolean isDelayInput = false;//声道延迟输入限制
    private boolean isStartLevelInput = false;//起始电平输入限制
    private boolean isStartTimeInput = false;//启动时间输入限制
    private boolean isReleaseTimeInput = false;//释放时间输入限制
    private boolean isPressureProportionInput = false;//压限比例输入限制

    private void initEdit() {

        // Focus gain selects the tab; focus loss commits the typed value. Volumes are kept in the
        // entity as twice a step of 0 to 100. For example, typing 151 gives 151 / 2 = 75, stored
        // and shown as 150 %; typing 250 gives 125, clamped to 100 and shown as 200 %; typing -5
        // gives -2, clamped to 0.
        tvMusicVolume.setOnFocusChangeListener((view, b) -> {
            Timber.e("music onFocusChange:");

            if (!isMusicVolumeInput && b) {
                setSelectTab(view, 0);
                isMusicVolumeInput = true;
            } else if (isMusicVolumeInput && !b) {
                int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvMusicVolume.getText().toString());
                int sendValue = value / 2;
                if (sendValue < 0) {
                    sendValue = 0;
                } else if (sendValue > 100) {
                    sendValue = 100;
                }
                mSingOrDanceEntity.setMusicVolume(sendValue * 2);
                onMusicVolume(sendValue, true);
                isMusicVolumeInput = false;
            } else {
                isMusicVolumeInput = false;
            }
        });

        // Same scheme as music volume, but the value goes to the maximum-volume field of the
        // sub-entity and is reported through onReachesVolumeOfSound.
        tvReachesVolumeOfSound.setOnFocusChangeListener((view, b) -> {
            if (!isReachesVolumeOfSoundInput && b) {
                setSelectTab(view, 1);
                isReachesVolumeOfSoundInput = true;
            } else if (isReachesVolumeOfSoundInput && !b) {
                int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReachesVolumeOfSound.getText().toString());
                int sendValue = value / 2;
                if (sendValue < 0) {
                    sendValue = 0;
                } else if (sendValue > 100) {
                    sendValue = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(sendValue * 2);
                onReachesVolumeOfSound(sendValue, true);
                isReachesVolumeOfSoundInput = false;
            } else {
                isReachesVolumeOfSoundInput = false;
            }
        });

        tvDelay.setOnFocusChangeListener((view, b) -> {
            if (!isDelayInput && b) {
                setSelectTab(view, 2);
                isDelayInput = true;
            } else if (isDelayInput && !b) {
                // Delay is handled in tenths of a millisecond, clamped to 0 to 500, that is 0 to
                // 50.0 ms. Typing 12.34 gives 123.4, stored as 12.34, while onDelay receives the
                // truncated 123 and so shows and reports 12.3 ms.
                double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvDelay.getText().toString()) * 10;
                if (value < 0) {
                    value = 0.0;
                } else if (value > 500) {
                    value = 500.0;
                }
                mEntity.setDelay(value / 10.0);
                onDelay((int) value, true);
                isDelayInput = false;
            } else {
                isDelayInput = false;
            }
        });

        tvStartLevel.setOnFocusChangeListener((view, b) -> {
            if (!isStartLevelInput && b) {
                setSelectTab(view, 3);
                isStartLevelInput = true;
            } else if (isStartLevelInput && !b) {
                // The typed level is truncated to an int and clamped to -20..14. Typing 20 stores
                // and shows 14 dBu, and typing -30 gives -20 dBu.
                int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartLevel.getText().toString());
                if (value > 14) {
                    value = 14;
                } else if (value < -20) {
                    value = -20;
                }
                mEntity.setStartLevel(value);
                onStartLevel(value, true);
                isStartLevelInput = false;
            } else {
                isStartLevelInput = false;
            }
        });
        tvStartTime.setOnFocusChangeListener((view, b) -> {
            if (!isStartTimeInput && b) {
                setSelectTab(view, 4);
                isStartTimeInput = true;
            } else if (isStartTimeInput && !b) {
                // Start time is limited to the values in its constant table. The typed number is
                // turned into a table index by searchInsert, and the table entry at that index is
                // what gets stored, so the stored value is always an entry of the table rather
                // than the raw input.
                double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartTime.getText().toString());
                int position = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, value);
                mEntity.setStartTime(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[position]);
                onStartTime(position, true);
                isStartTimeInput = false;
            } else {
                isStartTimeInput = false;
            }
        });
        tvReleaseTime.setOnFocusChangeListener((view, b) -> {
            if (!isReleaseTimeInput && b) {
                setSelectTab(view, 5);
                isReleaseTimeInput = true;
            } else if (isReleaseTimeInput && !b) {
                // Works like start time, but the table entry is cast to int before it is stored in
                // the entity.
                double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReleaseTime.getText().toString());
                int position = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, value);
                mEntity.setReleaseTime((int) RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[position]);
                onReleaseTime(position, true);
                isReleaseTimeInput = false;
            } else {
                isReleaseTimeInput = false;
            }
        });

        tvPressureLimitProportion.setOnFocusChangeListener((view, b) -> {
            if (!isPressureProportionInput && b) {
                setSelectTab(view, 6);
                isPressureProportionInput = true;
            } else if (isPressureProportionInput && !b) {
                // Works like start time, using the pressure limit proportion table; the stored
                // value is the table entry itself.
                double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvPressureLimitProportion.getText().toString());
                int position = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, value);
                mEntity.setPressureLimitProportion(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[position]);
                onPressureLimitProportion(position, true);
                isPressureProportionInput = false;
            } else {
                isPressureProportionInput = false;
            }
        });
    }

    /**
     * Moves the pager to the page for the position, clears every row highlight and then highlights
     * the row for that position. Position 7, mute, also hides the keyboard, since that page has no
     * field. An EditText has its whole text selected so that typing replaces it. Focus is forced
     * onto the view only while the keyboard is showing.
     */
    private void setSelectTab(View view, int position) {
        if (position == 0) {
            mViewPager.setCurrentItem(0);
            noSelectTab();
            trMusicVolume.setSelected(true);
        } else if (position == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trReachesVolumeOfSound.setSelected(true);
        } else if (position == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trDelay.setSelected(true);
        } else if (position == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trStartLevel.setSelected(true);
        } else if (position == 4) {
            mViewPager.setCurrentItem(4);
            noSelectTab();
            trStartTime.setSelected(true);
        } else if (position == 5) {
            mViewPager.setCurrentItem(5);
            noSelectTab();
            trReleaseTime.setSelected(true);
        } else if (position == 6) {
            mViewPager.setCurrentItem(6);
            noSelectTab();
            trPressureLimitProportion.setSelected(true);
        } else if (position == 7) {
            mViewPager.setCurrentItem(7);
            noSelectTab();
            trMute.setSelected(true);

            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }

        if (safeKeyboard.isShow()) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.requestFocusFromTouch();
        }
        // The adapter's item count and views do not change here, so this only prompts the pager to
        // re-check its pages.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears all eight row highlights, so that setSelectTab leaves exactly one row selected.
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

    @SuppressLint("ClickableViewAccessibility")
    private void setTurn() {
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        //music volume
        View musicVolume = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        musicVolume.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout tr1 = musicVolume.findViewById(R.id.ll_layout);
        TextView addMusicVolume = musicVolume.findViewById(R.id.effect_switch);
        tr1.setVisibility(View.VISIBLE);
        // The sign button is always drawn as selected; its text shows the sign flag of the
        // sub-entity, "+" for true and "-" for false.
        addMusicVolume.setSelected(true);
        if (mSingOrDanceEntity.isMusicVolumeSymbol()) {
            addMusicVolume.setText("+");
        } else {
            addMusicVolume.setText("-");
        }
        addMusicVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the sign leaves the magnitude alone and resends the current volume step
                // with the new flag, so the listener receives both together.
                if (!mSingOrDanceEntity.isMusicVolumeSymbol()) {
                    addMusicVolume.setText("+");
                    mSingOrDanceEntity.setMusicVolumeSymbol(true);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, true);
                } else {
                    addMusicVolume.setText("-");
                    mSingOrDanceEntity.setMusicVolumeSymbol(false);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout musicVolumeTurnTable = musicVolume.findViewById(R.id.cl_turn);
        musicVolumeTurnTable.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        musicVolumeTurnTable.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The coarse dial moves four steps per angle unit. For example, a stored 100 (step
                // 50) turned by angle 3 gives 50 + 12 = 62, stored as 124 and shown as 124 %. The
                // sum is clamped to steps 0..100 before storing.
                int sendValue = mSingOrDanceEntity.getMusicVolume() / 2 + 4 * angle;

                if (sendValue < 0) {
                    sendValue = 0;
                } else if (sendValue > 100) {
                    sendValue = 100;
                }
                mSingOrDanceEntity.setMusicVolume(sendValue * 2);
                onMusicVolume(sendValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // The fine dial moves one step, that is 2 % of display, per angle unit, with the
                // same 0..100 clamp.
                int sendValue = mSingOrDanceEntity.getMusicVolume() / 2 + angle;
                if (sendValue < 0) {
                    sendValue = 0;
                } else if (sendValue > 100) {
                    sendValue = 100;
                }
                mSingOrDanceEntity.setMusicVolume(sendValue * 2);
                onMusicVolume(sendValue, true);
            }
        });

        //reaches volume
        View reachesVolume = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        reachesVolume.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout tr2 = reachesVolume.findViewById(R.id.ll_layout);
        TextView addReachesVolumeOfSound = reachesVolume.findViewById(R.id.effect_switch);
        tr2.setVisibility(View.VISIBLE);
        addReachesVolumeOfSound.setSelected(true);
        if (mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
            addReachesVolumeOfSound.setText("+");
        } else {
            addReachesVolumeOfSound.setText("-");
        }
        addReachesVolumeOfSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
                    addReachesVolumeOfSound.setText("+");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(true);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, true);
                } else {
                    addReachesVolumeOfSound.setText("-");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(false);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout reachesVolumeTurnTable = reachesVolume.findViewById(R.id.cl_turn);
        reachesVolumeTurnTable.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        reachesVolumeTurnTable.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Same coarse rule as music volume, applied to the maximum-volume value.
                int sendValue = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + 4 * angle;

                if (sendValue < 0) {
                    sendValue = 0;
                } else if (sendValue > 100) {
                    sendValue = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(sendValue * 2);
                onReachesVolumeOfSound(sendValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // Same fine rule as music volume, applied to the maximum-volume value.
                int sendValue = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + angle;
                if (sendValue < 0) {
                    sendValue = 0;
                } else if (sendValue > 100) {
                    sendValue = 100;
                }

                mSingOrDanceEntity.setReachesVolumeOfSound(sendValue * 2);
                onReachesVolumeOfSound(sendValue, true);
            }
        });

        //delay
        View delay = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        delay.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout delayTurnTable = delay.findViewById(R.id.cl_turn);
        delayTurnTable.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        delayTurnTable.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Works in tenths of a millisecond. For example, at 49.9 ms (499) with angle 1,
                // 500 passes the check, then 499 + 4 = 503 is clamped to 500, that is 50.0 ms. At
                // exactly 500, angle 1 is ignored entirely.
                double value = mEntity.getDelay() * 10.0;
                double value1 = value + angle;
                // only react while a single step would stay inside the range
                if (!(value1 < 0) && !(value1 > 500)) {
                    value = value + 4 * angle;
                    if (value < 0) {
                        value = 0.0;
                    } else if (value > 500) {
                        value = 500.0;
                    }
                    mEntity.setDelay(value / 10.0);
                    onDelay((int) value, true);
                }
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // The fine dial changes the delay by 0.1 ms per angle unit, clamped to 0..50.0 ms.
                double value = mEntity.getDelay() * 10.0 + angle;
                if (value < 0) {
                    value = 0.0;
                } else if (value > 500) {
                    value = 500.0;
                }
                mEntity.setDelay(value / 10.0);
                onDelay((int) value, true);
            }
        });

        //start level
        View startLevel = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        startLevel.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout startLevelTurnTable = startLevel.findViewById(R.id.cl_turn);
        startLevelTurnTable.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        startLevelTurnTable.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Start level moves 4 dBu per angle unit on the coarse dial. For example, -18
                // turned by angle -1 gives -22, clamped to -20.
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

        //start time
        View startTime = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        startTime.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout startTimeTurnTable = startTime.findViewById(R.id.cl_turn);
        startTimeTurnTable.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        startTimeTurnTable.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Dial turns move through the table by index. The current value's index comes from
                // searchInsert, is shifted by 4 per angle unit and is clamped to the table bounds,
                // and the entry at the new index becomes the stored value.
                int position = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime());
                position = position + angle * 4;
                if (position < 0) {
                    position = 0;
                } else if (position > STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    position = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[position]);
                onStartTime(position, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // The fine dial steps one table entry per angle unit, clamped to the first and
                // last entry.
                int position = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime());
                position = position + angle;
                if (position < 0) {
                    position = 0;
                } else if (position > STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    position = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[position]);
                onStartTime(position, true);
            }
        });

        //release time
        View releaseTime = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        releaseTime.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout releaseTimeTurnTable = releaseTime.findViewById(R.id.cl_turn);
        releaseTimeTurnTable.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        releaseTimeTurnTable.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // On this page the coarse dial moves only two table entries per angle unit, not
                // four as on the others.
                int position = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime());
                position = position + angle * 2;
                if (position < 0) {
                    position = 0;
                } else if (position > RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    position = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[position]);
                onReleaseTime(position, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // The fine dial steps one release-time entry per angle unit; the entry is stored
                // as an int.
                int position = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime());
                position = position + angle;
                if (position < 0) {
                    position = 0;
                } else if (position > RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    position = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[position]);
                onReleaseTime(position, true);
            }
        });

        //pressure limit proportion
        View pressureLimitProportion = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        pressureLimitProportion.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout pressureLimitProportionTurnTable = pressureLimitProportion.findViewById(R.id.cl_turn);
        pressureLimitProportionTurnTable.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        pressureLimitProportionTurnTable.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Coarse dial for pressure limit proportion: four table entries per angle unit,
                // clamped to the table.
                int position = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion());
                position = position + angle * 4;
                if (position < 0) {
                    position = 0;
                } else if (position > PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    position = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[position]);
                onPressureLimitProportion(position, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // Fine dial for pressure limit proportion: one table entry per angle unit, clamped
                // to the table.
                int position = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion());
                position = position + angle;
                if (position < 0) {
                    position = 0;
                } else if (position > PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    position = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[position]);
                onPressureLimitProportion(position, true);
            }
        });

        //mute
        View mute = inflater.inflate(R.layout.mk1519_dialog_select_single, null, false);
        TextView homePageSound = mute.findViewById(R.id.effect_dialog_single);

        // Syncs the toggle and the mute label in the side panel with the entity before any click
        // can flip them.
        isMute = mEntity.isMute();
        if (mEntity.isMute()) {
            homePageSound.setSelected(true);
            tvMute.setText("静音");
        } else {
            homePageSound.setSelected(false);
            tvMute.setText("");
        }
        // Each click flips the flag, the toggle highlight, the label and the entity together, then
        // reports the new state.
        homePageSound.setOnClickListener(v -> {
            if (!isMute) {
                homePageSound.setSelected(true);
                tvMute.setText("静音");
                isMute = true;
                mEntity.setMute(true);
            } else {
                homePageSound.setSelected(false);
                tvMute.setText("");
                isMute = false;
                mEntity.setMute(false);
            }
            onMute();
        });

        // The order of these adds defines the page indexes that setSelectTab jumps to, 0 for music
        // volume through 7 for mute.
        mViewList.add(musicVolume);
        mViewList.add(reachesVolume);
        mViewList.add(delay);
        mViewList.add(startLevel);
        mViewList.add(startTime);
        mViewList.add(releaseTime);
        mViewList.add(pressureLimitProportion);
        mViewList.add(mute);
    }

    /**
     * Handles taps on the backdrop, the panel, the keyboard area and the setting rows.
     */
    @OnClick({R2.id.space, R2.id.tr_music_volume, R2.id.tr_reaches_volume_of_sound, R2.id.tr_delay, R2.id.tr_start_level, R2.id.tr_start_time, R2.id.tr_release_time, R2.id.subwoofer_left_layout,
            R2.id.dialog_fragment_left, R2.id.keyboard_place, R2.id.tr_pressure_limit_proportion, R2.id.tr_mute})
    public void onClickView(View view) {
        int id = view.getId();

        // While the keyboard is up, any tap here only closes it. A second tap is needed to dismiss
        // the dialog or switch tabs.
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }

        // A tap on the empty space or on the outer layout closes the dialog through the overridden
        // dismiss.
        if (id == R.id.space || id == R.id.subwoofer_left_layout) {
            dismiss();
        } else if (id == R.id.dialog_fragment_left || id == R.id.keyboard_place) {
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
        try {
            // Unbinding runs inside a try so that a failure there cannot stop the view from being
            // torn down.
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set before super.onDestroyView, which may dismiss the dialog, so that this dismissal
        // bypasses the keyboard check.
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Tells the owner that the dialog is gone, then drops the reference so that no later
        // callback can reach it.
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * Receives the values changed in this dialog.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Music volume on the display scale, an even number from 0 to 200, with the current sign
         * flag of the sub-entity.
         */
        void onMusicVolume(int sendValue, boolean isSymbol);

        /**
         * Maximum volume on the same 0..200 scale, with its own sign flag.
         */
        void onReachesVolumeOfSound(int sendValue, boolean isSymbol);

        /**
         * Delay in milliseconds with one decimal, from 0.0 to 50.0.
         */
        void onDelay(double value);

        /**
         * Start level as a whole number from -20 to 14, shown in dBu.
         */
        void onStartLevel(int sendValue);

        /**
         * Always an entry of the start-time table, never the raw typed value.
         */
        void onStartTime(double sendValue);

        /**
         * An entry of the release-time table, as a double, although the entity keeps it as an int.
         */
        void onReleaseTime(double sendValue);

        /**
         * An entry of the pressure limit proportion table.
         */
        void onPressureLimitProportion(double sendValue);

        /**
         * The new mute state after a toggle.
         */
        void onMute(boolean mute);

        /**
         * Sent from onDetach, once the fragment has left its host.
         */
        void onDialogDismiss();
    }

    /**
     * Fills every field from the entity with the notify flag off, so that opening the dialog sends
     * nothing to the listener. The three table settings are shown through the index that
     * searchInsert gives for the stored value.
     */
    private void init() {
        onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, false);
        onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, false);
        onDelay((int) (mEntity.getDelay() * 10), false);
        onStartLevel(mEntity.getStartLevel(), false);
        onStartTime(HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()), false);
        onReleaseTime(HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()), false);
        onPressureLimitProportion(HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion()), false);

        if (mEntity.isMute()) {
            tvMute.setText("静音");
        } else {
            tvMute.setText("");
        }
    }

    /**
     * Takes a step from 0 to 100 and doubles it for both display and report. The boolean is a
     * notify switch: false only refreshes the text.
     */
    private void onMusicVolume(int sendValue, boolean isSymbol) {
        sendValue = 2 * sendValue;
        Timber.e("sendValue :" + sendValue);
        tvMusicVolume.setText(String.valueOf(sendValue).concat(" ").concat("%"));
        if (!isSymbol) {
            return;
        }
        if (mListener != null) {
            mListener.onMusicVolume(sendValue, mSingOrDanceEntity.isMusicVolumeSymbol());
        }
    }

    /**
     * Same doubling and notify switch as onMusicVolume, for maximum volume.
     */
    private void onReachesVolumeOfSound(int sendValue, boolean isSymbol) {
        sendValue = 2 * sendValue;
        tvReachesVolumeOfSound.setText(String.valueOf(sendValue).concat(" ").concat("%"));
        if (!isSymbol) {
            return;
        }
        if (mListener != null) {
            mListener.onReachesVolumeOfSound(sendValue, mSingOrDanceEntity.isReachesVolumeOfSoundSymbol());
        }
    }

    private void onDelay(int sendValue, boolean isSymbol) {
        // Converts tenths of a millisecond back to ms. For example, 123 is shown as "12.3 ms" and
        // reported as 12.3.
        double value = sendValue / 10.0;
        tvDelay.setText(String.valueOf(value).concat(" ").concat("ms"));
        if (!isSymbol) {
            return;
        }
        if (mListener != null) {
            mListener.onDelay(value);
        }
    }

    private void onPressureLimitProportion(int sendValue, boolean isSymbol) {
        // An index at or past the end is clamped to the last entry; the value is shown as a float
        // with no unit.
        if (sendValue >= PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            sendValue = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double value = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[sendValue];
        tvPressureLimitProportion.setText(String.valueOf((float) value));
        if (!isSymbol) {
            return;
        }
        if (mListener != null) {
            mListener.onPressureLimitProportion(value);
        }
    }

    private void onStartLevel(int sendValue, boolean isSymbol) {
        // The level is shown as-is with a " dBu" suffix, for example "-6 dBu".
        String value = String.valueOf(sendValue).concat(" ".concat("dBu"));

        tvStartLevel.setText(value);
        if (!isSymbol) {
            return;
        }
        if (mListener != null) {
            mListener.onStartLevel(sendValue);
        }
    }

    private void onStartTime(int sendValue, boolean isSymbol) {
        // An index at or past the end is clamped to the last entry, which is then shown with " ms"
        // and reported.
        if (sendValue >= STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            sendValue = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double value = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[sendValue];
        tvStartTime.setText(String.valueOf(value).concat(" ").concat("ms"));
        if (!isSymbol) {
            return;
        }
        if (mListener != null) {
            mListener.onStartTime(value);
        }
    }

    private void onReleaseTime(int sendValue, boolean isSymbol) {
        if (sendValue >= RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            sendValue = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double value = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[sendValue];
        // Shown as "Atk x " followed by the entry truncated to an int, while the listener gets the
        // full double entry.
        tvReleaseTime.setText("Atk x ".concat(String.valueOf((int) value)));
        if (!isSymbol) {
            return;
        }
        if (mListener != null) {
            mListener.onReleaseTime(value);
        }
    }

    /**
     * Reports the current value of isMute; the toggle handler has already flipped it and written
     * it to the entity.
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

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1920;
    }
}
