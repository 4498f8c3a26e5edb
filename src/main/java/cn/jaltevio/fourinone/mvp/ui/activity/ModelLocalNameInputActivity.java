/*
 * Name-entry screen for a locally stored mode, used in two ways chosen by the "InputType" extra.
 * With 0 it saves the current GlobalEntity under a new name, and with 1 it renames an existing
 * entry whose old name prefills the field. On confirm the name must be non-empty and not equal to
 * any name in the list passed under PERSON_MODEL_LIST_TAG before the presenter is called. Focus
 * and keyboard setup, and the result callback that shows a toast and closes, match the comment
 * input screen.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.utils.ToastUtil;
import cn.jaltevio.fourinone.di.component.DaggerModelComponent;
import cn.jaltevio.fourinone.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.presenter.ModelPresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

public class ModelLocalNameInputActivity extends BaseActivity<ModelPresenter> implements ModelContract.View, CustomAdapt {

    /**
     * Intent key for the string list of existing local mode names used in the duplicate check.
     */
    public static final String PERSON_MODEL_LIST_TAG = "PERSON_MODEL_LIST_TAG";

    @Inject
    RxPermissions mRxPermissions;

    @BindView(R.id.cv_input_name)
    CardView cvInputName;
    @BindView(R.id.ed_input)
    EditText edInput;
    /**
     * 0 means save a new entry and 1 means rename one. For any other value, confirm passes the
     * checks but calls nothing on the presenter.
     */
    private int inputType;
    /**
     * Original name for a rename, read only when inputType is 1, and passed to
     * updateSelectModelName as the old name.
     */
    private String inputName;
    /**
     * Mode data to save, read only when inputType is 0. It is required there, and the screen
     * closes if it is missing.
     */
    private GlobalEntity mGlobalEntity;
    private ArrayList<String> mPersonModelList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.effect_color_222B38).init();
        return R.layout.fourinone_activity_model_local_name_input;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtil.showBy36Sp(this, "\u6570\u636e\u52a0\u8f7d\u5f02\u5e38");
            finish();
            return;
        }
        inputType = intent.getIntExtra("InputType", 0);
        mPersonModelList = intent.getStringArrayListExtra(PERSON_MODEL_LIST_TAG);
        // A save cannot go ahead without data to save, so a missing entity closes the screen with
        // a toast.
        if (inputType == 0) {
            mGlobalEntity = (GlobalEntity) intent.getSerializableExtra("mGlobalEntity");
            if (mGlobalEntity == null) {
                ToastUtil.showBy36Sp(this, "\u672c\u5730\u6a21\u5f0f\u83b7\u53d6\u5931\u8d25");
                finish();
                return;
            }
        } else if (inputType == 1) {
            inputName = intent.getStringExtra("InputName");
            // The field is prefilled only with a non-empty name, so a rename starts from the
            // current name.
            if (inputName != null && inputName.length() > 0) {
                edInput.setText(inputName);
            }
        }
        cvInputName.setFocusable(true);
        cvInputName.setFocusableInTouchMode(true);
        // The card takes focus and the keyboard is toggled, then focus moves to the EditText.
        // toggleSoftInput opens the keyboard only if it was hidden.
        cvInputName.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) cvInputName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        edInput.setFocusable(true);
        edInput.setFocusableInTouchMode(true);
        edInput.requestFocus();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mRxPermissions = null;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(this).showProgressDialog2(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelListPkid, String fileUrl) {
    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void downloadModelToLocationSuccess() {
    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean userResult, String flowData) {

    }

    @Override
    public void doingResultBack(boolean result, boolean isLastItem) {
        // The toast ending is picked by result, and the screen closes in both cases.
        ToastUtil.showBy36Sp(this, "\u64cd\u4f5c" + (result ? "\u6210\u529f\uff01" : "\u5931\u8d25\uff01"));
        finish();
    }

    @Override
    public void doingSuccessAndClose() {

    }

    @Override
    public void addShareEffectXomSuccessful(String value) {
    }


    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public void recycleViewIsEmpty(boolean isNotEmpty) {
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        // Layouts are scaled by screen width against a design width of 1080.
        return 1080;
    }

    /**
     * Set during the duplicate scan and reset after every non-empty confirm, so one attempt's
     * result does not carry into the next.
     */
    boolean isNameRepetition = false;

    public void onClickConfirm(View view) {
        int id = view.getId();
        if (id == R.id.cv_input_comments) {
            return;
        } else if (id == R.id.cl_blank) {
            finish();
        } else if (id == R.id.tv_confirm) {
            // A repeat tap reported by isFastDoubleClick gets a toast and is ignored, so the
            // presenter is not called twice.
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.showBy36Sp(this, "\u8bf7\u52ff\u5feb\u901f\u70b9\u51fb,\u7a0d\u540e\u518d\u8bd5");
                return;
            }
            Editable editText = edInput.getText();
            if (editText != null && editText.toString().length() != 0) {
                String newName = editText.toString();
                // The match is exact and case-sensitive. For example, with existing names ["A",
                // "b"], "B" passes and "b" is rejected. The scan goes on after a match, but the
                // flag stays true.
                for (String modelName : mPersonModelList) {
                    if (TextUtils.equals(newName, modelName)) {
                        isNameRepetition = true;
                    }
                }
                if (isNameRepetition) {
                    ToastUtil.showBy36Sp(this, "\u5f53\u524d\u672c\u5730\u6a21\u5f0f\u4e2d\u6709\u76f8\u540c\u540d\u79f0\u7684\u6a21\u5f0f,\u8bf7\u4fee\u6539\u540d\u79f0\u540e\u91cd\u8bd5");
                } else {
                    if (mPresenter != null) {
                        // For example, a rename with inputName "old" and new text "new" calls
                        // updateSelectModelName("old", "new").
                        if (inputType == 0) {
                            mPresenter.saveCurrentModel(newName, mGlobalEntity);
                        } else if (inputType == 1) {
                            mPresenter.updateSelectModelName(inputName, newName);
                        }
                    }
                }
                // Reset here rather than at the start of the scan, so the next click starts clean.
                isNameRepetition = false;
            } else {
                // An empty field gets a prompt toast, and the presenter is not called.
                ToastUtil.showBy36Sp(this, "\u8bf7\u8f93\u5165\u6a21\u5f0f\u540d\u79f0");
            }
        }
    }
}
