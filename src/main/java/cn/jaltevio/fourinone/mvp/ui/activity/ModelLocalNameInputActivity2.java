/*
 * Collects a name for a model download in a small input screen and hands it to the presenter.
 * initData reads the existing names, the model id and the load name from the launching Intent,
 * then focuses the field and opens the soft keyboard. onClickConfirm checks the typed name against
 * those names and only then calls mPresenter.downloadModel. The presenter reports back through
 * doingResultBack or downloadModelToLocationSuccess, and both close the screen.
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

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.utils.ToastUtil;
import cn.jaltevio.fourinone.di.component.DaggerModelComponent;
import cn.jaltevio.fourinone.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.fourinone.mvp.presenter.ModelPresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

public class ModelLocalNameInputActivity2 extends BaseActivity<ModelPresenter> implements ModelContract.View, CustomAdapt{

    /**
     * Intent extra keys read in initData; whoever starts this screen must supply all three for the
     * confirm path to work.
     */
    public static final String PERSON_MODEL_LIST_TAG = "PERSON_MODEL_LIST_TAG";
    public static final String PERSON_MODEL_ID_TAG = "PERSON_MODEL_ID_TAG";
    public static final String PERSON_MODEL_LOAD_NAME_TAG = "PERSON_MODEL_LOAD_NAME_TAG";

    @Inject
    RxPermissions mRxPermissions;

    @BindView(R2.id.cv_input_name)
    CardView cvInputName;
    @BindView(R2.id.ed_input)
    EditText edInput;

    /**
     * Names already in use; a typed name equal to any of them blocks the download.
     */
    private ArrayList<String> mPersonModelList;

    /**
     * Falls back to -1 when the launching Intent lacks PERSON_MODEL_ID_TAG.
     */
    private long modelId;
    private String loadName;

    /**
     * Set inside one confirm pass and cleared at its end, so each tap starts from false.
     */
    boolean isNameRepetition = false;

    private String inputName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.effect_color_222B38)
                .init();
        return R.layout.fourinone_activity_model_local_name_input;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Lets the window draw under the status bar that ImmersionBar coloured in initView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Intent intent = getIntent();
        // With no Intent the extras, the hint and the focus are all left unset.
        if (intent == null) {
            return;
        }
        mPersonModelList = intent.getStringArrayListExtra(PERSON_MODEL_LIST_TAG);
        modelId = intent.getLongExtra(PERSON_MODEL_ID_TAG, -1);
        loadName = intent.getStringExtra(PERSON_MODEL_LOAD_NAME_TAG);


        edInput.setHint(getString(R.string.fourinone_file_name_repetition));
        // The card is made focusable first so the keyboard toggle below has a focused view to
        // attach to.
        cvInputName.setFocusable(true);
        cvInputName.setFocusableInTouchMode(true);
        cvInputName.requestFocus();
        InputMethodManager inputManager = (InputMethodManager)cvInputName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state; on a fresh screen this opens it.
        if (null != inputManager)
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Focus then moves to the EditText so typed text lands in it.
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
    public void showMessage(String message) {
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
     * Only success picks the toast suffix; isHomePage has no effect here, and the screen always
     * finishes afterwards.
     */
    @Override
    public void doingResultBack(boolean success, boolean isHomePage) {
        String result = "操作";
        result = result.concat(success ? "成功！":"失败！");
        ToastUtil.showBy36Sp(ModelLocalNameInputActivity2.this,result);
        ModelLocalNameInputActivity2.this.finish();
    }

    @Override
    public void downloadModelToLocationSuccess() {
        ModelLocalNameInputActivity2.this.finish();
    }

    @Override
    public void doingSuccessAndClose() {

    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelListPkid, String fileUrl) {

    }

    @Override
    public void recycleViewIsEmpty(boolean isEmpty) {

    }

    @Override
    public void addModelToCloudSuccess() {

    }
    @Override
    public void addShareEffectXomSuccessful(String names) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean data, String phone) {

    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    /**
     * Branches on the clicked view's id: the comments card swallows the tap, the blank area closes
     * the screen, and confirm runs the checks.
     */
    public void onClickConfirm(View view){
        int i = view.getId();
        if (i == R.id.cv_input_comments) {
            return;
        } else if (i == R.id.cl_blank) {
            ModelLocalNameInputActivity2.this.finish();
        } else if (i == R.id.tv_confirm) {
            // Fast repeat taps are rejected so one name cannot start two downloads.
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.showBy36Sp(ModelLocalNameInputActivity2.this, "请勿快速点击,稍后再试");
                return;
            }
            Editable editable = edInput.getText();
            // Only an empty field is rejected; a name of spaces, such as "  ", has length 2 and
            // passes.
            if (editable == null || editable.toString().length() == 0) {
                ToastUtil.showBy36Sp(ModelLocalNameInputActivity2.this, "请输入模式名称");
                return;
            }
            String fileName = editable.toString();
            //这里只检查我的模式
            for (String name : mPersonModelList) {
                if (TextUtils.equals(fileName, name)) {
                    isNameRepetition = true;
                }
            }
            if (isNameRepetition) {
                ToastUtil.showBy36Sp(ModelLocalNameInputActivity2.this, "当前本地模式中有相同名称的模式,请修改名称后重试");
            } else if (mPresenter != null) {
                mPresenter.downloadModel(modelId, editable.toString(),loadName);
            }
            // Cleared here so a later, different name is not blocked by this pass.
            isNameRepetition = false;
        }

    }

    /**
     * Tells AutoSize to scale against width, with a design width of 1080 dp from getSizeInDp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1080;
    }

}
