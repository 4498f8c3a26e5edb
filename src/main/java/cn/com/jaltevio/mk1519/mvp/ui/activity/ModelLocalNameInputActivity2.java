/*
 * Screen that asks for the name under which a model is saved locally. initData reads the existing
 * local names, the model id and a load name from the launching intent, then moves focus to the
 * text field and raises the soft keyboard. onClickConfirm rejects an empty or already-used name
 * and otherwise passes the id, the typed name and the load name to the presenter's downloadModel.
 * The view callbacks downloadModelToLocationSuccess and doingResultBack both close the screen.
 * showLoading and hideLoading drive a shared progress dialog.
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
import cn.com.jaltevio.mk1519.mvp.presenter.ModelPresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * 本地音效输入文件名称
 */
public class ModelLocalNameInputActivity2 extends BaseActivity<ModelPresenter> implements ModelContract.View, CustomAdapt {
    /**
     * Intent extra keys read in initData; a launcher must put the name list, the long id and the
     * load name under exactly these keys.
     */
    public static final String PERSON_MODEL_LIST_TAG = "PERSON_MODEL_LIST_TAG";
    public static final String PERSON_MODEL_ID_TAG = "PERSON_MODEL_ID_TAG";
    public static final String PERSON_MODEL_LOAD_NAME_TAG = "PERSON_MODEL_LOAD_NAME_TAG";
    @BindView(R2.id.ed_input)
    EditText edInput;
    @BindView(R2.id.cv_input_name)
    CardView cvInputName;
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Names already used locally; a typed name equal to any entry blocks the download.
     */
    private ArrayList<String> mPersonModelList;
    private String loadName;
    private String inputName;
    /**
     * Model id from the intent, or -1 when the extra is absent.
     */
    private long modelId;
    /**
     * Set during the duplicate scan in onClickConfirm and cleared at the end of each non-empty
     * confirm, so one rejected name does not block the next attempt.
     */
    boolean isNameRepetition = false; // 模式名称是否重复


    /**
     * Builds the component with this activity as the view, then injects the presenter and
     * mRxPermissions into it.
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

    /**
     * Tints the status bar and returns the layout resource for the base class to use.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.effect_color_222B38)
                .init();
        return R.layout.mk1519_activity_model_local_name_input;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 设置状态栏透明
        Intent intent = getIntent();
        // With no intent, the fields keep their defaults and the focus and keyboard steps below
        // are skipped as well.
        if (intent == null){
            return;
        }
        mPersonModelList = intent.getStringArrayListExtra(PERSON_MODEL_LIST_TAG);
        modelId = intent.getLongExtra(PERSON_MODEL_ID_TAG, -1);
        loadName = intent.getStringExtra(PERSON_MODEL_LOAD_NAME_TAG);
        edInput.setHint(getString(R.string.effect_file_name_repetition));


        // 获取焦点
        cvInputName.setFocusable(true);
        // Focus goes to the card first and moves to edInput at the end of this method, so the text
        // field is the view left focused.
        cvInputName.setFocusableInTouchMode(true);
        cvInputName.requestFocus();
        // 软件盘弹出
        InputMethodManager inputManager = (InputMethodManager) cvInputName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // toggleSoftInput flips the keyboard state, so the keyboard opens here only if it was
            // closed when this runs.
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        edInput.setFocusable(true);
        edInput.setFocusableInTouchMode(true);
        edInput.requestFocus();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so getRxPermissions returns null from then on.
        this.mRxPermissions = null;
    }
    /**
     * 下载模式到本地成功
     */
    @Override
    public void downloadModelToLocationSuccess() {
        Timber.d("wjhh downloadModelToLocationSuccess ->>>>> ");
        finish();
    }

    @Override
    public void addModelToCloudSuccess() {
    }

    @Override
    public void addShareEffectXomSuccessful(String effectId) {

    }

    @Override
    public void doingSuccessAndClose() {
    }

    @Override
    public void doingResultBack(boolean isCreate, boolean isDelete) {
        // The toast text depends only on isCreate: true shows 操作成功！ and false shows 操作失败！.
        // isDelete is not read, and the screen closes either way.
        ToastUtil.showBy36Sp(this,"操作"+ (isCreate? "成功！" : "失败！"));
        Timber.d("wjhh doingResultBack ->>>>> "+ isCreate);
        finish();
    }


    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelId, String fileUrl) {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean byPhoneToUserInfoBean, String phone) {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void recycleViewIsEmpty(boolean isEmpty) {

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
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    /**
     * AutoSize reads this through CustomAdapt; with width as the base and a 1080 dp design size,
     * the screen width is scaled to span 1080 dp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1080;
    }

    /**
     * 点击事件
     */
    public void onClickConfirm(View v){
        int id = v.getId();
        if (id == R.id.cv_input_comments) { //防止点击穿透
            return;
        }
        if (id == R.id.cl_blank) { //取消输入
            finish();
        } else if (id == R.id.tv_confirm) { //确定
            // A tap rejected by the double-click guard only shows a toast and starts no download.
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.showBy36Sp(this, "请勿快速点击,稍后再试");
                return;
            }
            Editable editable = edInput.getText();
            // An empty field or a null Editable shows a prompt and leaves isNameRepetition
            // untouched.
            if (editable == null || editable.toString().length() == 0){
                ToastUtil.showBy36Sp(this, "请输入模式名称");
            }else {
                String inputText = editable.toString();
                // The comparison is exact and case-sensitive against every stored name. For
                // example, with the list [Home, KTV], typing KTV sets the flag, but typing ktv
                // does not.
                for (String name : mPersonModelList) {
                    if (TextUtils.equals(inputText, name)) {
                        isNameRepetition = true;
                    }
                }
                if (isNameRepetition) {
                    ToastUtil.showBy36Sp(this, "当前本地模式中有相同名称的模式,请修改名称后重试");
                } else {
                    // With no presenter, the tap does nothing.
                    if (mPresenter != null){
                        mPresenter.downloadModel(modelId,inputText,loadName);
                    }
                }
                // Reset after either outcome, so the next confirm starts its scan from false.
                isNameRepetition = false;
            }
        }
    }

}
