/*
 * Shows a full-screen dialog for editing a rear audio output: four volumes with a +/- sign, start
 * level, start time, release time, pressure limit proportion, two channel delays and two channel
 * mute switches. Each setting has a row in the panel and a page at the same index in a view pager.
 * Numeric rows are EditTexts typed through the in-app SafeKeyboard, and their pages hold a
 * turntable dial. Values from typing (committed on focus loss), dials and toggles are clamped or
 * snapped to a table, written into the RearOutputEntity or its sing/dance sub-entity, redrawn in
 * the row text and sent to the OnFragmentInteractionListener. Lifecycle order matters: onCreate
 * reads the arguments, onActivityCreated binds views to the dialog and registers fields with the
 * keyboard, onStart builds pages and listeners, and onDetach reports dismissal.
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
import cn.jaltevio.fourinone.mvp.model.entity.RearOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.RearSingOrDanceEntity;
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

/**
 * Implements CustomAdapt so AutoSize scales this fragment against the design size declared by
 * getSizeInDp and isBaseOnWidth at the bottom of the class.
 */
public class RearOutputLeftControlDialog extends DialogFragment implements CustomAdapt {


    /**
     * Bound fields are filled by ButterKnife.bind(this, dialog) in onActivityCreated, so they are
     * null before that call and after onDestroyView unbinds them.
     */
    @BindView(2640)
    LinearLayout cvPanel;
    @BindView(2832)
    ConstraintLayout mainLayout;

    /**
     * Local copies of the entity's mute flags, which the toggle handlers flip and
     * onLeftChanel/onRightChanel report. setTurn reloads them from mEntity every time the pages
     * are rebuilt, so the initial true is replaced before any handler reads it.
     */
    private boolean isLeftChanelMute = true;
    private boolean isRightChanelMute = true;
    /**
     * One flag per editable field marks a focus session. It is set when the field gains focus and
     * its tab is selected, and cleared when focus leaves. The focus-loss branch commits the typed
     * value only while the flag is set, so a loss with no recorded gain just resets the flag and
     * leaves the entity untouched.
     */
    private boolean isMusicVolumeInput = false;
    private boolean isReachesVolumeOfSoundInput = false;
    private boolean isEchoEffectVolumeInput = false;
    private boolean isReverberationEffectVolumeInput = false;
    private boolean isStartLevelInput = false;
    private boolean isStartTimeInput = false;
    private boolean isReleaseTimeInput = false;
    private boolean isPressureProportionInput = false;
    private boolean isLeftChanelDelayInput = false;
    private boolean isRightChanelDelayInput = false;

    /**
     * Host card for the SafeKeyboard layout, passed to its constructor together with mainLayout
     * and cvPanel.
     */
    @BindView(2775)
    CardView keyboardContainer;

    /**
     * Created once in onActivityCreated and kept when the view is recreated. The dismiss override,
     * onClickView, setSelectTab and every page's click handler check isShow so they can hide it
     * before doing other work.
     */
    private SafeKeyboard safeKeyboard;
    /**
     * Argument keys: param1 holds the serialized RearOutputEntity, param2 the BGM flag that
     * selects the dance sub-entity, and param3 the automatic-tuning flag.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Receives every committed change. It is null-checked at each call and cleared in onDetach
     * after onDialogDismiss is sent.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * When true, the dialog's dismiss override skips the keyboard check and closes at once.
     * onDestroyView sets it so a teardown dismissal is not turned into hiding the keyboard, and
     * the override resets it after one use.
     */
    private boolean ignoreCondition;
    private boolean isAutomaticNoManualType;//是否是自动调参
    /**
     * Each numeric setting is a pair: an EditText showing the formatted value, and its row
     * container whose selected state marks the active tab.
     */
    @BindView(3268)
    EditText tvMusicVolume;
    @BindView(3265)
    ViewGroup trMusicVolume;
    @BindView(3289)
    EditText tvReachesVolumeOfSound;
    @BindView(3288)
    ViewGroup trReachesVolumeOfSound;
    @BindView(3110)
    EditText tvEchoEffectVolume;
    @BindView(3109)
    ViewGroup trEchoEffectVolume;
    @BindView(3302)
    EditText tvReverberationEffectVolume;
    @BindView(3301)
    ViewGroup trReverberationEffectVolume;
    @BindView(3333)
    EditText tvStartLevel;
    @BindView(3332)
    ViewGroup trStartLevel;
    @BindView(3336)
    EditText tvStartTime;
    @BindView(3335)
    ViewGroup trStartTime;
    @BindView(3296)
    EditText tvReleaseTime;
    @BindView(3295)
    ViewGroup trReleaseTime;
    @BindView(3280)
    EditText tvPressureLimitProportion;
    @BindView(3279)
    ViewGroup trPressureLimitProportion;
    @BindView(3173)
    EditText tvLeftChannelDelay;
    @BindView(3172)
    ViewGroup trLeftChannelDelay;
    @BindView(3317)
    EditText tvRightChannelDelay;
    @BindView(3316)
    ViewGroup trRightChannelDelay;
    /**
     * Mute rows are plain TextViews that are not registered with SafeKeyboard. They show the mute
     * label when the channel is muted and empty text otherwise.
     */
    @BindView(3171)
    TextView tvLeftChanel;
    @BindView(3170)
    ViewGroup trLeftChanel;
    @BindView(3315)
    TextView tvRightChanel;
    @BindView(3314)
    ViewGroup trRightChanel;
   
    private PagerAdapter mPagerAdapter;
    /**
     * Pages in tab order 0..11, rebuilt by setTurn on every onStart. Index i must match the index
     * setSelectTab uses for the corresponding row.
     */
    private List<View> mViewList;
    /**
     * Holds start level, start and release time, pressure limit proportion, channel delays and
     * mute flags. The four volumes and their signs live in mSingOrDanceEntity instead.
     */
    private RearOutputEntity mEntity;
    /**
     * The dance or sing sub-entity of mEntity, chosen in onCreate from the BGM argument. This
     * class writes volumes there already doubled, so they fall in 0..200.
     */
    private RearSingOrDanceEntity mSingOrDanceEntity;
    
    /**
     * This class changes the page only through the setCurrentItem calls in setSelectTab.
     */
    @BindView(3410)
    NoSlipViewPager mViewPager;
    private Unbinder unbinder;

