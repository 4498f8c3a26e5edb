/*
 * Builds and runs a full-screen, transparent dialog with three swipe-locked pages: a main page
 * plus microphone and music pages. It is built from a GlobalEntity and an offline flag passed as
 * fragment arguments. onCreate reads the arguments and copies the three volumes. onActivityCreated
 * styles the window, binds the views, calls initView to build the pages and installs a
 * double-press back handler. Three tab buttons switch pages and keep exactly one tab selected. Two
 * further actions open a password dialog or ask the host MajorActivity to restore data before
 * closing. Screen density is scaled to a 1920 dp design width on resume and on landscape changes.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.ToastUtil;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
import cn.jaltevio.fourinone.mvp.ui.adapter.AudioFragmentAdapter;
import cn.jaltevio.fourinone.mvp.ui.fragment.SimpleMainFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.SimpleMicroFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.SimpleMusicFragment;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 极简模式控制弹窗界面
 */
public class SimpleOperationDialogFragment extends DialogFragment implements CustomAdapt {
    @BindView(R.id.view_pager)
    NoSlipViewPager mViewPager;
    @BindView(R.id.function_btn_01)
    TextView textView01;
    @BindView(R.id.function_btn_02)
    TextView textView02;
    @BindView(R.id.function_btn_03)
    TextView textView03;
    @BindView(R.id.ll_reduction)
    ViewGroup llReduction;
    private AudioFragmentAdapter fragmentAdapter;
    private List<Fragment> mList;
    private SimpleMainFragment mainFragment;
    private SimpleMicroFragment microphoneFragment;
    private SimpleMusicFragment musicFragment;
    private GlobalEntity mGlobalEntity;
    /**
     * Volumes copied from the entity in onCreate; they stay 0 when no entity was passed, and are
     * handed only to the main page.
     */
    private int mMusicVolume;
    private int mMicrophoneVolume;
    private int mEffectVolume;
    /**
     * Set by a plain cast in onCreate, so the host activity must be a MajorActivity or creation
     * fails with ClassCastException.
     */
    private MajorActivity mActivity;
    private boolean isOffline;
    /**
     * Kept so onDestroyView can close a password dialog that is still showing; only the most
     * recently opened one is held.
     */
    private PasswordVerifyDialog passwordDialog;
    private static final String SIMPLE_CHILD_CHANGE_PASSWORD_DIALOG = "SimpleChildChangePasswordDialog";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Arguments are stored in the fragment's Bundle rather than in fields, so the entity (which
     * must be Serializable) and the flag come back when the framework recreates the fragment.
     */
    public static SimpleOperationDialogFragment newInstance(GlobalEntity globalEntity, boolean isOffline) {
        SimpleOperationDialogFragment fragment = new SimpleOperationDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, globalEntity);
        args.putBoolean(ARG_PARAM2, isOffline);
        fragment.setArguments(args);
        return fragment;
    }
    private Unbinder unbinder;

    public SimpleOperationDialogFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (MajorActivity) getActivity();
        if (getArguments() != null) {
            mGlobalEntity = (GlobalEntity) getArguments().getSerializable(ARG_PARAM1);
            isOffline = getArguments().getBoolean(ARG_PARAM2);
            // initView later reads mGlobalEntity without a check, so callers must pass a non-null
            // entity even though this branch tolerates null.
            if (mGlobalEntity != null) {
                mMusicVolume = mGlobalEntity.getMusicVolume();
                mMicrophoneVolume = mGlobalEntity.getMicrophoneVolume();
                mEffectVolume = mGlobalEntity.getEffectVolume();
            }
        }

        // Must run in onCreate, before the dialog is created, for the no-title style and
        // full-screen theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //将弹出窗的布局关联上来
        return inflater.inflate(R.layout.fourinone_dialog_fragment_simple_operation, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog; returning here skips
        // binding and initView, so the view fields stay null.
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;

        //改变弹出窗口的宽高
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        // 0 turns off the dimming of whatever lies behind the dialog, which the transparent
        // background then leaves visible.
        localLayoutParams.dimAmount = 0.0F;
        window.setAttributes(localLayoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppPageFunctionUtil.navigationBarStatusBar(window);
        // Binding against the dialog resolves ids in its content view; it must precede initView,
        // which uses the bound pager and tabs.
        unbinder = ButterKnife.bind(SimpleOperationDialogFragment.this, dialog);
        initView();
        //Dialog监听返回键, 实现点两次退出程序
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                long currentTime = System.currentTimeMillis();
                long distance = currentTime - exitTime;
                // Worked trace: exitTime starts at 0, so a first down at t=10000 gives a huge
                // distance, shows the toast and sets exitTime. Its up event at t=10100 (distance
                // 100) hits neither branch. A second down at t=11200 (distance 1200) closes the
                // process, while one at t=12500 (distance 2500) only shows the toast again.
                if (distance > 2000) {
                    ToastUtil.showByCross36Sp(mActivity.getApplicationContext(), "再按一次退出程序");
                    exitTime = currentTime;
                } else if (distance > 500) {
                    mActivity.closeProcess();
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Density is reapplied on every resume because the scaling can be reset while the fragment
        // is paused.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920f, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Only a change to landscape rescales; a change to portrait keeps the previous
            // density.
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920f, true);
        }
    }


    private void initView() {
        // Page order 0 main, 1 microphone, 2 music must match the indexes the tab buttons pass to
        // setCurrentItem.
        mainFragment = SimpleMainFragment.newInstance(mGlobalEntity.getSystemEntity(), mMusicVolume, mMicrophoneVolume, mEffectVolume);
        microphoneFragment = SimpleMicroFragment.newInstance(mGlobalEntity.getMicrophoneEntity());
        musicFragment = SimpleMusicFragment.newInstance(mGlobalEntity.getMusicEntity());
        //初始化视图
        mList = new ArrayList<>();
        mList.add(mainFragment);
        mList.add(microphoneFragment);
        mList.add(musicFragment);
        // The child fragment manager makes the pages belong to this dialog, so they are torn down
        // with it.
        fragmentAdapter = new AudioFragmentAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(fragmentAdapter);
        // With three pages, a limit of 3 keeps every page attached, so switching tabs never
        // recreates a page or loses its state.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);
        // Tab 1 starts selected to match item 0; later changes go through
        // cancelFunctionBtnSelected.
        textView01.setSelected(true);
        if (isOffline) {
            //离线模式
            llReduction.setVisibility(View.GONE);
        } else {
            llReduction.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long exitTime;

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the view fields and click listeners while the views still
        // exist.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (passwordDialog != null) {
            // Allowing state loss stops the dismiss from throwing when the state has already been
            // saved.
            passwordDialog.dismissAllowingStateLoss();
            passwordDialog = null;
        }
        super.onDestroyView();
        unbinder = null;

        mainFragment = null;
        microphoneFragment = null;
        musicFragment = null;

    }

    @OnClick({R.id.function_btn_01, R.id.function_btn_02, R.id.function_btn_03,
            R.id.tv_change_main, R.id.tv_reduction, R.id.ll_reduction})
    void onClickViewForAction(View view) {
        // Clicks are ignored before initView has built the adapter, when the adapter's position
        // falls outside the three pages, or while the current page is not visible.
        if (fragmentAdapter == null) {
            return;
        }
        int currentPosition = fragmentAdapter.getCurrentPosition();
        if (mList.size() <= currentPosition) {
            return;
        }
        if (!mList.get(currentPosition).isVisible()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.function_btn_01) {
            mViewPager.setCurrentItem(0);
            // Every tab is cleared before one is selected, so exactly one tab ever shows as
            // selected.
            cancelFunctionBtnSelected();
            textView01.setSelected(true);
        } else if (id == R.id.function_btn_02) {
            mViewPager.setCurrentItem(1);
            cancelFunctionBtnSelected();
            textView02.setSelected(true);
        } else if (id == R.id.function_btn_03) {
            mViewPager.setCurrentItem(2);
            cancelFunctionBtnSelected();
            textView03.setSelected(true);
        } else if (id == R.id.tv_change_main) {
            // Each tap makes a new password dialog; the field then refers only to the newest one.
            passwordDialog = PasswordVerifyDialog.newInstance(true);
            passwordDialog.show(getChildFragmentManager(), SIMPLE_CHILD_CHANGE_PASSWORD_DIALOG);
        } else if (id == R.id.tv_reduction || id == R.id.ll_reduction) {
            if (mActivity == null) {
                return;
            }
            // The reduction row and its text view both end here: the activity restores data and
            // then this dialog closes.
            mActivity.restoringData();
            dismiss();
        }
    }

    private void cancelFunctionBtnSelected() {
        textView01.setSelected(false);
        textView02.setSelected(false);
        textView03.setSelected(false);
    }

    /**
     * Together with isBaseOnWidth, this makes the scaling treat the screen width as 1920 dp.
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
