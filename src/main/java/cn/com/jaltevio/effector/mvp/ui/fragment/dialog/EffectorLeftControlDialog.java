/*
 * Shows a full-screen dialog for editing thirteen echo and reverberation settings held in one
 * EffectorEntity. Each setting has a text field, typed on an in-app SafeKeyboard, and a pager page
 * with a small and a big turntable. onActivityCreated binds the views and builds the keyboard, and
 * then every onStart fills the fields from the entity and rebuilds the thirteen pages, so the
 * entity must arrive through newInstance before the dialog is shown. A committed text field or a
 * turntable turn clamps the value, writes it into the entity and hands it to a per-setting on...
 * method. That method formats the field and, when asked, forwards the value in its real unit to
 * the registered OnFragmentInteractionListener. Page index 0..12 is shared by mViewList,
 * setSelectTab and the focus handlers, so all three must keep the same order.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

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
import cn.com.jaltevio.effector.mvp.model.entity.EffectorEntity;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.effector.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.com.jaltevio.effector.mvp.ui.widgets.NoSlipViewPager;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Controller for special effects.
 */
public class EffectorLeftControlDialog extends DialogFragment implements CustomAdapt {
    /**
     * Bundle key under which newInstance stores the entity and onCreate reads it back; the two
     * must use the same key.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Host card handed to the SafeKeyboard constructor. Its id is also in onClickView's click set,
     * where a tap on it only hides the keyboard.
     */
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;
    /**
     * Panel view handed to SafeKeyboard as its last constructor argument. Its id is in the click
     * set too, and a tap on it hides the keyboard without dismissing.
     */
    @BindView(R2.id.dialog_fragment_left)
    LinearLayout cvPanel;
    /**
     * Root constraint layout of the panel, also handed to SafeKeyboard when it is built in
     * onActivityCreated.
     */
    @BindView(R2.id.effect_left_layout)
    ConstraintLayout effectLayout;

    /**
     * Row containers, one per setting, whose selected state marks which pager page is current.
     * noSelectTab clears all thirteen and setSelectTab then selects exactly one. Their ids are
     * also in onClickView's click set, which maps each row to its page index.
     */
    @BindView(R2.id.tv_reverberation_effect_volume)
    ViewGroup trReverberationEffectVolume;
    @BindView(R2.id.tv_reverberation_direct_volume_of_sound)
    ViewGroup trReverberationDirectVolumeOfSound;
    @BindView(R2.id.tv_reverberation_high_pass)
    ViewGroup trReverberationHighPass;
    @BindView(R2.id.tv_reverberation_low_pass)
    ViewGroup trReverberationLowPass;
    @BindView(R2.id.tv_reverberation_pre_delay)
    ViewGroup trReverberationPreDelay;
    @BindView(R2.id.tv_reverberation_time)
    ViewGroup trReverberationTime;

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
    @BindView(R2.id.tv_echo_right_channel_pre_delay)
    ViewGroup trEchoRightChannelPreDelay;
    @BindView(R2.id.tv_echo_right_channel_delay)
    ViewGroup trEchoRightChannelDelay;

    /**
     * Value fields, all thirteen registered with SafeKeyboard. Each shows the current value with
     * its unit, and its focus listener in initView commits any typed text when focus leaves the
     * field.
     */
    @BindView(R2.id.tv_reverberation_effect_volume_value)
    EditText tvReverberationEffectVolume;
    @BindView(R2.id.tv_reverberation_direct_volume_of_sound_value)
    EditText tvReverberationDirectVolumeOfSound;
    @BindView(R2.id.tv_reverberation_high_pass_value)
    EditText tvReverberationHighPass;
    @BindView(R2.id.tv_reverberation_low_pass_value)
    EditText tvReverberationLowPass;
    @BindView(R2.id.tv_reverberation_pre_delay_value)
    EditText tvReverberationPreDelay;
    @BindView(R2.id.tv_reverberation_time_value)
    EditText tvReverberationTime;

    @BindView(R2.id.tv_echo_effect_volume_value)
    EditText tvEchoEffectVolume;
    @BindView(R2.id.tv_echo_reaches_volume_of_sound_value)
    EditText tvEchoReachesVolumeOfSound;
    @BindView(R2.id.tv_echo_pre_delay_value)
    EditText tvEchoPreDelay;
    @BindView(R2.id.tv_echo_delay_time_value)
    EditText tvEchoDelayTime;
    @BindView(R2.id.tv_echo_repetition_rate_value)
    EditText tvEchoRepetitionRate;
    @BindView(R2.id.tv_echo_right_channel_pre_delay_value)
    EditText tvEchoRightChannelPreDelay;
    @BindView(R2.id.tv_echo_right_channel_delay_value)
    EditText tvEchoRightChannelDelay;

    /**
     * Pager that shows one turntable page per setting. Only setSelectTab moves it, with
     * setCurrentItem, and its adapter is rebuilt on every initView.
     */
    @BindView(R2.id.vp_turn_control)
    NoSlipViewPager mViewPager;
    /**
     * Handle returned by ButterKnife.bind in onActivityCreated; onDestroyView releases it so the
     * bound fields stop pointing at dead views.
     */
    private Unbinder unbinder;
    /**
     * Receiver of every committed change and of onDialogDismiss. It is not kept in the arguments,
     * so after the fragment is recreated it stays null until setListener is called again. Each
     * notify method checks it for null first.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Built once per fragment instance in the first onActivityCreated. setSelectTab and the page
     * click handlers use it without a null check, so they depend on onActivityCreated having run
     * before onStart calls initView.
     */
    private SafeKeyboard safeKeyboard;
    /**
     * Adapter over mViewList, created anew in each initView. setSelectTab calls
     * notifyDataSetChanged on it, so it must exist before the first setSelectTab.
     */
    private PagerAdapter mPagerAdapter;
    /**
     * The thirteen turntable pages, in the same order as the page indices used by setSelectTab, so
     * index 0 is echo effect volume and index 12 is reverberation time.
     */
    private List<View> mViewList;

    /**
     * Working state for all thirteen settings, read and written by every handler. It stores
     * percentages as they are, pre-delays and delay time in milliseconds (always even here), high
     * and low pass as table entries, and reverberation time as whole milliseconds.
     */
    private EffectorEntity effectorEntity;
    /**
     * Lets the overridden Dialog.dismiss skip the keyboard check once. onCreate sets it to false,
     * onDestroyView sets it to true, and dismiss resets it to false when it uses it.
     */
    private boolean ignoreCondition;

