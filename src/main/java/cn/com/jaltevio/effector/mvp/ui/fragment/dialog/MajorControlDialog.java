/*
 * A full-screen, frameless dialog lets the user set three levels: music, microphone and effect.
 * Each level can be typed into an edit field with an on-screen SafeKeyboard, or turned on a dial
 * that sits on one of three pager pages. onCreate reads the starting values, the maxima and the
 * starting tab from a serialized GlobalEntity in the arguments. onViewCreated then sizes the
 * window, binds the views and registers the fields with the keyboard, and initView fills the
 * fields, builds the pages and selects the first tab. Every change goes through onMusicValue,
 * onMicrophoneValue or onEffectValue, which clamp to 0..max, show the value and, when flagged,
 * report it to the listener.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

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

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.effector.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.com.jaltevio.effector.mvp.ui.widgets.NoSlipViewPager;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 音量主控制面板
 */
public class MajorControlDialog extends DialogFragment implements CustomAdapt {

    /**
     * Argument keys: the first holds the GlobalEntity, the second the starting tab index (0 music,
     * 1 microphone, 2 effect).
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Full-screen backdrop; a click on it dismisses the dialog once the keyboard is hidden, and it
     * is also handed to SafeKeyboard.
     */
    @BindView(R2.id.major_dialog_layout)
    ConstraintLayout pointBlank;
    @BindView(R2.id.major_card_view_layout)
    CardView pointPanel;
    /**
     * Hosts the SafeKeyboard layout; clicks on it are swallowed in onClickView so they never
     * dismiss the dialog.
     */
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;
    @BindView(R2.id.tv_music)
    EditText tvMusic;
    @BindView(R2.id.tv_microphone)
    EditText tvMicrophone;
    /**
     * Holds the three dial pages in the order music, microphone, effect, so a page index equals
     * the tab index used by setSelectTab.
     */
    @BindView(R2.id.view_pager)
    NoSlipViewPager mViewPager;
    @BindView(R2.id.tr_music)
    ViewGroup trMusic;
    @BindView(R2.id.tr_microphone)
    ViewGroup trMicrophone;
    @BindView(R2.id.tv_effect)
    EditText tvEffect;
    @BindView(R2.id.tr_effect)
    ViewGroup trEffect;

    private GlobalEntity mGlobalEntity;

    private Unbinder unbinder;
    private SafeKeyboard safeKeyboard;
    /**
     * When true, the dialog's dismiss skips the keyboard check once and resets itself to false;
     * onDestroyView sets it and onCreate clears it.
     */
    private boolean ignoreCondition;

    private OnFragmentInteractionListener mListener;
    private PagerAdapter mPagerAdapter;
    private List<View> mViewList;
    /**
     * Each flag is true while its field has focus after gaining it, so the next focus loss commits
     * the typed text.
     */
    private boolean isMusicInput = false, isMicrophoneInput = false, isEffectInput = false;
    /**
     * Current levels, kept within 0..max by the dial and text handlers after any user change.
     */
    private int music, microphone, effect;
    /**
     * Maxima read from the entity's system settings in onCreate; every displayed and reported
     * value is clamped to them.
     */
    private int musicMaxVolume = 0;
    private int microPhoneMaxVolume = 0;
    private int effectMaxVolume = 0;
    private int index = 0;//哪一个编辑框选中	0	音量	1	麦克风	2	特效


    public MajorControlDialog() {
    }

