/*
 * Shows a frameless full-screen panel for setting three levels (music, microphone and effect),
 * each on its own page of a NoSlipViewPager. Each level can be typed into an EditText driven by a
 * SafeKeyboard, or turned on two dials. Levels and their maxima come from the GlobalEntity
 * argument. Every change is clamped to 0..max, written to its field and, when the user caused it,
 * passed to the listener. Tabs, pager page and field focus are kept in step through setSelectTab.
 * A dismiss first only hides a showing keyboard, unless onDestroyView has set ignoreCondition.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;
import cn.jaltevio.fourinone.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 主控面板
 */
public class MajorControlDialog extends DialogFragment implements CustomAdapt {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Argument keys read back in onCreate: param1 carries the Serializable GlobalEntity and param2
     * carries the starting tab index.
     */
    private static final String ARG_PARAM2 = "param2";

    //选项卡
    @BindView(R2.id.tr_music)
    ViewGroup trMusic;
    @BindView(R2.id.tr_microphone)
    ViewGroup trMicrophone;
    @BindView(R2.id.tr_effect)
    ViewGroup trEffect;
    //当前值
    @BindView(R2.id.tv_music)
    EditText tvMusic;
    @BindView(R2.id.tv_microphone)
    EditText tvMicrophone;
    @BindView(R2.id.tv_effect)
    EditText tvEffect;
    //键盘
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;
    //点击空白区域
    @BindView(R2.id.major_dialog_layout)
    ConstraintLayout pointBlank;
    //点击区域
    @BindView(R2.id.major_card_view_layout)
    CardView pointPanel;
    //viewpager
    @BindView(R2.id.point_view_pager)
    NoSlipViewPager mViewPager;

    /**
     * 上个界面传递过来的参数
     */
    private GlobalEntity mGlobalEntity;


    /**
     * Created once in onViewCreated and given the three fields. While it is showing, clicks and
     * dismiss requests only hide it.
     */
    private SafeKeyboard safeKeyboard;
    private Unbinder unbinder;
    private OnFragmentInteractionListener mListener;
    /**
     * When true, the dialog's dismiss skips the keyboard check and clears the flag. onDestroyView
     * sets it and onCreate resets it to false.
     */
    private boolean ignoreCondition;

    /**
     * Serves the fixed views in mViewList. Page positions 0, 1 and 2 are music, microphone and
     * effect, matching the tab indexes.
     */
    private PagerAdapter mPagerAdapter;
    private List<View> mViewList;

    /**
     * Each flag is set when its field gains focus, so losing focus commits typed text only after a
     * real edit session. Any other focus change just clears the flag.
     */
    private boolean isMusicInput = false;
    private boolean isMicrophoneInput = false;
    private boolean isEffectInput = false;

    //最大值
    private int musicMaxVolume = 0;
    /**
     * Maxima from the entity's system settings, read in onCreate. They stay 0 when there are no
     * arguments, and then every level clamps to 0.
     */
    private int microPhoneMaxVolume = 0;
    private int effectMaxVolume = 0;
    //当前值
    private int music;
    /**
     * Current levels shared by the text fields and both dials. Dial steps are added to these
     * values.
     */
    private int microphone;
    private int effect;

    /**
     * Starting tab: 0 music, 1 microphone, 2 effect. Any other value selects no tab and leaves the
     * pager where it is.
     */
    private int index = 0;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment MajorControlDialog.
     */
    public static MajorControlDialog newInstance(GlobalEntity globalEntity, int index) {
        // The entity and index go into the arguments Bundle, so the framework restores them when
        // it recreates the fragment.
        MajorControlDialog fragment = new MajorControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, globalEntity);
        args.putInt(ARG_PARAM2, index);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The listener is not part of the arguments. It lives only on this instance and is cleared in
     * onDetach.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; newInstance
     * is the way to supply data.
     */
    public MajorControlDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The entity, start index and the three maxima are read only when arguments exist.
        if (getArguments() != null) {
            mGlobalEntity = (GlobalEntity) getArguments().getSerializable(ARG_PARAM1);
            index = getArguments().getInt(ARG_PARAM2);

            musicMaxVolume = mGlobalEntity.getSystemEntity().getMusicMaxVolume();
            microPhoneMaxVolume = mGlobalEntity.getSystemEntity().getMicrophoneMaxVolume();
            effectMaxVolume = mGlobalEntity.getSystemEntity().getEffectMaxVolume();
        }

