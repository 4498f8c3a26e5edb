/*
 * Runs a full-screen, left-side dialog with four tabs shown in a ViewPager: music input source (1
 * or 2), input gain (0, 3 or 6 dB), the HPF/LPF frequency, and the filter slope (12 or 24 dB).
 * Each change updates the header text and is sent to the registered OnFragmentInteractionListener.
 * Frequencies are always snapped to an entry of EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE,
 * and the current one is kept in the shared hpfOrLpfPointEntity. The frequency can be set by
 * typing into tvTypeName with the SafeKeyboard or by turning a two-ring turntable.
 * onActivityCreated binds the views and builds the keyboard before onStart rebuilds the pages.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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
import cn.com.jaltevio.effector.mvp.model.entity.HpfOrLpfPointEntity;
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

import timber.log.Timber;

/**
 * 音乐左侧面板控制
 */
public class MusicLeftControlDialog extends DialogFragment implements CustomAdapt {

    // parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Receives every value change and the final dismiss notice; cleared in onDetach, so callbacks
     * after detach are dropped.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Selected source, 1 or 2; read from arguments (default 1) and updated by the source buttons
     * so a rebuilt page shows the latest choice.
     */
    private int mMusicInput;
    /**
     * Selected gain in dB (0, 3 or 6), not a button index; default 0 when the argument is absent.
     */
    private int mMusicInputGain;
    /**
     * Holds the current frequency and slope; the turntable and the typed input both read and
     * overwrite its frequency.
     */
    private HpfOrLpfPointEntity hpfOrLpfPointEntity;
    /**
     * 键盘
     */
    @BindView(R2.id.cv_panel)
    View cvPanel;
    @BindView(R2.id.keyboard_container)
    CardView keyboardContainer;
    @BindView(R2.id.music_layout)
    View musicLayout;
    private Unbinder unbinder;
    /**
     * When set, the next dismiss closes the dialog directly and clears the flag, so it covers one
     * dismiss only.
     */
    private boolean ignoreCondition;
    /**
     * Built once per view lifetime in onActivityCreated and released and nulled in onDestroyView,
     * so a recreated view gets a new keyboard.
     */
    private SafeKeyboard safeKeyboard;
    @BindView(R2.id.viewpager)
    NoSlipViewPager mViewPager;
    @BindView(R2.id.tr_music_input)
    ViewGroup trMusicInput;
    @BindView(R2.id.tv_music_input)
    TextView tvMusicInput;
    @BindView(R2.id.tr_music_input_gain)
    ViewGroup trMusicInputGain;
    @BindView(R2.id.tv_music_input_gain)
    TextView tvMusicInputGain;
    private PagerAdapter mPagerAdapter;
    /**
     * Pages in tab order; index 0 source, 1 gain, 2 frequency turntable, 3 slope, matching the
     * positions used by setSelectTab.
     */
    private List<View> mViewList;
    @BindView(R2.id.tr_type_name)
    ViewGroup trTypeName;
    @BindView(R2.id.tv_type_hz)
    EditText tvTypeName;
    @BindView(R2.id.tr_wave_rate_twelve)
    ViewGroup trWaveRateTwelve;
    @BindView(R2.id.tv_wave_rate)
    TextView tvWaveRateTwelve;
    /**
     * True while tvTypeName holds focus for editing, so repeated focus callbacks switch the tab
     * once and commit the typed value once.
     */
    private boolean isGainInput = false;

    public MusicLeftControlDialog() {
    }

    public void setListener(OnFragmentInteractionListener listener) {
        this.mListener = listener;
    }