    /**
     * Per-field edit flags. A flag turns true when its field gains focus and false when focus
     * leaves, and only a loss of focus while the flag is true commits the typed text.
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
     * Fragments need a public no-argument constructor so the system can recreate them; all state
     * comes through the arguments set in newInstance.
     */
    public EffectorLeftControlDialog() {
    }

    /**
     * The listener has to be set again after any recreation, since it lives only in this field.
     */
    public void setListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Intended way to create the dialog. The entity goes into the arguments Bundle, and onCreate
     * reads back whatever getSerializable returns and works on that object.
     */
    public static EffectorLeftControlDialog newInstance(EffectorEntity param1) {
        EffectorLeftControlDialog fragment = new EffectorLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the entity, applies the left full-screen dialog theme with no title, and clears
     * ignoreCondition. If the arguments hold no entity, effectorEntity stays null and init would
     * fail on its first getter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            effectorEntity = (EffectorEntity) getArguments().getSerializable(ARG_PARAM1);
        }
        // setStyle must run here, before onCreateDialog, because getTheme in onCreateDialog
        // returns the style chosen now.
        setStyle(STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        ignoreCondition = false;
    }

    /**
     * Builds a plain Dialog on the activity with the chosen theme and overrides dismiss, so back
     * presses and outside taps close an open keyboard first. A second dismiss then closes the
     * dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // Set by onDestroyView. Once the view is gone, the dismiss goes through at once
                // without asking the keyboard, and the flag is cleared for the next use.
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

    /**
     * Inflates the panel layout without attaching it. DialogFragment later sets this view as the
     * dialog's content, and that is why binding waits until onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.effect_dialog_fragment_left_effector_control_panel, container, false);
    }

    /**
     * Configures the dialog window and binds the views. super.onActivityCreated must come first,
     * because DialogFragment there puts the inflated view into the dialog, and
     * ButterKnife.bind(this, dialog) looks the views up through the dialog.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // Keeps the system soft keyboard hidden, since values are typed on SafeKeyboard.
                // Adjust-pan shifts the window rather than resizing it when input shows.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                // -1 is MATCH_PARENT for both width and height, which makes the window fill the
                // screen.
                window.setLayout(-1, -1);
                WindowManager.LayoutParams windowParams = window.getAttributes();
                // No dimming behind the dialog and, on the next line, a fully transparent
                // background, so only the panel layout is visible.
                windowParams.dimAmount = 0.0F;
                window.setAttributes(windowParams);
                window.setBackgroundDrawable(new ColorDrawable(0));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binding here fills every @BindView field and wires the @OnClick set. The
                // keyboard construction below needs keyboardContainer, effectLayout and cvPanel to
                // be bound already.
                unbinder = ButterKnife.bind(this, dialog);
                // The keyboard is built only once per fragment instance. A later onActivityCreated
                // keeps it and only registers the freshly bound fields with it again.
                if (null == safeKeyboard) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer,
                            R.layout.effect_layout_keyboard_containor, R.id.safe_keyboard_letter,
                            effectLayout, cvPanel);
                }
                // Registers all thirteen value fields with SafeKeyboard, echo fields first and
                // then reverberation fields.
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
    }

    /**
     * initView runs on every onStart, not once, so the fields are refilled from the entity and the
     * pages, listeners and adapter are all rebuilt each time the dialog becomes visible again.
     */
    @Override
    public void onStart() {
        super.onStart();
        initView();
    }

    /**
     * Applies AutoSize density conversion when the dialog resumes, first the global one and then
     * one based on this class's CustomAdapt values, a 1920 dp width.
     */
    @Override
    public void onResume() {
        super.onResume();
        AutoSizeCompat.autoConvertDensityOfGlobal(this.getResources());
        AutoSizeCompat.autoConvertDensity(this.getResources(), this.getSizeInDp(), this.isBaseOnWidth());
    }

    /**
     * Only a switch to landscape reapplies the AutoSize density, through the activity, using the
     * same 1920 dp width base; portrait changes leave the density as it is.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), this.getSizeInDp(), this.isBaseOnWidth());
        }
    }


    /**
     * The order of steps matters. init writes the entity's values into the fields without
     * notifying, initEdit attaches the focus listeners, and setTurn fills mViewList. Only then is
     * the adapter created, since getCount reads mViewList, and setSelectTab comes last because it
     * calls notifyDataSetChanged on the adapter.
     */
    private void initView() {
        init();
        initEdit();
        setTurn();

        mPagerAdapter = new PagerAdapter() {
            //getCount:    Returns the number of pages
            @Override
            public int getCount() {
                // Thirteen after setTurn, one page per setting.
                return mViewList.size();
            }

            //instantiateItem:    Adds the page view to the container
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Adds the prebuilt page itself and returns it as the key; isViewFromObject relies
                // on the key being the same object as the view.
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            //destroyItem:    Removes the page view from the container
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page from the pager but keeps it in mViewList, so instantiateItem
                // can add the same view again later.
                container.removeView(mViewList.get(position));
            }

            //isViewFromObject:    Whether the page view belongs to the given key object
            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are their own keys, so identity comparison is enough.
                return view == object;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // Opens on page 0, echo effect volume, with its row selected and its text selected.
        setSelectTab(tvEchoEffectVolume, 0);
    }