    /**
     * The public no-argument constructor lets the framework recreate the fragment; data is passed
     * in through newInstance arguments instead.
     */
    public RearOutputLeftControlDialog(){}
    /**
     * The host must call this to hear about changes. Without a listener, edits still update the
     * entity and the row text.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Volume callbacks carry the displayed percent (0..200) and the sign flag. Start level carries
     * whole dBu, time and ratio callbacks carry the table entry, and delay callbacks carry
     * milliseconds in tenths. onLeftChanel/onRightChanel receive true when that channel is muted.
     */
    public interface OnFragmentInteractionListener {
        void onMusicVolume(int value,boolean isPlusOrMinus);
        void onReachesVolumeOfSound(int value,boolean isPlusOrMinus);
        void onEchoEffectVolume(int value,boolean isPlusOrMinus);
        void onReverberationEffectVolume(int value,boolean isPlusOrMinus);
        void onStartTime(double value);
        void onStartLevel(int value);
        void onReleaseTime(double value);
        void onPressureLimitProportion(double value);
        void onLeftChannelDelay(double value);
        void onRightChannelDelay(double value);
        void onLeftChanel(boolean isOpen);
        void onRightChanel(boolean isOpen);
        void onDialogDismiss();
    }

    /**
     * Packs the entity and both flags into the arguments Bundle so onCreate can read them back,
     * including after the fragment is recreated.
     */
    public static RearOutputLeftControlDialog newInstance(RearOutputEntity entity,boolean isBGM,boolean isAutomaticNoManualType) {
        RearOutputLeftControlDialog fragment = new RearOutputLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        args.putBoolean(ARG_PARAM2, isBGM);
        args.putBoolean(ARG_PARAM3, isAutomaticNoManualType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mEntity and mSingOrDanceEntity stay null, and every later step that
        // reads them depends on arguments having been set through newInstance.
        if (getArguments() != null) {
            mEntity = (RearOutputEntity) getArguments().getSerializable(ARG_PARAM1);
            boolean bgm = getArguments().getBoolean(ARG_PARAM2,false);
            isAutomaticNoManualType = getArguments().getBoolean(ARG_PARAM3, false);
            // In BGM mode the panel edits the dance set of volumes, otherwise the sing set. All
            // other settings are edited on mEntity directly.
            if(bgm){
                mSingOrDanceEntity = mEntity.getRearDanceEntity();
            }else {
                mSingOrDanceEntity = mEntity.getRearSingEntity();
            }
        }
        // No title bar, using the left-anchored full-screen dialog style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);

        ignoreCondition = false;

    }

    /**
     * Returns a plain Dialog using the fragment's theme, with dismiss overridden so that a user
     * dismissal while the keyboard needs handling closes the keyboard instead of the dialog.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {

                // ignoreCondition is consumed once and reset here, so a later user dismissal goes
                // through the keyboard check again.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else if (safeKeyboard!=null&&safeKeyboard.stillNeedOptManually(false)) {
                    // close the keyboard first instead of the dialog
                    safeKeyboard.hideKeyboard();
                } else {

                    super.dismiss();
                }

            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; DialogFragment installs this view as the dialog's content,
        // and that is why binding later targets the dialog.
        return inflater.inflate(R.layout.fourinone_dialog_fragment_left_main_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window setup runs here, after the dialog and its content view exist.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Keeps the system soft keyboard hidden, because values are typed through
                // SafeKeyboard, and pans rather than resizes when input appears.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                // Full screen, with no dimming and a transparent background, so only the inflated
                // panel covers the activity.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.dimAmount = 0f;
                window.setAttributes(attributes);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binds against the dialog, whose content is the view from onCreateView, so the
                // @BindView fields and @OnClick handler resolve there. Everything after this
                // depends on the bound fields.
                unbinder = ButterKnife.bind(this, dialog);
                // Reuses an existing keyboard if there is one, but the putEditText calls below run
                // on every pass.
                if (safeKeyboard == null)
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.fourinone_layout_keyboard_containor, R.id.safe_keyboard_letter, mainLayout,cvPanel);
                // Registers the ten numeric fields. The mute rows are left out because they are
                // toggled from their pages, not typed.
                safeKeyboard.putEditText(tvMusicVolume);
                safeKeyboard.putEditText(tvReachesVolumeOfSound);
                safeKeyboard.putEditText(tvEchoEffectVolume);
                safeKeyboard.putEditText(tvReverberationEffectVolume);
                safeKeyboard.putEditText(tvStartLevel);
                safeKeyboard.putEditText(tvStartTime);
                safeKeyboard.putEditText(tvReleaseTime);
                safeKeyboard.putEditText(tvPressureLimitProportion);
                safeKeyboard.putEditText(tvLeftChannelDelay);
                safeKeyboard.putEditText(tvRightChannelDelay);

            }
        }

    }

    /**
     * initView runs on every start, so pages, dial listeners and focus listeners are rebuilt from
     * the current entity values each time the dialog becomes visible again.
     */
    @Override
    public void onStart() {
        super.onStart();
        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies AutoSize density, first globally and then against a 1920 dp width, matching the
        // values getSizeInDp and isBaseOnWidth declare.
        AutoSizeCompat.autoConvertDensityOfGlobal(this.getResources());
        AutoSizeCompat.autoConvertDensity(this.getResources(), 1920f, true);

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a change to landscape reapplies the density; other orientation changes leave the
        // current density as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920f, true);
        }
    }

    /**
     * Order matters: init writes the starting texts into the bound fields, initEdit attaches the
     * focus listeners, and setTurn fills mViewList before the adapter reads its size. setSelectTab
     * comes last because it calls notifyDataSetChanged on mPagerAdapter.
     */
    private void initView() {
        init();
        initEdit();
        setTurn();


        // Serves the prebuilt views from mViewList. instantiateItem returns the view itself as the
        // page key, and isViewFromObject matches it by identity.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup parent, int position) {
                parent.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup parent, int position, Object view) {
                // Removes the same cached view; it stays in mViewList so it can be added again.
                parent.removeView(mViewList.get(position));
            }

            @Override
            public boolean isViewFromObject(View view, Object obj) {
                return view == obj;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // Opens on the music volume tab, index 0.
        setSelectTab(tvMusicVolume, 0);
    }

