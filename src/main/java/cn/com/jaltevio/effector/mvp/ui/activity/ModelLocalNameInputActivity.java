/*
 * Shows a single name field over the screen and passes the typed name to ModelPresenter, either to
 * save the current mode as a new local mode or to rename an existing one. initData reads the mode
 * from the InputType extra and the list of existing local names from the launching Intent.
 * onClickConfirm rejects an empty name or one already in that list, then picks the presenter call
 * by inputType. The presenter answers through doingResultBack, which toasts success or failure and
 * closes the screen; most other view callbacks are left empty.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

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
import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.utils.ToastUtil;
import cn.com.jaltevio.effector.di.component.DaggerModelComponent;
import cn.com.jaltevio.effector.mvp.contract.ModelContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.effector.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.effector.mvp.presenter.ModelPresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

public class ModelLocalNameInputActivity extends BaseActivity<ModelPresenter> implements ModelContract.View, CustomAdapt {
    @BindView(R2.id.cv_input_name)
    CardView cvInputName;
    @BindView(R2.id.ed_input)
    EditText edInput;
    //名称输入框类型 0.保存模式  1.修改模式
    private int inputType;
    //保存模式下的模式信息实体
    private GlobalEntity mGlobalEntity;
    /**
     * The old name in rename mode: it is both the prefilled text and the old name handed to
     * updateSelectModelName.
     */
    private String inputName;
    /**
     * 当前已经存在的本地模式Name 列表
     */
    public static final String PERSON_MODEL_LIST_TAG = "PERSON_MODEL_LIST_TAG";
    /**
     * Names read from the PERSON_MODEL_LIST_TAG extra; a typed name equal to any entry is refused.
     */
    private ArrayList<String> mPersonModelList;
    /**
     * 重名转态标志位
     */
    boolean isNameRepetition = false;

    @Inject
    RxPermissions mRxPermissions;

    /**
     * Injects mPresenter and mRxPermissions through the Dagger model component, with this activity
     * registered as the contract view.
     */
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
        // The returned layout must contain cv_input_name and ed_input, because the view binding
        // for this class requires both.
        return R.layout.effect_activity_model_local_name_input;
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
        // A missing InputType extra defaults to 0, which is save mode. Any value other than 0 or 1
        // skips both branches below.
        inputType = intent.getIntExtra("InputType", 0);
        mPersonModelList = intent.getStringArrayListExtra(PERSON_MODEL_LIST_TAG);
        if (inputType == 0) {
            // Save mode needs the serialized GlobalEntity it will store; without it the screen
            // closes at once.
            mGlobalEntity = (GlobalEntity) intent.getSerializableExtra("mGlobalEntity");
            if (mGlobalEntity == null) {
                ToastUtil.showBy36Sp(this, "本地模式获取失败");
                finish();
                return;
            }

        } else if (inputType == 1) {
            inputName = intent.getStringExtra("InputName");
            // Rename mode prefills the field only when a non-empty old name was passed.
            if (inputName != null && inputName.length() > 0) {
                edInput.setText(inputName);
            }
        }
        // The card is focused before the keyboard is toggled, and the text field takes focus last
        // so that typed input goes to it.
        cvInputName.setFocusable(true);
        cvInputName.setFocusableInTouchMode(true);
        cvInputName.requestFocus();
        //拉起软键盘
        InputMethodManager inputMethodManager = (InputMethodManager) cvInputName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The keyboard is toggled rather than forced, so it opens only if it is currently
            // hidden.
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
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void recycleViewIsEmpty(boolean status) {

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
    public void queryPerModelList(List<String> modelNames, String modelName, long modelId, String fileUrl) {

    }

    /**
     * Shared by save and rename. The toast text depends only on status, isSave is not read, and
     * the screen closes in either case.
     */
    @Override
    public void doingResultBack(boolean status, boolean isSave) {
        ToastUtil.showBy36Sp(this, "操作" + (status ? "成功！" : "失败！"));
        finish();
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    /**
     * Handles the confirm button and the blank backdrop. A click on cv_input_comments does
     * nothing, and a click on cl_blank closes the screen without saving.
     */
    public void onClickConfirm(View v) {
        int viewId = v.getId();
        if (viewId == R.id.cv_input_comments) {
            //点击输入卡片区域不做处理
        } else if (viewId == R.id.tv_confirm) {
            // Quick repeated taps are refused with a toast, so the presenter is not called twice.
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.showBy36Sp(this, "请勿快速点击,稍后再试");
                return;
            }
            //保存模式名称
            Editable editable = edInput.getText();
            if (editable == null || editable.toString().length() == 0) {
                ToastUtil.showBy36Sp(this, "请输入模式名称");
                return;
            } else {
                String inputName = editable.toString();
                // Uses an exact, case-sensitive comparison against every existing name. For
                // example, a name already in the list sets the flag, while the same name in
                // different letter case does not.
                for (String nameStr : mPersonModelList) {
                    if (TextUtils.equals(inputName, nameStr)) {
                        isNameRepetition = true;
                    }
                }
                if (isNameRepetition) {
                    ToastUtil.showBy36Sp(this, "当前本地模式中有相同名称的模式,请修改名称后重试");
                } else {
                    if (mPresenter != null) {
                        // Save mode stores mGlobalEntity under the typed name. Rename mode passes
                        // the field this.inputName as the old name and the local inputName as the
                        // new name; the local variable shadows the field.
                        if (inputType == 0) {
                            mPresenter.saveCurrentModel(inputName, mGlobalEntity);
                        } else if (inputType == 1) {
                            mPresenter.updateSelectModelName(this.inputName, inputName);
                        }
                    }
                }
            }
            // Reset so that the next click does not start with a stale duplicate flag.
            isNameRepetition = false;
        } else if (viewId == R.id.cl_blank) {
            finish();
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1080;
    }

    @Override
    public void downloadModelToLocationSuccess() {

    }

    @Override
    public void doingSuccessAndClose() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void addShareEffectXomSuccessful(String clusterName) {

    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean userInfoBean, String clusterName) {

    }
}
