/*
 * Screen for typing the name of a locally stored model, used either to save the current model
 * under a new name or to rename an existing one. initData reads the mode from the "InputType"
 * extra together with the list of names already in use, loads the data that mode needs, and brings
 * up the keyboard on the text field. The confirm click rejects fast repeat taps, empty names and
 * names already in the list, then calls the presenter's save or rename method. doingResultBack,
 * when called, shows the outcome and closes the screen.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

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
import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.utils.ToastUtil;
import cn.com.jaltevio.mk1519.di.component.DaggerModelComponent;
import cn.com.jaltevio.mk1519.mvp.contract.ModelContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.presenter.ModelPresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 输入模式名称 - 运用于本地模式列表 重命名和保存当前模式
 */
public class ModelLocalNameInputActivity extends BaseActivity<ModelPresenter> implements ModelContract.View, CustomAdapt {
    /**
     * Intent extra key for the names of the existing local models; confirm compares the typed name
     * against this list.
     */
    public static final String PERSON_MODEL_LIST_TAG = "PERSON_MODEL_LIST_TAG";

    @BindView(R2.id.cv_input)
    CardView cvInputName;//输入模式名称
    @BindView(R2.id.ed_input)
    EditText edInput;

    @Inject
    RxPermissions mRxPermissions;

    /**
     * Read once in initData. Values other than 0 or 1 load nothing extra, and confirm then calls
     * neither presenter method.
     */
    private int inputType;// 0:保存当前模式 1:更改当前模式名称
    /**
     * In mode 1, the name being changed; it prefills the field and is passed to the presenter as
     * the old name.
     */
    private String inputName;
    /**
     * The model data saved in mode 0; the screen closes if the intent does not carry it.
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
        ImmersionBar.with(this)
                .statusBarColor(R.color.effect_color_222B38)
                .init();
        return R.layout.mk1519_activity_model_local_name_input;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtil.showBy36Sp(this, "数据加载异常");
            finish();
            return;
        }
        // A missing "InputType" extra defaults to 0, which makes the screen require a
        // "mGlobalEntity" extra.
        inputType = intent.getIntExtra("InputType", 0);
        this.mPersonModelList = intent.getStringArrayListExtra(PERSON_MODEL_LIST_TAG);
        if (inputType == 0) {

            mGlobalEntity = (GlobalEntity) intent.getSerializableExtra("mGlobalEntity");
            if (mGlobalEntity == null) {
                ToastUtil.showBy36Sp(this, "本地模式获取失败");
                finish();
                return;
            }
        } else if (inputType == 1) {
            inputName = intent.getStringExtra("InputName");
            // A null or empty old name leaves the field blank.
            if (inputName != null && inputName.length() > 0) {
                edInput.setText(inputName);
            }
        }
        cvInputName.setFocusable(true);
        cvInputName.setFocusableInTouchMode(true);
        cvInputName.requestFocus();
        // The card takes focus while the keyboard is toggled, then focus moves to the text field
        // so typing goes there.
        InputMethodManager inputMethodManager = ((InputMethodManager) cvInputName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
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
        // Drops the reference to the injected permission helper once the activity is destroyed.
        this.mRxPermissions = null;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(this)
                .showProgressDialog2(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this)
                .dismissProgressDialog();
    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelId, String fileUrl) {

    }

    @Override
    public void doingResultBack(boolean success, boolean isLongClick) {
        // Closes the screen on success and on failure; only the toast text differs.
        ToastUtil.showBy36Sp(this, "操作" + (success ? "成功！" : "失败！"));
        finish();
    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void downloadModelToLocationSuccess() {

    }

    @Override
    public void doingSuccessAndClose() {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean result, String phone) {

    }

    @Override
    public void addShareEffectXomSuccessful(String effectId) {

    }

    @Override
    public void recycleViewIsEmpty(boolean empty) {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void startLoadMore() {

    }

    /**
     * Set during one confirm pass and reset at its end, so each tap starts with no duplicate
     * found.
     */
    boolean isNameRepetition = false;

    public void onClickConfirm(View view) {
        int i = view.getId();
        if (i == R.id.cv_input_comments) {
        } else if (i == R.id.cl_blank) {
            finish();
        } else if (i == R.id.tv_confirm) {
            // This check runs before the text is read, so a second tap that comes too soon gets a
            // toast and causes no save or rename.
            if (CommonUtils.isFastDoubleClick()) {
                // 快速双击
                ToastUtil.showBy36Sp(this, "请勿快速点击,稍后再试");
                return;
            }
            Editable inputText = edInput.getText();// 获取输入状态下的模式名称
            if (inputText == null) {
                ToastUtil.showBy36Sp(this, "请输入模式名称");
                return;
            }
            if (inputText.toString().length() == 0) {
                ToastUtil.showBy36Sp(this, "请输入模式名称");
                return;
            }
            String newName = inputText.toString();
            // Exact, null-safe comparison against every existing name; the loop does not stop at
            // the first match. For example, names ["A","B"] and input "B" set the flag, show the
            // duplicate toast and skip the presenter. In rename mode, keeping the old name
            // unchanged counts as a duplicate whenever that name is in the list.
            for (String modelName : mPersonModelList) {
                if (TextUtils.equals(newName,modelName)) {
                    isNameRepetition = true;
                }
            }
            if (isNameRepetition) {
                ToastUtil.showBy36Sp(this, "当前本地模式中有相同名称的模式,请修改名称后重试");
            } else {
                // If no presenter was injected, nothing is submitted.
                if (mPresenter != null) {
                    if (inputType == 0) {
                        mPresenter.saveCurrentModel(newName, mGlobalEntity);
                    } else if (inputType == 1) {
                        mPresenter.updateSelectModelName(inputName, newName);
                    }
                }
            }
            // Runs on every path after the empty-name checks, including after a duplicate, so the
            // next tap checks again from scratch.
            isNameRepetition = false;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1080; // 设计图的px
    }
}
