/*
 * Shows a full-screen dialog with three volume controls (master, music and microphone), each
 * changed by typing into a text field through a custom keyboard or by turning a pair of dials on
 * its own pager page. The entity and the starting tab come in as arguments: onCreate reads them,
 * onViewCreated sizes the window, binds the views and builds the keyboard, and initView then loads
 * the starting volumes, builds the three pages and selects a tab. Every change is clamped to
 * 0..mMaxValue, written back to its text field and, when the user caused it, reported to the
 * registered listener. Dismissal is intercepted so that an open keyboard closes first, and the
 * listener hears onDialogDismiss when the fragment detaches.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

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
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.mk1519.mvp.model.entity.SimpleEntity;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 主控
 */
public class MajorControlDialog extends DialogFragment implements CustomAdapt {
    /**
     * Source of the starting volumes and of mMaxValue; it is read from the arguments in onCreate,
     * so the dialog has to be built through newInstance.
     */
    private SimpleEntity mSimpleEntity;

    private PagerAdapter mPagerAdapter;
    /**
     * Holds the three pager pages in tab order: 0 master, 1 music, 2 microphone. setTurn fills it,
     * and it must be filled before the adapter asks for getCount.
     */
    private List<View> mViewList;

    private final static String ARG_PARAM1 = "param1";
    private final static String ARG_PARAM2 = "param2";
    private Unbinder unbinder;
    private OnFragmentInteractionListener mListener;
    /**
     * When true, the overridden Dialog.dismiss closes at once instead of first offering the close
     * to the keyboard. It is set in onDestroyView and cleared again by the dismiss that uses it.
     */
    private boolean ignoreCondition;
    /**
     * Created once per fragment instance and kept across view recreation; later views only
     * register their new text fields with it.
     */
    private SafeKeyboard safeKeyboard;

    @BindView(R2.id.tv_music)
    EditText tvMusic;
    @BindView(R2.id.tv_microphone)
    EditText tvMicrophone;
    @BindView(R2.id.tv_effect)
    EditText tvEffect;
    @BindView(R2.id.view_pager)
    NoSlipViewPager mViewPager;
    @BindView(R2.id.major_dialog_layout)
    ConstraintLayout pointBlank;
    @BindView(R2.id.major_card_view_layout)
    CardView pointPanel;
    @BindView(R2.id.keyboard_container)
    CardView keyboardContainer;
    @BindView(R2.id.tr_music)
    ViewGroup trMusic;
    @BindView(R2.id.tr_microphone)
    ViewGroup trMicrophone;
    @BindView(R2.id.tr_effect)
    ViewGroup trEffect;
    /**
     * Each flag is true while its text field holds focus for editing. Losing focus while the flag
     * is set commits the typed value.
     */
    private boolean isMusicInput = false;
    private boolean isMicrophoneInput = false;
    private boolean isEffectInput = false;
    /**
     * Starting tab, 0 to 2, taken from the arguments. Any other value leaves every tab
     * unhighlighted and the pager on its first page.
     */
    private int index = 0;
    private int mMasterVolume;
    private int mMusicVolume;
    private int mMicrophoneVolume;
    /**
     * Upper bound for all three volumes; the lower bound is always 0.
     */
    private int mMaxValue;

    public MajorControlDialog() {

    }

