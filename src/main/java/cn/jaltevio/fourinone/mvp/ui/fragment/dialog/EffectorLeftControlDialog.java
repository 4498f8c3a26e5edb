/*
 * Shows a full-screen dialog panel for editing thirteen echo and reverberation settings held in
 * one EffectorEntity, each through a text field and a rotary dial page. Values are loaded from the
 * entity in init. They then change either by typing into a field, committed when focus leaves it,
 * or by turning a dial; each change is clamped, written back into the entity, shown in the field
 * and passed to the OnFragmentInteractionListener. The dial pages sit in a ViewPager whose page
 * order matches the row positions 0 to 12 used by setSelectTab, so focusing or clicking a field
 * also switches page. A SafeKeyboard handles text entry, and both dismiss and click handling close
 * it first when it is open.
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
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;
import cn.jaltevio.fourinone.mvp.model.entity.EffectorEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
import cn.jaltevio.fourinone.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;
import cn.jaltevio.fourinone.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Sizes itself through AutoSize's CustomAdapt on a 1920 dp design width. Callers are expected to
 * create it with newInstance, because nearly every step after onCreate reads effectorEntity
 * directly. They should also call setListener to receive changes.
 */
public class EffectorLeftControlDialog extends DialogFragment implements CustomAdapt {
    /**
     * Each tr field is a row container whose selected state marks the active setting, and each tv
     * field is the EditText inside that row. ButterKnife fills all of them from the ids in the
     * annotations when bind runs in onActivityCreated, so none may be used before then.
     */
    @BindView(2640)
    LinearLayout cvPanel;
    @BindView(2665)
    ConstraintLayout effectLayout;
    @BindView(3410)
    NoSlipViewPager mViewPager;
    @BindView(3107)
    ViewGroup trEchoDelayTime;
    @BindView(3108)
    EditText tvEchoDelayTime;
    @BindView(3114)
    ViewGroup trEchoPreDelay;
    @BindView(3115)
    EditText tvEchoPreDelay;
    @BindView(3116)
    ViewGroup trEchoReachesVolumeOfSound;
    @BindView(3117)
    EditText tvEchoReachesVolumeOfSound;
    @BindView(3118)
    ViewGroup trEchoRepetitionRate;
    @BindView(3119)
    EditText tvEchoRepetitionRate;
    @BindView(3122)
    ViewGroup trEchoRightChannelPreDelay;
    @BindView(3123)
    EditText tvEchoRightChannelPreDelay;
    @BindView(3120)
    ViewGroup trEchoRightChannelDelay;
    @BindView(3121)
    EditText tvEchoRightChannelDelay;
    @BindView(3109)
    ViewGroup trEchoEffectVolume;
    @BindView(3110)
    EditText tvEchoEffectVolume;
    @BindView(3301)
    ViewGroup trReverberationEffectVolume;
    @BindView(3302)
    EditText tvReverberationEffectVolume;
    @BindView(3299)
    ViewGroup trReverberationDirectVolumeOfSound;
    @BindView(3300)
    EditText tvReverberationDirectVolumeOfSound;
    @BindView(3303)
    ViewGroup trReverberationHighPass;
    @BindView(3304)
    EditText tvReverberationHighPass;
    @BindView(3305)
    ViewGroup trReverberationLowPass;
    @BindView(3306)
    EditText tvReverberationLowPass;
    @BindView(3310)
    ViewGroup trReverberationPreDelay;
    @BindView(3311)
    EditText tvReverberationPreDelay;
    @BindView(3312)
    ViewGroup trReverberationTime;
    @BindView(3313)
    EditText tvReverberationTime;
    /**
     * Holder for the custom keyboard layout; it is handed to SafeKeyboard together with
     * effectLayout and cvPanel when the keyboard is built.
     */
    @BindView(2775)
    CardView keyboardContainer;
    /**
     * The settings object behind every field and dial. It is read from the arguments in onCreate
     * and updated in place by each handler before the listener is told, so the listener always
     * sees the entity already holding the new value.
     */
    private EffectorEntity effectorEntity;

    private Unbinder unbinder;
    /**
     * The adapter serves the pages in mViewList by index, so the order in which setTurn adds pages
     * decides which page each setSelectTab position shows.
     */
    private PagerAdapter mPagerAdapter;
    private List<View> mViewList;
    /**
     * Created once per fragment instance in onActivityCreated; later passes reuse it and only
     * register the fields again.
     */
    private SafeKeyboard safeKeyboard;
    /**
     * When true, the next dialog dismiss goes through without first offering the keyboard a chance
     * to close. onDestroyView sets it and the dismiss override clears it again.
     */
    private boolean ignoreCondition;

    /**
     * One flag per field, true between the focus gain that selected its page and the focus loss
     * that commits the typed text. A focus loss while the flag is false only resets it, so a value
     * is committed only for an edit that began with a focus gain.
     */
    private boolean isEchoEffectVolumeInput = false;
    private boolean isEchoReachesVolumeOfSoundInput = false;
    private boolean isEchoPreDelayInput = false;
    private boolean isEchoDelayTimeInput = false;
    private boolean isEchoRepetitionRateInput = false;
    private boolean isEchoRightChannelPreDelayInput = false;
    private boolean isEchoRightChannelDelayInput = false;
    private boolean isReverberationEffectVolumeInput = false;
    private boolean isReverberationDirectVolumeOfSoundInput = false;
    private boolean isReverberationHighPassInput = false;
    private boolean isReverberationLowPassInput = false;
    private boolean isReverberationPreDelayInput = false;
    private boolean isReverberationTimeInput = false;

    /**
     * Receiver of every committed change. While it is null, values are still stored in the entity
     * and shown, but nothing is sent; onDetach clears it.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * 设置监听
     */
    public void setListener(OnFragmentInteractionListener mListener) {
        // A plain field, not part of the arguments, so after the framework recreates the fragment
        // it stays null until set again.
        this.mListener = mListener;
    }

    /**
     * 默认构造
     */
    public EffectorLeftControlDialog() {
    }

