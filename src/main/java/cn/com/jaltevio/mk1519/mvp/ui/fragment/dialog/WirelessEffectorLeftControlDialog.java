/*
 * Shows a full-screen, transparent dialog for editing eleven echo and reverberation parameters
 * held in one WirelessEffectEntity. Each parameter has a text field, a label row that can be
 * highlighted and a rotary dial page in a ViewPager. A value can come from focus loss on a field,
 * from the small and big dials, or from the +/- sign switches. Each path clamps or snaps the
 * value, writes it into the entity, redraws the field text and reports it to
 * OnFragmentInteractionListener. Calls run in this order: onCreate reads the entity from the
 * arguments, onActivityCreated binds views and registers the fields with SafeKeyboard, and onStart
 * builds the pager. A custom dismiss lets an open keyboard close before the dialog itself, and
 * onDetach tells the listener the dialog is gone.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.com.jaltevio.mk1519.mvp.model.entity.WirelessEffectEntity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 接收{@link WirelessEffectorLeftControlDialog.OnFragmentInteractionListener} 接口
 * 使用工厂方法{@link WirelessEffectorLeftControlDialog#newInstance} 创建<br/>
 */
public class WirelessEffectorLeftControlDialog extends DialogFragment implements CustomAdapt {
    /**
     * Bundle key under which newInstance stores the entity and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Receives every reported value change and the final onDialogDismiss. It is optional, since
     * each report checks it for null, and onDetach clears it.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * The parameter set being edited. Every input path writes its result here first, and the next
     * dial move or sign toggle reads from here, so it holds the current values between edits. It
     * is only set when arguments exist, and the handlers read it without a null check.
     */
    private WirelessEffectEntity effectorEntity;
    /**
     * Returned by ButterKnife.bind in onActivityCreated and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * When true, the next dismiss closes the dialog at once instead of first giving SafeKeyboard a
     * chance to close. onDestroyView sets it, onCreate resets it, and the overridden dismiss
     * clears it after use.
     */
    private boolean ignoreCondition;

    /**
     * Clickable label rows. setSelectTab clears all of them and then marks the one for the chosen
     * index, and their ids are also click targets in onClickView.
     */
    @BindView(R2.id.tv_echo_effect_volume)
    ViewGroup trEchoEffectVolume;//回声效果量
    @BindView(R2.id.tv_echo_reaches_volume_of_sound)
    ViewGroup trEchoReachesVolumeOfSound;//回声到达声量
    @BindView(R2.id.tv_echo_pre_delay)
    ViewGroup trEchoPreDelay;//回声初级延时
    @BindView(R2.id.tv_echo_delay_time)
    ViewGroup trEchoDelayTime;//回声延时时间
    @BindView(R2.id.tv_echo_repetition_rate)
    ViewGroup trEchoRepetitionRate;//回声重复率
    @BindView(R2.id.tv_reverberation_effect_volume)
    ViewGroup trReverberationEffectVolume;//混响效果量
    @BindView(R2.id.tv_reverberation_direct_volume_of_sound)
    ViewGroup trReverberationDirectVolumeOfSound;//混响直达声量
    @BindView(R2.id.tv_reverberation_high_pass)
    ViewGroup trReverberationHighPass;//混响高通
    @BindView(R2.id.tv_reverberation_low_pass)
    ViewGroup trReverberationLowPass;//混响低通
    @BindView(R2.id.tv_reverberation_pre_delay)
    ViewGroup trReverberationPreDelay;//混响初级延时
    @BindView(R2.id.tv_reverberation_time)
    ViewGroup trReverberationTime;//混响时间

    /**
     * Editable value fields. Each shows its value with a unit suffix, is registered with
     * SafeKeyboard, and commits a typed value on focus loss through the listeners set in initEdit.
     */
    @BindView(6412)
    EditText tvEchoEffectVolume;//回声效果量
    @BindView(6417)
    EditText tvEchoReachesVolumeOfSound;//回声到达声量
    @BindView(6415)
    EditText tvEchoPreDelay;//回声初级延时
    @BindView(6410)
    EditText tvEchoDelayTime;//回声延时时间
    @BindView(6419)
    EditText tvEchoRepetitionRate;//回声重复率
    @BindView(R2.id.tv_reverberation_effect_volume_value)
    EditText tvReverberationEffectVolume;//混响效果量
    @BindView(R2.id.tv_reverberation_direct_volume_of_sound_value)
    EditText tvReverberationDirectVolumeOfSound;//混响直达声量
    @BindView(R2.id.tv_reverberation_high_pass_value)
    EditText tvReverberationHighPass;//混响高通
    @BindView(R2.id.tv_reverberation_low_pass_value)
    EditText tvReverberationLowPass;//混响低通
    @BindView(R2.id.tv_reverberation_pre_delay_value)
    EditText tvReverberationPreDelay;//混响初级延时
    @BindView(R2.id.tv_reverberation_time_value)
    EditText tvReverberationTime;//混响时间

    /**
     * effectLayout, keyboardContainer and cvPanel are passed to the SafeKeyboard constructor. In
     * onClickView, a click on effectLayout or keyboardContainer only deals with the keyboard,
     * while a click on cvPanel dismisses the dialog.
     */
    @BindView(R2.id.dialog_fragment_left)
    ConstraintLayout effectLayout;
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;
    @BindView(R2.id.microphone_left_layout)
    LinearLayout cvPanel;
    /**
     * Holds one dial page per parameter in the order of mViewList; setSelectTab switches pages by
     * index.
     */
    @BindView(R2.id.view_pager)
    NoSlipViewPager mViewPager;//转盘ViewPager

    /**
     * Dial pages built by setTurn. Index i is the page for tab i in setSelectTab, so the order of
     * the adds at the end of setTurn must match the indexes 0 to 10 used there and in initEdit.
     */
    private List<View> mViewList;
    private PagerAdapter mPagerAdapter;
    /**
     * Created once per fragment instance in onActivityCreated. setSelectTab, the dial pages,
     * onClickView and dismiss all query it, and setSelectTab calls it without a null check, so
     * initView relies on it already existing.
     */
    private SafeKeyboard safeKeyboard;

