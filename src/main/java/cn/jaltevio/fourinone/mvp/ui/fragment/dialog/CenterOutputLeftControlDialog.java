/*
 * A full-screen dialog panel that edits the settings held in a CenterOutputEntity. Four volume
 * levels live on a sing or dance sub-entity; start level, start time, release time, pressure-limit
 * proportion, delay and mute live on the entity itself. Each setting has a row in a side list and
 * a page in a ten-page pager, and selecting a row by tap or focus shows its page, where a small
 * and big turntable, a +/- switch or a mute toggle changes the value. Typed values come through
 * nine EditTexts served by SafeKeyboard and are parsed, clamped and committed when a field loses
 * focus. Each change is written into the entity first; then an onX helper refreshes the field text
 * and, when asked, forwards the value to OnFragmentInteractionListener.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;
import cn.jaltevio.fourinone.mvp.model.entity.CenterOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.CenterSingOrDanceEntity;
import cn.jaltevio.fourinone.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;
import cn.jaltevio.fourinone.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * @描述: 从左向右展示的动态控制面板
 */
public class CenterOutputLeftControlDialog extends DialogFragment implements CustomAdapt {
    /**
     * Bundle keys shared by newInstance and onCreate. A key written under one name and read under
     * another yields null for the entity and false for both booleans.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * These ButterKnife ids are bound against the dialog in onActivityCreated. The tr* rows carry
     * the selected state that setSelectTab sets. The tv* fields show the text written by the onX
     * helpers.
     */
    @BindView(3265)
    ViewGroup trMusicVolume;
    @BindView(3288)
    ViewGroup trReachesVolumeOfSound;
    @BindView(3109)
    ViewGroup trEchoEffectVolume;
    @BindView(3301)
    ViewGroup trReverberationEffectVolume;
    @BindView(3332)
    ViewGroup trStartLevel;
    @BindView(3335)
    ViewGroup trStartTime;
    @BindView(3295)
    ViewGroup trReleaseTime;
    @BindView(2590)
    ConstraintLayout centerLayout;
    @BindView(2640)
    LinearLayout cvPanel;
    @BindView(2775)
    CardView keyboardContainer;
    @BindView(3279)
    ViewGroup trPressureLimitProportion;
    @BindView(3410)
    NoSlipViewPager mViewPager;
    @BindView(3092)
    ViewGroup trDelay;
    @BindView(3268)
    EditText tvMusicVolume;
    @BindView(3289)
    EditText tvReachesVolumeOfSound;
    @BindView(3110)
    EditText tvEchoEffectVolume;
    @BindView(3302)
    EditText tvReverberationEffectVolume;
    @BindView(3269)
    ViewGroup trMute;
    @BindView(3270)
    TextView tvMute;
    @BindView(3280)
    EditText tvPressureLimitProportion;
    @BindView(3093)
    EditText tvDelay;
    @BindView(3333)
    EditText tvStartLevel;
    @BindView(3336)
    EditText tvStartTime;
    @BindView(3296)
    EditText tvReleaseTime;
    /**
     * The ten pager pages built by setTurn. A page's position in this list must equal the tab
     * index that setSelectTab and the focus listeners use for the same setting.
     */
    private List<View> mViewList;
    /**
     * mEntity holds start level, start time, release time, pressure limit, delay and mute.
     * mSingOrDanceEntity is the sub-entity chosen in onCreate and holds the four volumes and their
     * +/- symbols.
     */
    private CenterOutputEntity mEntity;
    private CenterSingOrDanceEntity mSingOrDanceEntity;
    private OnFragmentInteractionListener mListener;
    /**
     * Created once in onActivityCreated. Page taps and setSelectTab call isShow on it without a
     * null check, so it must exist before the user can touch the panel.
     */
    private SafeKeyboard safeKeyboard;
    private PagerAdapter mPagerAdapter;
    private Unbinder unbinder;
    /**
     * Mirrors mEntity.isMute. It is loaded in setTurn, flipped by the mute page, and read by
     * onMute to decide what to send.
     */
    private boolean isMute;
    /**
     * Each of these nine flags is true between the focus gain that opens an edit on its field and
     * the focus loss that commits it. Any other focus change resets the flag, so a focus loss with
     * no open edit commits nothing.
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
     * False from onCreate on. onDestroyView sets it to true so that the dismiss made during
     * teardown closes the dialog without asking the keyboard first; the dismiss override clears it
     * again after use.
     */
    private boolean ignoreCondition;
    /**
     * 是否是需要进行自动噪声噪声屏蔽设置
     */
    private boolean isAutomaticNoManualType;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. All data
     * comes from the arguments set in newInstance.
     */
    public CenterOutputLeftControlDialog() {

    }