    /**
     * key
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * 实例
     */
    public static EffectorLeftControlDialog newInstance(EffectorEntity effectorEntity) {
        // The entity travels in the arguments Bundle as a Serializable, which makes it available
        // again in onCreate when the framework recreates the fragment.
        EffectorLeftControlDialog fragment = new EffectorLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, effectorEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads back the entity stored under the same key by newInstance.
            effectorEntity = (EffectorEntity) getArguments().getSerializable(ARG_PARAM1);
        }
        // Uses the no-title full-screen style for the dialog. ignoreCondition starts false, so
        // dismiss requests are first offered to the keyboard.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        ignoreCondition = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Dismiss is intercepted. When the keyboard reports it still needs manual handling, a
        // dismiss request such as back only hides the keyboard and the dialog stays open. Once
        // onDestroyView has set ignoreCondition, one dismiss goes straight through and resets the
        // flag. requireNonNull throws if the fragment has no activity at this point.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else {
                    if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {//先隐藏软键盘
                        safeKeyboard.hideKeyboard();//关闭软键盘
                    } else {
                        super.dismiss();
                    }
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the panel layout without attaching it; DialogFragment places it in the dialog,
        // which is why ButterKnife later binds against the dialog rather than a root view.
        return inflater.inflate(R.layout.fourinone_dialog_fragment_left_effector_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // All window setup, binding and keyboard wiring happen only when a dialog with a window
        // exists.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // The window is made full size, undimmed and transparent, so only the panel layout is
            // drawn. Soft input pans the content, and the system keyboard is kept hidden while
            // SafeKeyboard handles the fields.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.0f;
            window.setAttributes(attributes);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            AppPageFunctionUtil.navigationBarStatusBar(window);

            // Binding has to come before the keyboard is built, because its constructor receives
            // keyboardContainer, effectLayout and cvPanel, which are bound here.
            unbinder = ButterKnife.bind(this, dialog);

            // A second pass for the same instance keeps the first keyboard instead of building
            // another.
            if (safeKeyboard == null) {
                safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.fourinone_layout_keyboard_containor, R.id.safe_keyboard_letter, effectLayout, cvPanel);
            }