    /**
     * Per-field flags. A flag is set when its field first gains focus and checked when focus
     * leaves, so a typed value is parsed and committed only after the field was entered through
     * its own listener.
     */
    private boolean isEchoEffectVolumeInput = false;//回声效果量
    private boolean isEchoReachesVolumeOfSoundInput = false;//回声到达声量
    private boolean isEchoPreDelayInput = false;//回声初级延时
    private boolean isEchoDelayTimeInput = false;//回声延时时间
    private boolean isEchoRepetitionRateInput = false;//回声重复率
    private boolean isEchoRightChannelPreDelayInput = false;//回声右通道初级延时
    private boolean isEchoRightChannelDelayInput = false;//回声右通道延时
    private boolean isReverberationEffectVolumeInput = false;//混响效果量
    private boolean isReverberationDirectVolumeOfSoundInput = false;//混响直达声量
    private boolean isReverberationHighPassInput = false;//混响高通
    private boolean isReverberationLowPassInput = false;//混响低通
    private boolean isReverberationPreDelayInput = false;//混响初级延时
    private boolean isReverberationTimeInput = false;//混响时间

    /**
     * The host has to call this. Nothing here looks the listener up from the activity, so without
     * it edits still update the fields and the entity but are reported to no one.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    /**
     * 使用此工厂方法创建此片段的新实例参数。
     *
     * @return A new instance of fragment WirelessEffectorLeftControlDialog.
     */
    public static WirelessEffectorLeftControlDialog newInstance(WirelessEffectEntity equalizerChannelEntity) {
        // The entity goes into the arguments Bundle, so a fragment recreated through the
        // no-argument constructor still finds it in onCreate.
        WirelessEffectorLeftControlDialog fragment = new WirelessEffectorLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, equalizerChannelEntity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public and empty so the framework can re-instantiate the fragment; its state comes only from
     * the arguments.
     */
    public WirelessEffectorLeftControlDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments effectorEntity stays null, and the handlers that read it then throw,
        // so instances are meant to come from newInstance.
        if (getArguments() != null) {
            effectorEntity = (WirelessEffectEntity) getArguments().getSerializable(ARG_PARAM1);
        }
        // The left full-screen theme set here is what getTheme returns when onCreateDialog builds
        // the Dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        // Resets the flag so the first dismiss of this instance goes through the keyboard check.
        ignoreCondition = false;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain Dialog with dismiss overridden. requireNonNull fails fast if the fragment has no
        // activity at this point.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // Teardown path. onDestroyView has set the flag, so the dialog closes without
                // asking the keyboard, and the flag is cleared for the next dismiss.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else {
                    if (safeKeyboard != null) {
                        // When SafeKeyboard reports it still needs manual handling, this dismiss
                        // request only hides the keyboard and the dialog stays open. A later
                        // request closes the dialog once that check returns false.
                        if(safeKeyboard.stillNeedOptManually(false)){
                            safeKeyboard.hideKeyboard();
                        }else {
                            super.dismiss();
                        }
                    }else {
                        // With no SafeKeyboard created yet there is no keyboard to close first, so
                        // the dialog is dismissed directly.
                        super.dismiss();
                    }
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching. DialogFragment installs this view as the dialog's content,
        // which is why onActivityCreated can bind against the dialog.
        return inflater.inflate(R.layout.mk1519_dialog_fragment_left_effector_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Keeps the system soft keyboard hidden, since values are typed on SafeKeyboard,
                // and pans the window rather than resizing it when input needs room.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                // Full-size window with no dimming and a transparent background, so only the
                // panel's own layout shows over the activity.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.dimAmount = 0.0f;
                window.setAttributes(windowParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binding against the dialog finds the views in the dialog window. It has to come
                // before the SafeKeyboard constructor below, which takes bound views as arguments.
                unbinder = ButterKnife.bind(this,dialog);
                // The null check creates SafeKeyboard only once per fragment instance, while the
                // putEditText calls below run every time this method does.
                if(safeKeyboard == null){
                    safeKeyboard = new SafeKeyboard(dialog.getContext()
                            , keyboardContainer, R.layout.mk1519_layout_keyboard_containor
                            , R.id.safe_keyboard_letter, effectLayout, cvPanel);
                }
                // Registers the eleven value fields, one per parameter, in the same order as the
                // tab indexes 0 to 10.
                safeKeyboard.putEditText(tvEchoEffectVolume);//回声效果量
                safeKeyboard.putEditText(tvEchoReachesVolumeOfSound);//回声到达声量
                safeKeyboard.putEditText(tvEchoPreDelay);//回声初级延时
                safeKeyboard.putEditText(tvEchoDelayTime);//回声延时时间
                safeKeyboard.putEditText(tvEchoRepetitionRate);//回声重复率
                safeKeyboard.putEditText(tvReverberationEffectVolume);//混响效果量
                safeKeyboard.putEditText(tvReverberationDirectVolumeOfSound);//混响直达声量
                safeKeyboard.putEditText(tvReverberationHighPass);//混响高通
                safeKeyboard.putEditText(tvReverberationLowPass);//混响低通
                safeKeyboard.putEditText(tvReverberationPreDelay);//混响初级延时
                safeKeyboard.putEditText(tvReverberationTime);//混响时间
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // initView runs on every start. The dial pages and adapter are rebuilt and the fields
        // refilled from the entity each time the dialog becomes visible again.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies AndroidAutoSize density on each resume so the layout is measured against a
        // 1920 dp wide design, the same base that getSizeInDp and isBaseOnWidth declare.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a change to landscape re-applies the 1920 dp width density; in any other
        // orientation the current density is kept.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The order matters: init fills the fields from the entity, initEdit attaches the focus
        // listeners, and setTurn builds mViewList, which the adapter below serves.
        init();
        initEdit();
        setTurn();

        // Serves the fixed list of prebuilt pages. Pages are added to and removed from the
        // container, but the adapter does not create them.
        mPagerAdapter = new PagerAdapter() {
            /**
             * 获取当前窗体界面数
             */
            @Override
            public int getCount() {
                // The count follows mViewList, so there are eleven pages only as long as setTurn
                // adds all eleven views.
                return mViewList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Adds the prebuilt view and returns the view itself as the page key, which
                // isViewFromObject then matches by identity.
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                // Removes the view at the same list position that instantiateItem added.
                container.removeView(mViewList.get(position));
            }

            /**
             * 断是否由对象生成界面
             */
            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // Opens on the echo effect volume page with its row highlighted. Because an EditText is
        // passed, its text is also selected.
        setSelectTab(tvEchoEffectVolume, 0);
    }

    /**
     * 初始化编辑
     */
    private void initEdit() {
        // All eleven listeners follow one pattern. The first focus gain selects the matching tab
        // and sets the flag. Focus loss with the flag set parses the text, clamps or snaps it to
        // the parameter's range, stores it in the entity, redraws the field and reports it. Any
        // other combination only clears the flag.
        tvEchoEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //如果还没有输入
                if (!isEchoEffectVolumeInput && hasFocus) {
                    setSelectTab(v, 0);
                    isEchoEffectVolumeInput = true;
                }
                //如果已经有输入了
                else if (isEchoEffectVolumeInput && !hasFocus) {
                    // The number onGainValueFormatDouble returns for the text is truncated to int
                    // and clamped to 0..100. For example, 135.7 becomes 135 and then 100, and -4.2
                    // becomes -4 and then 0.
                    int temp = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoEffectVolume.getText().toString());
                    if (temp < 0) {
                        temp = 0;
                    } else if (temp > 100) {
                        temp = 100;
                    }
                    // The entity is written first, so the next dial move starts from the typed
                    // value, and the report reads its sign from the entity.
                    effectorEntity.setEchoEffectVolume(temp);
                    onEchoEffectVolume(temp, true);
                    isEchoEffectVolumeInput = false;
                } else {
                    isEchoEffectVolumeInput = false;
                }
            }
        });

