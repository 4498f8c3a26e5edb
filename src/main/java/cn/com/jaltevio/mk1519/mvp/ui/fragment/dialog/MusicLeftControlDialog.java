/*
 * Shows a full-screen, left-anchored dialog for one audio source that edits four settings, each on
 * its own page of a non-swiping pager: input number (1 or 2), input gain (0, 3 or 6 dB), a
 * high/low-pass point frequency and a 12 or 24 dB slope. Arguments from newInstance are read in
 * onCreate, views are bound and the custom keyboard is built in onActivityCreated, and the pages
 * are rebuilt in onStart through initView. Each user change updates the labels and is reported to
 * the OnFragmentInteractionListener. The frequency is always snapped to an entry of
 * EQ_HPF_LPF_CORRESPONDING_VALUE and written back into the shared HpfOrLpfPointEntity.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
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
import cn.com.jaltevio.mk1519.mvp.model.entity.HpfOrLpfPointEntity;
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

import timber.log.Timber;

import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE;

/**
 * 音源
 */

@SuppressLint("ValidFragment")
public class MusicLeftControlDialog extends DialogFragment implements CustomAdapt {
    /**
     * Bundle keys for the input number, the input gain and the serialized point entity, in that
     * order.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * 音源
     */
    private int mMusicInput;
    /**
     * 音源增益
     */
    private int mMusicInputGain;

    /**
     * Shared mutable point state: the turntable and the typed frequency write its frequency, while
     * init and the turntable read it as the starting index.
     */
    private HpfOrLpfPointEntity hpfOrLpfPointEntity;

    /**
     * Created by the ButterKnife binding in onActivityCreated and released in onDestroyView.
     */
    private Unbinder unbinder;
    private SafeKeyboard safeKeyboard;

    /**
     * 布局对象
     */
    @BindView(R2.id.tv_music_input)
    TextView tvMusicInput;
    @BindView(R2.id.tv_music_input_gain)
    TextView tvMusicInputGain;

    @BindView(R2.id.tv_type_name)
    EditText tvTypeName;
    @BindView(R2.id.tv_wave_rate_twelve)
    TextView tvWaveRateTwelve;

    @BindView(R2.id.tr_music_input)
    ViewGroup trMusicInput;
    @BindView(R2.id.tr_music_input_gain)
    ViewGroup trMusicInputGain;

    @BindView(R2.id.tr_type_name)
    ViewGroup trTypeName;
    @BindView(R2.id.tr_wave_rate_twelve)
    ViewGroup trWaveRateTwelve;

    @BindView(R2.id.c_p_o)
    View cvPanel;

    @BindView(R2.id.music_left_layout)
    View musicLayout;

    @BindView(R2.id.keyboard_container)
    CardView keyboardContainer;

    @BindView(R2.id.vp_view_pager)
    NoSlipViewPager mViewPager;

    /**
     * Receives every change; set from outside through setListener, cleared in onDetach after
     * onDialogDismiss is sent.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Pager pages filled by setTurn; the list order (input, gain, frequency, slope) must match the
     * indices 0 to 3 used by setSelectTab.
     */
    private List<View> mViewList;
    private PagerAdapter mPagerAdapter;
    /**
     * When true, the next dismiss closes the dialog at once and resets the flag, skipping the
     * keyboard check.
     */
    private boolean ignoreCondition;
    /**
     * True while the frequency text field holds focus for editing; the focus listener uses it to
     * tell entering from leaving the field.
     */
    private boolean isGainInput = false;