            // Registers all thirteen fields with the keyboard. This runs on every pass through
            // onActivityCreated, including when the keyboard is reused.
            safeKeyboard.putEditText(tvEchoEffectVolume);
            safeKeyboard.putEditText(tvEchoReachesVolumeOfSound);
            safeKeyboard.putEditText(tvEchoPreDelay);
            safeKeyboard.putEditText(tvEchoDelayTime);
            safeKeyboard.putEditText(tvEchoRepetitionRate);
            safeKeyboard.putEditText(tvEchoRightChannelPreDelay);
            safeKeyboard.putEditText(tvEchoRightChannelDelay);
            safeKeyboard.putEditText(tvReverberationEffectVolume);
            safeKeyboard.putEditText(tvReverberationDirectVolumeOfSound);
            safeKeyboard.putEditText(tvReverberationHighPass);
            safeKeyboard.putEditText(tvReverberationLowPass);
            safeKeyboard.putEditText(tvReverberationPreDelay);
            safeKeyboard.putEditText(tvReverberationTime);

        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so the dial pages, adapter and focus listeners are rebuilt and the
        // fields are refilled from the entity each time. It relies on the views bound in
        // onActivityCreated, which the framework calls before onStart.
        initView();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the width-based 1920 dp density to the global and fragment resources on each
        // resume, matching getSizeInDp and isBaseOnWidth.
        AutoSizeCompat.autoConvertDensityOfGlobal(this.getResources());
        AutoSizeCompat.autoConvertDensity(this.getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 只有横滚屏时进行适配，竖向用默认方案
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Converts density against the host activity; requireNonNull throws if the fragment is
            // detached when the configuration changes.
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    /**
     * 初始化
     */
    private void initView() {
        // init fills the fields before any listener exists. setTurn must fill mViewList before the
        // adapter is set, because getCount reads the list size.
        init();

        initEdit();

        setTurn();

        // Serves the prebuilt pages by index: instantiateItem attaches the stored view and returns
        // that same view as the page key, destroyItem detaches it, and isViewFromObject compares
        // identity. Views are only added and removed, never created here.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = mViewList.get(position);
                // A view can have only one parent, so destroyItem removing the page is what allows
                // the same view to be added again when the pager returns to it.
                container.addView(view);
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

        // Opens on page 0 with the echo effect volume row marked, whatever was selected before the
        // restart.
        setSelectTab(tvEchoEffectVolume, 0);

    }

    /**
     * Every listener follows one pattern. A focus gain with its flag clear selects the matching
     * row and page and sets the flag. A later focus loss parses the text, truncates it with an int
     * cast, clamps it, stores it in the entity, reformats the field and tells the listener. Any
     * other combination just clears the flag.
     */
    private void initEdit() {

        //回声效果量
        tvEchoEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoEffectVolumeInput && hasFocus) {
                    setSelectTab(v, 0);
                    isEchoEffectVolumeInput = true;
                } else if (isEchoEffectVolumeInput && !hasFocus) {
                    // The range is 0 to 100, and the int cast truncates toward zero. For example,
                    // 12.9 commits as 12, 130 as 100 and -5 as 0.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoEffectVolume.getText().toString());
                    if (value < 0) value = 0;
                    else if (value > 100) value = 100;
                    // The entity is updated before onEchoEffectVolume, so the sign symbol it sends
                    // and the stored magnitude agree.
                    effectorEntity.setEchoEffectVolume(value);
                    onEchoEffectVolume(value, true);
                    isEchoEffectVolumeInput = false;
                } else {
                    isEchoEffectVolumeInput = false;
                }
            }
        });

        //回声到达声音量
        tvEchoReachesVolumeOfSound.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoReachesVolumeOfSoundInput && hasFocus) {
                    setSelectTab(v, 1);
                    isEchoReachesVolumeOfSoundInput = true;
                } else if (isEchoReachesVolumeOfSoundInput && !hasFocus) {
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoReachesVolumeOfSound.getText().toString());
                    if (value < 0) value = 0;
                    else if (value > 100) value = 100;
                    effectorEntity.setEchoReachesVolumeOfSound(value);
                    onEchoReachesVolumeOfSound(value, true);
                    isEchoReachesVolumeOfSoundInput = false;
                } else {
                    isEchoReachesVolumeOfSoundInput = false;
                }
            }
        });

        //回声预时延
        tvEchoPreDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoPreDelayInput && hasFocus) {
                    setSelectTab(v, 2);
                    isEchoPreDelayInput = true;
                } else if (isEchoPreDelayInput && !hasFocus) {
                    // The cast applies to the parsed number before the division, so the value is
                    // truncated and then halved with integer division into steps of 2 ms. Typing
                    // 251 gives 125 steps, stored as 250 and shown as 250 ms; typing 7 gives 3
                    // steps, stored as 6. The 125-step cap limits the stored value to 250.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoPreDelay.getText().toString())/2;
                    if (value < 0) value = 0;
                    else if (value > 125) value = 125;
                    effectorEntity.setEchoPreDelay(value*2);
                    onEchoPreDelay(value, true);
                    isEchoPreDelayInput = false;
                } else {
                    isEchoPreDelayInput = false;
                }
            }
        });

        //回声延迟时间
        tvEchoDelayTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoDelayTimeInput && hasFocus) {
                    setSelectTab(v, 3);
                    isEchoDelayTimeInput = true;
                } else if (isEchoDelayTimeInput && !hasFocus) {
                    // Here the halving happens in double before the cast, again in steps of 2 ms
                    // but up to 250 steps. Typing 37 gives 18.5, truncated to 18 steps and stored
                    // as 36; typing 600 caps at 250 steps and is stored as 500.
                    int value = (int) (EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoDelayTime.getText().toString())/2.0);
                    if (value < 0) value = 0;
                    else if (value > 250) value = 250;
                    effectorEntity.setEchoDelayTime(value*2);
                    onEchoDelayTime(value, true);
                    isEchoDelayTimeInput = false;
                } else {
                    isEchoDelayTimeInput = false;
                }
            }
        });

        //回声重复率
        tvEchoRepetitionRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoRepetitionRateInput && hasFocus) {
                    setSelectTab(v, 4);
                    isEchoRepetitionRateInput = true;
                } else if (isEchoRepetitionRateInput && !hasFocus) {
                    // The range is 0 to 90, so 95 commits as 90 and is stored unscaled.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoRepetitionRate.getText().toString());
                    if (value < 0) value = 0;
                    else if (value > 90) value = 90;
                    effectorEntity.setEchoRepetitionRate(value);
                    onEchoRepetitionRate(value, true);
                    isEchoRepetitionRateInput = false;
                } else {
                    isEchoRepetitionRateInput = false;
                }
            }
        });

        //回声右声道预延时
        tvEchoRightChannelPreDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoRightChannelPreDelayInput && hasFocus) {
                    setSelectTab(v, 5);
                    isEchoRightChannelPreDelayInput = true;
                } else if (isEchoRightChannelPreDelayInput && !hasFocus) {
                    // The range is 0 to 50, stored unscaled; 75 commits as 50.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoRightChannelPreDelay.getText().toString());
                    if (value < 0) value = 0;
                    else if (value > 50) value = 50;
                    effectorEntity.setEchoRightChannelPreDelay(value);
                    onEchoRightChannelPreDelay(value, true);
                    isEchoRightChannelPreDelayInput = false;
                } else {
                    isEchoRightChannelPreDelayInput = false;
                }
            }
        });

        //回声右声道延迟
        tvEchoRightChannelDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoRightChannelDelayInput && hasFocus) {
                    setSelectTab(v, 6);
                    isEchoRightChannelDelayInput = true;
                } else if (isEchoRightChannelDelayInput && !hasFocus) {
                    // The only field that accepts negative input, clamped to -50 through 50, so
                    // -70 commits as -50 and 20 stays 20.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoRightChannelDelay.getText().toString());
                    if (value < -50) value = -50;
                    else if (value > 50) value = 50;
                    effectorEntity.setEchoRightChannelDelay(value);
                    onEchoRightChannelDelay(value, true);
                    isEchoRightChannelDelayInput = false;
                } else {
                    isEchoRightChannelDelayInput = false;
                }
            }
        });

        //混响效果量
        tvReverberationEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationEffectVolumeInput && hasFocus) {
                    setSelectTab(v, 7);
                    isReverberationEffectVolumeInput = true;
                } else if (isReverberationEffectVolumeInput && !hasFocus) {
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationEffectVolume.getText().toString());
                    if (value < 0) value = 0;
                    else if (value > 100) value = 100;
                    effectorEntity.setReverberationEffectVolume(value);
                    onReverberationEffectVolume(value, true);
                    isReverberationEffectVolumeInput = false;
                } else {
                    isReverberationEffectVolumeInput = false;
                }
            }
        });

        //混响直达声音量
        tvReverberationDirectVolumeOfSound.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationDirectVolumeOfSoundInput && hasFocus) {
                    setSelectTab(v, 8);
                    isReverberationDirectVolumeOfSoundInput = true;
                } else if (isReverberationDirectVolumeOfSoundInput && !hasFocus) {
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationDirectVolumeOfSound.getText().toString());
                    if (value < 0) value = 0;
                    else if (value > 100) value = 100;
                    effectorEntity.setReverberationDirectVolumeOfSound(value);
                    onReverberationDirectVolumeOfSound(value, true);
                    isReverberationDirectVolumeOfSoundInput = false;
                } else {
                    isReverberationDirectVolumeOfSoundInput = false;
                }
            }
        });

        //混响高通
        tvReverberationHighPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationHighPassInput && hasFocus) {
                    setSelectTab(v, 9);
                    isReverberationHighPassInput = true;
                } else if (isReverberationHighPassInput && !hasFocus) {
                    int value = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationHighPass.getText().toString()));
                    // The typed frequency is turned into a table index. It is clamped to
                    // 1..length-1, so index 0 is never chosen from here, and the table entry at
                    // that index is what gets stored.
                    if (value < 1) value = 1;
                    else if (value > EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1) value = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
                    effectorEntity.setReverberationHighPass(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[value]);
                    // The clamped index, not the frequency, goes to onReverberationHighPass, which
                    // looks the frequency up again for the field text and the listener.
                    onReverberationHighPass(value, true);
                    isReverberationHighPassInput = false;
                } else {
                    isReverberationHighPassInput = false;
                }
            }
        });

        //混响低通
        tvReverberationLowPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationLowPassInput && hasFocus) {
                    setSelectTab(v, 10);
                    isReverberationLowPassInput = true;
                } else if (isReverberationLowPassInput && !hasFocus) {
                    int value = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationLowPass.getText().toString()));
                    // The typed frequency becomes an index into the low-pass table. The rules are the same
                    // as for high pass: clamp to 1..length-1, store the table entry, pass on the
                    // index.
                    if (value < 1) value = 1;
                    else if (value > EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1) value = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
                    effectorEntity.setReverberationLowPass(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[value]);
                    onReverberationLowPass(value, true);
                    isReverberationLowPassInput = false;
                } else {
                    isReverberationLowPassInput = false;
                }
            }
        });

        //混响预时延
        tvReverberationPreDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationPreDelayInput && hasFocus) {
                    setSelectTab(v, 11);
                    isReverberationPreDelayInput = true;
                } else if (isReverberationPreDelayInput && !hasFocus) {
                    // Uses the same integer halving as echo pre delay, with a cap of 100 steps, so
                    // stored values run from 0 to 200 in steps of 2. Typing 150 gives 75 steps,
                    // stored as 150.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationPreDelay.getText().toString())/2;
                    if (value < 0) value = 0;
                    else if (value > 100) value = 100;
                    effectorEntity.setReverberationPreDelay(value*2);
                    onReverberationPreDelay(value, true);
                    isReverberationPreDelayInput = false;
                } else {
                    isReverberationPreDelayInput = false;
                }
            }
        });

        //混响时间
        tvReverberationTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationTimeInput && hasFocus) {
                    setSelectTab(v, 12);
                    isReverberationTimeInput = true;
                } else if (isReverberationTimeInput && !hasFocus) {
                    // Works in steps of 62.5 ms, from 0 to 80 steps. Typing 1000 gives 16 steps,
                    // stored as (int)(16*62.5) = 1000. Typing 1030 gives 16.48, truncated to 16,
                    // so it also stores 1000. The cap allows at most 80*62.5 = 5000.
                    int value = (int) (EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationTime.getText().toString())/62.5);
                    if (value < 0) value = 0;
                    else if (value > 80) value = 80;
                    effectorEntity.setReverberationTime((int)(value*62.5));
                    onReverberationTime(value, true);
                    isReverberationTimeInput = false;
                } else {
                    isReverberationTimeInput = false;
                }
            }
        });

    }

    /**
     * 设置选中
     */
    private void setSelectTab(View view, int position) {
        // Positions 0 to 12 must agree with the page order built by setTurn and with the positions
        // passed by initEdit and onClickView. For each one, the pager moves first, every row is
        // cleared, and then only the matching row is marked. Any other position changes no page or
        // row but still runs the text, focus and refresh steps below.
        if (position == 0) {
            mViewPager.setCurrentItem(position);
            noSelectTab();
            trEchoEffectVolume.setSelected(true);
        } else if (position == 1) {
            mViewPager.setCurrentItem(position);
            noSelectTab();
            trEchoReachesVolumeOfSound.setSelected(true);
        } else if (position == 2) {
            mViewPager.setCurrentItem(position);
            noSelectTab();
            trEchoPreDelay.setSelected(true);
        } else if (position == 3) {
            mViewPager.setCurrentItem(position);
            noSelectTab();
            trEchoDelayTime.setSelected(true);
        } else if (position == 4) {
            mViewPager.setCurrentItem(position);
            noSelectTab();
            trEchoRepetitionRate.setSelected(true);
        } else if (position == 5) {
            mViewPager.setCurrentItem(position);
            noSelectTab();
            trEchoRightChannelPreDelay.setSelected(true);
        } else if (position == 6) {
            mViewPager.setCurrentItem(position);
            noSelectTab();
            trEchoRightChannelDelay.setSelected(true);
        } else if (position == 7) {
            mViewPager.setCurrentItem(position);
            noSelectTab();
            trReverberationEffectVolume.setSelected(true);
        } else if (position == 8) {
            mViewPager.setCurrentItem(position);
            noSelectTab();
            trReverberationDirectVolumeOfSound.setSelected(true);
        } else if (position == 9) {
            mViewPager.setCurrentItem(position);
            noSelectTab();
            trReverberationHighPass.setSelected(true);
        } else if (position == 10) {
            mViewPager.setCurrentItem(position);
            noSelectTab();
            trReverberationLowPass.setSelected(true);
        } else if (position == 11) {
            mViewPager.setCurrentItem(position);
            noSelectTab();
            trReverberationPreDelay.setSelected(true);
        } else if (position == 12) {
            mViewPager.setCurrentItem(position);
            noSelectTab();
            trReverberationTime.setSelected(true);
        }

        // Selects the whole current text, unit suffix included, and keeps that behaviour for later
        // focus gains.
        if (view instanceof EditText) {
            EditText editText = ((EditText) view);
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }

        // The field is made focusable and asked for focus, including from touch mode, only while
        // the keyboard is shown.
        if (safeKeyboard.isShow()) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.requestFocusFromTouch();
        }

        // Refreshes the adapter after every selection. With PagerAdapter's default item position
        // policy, the existing page views are kept rather than rebuilt.
        mPagerAdapter.notifyDataSetChanged();

    }

    /**
     * 取消全部选中
     */
    private void noSelectTab() {
        // Clears all thirteen rows. setSelectTab calls it before marking one, so for positions 0
        // to 12 exactly one row ends up selected.
        trEchoEffectVolume.setSelected(false);
        trEchoDelayTime.setSelected(false);
        trEchoPreDelay.setSelected(false);
        trEchoReachesVolumeOfSound.setSelected(false);
        trEchoRepetitionRate.setSelected(false);

        trEchoRightChannelDelay.setSelected(false);
        trEchoRightChannelPreDelay.setSelected(false);

        trReverberationDirectVolumeOfSound.setSelected(false);
        trReverberationEffectVolume.setSelected(false);
        trReverberationHighPass.setSelected(false);
        trReverberationLowPass.setSelected(false);
        trReverberationPreDelay.setSelected(false);
        trReverberationTime.setSelected(false);

    }

    /**
     * 设置转盘
     */
    private void setTurn() {
        // Builds a fresh list on each call, so pages from an earlier start are dropped. Every page
        // inflates the same layout with no parent, and a tap on the page background hides the
        // keyboard when it is shown.
        mViewList = new ArrayList<>();

        LayoutInflater inflater = getLayoutInflater();

        View echoEffectVolumeView = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        echoEffectVolumeView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout echoEffectVolumeTurn = echoEffectVolumeView.findViewById(R.id.cl_turn);
        LinearLayout echoEffectVolumeLayout = echoEffectVolumeView.findViewById(R.id.ll_layout);
        TextView echoEffectVolumeSwitch = echoEffectVolumeView.findViewById(R.id.effect_switch);
        // Only the four volume pages reveal the sign switch row. Its label starts from the stored
        // symbol, and a tap flips the symbol and resends the unchanged magnitude, so the listener
        // receives the same value with the new symbol.
        echoEffectVolumeLayout.setVisibility(View.VISIBLE);
        echoEffectVolumeSwitch.setSelected(true);
        if (effectorEntity.isEchoEffectVolumeSymbol()) echoEffectVolumeSwitch.setText("+");
        else echoEffectVolumeSwitch.setText("-");
        echoEffectVolumeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!effectorEntity.isEchoEffectVolumeSymbol()) {
                    echoEffectVolumeSwitch.setText("+");
                    effectorEntity.setEchoEffectVolumeSymbol(true);
                    onEchoEffectVolume(effectorEntity.getEchoEffectVolume(), true);
                } else {
                    echoEffectVolumeSwitch.setText("-");
                    effectorEntity.setEchoEffectVolumeSymbol(false);
                    onEchoEffectVolume(effectorEntity.getEchoEffectVolume(), true);
                }
            }
        });
        echoEffectVolumeTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        // The small dial moves four units per reported angle step and the big dial one. Both start
        // from the value in the entity, so successive turns accumulate. With 50 stored, a
        // small-dial angle of 3 gives 62, and a big-dial angle of -60 gives -10, which is clamped
        // to 0.
        echoEffectVolumeTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int degrees = effectorEntity.getEchoEffectVolume() + 4*angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 100) degrees = 100;
                effectorEntity.setEchoEffectVolume(degrees);
                onEchoEffectVolume(degrees, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int degrees = effectorEntity.getEchoEffectVolume() + angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 100) degrees = 100;
                effectorEntity.setEchoEffectVolume(degrees);
                onEchoEffectVolume(degrees, true);
            }
        });

        View echoReachesVolumeOfSoundView = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        echoReachesVolumeOfSoundView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout echoReachesVolumeOfSoundTurn = echoReachesVolumeOfSoundView.findViewById(R.id.cl_turn);
        LinearLayout echoReachesVolumeOfSoundLayout = echoReachesVolumeOfSoundView.findViewById(R.id.ll_layout);
        TextView switchEchoReachesVolumeOfSound = echoReachesVolumeOfSoundView.findViewById(R.id.effect_switch);
        echoReachesVolumeOfSoundLayout.setVisibility(View.VISIBLE);
        switchEchoReachesVolumeOfSound.setSelected(true);
        if (effectorEntity.isEchoReachesVolumeOfSoundSymbol()) switchEchoReachesVolumeOfSound.setText("+");
        else switchEchoReachesVolumeOfSound.setText("-");
        switchEchoReachesVolumeOfSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!effectorEntity.isEchoReachesVolumeOfSoundSymbol()) {
                    switchEchoReachesVolumeOfSound.setText("+");
                    effectorEntity.setEchoReachesVolumeOfSoundSymbol(true);
                    onEchoReachesVolumeOfSound(effectorEntity.getEchoReachesVolumeOfSound(), true);
                } else {
                    switchEchoReachesVolumeOfSound.setText("-");
                    effectorEntity.setEchoReachesVolumeOfSoundSymbol(false);
                    onEchoReachesVolumeOfSound(effectorEntity.getEchoReachesVolumeOfSound(), true);
                }
            }
        });
        // Same small and big dial stepping as the page above, bounded to 0 through 100 on the
        // arrival-volume value.
        echoReachesVolumeOfSoundTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        echoReachesVolumeOfSoundTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int degrees = effectorEntity.getEchoReachesVolumeOfSound() + 4*angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 100) degrees = 100;
                effectorEntity.setEchoReachesVolumeOfSound(degrees);
                onEchoReachesVolumeOfSound(degrees, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int degrees = effectorEntity.getEchoReachesVolumeOfSound() + angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 100) degrees = 100;
                effectorEntity.setEchoReachesVolumeOfSound(degrees);
                onEchoReachesVolumeOfSound(degrees, true);
            }
        });

        View echoPreDelayView = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        echoPreDelayView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout echoPreDelayTurn = echoPreDelayView.findViewById(R.id.cl_turn);
        echoPreDelayTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        echoPreDelayTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Dial arithmetic counts in 2 ms steps: with 100 ms stored, the start is 50 steps,
                // and a small-dial angle of 2 adds 8 to give 58 steps, stored as 116 ms.
                int degrees = effectorEntity.getEchoPreDelay() / 2 + 4*angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 125) degrees = 125;
                effectorEntity.setEchoPreDelay(degrees*2);
                onEchoPreDelay(degrees, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int degrees = effectorEntity.getEchoPreDelay() / 2 + angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 125) degrees = 125;
                effectorEntity.setEchoPreDelay(degrees*2);
                onEchoPreDelay(degrees, true);
            }
        });

        View echoDelayTimeView = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        echoDelayTimeView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout echoDelayTimeTurn = echoDelayTimeView.findViewById(R.id.cl_turn);
        echoDelayTimeTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        echoDelayTimeTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Same 2 ms steps as pre delay but capped at 250 steps, so the stored value tops
                // out at 500 even when the dial keeps turning.
                int degrees = effectorEntity.getEchoDelayTime() / 2 + 4*angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 250) degrees = 250;
                effectorEntity.setEchoDelayTime(degrees*2);
                onEchoDelayTime(degrees, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int degrees = effectorEntity.getEchoDelayTime() / 2 + angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 250) degrees = 250;
                effectorEntity.setEchoDelayTime(degrees*2);
                onEchoDelayTime(degrees, true);
            }
        });

        View echoRepetitionRateView = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        echoRepetitionRateView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout echoRepetitionRateTurn = echoRepetitionRateView.findViewById(R.id.cl_turn);
        echoRepetitionRateTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        echoRepetitionRateTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The dial clamp matches the typed range of 0 to 90; from 88, a small-dial angle
                // of 1 gives 92, held at 90.
                int degrees = effectorEntity.getEchoRepetitionRate() + 4*angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 90) degrees = 90;
                effectorEntity.setEchoRepetitionRate(degrees);
                onEchoRepetitionRate(degrees, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int degrees = effectorEntity.getEchoRepetitionRate() + angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 90) degrees = 90;
                effectorEntity.setEchoRepetitionRate(degrees);
                onEchoRepetitionRate(degrees, true);
            }
        });

        View echoRightChannelPreDelayView = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        echoRightChannelPreDelayView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout echoRightChannelPreDelayTurn = echoRightChannelPreDelayView.findViewById(R.id.cl_turn);
        echoRightChannelPreDelayTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        echoRightChannelPreDelayTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Uses the same 0 to 50 bounds as the typed value and stores the result unscaled.
                int degrees = effectorEntity.getEchoRightChannelPreDelay() + 4*angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 50) degrees = 50;
                effectorEntity.setEchoRightChannelPreDelay(degrees);
                onEchoRightChannelPreDelay(degrees, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int degrees = effectorEntity.getEchoRightChannelPreDelay() + angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 50) degrees = 50;
                effectorEntity.setEchoRightChannelPreDelay(degrees);
                onEchoRightChannelPreDelay(degrees, true);
            }
        });

        View echoRightChannelDelayView = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        echoRightChannelDelayView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout echoRightChannelDelayTurn = echoRightChannelDelayView.findViewById(R.id.cl_turn);
        echoRightChannelDelayTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        echoRightChannelDelayTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Clamped to -50 through 50 like the typed value. From 40, a small-dial angle of 5
                // gives 60, capped at 50; from -40, a big-dial angle of -15 gives -55, held at
                // -50.
                int degrees = effectorEntity.getEchoRightChannelDelay() + 4*angle;
                if (degrees < -50) degrees = -50;
                else if (degrees > 50) degrees = 50;
                effectorEntity.setEchoRightChannelDelay(degrees);
                onEchoRightChannelDelay(degrees, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int degrees = effectorEntity.getEchoRightChannelDelay() + angle;
                if (degrees < -50) degrees = -50;
                else if (degrees > 50) degrees = 50;
                effectorEntity.setEchoRightChannelDelay(degrees);
                onEchoRightChannelDelay(degrees, true);
            }
        });

        View reverberationEffectVolumeView = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        reverberationEffectVolumeView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout reverberationEffectVolumeTurn = reverberationEffectVolumeView.findViewById(R.id.cl_turn);
        LinearLayout reverberationEffectVolumeLayout = reverberationEffectVolumeView.findViewById(R.id.ll_layout);
        TextView switchReverberationEffectVolume = reverberationEffectVolumeView.findViewById(R.id.effect_switch);
        reverberationEffectVolumeLayout.setVisibility(View.VISIBLE);
        switchReverberationEffectVolume.setSelected(true);
        // Works the same as the echo sign switches, tied to the reverberation effect symbol and
        // resending the stored reverberation effect volume.
        if (effectorEntity.isReverberationEffectVolumeSymbol()) switchReverberationEffectVolume.setText("+");
        else switchReverberationEffectVolume.setText("-");
        switchReverberationEffectVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!effectorEntity.isReverberationEffectVolumeSymbol()) {
                    switchReverberationEffectVolume.setText("+");
                    effectorEntity.setReverberationEffectVolumeSymbol(true);
                    onReverberationEffectVolume(effectorEntity.getReverberationEffectVolume(), true);
                } else {
                    switchReverberationEffectVolume.setText("-");
                    effectorEntity.setReverberationEffectVolumeSymbol(false);
                    onReverberationEffectVolume(effectorEntity.getReverberationEffectVolume(), true);
                }
            }
        });
        reverberationEffectVolumeTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        reverberationEffectVolumeTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int degrees = effectorEntity.getReverberationEffectVolume() + 4*angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 100) degrees = 100;
                effectorEntity.setReverberationEffectVolume(degrees);
                onReverberationEffectVolume(degrees, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int degrees = effectorEntity.getReverberationEffectVolume() + angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 100) degrees = 100;
                effectorEntity.setReverberationEffectVolume(degrees);
                onReverberationEffectVolume(degrees, true);
            }
        });

        View reverberationDirectVolumeOfSoundView = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        reverberationDirectVolumeOfSoundView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout reverberationDirectVolumeOfSoundTurn = reverberationDirectVolumeOfSoundView.findViewById(R.id.cl_turn);
        LinearLayout reverberationDirectVolumeOfSoundLayout = reverberationDirectVolumeOfSoundView.findViewById(R.id.ll_layout);
        TextView switchReverberationDirectVolumeOfSound = reverberationDirectVolumeOfSoundView.findViewById(R.id.effect_switch);
        reverberationDirectVolumeOfSoundLayout.setVisibility(View.VISIBLE);
        switchReverberationDirectVolumeOfSound.setSelected(true);
        // Sign switch for the direct volume; each tap flips its own symbol and resends the stored
        // magnitude.
        if (effectorEntity.isReverberationDirectVolumeOfSoundSymbol()) switchReverberationDirectVolumeOfSound.setText("+");
        else switchReverberationDirectVolumeOfSound.setText("-");
        switchReverberationDirectVolumeOfSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!effectorEntity.isReverberationDirectVolumeOfSoundSymbol()) {
                    switchReverberationDirectVolumeOfSound.setText("+");
                    effectorEntity.setReverberationDirectVolumeOfSoundSymbol(true);
                    onReverberationDirectVolumeOfSound(effectorEntity.getReverberationDirectVolumeOfSound(), true);
                } else {
                    switchReverberationDirectVolumeOfSound.setText("-");
                    effectorEntity.setReverberationDirectVolumeOfSoundSymbol(false);
                    onReverberationDirectVolumeOfSound(effectorEntity.getReverberationDirectVolumeOfSound(), true);
                }
            }
        });
        reverberationDirectVolumeOfSoundTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        reverberationDirectVolumeOfSoundTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int degrees = effectorEntity.getReverberationDirectVolumeOfSound() + 4*angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 100) degrees = 100;
                effectorEntity.setReverberationDirectVolumeOfSound(degrees);
                onReverberationDirectVolumeOfSound(degrees, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int degrees = effectorEntity.getReverberationDirectVolumeOfSound() + angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 100) degrees = 100;
                effectorEntity.setReverberationDirectVolumeOfSound(degrees);
                onReverberationDirectVolumeOfSound(degrees, true);
            }
        });

        View reverberationHighPassView = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        reverberationHighPassView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout reverberationHighPassTurn = reverberationHighPassView.findViewById(R.id.cl_turn);
        reverberationHighPassTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        reverberationHighPassTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The dial steps through table indices. searchInsert maps the stored frequency to
                // its index in the high-pass table, the angle is added, and the result is clamped
                // to 1 through length-1 before the frequency at that index is stored. With the
                // stored frequency at index 5, a small-dial angle of 1 moves to index 9.
                int degrees = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, effectorEntity.getReverberationHighPass()) + 4*angle;
                if (degrees < 1) degrees = 1;
                else if (degrees >= EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length) degrees = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
                effectorEntity.setReverberationHighPass(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[degrees]);
                onReverberationHighPass(degrees, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int degrees = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, effectorEntity.getReverberationHighPass()) + angle;
                if (degrees < 1) degrees = 1;
                else if (degrees >= EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length) degrees = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
                effectorEntity.setReverberationHighPass(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[degrees]);
                onReverberationHighPass(degrees, true);
            }
        });

        View reverberationLowPassView = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        reverberationLowPassView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout reverberationLowPassTurn = reverberationLowPassView.findViewById(R.id.cl_turn);
        reverberationLowPassTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        reverberationLowPassTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Same index stepping on the low-pass table; a result past the last entry stops on
                // it, and one below 1 stops on index 1.
                int degrees = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, effectorEntity.getReverberationLowPass()) + 4*angle;
                if (degrees < 1) degrees = 1;
                else if (degrees >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length) degrees = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
                effectorEntity.setReverberationLowPass(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[degrees]);
                onReverberationLowPass(degrees, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int degrees = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, effectorEntity.getReverberationLowPass()) + angle;
                if (degrees < 1) degrees = 1;
                else if (degrees >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length) degrees = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
                effectorEntity.setReverberationLowPass(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[degrees]);
                onReverberationLowPass(degrees, true);
            }
        });

        View reverberationPreDelayView = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        reverberationPreDelayView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout reverberationPreDelayTurn = reverberationPreDelayView.findViewById(R.id.cl_turn);
        reverberationPreDelayTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        reverberationPreDelayTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Steps of 2 ms capped at 100 steps, so a stored 200 ms is the top, and from there
                // any positive angle leaves it unchanged.
                int degrees = effectorEntity.getReverberationPreDelay() / 2 + 4*angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 100) degrees = 100;
                effectorEntity.setReverberationPreDelay(degrees*2);
                onReverberationPreDelay(degrees, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int degrees = effectorEntity.getReverberationPreDelay() / 2 + angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 100) degrees = 100;
                effectorEntity.setReverberationPreDelay(degrees*2);
                onReverberationPreDelay(degrees, true);
            }
        });

        View reverberationTimeView = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        reverberationTimeView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout reverberationTimeTurn = reverberationTimeView.findViewById(R.id.cl_turn);
        reverberationTimeTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        reverberationTimeTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Unlike init and the typed path, the dial rounds the stored time to the nearest
                // 62.5 ms step. A stored 1000 starts at 16, and a small-dial angle of 1 then gives
                // 20 steps, stored as 1250.
                int degrees = (int) Math.round(effectorEntity.getReverberationTime() / 62.5) + 4*angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 80) degrees = 80;
                effectorEntity.setReverberationTime((int)(degrees*62.5));
                onReverberationTime(degrees, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int degrees = (int) Math.round(effectorEntity.getReverberationTime() / 62.5) + angle;
                if (degrees < 0) degrees = 0;
                else if (degrees > 80) degrees = 80;
                effectorEntity.setReverberationTime((int)(degrees*62.5));
                onReverberationTime(degrees, true);
            }
        });

        // The add order fixes page positions 0 to 12 and has to match the indices used in
        // setSelectTab.
        mViewList.add(echoEffectVolumeView);
        mViewList.add(echoReachesVolumeOfSoundView);
        mViewList.add(echoPreDelayView);
        mViewList.add(echoDelayTimeView);
        mViewList.add(echoRepetitionRateView);
        mViewList.add(echoRightChannelPreDelayView);
        mViewList.add(echoRightChannelDelayView);
        mViewList.add(reverberationEffectVolumeView);
        mViewList.add(reverberationDirectVolumeOfSoundView);
        mViewList.add(reverberationHighPassView);
        mViewList.add(reverberationLowPassView);
        mViewList.add(reverberationPreDelayView);
        mViewList.add(reverberationTimeView);
    }

    /**
     * After bind, ButterKnife routes clicks from the listed ids here. The branches compare the
     * clicked id against R.id constants, and an id with no branch does nothing.
     */
    @OnClick({2984, 3109, 3116, 3114, 3107, 3118, 3122, 3120,
            3301, 3299, 3303, 3305, 2665,
            2640, 2775, 3310, 3312})
    public void onClickView(View view) {
        int viewId = view.getId();

        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();//关闭软键盘
            return;//消费事件，接下来的点击无效，防止点到后面的view
        }

        if (viewId == R.id.space || viewId == R.id.microphone_left_layout) {//空间、话筒布局
            // Goes through the dismiss override, so the keyboard check there still applies.
            dismiss();
        } else if (viewId == R.id.dialog_fragment_left || viewId == R.id.keyboard_place) {//弹窗
            if (safeKeyboard.isShow()) safeKeyboard.hideKeyboard();//关闭软键盘
        } else if (viewId == R.id.tv_echo_effect_volume) {//回声效果量输入框
            // Field clicks reselect the row and page the same way a first focus gain does, but
            // they leave the editing flags unchanged, so the commit still depends on the focus
            // listener.
            setSelectTab(view, 0);
        } else if (viewId == R.id.tv_echo_reaches_volume_of_sound) {//回声到达声音量输入框
            setSelectTab(view, 1);
        } else if (viewId == R.id.tv_echo_pre_delay) {//回声预时延输入框
            setSelectTab(view, 2);
        } else if (viewId == R.id.tv_echo_delay_time) {//回声延迟时间输入框
            setSelectTab(view, 3);
        } else if (viewId == R.id.tv_echo_repetition_rate) {//回声重复率输入框
            setSelectTab(view, 4);
        } else if (viewId == R.id.tv_echo_right_channel_pre_delay) {//回声右声道预延时输入框
            setSelectTab(view, 5);
        } else if (viewId == R.id.tv_echo_right_channel_delay) {//回声右声道延迟输入框
            setSelectTab(view, 6);
        } else if (viewId == R.id.tv_reverberation_effect_volume) {//混响效果量输入框
            setSelectTab(view, 7);
        } else if (viewId == R.id.tv_reverberation_direct_volume_of_sound) {//混响直达声音量输入框
            setSelectTab(view, 8);
        } else if (viewId == R.id.tv_reverberation_high_pass) {//混响高通输入框
            setSelectTab(view, 9);
        } else if (viewId == R.id.tv_reverberation_low_pass) {//混响低通输入框
            setSelectTab(view, 10);
        } else if (viewId == R.id.tv_reverberation_pre_delay) {//混响预时延输入框
            setSelectTab(view, 11);
        } else if (viewId == R.id.tv_reverberation_time) {//混响时间输入框
            setSelectTab(view, 12);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding releases the ButterKnife view references; any failure is only printed.
        // ignoreCondition is set before the super call so that a dismiss following view teardown
        // closes the dialog without consulting the keyboard.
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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // The listener hears onDialogDismiss on detach, whichever path closed the dialog, and is
        // then dropped so the fragment keeps no reference to it.
        super.onDetach();
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * Fragment与Activity通信的Monitor
     */
    public interface OnFragmentInteractionListener {
        /**
         * The four volume callbacks get a magnitude and a boolean that this dialog fills with the
         * entity's sign symbol. The pre-delay and delay-time callbacks get the step count times 2.
         * The filter and reverberation-time callbacks get the table entry or step times 62.5 as a
         * double, and the rest get the clamped value as is.
         */
        void onDialogDismiss();

        void onEchoEffectVolume(int value, boolean addition);

        void onReverberationEffectVolume(int value, boolean addition);

        void onEchoReachesVolumeOfSound(int value, boolean addition);

        void onReverberationDirectVolumeOfSound(int value, boolean addition);

        void onReverberationHighPass(double value);

        void onReverberationLowPass(double value);

        void onReverberationPreDelay(int value);

        void onReverberationTime(double value);

        void onEchoPreDelay(int value);

        void onEchoDelayTime(int value);

        void onEchoRepetitionRate(int value);

        void onEchoRightChannelPreDelay(int value);

        void onEchoRightChannelDelay(int value);
    }

    /**
     * Called first in initView, so the fields show the entity's values before any focus listener
     * or dial can commit.
     */
    private void init() {

        MajorActivity majorActivity = ((MajorActivity) getActivity());

        // Stops without filling any field when there is no activity. Otherwise every field is
        // filled with callBack false, so nothing reaches the listener. Stored values are turned
        // back into the units the display methods take: delays are halved, filter frequencies are
        // mapped to table indices by searchInsert, and reverberation time is divided by 62.5 and
        // truncated, so a stored 1000 becomes 16.
        if (majorActivity == null) return;

        //回声效果量
        onEchoEffectVolume(effectorEntity.getEchoEffectVolume(), false);

        //混响效果量
        onReverberationEffectVolume(effectorEntity.getReverberationEffectVolume(), false);

        //回声到达声音量
        onEchoReachesVolumeOfSound(effectorEntity.getEchoReachesVolumeOfSound(), false);

        //混响直达声音量
        onReverberationDirectVolumeOfSound(effectorEntity.getReverberationDirectVolumeOfSound(), false);

        //回声预时延
        onEchoPreDelay(effectorEntity.getEchoPreDelay()/2, false);

        //回声延迟时间
        onEchoDelayTime(effectorEntity.getEchoDelayTime()/2, false);

        //回声重复率
        onEchoRepetitionRate(effectorEntity.getEchoRepetitionRate(), false);

        //回声右声道预延时
        onEchoRightChannelPreDelay(effectorEntity.getEchoRightChannelPreDelay(), false);

        //回声右声道延迟
        onEchoRightChannelDelay(effectorEntity.getEchoRightChannelDelay(), false);

        //混响高通
        onReverberationHighPass(HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, effectorEntity.getReverberationHighPass()), false);

        //混响低通
        onReverberationLowPass(HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, effectorEntity.getReverberationLowPass()), false);

        //混响预时延
        onReverberationPreDelay(effectorEntity.getReverberationPreDelay()/2, false);

        //混响时间
        onReverberationTime((int) (effectorEntity.getReverberationTime()/62.5), false);

    }

    /**
     * 回声效果量
     */
    private void onEchoEffectVolume(int value, boolean callBack) {
        // Shows the value with a percent suffix, for example 62 becomes 62 %. With callBack false
        // it stops after display; otherwise the listener, if set, gets the value and the current
        // echo effect sign symbol.
        String showValue = String.valueOf(value);
        showValue = showValue.concat(" ").concat("%");
        tvEchoEffectVolume.setText(showValue);
        if (!callBack) return;
        if (mListener != null) {
            mListener.onEchoEffectVolume(value, effectorEntity.isEchoEffectVolumeSymbol());
        }
    }

    /**
     * 混响效果量
     */
    private void onReverberationEffectVolume(int value, boolean callBack) {
        // Follows the same display and callback rules, paired with the reverberation effect volume
        // symbol.
        String showValue = String.valueOf(value);
        showValue = showValue.concat(" ").concat("%");
        tvReverberationEffectVolume.setText(showValue);
        if (!callBack) return;
        if (mListener != null) {
            mListener.onReverberationEffectVolume(value, effectorEntity.isReverberationEffectVolumeSymbol());
        }
    }

    /**
     * 回声到达声音量
     */
    private void onEchoReachesVolumeOfSound(int value, boolean callBack) {
        // Percent display as above; the flag sent is the arrival volume's own symbol, read from
        // the entity at call time.
        String showValue = String.valueOf(value);
        showValue = showValue.concat(" ").concat("%");
        tvEchoReachesVolumeOfSound.setText(showValue);
        if (!callBack) return;
        if (mListener != null) {
            mListener.onEchoReachesVolumeOfSound(value, effectorEntity.isEchoReachesVolumeOfSoundSymbol());
        }
    }

    /**
     * 混响直达声音量
     */
    private void onReverberationDirectVolumeOfSound(int value, boolean callBack) {
        // Percent display as above, with the direct volume symbol sent to the listener.
        String showValue = String.valueOf(value);
        showValue = showValue.concat(" ").concat("%");
        tvReverberationDirectVolumeOfSound.setText(showValue);
        if (!callBack) return;
        if (mListener != null) {
            mListener.onReverberationDirectVolumeOfSound(value, effectorEntity.isReverberationDirectVolumeOfSoundSymbol());
        }
    }

    /**
     * 回声预时延
     */
    private void onEchoPreDelay(int value, boolean callBack) {
        // Takes a step count and doubles it for both the field text and the listener, so 125 steps
        // show as 250 ms and send 250.
        int realValue = value*2;
        String showValue = String.valueOf(realValue);
        showValue = showValue.concat(" ").concat("ms");
        tvEchoPreDelay.setText(showValue);
        if (!callBack) return;
        if (mListener != null) {
            mListener.onEchoPreDelay(value*2);
        }
    }

    /**
     * 回声延迟时间
     */
    private void onEchoDelayTime(int value, boolean callBack) {
        // The step count is doubled here as well; the largest accepted 250 steps show as 500 ms
        // and send 500.
        int realValue = value*2;
        String showValue = String.valueOf(realValue);
        showValue = showValue.concat(" ").concat("ms");
        tvEchoDelayTime.setText(showValue);
        if (!callBack) return;
        if (mListener != null) {
            mListener.onEchoDelayTime(value*2);
        }
    }

    /**
     * 混响高通
     */
    private void onReverberationHighPass(int value, boolean callBack) {
        // Takes a table index and pulls any index past the end back to the last entry before the
        // lookup. The entry is printed through String.valueOf(double), so whole frequencies show
        // with a trailing .0 before Hz, and the listener receives the entry itself.
        if (value > EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1) value = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
        double realValue = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[value];
        String showValue = String.valueOf(realValue);
        showValue = showValue.concat(" ").concat("Hz");
        tvReverberationHighPass.setText(showValue);
        if (!callBack) return;
        if (mListener != null) {
            mListener.onReverberationHighPass(realValue);
        }
    }

    /**
     * 混响低通
     */
    private void onReverberationLowPass(int value, boolean callBack) {
        // Same lookup on the low-pass table, capping any index at or beyond the length to the last
        // entry.
        if (value >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length) value = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
        double realValue = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[value];
        String showValue = String.valueOf(realValue);
        showValue = showValue.concat(" ").concat("Hz");
        tvReverberationLowPass.setText(showValue);
        if (!callBack) return;
        if (mListener != null) {
            mListener.onReverberationLowPass(realValue);
        }
    }

    /**
     * 回声重复率
     */
    private void onEchoRepetitionRate(int value, boolean callBack) {
        // Sends the value without a sign flag, unlike the four volume methods.
        String showValue = String.valueOf(value);
        showValue = showValue.concat(" ").concat("%");
        tvEchoRepetitionRate.setText(showValue);
        if (!callBack) return;
        if (mListener != null) {
            mListener.onEchoRepetitionRate(value);
        }
    }

    /**
     * 回声右声道预延时
     */
    private void onEchoRightChannelPreDelay(int value, boolean callBack) {
        // Shows the value with the percent suffix and sends it unchanged, unscaled.
        String showValue = String.valueOf(value);
        showValue = showValue.concat(" ").concat("%");
        tvEchoRightChannelPreDelay.setText(showValue);
        if (!callBack) return;
        if (mListener != null) {
            mListener.onEchoRightChannelPreDelay(value);
        }
    }

    /**
     * 混响预时延
     */
    private void onReverberationPreDelay(int value, boolean callBack) {
        // Step count doubled: 100 steps show as 200 ms and send 200.
        int realValue = value*2;
        String showValue = String.valueOf(realValue);
        showValue = showValue.concat(" ").concat("ms");
        tvReverberationPreDelay.setText(showValue);
        if (!callBack) return;
        if (mListener != null) {
            mListener.onReverberationPreDelay(value*2);
        }
    }

    /**
     * 混响时间
     */
    private void onReverberationTime(int value, boolean callBack) {
        // Multiplies the step by 62.5 in double, so 16 steps give 1000.0, shown as 1000.0 ms, and
        // 80 steps give 5000.0. The listener gets this double unrounded, while the entity holds
        // the int-truncated form.
        double realValue = (double) (value) * 62.5;
        String showValue = String.valueOf(realValue);
        showValue = showValue.concat(" ").concat("ms");
        tvReverberationTime.setText(showValue);
        if (!callBack) return;
        if (mListener != null) {
            mListener.onReverberationTime(realValue);
        }
    }

    /**
     * 回声右声道延迟
     */
    private void onEchoRightChannelDelay(int value, boolean callBack) {
        // Negative values pass through unchanged, so -50 shows as -50 % and is sent as -50.
        String showValue = String.valueOf(value);
        showValue = showValue.concat(" ").concat("%");
        tvEchoRightChannelDelay.setText(showValue);
        if (!callBack) return;
        if (mListener != null) {
            mListener.onEchoRightChannelDelay(value);
        }
    }

    @Override
    public float getSizeInDp() {
        // Together with isBaseOnWidth returning true, this tells AutoSize to scale the fragment so
        // the screen width equals 1920 dp, the same figure used in onResume and
        // onConfigurationChanged.
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