    /**
     * @return A new instance of fragment MajorControlDialog.
     */
    public static MajorControlDialog newInstance(SimpleEntity simpleEntity, int index) {
        // The entity goes in as a Serializable and the index as an int, so both survive the
        // fragment being recreated from its arguments.
        MajorControlDialog fragment = new MajorControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, simpleEntity);
        args.putInt(ARG_PARAM2, index);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments, mSimpleEntity stays null, and initDefaultValue depends on it.
            mSimpleEntity = (SimpleEntity) getArguments().getSerializable(ARG_PARAM1);
            index = getArguments().getInt(ARG_PARAM2);
            mMaxValue = mSimpleEntity.getMaxValue();
        }
        // No frame plus a full-screen style; the window is then sized by hand in onViewCreated.
        setStyle(STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
        ignoreCondition = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The anonymous Dialog overrides dismiss, so every close request, whether a back press, an
        // outside cancel or a call to dismiss(), goes through the keyboard check below.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                /**
                 *  当条件满足的时候 会跳过拦截 直接关闭 dialogFragment
                 */
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else {
                    // While the keyboard reports that it still needs handling, the first close
                    // request only hides the keyboard, and a second request is needed to close the
                    // dialog.
                    if (safeKeyboard != null
                            && safeKeyboard.stillNeedOptManually(false)) {
                        /**
                         *  隐藏键盘 交由 safeKeyboard 持有
                         */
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
        return inflater.inflate(R.layout.mk1519_dialog_fragment_major_control_panel, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Window setup, binding and keyboard creation all happen only when both the dialog and its
        // window exist. initView relies on the bound views and on the keyboard.
        super.onViewCreated(view, savedInstanceState);
        // 获取 Dialog
        final Dialog dialog = getDialog();
        // 判断 Dialog 是否为空
        if (dialog != null) {
            // 通过 Dialog 获取 Window
            final Window window = dialog.getWindow();
            // 判断 Window 是否为空
            if (window != null) {

                Rect rect = new Rect();
                // The visible display frame leaves out the system bars. A height of 0 means no
                // frame has been measured yet, so the window falls back to MATCH_PARENT.
                window.getDecorView().getWindowVisibleDisplayFrame(rect);
                int height = rect.height();

                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height);

                WindowManager.LayoutParams windowParams = window.getAttributes();
                // No dimming and a transparent background, so only the inflated layout is visible
                // over the screen behind it.
                windowParams.dimAmount = 0.0f;
                window.setAttributes(windowParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);

                // Clears any show, cancel or dismiss listeners on the dialog; closing is reported
                // through onDetach instead.
                dialog.setOnShowListener(null);
                dialog.setOnCancelListener(null);
                dialog.setOnDismissListener(null);
                // Binding must come before the keyboard is built, because the keyboard is handed
                // keyboardContainer, pointBlank and pointPanel.
                unbinder = ButterKnife.bind(this, view);
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(
                            dialog.getContext(),
                            keyboardContainer,
                            R.layout.mk1519_layout_keyboard_containor,
                            R.id.safe_keyboard_letter,
                            pointBlank,
                            pointPanel
                            );
                }
                // All three fields share one keyboard, which types into whichever of them is
                // focused.
                safeKeyboard.putEditText(tvMusic);
                safeKeyboard.putEditText(tvMicrophone);
                safeKeyboard.putEditText(tvEffect);
            }
        }
        initView();
    }

    @Override
    public void onDestroyView() {
        // Any failure while unbinding is printed and ignored, so the rest of the teardown still
        // runs.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set before super.onDestroyView, because the DialogFragment teardown dismisses the
        // dialog; the flag lets that dismiss pass straight through instead of being turned into a
        // keyboard hide.
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // The listener is notified once, after detaching, and then dropped so it is not held
        // beyond the fragment's life.
        super.onDetach();
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    @Override
    public float getSizeInDp() {
        // Screen adaptation treats this page as 1080 dp tall; isBaseOnWidth returning false makes
        // the height, not the width, the basis.
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }


    @OnClick({R2.id.major_dialog_layout, R2.id.major_card_view_layout,
            R2.id.tr_music, R2.id.tr_microphone, R2.id.tr_effect, R2.id.keyboard_container})
    public void onClickView(View v) {
        // While the keyboard is shown, a click anywhere only hides it and does nothing else.
        int viewId = v.getId();
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        // Clicks on the card are swallowed so that a tap inside the panel does not reach the
        // background branch, which closes the dialog.
        if (viewId == R.id.keyboard_place || viewId == R.id.major_card_view_layout) {
            return;
        } else if (viewId == R.id.major_dialog_layout) {
            dismiss();
        } else if (viewId == R.id.tr_music) {
            setSelectTab(v, 0);
        } else if (viewId == R.id.tr_microphone) {
            setSelectTab(v, 1);
        } else if (viewId == R.id.tr_effect) {
            setSelectTab(v, 2);
        }
    }


    /**
     * Order matters: the values need the bound text fields, the adapter counts mViewList built by
     * setTurn, and setSelectTab calls notifyDataSetChanged on the adapter.
     */
    private void initView() {
        initDefaultValue();
        initEdit();
        setTurn();

        // Pages are the three prebuilt views and are never inflated on demand. Each page object is
        // its view, which is why isViewFromObject compares by identity.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(mViewList.get(position));
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        //默认选中的tab
        setSelectTab(tvMusic, index);
        // The pager's click event has the pager's own id, which matches none of the tab branches,
        // so its only effect is hiding a shown keyboard.
        mViewPager.setOnClickEvent(() -> onClickView(mViewPager));
    }

    /**
     * The field-to-volume mapping is tvMusic to master, tvMicrophone to music and tvEffect to
     * microphone, matching pages 0, 1 and 2.
     */
    private void initEdit() {
        tvMusic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The first focus switches to this field's tab. Losing focus while editing commits
                // the text, and any other change just clears the flag.
                if (!isMusicInput && hasFocus) {
                    setSelectTab(v, 0);
                    isMusicInput = true;
                } else {
                    if (isMusicInput && !hasFocus) {
                        // The parsed double is cut toward zero and clamped. With mMaxValue 100, a
                        // parsed 150.7 becomes 150 and then 100, and -3.2 becomes -3 and then 0.
                        double progress = EqCoordinateTransferUtil.onGainValueFormatDouble(tvMusic.getText().toString());
                        int volume = (int) progress;
                        if (volume > mMaxValue) {
                            volume = mMaxValue;
                        } else if (volume < 0) {
                            volume = 0;
                        }
                        mMasterVolume = volume;
                        // Passing true reports the committed value to the listener; the text is
                        // rewritten with the clamped number.
                        onMasterValue(mMasterVolume, true);
                        isMusicInput = false;
                    } else {
                        isMusicInput = false;
                    }
                }
            }
        });
        tvMicrophone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isMicrophoneInput && hasFocus) {
                    setSelectTab(v, 1);
                    isMicrophoneInput = true;
                } else {
                    if (isMicrophoneInput && !hasFocus) {
                        // Same commit as the master field, but the result goes into the music
                        // volume.
                        double progress = EqCoordinateTransferUtil.onGainValueFormatDouble(tvMicrophone.getText().toString());
                        int volume = (int) progress;
                        if (volume > mMaxValue) {
                            volume = mMaxValue;
                        } else if (volume < 0) {
                            volume = 0;
                        }
                        mMusicVolume = volume;
                        onMusicValue(mMusicVolume, true);
                        isMicrophoneInput = false;
                    } else {
                        isMicrophoneInput = false;
                    }
                }
            }
        });
        tvEffect.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEffectInput && hasFocus) {
                    setSelectTab(v, 2);
                    isEffectInput = true;
                } else {
                    if (isEffectInput && !hasFocus) {
                        // Same commit, but the result goes into the microphone volume. The clamp
                        // order differs, but the result is the same.
                        double progress = EqCoordinateTransferUtil.onGainValueFormatDouble(tvEffect.getText().toString());
                        int volume = (int) progress;
                        if (volume < 0) {
                            volume = 0;
                        } else if (volume > mMaxValue) {
                            volume = mMaxValue;
                        }
                        mMicrophoneVolume = volume;
                        onMicrophoneValue(mMicrophoneVolume, true);
                        isEffectInput = false;
                    } else {
                        isEffectInput = false;
                    }
                }
            }
        });
    }

    /**
     * Shows the entity's starting volumes with the notify flag false, so opening the dialog sends
     * no changes to the listener.
     */
    private void initDefaultValue() {
        mMasterVolume = mSimpleEntity.getMasterVolume();
        mMusicVolume = mSimpleEntity.getMusicVolume();
        mMicrophoneVolume = mSimpleEntity.getMicrophoneMasterVolume();
        onMasterValue(mMasterVolume, false);
        onMusicValue(mMusicVolume, false);
        onMicrophoneValue(mMicrophoneVolume, false);
    }

    private void setTurn() {
        mViewList = new ArrayList<>();
        /**
         * 主音
         */
        LayoutInflater layoutInflater = getLayoutInflater();
        // Each page is inflated with no parent; the PagerAdapter attaches it later when the pager
        // asks for it.
        View masterVideoView = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout masterVideoLayout = masterVideoView.findViewById(R.id.cl_turn);
        masterVideoLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        masterVideoLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(final int rotationAngle) {
                // 小转盘每格按三倍步进
                if (mMasterVolume + rotationAngle * 3 > mMaxValue) {
                    mMasterVolume = mMaxValue;
                } else if (mMasterVolume + rotationAngle * 3 < 0) {
                    mMasterVolume = 0;
                } else {
                    mMasterVolume += rotationAngle * 3;
                }
                onMasterValue(mMasterVolume, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(final int rotationAngle) {
                // The big dial moves one unit per step of rotationAngle, with the same clamp to
                // 0..mMaxValue.
                if (mMasterVolume + rotationAngle > mMaxValue) {
                    mMasterVolume = mMaxValue;
                } else if (mMasterVolume + rotationAngle < 0) {
                    mMasterVolume = 0;
                } else {
                    mMasterVolume += rotationAngle;
                }
                onMasterValue(mMasterVolume, true);
            }
        });
        /**
         * 音乐
         */
        View musicView = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout musicMixVideoLayout = musicView.findViewById(R.id.cl_turn);
        musicMixVideoLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        musicMixVideoLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(final int rotationAngle) {
                // Same three-to-one small-dial stepping and clamping as the master page, applied
                // to the music volume.
                if (mMusicVolume + rotationAngle * 3 > mMaxValue) {
                    mMusicVolume = mMaxValue;
                } else if (mMusicVolume + rotationAngle * 3 < 0) {
                    mMusicVolume = 0;
                } else {
                    mMusicVolume += rotationAngle * 3;
                }
                onMusicValue(mMusicVolume, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(final int rotationAngle) {
                if (mMusicVolume + rotationAngle > mMaxValue) {
                    mMusicVolume = mMaxValue;
                } else if (mMusicVolume + rotationAngle < 0) {
                    mMusicVolume = 0;
                } else {
                    mMusicVolume += rotationAngle;
                }
                onMusicValue(mMusicVolume, true);
            }
        });
        /**
         * 效果器
         */
        View microphoneView = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout microphoneLayout = microphoneView.findViewById(R.id.cl_turn);
        microphoneLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        microphoneLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(final int rotationAngle) {
                // Same stepping and clamping again, applied to the microphone volume.
                if (mMicrophoneVolume + rotationAngle * 3 > mMaxValue) {
                    mMicrophoneVolume = mMaxValue;
                } else if (mMicrophoneVolume + rotationAngle * 3 < 0) {
                    mMicrophoneVolume = 0;
                } else {
                    mMicrophoneVolume += rotationAngle * 3;
                }
                onMicrophoneValue(mMicrophoneVolume, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(final int rotationAngle) {
                if (mMicrophoneVolume + rotationAngle > mMaxValue) {
                    mMicrophoneVolume = mMaxValue;
                } else if (mMicrophoneVolume + rotationAngle < 0) {
                    mMicrophoneVolume = 0;
                } else {
                    mMicrophoneVolume += rotationAngle;
                }
                onMicrophoneValue(mMicrophoneVolume, true);
            }
        });

        // Add order sets the page index that setSelectTab and the focus listeners use.
        mViewList.add(masterVideoView);
        mViewList.add(musicView);
        mViewList.add(microphoneView);
    }

    /**
     * Moves the pager to the page, then clears all highlights before setting one, so exactly one
     * tab is lit for positions 0 to 2.
     */
    private void setSelectTab(View v, int position) {
        if (position == 0) {
            mViewPager.setCurrentItem(0);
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
        // When the view is a text field, selecting all its text lets the next typed value replace
        // the old one.
        if (v instanceof EditText) {
            ((EditText) v).setSelectAllOnFocus(true);
            ((EditText) v).selectAll();
        }
        // Needs safeKeyboard to exist. Only while the keyboard is shown does focus move to the
        // view, so the keyboard types into the newly chosen field.
        if (safeKeyboard.isShow()) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.requestFocusFromTouch();
        }
        mPagerAdapter.notifyDataSetChanged();
    }


    private void noSelectTab() {
        //取消图标高亮状态
        trMusic.setSelected(false);
        trMicrophone.setSelected(false);
        trEffect.setSelected(false);
    }

    /**
     * Clamps again because some callers pass raw values. Writes the result to tvMusic, and the
     * flag decides whether the listener hears it.
     */
    private void onMasterValue(int progress, boolean masterValue) {
        if (progress < 0) {
            progress = 0;
        } else if (progress > mMaxValue) {
            progress = mMaxValue;
        }
        tvMusic.setText(String.valueOf(progress));
        if (mListener != null && masterValue) {
            mListener.onMasterValue(progress);
        }
    }

    /**
     * Same clamp and display for the music volume, shown in tvMicrophone.
     */
    private void onMusicValue(int progress, boolean microphoneMasterVolume) {
        if (progress > mMaxValue) {
            progress = mMaxValue;
        } else if (progress < 0) {
            progress = 0;
        }
        tvMicrophone.setText(String.valueOf(progress));
        if (mListener != null && microphoneMasterVolume) {
            mListener.onMusicValue(progress);
        }
    }

    /**
     * Same clamp and display for the microphone volume, shown in tvEffect.
     */
    private void onMicrophoneValue(int progress, boolean effectVolume) {
        if (progress > mMaxValue) {
            progress = mMaxValue;
        } else if (progress < 0) {
            progress = 0;
        }
        tvEffect.setText(String.valueOf(progress));
        if (mListener != null && effectVolume) {
            mListener.onMicrophoneValue(progress);
        }
    }

    /**
     * The owner receives every user-driven volume change, already clamped to 0..mMaxValue, and one
     * call when the dialog's fragment detaches.
     */
    public interface OnFragmentInteractionListener {
        void onMasterValue(int progress);

        void onMusicValue(int progress);

        void onMicrophoneValue(int progress);

        void onDialogDismiss();
    }

}
