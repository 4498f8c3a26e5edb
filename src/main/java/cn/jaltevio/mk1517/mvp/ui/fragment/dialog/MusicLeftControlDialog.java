/*
 * Shows a full-screen left-side dialog for editing the music input (1 or 2), the input gain (0, 3
 * or 6 dB), an HPF/LPF frequency point and its slope (12 or 24 dB). Four tab rows sit above a
 * NoSlipViewPager whose four pages are built in setTurn, and every change updates a summary view
 * and is reported through OnFragmentInteractionListener. Frequencies are snapped to an entry of
 * EQ_HPF_LPF_CORRESPONDING_VALUE. The value comes either from text typed with a SafeKeyboard or
 * from the two turntable dials, and in both cases it is written back into the shared
 * HpfOrLpfPointEntity. The lifecycle order matters: onCreate reads the arguments,
 * onActivityCreated binds the views and creates the keyboard, and onStart builds the pages and the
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
import cn.jaltevio.mk1517.mvp.model.entity.HpfOrLpfPointEntity;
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

import timber.log.Timber;

/**
* 左声道音乐控制
*/
public class MusicLeftControlDialog extends DialogFragment implements CustomAdapt {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Together with ARG_PARAM1, these are the Bundle keys that newInstance writes and onCreate
     * reads: input number, gain in dB, and the serializable point entity.
     */
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    @BindView(R2.id.dialog_fragment_left)
    View cvPanel;

    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;

    /**
     * Selected input, 1 or 2. It defaults to 1 when no arguments exist and is rewritten by the
     * page-one clicks.
     */
    private int mMusicInput;
    /**
     * Gain in dB as displayed (0, 3 or 6). The listener also receives dB, because onMusicInputGain
     * maps the clicked index to dB.
     */
    private int mMusicInputGain;
    /**
     * Shared by every frequency path. The dial callbacks and the EditText focus loss read and
     * overwrite its frequency, and init and page four read its HPF slope. It is dereferenced
     * without null checks, so it must be supplied through newInstance.
     */
    private HpfOrLpfPointEntity hpfOrLpfPointEntity;
    /**
     * When true, the next dismiss closes the dialog unconditionally and resets the flag. onCreate
     * starts it at false.
     */
    private boolean ignoreCondition;

    @BindView(R2.id.vp_turn_control)
    NoSlipViewPager mViewPager;

    @BindView(R2.id.tv_wave_rate)
    ViewGroup trWaveRateTwelve;

    @BindView(R2.id.tv_type_hz)
    ViewGroup trTypeName;

    @BindView(R2.id.tv_music_input)
    ViewGroup trMusicInput;

    @BindView(R2.id.tv_music_input_gain)
    ViewGroup trMusicInputGain;

    /**
     * Backs the view pager with the prebuilt views in mViewList rather than creating pages on
     * demand.
     */
    private PagerAdapter mPagerAdapter;

    /**
     * The four page views in tab order (input, gain, frequency dials, slope). Their indices must
     * match the positions used by setSelectTab.
     */
    private List<View> mViewList;

    @BindView(R2.id.tv_wave_rate_value)
    TextView tvWaveRateTwelve;

    @BindView(R2.id.tv_type_hz_value)
    EditText tvTypeName;

    @BindView(R2.id.tv_music_input_value)
    TextView tvMusicInput;

    @BindView(R2.id.tv_music_input_gain_value)
    TextView tvMusicInputGain;

    @BindView(2885)
    View musicLayout;
    /**
     * Created once in onActivityCreated, then released and set to null in onDestroyView.
     * setSelectTab uses it without a null check, so tab switching depends on onActivityCreated
     * having run.
     */
    private SafeKeyboard safeKeyboard;
    private Unbinder unbinder;
    private OnFragmentInteractionListener mListener;
    /**
     * True between the frequency EditText gaining focus and losing it. Text is parsed and sent
     * only on a gained-then-lost sequence.
     */
    private boolean isGainInput = false;

    public MusicLeftControlDialog() {
    }

    /**
     * The listener is not taken from the host in onAttach, so callers must set it. onDetach
     * notifies it once and then clears it.
     */
    public void setListener(OnFragmentInteractionListener listener){
        mListener = listener;
    }