        // Resetting the flag means the first dismiss after creation goes through the keyboard
        // check.
        setStyle(STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
        ignoreCondition = false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Any dismiss of this dialog passes through here. When stillNeedOptManually(false) reports
        // the keyboard still needs handling, the keyboard is hidden and the dialog stays open.
        return new Dialog(Objects.requireNonNull(getActivity()), this.getTheme()) {
            @Override
            public void dismiss() {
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fourinone_dialog_fragment_major_control_panel, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // The window height is set to the visible display frame. If the frame is not
                // measured yet its height is 0, and MATCH_PARENT is used instead. For example, a
                // 1080-pixel frame gives a 1080-pixel window.
                Rect rect = new Rect();
                View decorView = dialogWindow.getDecorView();
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        height == 0 ? WindowManager.LayoutParams.MATCH_PARENT : height);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // No dimming and a transparent background, so only the layout's own content is
                // visible behind the panel.
                lp.dimAmount = 0.0f;
                dialogWindow.setAttributes(lp);
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //隐藏虚拟按键
                AppPageFunctionUtil.navigationBarStatusBar(dialogWindow);

                // Removes any show, cancel or dismiss listeners set on the dialog before this
                // point.
                dialog.setOnShowListener(null);
                dialog.setOnCancelListener(null);
                dialog.setOnDismissListener(null);


                // Views are bound here, before SafeKeyboard needs keyboardContainer, pointBlank
                // and pointPanel.
                unbinder = ButterKnife.bind(this, view);
                // The keyboard is only built when none exists yet on this instance.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer,
                            R.layout.fourinone_layout_keyboard_containor,
                            R.id.safe_keyboard_letter,
                            pointBlank, pointPanel);
                }
                // Registering the three fields lets the keyboard serve input to each of them.
                safeKeyboard.putEditText(tvMusic);
                safeKeyboard.putEditText(tvMicrophone);
                safeKeyboard.putEditText(tvEffect);

            }
        }

        initView();


    }


    @Override
    public void onDestroyView() {
        // Unbinding errors are printed rather than thrown, so super.onDestroyView still runs.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Lets the next dismiss during teardown close the dialog without the keyboard check.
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
        // The listener is notified once and then dropped, so value changes after detach are not
        // reported.
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    @OnClick({R2.id.major_dialog_layout, R2.id.major_card_view_layout, R2.id.tr_music,
            R2.id.tr_microphone, R2.id.tr_effect, R2.id.keyboard_place})
    public void onClickView(View view) {


        int viewId = view.getId();

        // With the keyboard showing, any click is used up to hide it. A second click is needed to
        // switch tabs or close the panel.
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }

        // Clicks on the card or the keyboard area are swallowed, so they do not count as a
        // blank-area tap.
        if (viewId == R.id.keyboard_place || viewId == R.id.major_card_view_layout) {
            return;
        }
        if (viewId == R.id.major_dialog_layout) {
            this.dismiss();
        } else if (viewId == R.id.tr_music) {
            setSelectTab(view, 0);
        } else if (viewId == R.id.tr_microphone) {
            setSelectTab(view, 1);
        } else if (viewId == R.id.tr_effect) {
            setSelectTab(view, 2);
        }
    }

    /**
     * 加载数据
     */
    private void initView() {

        initDefaultValue();
        initEdit();
        setTurn();


        //适配器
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
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        };
        // Passing tvMusic means the music field gets select-all for every start index. Only the
        // tab and page follow index.
        mViewPager.setAdapter(mPagerAdapter);
        //默认选中传入的项
        setSelectTab(tvMusic, index);
        //点击viewpager
        mViewPager.setOnClickEvent(() -> onClickView(mViewPager));

    }

    /**
     * 编辑框事件
     */
    private void initEdit() {
        // On focus gain outside an edit session, this selects the music tab and starts a session.
        // On focus loss inside a session, the text is parsed, cast to int (which truncates, so
        // 12.7 becomes 12), clamped and reported. For example, a parsed 150 with a maximum of 100
        // becomes 100.
        tvMusic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!isMusicInput && hasFocus) {
                    setSelectTab(view, 0);
                    isMusicInput = true;
                } else if (isMusicInput && !hasFocus) {
                    int data = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvMusic.getText().toString());
                    if (data > musicMaxVolume) {/*数据大于最大值则取最大值，以免越限*/
                        data = musicMaxVolume;
                    } else if (data < 0) {/*数据小于0则取0，以免越限*/
                        data = 0;
                    }
                    music = data;
                    onMusicValue(music, true);
                    isMusicInput = false;
                } else {
                    isMusicInput = false;
                }
            }
        });

        // Same focus handling as music, using tab 1 and the microphone maximum.
        tvMicrophone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!isMicrophoneInput && hasFocus) {
                    setSelectTab(view, 1);
                    isMicrophoneInput = true;
                } else if (isMicrophoneInput && !hasFocus) {

                    int data = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvMicrophone.getText().toString());
                    if (data > microPhoneMaxVolume) {/*数据大于最大值则取最大值，以免越限*/
                        data = microPhoneMaxVolume;
                    } else if (data < 0) {/*数据小于0则取0，以免越限*/
                        data = 0;
                    }
                    microphone = data;
                    onMicrophoneValue(microphone, true);
                    isMicrophoneInput = false;
                } else {
                    isMicrophoneInput = false;
                }
            }
        });


        // Same focus handling, using tab 2 and the effect maximum. Checking below 0 before the
        // maximum gives the same result as the other fields.
        tvEffect.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!isEffectInput && hasFocus) {
                    setSelectTab(view, 2);
                    isEffectInput = true;
                } else if (isEffectInput && !hasFocus) {

                    int data = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEffect.getText().toString());
                    if (data < 0) {/*数据小于0则取0，以免越限*/
                        data = 0;
                    } else if (data > effectMaxVolume) {/*数据大于最大值则取最大值，以免越限*/
                        data = effectMaxVolume;
                    }
                    effect = data;
                    onEffectValue(effect, true);
                    isEffectInput = false;

                } else {
                    isEffectInput = false;
                }
            }
        });
    }

    /**
     * 设置初始值
     */
    private void initDefaultValue() {

        // Initial levels are shown with isSendValue false, so opening the panel reports nothing
        // back to the listener.
        music = mGlobalEntity.getMusicVolume();
        microphone = mGlobalEntity.getMicrophoneVolume();
        effect = mGlobalEntity.getEffectVolume();

        onMusicValue(music, false);
        onMicrophoneValue(microphone, false);
        onEffectValue(effect, false);
    }

    /**
     * 旋转事件
     */
    private void setTurn() {
        // All three pages come from the same layout. Each page gets its own dial instance and
        // listener bound to one level.
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();

        //音乐
        View m = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout musicTurnTableCombinationLayout = m.findViewById(R.id.cl_turn);
        musicTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        // A small-dial step counts three times a big-dial step, and the sum is clamped to 0..max.
        // For example, with music 50 and max 100, a small angle of 4 gives 62, a big angle of 60
        // gives 100, and a big angle of -60 gives 0.
        musicTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                if ((music + angle * 3) > musicMaxVolume) {
                    music = musicMaxVolume;
                } else if ((music + angle * 3) < 0) {
                    music = 0;
                } else {
                    music = music + angle * 3;
                }
                onMusicValue(music, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                if ((music + angle) > musicMaxVolume) {
                    music = musicMaxVolume;
                } else if ((music + angle) < 0) {
                    music = 0;
                } else {
                    music = music + angle;
                }
                onMusicValue(music, true);
            }
        });

        //麦克风
        View mirc = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout microphoneTurnTableCombinationLayout = mirc.findViewById(R.id.cl_turn);
        microphoneTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        // Same dial rules as music, applied to the microphone level and its maximum.
        microphoneTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                if (((microphone + angle * 3) > microPhoneMaxVolume)) {
                    microphone = microPhoneMaxVolume;
                } else if ((microphone + angle * 3) < 0) {
                    microphone = 0;
                } else {
                    microphone = microphone + angle * 3;
                }
                onMicrophoneValue(microphone, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                if ((microphone + angle) > microPhoneMaxVolume) {
                    microphone = microPhoneMaxVolume;
                } else if ((microphone + angle) < 0) {
                    microphone = 0;
                } else {
                    microphone = microphone + angle;
                }
                onMicrophoneValue(microphone, true);
            }

        });

        //音效
        View effectView = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout effectTurnTableCombinationLayout = effectView.findViewById(R.id.cl_turn);
        effectTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        // Same dial rules as music, applied to the effect level and its maximum.
        effectTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                if ((effect + angle * 3) > effectMaxVolume) {
                    effect = effectMaxVolume;
                } else if ((effect + angle * 3) < 0) {
                    effect = 0;
                } else {
                    effect = effect + angle * 3;
                }
                onEffectValue(effect, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                if ((effect + angle) > effectMaxVolume) {
                    effect = effectMaxVolume;
                } else if ((effect + angle) < 0) {
                    effect = 0;
                } else {
                    effect = effect + angle;
                }

                onEffectValue(effect, true);
            }
        });


        // The insertion order fixes the page positions that setSelectTab uses: 0, 1, 2.
        mViewList.add(m);
        mViewList.add(mirc);
        mViewList.add(effectView);
    }

    /**
     * 设置Tab切换
     *
     * @param index
     */
    private void setSelectTab(View v, int index) {

        // Moves the pager first, then clears all three tabs and marks only the chosen one
        // selected.
        if (index == 0) {
            mViewPager.setCurrentItem(0);
            noSelectTab();
            trMusic.setSelected(true);
        } else if (index == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trMicrophone.setSelected(true);
        } else if (index == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trEffect.setSelected(true);
        }

        // Typed text replaces the whole old value, because the field selects all on focus and
        // right away.
        if (v instanceof EditText) {
            EditText mEditText = (EditText) v;
            mEditText.setSelectAllOnFocus(true);
            mEditText.selectAll();
        }

        // Focus is moved to the view only while the keyboard shows. Clicks never reach this with
        // the keyboard showing, because onClickView returns first.
        if (safeKeyboard.isShow()) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.requestFocusFromTouch();
        }
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * 清空切换
     */
    private void noSelectTab() {
        trMusic.setSelected(false);
        trMicrophone.setSelected(false);
        trEffect.setSelected(false);
    }

    /**
     * 音乐改变
     *
     * @param data
     */
    private void onMusicValue(int data, boolean isSendValue) {
        // Clamps again because callers may pass unclamped values, such as initial entity levels.
        // The clamp changes only the shown and sent value, not the caller's field. For example, an
        // entity music level of 120 with max 100 shows 100 while music stays 120.
        if (data < 0) {
            data = 0;
        } else if (data > musicMaxVolume) {
            data = musicMaxVolume;
        }
        tvMusic.setText("" + data);
        if (mListener != null && isSendValue) {
            mListener.onMusicValue(data);
        }
    }

    /**
     * 麦克风改变
     *
     * @param data
     */
    private void onMicrophoneValue(int data, boolean isSendValue) {
        // Same clamp, display and report rule as music, using the microphone maximum.
        if (data > microPhoneMaxVolume) {
            data = microPhoneMaxVolume;
        } else if (data < 0) {
            data = 0;
        }
        tvMicrophone.setText(String.valueOf(data));
        if (mListener != null && isSendValue) {
            mListener.onMicrophoneValue(data);
        }
    }

    /**
     * 音效改变
     *
     * @param data
     */
    private void onEffectValue(int data, boolean isSendValue) {
        // Same clamp, display and report rule, using the effect maximum.
        if (data > effectMaxVolume) {
            data = effectMaxVolume;
        } else if (data < 0) {
            data = 0;
        }

        tvEffect.setText(String.valueOf(data));
        if (mListener != null && isSendValue) {
            mListener.onEffectValue(data);
        }
    }

    /**
     * Callbacks for value changes and dismissal of this dialog.
     */
    public interface OnFragmentInteractionListener {
        /**
         * The three value callbacks always receive levels already clamped to 0..max.
         * onDialogDismiss fires from onDetach.
         */
        void onMusicValue(int data);
        void onMicrophoneValue(int data);
        void onEffectValue(int data);
        void onDialogDismiss();
    }

    @Override
    public float getSizeInDp() {
        // As AndroidAutoSize's CustomAdapt, this screen is scaled so its height, not its width,
        // spans 1080 design units.
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

}
