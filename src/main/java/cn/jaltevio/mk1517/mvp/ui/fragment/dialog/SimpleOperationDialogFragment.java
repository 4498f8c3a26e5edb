/*
 * Hosts a full-screen, transparent panel with three pager pages built from one GlobalEntity: a
 * main page seeded with music, microphone and effect volumes, a microphone page and a music page.
 * newInstance packs the entity and an offline flag into arguments, and onCreate unpacks them.
 * onActivityCreated styles the window, binds the views, builds the pager and installs the back-key
 * handler. Tab clicks switch pages and selection states, and another button opens a password check
 * dialog. The reduction controls are hidden when offline; when clicked, they call restoringData on
 * the host activity and then close the panel.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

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

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.mk1517.app.utils.ToastUtil;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;
import cn.jaltevio.mk1517.mvp.ui.adapter.AudioFragmentAdapter;
import cn.jaltevio.mk1517.mvp.ui.fragment.SimpleMainFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.SimpleMicroFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.SimpleMusicFragment;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

public class SimpleOperationDialogFragment extends DialogFragment implements CustomAdapt {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String SIMPLE_CHILD_CHANGE_PASSWORD_DIALOG = "SimpleChildChangePasswordDialog";
    private Unbinder unbinder;
    private MajorActivity mActivity;
    /**
     * Time in ms of the last back press that showed the toast. Starting at 0 means the first press
     * always takes the toast branch.
     */
    private long exitTime = 0;

    @BindView(R2.id.view_pager)
    NoSlipViewPager mViewPager;
    @BindView(2708)
    TextView textView01;
    @BindView(2709)
    TextView textView02;
    @BindView(2710)
    TextView textView03;
    @BindView(2828)
    ViewGroup llReduction;

    /**
     * Kept so onDestroyView can dismiss a still-open password dialog along with this one.
     */
    private PasswordVerifyDialog passwordDialog;

    //adapter
    private AudioFragmentAdapter fragmentAdapter;
    /**
     * Order in this list is the pager index: 0 is main, 1 is microphone and 2 is music, matching
     * the three tab branches.
     */
    private List<Fragment> mList;
    private SimpleMainFragment mainFragment;
    private SimpleMicroFragment microphoneFragment;
    private SimpleMusicFragment musicFragment;

    //data from param
    private GlobalEntity mGlobalEntity;
    private int mMusicVolume;
    private int mMicrophoneVolume;
    private int mEffectVolume;
    private boolean isOffline;

    public SimpleOperationDialogFragment() {
    }

    /**
     * Values go through a Bundle because fragment arguments survive the fragment being re-created,
     * while constructor parameters do not.
     */
    public static SimpleOperationDialogFragment newInstance(GlobalEntity globalEntity, boolean isOffline) {
        SimpleOperationDialogFragment fragment = new SimpleOperationDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, globalEntity);
        args.putBoolean(ARG_PARAM2, isOffline);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host activity is not a MajorActivity.
        mActivity = (MajorActivity) getActivity();
        if (getArguments() != null) {
            mGlobalEntity = (GlobalEntity) getArguments().getSerializable(ARG_PARAM1);
            isOffline = getArguments().getBoolean(ARG_PARAM2);
            // Without an entity, the three volumes keep their default of 0.
            if (mGlobalEntity != null) {
                mMusicVolume = mGlobalEntity.getMusicVolume();
                mMicrophoneVolume = mGlobalEntity.getMicrophoneVolume();
                mEffectVolume = mGlobalEntity.getEffectVolume();
            }
        }
        setStyle(STYLE_NO_TITLE, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.mk1517_dialog_fragment_simple_operation, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0.f;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                AppPageFunctionUtil.navigationBarStatusBar(window);

                // Binds against the dialog, so the bound views are found in the dialog window's
                // views, which hold the inflated layout by this point.
                unbinder = ButterKnife.bind(this, dialog);
                initView();
                // Only the back key is handled here; every other key returns false and keeps its
                // default behaviour.
                dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        long currentTime = System.currentTimeMillis();
                        long limit = currentTime - exitTime;

                        // Trace with exitTime 0: a press at 10,000 ms gives limit 10,000, which is
                        // over 2000, so the toast shows and exitTime becomes 10,000. A press at
                        // 11,200 gives 1,200, which is between 500 and 2000, so closeProcess runs.
                        // A press at 10,300 gives 300, which is ignored and leaves exitTime
                        // unchanged.
                        if (limit > 2000) {
                            ToastUtil.showByCross36Sp(mActivity.getApplicationContext(),
                                    "再按一次退出程序");
                            exitTime = currentTime;
                        } else if (limit > 500) {
                            mActivity.closeProcess();
                        }
                        // Returning true for every back press keeps the back key from cancelling
                        // the dialog.
                        return true;
                    }
                    return false;
                });
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the global density first, then reapplies a 1920 dp width base, so the panel is
        // scaled the same way on every resume.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920.f, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Density is reapplied only when the device turns to landscape; portrait keeps whatever
        // density is in force. requireNonNull throws if the fragment is detached.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920.f, true);
        }
    }

    private void initView() {
        // The main page gets the volumes unpacked in onCreate, while the other two pages get their
        // own sub-entities.
        mainFragment = SimpleMainFragment.newInstance(mGlobalEntity.getSystemEntity(),
                mMusicVolume, mMicrophoneVolume, mEffectVolume);
        microphoneFragment = SimpleMicroFragment.newInstance(mGlobalEntity.getMicrophoneEntity());
        musicFragment = SimpleMusicFragment.newInstance(mGlobalEntity.getMusicEntity());

        mList = new ArrayList<>();
        mList.add(mainFragment);
        mList.add(microphoneFragment);
        mList.add(musicFragment);

        fragmentAdapter = new AudioFragmentAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(fragmentAdapter);
        // A limit of 3 with only three pages keeps all of them alive, so switching tabs does not
        // rebuild a page.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);
        // Matches setCurrentItem(0), so the first tab shows as selected at start.
        textView01.setSelected(true);
        if (this.isOffline) {
            llReduction.setVisibility(View.GONE);
        } else {
            llReduction.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding first clears the bound fields and click listeners before the views go away.
        if (unbinder != null) {
            unbinder.unbind();
        }

        if(passwordDialog != null){
            // dismissAllowingStateLoss avoids the exception a plain dismiss raises once state has
            // been saved, which can happen during teardown.
            passwordDialog.dismissAllowingStateLoss();
            passwordDialog = null;
        }
        super.onDestroyView();
        unbinder = null;
        mainFragment = null;
        microphoneFragment = null;
        musicFragment = null;
    }


    @OnClick({2708, 2709, 2710,
            R2.id.tv_change_main, R2.id.tv_reduction, 2828})
    void onClickViewForAction(View view) {
        // Clicks that arrive before initView has built the adapter are ignored.
        if(fragmentAdapter == null){
            return;
        }
        int currentPosition = fragmentAdapter.getCurrentPosition();
        // Clicks are also ignored when the adapter's current position lies outside the page list
        // or that page is not currently visible.
        if(mList.size() <= currentPosition){
            return;
        }
        if(!mList.get(currentPosition).isVisible()){
            return;
        }
        int id = view.getId();
        // Each tab branch moves the pager, then clears all tabs and selects one, so exactly one
        // tab stays marked.
        if (id == R.id.function_btn_01) {
            mViewPager.setCurrentItem(0);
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
            // Each click creates a new dialog and replaces the reference, so onDestroyView
            // dismisses only the latest one.
            passwordDialog = PasswordVerifyDialog.newInstance(true);
            passwordDialog.show(getChildFragmentManager(), SIMPLE_CHILD_CHANGE_PASSWORD_DIALOG);
        } else if (id == R.id.tv_reduction || id == R.id.ll_reduction) {
            if(mActivity == null){
                return;
            }
            // The restore call runs before the panel closes, and both are skipped when there is no
            // host activity.
            mActivity.restoringData();
            this.dismiss();
        }
    }

    /**
     * Clears all three tabs so that the caller's single setSelected(true) leaves one tab marked.
     */
    private void cancelFunctionBtnSelected() {
        textView01.setSelected(false);
        textView02.setSelected(false);
        textView03.setSelected(false);
    }

    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
