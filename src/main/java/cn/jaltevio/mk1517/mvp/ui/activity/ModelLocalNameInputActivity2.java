/*
 * Lets the user enter a local name for a model and, once the name passes checks, asks the
 * presenter to download the model under that name. initData reads the existing local names, the
 * model id and a load name from the launching Intent, then focuses the input and raises the
 * keyboard. onClickConfirm refuses rapid repeat taps, empty input and names already in the list
 * before calling downloadModel with the stored id and load name. The presenter reports back
 * through doingResultBack or downloadModelToLocationSuccess, and both close the screen.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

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
import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.utils.ToastUtil;
import cn.jaltevio.mk1517.di.component.DaggerModelComponent;
import cn.jaltevio.mk1517.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.mk1517.mvp.presenter.ModelPresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

public class ModelLocalNameInputActivity2 extends BaseActivity<ModelPresenter> implements ModelContract.View, CustomAdapt {


    /**
     * Intent extra keys a caller must use: a long model id, a string load name and a string
     * ArrayList of names already saved locally.
     */
    public static final String PERSON_MODEL_ID_TAG = "PERSON_MODEL_ID_TAG";
    public static final String PERSON_MODEL_LOAD_NAME_TAG = "PERSON_MODEL_LOAD_NAME_TAG";
    public static final String PERSON_MODEL_LIST_TAG = "PERSON_MODEL_LIST_TAG";
    @BindView(R2.id.cv_input_name)
    CardView cvInputName;
    @BindView(R2.id.ed_input)
    EditText edInput;
    /**
     * Names already present locally, compared exactly against the typed name on confirm.
     */
    private ArrayList<String> mPersonModelList;
    /**
     * Set during a confirm check and cleared at its end, so it carries nothing from one tap to the
     * next.
     */
    boolean isNameRepetition = false;
    private String inputName;
    /**
     * -1 when the Intent lacks the id extra; passed unchanged to downloadModel.
     */
    private long modelId;
    private String loadName;
    @Inject
    RxPermissions mRxPermissions;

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
        return R.layout.mk1517_activity_model_local_name_input;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Intent intent = this.getIntent();
        // With no Intent, the list, id and load name keep their defaults and the input is never
        // focused.
        if (intent == null) return;
        mPersonModelList = intent.getStringArrayListExtra(PERSON_MODEL_LIST_TAG);
        modelId = intent.getLongExtra(PERSON_MODEL_ID_TAG, -1);
        loadName = intent.getStringExtra(PERSON_MODEL_LOAD_NAME_TAG);
        edInput.setHint(getString(R.string.fourinone_file_name_repetition));
        cvInputName.setFocusable(true);
        cvInputName.setFocusableInTouchMode(true);
        cvInputName.requestFocus();
        // The keyboard service is looked up through the card's context; toggleSoftInput flips
        // visibility, so on a freshly opened screen with the keyboard hidden it brings it up.
        InputMethodManager imm = (InputMethodManager) cvInputName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        edInput.setFocusable(true);
        edInput.setFocusableInTouchMode(true);
        edInput.requestFocus();
    }

    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(this).showProgressDialog2(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    /**
     * 摧毁视图
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();

        this.mRxPermissions = null;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return this.mRxPermissions;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public void doingResultBack(boolean success, boolean isModelSave) {
        // The toast shows 操作成功！ or 操作失败！ and the screen closes in both cases; isModelSave is not
        // read.
        ToastUtil.showBy36Sp(this,"操作" + (success ? "成功！" : "失败！"));
        finish();
    }

    @Override
    public void doingSuccessAndClose() {

    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelListPkid, String fileUrl) {

    }

    @Override
    public void downloadModelToLocationSuccess() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean infoBean,String message) {

    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void addShareEffectXomSuccessful(String url) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void recycleViewIsEmpty(boolean isEmpty) {

    }

    /**
     * Together with isBaseOnWidth, tells AutoSize to scale layouts as if the screen were 1080 dp
     * wide.
     */
    @Override
    public float getSizeInDp() {
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    public void onClickConfirm(View view) {
        int id = view.getId();
        // Taps on this id do nothing; only the blank area closes the screen and only tv_confirm
        // submits.
        if (id == R.id.cv_input_comments) {
        } else if (id == R.id.cl_blank) {
            finish();
        } else if (id == R.id.tv_confirm) {
            // A tap too soon after the previous one is refused with a toast before any input is
            // read.
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.showBy36Sp(this, "请勿快速点击,稍后再试");
                return;
            }
            Editable editable = edInput.getText();
            // Only an empty string is refused; a name made of spaces has nonzero length and passes
            // on.
            if (null == editable || editable.toString().length() == 0) {
                ToastUtil.showBy36Sp(this, "请输入模式名称");
                return;
            }
            String name = editable.toString();
            // The scan is exact and case-sensitive and keeps going after a match: with list [A,
            // B], typing B sets the flag, typing b does not.
            for (String inputName : mPersonModelList) {
                if (TextUtils.equals(name, inputName)) {
                    isNameRepetition = true;
                }
            }

            if (isNameRepetition) {
                ToastUtil.showBy36Sp(this,"当前本地模式中有相同名称的模式,请修改名称后重试");
            } else {
                // Without a presenter nothing is sent, though the flag is still reset below.
                if (null != mPresenter) {
                    mPresenter.downloadModel(modelId, name, loadName);
                }
            }
            // Resetting here keeps a refused name from blocking a different name on a later tap.
            isNameRepetition = false;
        }
    }
}
