/*
 * Full-screen "simple operation" dialog that holds three pages in a pager: main, microphone and
 * music, each built from a GlobalEntity passed in through arguments. Three function buttons switch
 * between the pages and keep exactly one button marked selected. Other views open a password
 * dialog, restore data through the host MajorActivity, or close the process. The back key needs
 * two presses between 500 and 2000 ms apart before it closes the process. AutoSize scales this
 * screen against a 1920 dp width, both from the CustomAdapt methods and again on resume and on
 * landscape configuration changes.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.effector.app.utils.ToastUtil;
import cn.com.jaltevio.effector.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.effector.mvp.ui.adapter.AudioFragmentAdapter;
import cn.com.jaltevio.effector.mvp.ui.fragment.SimpleMainFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.SimpleMicroFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.SimpleMusicFragment;
import cn.com.jaltevio.effector.mvp.ui.widgets.NoSlipViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 简易操作界面 所有操作在此
 */
public class SimpleOperationDialogFragment extends DialogFragment implements CustomAdapt {
    /**
     * Argument keys: `newInstance` writes them and `onCreate` reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private List<Fragment> mList;
    private static final String SIMPLE_CHILD_CHANGE_PASSWORD_DIALOG = "SimpleChildChangePasswordDialog";
    private SimpleMainFragment mainFragment;
    private SimpleMicroFragment microphoneFragment;
    private SimpleMusicFragment musicFragment;
    private MajorActivity mActivity;
    private AudioFragmentAdapter fragmentAdapter;
    private GlobalEntity mGlobalEntity;
    /**
     * Volume levels copied from the entity in `onCreate`. They stay 0 when no entity was passed.
     */
    private int mMusicVolume;
    private int mMicrophoneVolume;
    private int mEffectVolume;
    private boolean isOffline;
    private Unbinder unbinder;
    private PasswordVerifyDialog passwordDialog;
    /**
     * Time of the last back press that showed the "press again" toast. It starts at 0, so the
     * first press is always more than 2000 ms after it.
     */
    private long exitTime = 0;

    @BindView(R2.id.view_pager)
    NoSlipViewPager mViewPager;
    @BindView(R2.id.ll_reduction)
    ViewGroup llReduction;
    @BindView(R2.id.function_btn_01)
    TextView textView01;
    @BindView(R2.id.function_btn_02)
    TextView textView02;
    @BindView(R2.id.function_btn_03)
    TextView textView03;