        tvEchoReachesVolumeOfSound.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //如果还没有输入
                if (!isEchoReachesVolumeOfSoundInput && hasFocus) {
                    setSelectTab(v, 1);
                    isEchoReachesVolumeOfSoundInput = true;
                }
                //如果已经有输入了
                else if (isEchoReachesVolumeOfSoundInput && !hasFocus) {
                    int temp = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoReachesVolumeOfSound.getText().toString());
                    if (temp < 0) {
                        temp = 0;
                    } else if (temp > 100) {
                        temp = 100;
                    }
                    effectorEntity.setEchoReachesVolumeOfSound(temp);
                    onEchoReachesVolumeOfSound(temp, true);
                    isEchoReachesVolumeOfSoundInput = false;
                } else {
                    isEchoReachesVolumeOfSoundInput = false;
                }
            }
        });

        tvEchoPreDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //如果还没有输入
                if (!isEchoPreDelayInput && hasFocus) {
                    setSelectTab(v, 2);
                    isEchoPreDelayInput = true;
                }
                //如果已经有输入了
                else if (isEchoPreDelayInput && !hasFocus) {
                    // The cast applies before the division, so the parsed number is truncated and
                    // then halved into dial steps. For example, 37.9 gives 37 and then 18, which
                    // is stored as 36 ms. Capping at 125 steps limits the delay to 250 ms.
                    int temp = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoPreDelay.getText().toString()) / 2;
                    if (temp < 0) {
                        temp = 0;
                    } else if (temp > 125) {
                        temp = 125;
                    }
                    effectorEntity.setEchoPreDelay(temp * 2);
                    onEchoPreDelay(temp, true);
                    isEchoPreDelayInput = false;
                } else {
                    isEchoPreDelayInput = false;
                }
            }
        });

        tvEchoDelayTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //如果还没有输入
                if (!isEchoDelayTimeInput && hasFocus) {
                    setSelectTab(v, 3);
                    isEchoDelayTimeInput = true;
                }
                //如果已经有输入了
                else if (isEchoDelayTimeInput && !hasFocus) {
                    // Delay time stays in whole ms and is clamped to 0..250, without the halving
                    // used for the pre-delays.
                    int temp = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoDelayTime.getText().toString());
                    if (temp < 0) {
                        temp = 0;
                    } else if (temp > 250) {
                        temp = 250;
                    }
                    effectorEntity.setEchoDelayTime(temp);
                    onEchoDelayTime(temp, true);
                    isEchoDelayTimeInput = false;
                } else {
                    isEchoDelayTimeInput = false;
                }
            }
        });

        tvEchoRepetitionRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //如果还没有输入
                if (!isEchoRepetitionRateInput && hasFocus) {
                    setSelectTab(v, 4);
                    isEchoRepetitionRateInput = true;
                }
                //如果已经有输入了
                else if (isEchoRepetitionRateInput && !hasFocus) {
                    // Repetition rate is clamped to 0..90, a lower ceiling than the 100 used for
                    // the volume parameters.
                    int temp = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoRepetitionRate.getText().toString());
                    if (temp < 0) {
                        temp = 0;
                    } else if (temp > 90) {
                        temp = 90;
                    }
                    effectorEntity.setEchoRepetitionRate(temp);
                    onEchoRepetitionRate(temp, true);
                    isEchoRepetitionRateInput = false;
                } else {
                    isEchoRepetitionRateInput = false;
                }
            }
        });

        tvReverberationEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //如果还没有输入
                if (!isReverberationEffectVolumeInput && hasFocus) {
                    setSelectTab(v, 5);
                    isReverberationEffectVolumeInput = true;
                }
                //如果已经有输入了
                else if (isReverberationEffectVolumeInput && !hasFocus) {
                    int temp = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationEffectVolume.getText().toString());
                    if (temp < 0) {
                        temp = 0;
                    } else if (temp > 100) {
                        temp = 100;
                    }
                    effectorEntity.setReverberationEffectVolume(temp);
                    onReverberationEffectVolume(temp, true);
                    isReverberationEffectVolumeInput = false;
                } else {
                    isReverberationEffectVolumeInput = false;
                }
            }
        });

        tvReverberationDirectVolumeOfSound.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //如果还没有输入
                if (!isReverberationDirectVolumeOfSoundInput && hasFocus) {
                    setSelectTab(v, 6);
                    isReverberationDirectVolumeOfSoundInput = true;
                }
                //如果已经有输入了
                else if (isReverberationDirectVolumeOfSoundInput && !hasFocus) {
                    int temp = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationDirectVolumeOfSound.getText().toString());
                    if (temp < 0) {
                        temp = 0;
                    } else if (temp > 100) {
                        temp = 100;
                    }
                    effectorEntity.setReverberationDirectVolumeOfSound(temp);
                    onReverberationDirectVolumeOfSound(temp, true);
                    isReverberationDirectVolumeOfSoundInput = false;
                } else {
                    isReverberationDirectVolumeOfSoundInput = false;
                }
            }
        });

        tvReverberationHighPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //如果还没有输入
                if (!isReverberationHighPassInput && hasFocus) {
                    setSelectTab(v, 7);
                    isReverberationHighPassInput = true;
                }
                //如果已经有输入了
                else if (isReverberationHighPassInput && !hasFocus) {
                    // Kept as a double because the frequency is snapped to an entry of
                    // REVERBERATION_HIGH_PASS_VALUE through the index that searchInsert returns.
                    // The stored value is that table entry, not the typed number.
                    double temp = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationHighPass.getText().toString());

                    int highPassIndex = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, temp);
                    effectorEntity.setReverberationHighPass(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[highPassIndex]);
                    // The index is passed on, and onReverberationHighPass caps it at the last
                    // table entry before reading the value it shows and reports.
                    onReverberationHighPass(highPassIndex, true);
                    isReverberationHighPassInput = false;
                } else {
                    isReverberationHighPassInput = false;
                }
            }
        });

        tvReverberationLowPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //如果还没有输入
                if (!isReverberationLowPassInput && hasFocus) {
                    setSelectTab(v, 8);
                    isReverberationLowPassInput = true;
                }
                //如果已经有输入了
                else if (isReverberationLowPassInput && !hasFocus) {
                    double temp = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationLowPass.getText().toString());

                    // Same snapping as the high-pass field, against the low-pass table.
                    int lowPassIndex = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, temp);
                    effectorEntity.setReverberationLowPass(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[lowPassIndex]);
                    onReverberationLowPass(lowPassIndex, true);
                    isReverberationLowPassInput = false;
                } else {
                    isReverberationLowPassInput = false;
                }
            }
        });

        tvReverberationPreDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //如果还没有输入
                if (!isReverberationPreDelayInput && hasFocus) {
                    setSelectTab(v, 9);
                    isReverberationPreDelayInput = true;
                }
                //如果已经有输入了
                else if (isReverberationPreDelayInput && !hasFocus) {
                    // Same truncate-then-halve conversion as the echo pre-delay, but clamped to
                    // 100 steps, so the reverb pre-delay ends at 200 ms.
                    int temp = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationPreDelay.getText().toString()) / 2;
                    if (temp < 0) {
                        temp = 0;
                    } else if (temp > 100) {
                        temp = 100;
                    }
                    effectorEntity.setReverberationPreDelay(temp * 2);
                    onReverberationPreDelay(temp, true);
                    isReverberationPreDelayInput = false;
                } else {
                    isReverberationPreDelayInput = false;
                }
            }
        });

        tvReverberationTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //如果还没有输入
                if (!isReverberationTimeInput && hasFocus) {
                    setSelectTab(v, 10);
                    isReverberationTimeInput = true;
                }
                //如果已经有输入了
                else if (isReverberationTimeInput && !hasFocus) {
                    // Turns the typed ms into a 62.5 ms step index, rounded to the nearest step.
                    // For example, 1000 gives 16, 1040 gives 16.64 and so 17, and 6000 gives 96,
                    // which is clamped to 80.
                    int temp = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationTime.getText().toString());
                    temp = (int) Math.round(temp / 62.5);
                    if (temp < 0) {
                        temp = 0;
                    } else if (temp > 80) {
                        temp = 80;
                    }
                    // Unlike the dials, which store index × 62.5, this path stores the entry of
                    // REVERBERATION_TIME_DEFAULT_VALUE_ARRAY at the index, so it needs that array
                    // to have at least 81 entries. Passing the entry's text as the third argument
                    // makes onReverberationTime show that same array entry.
                    double currentReverberationTime = EqDefaultConstant.REVERBERATION_TIME_DEFAULT_VALUE_ARRAY[temp];
                    effectorEntity.setReverberationTime(currentReverberationTime);
                    onReverberationTime(temp, true, currentReverberationTime + "");
                    isReverberationTimeInput = false;
                } else {
                    isReverberationTimeInput = false;
                }
            }
        });
    }

    /**
     * 设置转盘控件
     */
    private void setSelectTab(View v, int i) {
        // Index i selects pager page i and moves the highlight to the matching label row.
        // noSelectTab runs before the new row is marked, so only that row stays highlighted. An
        // index outside 0..10 leaves the page and highlight unchanged.
        if (i == 0) {
            mViewPager.setCurrentItem(0);
            noSelectTab();
            trEchoEffectVolume.setSelected(true);
        } else if (i == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trEchoReachesVolumeOfSound.setSelected(true);
        } else if (i == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trEchoPreDelay.setSelected(true);
        } else if (i == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trEchoDelayTime.setSelected(true);
        } else if (i == 4) {
            mViewPager.setCurrentItem(4);
            noSelectTab();
            trEchoRepetitionRate.setSelected(true);
        } else if (i == 5) {
            mViewPager.setCurrentItem(5);
            noSelectTab();
            trReverberationEffectVolume.setSelected(true);
        } else if (i == 6) {
            mViewPager.setCurrentItem(6);
            noSelectTab();
            trReverberationDirectVolumeOfSound.setSelected(true);
        } else if (i == 7) {
            mViewPager.setCurrentItem(7);
            noSelectTab();
            trReverberationHighPass.setSelected(true);
        } else if (i == 8) {
            mViewPager.setCurrentItem(8);
            noSelectTab();
            trReverberationLowPass.setSelected(true);
        } else if (i == 9) {
            mViewPager.setCurrentItem(9);
            noSelectTab();
            trReverberationPreDelay.setSelected(true);
        } else if (i == 10) {
            mViewPager.setCurrentItem(10);
            noSelectTab();
            trReverberationTime.setSelected(true);
        }

        // Only an EditText has its text selected. Clicks from onClickView pass the label row, so
        // they skip this.
        if (v instanceof EditText) {
            EditText selectEt = (EditText) v;
            selectEt.setSelectAllOnFocus(true);//选中全部文字
            selectEt.selectAll();
        }
        // While the keyboard is up, focus moves to v so the next typed input goes to the newly
        // chosen field.
        if (safeKeyboard.isShow()) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.requestFocusFromTouch();
        }

        // Tells the pager to re-check its pages after the switch.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * 设置转盘为未选中状态
     */
    private void noSelectTab() {
        // Clears all eleven row highlights so that setSelectTab can mark a single one.
        trEchoEffectVolume.setSelected(false);
        trEchoDelayTime.setSelected(false);
        trEchoPreDelay.setSelected(false);
        trEchoReachesVolumeOfSound.setSelected(false);
        trEchoRepetitionRate.setSelected(false);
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
        // A new list on each call, so pages from an earlier initView are replaced with pages built
        // from the current entity values and with new listeners.
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();

        EffectTurnTableCombinationLayout combinationLayout;
        LinearLayout linearLayout;

        //回声效果量
        View echoEffectVolumeTurnView = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        // Tapping anywhere on a dial page closes the keyboard if it is showing; each of the eleven
        // pages gets this same listener.
        echoEffectVolumeTurnView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        combinationLayout = (EffectTurnTableCombinationLayout) echoEffectVolumeTurnView.findViewById(R.id.cl_turn);
        linearLayout = (LinearLayout) echoEffectVolumeTurnView.findViewById(R.id.ll_layout);
        TextView switchE = (TextView) echoEffectVolumeTurnView.findViewById(R.id.effect_switch);
        // The sign switch row is made visible only on the four volume pages. The other pages keep
        // whatever visibility the layout gives it.
        linearLayout.setVisibility(View.VISIBLE);
        switchE.setSelected(true);
        // The label shows the entity's current sign: + when the flag is true, - otherwise.
        if (effectorEntity.isEchoEffectVolumeSymbol()) {
            switchE.setText("+");
        } else {
            switchE.setText("-");
        }
        switchE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the sign flag and re-sends the unchanged volume, so the listener receives
                // the same number with the new sign.
                if (!effectorEntity.isEchoEffectVolumeSymbol()) {
                    switchE.setText("+");
                    effectorEntity.setEchoEffectVolumeSymbol(true);
                    onEchoEffectVolume(effectorEntity.getEchoEffectVolume(), true);
                } else {
                    switchE.setText("-");
                    effectorEntity.setEchoEffectVolumeSymbol(false);
                    onEchoEffectVolume(effectorEntity.getEchoEffectVolume(), true);
                }
            }
        });
        combinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // The small dial moves four units per rotation step, the big dial one. For
                // example, from 50 a small step of +2 gives 58 and a big step of -3 gives 47, and
                // the result is clamped to 0..100.
                int temp = effectorEntity.getEchoEffectVolume() + rotationAngle * 4;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 100) {
                    temp = 100;
                }
                effectorEntity.setEchoEffectVolume(temp);
                onEchoEffectVolume(temp, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int temp = effectorEntity.getEchoEffectVolume() + rotationAngle;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 100) {
                    temp = 100;
                }
                effectorEntity.setEchoEffectVolume(temp);
                onEchoEffectVolume(temp, true);
            }
        });

        //回声到达声量
        View echoReachesVolumeOfSoundTurnView = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        echoReachesVolumeOfSoundTurnView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        combinationLayout = (EffectTurnTableCombinationLayout) echoReachesVolumeOfSoundTurnView.findViewById(R.id.cl_turn);
        linearLayout = (LinearLayout) echoReachesVolumeOfSoundTurnView.findViewById(R.id.ll_layout);
        TextView switchEchoReachesVolumeOfSound = (TextView) echoReachesVolumeOfSoundTurnView.findViewById(R.id.effect_switch);
        linearLayout.setVisibility(View.VISIBLE);
        switchEchoReachesVolumeOfSound.setSelected(true);
        if (effectorEntity.isEchoReachesVolumeOfSoundSymbol()) {
            switchEchoReachesVolumeOfSound.setText("+");
        } else {
            switchEchoReachesVolumeOfSound.setText("-");
        }
        switchEchoReachesVolumeOfSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        combinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                int temp = effectorEntity.getEchoReachesVolumeOfSound() + rotationAngle * 4;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 100) {
                    temp = 100;
                }
                effectorEntity.setEchoReachesVolumeOfSound(temp);
                onEchoReachesVolumeOfSound(temp, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int temp = effectorEntity.getEchoReachesVolumeOfSound() + rotationAngle;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 100) {
                    temp = 100;
                }
                effectorEntity.setEchoReachesVolumeOfSound(temp);
                onEchoReachesVolumeOfSound(temp, true);
            }
        });

        //回声初级延时
        View echoPreDelayTurnView = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        echoPreDelayTurnView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        combinationLayout = (EffectTurnTableCombinationLayout) echoPreDelayTurnView.findViewById(R.id.cl_turn);
        combinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // The entity holds the delay in ms, so it is halved into dial steps, moved,
                // clamped to 0..125 and doubled back. For example, 60 ms is step 30, a big step of
                // +1 gives 31, stored as 62 ms. An odd stored value such as 61 loses its last ms,
                // because 61 / 2 is 30.
                int temp = effectorEntity.getEchoPreDelay() / 2 + rotationAngle * 4;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 125) {
                    temp = 125;
                }
                effectorEntity.setEchoPreDelay(temp * 2);
                onEchoPreDelay(temp, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int temp = effectorEntity.getEchoPreDelay() / 2 + rotationAngle;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 125) {
                    temp = 125;
                }
                effectorEntity.setEchoPreDelay(temp * 2);
                onEchoPreDelay(temp, true);
            }
        });

        //回声延时时间
        View echoDelayTimeTurnView = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        echoDelayTimeTurnView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        combinationLayout = (EffectTurnTableCombinationLayout) echoDelayTimeTurnView.findViewById(R.id.cl_turn);
        combinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // Delay time moves 1 ms per step on the big dial and 4 ms on the small one, within
                // 0..250.
                int temp = effectorEntity.getEchoDelayTime() + rotationAngle * 4;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 250) {
                    temp = 250;
                }
                effectorEntity.setEchoDelayTime(temp);
                onEchoDelayTime(temp, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int temp = effectorEntity.getEchoDelayTime() + rotationAngle;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 250) {
                    temp = 250;
                }
                effectorEntity.setEchoDelayTime(temp);
                onEchoDelayTime(temp, true);
            }
        });

        //回声重复率
        View echoRepetitionRateTurnView = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        echoRepetitionRateTurnView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        combinationLayout = (EffectTurnTableCombinationLayout) echoRepetitionRateTurnView.findViewById(R.id.cl_turn);
        combinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // Same stepping within 0..90. For example, from 88 a small step of +1 gives 92,
                // which is clamped to 90.
                int temp = effectorEntity.getEchoRepetitionRate() + rotationAngle * 4;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 90) {
                    temp = 90;
                }
                effectorEntity.setEchoRepetitionRate(temp);
                onEchoRepetitionRate(temp, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int temp = effectorEntity.getEchoRepetitionRate() + rotationAngle;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 90) {
                    temp = 90;
                }
                effectorEntity.setEchoRepetitionRate(temp);
                onEchoRepetitionRate(temp, true);
            }
        });

        //混响效果量
        View reverberationEffectVolumeTurnView = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        reverberationEffectVolumeTurnView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        combinationLayout = (EffectTurnTableCombinationLayout) reverberationEffectVolumeTurnView.findViewById(R.id.cl_turn);
        linearLayout = (LinearLayout) reverberationEffectVolumeTurnView.findViewById(R.id.ll_layout);
        TextView switchReverberationEffectVolume = (TextView) reverberationEffectVolumeTurnView.findViewById(R.id.effect_switch);
        linearLayout.setVisibility(View.VISIBLE);
        switchReverberationEffectVolume.setSelected(true);
        if (effectorEntity.isReverberationEffectVolumeSymbol()) {
            switchReverberationEffectVolume.setText("+");
        } else {
            switchReverberationEffectVolume.setText("-");
        }
        switchReverberationEffectVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        combinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                int temp = effectorEntity.getReverberationEffectVolume() + rotationAngle * 4;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 100) {
                    temp = 100;
                }
                effectorEntity.setReverberationEffectVolume(temp);
                onReverberationEffectVolume(temp, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int temp = effectorEntity.getReverberationEffectVolume() + rotationAngle;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 100) {
                    temp = 100;
                }
                effectorEntity.setReverberationEffectVolume(temp);
                onReverberationEffectVolume(temp, true);
            }
        });

        //混响直达声量
        View reverberationDirectVolumeOfSoundTurnView = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        reverberationDirectVolumeOfSoundTurnView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        combinationLayout = (EffectTurnTableCombinationLayout) reverberationDirectVolumeOfSoundTurnView.findViewById(R.id.cl_turn);
        linearLayout = (LinearLayout) reverberationDirectVolumeOfSoundTurnView.findViewById(R.id.ll_layout);
        TextView switchReverberationDirectVolumeOfSound = (TextView) reverberationDirectVolumeOfSoundTurnView.findViewById(R.id.effect_switch);
        linearLayout.setVisibility(View.VISIBLE);
        switchReverberationDirectVolumeOfSound.setSelected(true);
        if (effectorEntity.isReverberationDirectVolumeOfSoundSymbol()) {
            switchReverberationDirectVolumeOfSound.setText("+");
        } else {
            switchReverberationDirectVolumeOfSound.setText("-");
        }
        switchReverberationDirectVolumeOfSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        combinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                int temp = effectorEntity.getReverberationDirectVolumeOfSound() + rotationAngle * 4;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 100) {
                    temp = 100;
                }
                effectorEntity.setReverberationDirectVolumeOfSound(temp);
                onReverberationDirectVolumeOfSound(temp, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int temp = effectorEntity.getReverberationDirectVolumeOfSound() + rotationAngle;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 100) {
                    temp = 100;
                }
                effectorEntity.setReverberationDirectVolumeOfSound(temp);
                onReverberationDirectVolumeOfSound(temp, true);
            }
        });

        //混响高通
        View reverberationHighPassTurnView = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        reverberationHighPassTurnView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        combinationLayout = (EffectTurnTableCombinationLayout) reverberationHighPassTurnView.findViewById(R.id.cl_turn);
        combinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // This dial works on table indexes, not Hz. The current frequency becomes an index
                // through searchInsert, the index is moved by the rotation, and the table entry at
                // the new index is stored.
                int temp = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, effectorEntity.getReverberationHighPass());
                temp = temp + rotationAngle * 4;
                // Any index below 1 becomes 0, the first table entry, and any index past the end
                // becomes the last one, so the array read below stays in range.
                if (temp < 1) {
                    temp = 0;
                } else if (temp > EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1) {
                    temp = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
                }
                effectorEntity.setReverberationHighPass(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[temp]);
                onReverberationHighPass(temp, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int temp = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, effectorEntity.getReverberationHighPass()) + rotationAngle;
                if (temp < 1) {
                    temp = 0;
                } else if (temp > EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1) {
                    temp = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
                }
                effectorEntity.setReverberationHighPass(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[temp]);
                onReverberationHighPass(temp, true);
            }
        });

        //混响低通
        View reverberationLowPassTurnView = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        reverberationLowPassTurnView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        combinationLayout = (EffectTurnTableCombinationLayout) reverberationLowPassTurnView.findViewById(R.id.cl_turn);
        combinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // Same index stepping as the high-pass dial, against the low-pass table, with the
                // lower bound again mapped to entry 0.
                int temp = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, effectorEntity.getReverberationLowPass());
                temp = temp + rotationAngle * 4;
                if (temp < 1) {
                    temp = 0;
                } else if (temp > EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1) {
                    temp = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
                }
                effectorEntity.setReverberationLowPass(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[temp]);
                onReverberationLowPass(temp, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int temp = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, effectorEntity.getReverberationLowPass()) + rotationAngle;
                if (temp < 1) {
                    temp = 0;
                } else if (temp > EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1) {
                    temp = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
                }
                effectorEntity.setReverberationLowPass(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[temp]);
                onReverberationLowPass(temp, true);
            }
        });

        //混响初级延时
        View reverberationPreDelayTurnView = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        reverberationPreDelayTurnView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        combinationLayout = (EffectTurnTableCombinationLayout) reverberationPreDelayTurnView.findViewById(R.id.cl_turn);
        combinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // Same halved steps as the echo pre-delay, but capped at step 100, which is 200
                // ms.
                int temp = effectorEntity.getReverberationPreDelay() / 2 + rotationAngle * 4;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 100) {
                    temp = 100;
                }
                effectorEntity.setReverberationPreDelay(temp * 2);
                onReverberationPreDelay(temp, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int temp = effectorEntity.getReverberationPreDelay() / 2 + rotationAngle;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 100) {
                    temp = 100;
                }
                effectorEntity.setReverberationPreDelay(temp * 2);
                onReverberationPreDelay(temp, true);
            }
        });

        //混响时间
        View reverberationTimeTurnView = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        reverberationTimeTurnView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        combinationLayout = (EffectTurnTableCombinationLayout) reverberationTimeTurnView.findViewById(R.id.cl_turn);
        combinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        combinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // The entity holds reverberation time in ms. Dividing by 62.5 and truncating gives
                // back the step index the dial works in. Example: 1000 ms gives 16, a small-dial
                // rotation of +1 gives 20, and 20 × 62.5 = 1250 is stored.
                int temp = (int) (effectorEntity.getReverberationTime() / 62.5) + rotationAngle * 4;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 80) {
                    temp = 80;
                }
                // The product is stored as is, so odd indexes keep the half (17 gives 1062.5) and
                // read back as the same index.
                effectorEntity.setReverberationTime(temp * 62.5);
                onReverberationTime(temp, true, null);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                // The big dial moves one 62.5 ms step per rotation unit, and the top step, 80, is
                // 5000 ms.
                int temp = (int) (effectorEntity.getReverberationTime() / 62.5) + rotationAngle;
                if (temp < 0) {
                    temp = 0;
                } else if (temp > 80) {
                    temp = 80;
                }
                effectorEntity.setReverberationTime(temp * 62.5);
                onReverberationTime(temp, true, null);
            }
        });


        // This order sets the page indexes 0 to 10 that setSelectTab and the focus listeners use.
        // Reordering these adds without changing those indexes would show the wrong dial for a
        // field.
        mViewList.add(echoEffectVolumeTurnView);//回声效果量
        mViewList.add(echoReachesVolumeOfSoundTurnView);//回声到达声量
        mViewList.add(echoPreDelayTurnView);//回声初级延时
        mViewList.add(echoDelayTimeTurnView);//回声延时时间
        mViewList.add(echoRepetitionRateTurnView);//回声重复率
        mViewList.add(reverberationEffectVolumeTurnView);//混响效果量
        mViewList.add(reverberationDirectVolumeOfSoundTurnView);//混响直达声
        mViewList.add(reverberationHighPassTurnView);//混响高通
        mViewList.add(reverberationLowPassTurnView);//混响低通
        mViewList.add(reverberationPreDelayTurnView);//混响初级延时
        mViewList.add(reverberationTimeTurnView);//混响时间
    }

    /**
     * Handles clicks on the label rows, the outer space, the two panels and the keyboard
     * container.
     */
    @OnClick({R2.id.space, R2.id.tv_echo_effect_volume, R2.id.tv_echo_reaches_volume_of_sound, R2.id.tv_echo_pre_delay, R2.id.tv_echo_delay_time,
            R2.id.tv_echo_repetition_rate, R2.id.tv_reverberation_effect_volume, R2.id.tv_reverberation_direct_volume_of_sound,
            R2.id.tv_reverberation_high_pass, R2.id.tv_reverberation_low_pass, R2.id.dialog_fragment_left, R2.id.microphone_left_layout, R2.id.keyboard_place, R2.id.tv_reverberation_pre_delay, R2.id.tv_reverberation_time})
    public void onClickView(View v) {
        int id = v.getId();
        // While the keyboard is up, any of these clicks only hides it and returns, so that tap
        // does not dismiss the dialog or change the tab.
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        // The outer space and the side panel close the dialog through the overridden dismiss.
        if (id == R.id.space || id == R.id.microphone_left_layout) {
            dismiss();
        } else if (id == R.id.dialog_fragment_left || id == R.id.keyboard_place) {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        } else if (id == R.id.tv_echo_effect_volume) {//回声效果量
            // Label rows select their own tab. v is the row here, not the EditText, so no text
            // gets selected.
            setSelectTab(v, 0);
        } else if (id == R.id.tv_echo_reaches_volume_of_sound) {//回声到达声量
            setSelectTab(v, 1);
        } else if (id == R.id.tv_echo_pre_delay) {//回声初级延时
            setSelectTab(v, 2);
        } else if (id == R.id.tv_echo_delay_time) {//回声延时时间
            setSelectTab(v, 3);
        } else if (id == R.id.tv_echo_repetition_rate) {//回声重复率
            setSelectTab(v, 4);
        } else if (id == R.id.tv_reverberation_effect_volume) {//混响效果量
            setSelectTab(v, 5);
        } else if (id == R.id.tv_reverberation_direct_volume_of_sound) {//混响直达声量
            setSelectTab(v, 6);
        } else if (id == R.id.tv_reverberation_high_pass) {//混响高通
            setSelectTab(v, 7);
        } else if (id == R.id.tv_reverberation_low_pass) {//混响低通
            setSelectTab(v, 8);
        } else if (id == R.id.tv_reverberation_pre_delay) {//混响初级延时
            setSelectTab(v, 9);
        } else if (id == R.id.tv_reverberation_time) {//混响时间
            setSelectTab(v, 10);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Unbinding releases the ButterKnife view fields. The try keeps a failure here from
            // stopping the rest of teardown.
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set before super.onDestroyView, which dismisses the dialog, so that dismiss closes it
        // without the keyboard check.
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
        // The listener hears onDialogDismiss once per detach and is then dropped, so a reused
        // instance needs setListener again.
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    private void init() {
        // With no attached activity nothing is filled. The cast also needs the host to be a
        // MajorActivity.
        MajorActivity majorActivity = (MajorActivity) getActivity();
        if (majorActivity == null) {
            return;
        }
        // With needCallback false, the fields show the entity's values without sending them back
        // to the listener. Stored ms pre-delays are halved, and frequencies and reverb time are
        // turned into the step or table indexes the display methods expect.
        onEchoEffectVolume(effectorEntity.getEchoEffectVolume(), false);
        onReverberationEffectVolume(effectorEntity.getReverberationEffectVolume(), false);
        onEchoReachesVolumeOfSound(effectorEntity.getEchoReachesVolumeOfSound(), false);
        onReverberationDirectVolumeOfSound(effectorEntity.getReverberationDirectVolumeOfSound(), false);
        onEchoPreDelay(effectorEntity.getEchoPreDelay() / 2, false);
        onEchoDelayTime(effectorEntity.getEchoDelayTime(), false);
        onEchoRepetitionRate(effectorEntity.getEchoRepetitionRate(), false);
        onReverberationHighPass(HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, effectorEntity.getReverberationHighPass()), false);
        onReverberationLowPass(HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, effectorEntity.getReverberationLowPass()), false);
        onReverberationPreDelay(effectorEntity.getReverberationPreDelay() / 2, false);
        onReverberationTime((int) (effectorEntity.getReverberationTime() / 62.5), false, null);
    }

    /**
     * Shows the value as a percentage. With needCallback true it also reports the value together
     * with the entity's current sign flag.
     */
    private void onEchoEffectVolume(int volume, boolean needCallback) {
        tvEchoEffectVolume.setText(String.valueOf(volume).concat(" ").concat("%"));
        if(!needCallback){
            return;
        }
        if (mListener != null) {
            mListener.onEchoEffectVolume(volume, effectorEntity.isEchoEffectVolumeSymbol());
        }
    }

    private void onReverberationEffectVolume(int volume, boolean needCallback) {
        // Same percent display and sign-flag report as the echo effect volume, for the reverb
        // effect volume.
        tvReverberationEffectVolume.setText(String.valueOf(volume).concat(" ").concat("%"));
        if(!needCallback){
            return;
        }
        if (mListener != null) {
            mListener.onReverberationEffectVolume(volume, effectorEntity.isReverberationEffectVolumeSymbol());
        }
    }

    private void onEchoReachesVolumeOfSound(int volume, boolean needCallback) {
        tvEchoReachesVolumeOfSound.setText(String.valueOf(volume).concat(" ").concat("%"));
        if(!needCallback){
            return;
        }
        if (mListener != null) {
            mListener.onEchoReachesVolumeOfSound(volume, effectorEntity.isEchoReachesVolumeOfSoundSymbol());
        }
    }

    private void onReverberationDirectVolumeOfSound(int volume, boolean needCallback) {
        tvReverberationDirectVolumeOfSound.setText(String.valueOf(volume).concat(" ").concat("%"));
        if(!needCallback){
            return;
        }
        if (mListener != null) {
            mListener.onReverberationDirectVolumeOfSound(volume, effectorEntity.isReverberationDirectVolumeOfSoundSymbol());
        }
    }

    private void onEchoPreDelay(int value, boolean needCallback) {
        // value is in dial steps; doubling gives the ms that is shown and reported. For example,
        // step 18 shows 36 ms.
        int realValue = value * 2;
        tvEchoPreDelay.setText(String.valueOf(realValue).concat(" ").concat("ms"));
        if(!needCallback){
            return;
        }
        if (mListener != null) {
            mListener.onEchoPreDelay(realValue);
        }
    }

    private void onEchoDelayTime(int value, boolean needCallback) {
        // Echo delay time is shown and reported in ms as passed, with no conversion.
        tvEchoDelayTime.setText(String.valueOf(value).concat(" ").concat("ms"));
        if(!needCallback){
            return;
        }
        if (mListener != null) {
            mListener.onEchoDelayTime(value);
        }
    }

    /**
     * value is a table index, capped at the last entry before the lookup.
     */
    private void onReverberationHighPass(int value, boolean needCallback) {
        //如果高通滤波器大于默认数组的长度，则定位到长度最后一个
        if (value > EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1) {
            value = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
        }
        //取出滤波值
        double realValue = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[value];
        // Table values below 1 are shown as OFF instead of a frequency, but the numeric value is
        // still reported.
        if (realValue < 1) {
            tvReverberationHighPass.setText("OFF");
        } else {
            tvReverberationHighPass.setText(String.valueOf(realValue).concat(" ").concat("Hz"));
        }
        if(!needCallback){
            return;
        }
        if (mListener != null) {
            mListener.onReverberationHighPass(realValue);
        }
    }

    private void onReverberationLowPass(int value, boolean needCallback) {
        // Caps the index at the last entry, like the high-pass method; the low-pass text has no
        // OFF case.
        if (value >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length) {
            value = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
        }
        double realValue = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[value];
        tvReverberationLowPass.setText(String.valueOf(realValue).concat(" ").concat("Hz"));
        if(!needCallback){
            return;
        }
        if (mListener != null) {
            mListener.onReverberationLowPass(realValue);
        }
    }

    private void onEchoRepetitionRate(int value, boolean needCallback) {
        // Repetition rate is shown with a percent sign but reported without a sign flag, unlike
        // the four volume parameters.
        tvEchoRepetitionRate.setText(String.valueOf(value).concat(" ").concat("%"));
        if(!needCallback){
            return;
        }
        if (mListener != null) {
            mListener.onEchoRepetitionRate(value);
        }
    }

    private void onReverberationPreDelay(int value, boolean needCallback) {
        // Same doubling as the echo pre-delay. For example, step 100 shows and reports 200 ms.
        int realValue = value * 2;
        tvReverberationPreDelay.setText(String.valueOf(realValue).concat(" ").concat("ms"));
        if(!needCallback){
            return;
        }
        if (mListener != null) {
            mListener.onReverberationPreDelay(realValue);
        }
    }

    private void onReverberationTime(int value, boolean needCallback, String time) {
        double realValue;
        // An empty or null time means value is a step index to multiply by 62.5, which is what the
        // dials and init pass. Any non-empty text instead selects the array entry at value, as the
        // typed-entry path does. The text itself is not parsed.
        if (TextUtils.isEmpty(time)) {
            realValue = value * 62.5;
        } else {
            realValue = EqDefaultConstant.REVERBERATION_TIME_DEFAULT_VALUE_ARRAY[value];
        }
        tvReverberationTime.setText(String.valueOf(realValue).concat(" ").concat("ms"));
        if(!needCallback){
            return;
        }
        if (mListener != null) {
            mListener.onReverberationTime(realValue);
        }
    }


    /**
     * Callbacks carry display units: volumes and rates as percentages, with a sign flag for the
     * four volumes; delays in ms after doubling; filter values as table entries; and reverb time
     * in ms.
     */
    public interface OnFragmentInteractionListener {
        /**
         * 回声效果量
         *
         * @param value          值
         * @param valueIsPresent 正负
         */
        void onEchoEffectVolume(int value, boolean valueIsPresent);

        /**
         * 混响效果量
         *
         * @param value          值
         * @param valueIsPresent 正负
         */
        void onReverberationEffectVolume(int value, boolean valueIsPresent);

        /**
         * 回声到达声量
         *
         * @param value          值
         * @param valueIsPresent 正负
         */
        void onEchoReachesVolumeOfSound(int value, boolean valueIsPresent);

        /**
         * 混响直达声量
         *
         * @param value          值
         * @param valueIsPresent 正负
         */
        void onReverberationDirectVolumeOfSound(int value, boolean valueIsPresent);

        /**
         * 回声初级延时
         *
         * @param value 值
         */
        void onEchoPreDelay(int value);

        /**
         * 回声延时时间
         *
         * @param value 值
         */
        void onEchoDelayTime(int value);

        /**
         * 回声重复率
         *
         * @param value 值
         */
        void onEchoRepetitionRate(int value);

        /**
         * 混响高通
         *
         * @param value 值
         */
        void onReverberationHighPass(double value);

        /**
         * 混响低通
         *
         * @param value 值
         */
        void onReverberationLowPass(double value);

        /**
         * 混响初级延时
         *
         * @param value 值
         */
        void onReverberationPreDelay(int value);

        /**
         * 混响时间
         *
         * @param value 值
         */
        void onReverberationTime(double value);

        /**
         * 对话框消失回调
         */
        void onDialogDismiss();
    }

    /**
     * getSizeInDp and isBaseOnWidth give AndroidAutoSize a 1920 dp width base for this fragment,
     * the same figure passed in onResume and onConfigurationChanged.
     */
    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