    /**
     * Use this factory method to create a new instance of
     * this dialog using the provided parameters.
     *
     * @param musicInput     音乐输入.
     * @param myParam2 音乐输入增益.
     * @param pointEntity 高低通点.
     * @return A new instance of MusicLeftControlDialog.
     */
    public static MusicLeftControlDialog newInstance(int musicInput, int myParam2, HpfOrLpfPointEntity pointEntity) {
        // Values travel in the arguments Bundle so they are available again when the fragment is
        // re-created. The point entity goes in through putSerializable.
        MusicLeftControlDialog fragment = new MusicLeftControlDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, musicInput);
        args.putInt(ARG_PARAM2, myParam2);
        args.putSerializable(ARG_PARAM3, pointEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing keys fall back to input 1 and gain 0. Without arguments the entity stays
            // null.
            mMusicInput = getArguments().getInt(ARG_PARAM1, 1);
            mMusicInputGain = getArguments().getInt(ARG_PARAM2, 0);
            hpfOrLpfPointEntity = (HpfOrLpfPointEntity) getArguments().getSerializable(ARG_PARAM3);
        }
        // Must run before the dialog is created, because onCreateDialog passes getTheme() to the
        // Dialog constructor.
        setStyle(STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        ignoreCondition = false;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Intercepts every dismiss of this dialog. When safeKeyboard.stillNeedOptManually(false)
        // is true, a dismiss only hides the keyboard, so a second dismiss is needed to close the
        // dialog.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else if (safeKeyboard != null) {
                    if (safeKeyboard.stillNeedOptManually(false)) {
                        safeKeyboard.hideKeyboard();
                    } else {
                        super.dismiss();
                    }
                } else {
                    super.dismiss();
                }

            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.mk1517_dialog_fragment_left_music_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Stretches the window to full screen. Together with a zero dimAmount and a
                // transparent background, this leaves the activity beneath visible around the
                // panel.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // 去掉遮罩
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0f;
                window.setAttributes(params);

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binds against the dialog, because the content view lives in the dialog's window.
                // It must precede the keyboard creation and the listener below, which use bound
                // views.
                unbinder = ButterKnife.bind(this, dialog);
                // The guard keeps one keyboard instance if onActivityCreated runs again before
                // onDestroyView.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer
                            , R.layout.mk1517_layout_keyboard_containor, R.id.safe_keyboard_letter, musicLayout, cvPanel);
                }
                safeKeyboard.putEditText(tvTypeName);
            }
        }
        tvTypeName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                // Gaining focus switches to the frequency page. Losing focus parses the text with
                // onGainValueFormatDouble and finds the index that HexConversionUtils.searchInsert
                // returns for it. It stores that table entry in the entity, then onButtonPressed
                // rewrites the text and sends the value.
                if (!isGainInput && isFocus) {
                    setSelectTab(view, 2);
                    isGainInput = true;
                } else if (isGainInput && !isFocus) {
                    String value = tvTypeName.getText().toString();
                    double data = EqCoordinateTransferUtil.onGainValueFormatDouble(value);
                    int i = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, data);
                    hpfOrLpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[i]);
                    onButtonPressed(i, true);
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
        // Runs on every onStart, so the pages, adapter and summary texts are rebuilt from the
        // current fields whenever the dialog starts again.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescales resource density against a 1920 dp design width, the same width getSizeInDp
        // reports.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), (float) 1920, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Density is reapplied only when turning to landscape. Portrait changes keep whatever
        // density is current.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), (float) 1920, true);
        }
    }

    /**
     * Order matters: init fills the summary rows, setTurn builds mViewList, and then the adapter
     * is created over that list before tab 0 is shown.
     */
    private void initView() {
        init();
        setTurn();
        // Each page key is the page view itself. instantiateItem adds the view and returns it, and
        // isViewFromObject then matches by identity.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mViewList.get(position));//添加页卡
                return mViewList.get(position);//返回页卡
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mViewList.get(position));//删除页卡
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        setSelectTab(tvMusicInput, 0);
    }

    /**
     * Positions 0 to 3 select the pager page and highlight one summary row. Any other position
     * changes neither, but still runs the focus and refresh steps below.
     */
    private void setSelectTab(View view, int position) {
        if (position == 0) {
            mViewPager.setCurrentItem(0);
            noSelectTab();
            trMusicInput.setSelected(true);
        } else if (position == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trMusicInputGain.setSelected(true);
        } else if (position == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trTypeName.setSelected(true);
        } else if (position == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trWaveRateTwelve.setSelected(true);
        }

        // Selects all text, so digits typed on the keyboard replace the shown frequency instead of
        // appending to it.
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }

        // While the keyboard is visible, the tapped view is forced to take focus. For the
        // frequency EditText this triggers the focus listener.
        if (safeKeyboard.isShow()) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.requestFocusFromTouch();
        }

        // Asks the pager to refresh after the page switch.
        mPagerAdapter.notifyDataSetChanged();
    }

    private void noSelectTab() {
        trMusicInput.setSelected(false);
        trMusicInputGain.setSelected(false);
        trTypeName.setSelected(false);
        trWaveRateTwelve.setSelected(false);
    }

    /**
     * Builds the four pages and their click handlers. Each handler updates the page highlight, the
     * matching summary text and field, then notifies the listener.
     */
    private void setTurn() {
        mViewList = new ArrayList<>();
        //第一个页卡
        LayoutInflater inflater = getLayoutInflater();
        View view1 = inflater.inflate(R.layout.mk1517_music_input_select_layout, null, false);

        TextView tvMusicInputOne = view1.findViewById(R.id.music_input_one);
        TextView tvMusicInputTwo = view1.findViewById(R.id.music_input_two);

        // Inputs other than 1 or 2 leave both options unselected and the summary text unchanged.
        if (mMusicInput == 1) {
            tvMusicInput.setText("1");
            tvMusicInputOne.setSelected(true);
        } else if (mMusicInput == 2) {
            tvMusicInput.setText("2");
            tvMusicInputTwo.setSelected(true);
        }

        tvMusicInputOne.setOnClickListener(
                view -> {
                    tvMusicInputOne.setSelected(true);
                    tvMusicInputTwo.setSelected(false);
                    tvMusicInput.setText("1");
                    mMusicInput = 1;
                    onMusicInput(1);
                }
        );

        tvMusicInputTwo.setOnClickListener(
                view -> {
                    tvMusicInputOne.setSelected(false);
                    tvMusicInputTwo.setSelected(true);
                    tvMusicInput.setText("2");
                    mMusicInput = 2;
                    onMusicInput(2);
                }
        );

        //第二个页卡
        View view2 = inflater.inflate(R.layout.mk1517_fragment_point_control_type_layout, null, false);
        TextView mTvPoint = view2.findViewById(R.id.tv_p);
        TextView mTvLs = view2.findViewById(R.id.tv_ls);
        TextView mTvHs = view2.findViewById(R.id.tv_hs);

        // Reuses the point-type layout as the gain page, relabelling its three options as 0, 3 and
        // 6.
        mTvPoint.setText("0");
        mTvLs.setText("3");
        mTvHs.setText("6");

        // Any gain other than 3 or 6 shows 0dB and highlights the first option, but leaves
        // mMusicInputGain itself unchanged.
        if (mMusicInputGain == 3) {
            tvMusicInputGain.setText(mMusicInputGain + "dB");
            mTvLs.setSelected(true);
        } else if (mMusicInputGain == 6) {
            tvMusicInputGain.setText(mMusicInputGain + "dB");
            mTvHs.setSelected(true);
        } else {
            tvMusicInputGain.setText("0dB");
            mTvPoint.setSelected(true);
        }

        mTvPoint.setOnClickListener(
                view -> {
                    mTvPoint.setSelected(true);
                    mTvLs.setSelected(false);
                    mTvHs.setSelected(false);
                    tvMusicInputGain.setText("0dB");
                    mMusicInputGain = 0;
                    onMusicInputGain(0);
                }
        );
        mTvLs.setOnClickListener(
                view -> {
                    mTvPoint.setSelected(false);
                    mTvLs.setSelected(true);
                    mTvHs.setSelected(false);
                    tvMusicInputGain.setText("3dB");
                    mMusicInputGain = 3;
                    // Passes index 1, which onMusicInputGain maps to 3 dB before calling the
                    // listener.
                    onMusicInputGain(1);
                }
        );
        mTvHs.setOnClickListener(
                view -> {
                    mTvPoint.setSelected(false);
                    mTvLs.setSelected(false);
                    mTvHs.setSelected(true);
                    tvMusicInputGain.setText("6dB");
                    mMusicInputGain = 6;
                    onMusicInputGain(2);
                }
        );


        //第三个页卡
        View view3 = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        // Tapping empty space on the dial page closes the keyboard if it is open.
        view3.setOnClickListener(
                view -> {
                    if (safeKeyboard.isShow()) {
                        safeKeyboard.hideKeyboard();
                    }
                }
        );

        EffectTurnTableCombinationLayout combinationLayout = view3.findViewById(R.id.cl_turn);
        combinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        combinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                double targetFrequency = hpfOrLpfPointEntity.getFrequency();
                int targetFrequencyIndex = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, targetFrequency);
                int endIndex = targetFrequencyIndex + (3 * value);
                if (endIndex < 0) {
                    endIndex = 0;
                } else if (endIndex > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                    endIndex = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                }
                hpfOrLpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[endIndex]);
                onButtonPressed(endIndex, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                // The big dial moves one entry per unit, using the same lookup and clamping as the
                // small dial.
                double targetFrequency = hpfOrLpfPointEntity.getFrequency();
                int targetFrequencyIndex = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, targetFrequency);
                int endIndex = targetFrequencyIndex + value;
                if (endIndex < 0) {
                    endIndex = 0;
                } else if (endIndex > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                    endIndex = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                }
                hpfOrLpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[endIndex]);
                onButtonPressed(endIndex, true);
            }
        });


        //第4个页卡
        View view4 = inflater.inflate(R.layout.mk1517_music_input_select_layout, null, false);

        TextView tvWaveRateOne = view4.findViewById(R.id.music_input_one);
        TextView tvWaveRatetwo = view4.findViewById(R.id.music_input_two);
        tvWaveRateOne.setText("12dB");
        tvWaveRatetwo.setText("24dB");
        // Slopes other than 12 or 24 leave both options unselected; the summary then keeps the
        // text init wrote.
        if (hpfOrLpfPointEntity.getHpfSlope() == 12) {
            tvWaveRateOne.setSelected(true);
            tvWaveRateTwelve.setText("12dB");
        } else if (hpfOrLpfPointEntity.getHpfSlope() == 24) {
            tvWaveRatetwo.setSelected(true);
            tvWaveRateTwelve.setText("24dB");
        }

        tvWaveRateOne.setOnClickListener(
                view -> {
                    tvWaveRateOne.setSelected(true);
                    tvWaveRatetwo.setSelected(false);
                    tvWaveRateTwelve.setText("12dB");
                    onWaveRateOfSlope(12);
                }
        );

        tvWaveRatetwo.setOnClickListener(
                view -> {
                    tvWaveRateOne.setSelected(false);
                    tvWaveRatetwo.setSelected(true);
                    tvWaveRateTwelve.setText("24dB");
                    onWaveRateOfSlope(24);
                }
        );


        // Order fixes the page index used by setSelectTab: input 0, gain 1, frequency 2, slope 3.
        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);
        mViewList.add(view4);
    }

    /**
     * While the keyboard is showing, any of these clicks only hides it and returns, so a tab
     * change needs a second tap.
     */
    @OnClick({R2.id.tv_music_input, R2.id.tv_music_input_gain, 2885, R2.id.dialog_fragment_left, R2.id.keyboard_place, R2.id.tv_wave_rate, R2.id.tv_type_hz})
    public void onClickView(View view) {
        int id = view.getId();
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }

        if (id == R.id.dialog_fragment_left || id == R.id.keyboard_place) {
            if (safeKeyboard == null) {
                return;
            }
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }

        }

        // Clicking the view with this id closes the dialog; dismiss passes through the keyboard
        // check above.
        if (id == R.id.music_left_layout) {
            dismiss();
        } else if (id == R.id.tv_music_input) {
            setSelectTab(view, 0);
        } else if (id == R.id.tv_music_input_gain) {
            Timber.e("点增益");
            setSelectTab(view, 1);
        } else if (id == R.id.tv_type_hz) {
            setSelectTab(view, 2);
        } else if (id == R.id.tv_wave_rate) {
            setSelectTab(view, 3);
        }
    }

    /**
     * Releases the keyboard and nulls it, so the next onActivityCreated creates a fresh one.
     * Exceptions are caught so that super.onDestroyView still runs.
     */
    @Override
    public void onDestroyView() {
        try {
            if (safeKeyboard != null) {
                safeKeyboard.release();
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
        // Notifies the listener once, then drops it so the detached dialog holds no reference to
        // it.
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * Fills the four summary rows from the fields without sending any command. The host must be a
     * MajorActivity, or the cast throws.
     */
    private void init() {
        MajorActivity activity = (MajorActivity) getActivity();
        if (activity == null) {
            return;
        }
        tvMusicInput.setText("" + mMusicInput);

        tvMusicInputGain.setText(mMusicInputGain + "dB");

        // Passing false displays the stored frequency, snapped to a table entry, without notifying
        // the listener.
        onButtonPressed(HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpfOrLpfPointEntity.getFrequency()), false);

        tvWaveRateTwelve.setText(hpfOrLpfPointEntity.getHpfSlope() + "dB");

    }

    private void onMusicInput(int i) {
        if (mListener != null) {
            mListener.onMusicInput(i);
        }
    }

    /**
     * Maps option indices to dB: 0 to 0, 1 to 3, 2 to 6. Any other index returns without
     * notifying.
     */
    private void onMusicInputGain(int i) {
        int value;
        switch (i) {
            case 0:
                value = 0;
                break;
            case 1:
                value = 3;
                break;
            case 2:
                value = 6;
                break;
            default:
                return;

        }

        if (mListener != null) {
            mListener.onMusicInputGain(value);
        }
    }

    /**
     * Looks up the frequency at table index progress, which must lie within the table bounds.
     * Index 0 shows the off text; any other index shows the value plus Hz, so an entry of 1000.0
     * prints as 1000.0 Hz. The listener is called only when isSendCmd is true.
     */
    private void onButtonPressed(int progress, boolean isSendCmd) {
        Timber.e("progress :" + progress);
        String offText = getResources().getString(R.string.effect_music_off);
        double sendValue = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[progress];
        Timber.e("sendValue :" + sendValue);
        String value;

        if (progress > 0) {
            value = String.valueOf(sendValue).concat(" ").concat("Hz");
        } else {
            value = offText;
        }
        tvTypeName.setText(value);

        if (mListener != null && isSendCmd) {
            mListener.onSeekBarProgress(sendValue);
        }


    }

    /**
     * Marks the slope summary row selected for 12 and unselected for 24, then forwards any nonzero
     * slope to the listener.
     */
    private void onWaveRateOfSlope(int i) {
        if (i == 12) {
            tvWaveRateTwelve.setSelected(true);
        } else if (i == 24) {
            tvWaveRateTwelve.setSelected(false);
        }

        if (mListener != null && i != 0) {
            mListener.onWaveRateOfSlope(i);
        }
    }


    /**
     * Callbacks the host implements. Input and gain arrive as 1/2 and dB values, frequency as a
     * table value, and slope as 12 or 24.
     */
    public interface OnFragmentInteractionListener {
        void onMusicInput(int i);

        void onMusicInputGain(int i);

        void onSeekBarProgress(double sendValue);

        void onWaveRateOfSlope(int i);

        void onDialogDismiss();
    }

    /**
     * AutoSize's CustomAdapt hook: this fragment is scaled by screen width rather than height.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Design width in dp used by AutoSize for this fragment, matching the 1920 passed in onResume.
     */
    @Override
    public float getSizeInDp() {
        return (float) 1920;
    }
}