    /**
     * The entity is stored as a Serializable in the arguments, so it comes back in `onCreate` even
     * after the fragment is recreated.
     */
    public static SimpleOperationDialogFragment newInstance(GlobalEntity globalEntity, boolean isOffline) {
        SimpleOperationDialogFragment fragment = new SimpleOperationDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, globalEntity);
        args.putBoolean(ARG_PARAM2, isOffline);
        fragment.setArguments(args);
        return fragment;
    }

    public SimpleOperationDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MajorActivity; any other activity makes this cast throw.
        mActivity = (MajorActivity) getActivity();
        if (getArguments() != null) {
            mGlobalEntity = (GlobalEntity) getArguments().getSerializable(ARG_PARAM1);
            isOffline = getArguments().getBoolean(ARG_PARAM2);
            if (mGlobalEntity != null) {
                mMusicVolume = mGlobalEntity.getMusicVolume();
                mMicrophoneVolume = mGlobalEntity.getMicrophoneVolume();
                mEffectVolume = mGlobalEntity.getEffectVolume();
            }
        }
        // STYLE_NO_TITLE removes the title area. The window size and background are set later, in
        // `onActivityCreated`.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_PointsFullScreen);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.effect_dialog_fragment_simple_operation, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null)
            return;
        Window window = dialog.getWindow();
        if (window == null)
            return;
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0f;//背景灰度值
        window.setAttributes(attributes);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppPageFunctionUtil.navigationBarStatusBar(window);
        // Binding against the dialog finds the views in its window. It has to run before
        // `initView`, which uses the pager and the buttons.
        unbinder = ButterKnife.bind(this, dialog);
        initView();

        // The listener does not check the key action, so both down and up events reach it.
        // Example: a press at 10000 ms with exitTime 0 gives 10000 > 2000, so the toast shows and
        // exitTime becomes 10000. That press's own up event usually falls at or under 500 ms and
        // is ignored. A press at 11200 gives 1200, which falls between 500 and 2000 and closes the
        // process.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                long currentTime = System.currentTimeMillis();
                long trigger = currentTime - exitTime;
                if (trigger > 2000) {
                    ToastUtil.showByCross36Sp(mActivity.getApplicationContext(), "再按一次退出程序");
                    exitTime = currentTime;
                } else if (trigger > 500) {
                    mActivity.closeProcess();
                }
                // Back events are always consumed, so the back key never cancels the dialog
                // itself.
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
        // The global density is converted first. Then these resources are set to a 1920-wide base,
        // matching `getSizeInDp` and `isBaseOnWidth`.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        // Only a landscape change re-applies the 1920 width base. `requireNonNull` throws if the
        // fragment is no longer attached to an activity.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE){
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    /**
     * Page order in mList is 0 = main, 1 = microphone, 2 = music, which matches function buttons
     * 01, 02 and 03 in `onClickViewForAction`.
     */
    private void initView() {
        mainFragment = SimpleMainFragment.newInstance(
                mGlobalEntity.getSystemEntity(),
                mMusicVolume,
                mMicrophoneVolume,
                mEffectVolume
        );
        microphoneFragment = SimpleMicroFragment.newInstance(mGlobalEntity.getMicrophoneEntity());
        musicFragment = SimpleMusicFragment.newInstance(mGlobalEntity.getMusicEntity());

        mList = new ArrayList<>();
        mList.add(mainFragment);
        mList.add(microphoneFragment);
        mList.add(musicFragment);
        fragmentAdapter = new AudioFragmentAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(fragmentAdapter);
        // A limit of 3 covers both non-current pages, so none of the three child fragments is
        // dropped when the user switches pages.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);
        textView01.setSelected(true);
        // In offline mode the restore area is hidden, so its click handling cannot be reached.
        if (isOffline) {
            llReduction.setVisibility(View.GONE);
        } else {
            llReduction.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // The views are unbound before `super.onDestroyView`. A second call would throw, because
        // this method does not catch.
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (passwordDialog != null) {
            // `dismissAllowingStateLoss` avoids an exception when the dialog closes after its
            // state has been saved.
            passwordDialog.dismissAllowingStateLoss();
            passwordDialog = null;
        }
        super.onDestroyView();
        unbinder = null;
        mainFragment = null;
        microphoneFragment = null;
        musicFragment = null;
    }

    @OnClick({R2.id.function_btn_01, R2.id.function_btn_02, R2.id.function_btn_03,R2.id.tv_change_main,R2.id.tv_reduction,R2.id.ll_reduction,R2.id.iv_back})
    void onClickViewForAction(View view) {
        // All clicks are ignored until `initView` has created the adapter.
        if (fragmentAdapter == null) {
            return;
        }
        int currentPosition = fragmentAdapter.getCurrentPosition();
        // All clicks are also ignored when the adapter's current position has no page in mList, or
        // when the page at that position is not visible.
        if (mList.size() <= currentPosition) {
            return;
        }
        if (!mList.get(currentPosition).isVisible()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.function_btn_01) {
            mViewPager.setCurrentItem(0);
            // All three buttons are cleared first, so only the button just tapped ends up
            // selected.
            cancelFunctionBtnSelected();
            textView01.setSelected(true);
        } else if (i == R.id.function_btn_02) {
            mViewPager.setCurrentItem(1);
            cancelFunctionBtnSelected();
            textView02.setSelected(true);
        } else if (i == R.id.function_btn_03) {
            mViewPager.setCurrentItem(2);
            cancelFunctionBtnSelected();
            textView03.setSelected(true);
        } else if (i == R.id.tv_change_main) {
            //检查密码
            //弹出修改主机界面
            passwordDialog = PasswordVerifyDialog.newInstance(true);
            // The password dialog is shown as a child fragment under a fixed tag. The reference is
            // kept so `onDestroyView` can dismiss it.
            passwordDialog.show(getChildFragmentManager(), SIMPLE_CHILD_CHANGE_PASSWORD_DIALOG);
        } else if (i == R.id.tv_reduction || i == R.id.ll_reduction) {
            if (mActivity == null) {
                return;
            }
            //还原效器数据
            mActivity.restoringData();
            dismiss();
        } else if (i == R.id.iv_back) {
            if (mActivity != null) {
                mActivity.closeProcess();
            }
        }
    }


    private void cancelFunctionBtnSelected() {
        textView01.setSelected(false);
        textView02.setSelected(false);
        textView03.setSelected(false);
    }


    /**
     * Along with `isBaseOnWidth` returning true, this tells AutoSize to treat the screen width as
     * 1920 dp.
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
