/*
 * Asks for a local name under which to download a model. It then hands the model id, the typed
 * name and loadName to ModelPresenter.downloadModel and closes. initData reads the existing local
 * names, the model id and loadName from the Intent and sets the field's hint. onClickConfirm
 * refuses an empty name or one equal to an existing name. Unlike the save/rename screen, it has no
 * mode switch and closes as soon as the download starts rather than waiting for a presenter
 * callback.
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
import cn.com.jaltevio.effector.mvp.presenter.ModelPresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

public class ModelLocalNameInputActivity2 extends BaseActivity<ModelPresenter> implements ModelContract.View, CustomAdapt {
    @BindView(R2.id.cv_input_name)
    CardView cvInputName;
    @BindView(R2.id.ed_input)
    EditText edInput;
    /**
     * 当前已经存在的本地模式Name 列表
     */
    public static final String PERSON_MODEL_LIST_TAG = "PERSON_MODEL_LIST_TAG";
    /**
     * Intent extra keys for the id of the model to download and for the loadName passed on to
     * downloadModel.
     */
    public static final String PERSON_MODEL_ID_TAG = "PERSON_MODEL_ID_TAG";
    public static final String PERSON_MODEL_LOAD_NAME_TAG = "PERSON_MODEL_LOAD_NAME_TAG";
    private ArrayList<String> mPersonModelList;
    /**
     * Read with a default of -1 when the extra is absent.
     */
    private long modelId;
    private String loadName;
    private String inputName;
    /**
     * 重名转态标志位
     */
    boolean isNameRepetition = false;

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
        return R.layout.effect_activity_model_local_name_input;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Intent intent = getIntent();
        if (intent == null) {
            // Without an Intent, the method returns before the hint, focus and keyboard are set
            // up, and the screen stays open.
            return;
        }
        mPersonModelList = intent.getStringArrayListExtra(PERSON_MODEL_LIST_TAG);
        modelId = intent.getLongExtra(PERSON_MODEL_ID_TAG, -1);
        loadName = intent.getStringExtra(PERSON_MODEL_LOAD_NAME_TAG);
        edInput.setHint(getString(R.string.effect_file_name_repetition));

        // The card is focused before the keyboard is toggled, and the text field takes focus last
        // so that typed input goes to it.
        cvInputName.setFocusable(true);
        cvInputName.setFocusableInTouchMode(true);
        cvInputName.requestFocus();
        //拉起软键盘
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

    @Override
    public void doingResultBack(boolean status, boolean isSave) {
        // The toast text depends only on status, isSave is not read, and the screen closes in
        // either case.
        ToastUtil.showBy36Sp(this, "操作" + (status ? "成功！" : "失败！"));
        finish();
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    /**
     * Handles the confirm button and the blank backdrop. A click on cv_input_comments does
     * nothing, and a click on cl_blank closes the screen.
     */
    public void onClickConfirm(View v) {
        int viewId = v.getId();
        if (viewId == R.id.cv_input_comments) {
            //点击输入卡片区域不做处理
        } else if (viewId == R.id.tv_confirm) {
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
                // Uses an exact, case-sensitive comparison against every existing name, so only an
                // identical string counts as a duplicate.
                for (String nameStr : mPersonModelList) {
                    if (TextUtils.equals(inputName, nameStr)) {
                        isNameRepetition = true;
                    }
                }
                if (isNameRepetition) {
                    ToastUtil.showBy36Sp(this, "当前本地模式中有相同名称的模式,请修改名称后重试");
                } else {
                    if (mPresenter != null) {
                        // The screen closes right after the download request, so this screen shows
                        // no download result. finish is skipped when no presenter was injected.
                        mPresenter.downloadModel(modelId, inputName, loadName);
                        finish();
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
