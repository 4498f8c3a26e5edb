/*
 * Shows a full-screen, transparent dialog for editing thirteen echo and reverb parameters held in
 * a serializable EffectorEntity, and reports each written change to a listener given through
 * setListener. Each parameter has a row, an EditText and a knob page in a ViewPager, and
 * setSelectTab keeps the row highlight, the pager page and the focused field in step through one
 * shared position from 0 to 12. A value changes when text typed into a field is committed as the
 * field loses focus, when a page's small or big knob turns, or when a +/- sign switch is flipped.
 * Typed and knob values are clamped, and every path writes the entity and then calls the matching
 * private on... method, which rewrites the field and calls the listener when asked to write. Views
 * must be bound and the SafeKeyboard built in onActivityCreated before onStart runs initView,
 * which fills the fields silently, attaches focus listeners, builds the pages and sets the
 * adapter.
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
import cn.jaltevio.mk1517.mvp.model.entity.EffectorEntity;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;
import cn.jaltevio.mk1517.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;
import cn.jaltevio.fourinone.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE;

/**
 * <p>Description:调音界面左侧效果器dialog</p>
 */
public class EffectorLeftControlDialog extends DialogFragment implements CustomAdapt {
    /**
     * Bundle key under which newInstance stores the entity and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    @BindView(R2.id.tv_echo_effect_volume)
    ViewGroup trEchoEffectVolume;
    @BindView(R2.id.tv_echo_reaches_volume_of_sound)
    ViewGroup trEchoReachesVolumeOfSound;
    @BindView(R2.id.tv_echo_pre_delay)
    ViewGroup trEchoPreDelay;
    @BindView(R2.id.tv_echo_delay_time)
    ViewGroup trEchoDelayTime;
    @BindView(R2.id.tv_echo_repetition_rate)
    ViewGroup trEchoRepetitionRate;
    @BindView(R2.id.tv_echo_right_channel_delay)
    ViewGroup trEchoRightChannelDelay;
    @BindView(R2.id.tv_echo_right_channel_pre_delay)
    ViewGroup trEchoRightChannelPreDelay;
    /**
     * Editable value fields for the echo parameters. Each shows its value with a unit, is
     * registered with the SafeKeyboard, and commits its text to the entity when it loses focus
     * after having gained it.
     */
    @BindView(R2.id.tv_echo_effect_volume_value)
    EditText tvEchoEffectVolume;
    @BindView(R2.id.tv_echo_reaches_volume_of_sound_value)
    EditText tvEchoReachesVolumeOfSound;
    @BindView(R2.id.tv_echo_pre_delay_value)
    EditText tvEchoPreDelay;
    @BindView(R2.id.tv_echo_delay_time_value)
    EditText tvEchoDelayTime;
    @BindView(R2.id.tv_echo_right_channel_pre_delay_value)
    EditText tvEchoRightChannelPreDelay;
    @BindView(R2.id.tv_echo_repetition_rate_value)
    EditText tvEchoRepetitionRate;
    @BindView(R2.id.tv_echo_right_channel_delay_value)
    EditText tvEchoRightChannelDelay;
    /**
     * Reverb rows come after the echo rows in the shared position order: effect volume 7, direct
     * volume 8, high pass 9, low pass 10, pre delay 11 and time 12.
     */
    @BindView(R2.id.tv_reverberation_effect_volume)
    ViewGroup trReverberationEffectVolume;
    @BindView(R2.id.tv_reverberation_direct_volume_of_sound)
    ViewGroup trReverberationDirectVolumeOfSound;
    @BindView(R2.id.tv_reverberation_high_pass)
    ViewGroup trReverberationHighPass;
    @BindView(R2.id.tv_reverberation_low_pass)
    ViewGroup trReverberationLowPass;
    /**
     * Reverb value fields. The high and low pass fields show a frequency taken from the constant
     * tables, not the index the knobs and typed values move through.
     */
    @BindView(R2.id.tv_reverberation_effect_volume_value)
    EditText tvReverberationEffectVolume;
    @BindView(R2.id.tv_reverberation_direct_volume_of_sound_value)
    EditText tvReverberationDirectVolumeOfSound;
    @BindView(R2.id.tv_reverberation_high_pass_value)
    EditText tvReverberationHighPass;
    @BindView(R2.id.tv_reverberation_low_pass_value)
    EditText tvReverberationLowPass;
    @BindView(R2.id.tv_reverberation_pre_delay)
    ViewGroup trReverberationPreDelay;
    @BindView(R2.id.tv_reverberation_pre_delay_value)
    EditText tvReverberationPreDelay;
    @BindView(R2.id.tv_reverberation_time)
    ViewGroup trReverberationTime;
    @BindView(R2.id.tv_reverberation_time_value)
    EditText tvReverberationTime;
    /**
     * Bound by a numeric id. It is handed to the SafeKeyboard together with the panel and the
     * keyboard container, and the same number appears in the click list of onClickView.
     */
    @BindView(2674)
    ConstraintLayout effectLayout;
    /**
     * Left panel and keyboard container. Both are passed to the SafeKeyboard constructor, and
     * clicks on either are routed to onClickView.
     */
    @BindView(R2.id.dialog_fragment_left)
    LinearLayout cvPanel;
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;
    /**
     * Receives every written change. It is held only in this field, so a fragment re-created by
     * the fragment manager has none until setListener is called again. onDetach calls
     * onDialogDismiss on it and then clears it.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Current parameter values. Some are stored in a different unit from the steps the knobs
     * count: pre delays and echo delay time as twice the step, reverb time as the step times 62.5
     * truncated to an int, and high and low pass as the table frequency.
     */
    private EffectorEntity effectorEntity;
    /**
     * Adapter over mViewList, rebuilt in each initView. setSelectTab calls notifyDataSetChanged on
     * it, so it must exist before the first setSelectTab call.
     */
    private PagerAdapter mPagerAdapter;
    /**
     * The thirteen knob pages, indexed by the same position that setSelectTab and the focus
     * listeners use.
     */
    private List<View> mViewList;
    /**
     * Returned by ButterKnife.bind in onActivityCreated and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Per-field flags. A flag is set when its field gains focus and cleared when the field loses
     * focus, so the commit step runs only for a field whose focus gain was seen while its flag was
     * clear.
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
     * Created once per fragment instance in onActivityCreated. dismiss, onClickView, setSelectTab
     * and every knob page call isShow or hideKeyboard on it, so it must exist before initView
     * runs.
     */
    private SafeKeyboard safeKeyboard;
    /**
     * Pager that shows one knob page per parameter. Only setSelectTab changes its page.
     */
    @BindView(R2.id.vp_turn_control)
    NoSlipViewPager mViewPager;
    /**
     * When true, the dialog's dismiss closes at once instead of first checking the keyboard.
     * onCreate clears it, onDestroyView sets it, and dismiss clears it again after using it.
     */
    private boolean ignoreCondition;

    /**
     * Must be called for changes to leave the dialog. Without a listener, edits still update the
     * entity and the field text.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    // 事件回调接口
    public interface OnFragmentInteractionListener {
        // 混响预延迟
        void onReverberationPreDelay(int data);

        // 混响效果量
        void onReverberationEffectVolume(int proportion, boolean symbol);

        // 混响直达声量
        void onReverberationDirectVolumeOfSound(int proportion, boolean symbol);

        // 混响高通
        void onReverberationHighPass(double data);

        // 混响低通
        void onReverberationLowPass(double data);

        // 混响时间
        void onReverberationTime(double data);

        // 回声预延迟
        void onEchoPreDelay(int data);

        // 回声效果量
        void onEchoEffectVolume(int proportion, boolean symbol);

        // 回声直达声量
        void onEchoReachesVolumeOfSound(int proportion, boolean symbol);

        // 回声延迟时间
        void onEchoDelayTime(int data);

        // 回声重复率
        void onEchoRepetitionRate(int data);

        // 回声右预延迟
        void onEchoRightChannelPreDelay(int data);

        // 回声右延迟
        void onEchoRightChannelDelay(int data);

        //dialog dismiss
        void onDialogDismiss();
    }

    /**
     * Public so the fragment manager can re-create it; instances come from newInstance, which
     * supplies the entity.
     */
    public EffectorLeftControlDialog() {
    }

