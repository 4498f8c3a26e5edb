/*
 * Shows a full-screen, left-anchored panel for one audio input channel, with four header rows that
 * each open a matching page in a non-swiping pager: input source (1 or 2), input gain (0, 3 or 6
 * dB), high/low-pass frequency and filter slope (12 or 24 dB). Start values come from the
 * arguments bundle that newInstance builds. Each change is pushed to
 * OnFragmentInteractionListener, and onDetach tells it the dialog is gone. The frequency can be
 * set two ways, by typing it into tvTypeName with a SafeKeyboard or by turning one of two dials.
 * Both ways snap it to an entry of EQ_HPF_LPF_CORRESPONDING_VALUE and keep that entry's index as
 * the pager's "progress".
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
import cn.jaltevio.fourinone.mvp.model.entity.HpfOrLpfPointEntity;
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

import timber.log.Timber;

public class MusicLeftControlDialog extends DialogFragment implements CustomAdapt {


    @BindView(R.id.tv_music_input_value)
    TextView tvMusicInput;
    @BindView(R.id.tv_music_input_gain_value)
    TextView tvMusicInputGain;
    @BindView(R.id.tv_type_name)
    EditText tvTypeName;
    @BindView(R.id.tv_wave_rate_twelve)
    TextView tvWaveRateTwelve;
    @BindView(R.id.dialog_fragment_left)
    View cvPanel;
    @BindView(R.id.tv_music_input)
    ViewGroup trMusicInput;
    @BindView(R.id.tv_music_input_gain)
    ViewGroup trMusicInputGain;
    @BindView(R.id.tv_type_hz)
    ViewGroup trTypeName;
    @BindView(R.id.tv_wave_rate)
    ViewGroup trWaveRateTwelve;
    @BindView(R.id.keyboard_place)
    CardView keyboardContainer;
    @BindView(R.id.music_left_layout)
    View musicLayout;

    /**
     * Bundle keys for the input number, the gain in dB and the HpfOrLpfPointEntity; onCreate reads
     * them back with the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Holds 1 or 2 (defaults to 1 in onCreate); setTurn selects neither input button for any other
     * value.
     */
    private  int mMusicInput;
    /**
     * Gain in dB, expected to be 0, 3 or 6; setTurn shows any other value as 0dB.
     */
    private  int mMusicInputGain;
    private  HpfOrLpfPointEntity hpfOrLpfPointEntity;
    private SafeKeyboard safeKeyboard;
    /**
     * The listener is not put in the arguments bundle, so a dialog that the system recreates keeps
     * a null listener until this is called again; every callback checks for null first.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    @BindView(R.id.view_pager)
    NoSlipViewPager mViewPager;
    private List<View> mViewList;
    private PagerAdapter mPagerAdapter;


    /**
     * True while tvTypeName holds focus for typed frequency entry, so that losing focus commits
     * the typed text exactly once.
     */
    private boolean isGainInput = false;

    private OnFragmentInteractionListener mListener;
    private Unbinder unbinder;

    public MusicLeftControlDialog() {
    }

    /**
     * Only the ints and the Serializable entity go into the arguments, so they survive the
     * fragment being recreated.
     */
    public static MusicLeftControlDialog newInstance( int mMusicInput, int mMusicInputGain,
                                                      HpfOrLpfPointEntity hpfOrLpfPointEntity) {
        MusicLeftControlDialog fragment = new MusicLeftControlDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, mMusicInput);
        args.putInt(ARG_PARAM2, mMusicInputGain);
        args.putSerializable(ARG_PARAM3, hpfOrLpfPointEntity);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The defaults (input 1, gain 0) apply only when a key is missing from a non-null
            // bundle; without arguments the fields keep their Java default of 0.
            mMusicInput = getArguments().getInt(ARG_PARAM1,1);
            mMusicInputGain = getArguments().getInt(ARG_PARAM2,0);
            hpfOrLpfPointEntity = (HpfOrLpfPointEntity)getArguments().getSerializable(ARG_PARAM3);

        }
        // The theme set here is the one getTheme() hands to the Dialog built in onCreateDialog, so
        // it must be set before that runs.
        setStyle(STYLE_NO_FRAME, R.style.effect_DialogFragment_LeftFullScreen);
        ignoreCondition=false;
    }

    private boolean ignoreCondition;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Every dismiss, including the one from a click on music_left_layout, passes through this
        // override. If the keyboard still needs handling it is hidden and the dialog stays open; a
        // second dismiss then closes it.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // When ignoreCondition is set, the dialog closes at once and the flag resets, so
                // it affects only one dismiss.
                if(ignoreCondition){
                    ignoreCondition=false;
                    super.dismiss();
                }
                else{
                    if(safeKeyboard!=null&&safeKeyboard.stillNeedOptManually(false)){
                        safeKeyboard.hideKeyboard();
                    }else{
                        super.dismiss();
                    }
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fourinone_dialog_fragment_left_music_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // The window fills the screen with no dimming and a transparent background, so
                // only the panel inside the layout is visible.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = 0.f;
                window.setAttributes(lp);
                // 透明背景
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                AppPageFunctionUtil.navigationBarStatusBar(window);

                //绑定ButterKnife
                unbinder = ButterKnife.bind(this, dialog);

                // The keyboard is built once per view lifetime; onDestroyView releases it and sets
                // it to null, so a new view gets a new keyboard here.
                if (safeKeyboard == null) {
                    safeKeyboard =
                            new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.fourinone_layout_keyboard_containor,
                                    R.id.safe_keyboard_letter, musicLayout,cvPanel);
                }

                safeKeyboard.putEditText(tvTypeName);
            }
        }
        // This runs even when the dialog or window is null, and tvTypeName is then unbound, so the
        // call would fail with a NullPointerException.
        tvTypeName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isGainInput && hasFocus) {
                    setSelectTab(v, 2);
                    isGainInput = true;
                } else if (isGainInput && !hasFocus) {
                    // When focus leaves, the typed text is parsed to a number and mapped to a
                    // table index with searchInsert. The stored frequency is replaced by the table
                    // value at that index, not the raw typed value, and that index is sent with
                    // needSend set to true.
                    double progress = EqCoordinateTransferUtil.onGainValueFormatDouble(tvTypeName.getText().toString());
                    int position = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, progress);
                    hpfOrLpfPointEntity.setFrequency(     EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[position]);
                    onButtonPressed(position, true);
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
        // initView runs on every start, so the pages, the adapter and the header texts are rebuilt
        // from the fields' current values each time the dialog becomes visible again.
        initView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resets density for a 1920 dp wide design each time the dialog resumes, matching
        // getSizeInDp and isBaseOnWidth.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Density is recomputed only on a change to landscape; a change to portrait keeps the
        // current scaling.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }


    private void initView() {
        // init needs hpfOrLpfPointEntity to be non-null to show the frequency. setTurn must run
        // before the adapter is built because getCount reads mViewList.
        init();
        setTurn();
        // Each page is a view inflated in advance. instantiateItem attaches the view and returns
        // that same view as the page key, so isViewFromObject can match by identity.
        mPagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return mViewList.size();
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

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

        };
        mViewPager.setAdapter(mPagerAdapter);
        setSelectTab(tvMusicInput, 0);
    }

    /**
     * currentItem 0–3 is a pager page and matches the order of pages in mViewList. The matching
     * header row is the only one left selected; any other index leaves the pager and the headers
     * unchanged.
     */
    private void setSelectTab(View view, int currentItem) {
        if (currentItem == 0) {
            mViewPager.setCurrentItem(0);
            noSelectTab();
            trMusicInput.setSelected(true);
        } else if (currentItem == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trMusicInputGain.setSelected(true);
        } else if (currentItem == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trTypeName.setSelected(true);
        } else if (currentItem == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trWaveRateTwelve.setSelected(true);
        }

        // When the chosen view is an EditText, all of its text is selected so that typing replaces
        // it.
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }
        // The view only takes focus while the keyboard is showing. This dereferences safeKeyboard,
        // so it needs onActivityCreated to have built the keyboard.
        if (safeKeyboard.isShow()) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.requestFocusFromTouch();
        }
        mPagerAdapter.notifyDataSetChanged();
    }

    private void noSelectTab() {
        trMusicInput.setSelected(false);
        trMusicInputGain.setSelected(false);
        trTypeName.setSelected(false);
        trWaveRateTwelve.setSelected(false);
    }

    private void setTurn() {
        // The list is rebuilt on each call, so pages from an earlier start are replaced and are
        // not added twice.
        mViewList = new ArrayList<>();

        LayoutInflater layoutInflater = getLayoutInflater();

        View inputView = layoutInflater.inflate(R.layout.fourinone_music_input_select_layout, null, false);
        TextView tvMusicInputOne = inputView.findViewById(R.id.music_input_one);
        TextView tvMusicInputTwo = inputView.findViewById(R.id.music_input_two);
        if (mMusicInput == 1) {
            tvMusicInput.setText("1");
            tvMusicInputOne.setSelected(true);
        } else if (mMusicInput == 2) {
            tvMusicInput.setText("2");
            tvMusicInputTwo.setSelected(true);
        }
        tvMusicInputOne.setOnClickListener(v -> {
            tvMusicInputOne.setSelected(true);
            tvMusicInputTwo.setSelected(false);
            tvMusicInput.setText("1");
            mMusicInput = 1;
            onMusicInput(1);
        });

        tvMusicInputTwo.setOnClickListener(v -> {
            tvMusicInputOne.setSelected(false);
            tvMusicInputTwo.setSelected(true);
            tvMusicInput.setText("2");
            mMusicInput = 2;
            onMusicInput(2);
        });

        // The gain page reuses a point-type layout with its three buttons relabelled 0, 3 and 6.
        // Each click sends the button's index (0, 1 or 2), which onMusicInputGain turns back into
        // dB.
        View gainView = layoutInflater.inflate(R.layout.fourinone_fragment_point_control_type_layout, null, false);
        TextView tvGainZero = gainView.findViewById(R.id.tv_p);
        TextView tvGainThree = gainView.findViewById(R.id.tv_ls);
        TextView tvGainSix = gainView.findViewById(R.id.tv_hs);
        tvGainZero.setText("0");
        tvGainThree.setText("3");
        tvGainSix.setText("6");

        if (mMusicInputGain == 3) {
            tvMusicInputGain.setText(mMusicInputGain + "dB");
            tvGainThree.setSelected(true);
        } else if (mMusicInputGain == 6) {
            tvMusicInputGain.setText(mMusicInputGain + "dB");
            tvGainSix.setSelected(true);
        } else {
            tvMusicInputGain.setText("0dB");
            tvGainZero.setSelected(true);
        }

        tvGainZero.setOnClickListener(v -> {
            tvGainZero.setSelected(true);
            tvGainThree.setSelected(false);
            tvGainSix.setSelected(false);
            tvMusicInputGain.setText("0dB");
            mMusicInputGain = 0;
            onMusicInputGain(0);
        });

        tvGainThree.setOnClickListener(v -> {
            tvGainZero.setSelected(false);
            tvGainThree.setSelected(true);
            tvGainSix.setSelected(false);
            tvMusicInputGain.setText("3dB");
            mMusicInputGain = 3;
            onMusicInputGain(1);
        });

        tvGainSix.setOnClickListener(v -> {
            tvGainZero.setSelected(false);
            tvGainThree.setSelected(false);
            tvGainSix.setSelected(true);
            tvMusicInputGain.setText("6dB");
            mMusicInputGain = 6;
            onMusicInputGain(2);
        });

        View pointView = layoutInflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        // A tap on empty space in the frequency page only closes the keyboard if it is open.
        pointView.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout effectTurnTableCombinationLayout = pointView.findViewById(R.id.cl_turn);
        effectTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        effectTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // The small dial moves three table entries per unit of rotation. For example, at
                // index 10 a rotationAngle of -2 gives 10 - 6 = 4, and the result is clamped to
                // the range 0 through length - 1.
                int progress = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpfOrLpfPointEntity.getFrequency());
                progress += (rotationAngle*3);
                if (progress < 0) {
                    progress = 0;
                } else if (progress > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                    progress = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                }
                hpfOrLpfPointEntity.setFrequency(  EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[progress]);
                onButtonPressed(progress, true);

            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                // The big dial moves one table entry per unit from the current index, with the
                // same clamping, and the snapped frequency is stored and sent.
                int progress = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpfOrLpfPointEntity.getFrequency());
                progress += rotationAngle;
                if (progress < 0) {
                    progress = 0;
                } else if (progress > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                    progress = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                }
                hpfOrLpfPointEntity.setFrequency(  EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[progress]);
                onButtonPressed(progress, true);
            }
        });

        //slope

        View waveRateView = layoutInflater.inflate(R.layout.fourinone_music_input_select_layout, null, false);
        // These locals hide the header field of the same name; writes to the header use
        // this.tvWaveRateTwelve.
        TextView tvWaveRateTwelve = waveRateView.findViewById(R.id.music_input_one);
        TextView tvWaveRateTwentyFour = waveRateView.findViewById(R.id.music_input_two);
        tvWaveRateTwelve.setText("12dB");
        tvWaveRateTwentyFour.setText("24dB");
        // A slope other than 12 or 24 leaves both buttons unselected and leaves the header text as
        // init set it.
        if (hpfOrLpfPointEntity.getHpfSlope() == 12) {
            this.tvWaveRateTwelve.setText("12dB");
            tvWaveRateTwelve.setSelected(true);
        } else if (hpfOrLpfPointEntity.getHpfSlope() == 24) {
            this.tvWaveRateTwelve.setText("24dB");
            tvWaveRateTwentyFour.setSelected(true);
        }

        tvWaveRateTwelve.setOnClickListener(v -> {
            tvWaveRateTwelve.setSelected(true);
            tvWaveRateTwentyFour.setSelected(false);
            this.tvWaveRateTwelve.setText("12dB");
            onWaveRateOfSlope(12);
        });

        tvWaveRateTwentyFour.setOnClickListener(v -> {
            tvWaveRateTwelve.setSelected(false);
            tvWaveRateTwentyFour.setSelected(true);
            this.tvWaveRateTwelve.setText("24dB");
            onWaveRateOfSlope(24);
        });



        // The order of adding must stay input, gain, frequency, slope, because setSelectTab uses
        // indices 0–3 in that order.
        mViewList.add(inputView);
        mViewList.add(gainView);
        mViewList.add(pointView);
        mViewList.add(waveRateView);
    }

    @OnClick({R.id.tv_music_input,R.id.tv_music_input_gain,R.id.music_left_layout,R.id.dialog_fragment_left, R.id.keyboard_place, R.id.tv_wave_rate, R.id.tv_type_hz})
    public void onClickView(View view) {
        int what = view.getId();
        // While the keyboard is showing, any bound click only hides it, so a first tap never
        // switches tabs or dismisses.
        if(safeKeyboard!=null&&safeKeyboard.isShow()){
            safeKeyboard.hideKeyboard();
            return;
        }
        // The panel and keyboard ids match none of the branches below, so clicks on them never
        // change tabs or dismiss.
        if (what == R.id.dialog_fragment_left||what== R.id.keyboard_place) {
            if (safeKeyboard == null) {
                return;
            }
            if (safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }

        }

        if (what == R.id.music_left_layout) {
            // This goes through the dismiss override in onCreateDialog.
            dismiss();
        } else if (what == R.id.tv_music_input) {
            setSelectTab(view, 0);
        } else if (what == R.id.tv_music_input_gain) {
            Timber.e("点增益");
            setSelectTab(view, 1);
        } else if (what == R.id.tv_type_hz) {
            setSelectTab(view, 2);
        } else if (what == R.id.tv_wave_rate) {
            setSelectTab(view, 3);
        }
    }


    @Override
    public void onDestroyView() {
        // Errors from releasing or unbinding are caught so that super.onDestroyView still runs.
        try {
            if (safeKeyboard != null) {
                safeKeyboard.release();
                safeKeyboard = null;
            }
            if (unbinder != null)
                unbinder.unbind();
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

        // The listener learns of the dialog closing here and is then dropped, so no callback
        // reaches it after detach.
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * 初始化界面
     */
    private void init() {
        // The host must be a MajorActivity, otherwise the cast throws; with no activity attached,
        // the headers are left as they are.
        MajorActivity mMajorActivity = (MajorActivity) getActivity();
        if (mMajorActivity == null) {
            return;
        }
        tvMusicInput.setText( "" + mMusicInput);
        tvMusicInputGain.setText(mMusicInputGain + "dB");
        // needSend is false here, so the saved frequency is only shown and is not sent back to the
        // listener.
        onButtonPressed(HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpfOrLpfPointEntity.getFrequency()), false);
        tvWaveRateTwelve.setText(hpfOrLpfPointEntity.getHpfSlope() + "dB");
    }

    private void onMusicInput(int inputSelect) {
        if (mListener != null) {
            mListener.onMusicInput(inputSelect);
        }
    }

    private void onMusicInputGain(int progress) {
        // Maps the button index 0, 1, 2 to 0, 3, 6 dB. Any other index returns before the listener
        // is called.
        int inputGain = 0;
        switch (progress) {
            case 0:
                break;
            case 1:
                inputGain = 3;
                break;
            case 2:
                inputGain = 6;
                break;
            default:
                return;
        }

        if (mListener != null) {
            mListener.onMusicInputGain(inputGain);
        }
    }

    /**
     * progress is an index into EQ_HPF_LPF_CORRESPONDING_VALUE and must be inside the array. Index
     * 0 shows the "off" string instead of a frequency, and any other index shows "<value> Hz", but
     * the table value is still sent for index 0 when needSend is true.
     */
    private void onButtonPressed(int progress, boolean needSend) {
        Timber.e("progress :" + progress);
        String ofc =getResources().getString(R.string.effect_music_off);
        double sendValue = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[progress];
        Timber.e("sendValue :" + sendValue);
        String progressText = (progress > 0 ? (String.valueOf(sendValue) + " " + "Hz") : ofc);
        tvTypeName.setText(progressText);
        if (mListener != null && needSend) {
           mListener.onSeekBarProgress(sendValue);
        }
    }


    private void onWaveRateOfSlope(int progress) {


        // Only the header row's selected state is changed: 12 selects it and 24 clears it. Other
        // values leave it as it is.
        switch (progress) {
            case 12:
                tvWaveRateTwelve.setSelected(true);
                break;
            case 24:
                tvWaveRateTwelve.setSelected(false);
                break;
            default:
                break;
        }



        // A slope of 0 is never sent; any other value, including the 12 or 24 from the buttons,
        // reaches the listener unchanged.
        if (mListener != null && progress != 0) {
            mListener.onWaveRateOfSlope(progress);
        }
    }


    @Override
    public float getSizeInDp() {
        // AutoSize scales this dialog against a 1920 dp design width, the same value that onResume
        // and onConfigurationChanged use.
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * The host implements this to receive changes. onSeekBarProgress receives the table frequency
     * value, not the index, and onMusicInputGain receives dB (0, 3 or 6).
     */
    public interface OnFragmentInteractionListener {
        void onDialogDismiss();
        void onSeekBarProgress(double progress);

        void onMusicInput(int inputSelect);

        void onWaveRateOfSlope(int progress);

        void onMusicInputGain(int progress);

    }
}