    /**
     * Packs the source, gain and point entity into the arguments so they survive fragment
     * recreation; onCreate reads them back.
     */
    public static MusicLeftControlDialog newInstance(int musicInput, int musicInputGain, HpfOrLpfPointEntity hpfOrLpfPointEntity) {
        MusicLeftControlDialog fragment = new MusicLeftControlDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, musicInput);
        args.putInt(ARG_PARAM2, musicInputGain);
        args.putSerializable(ARG_PARAM3, hpfOrLpfPointEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults of 1 and 0 apply only to missing keys; the entity has no default and stays
            // as stored.
            mMusicInput = getArguments().getInt(ARG_PARAM1, 1);
            mMusicInputGain = getArguments().getInt(ARG_PARAM2, 0);
            hpfOrLpfPointEntity = (HpfOrLpfPointEntity) getArguments().getSerializable(ARG_PARAM3);
        }
        // Dialog style and theme must be set in onCreate, before onCreateDialog builds the Dialog
        // with getTheme().
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        ignoreCondition = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overrides dismiss so a back press or outside tap first closes an open keyboard and only
        // a later dismiss closes the dialog.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else {
                    // stillNeedOptManually(false) decides whether the keyboard still needs
                    // closing; if so this dismiss only hides it and the dialog stays open.
                    if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
                        safeKeyboard.hideKeyboard();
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
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.effect_dialog_fragment_left_music_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // Full-screen window with no dim and a transparent background, so the panel draws
                // over the activity with no gray overlay.
                window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = 0.0f;
                window.setAttributes(layoutParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Views are bound from the dialog, not the fragment view; binding must come before
                // the SafeKeyboard constructor, which takes the bound keyboardContainer,
                // musicLayout and cvPanel.
                unbinder = ButterKnife.bind(this, dialog);
                // The null check keeps one keyboard across repeated onActivityCreated calls within
                // the same view lifetime.
                if (null == safeKeyboard) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(),
                            keyboardContainer,
                            R.layout.effect_layout_keyboard_containor, R.id.safe_keyboard_letter, musicLayout, cvPanel
                    );
                }
                // Registers the frequency field so the custom keyboard, not the system one, edits
                // it.
                safeKeyboard.putEditText(tvTypeName);
            }
        }
        // Gaining focus switches to the frequency tab; losing focus parses the typed text, snaps
        // it to the table entry at the index searchInsert returns, stores that value in the entity
        // and sends it.
        tvTypeName.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //标识符用来保证多次触发只操作一次
                if (!isGainInput && hasFocus) {
                    setSelectTab(v, 2);
                    isGainInput = true;
                } else if (isGainInput && !hasFocus) {
                    // onGainValueFormatDouble turns the typed text into a double before it is
                    // matched to the frequency table.
                    double gain = EqCoordinateTransferUtil.onGainValueFormatDouble(tvTypeName.getText().toString());
                    int position = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, gain);
                    // The stored frequency is the table entry, not the raw typed value, so later
                    // turntable steps start from a valid index.
                    hpfOrLpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[position]);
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
        // The pages and adapter are rebuilt on every start. Initial selections come from the
        // fields, which the source and gain clicks keep up to date.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies AutoSize density against a 1920 dp design width on each resume, matching
        // isBaseOnWidth and getSizeInDp below.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a landscape change reapplies the 1920 dp density; other orientations keep the
        // current scaling.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    /**
     * Order matters: init fills the header texts first, setTurn then builds mViewList, which the
     * adapter reads, and setSelectTab last needs both the adapter and safeKeyboard.
     */
    private void initView() {
        //初始化主界面
        init();
        //各种set点击事件
        setTurn();
        //设置ViewPageAdapter的适配器
        mPagerAdapter = new PagerAdapter() {
            /**
             * 返回页面数量
             * @return
             */
            @Override
            public int getCount() {
                // Always four pages once setTurn has run.
                return mViewList.size();
            }

            /**
             * 初始化一个pager
             * @param container
             * @param position
             * @return
             */
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                //给ViewPage添加view
                container.addView(mViewList.get(position));
                return mViewList.get(position);

            }

            /**
             * 销毁一个界面
             * @param container
             * @param position
             * @param object
             */
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(mViewList.get(position));
            }

            /**
             * 判断是否由对象生成界面
             * @param view
             * @param object
             * @return
             */
            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are the views themselves, so instantiateItem returns the view and identity
                // comparison is enough.
                return view == object;
            }
        };
        // A new adapter on each onStart replaces the old page views with freshly built ones.
        mViewPager.setAdapter(mPagerAdapter);
        //初始化界面第一个点击的事件
        setSelectTab(tvMusicInput, 0);
    }

    /**
     * 设置切换到某一个viewpage页面
     *
     * @param v
     */
    private void setSelectTab(View v, int position) {
        // Each known position shows its page, clears all highlights and marks its header row; any
        // other position leaves page and highlights unchanged but still runs the selection and
        // focus steps below.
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
        // Selecting all text on focus lets the next keypress replace the whole frequency instead
        // of appending to it.
        if (v instanceof EditText) {
            //设置选中编辑框的点击事件
            EditText editText = (EditText) v;
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }
        //当键盘还在显示我们切换点击事件的过程中触发点击事件
        if (safeKeyboard.isShow()) {
            // Giving v focus takes focus away from tvTypeName when v is another view, which runs
            // its focus-loss path and commits the typed frequency.
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.requestFocusFromTouch();
        }
        //重新刷新Adapter
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * 设置全部为未选中状态
     */
    private void noSelectTab() {
        // Clears all four header rows so only the one set afterwards shows as selected.
        trMusicInput.setSelected(false);
        trMusicInputGain.setSelected(false);
        trTypeName.setSelected(false);
        trWaveRateTwelve.setSelected(false);

    }

    /**
     * 编辑弹窗切图片
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setTurn() {
        // A new list each call; the old page views are dropped with the old adapter.
        mViewList = new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();
        /*
         * 1.音乐输入选择
         */
        View music_input_select_layout = layoutInflater.inflate(R.layout.effect_music_input_select_layout, null, false);
        TextView musicInputOne = music_input_select_layout.findViewById(R.id.music_input_one);
        TextView musicInputTwo = music_input_select_layout.findViewById(R.id.music_input_two);
        // A source other than 1 or 2 highlights neither button and leaves the header text as init
        // set it.
        if (mMusicInput == 1) {
            tvMusicInput.setText("1");
            musicInputOne.setSelected(true);
        } else if (mMusicInput == 2) {
            tvMusicInput.setText("2");
            musicInputTwo.setSelected(true);
        }
        // Each source button updates its own highlight, the header, mMusicInput and the listener,
        // so a rebuild in onStart restores the same choice.
        musicInputOne.setOnClickListener(v -> {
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

        /*
         * 2.音乐增益
         */
        View music_input_point_control_layout = layoutInflater.inflate(R.layout.effect_fragment_point_control_type_layout, null, false);
        TextView pTextView = music_input_point_control_layout.findViewById(R.id.tv_p);
        TextView lsTextView = music_input_point_control_layout.findViewById(R.id.tv_ls);
        TextView hsTextView = music_input_point_control_layout.findViewById(R.id.tv_hs);
        pTextView.setText("0");
        lsTextView.setText("3");
        hsTextView.setText("6");
        // Only 3 and 6 match their own buttons; any other stored gain shows 0dB and highlights the
        // 0 button.
        if (mMusicInputGain == 3) {
            tvMusicInputGain.setText(mMusicInputGain + "dB");
            lsTextView.setSelected(true);
        } else if (mMusicInputGain == 6) {
            tvMusicInputGain.setText(mMusicInputGain + "dB");
            hsTextView.setSelected(true);
        } else {
            tvMusicInputGain.setText("0dB");
            pTextView.setSelected(true);
        }
        pTextView.setOnClickListener(v -> {
            pTextView.setSelected(true);
            lsTextView.setSelected(false);
            hsTextView.setSelected(false);
            tvMusicInputGain.setText("0dB");
            mMusicInputGain = 0;
            onMusicInputGain(0);
        });
        lsTextView.setOnClickListener(v -> {
            pTextView.setSelected(false);
            lsTextView.setSelected(true);
            hsTextView.setSelected(false);
            tvMusicInputGain.setText("3dB");
            mMusicInputGain = 3;
            // Sends button index 1, which onMusicInputGain turns into 3 dB before notifying the
            // listener.
            onMusicInputGain(1);
        });
        hsTextView.setOnClickListener(v -> {
            pTextView.setSelected(false);
            lsTextView.setSelected(false);
            hsTextView.setSelected(true);
            tvMusicInputGain.setText("6dB");
            mMusicInputGain = 6;
            onMusicInputGain(2);
        });

        /*
         * 3.转动点击类型
         */

        View music_input_layout = layoutInflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        // Tapping the turntable page outside a control closes the keyboard if open.
        music_input_layout.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout effectTurnTableCombinationLayout = music_input_layout.findViewById(R.id.cl_turn);
        effectTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        effectTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int f) {
                // Small ring: moves three table entries per unit of f from the index of the
                // current frequency; big ring below moves one entry per unit. Example: at index 2
                // with f = -1, 2 - 3 = -1 is clamped to 0, which onButtonPressed shows as the off
                // label.
                double value = hpfOrLpfPointEntity.getFrequency();
                int intPosition = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, value);
                intPosition = intPosition + f * 3;
                // Clamping keeps the index inside the table for any rotation amount.
                if (intPosition < 0) {
                    intPosition = 0;
                } else if (intPosition > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                    intPosition = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                }
                hpfOrLpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[intPosition]);
                onButtonPressed(intPosition, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int f) {
                double value = hpfOrLpfPointEntity.getFrequency();
                int intPosition = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, value);
                // Fine step of one table entry per unit of f, clamped the same way as the small
                // ring.
                intPosition = intPosition + f;
                if (intPosition < 0) {
                    intPosition = 0;
                } else if (intPosition > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                    intPosition = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                }
                hpfOrLpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[intPosition]);
                onButtonPressed(intPosition, true);
            }
        });

        /*
         * 4.12dB 24dB选项选择
         */
        View music_input_select_layout_two = layoutInflater.inflate(R.layout.effect_music_input_select_layout, null, false);
        TextView musicInputOneTwo = music_input_select_layout_two.findViewById(R.id.music_input_one);
        TextView musicInputTwoTwo = music_input_select_layout_two.findViewById(R.id.music_input_two);
        musicInputOneTwo.setText("12dB");
        musicInputTwoTwo.setText("24dB");
        // The slope page reuses the source-select layout with relabeled buttons; a slope other
        // than 12 or 24 highlights neither.
        if (hpfOrLpfPointEntity.getHpfSlope() == 12) {
            tvWaveRateTwelve.setText("12dB");
            musicInputOneTwo.setSelected(true);
        } else if (hpfOrLpfPointEntity.getHpfSlope() == 24) {
            tvWaveRateTwelve.setText("24dB");
            musicInputTwoTwo.setSelected(true);
        }
        // Slope buttons do not write to hpfOrLpfPointEntity; they update the header and forward 12
        // or 24 through onWaveRateOfSlope.
        musicInputOneTwo.setOnClickListener(v -> {
            musicInputOneTwo.setSelected(true);
            musicInputTwoTwo.setSelected(false);
            tvWaveRateTwelve.setText("12dB");
            onWaveRateOfSlope(12);
        });
        musicInputTwoTwo.setOnClickListener(v -> {
            musicInputOneTwo.setSelected(false);
            musicInputTwoTwo.setSelected(true);
            tvWaveRateTwelve.setText("24dB");
            onWaveRateOfSlope(24);
        });

        // Insertion order sets the page index that setSelectTab uses; reordering these lines would
        // mismatch tabs and pages.
        mViewList.add(music_input_select_layout);
        mViewList.add(music_input_point_control_layout);
        mViewList.add(music_input_layout);
        mViewList.add(music_input_select_layout_two);

    }


    @OnClick({
            R2.id.tr_music_input,
            R2.id.tr_music_input_gain,
            R2.id.music_layout,
            R2.id.cv_panel,
            R2.id.keyboard_container,
            R2.id.tr_wave_rate_twelve,
            R2.id.tr_type_name
    })
    public void onClickView(View v) {
        int id = v.getId();
        // While the keyboard is showing, any bound click only hides it and is consumed, so a tab
        // switch needs a second tap.
        if (null != safeKeyboard && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        // The keyboard is already hidden by the check above when reached, so this branch only
        // returns early when no keyboard exists.
        if (id == R.id.dialog_fragment_left || id == R.id.keyboard_place) {
            if (null == safeKeyboard) {
                return;
            }
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }
        // The branches map header ids to tab indices 0 to 3 in the same order as mViewList.
        if (id == R.id.music_left_layout) {
            //点击遮罩层退出dialogfragment
            dismiss();
        } else if (id == R.id.tv_music_input) {
            //点击了音乐输入
            setSelectTab(v, 0);
        } else if (id == R.id.tv_music_input_gain) {
            //点击了音乐增益
            Timber.e("点增益");
            setSelectTab(v, 1);
        } else if (id == R.id.tv_type_hz) {
            //点击了类型选择类型
            setSelectTab(v, 2);
        } else if (id == R.id.tv_wave_rate) {
            //点击了12dB类型的或者24dB类型
            setSelectTab(v, 3);
        }
    }

    @Override
    public void onDestroyView() {
        // Keyboard release and unbinding are wrapped so that a failure is only logged and
        // super.onDestroyView still runs.
        try {
            if (null != safeKeyboard) {
                // Nulling lets the next onActivityCreated build a new keyboard for the new views.
                safeKeyboard.release();
                safeKeyboard = null;
            }

            if (null != unbinder) {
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
        // The dismiss notice is sent once on detach, then the listener is dropped so no later
        // callback reaches the host.
        if (null != mListener) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * Callbacks carry the values the dialog chose: frequency table values, source 1 or 2, gain in
     * dB (0, 3, 6) and slope 12 or 24.
     */
    public interface OnFragmentInteractionListener {
        /**
         * 频率值
         *
         * @param progress
         */
        void onSeekBarProgress(double progress);

        /**
         * 音乐的输入
         *
         * @param progress
         */
        void onMusicInput(int progress);

        /**
         * 音乐输入增益
         *
         * @param progress
         */
        void onMusicInputGain(int progress);

        /**
         * 12db or 24db
         * 斜率
         *
         * @param progress
         */
        void onWaveRateOfSlope(int progress);

        /**
         * 关闭dialog
         */
        void onDialogDismiss();

    }

    /**
     * 初始化数据
     */
    private void init() {
        //初始化显示的数值
        MajorActivity majorActivity = (MajorActivity) getActivity();
        // Without an attached MajorActivity the header texts are not filled.
        if (null == majorActivity) {
            return;
        }
        tvMusicInput.setText("" + mMusicInput);
        tvMusicInputGain.setText(mMusicInputGain + "dB");
        // Finds the table index for the stored frequency; onButtonPressed with false only shows
        // it, so opening the dialog sends nothing.
        int intPosition = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpfOrLpfPointEntity.getFrequency());
        onButtonPressed(intPosition, false);
        // Header shows the stored slope followed by dB, whatever its value.
        tvWaveRateTwelve.setText(hpfOrLpfPointEntity.getHpfSlope() + "dB");
    }

    /**
     * 音乐输入选择
     *
     * @param progress
     */
    private void onMusicInput(int progress) {
        if (null != mListener) {
            mListener.onMusicInput(progress);
        }
    }

    /**
     * 音乐增益
     *
     * @param progress
     */
    private void onMusicInputGain(int progress) {
        // Maps button index to dB: 0 to 0, 1 to 3, 2 to 6; any other index returns without
        // notifying.
        int musicInputGain = 0;
        switch (progress) {
            case 0:
                musicInputGain = 0;
                break;
            case 1:
                musicInputGain = 3;
                break;
            case 2:
                musicInputGain = 6;
                break;
            default:
                return;
        }
        if (null != mListener) {
            mListener.onMusicInputGain(musicInputGain);
        }
    }


    /**
     * 显示频率值，需要时发送
     *
     * @param progress
     */
    private void onButtonPressed(int progress, boolean isSend) {
        Timber.e("progress :" + progress);
        // Index 0 of the table is shown as the off label instead of a number.
        String off = getResources().getString(R.string.effect_music_off);
        double sendValue = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[progress];
        Timber.e("sendValue :" + sendValue);
        // Example: a positive index whose entry is 100.0 shows "100.0 Hz"; String.valueOf keeps
        // the decimal part.
        tvTypeName.setText(progress > 0 ? String.valueOf(sendValue).concat(" ").concat("Hz") : off);
        // Display always updates; the listener gets the table value only when isSend is true,
        // which init avoids.
        if (null != mListener && isSend) {
            mListener.onSeekBarProgress(sendValue);
        }
    }

    /**
     * 斜率
     *
     * @param progress
     */
    private void onWaveRateOfSlope(int progress) {
        // Header row is highlighted for 12 dB and cleared for 24 dB; other values leave it
        // unchanged.
        if (progress == 12) {
            tvWaveRateTwelve.setSelected(true);
        } else if (progress == 24) {
            tvWaveRateTwelve.setSelected(false);
        }
        if (null != mListener) {
            // A slope of 0 is never forwarded; only the button values 12 and 24 reach the
            // listener.
            if (progress == 0) {
                return;
            }
            mListener.onWaveRateOfSlope(progress);
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        // Used by AutoSize with getSizeInDp: scale from screen width against a 1920 dp design, the
        // same figure passed in onResume.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1920;
    }
}