    /**
     * Stores the entity in the arguments Bundle as a Serializable, so onCreate can read it,
     * including when the fragment manager re-creates the fragment from its arguments.
     */
    public static EffectorLeftControlDialog newInstance(EffectorEntity param1) {
        EffectorLeftControlDialog fragment = new EffectorLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads back the entity placed in the arguments by newInstance.
            effectorEntity = (EffectorEntity) getArguments().getSerializable(ARG_PARAM1);
        }
        // Sets no title and the left full-screen dialog style. setStyle has to run before
        // onCreateDialog, which reads getTheme.
        setStyle(STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        ignoreCondition = false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overrides dismiss. Unless ignoreCondition is set, a dismiss while the keyboard exists
        // and stillNeedOptManually(false) reports true only hides the SafeKeyboard and leaves the
        // dialog open; a later dismiss closes it once that check is false. requireNonNull throws
        // if the fragment has no activity.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // Set by onDestroyView, so a dismiss made during teardown is not held back by the
                // keyboard. The flag is consumed here.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else {
                    if (null != safeKeyboard && safeKeyboard.stillNeedOptManually(false)) {
                        safeKeyboard.hideKeyboard();
                    } else {
                        super.dismiss();
                    }
                }
            }
        };
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Only inflates the layout. Binding waits for onActivityCreated, which binds against the
        // dialog.
        return inflater.inflate(R.layout.mk1517_dialog_fragment_left_effector_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no dialog or window, setup stops here: nothing is bound, no keyboard is built, and
        // the bound fields stay null.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // ADJUST_PAN together with ALWAYS_HIDDEN keeps the system soft input from opening when a
        // field gets focus. The fields are registered with the SafeKeyboard below.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The window fills the screen with no dim and a transparent background, so only the panel
        // drawn by the layout shows over the activity.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0f;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppPageFunctionUtil.navigationBarStatusBar(window);
        // Binds the @BindView fields and the @OnClick handler against the dialog's view tree. This
        // must come before the SafeKeyboard is constructed, because the constructor takes bound
        // views.
        unbinder = ButterKnife.bind(this, dialog);
        //初始化键盘
        if (null == this.safeKeyboard) {
            // Built only once per fragment instance. On a later onActivityCreated the existing
            // keyboard is reused and is not given the newly bound container views; only the
            // putEditText calls below run again.
            this.safeKeyboard = new SafeKeyboard(dialog.getContext(),
                    this.keyboardContainer,
                    R.layout.mk1517_layout_keyboard_containor,
                    R.id.safe_keyboard_letter,
                    this.effectLayout,
                    this.cvPanel);
        }
        // All thirteen value fields are registered, the same set that initEdit gives focus
        // listeners to.
        this.safeKeyboard.putEditText(this.tvEchoEffectVolume);
        this.safeKeyboard.putEditText(this.tvEchoReachesVolumeOfSound);
        this.safeKeyboard.putEditText(this.tvEchoPreDelay);
        this.safeKeyboard.putEditText(this.tvEchoDelayTime);
        this.safeKeyboard.putEditText(this.tvEchoRepetitionRate);
        this.safeKeyboard.putEditText(this.tvEchoRightChannelPreDelay);
        this.safeKeyboard.putEditText(this.tvEchoRightChannelDelay);
        this.safeKeyboard.putEditText(this.tvReverberationEffectVolume);
        this.safeKeyboard.putEditText(this.tvReverberationDirectVolumeOfSound);
        this.safeKeyboard.putEditText(this.tvReverberationHighPass);
        this.safeKeyboard.putEditText(this.tvReverberationLowPass);
        this.safeKeyboard.putEditText(this.tvReverberationPreDelay);
        this.safeKeyboard.putEditText(this.tvReverberationTime);
    }

    @Override
    public void onStart() {
        super.onStart();
        // initView runs on every start. The pages, the adapter and the focus listeners are rebuilt
        // each time, and the fields are refilled from the entity.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies AndroidAutoSize density for a 1920 dp design width, matching getSizeInDp and
        // isBaseOnWidth.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Density is recomputed only on a change to landscape. A change to portrait keeps the
        // density already in effect.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    private void initView() {
        //初始化监听回调和监听
        init();
        // init fills the fields with isWrite false before initEdit attaches the focus listeners,
        // so filling them sends nothing to the listener.
        initEdit();
        //旋转视图
        setTurn();
        // getCount reads mViewList, so setTurn must have built it first. instantiateItem adds the
        // stored view to the container and returns that same view as the key, which is why
        // isViewFromObject compares by identity.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mViewList.get(position));
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // Opens on the first echo page with its row highlighted. The field is passed as the view,
        // so its text is selected.
        setSelectTab(tvEchoEffectVolume, 0);
    }

    private void initEdit() {
        // Each focus listener follows the same steps. Focus gained with the flag clear selects the
        // tab and sets the flag; focus lost with the flag set reads the text, clamps, writes the
        // entity and reports; any other case only clears the flag. Here the value is an integer
        // percent clamped to 0..100, so 130 becomes 100.
        tvEchoEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoEffectVolumeInput && hasFocus) {
                    setSelectTab(v, 0);
                    isEchoEffectVolumeInput = true;
                } else if (isEchoEffectVolumeInput && !hasFocus) {
                    String gainValue = tvEchoEffectVolume.getText().toString();
                    // The double is truncated toward zero, so 42.9 becomes 42 and -0.5 becomes 0
                    // before the clamp.
                    int echoEffectVolume = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(gainValue);
                    if (echoEffectVolume < 0) {
                        echoEffectVolume = 0;
                    } else if (echoEffectVolume > 100) {
                        echoEffectVolume = 100;
                    }
                    effectorEntity.setEchoEffectVolume(echoEffectVolume);
                    // Passing true sends the value to the listener with the entity's current sign.
                    // It also rewrites the field as the value followed by " %", replacing whatever
                    // was typed.
                    onEchoEffectVolume(echoEffectVolume, true);
                    isEchoEffectVolumeInput = false;
                } else {
                    // Reached on a focus gain while the flag is already set, or on a loss while it
                    // is clear. Nothing is committed.
                    isEchoEffectVolumeInput = false;
                }
            }
        });
        tvEchoReachesVolumeOfSound.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoReachesVolumeOfSoundInput && hasFocus) {
                    setSelectTab(v, 1);
                    isEchoReachesVolumeOfSoundInput = true;
                } else if (isEchoReachesVolumeOfSoundInput && !hasFocus) {
                    String gainValue = tvEchoReachesVolumeOfSound.getText().toString();
                    // Echo direct volume follows the same 0..100 percent rule as the effect volume
                    // and is reported with its own sign.
                    int echoReachesVolumeOfSound = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(gainValue);
                    if (echoReachesVolumeOfSound < 0) {
                        echoReachesVolumeOfSound = 0;
                    } else if (echoReachesVolumeOfSound > 100) {
                        echoReachesVolumeOfSound = 100;
                    }
                    effectorEntity.setEchoReachesVolumeOfSound(echoReachesVolumeOfSound);
                    onEchoReachesVolumeOfSound(echoReachesVolumeOfSound, true);
                    isEchoReachesVolumeOfSoundInput = false;
                } else {
                    isEchoReachesVolumeOfSoundInput = false;
                }
            }
        });
        tvEchoPreDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoPreDelayInput && hasFocus) {
                    setSelectTab(v, 2);
                    isEchoPreDelayInput = true;
                } else if (isEchoPreDelayInput && !hasFocus) {
                    String gainValue = tvEchoPreDelay.getText().toString();
                    // The cast binds before the division, so the number is truncated and then
                    // halved by integer division: 101 gives 101 / 2 = 50, stored as 100 and shown
                    // as "100 ms". Steps 0..125 cover 0..250 ms.
                    int echoPreDelay = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(gainValue) / 2;
                    if (echoPreDelay < 0) {
                        echoPreDelay = 0;
                    } else if (echoPreDelay > 125) {
                        echoPreDelay = 125;
                    }
                    // The entity holds the doubled value, while onEchoPreDelay takes the step and
                    // doubles it again for the text and the listener.
                    effectorEntity.setEchoPreDelay(echoPreDelay * 2);
                    onEchoPreDelay(echoPreDelay, true);
                    isEchoPreDelayInput = false;
                } else {
                    isEchoPreDelayInput = false;
                }
            }
        });
        tvEchoDelayTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoDelayTimeInput && hasFocus) {
                    setSelectTab(v, 3);
                    isEchoDelayTimeInput = true;
                } else if (isEchoDelayTimeInput && !hasFocus) {
                    String gainValue = tvEchoDelayTime.getText().toString();
                    // Here the halving is done in double before truncation: 301 gives 150.5, then
                    // step 150, stored as 300 ms. Steps 0..250 cover 0..500 ms.
                    int echoDelayTime = (int) (EqCoordinateTransferUtil.onGainValueFormatDouble(gainValue) / 2);
                    if (echoDelayTime < 0) {
                        echoDelayTime = 0;
                    } else if (echoDelayTime > 250) {
                        echoDelayTime = 250;
                    }
                    effectorEntity.setEchoDelayTime(echoDelayTime * 2);
                    onEchoDelayTime(echoDelayTime, true);
                    isEchoDelayTimeInput = false;
                } else {
                    isEchoDelayTimeInput = false;
                }
            }
        });
        tvEchoRepetitionRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoRepetitionRateInput && hasFocus) {
                    setSelectTab(v, 4);
                    isEchoRepetitionRateInput = true;
                } else if (isEchoRepetitionRateInput && !hasFocus) {
                    String gainValue = tvEchoRepetitionRate.getText().toString();
                    // Repetition rate is a plain integer clamped to 0..90, so 95 becomes 90.
                    int echoRepetitionRate = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(gainValue);
                    if (echoRepetitionRate < 0) {
                        echoRepetitionRate = 0;
                    } else if (echoRepetitionRate > 90) {
                        echoRepetitionRate = 90;
                    }
                    effectorEntity.setEchoRepetitionRate(echoRepetitionRate);
                    onEchoRepetitionRate(echoRepetitionRate, true);
                    isEchoRepetitionRateInput = false;
                } else {
                    isEchoRepetitionRateInput = false;
                }
            }
        });
        tvEchoRightChannelPreDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoRightChannelPreDelayInput && hasFocus) {
                    setSelectTab(v, 5);
                    isEchoRightChannelPreDelayInput = true;
                } else if (isEchoRightChannelPreDelayInput && !hasFocus) {
                    String gainValue = tvEchoRightChannelPreDelay.getText().toString();
                    // Right pre delay is clamped to 0..50 and stored as entered, without the
                    // doubling used for the other delays.
                    int echoRightChannelPreDelay = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(gainValue);
                    if (echoRightChannelPreDelay < 0) {
                        echoRightChannelPreDelay = 0;
                    } else if (echoRightChannelPreDelay > 50) {
                        echoRightChannelPreDelay = 50;
                    }
                    effectorEntity.setEchoRightChannelPreDelay(echoRightChannelPreDelay);
                    onEchoRightChannelPreDelay(echoRightChannelPreDelay, true);
                    isEchoRightChannelPreDelayInput = false;
                } else {
                    isEchoRightChannelPreDelayInput = false;
                }
            }
        });
        tvEchoRightChannelDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoRightChannelDelayInput && hasFocus) {
                    setSelectTab(v, 6);
                    isEchoRightChannelDelayInput = true;
                } else if (isEchoRightChannelDelayInput && !hasFocus) {
                    String gainValue = tvEchoRightChannelDelay.getText().toString();
                    // Right channel delay is the only value here that may be negative. It is
                    // clamped to -50..50, so -70 becomes -50.
                    int echoRightChannelDelay = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(gainValue);
                    if (echoRightChannelDelay < -50) {
                        echoRightChannelDelay = -50;
                    } else if (echoRightChannelDelay > 50) {
                        echoRightChannelDelay = 50;
                    }
                    effectorEntity.setEchoRightChannelDelay(echoRightChannelDelay);
                    onEchoRightChannelDelay(echoRightChannelDelay, true);
                    isEchoRightChannelDelayInput = false;
                } else {
                    isEchoRightChannelDelayInput = false;
                }
            }
        });
        tvReverberationEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationEffectVolumeInput && hasFocus) {
                    setSelectTab(v, 7);
                    isReverberationEffectVolumeInput = true;
                } else if (isReverberationEffectVolumeInput && !hasFocus) {
                    String gainValue = tvReverberationEffectVolume.getText().toString();
                    // Reverb effect volume is an integer percent clamped to 0..100 and reported
                    // with the reverb effect sign.
                    int reverberationEffectVolume = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(gainValue);
                    if (reverberationEffectVolume < 0) {
                        reverberationEffectVolume = 0;
                    } else if (reverberationEffectVolume > 100) {
                        reverberationEffectVolume = 100;
                    }
                    effectorEntity.setReverberationEffectVolume(reverberationEffectVolume);
                    onReverberationEffectVolume(reverberationEffectVolume, true);
                    isReverberationEffectVolumeInput = false;
                } else {
                    isReverberationEffectVolumeInput = false;
                }
            }
        });
        tvReverberationDirectVolumeOfSound.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationDirectVolumeOfSoundInput && hasFocus) {
                    setSelectTab(v, 8);
                    isReverberationDirectVolumeOfSoundInput = true;
                } else if (isReverberationDirectVolumeOfSoundInput && !hasFocus) {
                    String gainValue = tvReverberationDirectVolumeOfSound.getText().toString();
                    // Reverb direct volume uses the same 0..100 percent rule and is reported with
                    // its own sign.
                    int reverberationDirectVolumeOfSound = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(gainValue);
                    if (reverberationDirectVolumeOfSound < 0) {
                        reverberationDirectVolumeOfSound = 0;
                    } else if (reverberationDirectVolumeOfSound > 100) {
                        reverberationDirectVolumeOfSound = 100;
                    }
                    effectorEntity.setReverberationDirectVolumeOfSound(reverberationDirectVolumeOfSound);
                    onReverberationDirectVolumeOfSound(reverberationDirectVolumeOfSound, true);
                    isReverberationDirectVolumeOfSoundInput = false;
                } else {
                    isReverberationDirectVolumeOfSoundInput = false;
                }
            }
        });
        tvReverberationHighPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationHighPassInput && hasFocus) {
                    setSelectTab(v, 9);
                    isReverberationHighPassInput = true;
                } else if (isReverberationHighPassInput && !hasFocus) {
                    String gainValue = tvReverberationHighPass.getText().toString();
                    // The typed frequency is turned into an index into REVERBERATION_HIGH_PASS_VALUE.
                    // It is kept within 1..length-1, so entry 0 is never
                    // chosen here. The entity stores the table entry, and the field is rewritten
                    // with that entry in Hz.
                    int reverberationHighPass = HexConversionUtils.searchInsert(REVERBERATION_HIGH_PASS_VALUE, EqCoordinateTransferUtil.onGainValueFormatDouble(gainValue));
                    // Index 0 is excluded, so the lowest frequency that can be chosen is the
                    // second table entry.
                    if (reverberationHighPass < 1) {
                        reverberationHighPass = 1;
                    } else if (reverberationHighPass > REVERBERATION_HIGH_PASS_VALUE.length - 1) {
                        reverberationHighPass = REVERBERATION_HIGH_PASS_VALUE.length - 1;
                    }
                    effectorEntity.setReverberationHighPass(REVERBERATION_HIGH_PASS_VALUE[reverberationHighPass]);
                    // Passes the index, not the frequency. onReverberationHighPass looks the
                    // frequency up again and sends that to the listener.
                    onReverberationHighPass(reverberationHighPass, true);
                    isReverberationHighPassInput = false;
                } else {
                    isReverberationHighPassInput = false;
                }
            }
        });
        tvReverberationLowPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationLowPassInput && hasFocus) {
                    setSelectTab(v, 10);
                    isReverberationLowPassInput = true;
                } else if (isReverberationLowPassInput && !hasFocus) {
                    String gainValue = tvReverberationLowPass.getText().toString();
                    // Low pass follows the high pass steps with its own table. The typed frequency
                    // becomes an index kept within 1..length-1, the entity stores that table
                    // entry, and the field shows the entry in Hz.
                    int reverberationLowPass = HexConversionUtils.searchInsert(REVERBERATION_LOW_PASS_VALUE, EqCoordinateTransferUtil.onGainValueFormatDouble(gainValue));
                    if (reverberationLowPass < 1) {
                        reverberationLowPass = 1;
                    } else if (reverberationLowPass > REVERBERATION_LOW_PASS_VALUE.length - 1) {
                        reverberationLowPass = REVERBERATION_LOW_PASS_VALUE.length - 1;
                    }
                    effectorEntity.setReverberationLowPass(REVERBERATION_LOW_PASS_VALUE[reverberationLowPass]);
                    onReverberationLowPass(reverberationLowPass, true);
                    isReverberationLowPassInput = false;
                } else {
                    isReverberationLowPassInput = false;
                }
            }
        });
        tvReverberationPreDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationPreDelayInput && hasFocus) {
                    setSelectTab(v, 11);
                    isReverberationPreDelayInput = true;
                } else if (isReverberationPreDelayInput && !hasFocus) {
                    String gainValue = tvReverberationPreDelay.getText().toString();
                    // As with echo pre delay, the number is truncated and then halved by integer
                    // division. The step is clamped to 0..100, which is 0..200 ms, so 250 gives
                    // 125, then 100, stored as 200.
                    int reverberationPreDelay = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(gainValue) / 2;
                    if (reverberationPreDelay < 0) {
                        reverberationPreDelay = 0;
                    } else if (reverberationPreDelay > 100) {
                        reverberationPreDelay = 100;
                    }
                    effectorEntity.setReverberationPreDelay(reverberationPreDelay * 2);
                    onReverberationPreDelay(reverberationPreDelay, true);
                    isReverberationPreDelayInput = false;
                } else {
                    isReverberationPreDelayInput = false;
                }
            }
        });
        tvReverberationTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationTimeInput && hasFocus) {
                    setSelectTab(v, 12);
                    isReverberationTimeInput = true;
                } else if (isReverberationTimeInput && !hasFocus) {
                    String gainValue = tvReverberationTime.getText().toString();
                    // The typed milliseconds are divided by 62.5 into a step. The step is
                    // clamped to 0..80 and stored as the step times 62.5, truncated to an int.
                    int reverberationTime = (int) (EqCoordinateTransferUtil.onGainValueFormatDouble(gainValue) / 62.5);
                    if (reverberationTime < 0) {
                        reverberationTime = 0;
                    } else if (reverberationTime > 80) {
                        reverberationTime = 80;
                    }
                    // Step 3 stores (int) 187.5 = 187. The knob callbacks round 187 / 62.5 back to
                    // step 3, where truncation would have given 2.
                    effectorEntity.setReverberationTime((int) (reverberationTime * 62.5));
                    onReverberationTime(reverberationTime, true);
                    isReverberationTimeInput = false;
                } else {
                    isReverberationTimeInput = false;
                }
            }
        });
    }

    /**
     * 选择方案
     *
     * @param position 选择的方案
     */
    private void setSelectTab(View view, int position) {
        // Positions map one to one onto the pager pages and the rows, in the order setTurn fills
        // mViewList. A position outside 0..12 changes neither, but the steps after this chain
        // still run.
        if (position == 0) {
            mViewPager.setCurrentItem(0);
            // noSelectTab runs before the single setSelected(true), so only the chosen row stays
            // highlighted.
            noSelectTab();
            trEchoEffectVolume.setSelected(true);
        } else if (position == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trEchoReachesVolumeOfSound.setSelected(true);
        } else if (position == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trEchoPreDelay.setSelected(true);
        } else if (position == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trEchoDelayTime.setSelected(true);
        } else if (position == 4) {
            mViewPager.setCurrentItem(4);
            noSelectTab();
            trEchoRepetitionRate.setSelected(true);
        } else if (position == 5) {
            mViewPager.setCurrentItem(5);
            noSelectTab();
            trEchoRightChannelPreDelay.setSelected(true);
        } else if (position == 6) {
            mViewPager.setCurrentItem(6);
            noSelectTab();
            trEchoRightChannelDelay.setSelected(true);
        } else if (position == 7) {
            mViewPager.setCurrentItem(7);
            noSelectTab();
            trReverberationEffectVolume.setSelected(true);
        } else if (position == 8) {
            mViewPager.setCurrentItem(8);
            noSelectTab();
            trReverberationDirectVolumeOfSound.setSelected(true);
        } else if (position == 9) {
            mViewPager.setCurrentItem(9);
            noSelectTab();
            trReverberationHighPass.setSelected(true);
        } else if (position == 10) {
            mViewPager.setCurrentItem(10);
            noSelectTab();
            trReverberationLowPass.setSelected(true);
        } else if (position == 11) {
            mViewPager.setCurrentItem(11);
            noSelectTab();
            trReverberationPreDelay.setSelected(true);
        } else if (position == 12) {
            mViewPager.setCurrentItem(12);
            noSelectTab();
            trReverberationTime.setSelected(true);
        }
        // Rows passed in from onClickView are not EditText, so only a field passed in has its text
        // selected. setSelectAllOnFocus also makes that field select all on later focus gains.
        if (view instanceof EditText) {
            EditText focusEditView = ((EditText) view);
            focusEditView.setSelectAllOnFocus(true);
            focusEditView.selectAll();
        }
        // Focus is requested, both normally and as from touch, only while the SafeKeyboard is
        // showing. When the keyboard is hidden, the view's focus is left alone.
        if (safeKeyboard.isShow()) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.requestFocusFromTouch();
        }
        // Refreshes the pager after the page change. The page list itself is not changed here.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears all thirteen row highlights. setSelectTab calls it before marking the chosen row.
     */
    private void noSelectTab() {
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
     * 初始化旋钮ViewPager
     */
    private void setTurn() {
        // A new list is built on every call, so pages and knob listeners from an earlier initView
        // are dropped along with the old adapter.
        mViewList = new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();

        // Pages are inflated without a parent and are attached by the adapter in instantiateItem.
        // All thirteen use the same layout, and a click on a page's background hides the
        // SafeKeyboard if it is showing.
        View echoEffect = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        echoEffect.setOnClickListener(v -> {
                    if (safeKeyboard.isShow()) {
                        safeKeyboard.hideKeyboard();
                    }
                }
        );

        EffectTurnTableCombinationLayout echoEffect_turn_table = (EffectTurnTableCombinationLayout) echoEffect.findViewById(R.id.cl_turn);
        LinearLayout echoEffect_ll_layout = (LinearLayout) echoEffect.findViewById(R.id.ll_layout);
        TextView echoEffect_switch = (TextView) echoEffect.findViewById(R.id.effect_switch);
        // Only the four volume pages make their sign row visible and set the switch text from the
        // entity's sign. The other pages leave that row as the layout defines it.
        echoEffect_ll_layout.setVisibility(View.VISIBLE);
        echoEffect_switch.setSelected(true);
        if (effectorEntity.isEchoEffectVolumeSymbol()) {
            echoEffect_switch.setText("+");
        } else {
            echoEffect_switch.setText("-");
        }
        // The switch flips the sign and resends the unchanged volume, so the listener gets the
        // same value with the new sign.
        echoEffect_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!effectorEntity.isEchoEffectVolumeSymbol()) {
                    echoEffect_switch.setText("+");
                    effectorEntity.setEchoEffectVolumeSymbol(true);
                    onEchoEffectVolume(effectorEntity.getEchoEffectVolume(), true);
                } else {
                    echoEffect_switch.setText("-");
                    effectorEntity.setEchoEffectVolumeSymbol(false);
                    onEchoEffectVolume(effectorEntity.getEchoEffectVolume(), true);
                }
            }
        });
        //使用设置背景
        echoEffect_turn_table.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        // The small knob moves four units per angle unit and the big knob one. From 50, an angle
        // of 3 gives 62 on the small knob and 53 on the big one. Both clamp to 0..100 before
        // storing and reporting.
        echoEffect_turn_table.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Each knob callback starts from the entity, not the field text. A typed value
                // that has not been committed is ignored and then replaced in the field by the
                // reported value.
                int value = effectorEntity.getEchoEffectVolume();
                value += angle * 4;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                effectorEntity.setEchoEffectVolume(value);
                onEchoEffectVolume(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int value = effectorEntity.getEchoEffectVolume();
                value += angle;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                effectorEntity.setEchoEffectVolume(value);
                onEchoEffectVolume(value, true);
            }
        });

        // The echo direct-volume page repeats the effect-volume page with its own sign, the same
        // 0..100 range and the same knob steps.
        View echoReachesVolumeOfSound = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        echoReachesVolumeOfSound.setOnClickListener(v -> {
                    if (safeKeyboard.isShow()) {
                        safeKeyboard.hideKeyboard();
                    }
                }
        );

        EffectTurnTableCombinationLayout echoReachesVolumeOfSound_turn_table = (EffectTurnTableCombinationLayout) echoReachesVolumeOfSound.findViewById(R.id.cl_turn);
        LinearLayout echoReachesVolumeOfSound_ll_layout = (LinearLayout) echoReachesVolumeOfSound.findViewById(R.id.ll_layout);
        TextView echoReachesVolumeOfSound_switch = (TextView) echoReachesVolumeOfSound.findViewById(R.id.effect_switch);
        echoReachesVolumeOfSound_ll_layout.setVisibility(View.VISIBLE);
        echoReachesVolumeOfSound_switch.setSelected(true);
        if (effectorEntity.isEchoReachesVolumeOfSoundSymbol()) {
            echoReachesVolumeOfSound_switch.setText("+");
        } else {
            echoReachesVolumeOfSound_switch.setText("-");
        }
        echoReachesVolumeOfSound_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!effectorEntity.isEchoReachesVolumeOfSoundSymbol()) {
                    echoReachesVolumeOfSound_switch.setText("+");
                    effectorEntity.setEchoReachesVolumeOfSoundSymbol(true);
                    onEchoReachesVolumeOfSound(effectorEntity.getEchoReachesVolumeOfSound(), true);
                } else {
                    echoReachesVolumeOfSound_switch.setText("-");
                    effectorEntity.setEchoReachesVolumeOfSoundSymbol(false);
                    onEchoReachesVolumeOfSound(effectorEntity.getEchoReachesVolumeOfSound(), true);
                }
            }
        });
        //使用设置背景
        echoReachesVolumeOfSound_turn_table.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        echoReachesVolumeOfSound_turn_table.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int value = effectorEntity.getEchoReachesVolumeOfSound();
                value += angle * 4;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                effectorEntity.setEchoReachesVolumeOfSound(value);
                onEchoReachesVolumeOfSound(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int value = effectorEntity.getEchoReachesVolumeOfSound();
                value += angle;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                effectorEntity.setEchoReachesVolumeOfSound(value);
                onEchoReachesVolumeOfSound(value, true);
            }
        });

        View echoPreDelay = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        echoPreDelay.setOnClickListener(v -> {
                    if (safeKeyboard.isShow()) {
                        safeKeyboard.hideKeyboard();
                    }
                }
        );

        // This page has no sign row. Only the volume pages show one.
        EffectTurnTableCombinationLayout echoPreDelay_turn_table = (EffectTurnTableCombinationLayout) echoPreDelay.findViewById(R.id.cl_turn);
        echoPreDelay_turn_table.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        echoPreDelay_turn_table.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The stored value is twice the step, so it is halved first. Stored 100 gives step
                // 50; a small-knob angle of 2 gives 58, stored as 116 and shown as "116 ms". Steps
                // clamp to 0..125.
                int value = effectorEntity.getEchoPreDelay() / 2;
                value += angle * 4;
                if (value < 0) {
                    value = 0;
                } else if (value > 125) {
                    value = 125;
                }
                effectorEntity.setEchoPreDelay(value * 2);
                onEchoPreDelay(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int value = effectorEntity.getEchoPreDelay() / 2;
                value += angle;
                if (value < 0) {
                    value = 0;
                } else if (value > 125) {
                    value = 125;
                }
                effectorEntity.setEchoPreDelay(value * 2);
                onEchoPreDelay(value, true);
            }
        });

        View echoDelayTime = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        echoDelayTime.setOnClickListener(v -> {
                    if (safeKeyboard.isShow()) {
                        safeKeyboard.hideKeyboard();
                    }
                }
        );
        EffectTurnTableCombinationLayout echoDelayTime_turn_table = (EffectTurnTableCombinationLayout) echoDelayTime.findViewById(R.id.cl_turn);
        echoDelayTime_turn_table.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        echoDelayTime_turn_table.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Same halving as the pre delay, with steps clamped to 0..250, which is 0..500 ms.
                // An odd stored value loses its last millisecond here: 301 gives step 150.
                int value = effectorEntity.getEchoDelayTime() / 2;
                value += angle * 4;
                if (value < 0) {
                    value = 0;
                } else if (value > 250) {
                    value = 250;
                }
                effectorEntity.setEchoDelayTime(value * 2);
                onEchoDelayTime(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int value = effectorEntity.getEchoDelayTime() / 2;
                value += angle;
                if (value < 0) {
                    value = 0;
                } else if (value > 250) {
                    value = 250;
                }
                effectorEntity.setEchoDelayTime(value * 2);
                onEchoDelayTime(value, true);
            }
        });

        View echoRepetitionRate = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        echoRepetitionRate.setOnClickListener(v -> {
                    if (safeKeyboard.isShow()) {
                        safeKeyboard.hideKeyboard();
                    }
                }
        );
        EffectTurnTableCombinationLayout echoRepetitionRate_turn_table = (EffectTurnTableCombinationLayout) echoRepetitionRate.findViewById(R.id.cl_turn);
        echoRepetitionRate_turn_table.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        echoRepetitionRate_turn_table.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Repetition rate is stored as is, and knob results are clamped to 0..90.
                int value = effectorEntity.getEchoRepetitionRate();
                value += angle * 4;
                if (value < 0) {
                    value = 0;
                } else if (value > 90) {
                    value = 90;
                }
                effectorEntity.setEchoRepetitionRate(value);
                onEchoRepetitionRate(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int value = effectorEntity.getEchoRepetitionRate();
                value += angle;
                if (value < 0) {
                    value = 0;
                } else if (value > 90) {
                    value = 90;
                }
                effectorEntity.setEchoRepetitionRate(value);
                onEchoRepetitionRate(value, true);
            }
        });

        View echoRightChannelPreDelay = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        echoRightChannelPreDelay.setOnClickListener(v -> {
                    if (safeKeyboard.isShow()) {
                        safeKeyboard.hideKeyboard();
                    }
                }
        );
        EffectTurnTableCombinationLayout echoRightChannelPreDelay_turn_table = (EffectTurnTableCombinationLayout) echoRightChannelPreDelay.findViewById(R.id.cl_turn);
        echoRightChannelPreDelay_turn_table.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        echoRightChannelPreDelay_turn_table.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Right pre delay is stored as is, and knob results are clamped to 0..50.
                int value = effectorEntity.getEchoRightChannelPreDelay();
                value += angle * 4;
                if (value < 0) {
                    value = 0;
                } else if (value > 50) {
                    value = 50;
                }
                effectorEntity.setEchoRightChannelPreDelay(value);
                onEchoRightChannelPreDelay(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int value = effectorEntity.getEchoRightChannelPreDelay();
                value += angle;
                if (value < 0) {
                    value = 0;
                } else if (value > 50) {
                    value = 50;
                }
                effectorEntity.setEchoRightChannelPreDelay(value);
                onEchoRightChannelPreDelay(value, true);
            }
        });

        View echoRightChannelDelay = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        echoRightChannelDelay.setOnClickListener(v -> {
                    if (safeKeyboard.isShow()) {
                        safeKeyboard.hideKeyboard();
                    }
                }
        );
        EffectTurnTableCombinationLayout echoRightChannelDelay_turn_table = (EffectTurnTableCombinationLayout) echoRightChannelDelay.findViewById(R.id.cl_turn);
        echoRightChannelDelay_turn_table.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        echoRightChannelDelay_turn_table.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int value = effectorEntity.getEchoRightChannelDelay();
                value += angle * 4;
                // The lower bound is -50, so this knob can go negative. From -48, a small-knob
                // angle of -1 gives -52, which is clamped to -50.
                if (value < -50) {
                    value = -50;
                } else if (value > 50) {
                    value = 50;
                }
                effectorEntity.setEchoRightChannelDelay(value);
                onEchoRightChannelDelay(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int value = effectorEntity.getEchoRightChannelDelay();
                value += angle;
                if (value < -50) {
                    value = -50;
                } else if (value > 50) {
                    value = 50;
                }
                effectorEntity.setEchoRightChannelDelay(value);
                onEchoRightChannelDelay(value, true);
            }
        });

        View reverberationEffectVolume = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        reverberationEffectVolume.setOnClickListener(v -> {
                    if (safeKeyboard.isShow()) {
                        safeKeyboard.hideKeyboard();
                    }
                }
        );
        // The reverb effect volume page has a sign switch and 0..100 knobs like the echo effect
        // volume page, but it reads and writes the reverb effect sign.
        EffectTurnTableCombinationLayout reverberationEffectVolume_turn_table = (EffectTurnTableCombinationLayout) reverberationEffectVolume.findViewById(R.id.cl_turn);
        LinearLayout reverberationEffectVolume_ll_layout = (LinearLayout) reverberationEffectVolume.findViewById(R.id.ll_layout);
        TextView reverberationEffectVolume_switch = (TextView) reverberationEffectVolume.findViewById(R.id.effect_switch);
        reverberationEffectVolume_ll_layout.setVisibility(View.VISIBLE);
        reverberationEffectVolume_switch.setSelected(true);
        if (effectorEntity.isReverberationEffectVolumeSymbol()) {
            reverberationEffectVolume_switch.setText("+");
        } else {
            reverberationEffectVolume_switch.setText("-");
        }
        reverberationEffectVolume_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!effectorEntity.isReverberationEffectVolumeSymbol()) {
                    reverberationEffectVolume_switch.setText("+");
                    effectorEntity.setReverberationEffectVolumeSymbol(true);
                    onReverberationEffectVolume(effectorEntity.getReverberationEffectVolume(), true);
                } else {
                    reverberationEffectVolume_switch.setText("-");
                    effectorEntity.setReverberationEffectVolumeSymbol(false);
                    onReverberationEffectVolume(effectorEntity.getReverberationEffectVolume(), true);
                }
            }
        });
        //使用设置背景
        reverberationEffectVolume_turn_table.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        reverberationEffectVolume_turn_table.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int value = effectorEntity.getReverberationEffectVolume();
                value += angle * 4;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                effectorEntity.setReverberationEffectVolume(value);
                onReverberationEffectVolume(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int value = effectorEntity.getReverberationEffectVolume();
                value += angle;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                effectorEntity.setReverberationEffectVolume(value);
                onReverberationEffectVolume(value, true);
            }
        });

        View reverberationDirectVolumeOfSound = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        reverberationDirectVolumeOfSound.setOnClickListener(v -> {
                    if (safeKeyboard.isShow()) {
                        safeKeyboard.hideKeyboard();
                    }
                }
        );
        // The reverb direct volume page repeats the same sign switch and knob rules using its own
        // volume and sign.
        EffectTurnTableCombinationLayout reverberationDirectVolumeOfSound_turn_table = (EffectTurnTableCombinationLayout) reverberationDirectVolumeOfSound.findViewById(R.id.cl_turn);
        LinearLayout reverberationDirectVolumeOfSound_ll_layout = (LinearLayout) reverberationDirectVolumeOfSound.findViewById(R.id.ll_layout);
        TextView reverberationDirectVolumeOfSound_switch = (TextView) reverberationDirectVolumeOfSound.findViewById(R.id.effect_switch);
        reverberationDirectVolumeOfSound_ll_layout.setVisibility(View.VISIBLE);
        reverberationDirectVolumeOfSound_switch.setSelected(true);
        if (effectorEntity.isReverberationDirectVolumeOfSoundSymbol()) {
            reverberationDirectVolumeOfSound_switch.setText("+");
        } else {
            reverberationDirectVolumeOfSound_switch.setText("-");
        }
        reverberationDirectVolumeOfSound_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!effectorEntity.isReverberationDirectVolumeOfSoundSymbol()) {
                    reverberationDirectVolumeOfSound_switch.setText("+");
                    effectorEntity.setReverberationDirectVolumeOfSoundSymbol(true);
                    onReverberationDirectVolumeOfSound(effectorEntity.getReverberationDirectVolumeOfSound(), true);
                } else {
                    reverberationDirectVolumeOfSound_switch.setText("-");
                    effectorEntity.setReverberationDirectVolumeOfSoundSymbol(false);
                    onReverberationDirectVolumeOfSound(effectorEntity.getReverberationDirectVolumeOfSound(), true);
                }
            }
        });
        //使用设置背景
        reverberationDirectVolumeOfSound_turn_table.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        reverberationDirectVolumeOfSound_turn_table.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int value = effectorEntity.getReverberationDirectVolumeOfSound();
                value += angle * 4;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                effectorEntity.setReverberationDirectVolumeOfSound(value);
                onReverberationDirectVolumeOfSound(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int value = effectorEntity.getReverberationDirectVolumeOfSound();
                value += angle;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                effectorEntity.setReverberationDirectVolumeOfSound(value);
                onReverberationDirectVolumeOfSound(value, true);
            }
        });

        View reverberationHighPass = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        reverberationHighPass.setOnClickListener(v -> {
                    if (safeKeyboard.isShow()) {
                        safeKeyboard.hideKeyboard();
                    }
                }
        );
        EffectTurnTableCombinationLayout reverberationHighPass_turn_table = (EffectTurnTableCombinationLayout) reverberationHighPass.findViewById(R.id.cl_turn);
        reverberationHighPass_turn_table.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        reverberationHighPass_turn_table.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The stored frequency is turned back into an index with searchInsert, moved by
                // the angle and kept within 1..length-1, and the table entry at the new index is
                // stored. A big-knob angle of 1 therefore moves one table entry, and a small-knob
                // angle of 1 moves four.
                int index = HexConversionUtils.searchInsert(REVERBERATION_HIGH_PASS_VALUE, effectorEntity.getReverberationHighPass());
                index += angle * 4;
                if (index < 1) {
                    index = 1;
                } else if (index > REVERBERATION_HIGH_PASS_VALUE.length - 1) {
                    index = REVERBERATION_HIGH_PASS_VALUE.length - 1;
                }
                effectorEntity.setReverberationHighPass(REVERBERATION_HIGH_PASS_VALUE[index]);
                onReverberationHighPass(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int index = HexConversionUtils.searchInsert(REVERBERATION_HIGH_PASS_VALUE, effectorEntity.getReverberationHighPass());
                index += angle;
                if (index < 1) {
                    index = 1;
                } else if (index > REVERBERATION_HIGH_PASS_VALUE.length - 1) {
                    index = REVERBERATION_HIGH_PASS_VALUE.length - 1;
                }
                effectorEntity.setReverberationHighPass(REVERBERATION_HIGH_PASS_VALUE[index]);
                onReverberationHighPass(index, true);
            }
        });

        View reverberationLowPass = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        reverberationLowPass.setOnClickListener(v -> {
                    if (safeKeyboard.isShow()) {
                        safeKeyboard.hideKeyboard();
                    }
                }
        );
        EffectTurnTableCombinationLayout reverberationLowPass_turn_table = (EffectTurnTableCombinationLayout) reverberationLowPass.findViewById(R.id.cl_turn);
        reverberationLowPass_turn_table.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        reverberationLowPass_turn_table.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The low pass knobs step through their own table the same way and also never
                // reach index 0.
                int index = HexConversionUtils.searchInsert(REVERBERATION_LOW_PASS_VALUE, effectorEntity.getReverberationLowPass());
                index += angle * 4;
                if (index < 1) {
                    index = 1;
                } else if (index > REVERBERATION_LOW_PASS_VALUE.length - 1) {
                    index = REVERBERATION_LOW_PASS_VALUE.length - 1;
                }
                effectorEntity.setReverberationLowPass(REVERBERATION_LOW_PASS_VALUE[index]);
                onReverberationLowPass(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int index = HexConversionUtils.searchInsert(REVERBERATION_LOW_PASS_VALUE, effectorEntity.getReverberationLowPass());
                index += angle;
                if (index < 1) {
                    index = 1;
                } else if (index > REVERBERATION_LOW_PASS_VALUE.length - 1) {
                    index = REVERBERATION_LOW_PASS_VALUE.length - 1;
                }
                effectorEntity.setReverberationLowPass(REVERBERATION_LOW_PASS_VALUE[index]);
                onReverberationLowPass(index, true);
            }
        });

        View reverberationPreDelay = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        reverberationPreDelay.setOnClickListener(v -> {
                    if (safeKeyboard.isShow()) {
                        safeKeyboard.hideKeyboard();
                    }
                }
        );
        EffectTurnTableCombinationLayout reverberationPreDelay_turn_table = (EffectTurnTableCombinationLayout) reverberationPreDelay.findViewById(R.id.cl_turn);
        reverberationPreDelay_turn_table.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        reverberationPreDelay_turn_table.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The stored pre delay is halved into a step, clamped to 0..100 and stored
                // doubled, which is 0..200 ms. From 150 stored, step 75 with a big-knob angle of
                // 30 gives 105, clamped to 100 and stored as 200.
                int value = effectorEntity.getReverberationPreDelay();
                value = value / 2;
                value += angle * 4;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                effectorEntity.setReverberationPreDelay(value * 2);
                onReverberationPreDelay(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int value = effectorEntity.getReverberationPreDelay();
                value = value / 2;
                value += angle;
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }
                effectorEntity.setReverberationPreDelay(value * 2);
                onReverberationPreDelay(value, true);
            }
        });

        View reverberationTime = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        reverberationTime.setOnClickListener(v -> {
                    if (safeKeyboard.isShow()) {
                        safeKeyboard.hideKeyboard();
                    }
                }
        );
        EffectTurnTableCombinationLayout reverberationTime_turn_table = (EffectTurnTableCombinationLayout) reverberationTime.findViewById(R.id.cl_turn);
        reverberationTime_turn_table.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        reverberationTime_turn_table.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The entity holds reverb time in milliseconds at 62.5 ms per step. Dividing and
                // rounding turns it back into a step, so 500 ms gives step 8. The step is then
                // kept within 0..80, which is 0 to 5000 ms.
                int value = (int) Math.round(effectorEntity.getReverberationTime() / 62.5);
                value += angle * 4;
                if (value < 0) {
                    value = 0;
                } else if (value > 80) {
                    value = 80;
                }
                effectorEntity.setReverberationTime((int) (value * 62.5));
                onReverberationTime(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // Same rounding as the small knob. From step 8, a big-knob angle of -10 gives -2,
                // which is clamped to 0 and stores 0 ms.
                int value = (int) Math.round(effectorEntity.getReverberationTime() / 62.5);
                value += angle;
                if (value < 0) {
                    value = 0;
                } else if (value > 80) {
                    value = 80;
                }
                effectorEntity.setReverberationTime((int) (value * 62.5));
                onReverberationTime(value, true);
            }
        });

        // The add order defines the page positions 0..12 that setSelectTab and the focus listeners
        // use. Changing it without changing those numbers would show the wrong knob for a row.
        mViewList.add(echoEffect);
        mViewList.add(echoReachesVolumeOfSound);
        mViewList.add(echoPreDelay);
        mViewList.add(echoDelayTime);
        mViewList.add(echoRepetitionRate);
        mViewList.add(echoRightChannelPreDelay);
        mViewList.add(echoRightChannelDelay);
        mViewList.add(reverberationEffectVolume);
        mViewList.add(reverberationDirectVolumeOfSound);
        mViewList.add(reverberationHighPass);
        mViewList.add(reverberationLowPass);
        mViewList.add(reverberationPreDelay);
        mViewList.add(reverberationTime);

    }

    /**
     * Handles clicks on the space area, the parameter rows, the left panel, the keyboard container
     * and the view bound by the numeric id.
     */
    @OnClick({R2.id.space, R2.id.tv_echo_effect_volume, R2.id.tv_echo_reaches_volume_of_sound, R2.id.tv_echo_pre_delay, R2.id.tv_echo_delay_time, R2.id.tv_echo_repetition_rate, R2.id.tv_echo_right_channel_pre_delay, R2.id.tv_echo_right_channel_delay, R2.id.tv_reverberation_effect_volume, R2.id.tv_reverberation_direct_volume_of_sound, R2.id.tv_reverberation_high_pass, R2.id.tv_reverberation_low_pass, 2674, R2.id.dialog_fragment_left, R2.id.keyboard_place, R2.id.tv_reverberation_pre_delay, R2.id.tv_reverberation_time})
    public void onClickView(View view) {
        int id = view.getId();
        // While the SafeKeyboard is showing, any click here only hides it. The tap does not also
        // dismiss or change the selection.
        if (null != safeKeyboard && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
        } else {
            if (id == R.id.space || id == R.id.microphone_left_layout) {
                // A tap on the space view with the keyboard hidden dismisses. The overridden
                // dismiss still applies its keyboard check before closing.
                dismiss();
            } else if (id == R.id.dialog_fragment_left || id == R.id.keyboard_place) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            } else if (id == R.id.tv_echo_effect_volume) {
                // Row clicks pass the row, not its field, so setSelectTab changes the page and the
                // highlight without selecting any text.
                setSelectTab(view, 0);
            } else if (id == R.id.tv_echo_reaches_volume_of_sound) {
                setSelectTab(view, 1);
            } else if (id == R.id.tv_echo_pre_delay) {
                setSelectTab(view, 2);
            } else if (id == R.id.tv_echo_delay_time) {
                setSelectTab(view, 3);
            } else if (id == R.id.tv_echo_repetition_rate) {
                setSelectTab(view, 4);
            } else if (id == R.id.tv_echo_right_channel_pre_delay) {
                setSelectTab(view, 5);
            } else if (id == R.id.tv_echo_right_channel_delay) {
                setSelectTab(view, 6);
            } else if (id == R.id.tv_reverberation_effect_volume) {
                setSelectTab(view, 7);
            } else if (id == R.id.tv_reverberation_direct_volume_of_sound) {
                setSelectTab(view, 8);
            } else if (id == R.id.tv_reverberation_high_pass) {
                setSelectTab(view, 9);
            } else if (id == R.id.tv_reverberation_low_pass) {
                setSelectTab(view, 10);
            } else if (id == R.id.tv_reverberation_pre_delay) {
                setSelectTab(view, 11);
            } else if (id == R.id.tv_reverberation_time) {
                setSelectTab(view, 12);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Errors from unbind are caught and printed, so teardown still sets ignoreCondition and
        // calls super.
        try {
            if (null != unbinder) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Lets any dismiss after the view is gone close the dialog without going through the
        // keyboard check.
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
        // onDialogDismiss is sent from onDetach, after the fragment leaves its activity. The
        // listener is then dropped, so a later onDetach sends nothing.
        if (null != mListener) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    private void init() {
        // Returns before filling any field when no activity is attached.
        MajorActivity context = (MajorActivity) getActivity();
        if (context == null) {
            return;
        }
        // Every call passes false, so the fields show the entity's values without calling the
        // listener. Values are first turned into the steps the on... methods take: doubled delays
        // are halved, frequencies become table indexes, and reverb time is divided by 62.5 and
        // rounded.
        onEchoEffectVolume(effectorEntity.getEchoEffectVolume(), false);
        onReverberationEffectVolume(effectorEntity.getReverberationEffectVolume(), false);
        onEchoReachesVolumeOfSound(effectorEntity.getEchoReachesVolumeOfSound(), false);
        onReverberationDirectVolumeOfSound(effectorEntity.getReverberationDirectVolumeOfSound(), false);
        onEchoPreDelay(effectorEntity.getEchoPreDelay() / 2, false);
        onEchoDelayTime(effectorEntity.getEchoDelayTime() / 2, false);
        onEchoRepetitionRate(effectorEntity.getEchoRepetitionRate(), false);
        onEchoRightChannelPreDelay(effectorEntity.getEchoRightChannelPreDelay(), false);
        onEchoRightChannelDelay(effectorEntity.getEchoRightChannelDelay(), false);
        onReverberationHighPass(HexConversionUtils.searchInsert(REVERBERATION_HIGH_PASS_VALUE, effectorEntity.getReverberationHighPass()), false);
        onReverberationLowPass(HexConversionUtils.searchInsert(REVERBERATION_LOW_PASS_VALUE, effectorEntity.getReverberationLowPass()), false);
        onReverberationPreDelay(effectorEntity.getReverberationPreDelay() / 2, false);
        onReverberationTime((int) Math.round(effectorEntity.getReverberationTime() / 62.5), false);
    }

    /**
     * Each on... method takes a step value, turns it into its display unit, rewrites its field,
     * and calls the listener only when isWrite is true. Here the step is the percent itself, shown
     * as, for example, "42 %" and sent with the entity's sign.
     */
    private void onEchoEffectVolume(int index, boolean isWrite) {
        tvEchoEffectVolume.setText(String.valueOf(index).concat(" ").concat("%"));
        if (!isWrite) {
            return;
        }
        if (mListener != null) {
            mListener.onEchoEffectVolume(index, effectorEntity.isEchoEffectVolumeSymbol());
        }
    }

    /**
     * Same as the echo effect volume, but sent with the reverb effect sign.
     */
    private void onReverberationEffectVolume(int index, boolean isWrite) {
        tvReverberationEffectVolume.setText(String.valueOf(index).concat(" ").concat("%"));
        if (!isWrite) {
            return;
        }
        if (mListener != null) {
            mListener.onReverberationEffectVolume(index, effectorEntity.isReverberationEffectVolumeSymbol());
        }
    }

    /**
     * Shows the percent and sends it with the echo direct-volume sign.
     */
    private void onEchoReachesVolumeOfSound(int index, boolean isWrite) {
        tvEchoReachesVolumeOfSound.setText(String.valueOf(index).concat(" ").concat("%"));
        if (!isWrite) {
            return;
        }
        if (mListener != null) {
            mListener.onEchoReachesVolumeOfSound(index, effectorEntity.isEchoReachesVolumeOfSoundSymbol());
        }
    }

    /**
     * Shows the percent and sends it with the reverb direct-volume sign.
     */
    private void onReverberationDirectVolumeOfSound(int index, boolean isWrite) {
        tvReverberationDirectVolumeOfSound.setText(String.valueOf(index).concat(" ").concat("%"));
        if (!isWrite) {
            return;
        }
        if (mListener != null) {
            mListener.onReverberationDirectVolumeOfSound(index, effectorEntity.isReverberationDirectVolumeOfSoundSymbol());
        }
    }

    private void onEchoPreDelay(int index, boolean isWrite) {
        // The parameter is a step in 2 ms units. Doubling gives the milliseconds shown and sent,
        // so step 50 becomes "100 ms" and 100.
        index = index * 2;
        tvEchoPreDelay.setText(String.valueOf(index).concat(" ").concat("ms"));
        if (!isWrite) {
            return;
        }
        if (mListener != null) {
            mListener.onEchoPreDelay(index);
        }
    }

    private void onEchoDelayTime(int index, boolean isWrite) {
        // The largest step, 250, becomes 500, shown as "500 ms" and sent as 500.
        index = index * 2;
        tvEchoDelayTime.setText(String.valueOf(index).concat(" ").concat("ms"));
        if (!isWrite) {
            return;
        }
        if (mListener != null) {
            mListener.onEchoDelayTime(index);
        }
    }

    private void onReverberationHighPass(int index, boolean isWrite) {
        // Caps the index at the last table entry before the lookup. The listener receives the
        // frequency as a double, and String.valueOf prints a whole-number entry with ".0".
        index = index > REVERBERATION_HIGH_PASS_VALUE.length - 1 ? REVERBERATION_HIGH_PASS_VALUE.length - 1 : index;
        double reverberationHighPass = REVERBERATION_HIGH_PASS_VALUE[index];
        tvReverberationHighPass.setText(String.valueOf(reverberationHighPass).concat(" ").concat("Hz"));
        if (!isWrite) {
            return;
        }
        if (mListener != null) {
            mListener.onReverberationHighPass(reverberationHighPass);
        }
    }

    private void onReverberationLowPass(int index, boolean isWrite) {
        // The same upper cap as the high pass, written as >= length. The frequency, not the index,
        // is shown and sent.
        index = index >= REVERBERATION_LOW_PASS_VALUE.length ? REVERBERATION_LOW_PASS_VALUE.length - 1 : index;
        double reverberationLowPass = REVERBERATION_LOW_PASS_VALUE[index];
        tvReverberationLowPass.setText(String.valueOf(reverberationLowPass).concat(" ").concat("Hz"));
        if (!isWrite) {
            return;
        }
        if (mListener != null) {
            mListener.onReverberationLowPass(reverberationLowPass);
        }
    }

    private void onEchoRepetitionRate(int index, boolean isWrite) {
        // Shown with a percent suffix and sent as the same integer.
        tvEchoRepetitionRate.setText(String.valueOf(index).concat(" ").concat("%"));
        if (!isWrite) {
            return;
        }
        if (mListener != null) {
            mListener.onEchoRepetitionRate(index);
        }
    }

    private void onEchoRightChannelPreDelay(int index, boolean isWrite) {
        // Sent unchanged. The field text uses a "%" suffix.
        tvEchoRightChannelPreDelay.setText(String.valueOf(index).concat(" ").concat("%"));
        if (!isWrite) {
            return;
        }
        if (mListener != null) {
            mListener.onEchoRightChannelPreDelay(index);
        }
    }

    private void onReverberationPreDelay(int index, boolean isWrite) {
        // Step 100, the largest, becomes 200, shown as "200 ms" and sent as 200.
        index = index * 2;
        tvReverberationPreDelay.setText(String.valueOf(index).concat(" ").concat("ms"));
        if (!isWrite) {
            return;
        }
        if (mListener != null) {
            mListener.onReverberationPreDelay(index);
        }
    }

    private void onReverberationTime(int index, boolean isWrite) {
        // The listener gets the exact multiple of 62.5 as a double. Step 3 gives 187.5 here, while
        // the entity holds 187 after its int cast.
        double reverberationTime = index * 62.5;
        tvReverberationTime.setText(String.valueOf(reverberationTime).concat(" ").concat("ms"));
        if (!isWrite) {
            return;
        }
        if (mListener != null) {
            mListener.onReverberationTime(reverberationTime);
        }
    }

    private void onEchoRightChannelDelay(int index, boolean isWrite) {
        // The only on... method that may show and send a negative value, down to -50.
        tvEchoRightChannelDelay.setText(String.valueOf(index).concat(" ").concat("%"));
        if (!isWrite) {
            return;
        }
        if (mListener != null) {
            mListener.onEchoRightChannelDelay(index);
        }
    }

    @Override
    public float getSizeInDp() {
        // Tells AndroidAutoSize to scale from a 1920 dp width, the same figure that onResume and
        // onConfigurationChanged pass directly.
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