    /**
     * The listener is a plain field and is not part of the arguments, so an instance recreated by
     * the system has no listener until this is called again. onDetach clears it.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        this.mListener = listener;
    }

    /**
     * param1 is the entity that the controls edit in place. param2 is true in dance mode (the
     * caller passes isDanceNoSing), and param3 marks automatic noise masking.
     */
    public static CenterOutputLeftControlDialog newInstance(CenterOutputEntity param1, boolean param2, boolean param3) {
        // The values travel in the arguments Bundle so that onCreate can read them back.
        // putSerializable requires the entity to be Serializable.
        CenterOutputLeftControlDialog fragment = new CenterOutputLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments both entities stay null, and init and setTurn dereference them on the
     * first onStart. The dialog therefore has to be created through newInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEntity = (CenterOutputEntity) getArguments().getSerializable(ARG_PARAM1);
            boolean isDance = getArguments().getBoolean(ARG_PARAM2, false);
            //是否是自动噪声屏蔽设置(如果是true则采用自动噪声设置，反之则手动噪声设置，默认采用的是手动噪声设置)
            isAutomaticNoManualType = getArguments().getBoolean(ARG_PARAM3, false);
            // The dance flag picks which sub-entity the four volume pages and fields read and
            // write. The other sub-entity is never touched here.
            if (isDance) {
                mSingOrDanceEntity = mEntity.getCenterDanceEntity();
            } else {
                mSingOrDanceEntity = mEntity.getCenterSingEntity();
            }
        }
        // DialogFragment reads its style when it builds the dialog, so setStyle has to run here,
        // before onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        ignoreCondition = false;
    }

    /**
     * The anonymous Dialog routes its own dismiss through the override below. This lets an open
     * keyboard take priority over closing the panel.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            /**
             *  安全键盘仍需处理时先收起键盘，否则关闭对话框
             */
            @Override
            public void dismiss() {
                // Only onDestroyView sets this flag. When it is set, the keyboard is not
                // consulted, and the flag is cleared so that a later dismiss on a live view goes
                // through the keyboard check again.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else {
                    // When stillNeedOptManually(false) reports pending keyboard work, the first
                    // dismiss only hides the keyboard and the dialog stays open, so a second
                    // dismiss is needed to close it.
                    if (safeKeyboard == null || !safeKeyboard.stillNeedOptManually(false)) {
                        super.dismiss();
                    } else {
                        safeKeyboard.hideKeyboard();
                    }
                }
            }
        };
    }

    /**
     * The inflated layout is only returned here. Binding happens later, against the dialog, once
     * DialogFragment has put this view into it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fourinone_dialog_fragment_left_center_control_panel, container, false);
    }

    /**
     * super.onActivityCreated places the inflated view into the dialog, so the window setup and
     * ButterKnife.bind against the dialog must come after it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                //设置可以键盘模式为SOFT_INPUT_ADJUST_NOTHING使得界面不会因为输入法弹出而改变所有布局界面
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                // 宽高铺满屏幕
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                // A dim amount of 0 leaves the screen behind the panel undimmed while the window
                // still covers the full screen.
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0F;
                window.setAttributes(params);
                //去掉dialog的默认外边距，不然还是不能完全占满
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // One binding per view creation. The returned Unbinder is released in
                // onDestroyView.
                unbinder = ButterKnife.bind(this, dialog);
                // The keyboard is built only once per fragment instance, while the nine fields
                // below are registered again after every bind.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(),
                            keyboardContainer, R.layout.fourinone_layout_keyboard_containor,
                            R.id.safe_keyboard_letter, centerLayout, cvPanel);
                }
                // Only the nine numeric EditTexts are registered. tvMute is a TextView, so mute is
                // changed only through the toggle on page ten.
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
        }
    }

    /**
     * initView runs on every onStart, so the pages, adapter and listeners are rebuilt each time
     * the dialog starts, and the shown page resets to music volume.
     */
    @Override
    public void onStart() {
        super.onStart();
        initView();
    }

    /**
     * Only a change to landscape re-applies AutoSize with the 1920 design width from getSizeInDp.
     * A change to portrait leaves the density as it is.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    /**
     * The order is required. init fills the field texts, initEdit attaches the focus listeners,
     * and setTurn builds mViewList, which the adapter reads. setSelectTab comes last because it
     * calls notifyDataSetChanged on mPagerAdapter.
     */
    private void initView() {
        init();
        initEdit();
        setTurn();
        // Serves the fixed views from mViewList. instantiateItem returns the view itself as the
        // page key, so isViewFromObject can compare by identity.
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
                // The removed view stays in mViewList and is added again the next time its
                // position is instantiated.
                container.removeView(mViewList.get(position));
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        setSelectTab(tvMusicVolume, 0);
    }

    /**
     * Every field follows the same pattern. Gaining focus with no open edit selects the field's
     * page and opens the edit. Losing focus with an open edit parses the text, clamps or snaps it,
     * writes the entity, and calls the onX helper with hasNextStep true, which rewrites the text
     * and notifies the listener.
     */
    private void initEdit() {
        tvMusicVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Timber.e("music onFocusChange:");
                if (!isMusicVolumeInput && b) {
                    setSelectTab(view, 0);
                    isMusicVolumeInput = true;
                } else if (isMusicVolumeInput && !b) {
                    // The cast binds to the parsed double before the integer division. If the
                    // parser yields 75.0, then (int) 75.0 / 2 = 37 steps, the entity stores 74,
                    // and the field shows "74 %". Step counts are clamped to 0..100.
                    int i = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvMusicVolume.getText().toString()) / 2;
                    if (i < 0) {
                        i = 0;
                    } else if (i > 100) {
                        i = 100;
                    }
                    // Volumes are stored as twice the step count, so the stored value is always
                    // even and lies in 0..200.
                    mSingOrDanceEntity.setMusicVolume(i * 2);
                    onMusicVolume(i, true);
                    isMusicVolumeInput = false;
                } else {
                    isMusicVolumeInput = false;
                }
            }
        });
        // This field, and the echo and reverberation fields below, use the same halving, clamping
        // to 0..100 steps and doubling as music volume, each on its own sub-entity field.
        tvReachesVolumeOfSound.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!isReachesVolumeOfSoundInput && b) {
                    setSelectTab(view, 1);
                    isReachesVolumeOfSoundInput = true;
                } else if (isReachesVolumeOfSoundInput && !b) {
                    int i = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReachesVolumeOfSound.getText().toString()) / 2;
                    if (i < 0) {
                        i = 0;
                    } else if (i > 100) {
                        i = 100;
                    }
                    mSingOrDanceEntity.setReachesVolumeOfSound(i * 2);
                    onReachesVolumeOfSound(i, true);
                    isReachesVolumeOfSoundInput = false;
                } else {
                    isReachesVolumeOfSoundInput = false;
                }

            }
        });
        tvEchoEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!isEchoEffectVolumeInput && b) {
                    setSelectTab(view, 2);
                    isEchoEffectVolumeInput = true;
                } else if (isEchoEffectVolumeInput && !b) {
                    int i = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoEffectVolume.getText().toString()) / 2;
                    if (i < 0) {
                        i = 0;
                    } else if (i > 100) {
                        i = 100;
                    }
                    mSingOrDanceEntity.setEchoEffectVolume(i * 2);
                    onEchoEffectVolume(i, true);
                    isEchoEffectVolumeInput = false;
                } else {
                    isEchoEffectVolumeInput = false;
                }

            }
        });
        tvReverberationEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!isReverberationEffectVolumeInput && b) {
                    setSelectTab(view, 3);
                    isReverberationEffectVolumeInput = true;
                } else if (isReverberationEffectVolumeInput && !b) {
                    int i = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationEffectVolume.getText().toString()) / 2;
                    if (i < 0) {
                        i = 0;
                    } else if (i > 100) {
                        i = 100;
                    }
                    mSingOrDanceEntity.setReverberationEffectVolume(i * 2);
                    onReverberationEffectVolume(i, true);
                    isReverberationEffectVolumeInput = false;
                } else {
                    isReverberationEffectVolumeInput = false;
                }

            }
        });
        tvStartLevel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!isStartLevelInput && b) {
                    setSelectTab(view, 4);
                    isStartLevelInput = true;
                } else if (isStartLevelInput && !b) {
                    // The start level is truncated toward zero, clamped to -20..14 and stored
                    // without scaling. For example, -25.7 becomes -25 and then -20, so the field
                    // shows "-20 dBu".
                    int i = (int) (EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartLevel.getText().toString()));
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
        tvStartTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!isStartTimeInput && b) {
                    setSelectTab(view, 5);
                    isStartTimeInput = true;
                } else if (isStartTimeInput && !b) {
                    // The typed number is turned into an index into the start-time table by
                    // searchInsert. The entity stores the table entry at that index, not the typed
                    // value, so every input snaps to a table value, and onStartTime receives the
                    // index.
                    double v = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartTime.getText().toString());
                    int i = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, v);
                    mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[i]);
                    onStartTime(i, true);
                    isStartTimeInput = false;
                } else {
                    isStartTimeInput = false;
                }

            }
        });
        tvReleaseTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!isReleaseTimeInput && b) {
                    setSelectTab(view, 6);
                    isReleaseTimeInput = true;
                } else if (isReleaseTimeInput && !b) {
                    // Release time snaps to its table the same way, but the entity stores the
                    // chosen entry cast to int.
                    double v = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReleaseTime.getText().toString());
                    int i = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, v);
                    mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[i]);
                    onReleaseTime(i, true);
                    isReleaseTimeInput = false;
                } else {
                    isReleaseTimeInput = false;
                }

            }
        });
        tvPressureLimitProportion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!isPressureProportionInput && b) {
                    setSelectTab(view, 7);
                    isPressureProportionInput = true;
                } else if (isPressureProportionInput && !b) {
                    // Pressure-limit proportion snaps to its table in the same way and is stored
                    // as the double table entry.
                    double v = EqCoordinateTransferUtil.onGainValueFormatDouble(tvPressureLimitProportion.getText().toString());
                    int i = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, v);
                    mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[i]);
                    onPressureLimitProportion(i, true);
                    isPressureProportionInput = false;
                } else {
                    isPressureProportionInput = false;
                }

            }
        });
        tvDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!isDelayInput && b) {
                    setSelectTab(view, 8);
                    isDelayInput = true;
                } else if (isDelayInput && !b) {
                    // Delay is handled in tenths. For example, 7.5 becomes 75, the entity stores
                    // 7.5, and onDelay(75) shows "7.5 ms". Input 60 becomes 600, is clamped to
                    // 500, and is stored as 50.0.
                    double i = EqCoordinateTransferUtil.onGainValueFormatDouble(tvDelay.getText().toString()) * 10;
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
     * Index i is both the pager position and the row to highlight, 0 to 9. Any other value leaves
     * the page and rows alone but still runs the focus and refresh steps. noSelectTab runs before
     * each single selection, so at most one row stays selected.
     */
    private void setSelectTab(View view, int i) {
        if (i == 0) {
            mViewPager.setCurrentItem(0);
            noSelectTab();
            trMusicVolume.setSelected(true);
        } else if (i == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trReachesVolumeOfSound.setSelected(true);

        } else if (i == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trEchoEffectVolume.setSelected(true);

        } else if (i == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trReverberationEffectVolume.setSelected(true);

        } else if (i == 4) {
            mViewPager.setCurrentItem(4);
            noSelectTab();
            trStartLevel.setSelected(true);

        } else if (i == 5) {
            mViewPager.setCurrentItem(5);
            noSelectTab();
            trStartTime.setSelected(true);

        } else if (i == 6) {
            mViewPager.setCurrentItem(6);
            noSelectTab();
            trReleaseTime.setSelected(true);

        } else if (i == 7) {
            mViewPager.setCurrentItem(7);
            noSelectTab();
            trPressureLimitProportion.setSelected(true);

        } else if (i == 8) {
            mViewPager.setCurrentItem(8);
            noSelectTab();
            trDelay.setSelected(true);
        } else if (i == 9) {
            mViewPager.setCurrentItem(9);
            noSelectTab();
            trMute.setSelected(true);

        }
        // Selecting all the text means the next keypress replaces the shown value instead of
        // appending to it.
        if (view instanceof EditText) {
            ((EditText) view).setSelectAllOnFocus(true);
            ((EditText) view).selectAll();
        }
        // Focus is moved to the view only while the keyboard is shown, so keyboard input goes to
        // the field whose page is now visible.
        if (safeKeyboard.isShow()) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.requestFocusFromTouch();
        }
        // Refreshes the pager after the page change. The adapter's page set itself does not change
        // here.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the selected state on all ten rows, including mute.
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
     * Builds the ten pages in tab order: four volume pages on the sing or dance sub-entity, then
     * start level, start time, release time, pressure limit and delay on mEntity, then the mute
     * page. Each call creates new views and listeners.
     */
    private void setTurn() {
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();

        // Each page is inflated with no parent, so the root's layout attributes are applied only
        // when the pager adds the page.
        View view1 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        // A tap on the page's background only hides the keyboard when it is shown.
        view1.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout view1_ll_layout = view1.findViewById(R.id.ll_layout);
        TextView view1_effect_switch = view1.findViewById(R.id.effect_switch);
        // Only the four volume pages show ll_layout and wire up its +/- switch. The other pages
        // leave that part as the layout defines it.
        view1_ll_layout.setVisibility(View.VISIBLE);
        view1_effect_switch.setSelected(true);

        // The switch text reflects the stored symbol when the page is built.
        if (mSingOrDanceEntity.isMusicVolumeSymbol()) {
            view1_effect_switch.setText("+");
        } else {
            view1_effect_switch.setText("-");
        }
        // A tap flips the symbol in the sub-entity and then resends the unchanged volume with
        // hasNextStep true. With 120 stored, onMusicVolume(60) sends 120 together with the new
        // symbol.
        view1_effect_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mSingOrDanceEntity.isMusicVolumeSymbol()) {
                    view1_effect_switch.setText("+");
                    mSingOrDanceEntity.setMusicVolumeSymbol(true);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, true);
                } else {
                    view1_effect_switch.setText("-");
                    mSingOrDanceEntity.setMusicVolumeSymbol(false);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout view1_cl_turn = view1.findViewById(R.id.cl_turn);
        view1_cl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        view1_cl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The small turntable moves 4 steps per angle unit and the big one moves 1. With
                // 100 stored and a small angle of 3, the result is 50 + 12 = 62 steps, stored as
                // 124 and shown as "124 %". A small angle of -30 gives 50 - 120, clamped to 0.
                int a = mSingOrDanceEntity.getMusicVolume() / 2 + angle * 4;
                if (a < 0) {
                    a = 0;
                } else if (a > 100) {
                    a = 100;
                }
                mSingOrDanceEntity.setMusicVolume(a * 2);
                onMusicVolume(a, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int a = mSingOrDanceEntity.getMusicVolume() / 2 + angle;
                if (a < 0) {
                    a = 0;
                } else if (a > 100) {
                    a = 100;
                }
                mSingOrDanceEntity.setMusicVolume(a * 2);
                onMusicVolume(a, true);
            }
        });

        // The reaches-volume page repeats the music-volume page: switch, then turntable steps of 4
        // or 1 on half the stored value, clamped to 0..100.
        View view2 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view2.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout view2_ll_layout = view2.findViewById(R.id.ll_layout);
        TextView view2_effect_switch = view2.findViewById(R.id.effect_switch);
        view2_ll_layout.setVisibility(View.VISIBLE);
        view2_effect_switch.setSelected(true);

        if (mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
            view2_effect_switch.setText("+");
        } else {
            view2_effect_switch.setText("-");
        }
        view2_effect_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
                    view2_effect_switch.setText("+");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(true);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, true);
                } else {
                    view2_effect_switch.setText("-");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(false);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout view2_cl_turn = view2.findViewById(R.id.cl_turn);
        view2_cl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        view2_cl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int a = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + angle * 4;
                if (a < 0) {
                    a = 0;
                } else if (a > 100) {
                    a = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(a * 2);
                onReachesVolumeOfSound(a, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int a = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + angle;
                if (a < 0) {
                    a = 0;
                } else if (a > 100) {
                    a = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(a * 2);
                onReachesVolumeOfSound(a, true);
            }
        });
        // The echo page follows the same switch and turntable rules on the echo volume and its
        // symbol.
        View view3 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view3.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout view3_ll_layout = view3.findViewById(R.id.ll_layout);
        TextView view3_effect_switch = view3.findViewById(R.id.effect_switch);
        view3_ll_layout.setVisibility(View.VISIBLE);
        view3_effect_switch.setSelected(true);
        if (mSingOrDanceEntity.isEchoEffectVolumeSymbol()) {
            view3_effect_switch.setText("+");
        } else {
            view3_effect_switch.setText("-");
        }
        view3_effect_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mSingOrDanceEntity.isEchoEffectVolumeSymbol()) {
                    view3_effect_switch.setText("+");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(true);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume() / 2, true);
                } else {
                    view3_effect_switch.setText("-");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(false);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout view3_cl_turn = view3.findViewById(R.id.cl_turn);
        view3_cl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        view3_cl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int a = mSingOrDanceEntity.getEchoEffectVolume() / 2 + angle * 4;
                if (a < 0) {
                    a = 0;
                } else if (a > 100) {
                    a = 100;
                }
                mSingOrDanceEntity.setEchoEffectVolume(a * 2);
                onEchoEffectVolume(a, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int a = mSingOrDanceEntity.getEchoEffectVolume() / 2 + angle;
                if (a < 0) {
                    a = 0;
                } else if (a > 100) {
                    a = 100;
                }
                mSingOrDanceEntity.setEchoEffectVolume(a * 2);
                onEchoEffectVolume(a, true);
            }
        });

        // The reverberation page follows the same switch and turntable rules on the reverberation
        // volume and its symbol.
        View view4 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view4.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout view4_ll_layout = view4.findViewById(R.id.ll_layout);
        TextView view4_effect_switch = view4.findViewById(R.id.effect_switch);
        view4_ll_layout.setVisibility(View.VISIBLE);
        view4_effect_switch.setSelected(true);
        if (mSingOrDanceEntity.isReverberationEffectVolumeSymbol()) {
            view4_effect_switch.setText("+");
        } else {
            view4_effect_switch.setText("-");
        }
        view4_effect_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mSingOrDanceEntity.isReverberationEffectVolumeSymbol()) {
                    view4_effect_switch.setText("+");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(true);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume() / 2, true);
                } else {
                    view4_effect_switch.setText("-");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(false);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout view4_cl_turn = view4.findViewById(R.id.cl_turn);
        view4_cl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        view4_cl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int a = mSingOrDanceEntity.getReverberationEffectVolume() / 2 + angle * 4;
                if (a < 0) {
                    a = 0;
                } else if (a > 100) {
                    a = 100;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(a * 2);
                onReverberationEffectVolume(a, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int a = mSingOrDanceEntity.getReverberationEffectVolume() / 2 + angle;
                if (a < 0) {
                    a = 0;
                } else if (a > 100) {
                    a = 100;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(a * 2);
                onReverberationEffectVolume(a, true);
            }
        });
        View view5 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view5.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout view5_cl_turn = view5.findViewById(R.id.cl_turn);
        view5_cl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle
                , R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        view5_cl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Start level moves in whole units, 4 per small-wheel angle unit and 1 per
                // big-wheel unit, clamped to -20..14. From 10, a small angle of 2 gives 18, which
                // is clamped to 14.
                int a = mEntity.getStartLevel() + angle * 4;
                if (a < -20) {
                    a = -20;
                } else if (a > 14) {
                    a = 14;
                }
                mEntity.setStartLevel(a);
                onStartLevel(a, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int a = mEntity.getStartLevel() + angle;
                if (a < -20) {
                    a = -20;
                } else if (a > 14) {
                    a = 14;
                }
                mEntity.setStartLevel(a);
                onStartLevel(a, true);
            }
        });

        View view6 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view6.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout view6_cl_turn = view6.findViewById(R.id.cl_turn);
        view6_cl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle
                , R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        view6_cl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The stored start time is turned back into a table index first, and the wheel
                // moves the index, not the time. From index 5, a small angle of -2 gives -3, which
                // is clamped to 0, so the first table entry is stored.
                int a = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE
                        , mEntity.getStartTime()) + angle * 4;
                if (a < 0) {
                    a = 0;
                } else if (a > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    a = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[a]);
                onStartTime(a, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int a = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE
                        , mEntity.getStartTime()) + angle;
                if (a < 0) {
                    a = 0;
                } else if (a > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    a = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[a]);
                onStartTime(a, true);
            }
        });
        View view7 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view7.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout view7_cl_turn = view7.findViewById(R.id.cl_turn);
        view7_cl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle
                , R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        view7_cl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // On this page the small wheel moves 2 indexes per angle unit rather than 4. The
                // clamping to the table bounds is the same.
                int a = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,
                        mEntity.getReleaseTime()) + angle * 2;
                if (a < 0) {
                    a = 0;
                } else if (a > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    a = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[a]);
                onReleaseTime(a, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int a = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,
                        mEntity.getReleaseTime()) + angle;
                if (a < 0) {
                    a = 0;
                } else if (a > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    a = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[a]);
                onReleaseTime(a, true);
            }
        });
        View view8 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view8.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout view8_cl_turn = view8.findViewById(R.id.cl_turn);
        view8_cl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle
                , R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        view8_cl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Pressure limit uses the index-based wheel with a small step of 4 indexes,
                // clamped to the table bounds, and the entity stores the table entry.
                int a = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE
                        , mEntity.getPressureLimitProportion()) + angle * 4;
                if (a < 0) {
                    a = 0;
                } else if (a > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    a = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[a]);
                onPressureLimitProportion(a, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int a = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE
                        , mEntity.getPressureLimitProportion()) + angle;
                if (a < 0) {
                    a = 0;
                } else if (a > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    a = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[a]);
                onPressureLimitProportion(a, true);
            }
        });
        View view9 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view9.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout view9_cl_turn = view9.findViewById(R.id.cl_turn);
        view9_cl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle
                , R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        view9_cl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Delay is moved in tenths. From 7.5, 75 plus a small angle of 4 times 4 gives 91,
                // so the entity stores 9.1 and onDelay(91) shows "9.1 ms". The range is 0..500
                // tenths.
                double a = mEntity.getDelay() * 10 + angle * 4;
                if (a < 0) {
                    a = 0;
                } else if (a > 500) {
                    a = 500;
                }
                mEntity.setDelay(a / 10);
                onDelay((int) a, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                double a = mEntity.getDelay() * 10 + angle;
                if (a < 0) {
                    a = 0;
                } else if (a > 500) {
                    a = 500;
                }
                mEntity.setDelay(a / 10);
                onDelay((int) a, true);
            }
        });

        // Page ten holds a single mute toggle and no turntable. isMute and the entity flag are
        // loaded together here, and tvMute shows "静音" only when muted.
        View view10 = inflater.inflate(R.layout.fourinone_dialog_select_single, null, false);
        TextView view_dialog_single = view10.findViewById(R.id.effect_dialog_single);
        isMute = mEntity.isMute();
        if (mEntity.isMute()) {
            view_dialog_single.setSelected(true);
            tvMute.setText("静音");
        } else {
            view_dialog_single.setSelected(false);
            tvMute.setText("");
        }
        view_dialog_single.setOnClickListener(view -> {
            // The toggle keeps the page selection, tvMute text, isMute and the entity in step,
            // then onMute reports the new state.
            if (!isMute) {
                view_dialog_single.setSelected(true);
                tvMute.setText("静音");
                isMute = true;
                mEntity.setMute(true);
            } else {
                view_dialog_single.setSelected(false);
                tvMute.setText("");
                isMute = false;
                mEntity.setMute(false);
            }
            onMute();
        });

        // The order of these additions fixes the pager positions 0 to 9 that setSelectTab relies
        // on.
        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);
        mViewList.add(view4);
        mViewList.add(view5);
        mViewList.add(view6);
        mViewList.add(view7);
        mViewList.add(view8);
        mViewList.add(view9);
        mViewList.add(view10);
    }

    /**
     * If the keyboard is shown, any click only hides it and returns. Otherwise the space and outer
     * layout dismiss through the dialog's override, and the remaining ids select tabs 0 to 9.
     */
    @OnClick({2984, 3265, 3288, 3109, 3301, 3332, 3335, 3295, 2590, 2640, 2775, 3279, 3092, 3269})
    public void onClickView(final View view) {
        int i = view.getId();
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        if (i == R.id.space || i == R.id.center_left_layout) {
            dismiss();
        } else if (i == R.id.dialog_fragment_left || i == R.id.keyboard_place) {
            if (safeKeyboard == null) {
                return;
            }
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        } else if (i == R.id.tv_music_volume) {
            Timber.e("sdadasdasd");
            setSelectTab(view, 0);
        } else if (i == R.id.tv_reaches_volume_of_sound) {
            setSelectTab(view, 1);
        } else if (i == R.id.tv_echo_effect_volume) {
            setSelectTab(view, 2);
        } else if (i == R.id.tv_reverberation_effect_volume) {
            setSelectTab(view, 3);
        } else if (i == R.id.tv_start_level) {
            setSelectTab(view, 4);
        } else if (i == R.id.tv_start_time) {
            setSelectTab(view, 5);
        } else if (i == R.id.tv_release_time) {
            setSelectTab(view, 6);
        } else if (i == R.id.tv_pressure_limit_proportion) {
            setSelectTab(view, 7);
        } else if (i == R.id.tv_delay) {
            setSelectTab(view, 8);
        } else if (i == R.id.tv_mute) {
            setSelectTab(view, 9);
        }
    }

    /**
     * The unbind is guarded so a failure is logged and does not stop teardown.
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
        // This flag is set before super.onDestroyView because DialogFragment dismisses its dialog
        // there. The flag makes that dismiss close the dialog instead of only hiding the keyboard.
        ignoreCondition = true;
        super.onDestroyView();
    }

    /**
     * Only calls super. The listener is not taken from the context, so it has to be supplied
     * through setListener.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Notifies the listener once when the fragment detaches, then drops the reference.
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
     * Fills every field from the entities with hasNextStep false, so opening the panel sends
     * nothing to the listener. Table-backed values go through searchInsert to become indexes.
     * Volumes are halved because the helpers double them back. Delay times 10 is cast to int, so
     * 7.55 becomes 75 and shows "7.5 ms".
     */
    private void init() {
        onStartLevel(mEntity.getStartLevel(), false);
        onStartTime(HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE
                , mEntity.getStartTime()), false);
        onReleaseTime(HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE
                , mEntity.getReleaseTime()), false);
        onPressureLimitProportion(HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE
                , mEntity.getPressureLimitProportion()), false);
        onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, false);
        onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, false);
        onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume() / 2, false);
        onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume() / 2, false);
        onDelay((int) (mEntity.getDelay() * 10), false);
        if (mEntity.isMute()) {
            tvMute.setText("静音");
        } else {
            tvMute.setText("");
        }
    }

    /**
     * The progress is a step count, half the stored volume. The shown and sent value is twice
     * that: progress 37 shows "74 %". With hasNextStep false, only the text changes.
     */
    private void onMusicVolume(int progress, boolean hasNextStep) {
        int value = progress * 2;
        tvMusicVolume.setText(String.valueOf(value).concat(" ").concat("%"));
        if (!hasNextStep) {
            return;
        }
        if (mListener != null) {
            mListener.onMusicVolume(value, mSingOrDanceEntity.isMusicVolumeSymbol());
        }
    }

    /**
     * Same doubling as music volume. The listener also receives the reaches-volume symbol.
     */
    private void onReachesVolumeOfSound(int progress, boolean hasNextStep) {
        int value = progress * 2;
        tvReachesVolumeOfSound.setText(String.valueOf(value).concat(" ").concat("%"));
        if (!hasNextStep) {
            return;
        }
        if (mListener != null) {
            mListener.onReachesVolumeOfSound(value, mSingOrDanceEntity.isReachesVolumeOfSoundSymbol());
        }
    }

    /**
     * Same doubling as music volume. The listener also receives the echo-volume symbol.
     */
    private void onEchoEffectVolume(int progress, boolean hasNextStep) {
        int value = progress * 2;
        tvEchoEffectVolume.setText(String.valueOf(value).concat(" ").concat("%"));
        if (!hasNextStep) {
            return;
        }
        if (mListener != null) {
            mListener.onEchoEffectVolume(value, mSingOrDanceEntity.isEchoEffectVolumeSymbol());
        }
    }

    /**
     * Same doubling as music volume. The listener also receives the reverberation-volume symbol.
     */
    private void onReverberationEffectVolume(int progress, boolean hasNextStep) {
        int value = progress * 2;
        tvReverberationEffectVolume.setText(String.valueOf(value).concat(" ").concat("%"));
        if (!hasNextStep) {
            return;
        }
        if (mListener != null) {
            mListener.onReverberationEffectVolume(value, mSingOrDanceEntity.isReverberationEffectVolumeSymbol());
        }
    }

    /**
     * An index past the table end is pulled back to the last entry. The value is shown through a
     * float, so the text uses float's shorter decimal form, while the listener gets the double.
     */
    private void onPressureLimitProportion(int progress, boolean hasNextStep) {
        if (progress >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            progress = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double value = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[progress];
        tvPressureLimitProportion.setText(String.valueOf((float) value));
        if (!hasNextStep) {
            return;
        }
        if (mListener != null) {
            mListener.onPressureLimitProportion(value);
        }
    }

    /**
     * The progress is in tenths of a millisecond: 75 becomes 7.5, shown as "7.5 ms" and sent as
     * 7.5.
     */
    private void onDelay(int progress, boolean hasNextStep) {
        double value = (double) progress / 10;
        tvDelay.setText(String.valueOf(value).concat(" ").concat("ms"));
        if (!hasNextStep) {
            return;
        }
        if (mListener != null) {
            mListener.onDelay(value);
        }
    }

    /**
     * The level is shown with a " dBu" suffix and sent unchanged.
     */
    private void onStartLevel(int progress, boolean hasNextStep) {
        tvStartLevel.setText(String.valueOf(progress).concat(" ".concat("dBu")));
        if (!hasNextStep) {
            return;
        }
        if (mListener != null) {
            mListener.onStartLevel(progress);
        }
    }

    /**
     * The index is capped at the last table entry. The entry is shown with " ms" and sent as a
     * double.
     */
    private void onStartTime(int progress, boolean hasNextStep) {
        if (progress >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            progress = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double value = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[progress];
        tvStartTime.setText(String.valueOf(value).concat(" ").concat("ms"));
        if (!hasNextStep) {
            return;
        }
        if (mListener != null) {
            mListener.onStartTime(value);
        }
    }

    /**
     * The text shows the table entry truncated to int after "Atk x ", while the listener receives
     * the untruncated double entry.
     */
    private void onReleaseTime(int progress, boolean hasNextStep) {
        if (progress >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            progress = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double value = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[progress];
        tvReleaseTime.setText("Atk x ".concat(String.valueOf((int) value)));
        if (!hasNextStep) {
            return;
        }
        if (mListener != null) {
            mListener.onReleaseTime(value);
        }
    }

    /**
     * Sends the current isMute value. The two branches differ only in the constant they pass,
     * which matches isMute.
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
     * Callbacks carry display units: volumes are even values 0..200 with their +/- symbol, delay
     * is in milliseconds with one decimal, start level is in -20..14, and start time, release time
     * and pressure limit are table entries. onDialogDismiss comes from onDetach.
     */
    public interface OnFragmentInteractionListener {
        void onMusicVolume(int value, boolean isSymbol);

        void onReachesVolumeOfSound(int value, boolean isSymbol);

        void onEchoEffectVolume(int value, boolean isSymbol);

        void onReverberationEffectVolume(int value, boolean isSymbol);

        void onPressureLimitProportion(double value);

        void onDelay(double value);

        void onStartLevel(int value);

        void onStartTime(double value);

        void onReleaseTime(double value);

        void onMute(boolean isMute);

        void onDialogDismiss();
    }

    /**
     * The design width for AutoSize. It is the same 1920 that onConfigurationChanged applies on a
     * change to landscape.
     */
    @Override
    public float getSizeInDp() {
        return 1920;
    }

    /**
     * Makes AutoSize scale against screen width, so the 1920 above maps to the screen's width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
