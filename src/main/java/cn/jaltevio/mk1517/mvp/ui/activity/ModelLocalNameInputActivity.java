/*
 * Screen for typing a local model name, in a mode chosen by the "InputType" extra. Mode 0 saves a
 * GlobalEntity passed in the intent under the new name. Mode 1 renames an existing model whose old
 * name fills the box. On confirm the name is checked against the local model names from the
 * intent; a match stops the request with a toast, otherwise the presenter saves or renames.
 * doingResultBack toasts the outcome and closes the screen.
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
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.presenter.ModelPresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

public class ModelLocalNameInputActivity extends BaseActivity<ModelPresenter> implements ModelContract.View, CustomAdapt {
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R2.id.cv_input_name)
    CardView cvInputName;
    @BindView(R2.id.ed_input)
    EditText edInput;

    /**
     * Old name of the model being renamed; set only in mode 1 and passed to updateSelectModelName
     * as the name to replace.
     */
    private String inputName;
    /**
     * 0 saves, 1 renames. Any other value reads no extra data, and confirm then sends nothing
     * after the duplicate check.
     */
    private int inputType;
    private GlobalEntity mGlobalEntity;
    //本地所有模式名称
    private ArrayList<String> mPersonModelList;
    /**
     * Set during one confirm tap and reset at the end of that tap, so each tap checks the current
     * name from scratch.
     */
    boolean isNameRepetition = false;//默认模式名不重复
    /**
     * Intent extra key for the local name list, public so that launching code can use the same
     * key.
     */
    public static final String PERSON_MODEL_LIST_TAG = "PERSON_MODEL_LIST_TAG";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModelComponent.builder()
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
        return R.layout.mk1517_activity_model_local_name_input;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//全透明
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtil.showBy36Sp(this, "数据加载异常");
            finish();
            return;
        }
        // A missing extra gives 0, which selects save mode and so needs "mGlobalEntity" to be
        // present.
        inputType = intent.getIntExtra("InputType", 0);
        mPersonModelList = intent.getStringArrayListExtra(PERSON_MODEL_LIST_TAG);
        switch (inputType) {
            case 0:
                //代表接收的是模式模型
                mGlobalEntity = (GlobalEntity) intent.getSerializableExtra("mGlobalEntity");
                // Without an entity there is nothing to save, so the screen closes.
                if (mGlobalEntity == null) {
                    ToastUtil.showBy36Sp(this, "本地模式获取失败");
                    finish();
                    return;
                }
                break;
            case 1:
                //修改已有模式的名称
                inputName = intent.getStringExtra("InputName");
                // A null or empty old name leaves the box blank, but inputName is still passed
                // unchanged to the rename.
                if (inputName != null && inputName.length() > 0) {
                    edInput.setText(inputName);
                }
                break;
            default:
                break;
        }
        // Card focus first, then the keyboard request, then focus on the edit text, so typed
        // characters land in the box.
        cvInputName.setFocusable(true);
        cvInputName.setFocusableInTouchMode(true);
        cvInputName.requestFocus();
        InputMethodManager imm = (InputMethodManager) cvInputName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        }
        edInput.setFocusable(true);
        edInput.setFocusableInTouchMode(true);
        edInput.requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the injected reference when the screen is destroyed.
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
    public void showMessage(String message) {

    }

    @Override
    public void addShareEffectXomSuccessful(String msg) {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean bean, String phone) {

    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelListPkid, String fileUrl) {

    }

    @Override
    public void recycleViewIsEmpty(boolean isEmpty) {

    }

    @Override
    public void downloadModelToLocationSuccess() {

    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void doingSuccessAndClose() {

    }

    /**
     * @param isSuccess true  成功
     *                  false 失败
     * @param isClose   true  操作完之后是否关闭界面
     *                  false 操作完之后不关闭界面
     */
    @Override
    public void doingResultBack(boolean isSuccess, boolean isClose) {
        // isClose is not read; the screen closes after success or failure alike.
        ToastUtil.showBy36Sp(this, "操作" + (isSuccess ? "成功！" : "失败！"));
        finish();
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    public void onClickConfirm(View view) {
        int id = view.getId();
        if (id == R.id.cv_input_comments) {
            //点击了CardView控件
            return;
        } else if (id == R.id.cl_blank) {
            //点击了空白处
            finish();
        } else if (id == R.id.tv_confirm) {
            //点击了确定按钮
            if (CommonUtils.isFastDoubleClick()) {
                //请勿快速点击
                ToastUtil.showBy36Sp(this, "请勿快速点击,稍后再试");
                // A tap too soon after the previous one is rejected before the box is read, which
                // keeps one confirm from sending two requests.
                return;
            }
            Editable editText = edInput.getText();
            // A missing or empty name stops here with a toast asking for a name.
            if (editText != null && editText.toString().length() != 0) {
                String newName = editText.toString();
                // The loop does not stop at the first match; any match sets the flag. With names
                // ["A","B"], typing "B" shows the duplicate toast and sends nothing. Typing "C"
                // saves "C" in mode 0 or renames the old name to "C" in mode 1. If the list holds
                // the old name, keeping that name unchanged also counts as a duplicate.
                for (String name : mPersonModelList) {
                    if (TextUtils.equals(newName, name)) {
                        //跟本地模式名称有相同名字
                        isNameRepetition = true;
                    }
                }
                if (isNameRepetition) {
                    //修改模式名在本地存在相同模式名,请修改名称后重试
                    ToastUtil.showBy36Sp(this, "当前本地模式中有相同名称的模式,请修改名称后重试");
                } else {
                    if (mPresenter != null) {
                        if (inputType == 0) {
                            mPresenter.saveCurrentModel(newName, mGlobalEntity);
                        } else if (inputType == 1) {
                            mPresenter.updateSelectModelName(inputName, newName);
                        }
                    }
                }
                // Reset here, after both outcomes, so a rejected name does not block the next
                // attempt.
                isNameRepetition = false;
            } else {
                ToastUtil.showBy36Sp(this, "请输入模式名称");
            }
        }
    }

    @Override
    public float getSizeInDp() {
        // AndroidAutoSize scales this screen to a 1080 dp design width, since isBaseOnWidth
        // returns true.
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        // Gives the presenter this activity wherever the contract asks for a FragmentActivity.
        return this;
    }
}