    /**
     * Attaches one focus listener per value field. Each listener follows the same pattern: gaining
     * focus selects the field's page, and losing focus parses the text, clamps it, writes the
     * entity and calls the matching on... method with notifying switched on. The page index passed
     * to setSelectTab must match the page's position in mViewList.
     */
    private void initEdit() {
        tvEchoEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // First focus after an idle state moves the pager to this page and arms the
                // commit. Focus arriving while the flag is already true falls to the last branch
                // and disarms it instead.
                if (!isEchoEffectVolumeInput && hasFocus) {
                    setSelectTab(v, 0);
                    isEchoEffectVolumeInput = true;
                } else if (isEchoEffectVolumeInput && !hasFocus) {
                    // Worked example: text 120 gives 120, which is clamped to 100, so the entity
                    // stores 100, the field shows "100 %" and the listener gets 100 together with
                    // the entity's sign flag.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoEffectVolume.getText().toString());
                    if (value < 0) {
                        value = 0;
                    } else if (value > 100) {
                        value = 100;
                    }

                    effectorEntity.setEchoEffectVolume(value);
                    onEchoEffectVolume(value, true);

                    isEchoEffectVolumeInput = false;
                } else {
                    // Covers both focus gained while armed and focus lost while not armed. The
                    // flag is reset and nothing is committed.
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
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoReachesVolumeOfSound.getText().toString());
                    if (value < 0) {
                        value = 0;
                    } else if (value > 100) {
                        value = 100;
                    }

                    effectorEntity.setEchoReachesVolumeOfSound(value);
                    onEchoReachesVolumeOfSound(value, true);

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
                    // The cast applies before the division, so the number is truncated and then
                    // halved as an integer. Text 9 gives 9 / 2 = 4 steps, the entity stores 8 and
                    // the field shows 8 ms. Text 300 gives 150, which is clamped to 125 steps and
                    // stored as 250.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoPreDelay.getText().toString()) / 2;
                    if (value < 0) {
                        value = 0;
                    } else if (value > 125) {
                        value = 125;
                    }

                    effectorEntity.setEchoPreDelay(value * 2);
                    onEchoPreDelay(value, true);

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
                    // The division here is on the double, before the cast. Text 9.8 gives 4.9,
                    // which truncates to 4 steps, is stored as 8 and shown as 8 ms. The 250-step
                    // cap stores at most 500.
                    int value = (int) (EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoDelayTime.getText().toString()) / 2);
                    if (value < 0) {
                        value = 0;
                    } else if (value > 250) {
                        value = 250;
                    }

                    effectorEntity.setEchoDelayTime(value * 2);
                    onEchoDelayTime(value, true);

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
                    // Repetition rate is kept in 0..90 and stored and shown unscaled.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoRepetitionRate.getText().toString());
                    if (value < 0) {
                        value = 0;
                    } else if (value > 90) {
                        value = 90;
                    }

                    effectorEntity.setEchoRepetitionRate(value);
                    onEchoRepetitionRate(value, true);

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
                    // Right-channel pre-delay is kept in 0..50 and stored unscaled.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoRightChannelPreDelay.getText().toString());
                    if (value < 0) {
                        value = 0;
                    } else if (value > 50) {
                        value = 50;
                    }

                    effectorEntity.setEchoRightChannelPreDelay(value);
                    onEchoRightChannelPreDelay(value, true);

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
                    // The only setting here that allows negative values, with a range of -50..50.
                    // Text -80 is clamped to -50.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoRightChannelDelay.getText().toString());
                    if (value < -50) {
                        value = -50;
                    } else if (value > 50) {
                        value = 50;
                    }

                    effectorEntity.setEchoRightChannelDelay(value);
                    onEchoRightChannelDelay(value, true);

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
                    // Same as echo effect volume: kept in 0..100 and sent with the reverberation
                    // effect sign flag.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationEffectVolume.getText().toString());
                    if (value < 0) {
                        value = 0;
                    } else if (value > 100) {
                        value = 100;
                    }

                    effectorEntity.setReverberationEffectVolume(value);
                    onReverberationEffectVolume(value, true);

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
                    // Kept in 0..100 and sent with the direct-sound sign flag.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationDirectVolumeOfSound.getText().toString());
                    if (value < 0) {
                        value = 0;
                    } else if (value > 100) {
                        value = 100;
                    }