    /**
     * The entity and tab index go into the arguments bundle, so they are restored when the system
     * re-creates the fragment. An index outside 0..2 selects no tab.
     */
    public static MajorControlDialog newInstance(GlobalEntity globalEntity, int index) {
        MajorControlDialog fragment = new MajorControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, globalEntity);
        args.putInt(ARG_PARAM2, index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is a plain field, not an argument, so a re-created fragment reports nothing
     * until it is set again.
     */
    public void setListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getSystemEntity() is dereferenced directly, so the entity and its system settings
            // must be present.
            mGlobalEntity = (GlobalEntity) getArguments().getSerializable(ARG_PARAM1);
            index = getArguments().getInt(ARG_PARAM2);
            musicMaxVolume = mGlobalEntity.getSystemEntity().getMusicMaxVolume();
            microPhoneMaxVolume = mGlobalEntity.getSystemEntity().getMicrophoneMaxVolume();
            effectMaxVolume = mGlobalEntity.getSystemEntity().getEffectMaxVolume();
        }
        // No frame, plus a full-screen theme, lets the layout's own backdrop and card draw the
        // whole window.
        int style = DialogFragment.STYLE_NO_FRAME;
        setStyle(style, R.style.effect_DialogFragment_PointsFullScreen);
        ignoreCondition = false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // dismiss is overridden so that a dismiss request, such as one from the back key, first
        // closes an open keyboard. With the keyboard up, the first request only hides it and a
        // second request closes the dialog.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // Teardown path: the flag was set in onDestroyView, so the keyboard check is
                // bypassed and the dialog really closes.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else {
                    /*
                      智能判断安全键盘是否真的显示
                     */
                    if (safeKeyboard != null && (safeKeyboard.stillNeedOptManually(false))) {
                        safeKeyboard.hideKeyboard();
                        return;
                    }
                    super.dismiss();
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.effect_dialog_fragment_major_control_panel, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Rect displayFrame = new Rect();
                // The visible frame excludes system-bar insets; its height is 0 before the decor
                // view is laid out, and then the window falls back to MATCH_PARENT.
                window.getDecorView().getWindowVisibleDisplayFrame(displayFrame);
                int height = displayFrame.height();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height == 0 ? WindowManager.LayoutParams.MATCH_PARENT : (height));
                WindowManager.LayoutParams params = window.getAttributes();
                // A zero dim and a transparent background leave whatever lies behind the dialog
                // undarkened.
                params.dimAmount = 0f;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Drops any show, cancel and dismiss listeners the dialog carries at this point.
                dialog.setOnShowListener(null);
                dialog.setOnCancelListener(null);
                dialog.setOnDismissListener(null);
                // Binding must come before the SafeKeyboard constructor, which takes the bound
                // containers, and before initView, which uses the bound fields.
                unbinder = ButterKnife.bind(this, view);
                // The keyboard is built once per fragment instance, but the three fields are
                // registered on every view creation.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(),
                            keyboardContainer,
                            R.layout.effect_layout_keyboard_containor,
                            R.id.safe_keyboard_letter, pointBlank, pointPanel);
                }
                safeKeyboard.putEditText(tvMusic);
                safeKeyboard.putEditText(tvMicrophone);
                safeKeyboard.putEditText(tvEffect);
            }
        }
        // initView needs the views bound above.
        initView();
    }

    @Override
    public void onDestroyView() {
        try {
            // A failure while unbinding is only logged, so teardown still continues.
            if (unbinder != null) unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is set before super because DialogFragment.onDestroyView dismisses the dialog. The
        // overridden dismiss then closes it without the keyboard check.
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
        // The host learns of the close here, after detachment; the reference is then dropped so
        // the fragment holds no listener.
        if (mListener != null) mListener.onDialogDismiss();
        mListener = null;
    }

    /**
     * Routing works as follows. With the keyboard shown, any click only hides it. Otherwise,
     * clicks on the card and keyboard areas do nothing, the backdrop dismisses, and the three rows
     * switch tabs. Pager clicks also arrive here, but their id matches nothing, so they only hide
     * the keyboard.
     */
    @OnClick({R2.id.major_dialog_layout, R2.id.major_card_view_layout, R2.id.tr_music, R2.id.tr_microphone, R2.id.tr_effect, R2.id.keyboard_place})
    public void onClickView(View view) {
        int id = view.getId();

        //如果键盘开启，则点击任意区域关闭软键盘
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }

        // The panel and the keyboard area consume their own clicks, so taps inside them do not
        // reach the backdrop's dismiss.
        if (id == R.id.keyboard_place || id == R.id.major_card_view_layout) return;
        if (id == R.id.major_dialog_layout) {
            dismiss();
        } else if (id == R.id.tr_music) {
            setSelectTab(view, 0);
        } else if (id == R.id.tr_microphone) {
            setSelectTab(view, 1);
        } else if (id == R.id.tr_effect) {
            setSelectTab(view, 2);
        }
    }

    /**
     * The order matters. Default values need the bound fields, setTurn must fill mViewList before
     * the adapter reports its count, and setSelectTab needs mPagerAdapter because it calls
     * notifyDataSetChanged.
     */
    private void initView() {
        initDefaultValue();
        initEdit();
        setTurn();
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // Always 3 once setTurn has run.
                return mViewList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The pages are prebuilt views, so the adapter only attaches and detaches them,
                // and the view itself is the key that isViewFromObject compares.
                container.addView(mViewList.get(position));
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
        // tvMusic is passed whatever the index is, so it is the field whose text gets selected.
        setSelectTab(tvMusic, index);
        // A click on the pager runs the same logic as a click on the pager view in onClickView.
        mViewPager.setOnClickEvent(() -> onClickView(mViewPager));
    }

    private void initEdit() {

        // On first focus, the music tab is selected and the flag is set. When focus is lost, the
        // text is parsed and the double result is truncated by the int cast, then clamped and
        // committed with notification. Example: with a max of 60, typing "75" stores 60, shows
        // "60" and sends 60 to the listener.
        tvMusic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isMusicInput && hasFocus) {
                    setSelectTab(v, 0);
                    isMusicInput = true;
                } else if (isMusicInput && !hasFocus) {
                    int musicTemp = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvMusic.getText().toString());
                    if (musicTemp > musicMaxVolume) musicTemp = musicMaxVolume;
                    else if (musicTemp < 0) musicTemp = 0;
                    music = musicTemp;
                    onMusicValue(music, true);
                    isMusicInput = false;
                } else {
                    // A focus event that matches neither transition just clears the flag, so no
                    // stale commit happens later.
                    isMusicInput = false;
                }
            }
        });

        // Same flow as the music field, but against the microphone maximum and tab 1.
        tvMicrophone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isMicrophoneInput && hasFocus) {
                    setSelectTab(v, 1);
                    isMicrophoneInput = true;
                } else if (isMicrophoneInput && !hasFocus) {
                    int musicTemp = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvMicrophone.getText().toString());
                    if (musicTemp > microPhoneMaxVolume) musicTemp = microPhoneMaxVolume;
                    else if (musicTemp < 0) musicTemp = 0;
                    microphone = musicTemp;
                    onMicrophoneValue(microphone, true);
                    isMicrophoneInput = false;
                } else {
                    isMicrophoneInput = false;
                }
            }
        });

        // Same flow as the music field, but against the effect maximum and tab 2.
        tvEffect.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEffectInput && hasFocus) {
                    setSelectTab(v, 2);
                    isEffectInput = true;
                } else if (isEffectInput && !hasFocus) {
                    int effectTemp = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEffect.getText().toString());
                    if (effectTemp < 0) effectTemp = 0;
                    else if (effectTemp > effectMaxVolume) effectTemp = effectMaxVolume;
                    effect = effectTemp;
                    onEffectValue(effect, true);
                    isEffectInput = false;
                } else {
                    isEffectInput = false;
                }
            }
        });

    }

    /**
     * Passing false fills the fields without echoing the starting values back to the listener.
     * Only the displayed text is clamped; the fields keep the entity's raw values until the first
     * change.
     */
    private void initDefaultValue() {
        music = mGlobalEntity.getMusicVolume();
        microphone = mGlobalEntity.getMicrophoneVolume();
        effect = mGlobalEntity.getEffectVolume();
        onMusicValue(music, false);
        onMicrophoneValue(microphone, false);
        onEffectValue(effect, false);
    }

    /**
     * All three pages inflate the same layout with no parent; each page's dial drives its own
     * level.
     */
    private void setTurn() {
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        View pageMusic = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout musicTurn = pageMusic.findViewById(R.id.cl_turn);
        musicTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        musicTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The small dial moves three units per angle unit. Example: music 20, max 60,
                // angle 5 gives 35; angle 15 gives 65, which is capped to 60; angle -10 gives -10,
                // which is raised to 0.
                int angleTemp = 3 * angle;//敏感度
                if ((music + angleTemp) > musicMaxVolume) music = musicMaxVolume;
                else if (music + angleTemp < 0) music = 0;
                else music = music + angleTemp;
                onMusicValue(music, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // The big dial adds the angle one-for-one. Example: music 20 with angle -3 gives
                // 17.
                if ((music + angle) > musicMaxVolume) music = musicMaxVolume;
                else if (music + angle < 0) music = 0;
                else music = music + angle;
                onMusicValue(music, true);
            }
        });


        View pageMicro = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout microTurn = pageMicro.findViewById(R.id.cl_turn);
        microTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        microTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int angleTemp = 3 * angle;//敏感度
                if ((microphone + angleTemp) > microPhoneMaxVolume) microphone = microPhoneMaxVolume;
                else if (microphone + angleTemp < 0) microphone = 0;
                else microphone = microphone + angleTemp;
                onMicrophoneValue(microphone, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                if ((microphone + angle) > microPhoneMaxVolume) microphone = microPhoneMaxVolume;
                else if (microphone + angle < 0) microphone = 0;
                else microphone = microphone + angle;
                onMicrophoneValue(microphone, true);
            }
        });

        View pageEffect = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout effectTurn = pageEffect.findViewById(R.id.cl_turn);
        effectTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        effectTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int angleTemp = 3 * angle;//敏感度
                if ((effect + angleTemp) > effectMaxVolume) effect = effectMaxVolume;
                else if (effect + angleTemp < 0) effect = 0;
                else effect = effect + angleTemp;
                onEffectValue(effect, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                if ((effect + angle) > effectMaxVolume) effect = effectMaxVolume;
                else if (effect + angle < 0) effect = 0;
                else effect = effect + angle;
                onEffectValue(effect, true);
            }
        });

        // The insertion order fixes the page indexes that setSelectTab relies on.
        mViewList.add(pageMusic);
        mViewList.add(pageMicro);
        mViewList.add(pageEffect);
    }

    /**
     * A position outside 0..2 switches no page and clears no row, but the view still gets
     * select-all and, while the keyboard is up, focus.
     */
    private void setSelectTab(View view, int position) {
        if (position == 0) {
            mViewPager.setCurrentItem(0);
            // All rows are cleared before one is marked, so after a valid position exactly one row
            // shows as selected.
            noSelectTab();
            trMusic.setSelected(true);
        } else if (position == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trMicrophone.setSelected(true);
        } else if (position == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trEffect.setSelected(true);
        }
        if (view instanceof EditText) {
            EditText et = ((EditText) view);
            et.setSelectAllOnFocus(true);
            et.selectAll();
        }
        // Focus is forced only while the keyboard is visible, so the newly selected field receives
        // the keyboard's input.
        if (safeKeyboard.isShow()) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.requestFocusFromTouch();
        }
        // The default PagerAdapter position is unchanged, so this refresh keeps the same three
        // page views.
        mPagerAdapter.notifyDataSetChanged();
    }

    private void noSelectTab() {
        trMusic.setSelected(false);
        trMicrophone.setSelected(false);
        trEffect.setSelected(false);
    }


    //音量值变化回调
    private void onMusicValue(int data, boolean flag) {
        // Example: with musicMaxVolume 60, data 75 shows "60", and data -5 shows "0".
        if (data < 0) data = 0;
        else if (data > musicMaxVolume) data = musicMaxVolume;
        tvMusic.setText(data + "");
        // Only user-driven changes, where flag is true, reach the listener.
        if (mListener != null && flag) mListener.onMusicValue(data);
    }

    //麦克风值变更回调
    private void onMicrophoneValue(int data, boolean flag) {
        if (data > microPhoneMaxVolume) {
            data = microPhoneMaxVolume;
        } else if (data < 0) {
            data = 0;
        }
        tvMicrophone.setText(String.valueOf(data));
        if (mListener != null && flag) mListener.onMicrophoneValue(data);
    }

    //特效音值变更回调
    private void onEffectValue(int data, boolean flag) {
        if (data > effectMaxVolume) {
            data = effectMaxVolume;
        } else if (data < 0) {
            data = 0;
        }
        tvEffect.setText(String.valueOf(data));
        if (mListener != null && flag) mListener.onEffectValue(data);
    }

    /**
     * 数值变化回调接口
     */
    public interface OnFragmentInteractionListener {

        /**
         * Receives the music level after clamping to 0..musicMaxVolume, from either a dial or a
         * committed text field.
         */
        void onMusicValue(int data);

        void onMicrophoneValue(int data);

        void onEffectValue(int data);

        /**
         * Called from onDetach once the fragment is leaving its host.
         */
        void onDialogDismiss();
    }

    /**
     * AutoSize design size in dp; because isBaseOnWidth returns false, 1080 is applied to the
     * screen height.
     */
    @Override
    public float getSizeInDp() {
        return 1080.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