    /**
     * All ten focus listeners follow one pattern. On first focus they select the matching tab and
     * start an input session. On focus loss they parse the text, clamp it or snap it to a table,
     * store it, and push it through the matching on... method with isInterface true so the
     * listener hears about it.
     */
    private void initEdit() {
        tvMusicVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Timber.e("music onFocusChange:");
                if(!isMusicVolumeInput&&hasFocus){
                    setSelectTab(v,0);
                    isMusicVolumeInput = true;
                }else if(isMusicVolumeInput&&!hasFocus){
                    // The field shows the doubled percent, so the parsed number is halved into
                    // 0..100, clamped, and doubled again on store. Example: 150 becomes 75, is
                    // stored as 150 and shown as "150 %"; 301 becomes 150, clamps to 100 and is
                    // stored as 200; 77 becomes 38, so an odd entry comes back as 76.
                    String mValue = tvMusicVolume.getText().toString();
                    int v1 = (int) (EqCoordinateTransferUtil.onGainValueFormatDouble(mValue)/2);
                    int pa = 0;
                    if(v1<0) {
                        pa = 0;
                    }else if(v1>100) {
                        pa = 100;
                    }else {
                        pa = v1;
                    }
                    mSingOrDanceEntity.setMusicVolume(pa*2);
                    onMusicVolume(pa,true);
                    isMusicVolumeInput = false;
                }else{
                    isMusicVolumeInput = false;
                }
            }
        });
        tvReachesVolumeOfSound.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!isReachesVolumeOfSoundInput&&hasFocus){
                    setSelectTab(v,1);
                    isReachesVolumeOfSoundInput = true;
                }else if(isReachesVolumeOfSoundInput&&!hasFocus){
                    // Uses the same halve, clamp to 0..100 and double scheme as music volume,
                    // writing the reaches volume of the sing/dance entity.
                    String mValue = tvReachesVolumeOfSound.getText().toString();
                    int v1 = (int) (EqCoordinateTransferUtil.onGainValueFormatDouble(mValue)/2);
                    int pa = 0;
                    if(v1<0) {
                        pa = 0;
                    }else if(v1>100) {
                        pa = 100;
                    }else{
                        pa = v1;
                    }
                    mSingOrDanceEntity.setReachesVolumeOfSound(pa*2);
                    onReachesVolumeOfSound(pa,true);
                    isReachesVolumeOfSoundInput = false;
                }else{
                    isReachesVolumeOfSoundInput = false;
                }
            }
        });
        tvEchoEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!isEchoEffectVolumeInput&&hasFocus){
                    setSelectTab(v,2);
                    isEchoEffectVolumeInput = true;
                }else if(isEchoEffectVolumeInput&&!hasFocus){
                    // Uses the same halve, clamp and double scheme for the echo effect volume.
                    String mValue = tvEchoEffectVolume.getText().toString();
                    int v1 = (int) (EqCoordinateTransferUtil.onGainValueFormatDouble(mValue)/2);
                    int pa = 0;
                    if(v1<0) {
                        pa = 0;
                    }else if(v1>100) {
                        pa = 100;
                    }else {
                        pa = v1;
                    }
                    mSingOrDanceEntity.setEchoEffectVolume(pa*2);
                    onEchoEffectVolume(pa,true);
                    isEchoEffectVolumeInput = false;
                }else{
                    isEchoEffectVolumeInput = false;
                }
            }
        });
        tvReverberationEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!isReverberationEffectVolumeInput&&hasFocus){
                    setSelectTab(v,3);
                    isReverberationEffectVolumeInput = true;
                }else if(isReverberationEffectVolumeInput&&!hasFocus){
                    // Uses the same halve, clamp and double scheme for the reverberation effect
                    // volume.
                    String mValue = tvReverberationEffectVolume.getText().toString();
                    int v1 = (int) (EqCoordinateTransferUtil.onGainValueFormatDouble(mValue)/2);
                    int pa = 0;
                    if(v1<0) {
                        pa = 0;
                    }else if(v1>100) {
                        pa = 100;
                    }else {
                        pa = v1;
                    }
                    mSingOrDanceEntity.setReverberationEffectVolume(pa*2);
                    onReverberationEffectVolume(pa,true);
                    isReverberationEffectVolumeInput = false;
                }else{
                    isReverberationEffectVolumeInput = false;
                }
            }
        });
        tvStartLevel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!isStartLevelInput&&hasFocus){
                    setSelectTab(v,4);
                    isStartLevelInput = true;
                }else if(isStartLevelInput&&!hasFocus){
                    // Start level is stored as whole dBu clamped to -20..14. The cast truncates
                    // toward zero, so -3.7 becomes -3 and 20 becomes 14.
                    String mValue = tvStartLevel.getText().toString();
                    int v1 = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(mValue);
                    int pa = 0;
                    if(v1>14){
                        pa = 14;
                    }else if(v1<-20){
                        pa = -20;
                    }else {
                        pa = v1;
                    }
                    mEntity.setStartLevel(pa);
                    onStartLevel(pa,true);
                    isStartLevelInput = false;
                }else{
                    isStartLevelInput = false;
                }
            }
        });
        tvStartTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!isStartTimeInput&&hasFocus){
                    setSelectTab(v,5);
                    isStartTimeInput = true;
                }else if(isStartTimeInput&&!hasFocus){
                    // The typed time is snapped to a table index by searchInsert. The entity
                    // receives the table entry at that index, and onStartTime receives the index,
                    // which it turns back into the same entry for display and the listener.
                    String mValue = tvStartTime.getText().toString();
                    double v1 = EqCoordinateTransferUtil.onGainValueFormatDouble(mValue);
                    int pa = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, v1);
                    mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[pa]);
                    onStartTime(pa,true);
                    isStartTimeInput = false;
                }else{
                    isStartTimeInput = false;
                }
            }
        });
        tvReleaseTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!isReleaseTimeInput&&hasFocus){
                    setSelectTab(v,6);
                    isReleaseTimeInput = true;
                }else if(isReleaseTimeInput&&!hasFocus){
                    // Snapped like start time, but the entity stores the table entry cast to int.
                    // The display also shows the int, while the listener receives the table entry
                    // as a double.
                    String mValue = tvReleaseTime.getText().toString();
                    double v1 = EqCoordinateTransferUtil.onGainValueFormatDouble(mValue);
                    int pa = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, v1);
                    mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[pa]);
                    onReleaseTime(pa,true);
                    isReleaseTimeInput = false;
                }else{
                    isReleaseTimeInput = false;
                }
            }
        });
        tvPressureLimitProportion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!isPressureProportionInput&&hasFocus){
                    setSelectTab(v,7);
                    isPressureProportionInput = true;
                }else if(isPressureProportionInput&&!hasFocus){
                    // Snapped to the pressure limit table; onPressureLimitProportion then displays
                    // the chosen entry as a float string.
                    String mValue = tvPressureLimitProportion.getText().toString();
                    double v1 = EqCoordinateTransferUtil.onGainValueFormatDouble(mValue);
                    int pa = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, v1);
                    mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pa]);
                    onPressureLimitProportion(pa,true);
                    isPressureProportionInput = false;
                }else{
                    isPressureProportionInput = false;
                }
            }
        });
        tvLeftChannelDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!isLeftChanelDelayInput&&hasFocus){
                    setSelectTab(v,8);
                    isLeftChanelDelayInput = true;
                }else if(isLeftChanelDelayInput&&!hasFocus){
                    // Delay works in tenths of a millisecond: the value in ms times 10, clamped to
                    // 0..500, which is 0..50 ms. The entity keeps pa/10, while the text and
                    // listener get (int)pa/10. Example: 12.34 gives 123.4, is stored as 12.34 and
                    // shown as "12.3 ms"; 70 gives 700, clamps to 500 and is shown as "50.0 ms".
                    String mValue = tvLeftChannelDelay.getText().toString();
                    double v1 = EqCoordinateTransferUtil.onGainValueFormatDouble(mValue);
                    double pa = v1*10;
                    if(pa<0) {
                        pa = 0;
                    }else if(pa>500){
                        pa = 500;
                    }
                    mEntity.setLeftChannelDelay(pa/10);
                    onLeftChannelDelay((int)pa,true);
                    isLeftChanelDelayInput = false;
                }else{
                    isLeftChanelDelayInput = false;
                }
            }
        });
        tvRightChannelDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!isRightChanelDelayInput&&hasFocus){
                    setSelectTab(v,9);
                    isRightChanelDelayInput = true;
                }else if(isRightChanelDelayInput&&!hasFocus){
                    // Uses the same tenths scheme and 0..50 ms range as the left delay.
                    String mValue = tvRightChannelDelay.getText().toString();
                    double v1 = EqCoordinateTransferUtil.onGainValueFormatDouble(mValue);
                    double pa = v1*10;
                    if(pa<0) {
                        pa = 0;
                    }else if(pa>500) {
                        pa = 500;
                    }
                    mEntity.setRightChannelDelay(pa/10);
                    onRightChannelDelay((int) pa,true);
                    isRightChanelDelayInput = false;
                }else{
                    isRightChanelDelayInput = false;
                }
            }
        });

    }

    /**
     * Indices 0..9 are the typed fields and 10..11 the mute pages. Each valid branch clears all
     * row selections before marking one, so exactly one row is selected afterwards. An index
     * outside 0..11 only triggers notifyDataSetChanged.
     */
    private void setSelectTab(View view,int index){
        if (index >= 0 && index < 10) {
            if(index==0){
                mViewPager.setCurrentItem(0);
                noSelectTab();
                trMusicVolume.setSelected(true);
            }else if(index==1){
                mViewPager.setCurrentItem(1);
                noSelectTab();
                trReachesVolumeOfSound.setSelected(true);
            }else if(index==2){
                mViewPager.setCurrentItem(2);
                noSelectTab();
                trEchoEffectVolume.setSelected(true);
            }else if(index==3){
                mViewPager.setCurrentItem(3);
                noSelectTab();
                trReverberationEffectVolume.setSelected(true);
            }else if(index==4){
                mViewPager.setCurrentItem(4);
                noSelectTab();
                trStartLevel.setSelected(true);
            }else if(index==5){
                mViewPager.setCurrentItem(5);
                noSelectTab();
                trStartTime.setSelected(true);
            }else if(index==6){
                mViewPager.setCurrentItem(6);
                noSelectTab();
                trReleaseTime.setSelected(true);
            }else if(index==7){
                mViewPager.setCurrentItem(7);
                noSelectTab();
                trPressureLimitProportion.setSelected(true);
            }else if(index==8){
                mViewPager.setCurrentItem(8);
                noSelectTab();
                trLeftChannelDelay.setSelected(true);
            }else{
                mViewPager.setCurrentItem(9);
                noSelectTab();
                trRightChannelDelay.setSelected(true);
            }

            // Select-all lets the next key replace the whole formatted value instead of appending
            // to it. Views that are not EditTexts, such as row containers passed from onClickView,
            // skip this step.
            if(view instanceof EditText){
                ((EditText) view).setSelectAllOnFocus(true);
                ((EditText) view).selectAll();
            }

            // While the SafeKeyboard is open, focus moves to the chosen view so typing goes there.
            // With the keyboard closed, focus is left where it is.
            if (safeKeyboard.isShow()) {
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                view.requestFocusFromTouch();
            }

        }else {
            // Mute pages take no typed input, so an open keyboard is hidden when one is selected.
            if(index==10) {
                mViewPager.setCurrentItem(10);
                noSelectTab();
                trLeftChanel.setSelected(true);
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }else if(index==11){
                mViewPager.setCurrentItem(11);
                noSelectTab();
                trRightChanel.setSelected(true);
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        }
        // Tells the pager to recheck its pages after the page change.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the selected state of all twelve rows; every setSelectTab branch calls this and then
     * marks one row.
     */
    private void noSelectTab(){
        trMusicVolume.setSelected(false);
        trReachesVolumeOfSound.setSelected(false);
        trEchoEffectVolume.setSelected(false);
        trReverberationEffectVolume.setSelected(false);
        trStartLevel.setSelected(false);
        trStartTime.setSelected(false);
        trReleaseTime.setSelected(false);
        trPressureLimitProportion.setSelected(false);
        trLeftChannelDelay.setSelected(false);
        trRightChannelDelay.setSelected(false);
        trLeftChanel.setSelected(false);
        trRightChanel.setSelected(false);
    }

    /**
     * Builds the twelve pages in tab order. The ten numeric pages share one layout with a
     * turntable dial: the small-turntable callback moves the value in coarse steps and the
     * big-turntable callback in single steps. Handlers read the current value from the entity,
     * apply the step, clamp, write back and report through the on... methods.
     */
    private void setTurn(){
        mViewList = new ArrayList<>();
        LayoutInflater mInflater = getLayoutInflater();
        View musicPanle = mInflater.inflate(R.layout.fourinone_fragment_point_control_layout,null,false);
        // Tapping an empty part of a page closes the SafeKeyboard; every numeric page gets the
        // same handler.
        musicPanle.setOnClickListener(view->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });

        LinearLayout musicLl_layout = (LinearLayout) musicPanle.findViewById(R.id.ll_layout);
        TextView musicTv_change = (TextView) musicPanle.findViewById(R.id.effect_switch);
        // The sign row is made visible only on the four volume pages; the other pages leave
        // ll_layout as the layout defines it.
        musicLl_layout.setVisibility(View.VISIBLE);
        musicTv_change.setSelected(true);
        // The label follows the stored sign: true shows "+", false shows "-".
        if(mSingOrDanceEntity.isMusicVolumeSymbol()){
            musicTv_change.setText("+");
        }else{
            musicTv_change.setText("-");
        }
        // Flipping the sign resends the current volume, so the listener gets the same magnitude
        // with the new sign flag. Halving and doubling again lowers an odd stored value to the
        // even value below it.
        musicTv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!mSingOrDanceEntity.isMusicVolumeSymbol()){
                    musicTv_change.setText("+");
                    mSingOrDanceEntity.setMusicVolumeSymbol(true);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume()/2,true);
                }else{
                    musicTv_change.setText("-");
                    mSingOrDanceEntity.setMusicVolumeSymbol(false);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume()/2,true);
                }
            }
        });
        EffectTurnTableCombinationLayout musicCl_turn = (EffectTurnTableCombinationLayout) musicPanle.findViewById(R.id.cl_turn);
        musicCl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        musicCl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // A small step moves 4 in the halved 0..100 scale, which is 8 displayed percent.
                // Example: stored 100 with value 1 gives 50+4 = 54, stored as 108 and shown as
                // "108 %". The result is clamped to 0..100 before doubling.
                int p1 = mSingOrDanceEntity.getMusicVolume()/2+value*4;
                int pa = 0;
                if(p1<0) {
                    pa = 0;
                }else if(p1>100) {
                    pa = 100;
                }else{
                    pa = p1;
                }
                mSingOrDanceEntity.setMusicVolume(pa*2);
                onMusicVolume(pa,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                // A big step moves 1 in the halved scale, which is 2 displayed percent. From
                // stored 10 with value -3 it gives 5-3 = 2, stored as 4; going below zero clamps
                // to 0.
                int p1 = mSingOrDanceEntity.getMusicVolume()/2+value;
                int pa = 0;
                if(p1<0) {
                    pa = 0;
                }else if(p1>100) {
                    pa = 100;
                }else{
                    pa = p1;
                }
                mSingOrDanceEntity.setMusicVolume(pa*2);
                onMusicVolume(pa,true);
            }
        });

        // Uses the same sign switch and dial scheme as the music page, applied to the reaches
        // volume.
        View reachesPanel = mInflater.inflate(R.layout.fourinone_fragment_point_control_layout,null,false);
        reachesPanel.setOnClickListener(view->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });

        LinearLayout reachesLl_layout = (LinearLayout) reachesPanel.findViewById(R.id.ll_layout);
        TextView reachesTv_change = (TextView) reachesPanel.findViewById(R.id.effect_switch);
        reachesLl_layout.setVisibility(View.VISIBLE);
        reachesTv_change.setSelected(true);
        if(mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()){
            reachesTv_change.setText("+");
        }else{
            reachesTv_change.setText("-");
        }
        reachesTv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()){
                    reachesTv_change.setText("+");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(true);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound()/2,true);
                }else{
                    reachesTv_change.setText("-");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(false);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound()/2,true);
                }
            }
        });
        EffectTurnTableCombinationLayout reachesCl_turn = (EffectTurnTableCombinationLayout) reachesPanel.findViewById(R.id.cl_turn);
        reachesCl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        reachesCl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                int p1 = mSingOrDanceEntity.getReachesVolumeOfSound()/2+value*4;
                int pa = 0;
                if(p1<0) {
                    pa = 0;
                }else if(p1>100) {
                    pa = 100;
                }else{
                    pa = p1;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(pa*2);
                onReachesVolumeOfSound(pa,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int p1 = mSingOrDanceEntity.getReachesVolumeOfSound()/2+value;
                int pa = 0;
                if(p1<0) {
                    pa = 0;
                }else if(p1>100) {
                    pa = 100;
                }else{
                    pa = p1;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(pa*2);
                onReachesVolumeOfSound(pa,true);
            }
        });

        // Uses the same sign switch and dial scheme, applied to the echo effect volume.
        View echoPanel = mInflater.inflate(R.layout.fourinone_fragment_point_control_layout,null,false);
        echoPanel.setOnClickListener(view->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });

        LinearLayout echoLl_layout = (LinearLayout) echoPanel.findViewById(R.id.ll_layout);
        TextView echoTv_change = (TextView) echoPanel.findViewById(R.id.effect_switch);
        echoLl_layout.setVisibility(View.VISIBLE);
        echoTv_change.setSelected(true);
        if(mSingOrDanceEntity.isEchoEffectVolumeSymbol()){
            echoTv_change.setText("+");
        }else{
            echoTv_change.setText("-");
        }
        echoTv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!mSingOrDanceEntity.isEchoEffectVolumeSymbol()){
                    echoTv_change.setText("+");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(true);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume()/2,true);
                }else{
                    echoTv_change.setText("-");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(false);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume()/2,true);
                }
            }
        });
        EffectTurnTableCombinationLayout echoCl_turn = (EffectTurnTableCombinationLayout) echoPanel.findViewById(R.id.cl_turn);
        echoCl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        echoCl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                int p1 = mSingOrDanceEntity.getEchoEffectVolume()/2+value*4;
                int pa = 0;
                if(p1<0) {
                    pa = 0;
                }else if(p1>100) {
                    pa = 100;
                }else{
                    pa = p1;
                }
                mSingOrDanceEntity.setEchoEffectVolume(pa*2);
                onEchoEffectVolume(pa,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int p1 = mSingOrDanceEntity.getEchoEffectVolume()/2+value;
                int pa = 0;
                if(p1<0) {
                    pa = 0;
                }else if(p1>100) {
                    pa = 100;
                }else{
                    pa = p1;
                }
                mSingOrDanceEntity.setEchoEffectVolume(pa*2);
                onEchoEffectVolume(pa,true);
            }

        });

        // Uses the same sign switch and dial scheme, applied to the reverberation effect volume.
        View reverberationPanel = mInflater.inflate(R.layout.fourinone_fragment_point_control_layout,null,false);
        reverberationPanel.setOnClickListener(view->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout reverberationLl_layout = (LinearLayout) reverberationPanel.findViewById(R.id.ll_layout);
        TextView reverberationTv_change = (TextView) reverberationPanel.findViewById(R.id.effect_switch);
        reverberationLl_layout.setVisibility(View.VISIBLE);
        reverberationTv_change.setSelected(true);
        if(mSingOrDanceEntity.isReverberationEffectVolumeSymbol()){
            reverberationTv_change.setText("+");
        }else{
            reverberationTv_change.setText("-");
        }
        reverberationTv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!mSingOrDanceEntity.isReverberationEffectVolumeSymbol()){
                    reverberationTv_change.setText("+");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(true);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume()/2,true);
                }else{
                    reverberationTv_change.setText("-");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(false);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume()/2,true);
                }
            }
        });
        EffectTurnTableCombinationLayout reverberationCl_turn = (EffectTurnTableCombinationLayout) reverberationPanel.findViewById(R.id.cl_turn);
        reverberationCl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        reverberationCl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                int p1 = mSingOrDanceEntity.getReverberationEffectVolume()/2+value*4;
                int pa = 0;
                if(p1<0) {
                    pa = 0;
                }else if(p1>100) {
                    pa = 100;
                }else{
                    pa = p1;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(pa*2);
                onReverberationEffectVolume(pa,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int p1 = mSingOrDanceEntity.getReverberationEffectVolume()/2+value;
                int pa = 0;
                if(p1<0) {
                    pa = 0;
                }else if(p1>100) {
                    pa = 100;
                }else{
                    pa = p1;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(pa*2);
                onReverberationEffectVolume(pa,true);
            }
        });

        // The start level page has no sign row. The dial adds 4 dBu per small step and 1 per big
        // step, clamped to -20..14.
        View startLevelPanel = mInflater.inflate(R.layout.fourinone_fragment_point_control_layout,null,false);
        startLevelPanel.setOnClickListener(view->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout startLevelCl_turn = (EffectTurnTableCombinationLayout) startLevelPanel.findViewById(R.id.cl_turn);
        startLevelCl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        startLevelCl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // Example: from -18, a small step of -1 gives -22, which clamps to -20.
                int v = mEntity.getStartLevel()+value*4;
                int pa = 0;
                if(v<-20) {
                    pa = -20;
                }else if(v>14) {
                    pa = 14;
                }else{
                    pa = v;
                }
                mEntity.setStartLevel(pa);
                onStartLevel(pa,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int v = mEntity.getStartLevel()+value;
                int pa = 0;
                if(v<-20) {
                    pa = -20;
                }else if(v>14) {
                    pa = 14;
                }else{
                    pa = v;
                }
                mEntity.setStartLevel(pa);
                onStartLevel(pa,true);
            }
        });

        // This dial walks the start time table by index. The stored time is mapped to an index
        // with searchInsert, then moved 4 entries per small step or 1 per big step and clamped to
        // 0..length-1.
        View startTimePanel = mInflater.inflate(R.layout.fourinone_fragment_point_control_layout,null,false);
        startTimePanel.setOnClickListener(view->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout startTimeCl_turn = (EffectTurnTableCombinationLayout) startTimePanel.findViewById(R.id.cl_turn);
        startTimeCl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        startTimeCl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // Example: at index 2, a small step of 1 lands on index 6 if the table has at
                // least 7 entries, and on the last index otherwise.
                int v = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime())+value*4;
                int pa = 0;
                if(v<0) {
                    pa = 0;
                }else if(v>EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length-1) {
                    pa = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length-1;
                }else{
                    pa = v;
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[pa]);
                onStartTime(pa,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int v = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime())+value;
                int pa = 0;
                if(v<0) {
                    pa = 0;
                }else if(v>EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length-1) {
                    pa = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length-1;
                }else{
                    pa = v;
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[pa]);
                onStartTime(pa,true);
            }
        });

        // Uses the same index walk over the release time table, but a small step moves only 2
        // entries. The entity stores the entry cast to int, and the next turn looks up that int
        // with searchInsert.
        View releasePanel = mInflater.inflate(R.layout.fourinone_fragment_point_control_layout,null,false);
        releasePanel.setOnClickListener(view->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout releaseCl_turn = (EffectTurnTableCombinationLayout) releasePanel.findViewById(R.id.cl_turn);
        releaseCl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        releaseCl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                int v = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime())+value*2;
                int pa = 0;
                if(v<0) {
                    pa = 0;
                }else if(v>EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length-1) {
                    pa = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length-1;
                }else{
                    pa = v;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[pa]);
                onReleaseTime(pa,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int v = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime())+value;
                int pa = 0;
                if(v<0) {
                    pa = 0;
                }else if(v>EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length-1) {
                    pa = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length-1;
                }else{
                    pa = v;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[pa]);
                onReleaseTime(pa,true);
            }

        });

        // Uses an index walk over the pressure limit table, moving 4 entries per small step and 1
        // per big step.
        View pressurePanel = mInflater.inflate(R.layout.fourinone_fragment_point_control_layout,null,false);
        pressurePanel.setOnClickListener(view->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout pressureCl_turn = (EffectTurnTableCombinationLayout) pressurePanel.findViewById(R.id.cl_turn);
        pressureCl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        pressureCl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                int v = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion())+value*4;
                int pa = 0;
                if(v<0) {
                    pa = 0;
                }else if(v>EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length-1) {
                    pa = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length-1;
                }else{
                    pa = v;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pa]);
                onPressureLimitProportion(pa,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int v = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion())+value;
                int pa = 0;
                if(v<0) {
                    pa = 0;
                }else if(v>EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length-1) {
                    pa = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length-1;
                }else{
                    pa = v;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pa]);
                onPressureLimitProportion(pa,true);
            }
        });

        // The delay dial works in tenths of a millisecond: 0.4 ms per small step and 0.1 ms per
        // big step, clamped to 0..50 ms.
        View leftChannelDelayPanel = mInflater.inflate(R.layout.fourinone_fragment_point_control_layout,null,false);
        leftChannelDelayPanel.setOnClickListener(view->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout leftChannelDelayCl_turn = (EffectTurnTableCombinationLayout) leftChannelDelayPanel.findViewById(R.id.cl_turn);
        leftChannelDelayCl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        leftChannelDelayCl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // Example: stored 49.0 ms is 490 tenths; a small step of 3 gives 502, which clamps
                // to 500 and is stored as 50.0.
                double v = mEntity.getLeftChannelDelay()*10+value*4;
                double pa = 0;
                if(v<0) {
                    pa = 0;
                }else if(v>500) {
                    pa = 500;
                }else{
                    pa = v;
                }
                mEntity.setLeftChannelDelay(pa/10);
                // The (int) cast passes whole tenths to the display and listener; any finer
                // fraction stays only in the entity.
                onLeftChannelDelay((int)pa,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                double v = mEntity.getLeftChannelDelay()*10+value;
                double pa = 0;
                if(v<0) {
                    pa = 0;
                }else if(v>500) {
                    pa = 500;
                }else {
                    pa = v;
                }
                mEntity.setLeftChannelDelay(pa/10);
                onLeftChannelDelay((int)pa,true);
            }
        });

        // Mirrors the left delay dial for the right channel.
        View rightChannelDelayPanel = mInflater.inflate(R.layout.fourinone_fragment_point_control_layout,null,false);
        rightChannelDelayPanel.setOnClickListener(view->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout rightChannelDelayCl_turn = (EffectTurnTableCombinationLayout) rightChannelDelayPanel.findViewById(R.id.cl_turn);
        rightChannelDelayCl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        rightChannelDelayCl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                double v = mEntity.getRightChannelDelay()*10+value*4;
                double pa = 0;
                if(v<0) {
                    pa = 0;
                }else if(v>500) {
                    pa = 500;
                }else{
                    pa = v;
                }
                mEntity.setRightChannelDelay(pa/10);
                onRightChannelDelay((int)pa,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                double v = mEntity.getRightChannelDelay()*10+value;
                double pa = 0;
                if(v<0) {
                    pa = 0;
                }else if(v>500) {
                    pa = 500;
                }else{
                    pa = v;
                }
                mEntity.setRightChannelDelay(pa/10);
                onRightChannelDelay((int)pa,true);
            }
        });
        // The mute page uses the single-select layout. Its selected state and the row text both
        // follow mEntity's left mute flag.
        View leftChanelPanel = mInflater.inflate(R.layout.fourinone_dialog_select_single,null,false);
        TextView effectDialogSingleLeft = (TextView) leftChanelPanel.findViewById(R.id.effect_dialog_single);
        if(mEntity.isLeftChanelMute()){
            effectDialogSingleLeft.setSelected(true);
            tvLeftChanel.setText("静音");
        }else{
            effectDialogSingleLeft.setSelected(false);
            tvLeftChanel.setText("");
        }
        // Syncs the local flag with the entity before the click handler starts flipping it.
        isLeftChanelMute = mEntity.isLeftChanelMute();
        // Each click flips the state in the page, row text, local flag and entity together, then
        // reports the new state through onLeftChanel.
        effectDialogSingleLeft.setOnClickListener(view->{
            if(!isLeftChanelMute){
                effectDialogSingleLeft.setSelected(true);
                tvLeftChanel.setText("静音");
                isLeftChanelMute = true;
                mEntity.setLeftChanelMute(true);
            }else{
                effectDialogSingleLeft.setSelected(false);
                tvLeftChanel.setText("");
                isLeftChanelMute = false;
                mEntity.setLeftChanelMute(false);
            }
            onLeftChanel();
        });
        // Uses the same single-select mute page for the right channel, driven by isRightChanelMute
        // and mEntity's right mute flag.
        View rightChanelPanel = mInflater.inflate(R.layout.fourinone_dialog_select_single,null,false);
        TextView effectDialogSingleRight = (TextView) rightChanelPanel.findViewById(R.id.effect_dialog_single);
        if(mEntity.isRightChanelMute()){
            effectDialogSingleRight.setSelected(true);
            tvRightChanel.setText("静音");
        }else{
            effectDialogSingleRight.setSelected(false);
            tvRightChanel.setText("");
        }
        isRightChanelMute = mEntity.isRightChanelMute();
        effectDialogSingleRight.setOnClickListener(view->{
            if(!isRightChanelMute){
                effectDialogSingleRight.setSelected(true);
                tvRightChanel.setText("静音");
                isRightChanelMute = true;
                mEntity.setRightChanelMute(true);
            }else{
                effectDialogSingleRight.setSelected(false);
                tvRightChanel.setText("");
                isRightChanelMute = false;
                mEntity.setRightChanelMute(false);
            }
            onRightChanel();
        });

        // Insertion order defines each page's index, noted in the trailing comments. setSelectTab
        // and onClickView rely on these positions, so reordering the adds means changing their
        // indices too.
        mViewList.add(musicPanle);//0
        mViewList.add(reachesPanel);//1
        mViewList.add(echoPanel);//2
        mViewList.add(reverberationPanel);//3
        mViewList.add(startLevelPanel);//4
        mViewList.add(startTimePanel);//5
        mViewList.add(releasePanel);//6
        mViewList.add(pressurePanel);//7
        mViewList.add(leftChannelDelayPanel);//8
        mViewList.add(rightChannelDelayPanel);//9
        mViewList.add(leftChanelPanel);//10
        mViewList.add(rightChanelPanel);//11


    }

    /**
     * When the SafeKeyboard is open, any click only hides it and returns. A tap outside the
     * keyboard therefore never also switches tabs or dismisses the dialog.
     */
    @OnClick({2984, 3265, 3288, 3109, 3301, 3332, 3335, 3295, 3279, 3172, 3316, 2832, 2640, 2775, 3314, 3170})
    public void onClickView(View view) {
        int id = view.getId();
        if(safeKeyboard!=null&&safeKeyboard.isShow()){
            safeKeyboard.hideKeyboard();
            return;
        }
        // Background areas close the dialog through the dismiss override above.
        if (id == R.id.space || id == R.id.main_left_layout) {
            dismiss();
        }else if (id == R.id.dialog_fragment_left || id == R.id.keyboard_place) {
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        }else if (id == R.id.tv_music_volume) {
            setSelectTab(view,0);
        }else if (id == R.id.tv_reaches_volume_of_sound) {
            setSelectTab(view,1);
        }else if (id == R.id.tv_echo_effect_volume) {
            setSelectTab(view,2);
        }else if (id == R.id.tv_reverberation_effect_volume) {
            setSelectTab(view,3);
        }else if (id == R.id.tv_start_level) {
            setSelectTab(view,4);
        }else if (id == R.id.tv_start_time) {
            setSelectTab(view,5);
        }else if (id == R.id.tv_release_time) {
            setSelectTab(view,6);
        }else if (id == R.id.tv_pressure_limit_proportion) {
            setSelectTab(view,7);
        }else if (id == R.id.tv_left_channel_delay) {
            setSelectTab(view,8);
        }else if (id == R.id.tv_right_channel_delay) {
            setSelectTab(view,9);
        }else if(id == R.id.tv_right_chanel){
            setSelectTab(view,11);
        }else if(id == R.id.tv_left_chanel){
            setSelectTab(view,10);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view fields; the try lets teardown continue even if unbind
        // throws.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set before super.onDestroyView, whose dialog dismissal then closes directly instead of
        // being turned into hiding the keyboard.
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // Reports dismissal on each detach, then drops the listener so no further change callbacks
        // reach the host.
        super.onDetach();
        if (mListener != null) {
            mListener.onDialogDismiss();
        }

        mListener = null;
    }


    /**
     * Fills every row's text from the stored values with isInterface false, so opening the dialog
     * redraws without sending any change to the listener. Table-backed values are first mapped to
     * an index with searchInsert, and volumes are halved because each on... method doubles them
     * again.
     */
    private void init() {
        onStartLevel(mEntity.getStartLevel(),false);
        onStartTime(HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()),false);
        onReleaseTime(HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,mEntity.getReleaseTime()),false);
        onPressureLimitProportion(HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,mEntity.getPressureLimitProportion()),false);
        onMusicVolume(mSingOrDanceEntity.getMusicVolume()/2,false);
        onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound()/2,false);
        onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume()/2,false);
        onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume()/2,false);
        onLeftChannelDelay((int) (mEntity.getLeftChannelDelay()*10),false);
        onRightChannelDelay((int) (mEntity.getRightChannelDelay()*10),false);
        // Sets only the row labels; the mute pages' selected states are set in setTurn.
        if(mEntity.isLeftChanelMute()){
            tvLeftChanel.setText("静音");
        }else {
            tvLeftChanel.setText("");
        }
        if(mEntity.isRightChanelMute()){
            tvRightChanel.setText("静音");
        }else{
            tvRightChanel.setText("");
        }

    }

    /**
     * Takes the halved 0..100 value and doubles it for both the text and the listener, so the
     * listener sees the same 0..200 number stored in the entity. Example: 54 shows "108 %". With
     * isInterface false, it only redraws.
     */
    private void onMusicVolume(int value,boolean isInterface){
        int p = value*2;
        tvMusicVolume.setText(String.valueOf(p).concat(" ").concat("%"));
        if(!isInterface){
            return;
        }
        if (mListener != null) {
            mListener.onMusicVolume(p,mSingOrDanceEntity.isMusicVolumeSymbol());
        }
    }

    /**
     * Uses the same doubling as onMusicVolume for the reaches volume, sending that volume's sign
     * flag.
     */
    private void onReachesVolumeOfSound(int value,boolean isInterface){
        int p = value*2;
        tvReachesVolumeOfSound.setText(String.valueOf(p).concat(" ").concat("%"));
        if(!isInterface){
            return;
        }
        if (mListener != null) {
            mListener.onReachesVolumeOfSound(p,mSingOrDanceEntity.isReachesVolumeOfSoundSymbol());
        }
    }

    /**
     * Uses the same doubling for the echo effect volume and its sign flag.
     */
    private void onEchoEffectVolume(int value,boolean isInterface){
        int p = value*2;
        tvEchoEffectVolume.setText(String.valueOf(p).concat(" ").concat("%"));
        if(!isInterface){
            return;
        }
        if (mListener != null) {
            mListener.onEchoEffectVolume(p,mSingOrDanceEntity.isEchoEffectVolumeSymbol());
        }
    }

    /**
     * Uses the same doubling for the reverberation effect volume and its sign flag.
     */
    private void onReverberationEffectVolume(int value,boolean isInterface){
        int p = value*2;
        tvReverberationEffectVolume.setText(String.valueOf(p).concat(" ").concat("%"));
        if(!isInterface){
            return;
        }
        if (mListener != null) {
            mListener.onReverberationEffectVolume(p,mSingOrDanceEntity.isReverberationEffectVolumeSymbol());
        }
    }

    /**
     * Takes a table index; indices at or past the end fall back to the last entry. The text shows
     * the entry as a float string and the listener gets it as a double.
     */
    private void onPressureLimitProportion(int value,boolean isInterface){
        if(value>=EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) value = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length-1;
        double leftPressure = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[value];
        String  valuePressure = String.valueOf((float) leftPressure);
        tvPressureLimitProportion.setText(valuePressure);
        if(!isInterface){
            return;
        }
        if (mListener != null) {
            mListener.onPressureLimitProportion(leftPressure);
        }
    }

    /**
     * Takes tenths of a millisecond: 123 shows "12.3 ms" and sends 12.3.
     */
    private void onRightChannelDelay(int value,boolean isInterface){
        double valueStr = (double) value / 10;
        tvRightChannelDelay.setText(String.valueOf(valueStr).concat(" ").concat("ms"));
        if(!isInterface){
            return;
        }
        if (mListener != null) {
            mListener.onRightChannelDelay(valueStr);
        }
    }

    /**
     * Takes tenths of a millisecond, just like the right delay, for the left channel.
     */
    private void onLeftChannelDelay(int value,boolean isInterface){
        double valueStr = (double) value / 10;
        tvLeftChannelDelay.setText(String.valueOf(valueStr).concat(" ").concat("ms"));
        if(!isInterface){
            return;
        }
        if (mListener != null) {
            mListener.onLeftChannelDelay(valueStr);
        }
    }

    /**
     * Shows whole dBu followed by a space and the unit; the listener gets the same int.
     */
    private void onStartLevel(int value,boolean isInterface){
        tvStartLevel.setText(String.valueOf(value).concat(" ".concat("dBu")));
        if(!isInterface){
            return;
        }
        if (mListener != null) {
            mListener.onStartLevel(value);
        }
    }

    /**
     * Takes a table index, clamped at the top like onPressureLimitProportion. The text shows the
     * entry in ms, and the listener gets the entry itself, not the index.
     */
    private void onStartTime(int value,boolean isInterface){
        if(value>=EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) value = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length-1;
        double leftStartTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[value];
        tvStartTime.setText(String.valueOf(leftStartTime).concat(" ").concat("ms"));
        if(!isInterface){
            return;
        }
        if (mListener != null) {
            mListener.onStartTime(leftStartTime);
        }
    }

    /**
     * Shows the entry truncated to int after the "Atk x " prefix, while the listener receives the
     * entry as a double.
     */
    private void onReleaseTime(int value,boolean isInterface){
        if(value>=EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) value = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length-1;
        double leftReleaseTime = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[value];
        tvReleaseTime.setText("Atk x ".concat(String.valueOf((int) leftReleaseTime)));
        if(!isInterface){
            return;
        }
        if (mListener != null) {
            mListener.onReleaseTime(leftReleaseTime);
        }
    }

    /**
     * Sends the current mute flag, true when muted; does nothing without a listener.
     */
    private void onLeftChanel(){
        if(!isLeftChanelMute){
            //非静音
            if (mListener != null) {
                mListener.onLeftChanel(false);
            }
        }else{
            //静音
            if (mListener != null) {
                mListener.onLeftChanel(true);
            }
        }
    }

    /**
     * Sends the right channel's mute flag the same way.
     */
    private void onRightChanel(){
        if(!isRightChanelMute){
            //非静音
            if (mListener != null) {
                mListener.onRightChanel(false);
            }
        }else{
            //静音
            if (mListener != null) {
                mListener.onRightChanel(true);
            }
        }
    }

    /**
     * Together with isBaseOnWidth returning true, AutoSize treats the screen width as 1920 dp for
     * this fragment.
     */
    @Override
    public float getSizeInDp() {
        return 1920f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