                    effectorEntity.setReverberationDirectVolumeOfSound(value);
                    onReverberationDirectVolumeOfSound(value, true);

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
                    // The typed frequency is turned into an index into REVERBERATION_HIGH_PASS_VALUE.
                    // It is clamped to 1..length-1, so index 0 is never picked
                    // here. The entity stores the table entry, and the display method receives the
                    // index.
                    int value = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationHighPass.getText().toString()));
                    if (value < 1) {
                        value = 1;
                    } else if (value > EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1) {
                        value = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
                    }

                    effectorEntity.setReverberationHighPass(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[value]);
                    onReverberationHighPass(value, true);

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
                    // Same table lookup as high pass, but on REVERBERATION_LOW_PASS_VALUE. The
                    // index is clamped to 1..length-1, the entity stores the table entry and
                    // onReverberationLowPass gets the index.
                    int value = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationLowPass.getText().toString()));
                    if (value < 1) {
                        value = 1;
                    } else if (value > EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1) {
                        value = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
                    }

                    effectorEntity.setReverberationLowPass(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[value]);
                    onReverberationLowPass(value, true);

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
                    // Integer steps of 2 ms, as for the echo pre-delay, with a cap of 100 steps.
                    // Text 250 gives 125, which is clamped to 100 and stored as 200.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationPreDelay.getText().toString()) / 2;
                    if (value < 0) {
                        value = 0;
                    } else if (value > 100) {
                        value = 100;
                    }

                    effectorEntity.setReverberationPreDelay(value * 2);
                    onReverberationPreDelay(value, true);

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
                    // The text is divided by 62.5 and truncated to a step. Text 1030 gives 16.48,
                    // so step 16, stored as 1000 and shown as 1000.0 ms. The cap of 80 steps is
                    // 5000 ms.
                    int value = (int) (EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationTime.getText().toString()) / 62.5);
                    if (value < 0) {
                        value = 0;
                    } else if (value > 80) {
                        value = 80;
                    }

                    // The int cast drops half milliseconds. Text 190 gives step 3, and the entity
                    // stores 187 while the listener receives 187.5.
                    effectorEntity.setReverberationTime((int) (value * 62.5));
                    onReverberationTime(value, true);

                    isReverberationTimeInput = false;
                } else {
                    isReverberationTimeInput = false;
                }
            }
        });

    }

    /**
     * Moves the pager to the given page, then selects only that page's row. Any index outside
     * 0..12 leaves the pager and rows as they are, but the text, focus and adapter steps below
     * still run.
     */
    private void setSelectTab(View view, int index) {
        if (index == 0) {
            mViewPager.setCurrentItem(0);
            noSelectTab();
            trEchoEffectVolume.setSelected(true);
        } else if (index == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trEchoReachesVolumeOfSound.setSelected(true);
        } else if (index == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trEchoPreDelay.setSelected(true);
        } else if (index == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trEchoDelayTime.setSelected(true);
        } else if (index == 4) {
            mViewPager.setCurrentItem(4);
            noSelectTab();
            trEchoRepetitionRate.setSelected(true);
        } else if (index == 5) {
            mViewPager.setCurrentItem(5);
            noSelectTab();
            trEchoRightChannelPreDelay.setSelected(true);
        } else if (index == 6) {
            mViewPager.setCurrentItem(6);
            noSelectTab();
            trEchoRightChannelDelay.setSelected(true);
        } else if (index == 7) {
            mViewPager.setCurrentItem(7);
            noSelectTab();
            trReverberationEffectVolume.setSelected(true);
        } else if (index == 8) {
            mViewPager.setCurrentItem(8);
            noSelectTab();
            trReverberationDirectVolumeOfSound.setSelected(true);
        } else if (index == 9) {
            mViewPager.setCurrentItem(9);
            noSelectTab();
            trReverberationHighPass.setSelected(true);
        } else if (index == 10) {
            mViewPager.setCurrentItem(10);
            noSelectTab();
            trReverberationLowPass.setSelected(true);
        } else if (index == 11) {
            mViewPager.setCurrentItem(11);
            noSelectTab();
            trReverberationPreDelay.setSelected(true);
        } else if (index == 12) {
            mViewPager.setCurrentItem(12);
            noSelectTab();
            trReverberationTime.setSelected(true);
        }

        // Selecting the whole text lets the next typed digits replace the old value rather than
        // add to it.
        if (view instanceof EditText) {
            ((EditText) view).setSelectAllOnFocus(true);
            ((EditText) view).selectAll();
        }

        // With the keyboard open, the view is made focusable and takes focus. For a value field
        // this moves typing to it and arms its focus listener; callers pass either a value field
        // or a row container.
        if (safeKeyboard.isShow()) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.requestFocusFromTouch();
        }

        // Makes the pager re-check its pages after the page change.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears all thirteen rows; setSelectTab calls it before selecting exactly one row.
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
     * Builds the thirteen turntable pages in mViewList's fixed order. On each page a tap closes
     * the keyboard, and the small turntable moves the value four times as far per callback unit as
     * the big one. The four volume settings also get a +/- switch that flips the entity's sign
     * flag.
     */
    private void setTurn() {
        mViewList = new ArrayList<>();
        LayoutInflater inflate = getLayoutInflater();

        // Inflated with no parent, because the pager adapter attaches and detaches each page
        // itself.
        View echoEffectVolume = inflate.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        // A tap on empty page space closes SafeKeyboard if it is open. Every page gets the same
        // handler.
        echoEffectVolume.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout echoEffectVolumeTurnTableCombinationLayout = echoEffectVolume.findViewById(R.id.cl_turn);
        LinearLayout echoEffectVolumeLinearLayout = echoEffectVolume.findViewById(R.id.ll_layout);
        TextView echoEffectVolumeSwitchTextView = echoEffectVolume.findViewById(R.id.effect_switch);
        // Only the four volume pages show the sign row. The other pages leave ll_layout as the
        // layout defines it.
        echoEffectVolumeLinearLayout.setVisibility(View.VISIBLE);
        echoEffectVolumeSwitchTextView.setSelected(true);
        // The switch label starts from the entity's sign flag: "+" when it is true and "-" when it
        // is false.
        if (effectorEntity.isEchoEffectVolumeSymbol()) {
            echoEffectVolumeSwitchTextView.setText("+");
        } else {
            echoEffectVolumeSwitchTextView.setText("-");
        }
        // Flips the sign flag, updates the label and resends the unchanged magnitude, so the
        // listener receives the same value with the new sign.
        echoEffectVolumeSwitchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!effectorEntity.isEchoEffectVolumeSymbol()) {
                    echoEffectVolumeSwitchTextView.setText("+");
                    effectorEntity.setEchoEffectVolumeSymbol(true);
                    onEchoEffectVolume(effectorEntity.getEchoEffectVolume(), true);
                } else {
                    echoEffectVolumeSwitchTextView.setText("-");
                    effectorEntity.setEchoEffectVolumeSymbol(false);
                    onEchoEffectVolume(effectorEntity.getEchoEffectVolume(), true);
                }
            }
        });
        echoEffectVolumeTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        // Both callbacks add a signed step count to the stored value and then clamp, write and
        // notify, just as a committed text edit does.
        echoEffectVolumeTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // Small turntable: stored 50 with value 1 gives 54, and with value -20 gives -30,
                // which is clamped to 0.
                int newValue = effectorEntity.getEchoEffectVolume() + value * 4;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 100) {
                    newValue = 100;
                }
                effectorEntity.setEchoEffectVolume(newValue);
                onEchoEffectVolume(newValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                // Big turntable moves one unit per callback unit: 50 with value 1 gives 51.
                int newValue = effectorEntity.getEchoEffectVolume() + value;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 100) {
                    newValue = 100;
                }
                effectorEntity.setEchoEffectVolume(newValue);
                onEchoEffectVolume(newValue, true);
            }
        });

        // Page for the echo's direct-sound level, built the same way as the echo effect volume
        // page, with a sign switch and a range of 0..100.
        View echoReachesVolumeOfSound = inflate.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        echoReachesVolumeOfSound.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout echoReachesVolumeOfSoundTurnTableCombinationLayout = echoReachesVolumeOfSound.findViewById(R.id.cl_turn);
        LinearLayout echoReachesVolumeOfSoundLinearLayout = echoReachesVolumeOfSound.findViewById(R.id.ll_layout);
        TextView echoReachesVolumeOfSoundSwitchTextView = echoReachesVolumeOfSound.findViewById(R.id.effect_switch);
        echoReachesVolumeOfSoundLinearLayout.setVisibility(View.VISIBLE);
        echoReachesVolumeOfSoundSwitchTextView.setSelected(true);
        if (effectorEntity.isEchoReachesVolumeOfSoundSymbol()) {
            echoReachesVolumeOfSoundSwitchTextView.setText("+");
        } else {
            echoReachesVolumeOfSoundSwitchTextView.setText("-");
        }
        echoReachesVolumeOfSoundSwitchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!effectorEntity.isEchoReachesVolumeOfSoundSymbol()) {
                    echoReachesVolumeOfSoundSwitchTextView.setText("+");
                    effectorEntity.setEchoReachesVolumeOfSoundSymbol(true);
                    onEchoReachesVolumeOfSound(effectorEntity.getEchoReachesVolumeOfSound(), true);
                } else {
                    echoReachesVolumeOfSoundSwitchTextView.setText("-");
                    effectorEntity.setEchoReachesVolumeOfSoundSymbol(false);
                    onEchoReachesVolumeOfSound(effectorEntity.getEchoReachesVolumeOfSound(), true);
                }
            }
        });
        echoReachesVolumeOfSoundTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        echoReachesVolumeOfSoundTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                int newValue = effectorEntity.getEchoReachesVolumeOfSound() + value * 4;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 100) {
                    newValue = 100;
                }
                effectorEntity.setEchoReachesVolumeOfSound(newValue);
                onEchoReachesVolumeOfSound(newValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int newValue = effectorEntity.getEchoReachesVolumeOfSound() + value;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 100) {
                    newValue = 100;
                }
                effectorEntity.setEchoReachesVolumeOfSound(newValue);
                onEchoReachesVolumeOfSound(newValue, true);
            }
        });

        View echoPreDelay = inflate.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        echoPreDelay.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        // From here on the echo pages have no sign switch; their turntables only change magnitude.
        EffectTurnTableCombinationLayout echoPreDelayTurnTableCombinationLayout = echoPreDelay.findViewById(R.id.cl_turn);
        echoPreDelayTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        echoPreDelayTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // Works in 2 ms steps: a stored 100 is 50 steps, and a small turn of 2 gives 58
                // steps, stored as 116 and shown as 116 ms.
                int newValue = effectorEntity.getEchoPreDelay() / 2 + value * 4;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 125) {
                    newValue = 125;
                }
                effectorEntity.setEchoPreDelay(newValue * 2);
                onEchoPreDelay(newValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int newValue = effectorEntity.getEchoPreDelay() / 2 + value;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 125) {
                    newValue = 125;
                }
                effectorEntity.setEchoPreDelay(newValue * 2);
                onEchoPreDelay(newValue, true);
            }
        });

        View echoDelayTime = inflate.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        echoDelayTime.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout echoDelayTimeTurnTableCombinationLayout = echoDelayTime.findViewById(R.id.cl_turn);
        echoDelayTimeTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        echoDelayTimeTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // Delay time also works in 2 ms steps but caps at 250 steps, so a stored 490 (245
                // steps) turned by big value 10 gives 250 steps, stored as 500.
                int newValue = effectorEntity.getEchoDelayTime() / 2 + value * 4;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 250) {
                    newValue = 250;
                }
                effectorEntity.setEchoDelayTime(newValue * 2);
                onEchoDelayTime(newValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int newValue = effectorEntity.getEchoDelayTime() / 2 + value;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 250) {
                    newValue = 250;
                }
                effectorEntity.setEchoDelayTime(newValue * 2);
                onEchoDelayTime(newValue, true);
            }
        });

        View echoRepetitionRate = inflate.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        echoRepetitionRate.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout echoRepetitionRateTurnTableCombinationLayout = echoRepetitionRate.findViewById(R.id.cl_turn);
        echoRepetitionRateTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        echoRepetitionRateTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // Repetition rate moves in the same units it is stored in, kept in 0..90.
                int newValue = effectorEntity.getEchoRepetitionRate() + value * 4;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 90) {
                    newValue = 90;
                }
                effectorEntity.setEchoRepetitionRate(newValue);
                onEchoRepetitionRate(newValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int newValue = effectorEntity.getEchoRepetitionRate() + value;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 90) {
                    newValue = 90;
                }
                effectorEntity.setEchoRepetitionRate(newValue);
                onEchoRepetitionRate(newValue, true);
            }
        });

        View echoRightChannelPreDelay = inflate.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        echoRightChannelPreDelay.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout echoRightChannelPreDelayTurnTableCombinationLayout = echoRightChannelPreDelay.findViewById(R.id.cl_turn);
        echoRightChannelPreDelayTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        echoRightChannelPreDelayTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // Right-channel pre-delay, unscaled and kept in 0..50.
                int newValue = effectorEntity.getEchoRightChannelPreDelay() + value * 4;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 50) {
                    newValue = 50;
                }
                effectorEntity.setEchoRightChannelPreDelay(newValue);
                onEchoRightChannelPreDelay(newValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int newValue = effectorEntity.getEchoRightChannelPreDelay() + value;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 50) {
                    newValue = 50;
                }
                effectorEntity.setEchoRightChannelPreDelay(newValue);
                onEchoRightChannelPreDelay(newValue, true);
            }
        });

        View echoRightChannelDelay = inflate.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        echoRightChannelDelay.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout echoRightChannelDelayTurnTableCombinationLayout = echoRightChannelDelay.findViewById(R.id.cl_turn);
        echoRightChannelDelayTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        echoRightChannelDelayTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // Signed range: a stored -48 with small value -1 gives -52, which is clamped to
                // -50.
                int newValue = effectorEntity.getEchoRightChannelDelay() + value * 4;
                if (newValue < -50) {
                    newValue = -50;
                } else if (newValue > 50) {
                    newValue = 50;
                }
                effectorEntity.setEchoRightChannelDelay(newValue);
                onEchoRightChannelDelay(newValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int newValue = effectorEntity.getEchoRightChannelDelay() + value;
                if (newValue < -50) {
                    newValue = -50;
                } else if (newValue > 50) {
                    newValue = 50;
                }
                effectorEntity.setEchoRightChannelDelay(newValue);
                onEchoRightChannelDelay(newValue, true);
            }
        });

        View reverberationEffectVolume = inflate.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        reverberationEffectVolume.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        // The reverberation effect volume page is built like the echo volume pages, with a sign
        // switch tied to the reverberation effect sign flag.
        EffectTurnTableCombinationLayout reverberationEffectVolumeTurnTableCombinationLayout = reverberationEffectVolume.findViewById(R.id.cl_turn);
        LinearLayout reverberationEffectVolumeLinearLayout = reverberationEffectVolume.findViewById(R.id.ll_layout);
        TextView reverberationEffectVolumeSwitchTextView = reverberationEffectVolume.findViewById(R.id.effect_switch);
        reverberationEffectVolumeLinearLayout.setVisibility(View.VISIBLE);
        reverberationEffectVolumeSwitchTextView.setSelected(true);
        if (effectorEntity.isReverberationEffectVolumeSymbol()) {
            reverberationEffectVolumeSwitchTextView.setText("+");
        } else {
            reverberationEffectVolumeSwitchTextView.setText("-");
        }
        reverberationEffectVolumeSwitchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!effectorEntity.isReverberationEffectVolumeSymbol()) {
                    reverberationEffectVolumeSwitchTextView.setText("+");
                    effectorEntity.setReverberationEffectVolumeSymbol(true);
                    onReverberationEffectVolume(effectorEntity.getReverberationEffectVolume(), true);
                } else {
                    reverberationEffectVolumeSwitchTextView.setText("-");
                    effectorEntity.setReverberationEffectVolumeSymbol(false);
                    onReverberationEffectVolume(effectorEntity.getReverberationEffectVolume(), true);
                }
            }
        });
        reverberationEffectVolumeTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        reverberationEffectVolumeTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                int newValue = effectorEntity.getReverberationEffectVolume() + value * 4;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 100) {
                    newValue = 100;
                }
                effectorEntity.setReverberationEffectVolume(newValue);
                onReverberationEffectVolume(newValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int newValue = effectorEntity.getReverberationEffectVolume() + value;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 100) {
                    newValue = 100;
                }
                effectorEntity.setReverberationEffectVolume(newValue);
                onReverberationEffectVolume(newValue, true);
            }
        });

        View reverberationDirectVolumeOfSound = inflate.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        reverberationDirectVolumeOfSound.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        // Direct-sound page for the reverberation, with a sign switch and a range of 0..100.
        EffectTurnTableCombinationLayout reverberationDirectVolumeOfSoundTurnTableCombinationLayout = reverberationDirectVolumeOfSound.findViewById(R.id.cl_turn);
        LinearLayout reverberationDirectVolumeOfSoundLinearLayout = reverberationDirectVolumeOfSound.findViewById(R.id.ll_layout);
        TextView reverberationDirectVolumeOfSoundSwitchTextView = reverberationDirectVolumeOfSound.findViewById(R.id.effect_switch);
        reverberationDirectVolumeOfSoundLinearLayout.setVisibility(View.VISIBLE);
        reverberationDirectVolumeOfSoundSwitchTextView.setSelected(true);
        if (effectorEntity.isReverberationDirectVolumeOfSoundSymbol()) {
            reverberationDirectVolumeOfSoundSwitchTextView.setText("+");
        } else {
            reverberationDirectVolumeOfSoundSwitchTextView.setText("-");
        }
        reverberationDirectVolumeOfSoundSwitchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!effectorEntity.isReverberationDirectVolumeOfSoundSymbol()) {
                    reverberationDirectVolumeOfSoundSwitchTextView.setText("+");
                    effectorEntity.setReverberationDirectVolumeOfSoundSymbol(true);
                    onReverberationDirectVolumeOfSound(effectorEntity.getReverberationDirectVolumeOfSound(), true);
                } else {
                    reverberationDirectVolumeOfSoundSwitchTextView.setText("-");
                    effectorEntity.setReverberationDirectVolumeOfSoundSymbol(false);
                    onReverberationDirectVolumeOfSound(effectorEntity.getReverberationDirectVolumeOfSound(), true);
                }
            }
        });
        reverberationDirectVolumeOfSoundTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        reverberationDirectVolumeOfSoundTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                int newValue = effectorEntity.getReverberationDirectVolumeOfSound() + value * 4;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 100) {
                    newValue = 100;
                }
                effectorEntity.setReverberationDirectVolumeOfSound(newValue);
                onReverberationDirectVolumeOfSound(newValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int newValue = effectorEntity.getReverberationDirectVolumeOfSound() + value;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 100) {
                    newValue = 100;
                }
                effectorEntity.setReverberationDirectVolumeOfSound(newValue);
                onReverberationDirectVolumeOfSound(newValue, true);
            }
        });

        View reverberationHighPass = inflate.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        reverberationHighPass.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout reverberationHighPassTurnTableCombinationLayout = reverberationHighPass.findViewById(R.id.cl_turn);
        reverberationHighPassTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        reverberationHighPassTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // The turntable moves through table positions, not hertz. searchInsert gives the
                // index of the stored entry, the turn is added to it, and the result is clamped to
                // 1..length-1. The entity then stores the entry at that index.
                int newValue = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, effectorEntity.getReverberationHighPass()) + value * 4;
                if (newValue < 1) {
                    newValue = 1;
                } else if (newValue > EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1) {
                    newValue = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
                }
                effectorEntity.setReverberationHighPass(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[newValue]);
                onReverberationHighPass(newValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int newValue = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, effectorEntity.getReverberationHighPass()) + value;
                if (newValue < 1) {
                    newValue = 1;
                } else if (newValue > EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1) {
                    newValue = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
                }
                effectorEntity.setReverberationHighPass(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[newValue]);
                onReverberationHighPass(newValue, true);
            }
        });

        View reverberationLowPass = inflate.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        reverberationLowPass.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout reverberationLowPassTurnTableCombinationLayout = reverberationLowPass.findViewById(R.id.cl_turn);
        reverberationLowPassTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        reverberationLowPassTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // The same position arithmetic on the low-pass table.
                int newValue = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, effectorEntity.getReverberationLowPass()) + value * 4;
                if (newValue < 1) {
                    newValue = 1;
                } else if (newValue > EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1) {
                    newValue = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
                }
                effectorEntity.setReverberationLowPass(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[newValue]);
                onReverberationLowPass(newValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int newValue = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, effectorEntity.getReverberationLowPass()) + value;
                if (newValue < 1) {
                    newValue = 1;
                } else if (newValue > EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1) {
                    newValue = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
                }
                effectorEntity.setReverberationLowPass(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[newValue]);
                onReverberationLowPass(newValue, true);
            }
        });

        View reverberationPreDelay = inflate.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        reverberationPreDelay.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout reverberationPreDelayTurnTableCombinationLayout = reverberationPreDelay.findViewById(R.id.cl_turn);
        reverberationPreDelayTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        reverberationPreDelayTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // Reverberation pre-delay in 2 ms steps, capped at 100 steps, which is 200 ms.
                int newValue = effectorEntity.getReverberationPreDelay() / 2 + value * 4;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 100) {
                    newValue = 100;
                }
                effectorEntity.setReverberationPreDelay(newValue * 2);
                onReverberationPreDelay(newValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int newValue = effectorEntity.getReverberationPreDelay() / 2 + value;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 100) {
                    newValue = 100;
                }
                effectorEntity.setReverberationPreDelay(newValue * 2);
                onReverberationPreDelay(newValue, true);
            }
        });

        View reverberationTime = inflate.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        reverberationTime.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout reverberationTimeTurnTableCombinationLayout = reverberationTime.findViewById(R.id.cl_turn);
        reverberationTimeTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        reverberationTimeTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // Math.round, not truncation, turns the stored milliseconds back into a step. A
                // stored 187 gives 2.992, which rounds to step 3, so the half millisecond dropped
                // when 187.5 was stored does not cost a step.
                int newValue = (int) Math.round(effectorEntity.getReverberationTime() / 62.5) + value * 4;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 80) {
                    newValue = 80;
                }
                effectorEntity.setReverberationTime((int) (newValue * 62.5));
                onReverberationTime(newValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int newValue = (int) Math.round(effectorEntity.getReverberationTime() / 62.5) + value;
                if (newValue < 0) {
                    newValue = 0;
                } else if (newValue > 80) {
                    newValue = 80;
                }
                effectorEntity.setReverberationTime((int) (newValue * 62.5));
                onReverberationTime(newValue, true);
            }
        });

        // This order defines the page indices 0..12 used by setSelectTab, onClickView and the
        // focus listeners. Inserting or moving a page means changing all of those indices.
        mViewList.add(echoEffectVolume);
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
     * Click handler for the bound row containers and panel views. Any click while the keyboard is
     * open only closes it, so choosing a row then takes a second tap.
     */
    @OnClick({2890, R2.id.tv_echo_effect_volume, R2.id.tv_echo_reaches_volume_of_sound,
            R2.id.tv_echo_pre_delay, R2.id.tv_echo_delay_time, R2.id.tv_echo_repetition_rate,
            R2.id.tv_echo_right_channel_pre_delay, R2.id.tv_echo_right_channel_delay,
            R2.id.tv_reverberation_effect_volume, R2.id.tv_reverberation_direct_volume_of_sound,
            R2.id.tv_reverberation_high_pass, R2.id.tv_reverberation_low_pass, R2.id.effect_left_layout,
            R2.id.dialog_fragment_left, R2.id.keyboard_place, R2.id.tv_reverberation_pre_delay,
            R2.id.tv_reverberation_time})
    public void onClickView(View view) {
        int id = view.getId();

        // The keyboard check comes before the id dispatch, so no page change happens on the tap
        // that closes the keyboard.
        if (null != safeKeyboard && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }

        // Dismisses the dialog for these two ids. The dismiss goes through the overridden
        // Dialog.dismiss only if this fragment's dialog is showing.
        if (id == R.id.space || id == R.id.microphone_left_layout) {
            this.dismiss();
        } else if (id == R.id.dialog_fragment_left || id == R.id.keyboard_place) {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        } else if (id == R.id.tv_echo_effect_volume) {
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

    /**
     * Unbinding is wrapped so an exception there is only printed and cannot stop the rest of
     * teardown.
     */
    @Override
    public void onDestroyView() {
        try {
            if (null != unbinder) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // From now on a dismiss of the dialog bypasses the keyboard check, since the bound views
        // are gone.
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Tells the listener that the dialog is gone and drops the reference, so no later callback
     * reaches it.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (null != mListener) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * Writes every stored value into its field with notifying switched off, so opening the dialog
     * sends nothing to the listener. Stored milliseconds and table entries are first turned back
     * into the step or index that each on... method expects.
     */
    private void init() {

        // Only a MajorActivity host is accepted: with no activity the method returns before
        // touching the fields, and a host of another type fails the cast.
        MajorActivity activity = (MajorActivity) getActivity();
        if (null == activity) {
            return;
        }

        onEchoEffectVolume(effectorEntity.getEchoEffectVolume(), false);
        onReverberationEffectVolume(effectorEntity.getReverberationEffectVolume(), false);
        onEchoReachesVolumeOfSound(effectorEntity.getEchoReachesVolumeOfSound(), false);
        onReverberationDirectVolumeOfSound(effectorEntity.getReverberationDirectVolumeOfSound(), false);
        // Halving undoes the 2 ms storage: a stored 250 gives 125 steps, which onEchoPreDelay
        // shows as 250 ms.
        onEchoPreDelay(effectorEntity.getEchoPreDelay() / 2, false);
        onEchoDelayTime(effectorEntity.getEchoDelayTime() / 2, false);
        onEchoRepetitionRate(effectorEntity.getEchoRepetitionRate(), false);
        onEchoRightChannelPreDelay(effectorEntity.getEchoRightChannelPreDelay(), false);
        onEchoRightChannelDelay(effectorEntity.getEchoRightChannelDelay(), false);
        // searchInsert turns the stored entries back into table indices. These are passed on
        // without a lower clamp; the display methods cap only at length-1.
        onReverberationHighPass(HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, effectorEntity.getReverberationHighPass()), false);
        onReverberationLowPass(HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, effectorEntity.getReverberationLowPass()), false);
        onReverberationPreDelay(effectorEntity.getReverberationPreDelay() / 2, false);
        // Rounding recovers the step from truncated milliseconds: a stored 187 gives step 3, which
        // is shown as 187.5 ms.
        onReverberationTime((int) Math.round(effectorEntity.getReverberationTime() / 62.5), false);
    }

    /**
     * Shows the value as "N %". The isNotice argument is false only when init calls this, so user
     * changes reach the listener together with the sign flag and the initial fill does not.
     */
    private void onEchoEffectVolume(int value, boolean isNotice) {
        tvEchoEffectVolume.setText(String.valueOf(value).concat(" ").concat("%"));
        if (!isNotice) {
            return;
        }
        if (null != mListener) {
            mListener.onEchoEffectVolume(value, effectorEntity.isEchoEffectVolumeSymbol());
        }
    }

    /**
     * Same format as the echo effect volume, with the reverberation effect sign flag.
     */
    private void onReverberationEffectVolume(int value, boolean isNotice) {
        tvReverberationEffectVolume.setText(String.valueOf(value).concat(" ").concat("%"));
        if (!isNotice) {
            return;
        }
        if (null != mListener) {
            mListener.onReverberationEffectVolume(value, effectorEntity.isReverberationEffectVolumeSymbol());
        }
    }

    /**
     * Echo direct-sound level as "N %", sent together with its own sign flag.
     */
    private void onEchoReachesVolumeOfSound(int value, boolean isNotice) {
        tvEchoReachesVolumeOfSound.setText(String.valueOf(value).concat(" ").concat("%"));
        if (!isNotice) {
            return;
        }
        if (null != mListener) {
            mListener.onEchoReachesVolumeOfSound(value, effectorEntity.isEchoReachesVolumeOfSoundSymbol());
        }
    }

    /**
     * Reverberation direct-sound level as "N %", sent together with its own sign flag.
     */
    private void onReverberationDirectVolumeOfSound(int value, boolean isNotice) {
        tvReverberationDirectVolumeOfSound.setText(String.valueOf(value).concat(" ").concat("%"));
        if (!isNotice) {
            return;
        }
        if (null != mListener) {
            mListener.onReverberationDirectVolumeOfSound(value, effectorEntity.isReverberationDirectVolumeOfSoundSymbol());
        }
    }

    private void onEchoPreDelay(int value, boolean isNotice) {
        // one step is 2 ms
        value = value * 2;
        // The field and the listener both get milliseconds: step 4 becomes "8 ms" and 8.
        tvEchoPreDelay.setText(String.valueOf(value).concat(" ").concat("ms"));
        if (!isNotice) {
            return;
        }
        if (null != mListener) {
            mListener.onEchoPreDelay(value);
        }
    }

    /**
     * Takes a step count and doubles it before display and notifying, so the listener gets 0..500
     * in milliseconds.
     */
    private void onEchoDelayTime(int value, boolean isNotice) {
        value = value * 2;
        tvEchoDelayTime.setText(String.valueOf(value).concat(" ").concat("ms"));
        if (!isNotice) {
            return;
        }
        if (null != mListener) {
            mListener.onEchoDelayTime(value);
        }
    }

    /**
     * Takes a table index and shows the table entry in hertz. String.valueOf of a double always
     * keeps a decimal part, so whole values end in ".0". The listener receives the entry itself.
     */
    private void onReverberationHighPass(int value, boolean isNotice) {
        // Only the upper bound is enforced here. Indices above the last slot are pulled back to
        // it, and smaller indices are used as they are.
        if (value > EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1) {
            value = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
        }

        double reverberationHighPass = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[value];
        tvReverberationHighPass.setText(String.valueOf(reverberationHighPass).concat(" ").concat("Hz"));
        if (!isNotice) {
            return;
        }
        if (null != mListener) {
            mListener.onReverberationHighPass(reverberationHighPass);
        }
    }

    /**
     * Same as onReverberationHighPass but on the low-pass table. The check uses >= length, which
     * caps at the same last index.
     */
    private void onReverberationLowPass(int value, boolean isNotice) {
        if (value >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length) {
            value = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
        }

        double reverberationLowPass = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[value];
        tvReverberationLowPass.setText(String.valueOf(reverberationLowPass).concat(" ").concat("Hz"));
        if (!isNotice) {
            return;
        }
        if (null != mListener) {
            mListener.onReverberationLowPass(reverberationLowPass);
        }
    }

    /**
     * Repetition rate is shown as "N %" and sent as it is, with no sign flag.
     */
    private void onEchoRepetitionRate(int value, boolean isNotice) {
        tvEchoRepetitionRate.setText(String.valueOf(value).concat(" ").concat("%"));
        if (!isNotice) {
            return;
        }
        if (null != mListener) {
            mListener.onEchoRepetitionRate(value);
        }
    }

    /**
     * Sent as it is. The field shows the number followed by " %".
     */
    private void onEchoRightChannelPreDelay(int value, boolean isNotice) {
        tvEchoRightChannelPreDelay.setText(String.valueOf(value).concat(" ").concat("%"));
        if (!isNotice) {
            return;
        }
        if (null != mListener) {
            mListener.onEchoRightChannelPreDelay(value);
        }
    }

    /**
     * Takes a step count. Step 100 becomes 200, which is shown as "200 ms" and sent as 200.
     */
    private void onReverberationPreDelay(int value, boolean isNotice) {
        value = value * 2;
        tvReverberationPreDelay.setText(String.valueOf(value).concat(" ").concat("ms"));
        if (!isNotice) {
            return;
        }
        if (null != mListener) {
            mListener.onReverberationPreDelay(value);
        }
    }

    private void onReverberationTime(int value, boolean isNotice) {
        // one step is 62.5 ms
        double reverberationTime = value * 62.5;
        tvReverberationTime.setText(String.valueOf(reverberationTime).concat(" ").concat("ms"));
        if (!isNotice) {
            return;
        }
        if (null != mListener) {
            mListener.onReverberationTime(reverberationTime);
        }
    }

    /**
     * The value may be negative, down to -50, and is shown and sent as it is.
     */
    private void onEchoRightChannelDelay(int value, boolean isNotice) {
        tvEchoRightChannelDelay.setText(String.valueOf(value).concat(" ").concat("%"));
        if (!isNotice) {
            return;
        }
        if (null != mListener) {
            mListener.onEchoRightChannelDelay(value);
        }
    }

    /**
     * CustomAdapt design size used by AutoSize in onResume and onConfigurationChanged. Together
     * with isBaseOnWidth, it scales the layout to a 1920 dp width.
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
     * Callbacks implemented by the host. Each receives the value in its real unit, not the
     * internal step or index: percent, milliseconds or hertz.
     */
    public interface OnFragmentInteractionListener {
        /**
         * The four volume callbacks pass the magnitude (0..100) and, separately, the entity's sign
         * flag, which is true when the switch shows "+".
         */
        void onEchoEffectVolume(int value, boolean isPositiveValue);

        void onReverberationEffectVolume(int value, boolean isPositiveValue);

        void onEchoReachesVolumeOfSound(int value, boolean isPositiveValue);

        void onReverberationDirectVolumeOfSound(int value, boolean isPositiveValue);

        /**
         * Milliseconds, always even, in the range 0..250.
         */
        void onEchoPreDelay(int value);

        /**
         * Milliseconds, always even, in the range 0..500.
         */
        void onEchoDelayTime(int value);

        /**
         * The selected high-pass table entry.
         */
        void onReverberationHighPass(double value);

        /**
         * The selected low-pass table entry.
         */
        void onReverberationLowPass(double value);

        void onEchoRepetitionRate(int value);

        void onEchoRightChannelPreDelay(int value);

        /**
         * Milliseconds, always even, in the range 0..200.
         */
        void onReverberationPreDelay(int value);

        /**
         * Milliseconds in steps of 62.5, so half values such as 187.5 can occur, in the range
         * 0..5000.
         */
        void onReverberationTime(double value);

        void onEchoRightChannelDelay(int value);

        /**
         * Called from onDetach just before the listener reference is dropped.
         */
        void onDialogDismiss();
    }
}