    public MusicLeftControlDialog() {
    }

    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    /**
     * @param param1 音源
     * @param param2 音源增益
     */
    public static MusicLeftControlDialog newInstance(int param1, int param2, HpfOrLpfPointEntity entity) {
        // The values go into the arguments Bundle, not fields, so onCreate can read them back when
        // the fragment is recreated; the entity must therefore be Serializable.
        MusicLeftControlDialog fragment = new MusicLeftControlDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        args.putSerializable(ARG_PARAM3, entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing keys fall back to input 1 and gain 0, matching the values setTurn treats as
            // its default selection.
            mMusicInput = getArguments().getInt(ARG_PARAM1, 1);
            mMusicInputGain = getArguments().getInt(ARG_PARAM2, 0);
            hpfOrLpfPointEntity = (HpfOrLpfPointEntity) getArguments().getSerializable(ARG_PARAM3);
        }
        setStyle(STYLE_NO_FRAME, R.style.effect_DialogFragment_LeftFullScreen);
        ignoreCondition = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog's dismiss is overridden so a back press or outside tap first closes the
        // custom keyboard when it still needs handling, and only a later call really dismisses.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else {
                    if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
                        safeKeyboard.hideKeyboard();
                    } else {
                        super.dismiss();
                    }
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1519_dialog_fragment_left_music_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding happens after super.onActivityCreated, because ButterKnife looks the ids up
        // through the dialog, which must already contain the inflated view.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // A zero dim amount and a transparent background leave the screen behind the panel
                // visible and undarkened.
                layoutParams.dimAmount = 0;
                window.setAttributes(layoutParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //隐藏控制栏
                AppPageFunctionUtil.navigationBarStatusBar(window);
                unbinder = ButterKnife.bind(this, dialog);
                // The keyboard is built only once per view lifetime; onDestroyView releases it and
                // sets it back to null so a new view gets a new keyboard.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.mk1519_layout_keyboard_containor,
                            R.id.safe_keyboard_letter, musicLayout, cvPanel);
                }
                safeKeyboard.putEditText(tvTypeName);
            }
        }

        // Typing a frequency: gaining focus switches to the frequency page and enters edit mode;
        // losing focus in edit mode parses the text, snaps it to an index in the frequency table,
        // stores that table value in the entity and sends it, so an unlisted typed value ends up
        // as a table entry.
        tvTypeName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (!isGainInput && isFocus) {
                    setSelectTab(view, 2);
                    isGainInput = true;
                } else if (isGainInput && !isFocus) {
                    double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvTypeName.getText().toString());
                    int progress = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, value);
                    hpfOrLpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[progress]);
                    onButtonPressed(progress, true);
                    isGainInput = false;
                } else {
                    isGainInput = false;
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The pages are rebuilt on every start, so the labels always show the current fields and
        // entity. This needs safeKeyboard from onActivityCreated, because setSelectTab reads it.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the AutoSize density with a 1920 dp design width, matching getSizeInDp and
        // isBaseOnWidth below.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The density is redone only on a switch to landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    private void initView() {
        // init fills the labels before setTurn builds the pages; setTurn then sets the input, gain
        // and slope labels again from the same values.
        init(); // 初始化选中

        setTurn();
        // The adapter hands out the stored page views instead of creating them, and the page
        // object is the view itself, which is why isViewFromObject compares identity.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, final int position, @NonNull Object object) {
                container.removeView(mViewList.get(position));
            }

            @Override
            public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
                return view == object;
            }

        };
        mViewPager.setAdapter(mPagerAdapter);
        // Each start opens on the input page.
        setSelectTab(tvMusicInput, 0);
    }

    /**
     * 切换配置参数
     */
    private void setSelectTab(View tab, int index) {
        // Index 0 to 3 picks the pager page and highlights the matching row; any other index
        // leaves page and highlight unchanged but still runs the focus and refresh steps below.
        if (index == 0) {
            mViewPager.setCurrentItem(0);
            noSelectTab();
            trMusicInput.setSelected(true);
        } else if (index == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trMusicInputGain.setSelected(true);
        } else if (index == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trTypeName.setSelected(true);
        } else if (index == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trWaveRateTwelve.setSelected(true);
        }

        // For the frequency field the whole text is selected, so the first key typed replaces the
        // old value.
        if (tab instanceof EditText) {
            EditText editText = (EditText) tab;
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }

        // Focus is moved to the tab only while the keyboard is shown; for the frequency field this
        // can set off its focus listener.
        if (safeKeyboard.isShow()) {
            tab.setFocusable(true);
            tab.setFocusableInTouchMode(true);
            tab.requestFocus();
            tab.requestFocusFromTouch();
        }
        // Forces the pager to refresh its pages after the switch.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears all four row highlights so exactly the one chosen next stays selected.
     */
    private void noSelectTab() {
        trMusicInput.setSelected(false);
        trMusicInputGain.setSelected(false);
        trTypeName.setSelected(false);
        trWaveRateTwelve.setSelected(false);
    }

    /**
     * 设置列表显示的内容
     */
    private void setTurn() {
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        // Page 0: two buttons for input 1 and 2. A value other than 1 or 2 selects neither button
        // and leaves the label as init set it.
        View viewMusicInput = inflater.inflate(R.layout.mk1519_music_input_select_layout, null, false);
        final TextView musicInputOne = (TextView) viewMusicInput.findViewById(R.id.music_input_one);
        final TextView musicInputTwo = (TextView) viewMusicInput.findViewById(R.id.music_input_two);

        if (mMusicInput == 1) {
            tvMusicInput.setText("1");
            musicInputOne.setSelected(true);
        } else if (mMusicInput == 2) {
            tvMusicInput.setText("2");
            musicInputTwo.setSelected(true);
        }

        // Each click updates selection, label and field at once and reports the new input number.
        musicInputOne.setOnClickListener(view -> {
            musicInputOne.setSelected(true);
            musicInputTwo.setSelected(false);
            tvMusicInput.setText("1");
            mMusicInput = 1;
            onMusicInput(1);
        });
        musicInputTwo.setOnClickListener(v -> {
            musicInputOne.setSelected(false);
            musicInputTwo.setSelected(true);
            tvMusicInput.setText("2");
            mMusicInput = 2;
            onMusicInput(2);
        });

        // 点增益
        View viewMusicInputGain = inflater.inflate(R.layout.mk1519_fragment_point_control_type_layout, null, false);
        final TextView pZero = (TextView) viewMusicInputGain.findViewById(R.id.tv_p);
        final TextView lsThree = (TextView) viewMusicInputGain.findViewById(R.id.tv_ls);
        final TextView hsSix = (TextView) viewMusicInputGain.findViewById(R.id.tv_hs);
        pZero.setText("0");
        lsThree.setText("3");
        hsSix.setText("6");

        // Any gain other than 3 or 6 is shown and selected as 0 dB, for example a stored 5 shows
        // "0dB" with the first button highlighted.
        if (mMusicInputGain == 3) {
            tvMusicInputGain.setText(mMusicInputGain + "dB");
            lsThree.setSelected(true);
        } else if (mMusicInputGain == 6) {
            tvMusicInputGain.setText(mMusicInputGain + "dB");
            hsSix.setSelected(true);
        } else {
            tvMusicInputGain.setText("0dB");
            pZero.setSelected(true);
        }

        pZero.setOnClickListener(v -> {
            pZero.setSelected(true);
            lsThree.setSelected(false);
            hsSix.setSelected(false);
            tvMusicInputGain.setText("0dB");
            mMusicInputGain = 0;
            // The click passes the button position (0, 1, 2), which onMusicInputGain maps back to
            // 0, 3 or 6 dB.
            onMusicInputGain(0);
        });
        lsThree.setOnClickListener(v -> {
            pZero.setSelected(false);
            lsThree.setSelected(true);
            hsSix.setSelected(false);
            tvMusicInputGain.setText("3dB");
            mMusicInputGain = 3;
            onMusicInputGain(1);
        });
        hsSix.setOnClickListener(v -> {
            pZero.setSelected(false);
            lsThree.setSelected(false);
            hsSix.setSelected(true);
            tvMusicInputGain.setText("6dB");
            mMusicInputGain = 6;
            onMusicInputGain(2);
        });

        // 点频率
        View viewFrequency = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        viewFrequency.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout effectTurnTable = viewFrequency.findViewById(R.id.cl_turn);
        effectTurnTable.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.effect_big_circle,
                R.drawable.effect_little_circle);
        effectTurnTable.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                double frequency = hpfOrLpfPointEntity.getFrequency();
                int turnPosition = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, frequency) + angle * 3;
                // The index is clamped to the table bounds, so index 2 with angle -1 on the small
                // dial gives -1, which becomes 0 and shows the off label.
                if (turnPosition < 0) {
                    turnPosition = 0;
                } else if (turnPosition > EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                    turnPosition = EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                }

                hpfOrLpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[turnPosition]);
                onButtonPressed(turnPosition, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                double frequency = hpfOrLpfPointEntity.getFrequency();
                int turnPosition = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, frequency) + angle;
                if (turnPosition < 0) {
                    turnPosition = 0;
                } else if (turnPosition > EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                    turnPosition = EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                }

                hpfOrLpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[turnPosition]);
                onButtonPressed(turnPosition, true);
            }
        });

        // 波率
        View viewWaveRate = inflater.inflate(R.layout.mk1519_music_input_select_layout, null, false);
        final TextView slopeOne = (TextView) viewWaveRate.findViewById(R.id.music_input_one);
        final TextView slopeTwo = (TextView) viewWaveRate.findViewById(R.id.music_input_two);

        slopeOne.setText("12dB");
        slopeTwo.setText("24dB");
        // 选中
        if (hpfOrLpfPointEntity.getHpfSlope() == 12) {
            tvWaveRateTwelve.setText("12dB");
            slopeOne.setSelected(true);
        } else if (hpfOrLpfPointEntity.getHpfSlope() == 24) {
            tvWaveRateTwelve.setText("24dB");
            slopeTwo.setSelected(true);
        }

        slopeOne.setOnClickListener(v -> {
            slopeOne.setSelected(true);
            slopeTwo.setSelected(false);
            tvWaveRateTwelve.setText("12dB");
            // Only the button state and the label are updated here; the entity's slope is left as
            // it is, and the listener hears of the change through onWaveRateOfSlope.
            onWaveRateOfSlope(12);
        });

        slopeTwo.setOnClickListener(v -> {
            slopeOne.setSelected(false);
            slopeTwo.setSelected(true);
            tvWaveRateTwelve.setText("24dB");
            onWaveRateOfSlope(24);
        });

        // The add order fixes the page indices used by setSelectTab: 0 input, 1 gain, 2 frequency,
        // 3 slope.
        mViewList.add(viewMusicInput);
        mViewList.add(viewMusicInputGain);
        mViewList.add(viewFrequency);
        mViewList.add(viewWaveRate);
    }

    @OnClick({R2.id.tr_music_input,R2.id.tr_music_input_gain,R2.id.music_left_layout,R2.id.c_p_o, R2.id.keyboard_container,R2.id.tr_wave_rate_twelve,R2.id.tr_type_name})
    public void onClickView(View view) {
        int viewId = view.getId();
        // While the keyboard is shown, any bound click only hides it and does nothing else.
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        if (viewId == R.id.dialog_fragment_left || viewId == R.id.keyboard_place) {
            if (safeKeyboard == null) {
                return;
            }
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }

        if (viewId == R.id.music_left_layout) {
            // Goes through the overridden dialog dismiss, so the keyboard check runs before the
            // dialog closes.
            dismiss();
        } else if (viewId == R.id.tv_music_input) {
            setSelectTab(view, 0);
        } else if (viewId == R.id.tv_music_input_gain) {
            Timber.e("点增益");
            setSelectTab(view, 1);
        } else if (viewId == R.id.tv_type_hz) {
            setSelectTab(view, 2);
        } else if (viewId == R.id.tv_wave_rate) {
            setSelectTab(view, 3);
        }
    }

    @Override
    public void onDestroyView() {
        // Errors during cleanup are caught and printed so super.onDestroyView still runs.
        try {
            if (safeKeyboard != null) {
                safeKeyboard.release();
                // Nulling it lets onActivityCreated build a fresh keyboard for the next view.
                safeKeyboard = null;
            }
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // The listener hears that the dialog is gone, then the reference is dropped so the
        // fragment no longer points at its host.
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * 初始化 数据
     */
    private void init() {
        // Without an attached activity no labels are filled.
        MajorActivity majorActivity = (MajorActivity) getActivity();
        if (majorActivity == null) {
            return;
        }
        tvMusicInput.setText(mMusicInput + "");
        tvMusicInputGain.setText(mMusicInputGain + "dB");

        // The stored frequency is snapped to a table index and shown with isSend false, so opening
        // the dialog updates the label without sending anything.
        int frequency = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, hpfOrLpfPointEntity.getFrequency());
        onButtonPressed(frequency, false);
        tvWaveRateTwelve.setText(hpfOrLpfPointEntity.getHpfSlope() + "dB");
    }

    /**
     * 音源
     */
    private void onMusicInput(int source) {
        if (mListener != null) {
            mListener.onMusicInput(source);
        }
    }

    /**
     * 音源增益
     */
    private void onMusicInputGain(int uri) {
        // Maps the button position to a dB value: 0 gives 0, 1 gives 3, 2 gives 6; any other
        // position returns without notifying the listener.
        int point = 0;

        switch (uri) {
            case 0:
                point = 0;
                break;
            case 1:
                point = 3;
                break;
            case 2:
                point = 6;
                break;
            default:
                return;
        }

        if (mListener != null) {
            mListener.onMusicInputGain(point);
        }
    }

    /**
     * 频率
     */
    private void onButtonPressed(int progress, boolean isSend) {
        Timber.e("progress :" + progress);
        // Index 0 shows the off string; any higher index shows the table value followed by Hz, for
        // example a value of 100.0 gives "100.0 Hz".
        String gain = getResources().getString(R.string.effect_music_off);
        // The index must lie within the table; callers get it from searchInsert, and the turntable
        // clamps it first.
        double sendValue = EQ_HPF_LPF_CORRESPONDING_VALUE[progress];
        Timber.e("sendValue :" + sendValue);
        if (progress > 0) {
            gain = String.valueOf(sendValue).concat(" ").concat("Hz");
        }
        tvTypeName.setText(gain);
        // The table value, not the index, is sent, and only when isSend is true.
        if (mListener != null && isSend) {
            mListener.onSeekBarProgress(sendValue);
        }
    }

    /**
     * 斜率的波率
     */
    private void onWaveRateOfSlope(int rate) {
        // The selected state of the slope row label marks 12 dB; 24 dB clears it, and other rates
        // leave it unchanged.
        if (rate == 12) {
            tvWaveRateTwelve.setSelected(true);
        } else if (rate == 24) {
            tvWaveRateTwelve.setSelected(false);
        }

        // A rate of 0 is not sent.
        if (mListener != null && rate != 0) {
            mListener.onWaveRateOfSlope(rate);
        }
    }

    /**
     * AutoSize adaptation for this fragment: the layout is scaled against a 1920 dp screen width.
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
     * Callbacks the host implements: onMusicInput gets 1 or 2, onMusicInputGain gets 0, 3 or 6,
     * onSeekBarProgress gets a frequency table value, onWaveRateOfSlope gets 12 or 24, and
     * onDialogDismiss fires from onDetach.
     */
    public interface OnFragmentInteractionListener {
        /**
         * 音源
         */
        void onMusicInput(int source);

        /**
         * 音源增益
         */
        void onMusicInputGain(int uri);

        /**
         * 发送点的频率
         */
        void onSeekBarProgress(double progress);

        /**
         * 斜率的波率
         */
        void onWaveRateOfSlope(int rate);

        /**
         * dialog销毁
         */
        void onDialogDismiss();

    }

}
