/*
 * Collects a star rating and comment text for one model and sends them to the presenter. initData
 * reads the model id from the intent and sets focus on the input card. It then toggles the soft
 * keyboard, moves focus to the text field, blocks the field's selection and insertion menus, and
 * makes a long press paste the clipboard text instead. onClickConfirm sends the rating and text,
 * and the presenter answers through doingResultBack, which shows a toast with the outcome and
 * closes the screen. The listing, download and sharing callbacks of the contract are left empty
 * here.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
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

import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Description  : 评论输入
 */
public class ModelCommentsInputActivity extends BaseActivity<ModelPresenter> implements ModelContract.View, CustomAdapt {
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R2.id.cv_input_comments)
    CardView cvInputComments;
    @BindView(R2.id.rb_score)
    RatingBar rbScore;
    @BindView(R2.id.ed_input_comments)
    EditText edInputComments;
    /**
     * Id of the model being rated; it is 0 when the launching intent carries no modelId extra.
     */
    private long mModelId;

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
        return R.layout.effect_activity_model_comments_input;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an intent there is no model id, so the screen shows an error toast and closes.
        if (intent == null) {
            ToastUtil.showBy36Sp(this, "数据加载异常");
            finish();
            return;
        }
        this.mModelId = intent.getLongExtra("modelId", 0);

        // 设置透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Focus goes to the card first, then the keyboard is toggled, then focus moves to the text
        // field so that typing lands there.
        cvInputComments.setFocusable(true);
        cvInputComments.setFocusableInTouchMode(true);
        cvInputComments.requestFocus();

        InputMethodManager mInputManager = (InputMethodManager) cvInputComments.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputManager != null) {
            // toggleSoftInput flips the keyboard between shown and hidden, so a keyboard that is
            // hidden on entry opens.
            mInputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        edInputComments.setFocusable(true);
        edInputComments.setFocusableInTouchMode(true);
        edInputComments.requestFocus();

        // The insertion-handle menu callback only exists from API 23. Returning false from
        // onCreateActionMode keeps that paste menu from appearing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            edInputComments.setCustomInsertionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }
            });
        }
        // 禁用选择操作事件
        edInputComments.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            // Returning false here cancels the menu for selected text as well, so text can only
            // arrive by typing or by the long-press paste below.
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        // A long press is consumed in every branch, so the system's own long-press handling never
        // runs. Only when the clipboard's first item has text does that text replace the whole
        // field; it is not inserted at the cursor.
        edInputComments.setOnLongClickListener(view -> {
            // 长按时直接粘贴剪贴板文本
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard == null) {
                // 剪贴板管理器获取处理
                return true;
            }
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData == null) {
                // 剪贴板数据处理
                return true;
            }
            ClipData.Item myItem = clipData.getItemAt(0);
            if (myItem == null || myItem.getText() == null) {
                // 剪贴板里面有文本才能继续
                return true;
            }
            // 获取键盘剪贴板内容
            String pasteStr = myItem.getText().toString();
            if (edInputComments != null) {
                edInputComments.setText(pasteStr);
                ToastUtil.showBy36Sp(view.getContext(), "粘贴成功");
            }
            return true;
        });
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

    /**
     * 弹出加载框
     */
    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(this).showProgressDialog2(this);
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public void doingResultBack(boolean b, boolean isLike) {
        // The toast reads 操作成功！ or 操作失败！ depending on the flag. The screen closes in both cases,
        // so the typed comment is gone after a failure.
        ToastUtil.showBy36Sp(this, "操作".concat(b ? "成功！" : "失败！"));
        finish();
    }

    public void onClickConfirm(View view) {
        int id = view.getId();

        // Taps on the card are ignored; only the blank area around it closes the screen.
        if (id == R.id.cv_input_comments) {
            return;
        } else if (id == R.id.cl_blank) {
            finish();
        } else if (id == R.id.tv_confirm) {
            // The rating is read from the RatingBar as a float, and empty text is sent as null
            // rather than as an empty string. For example, a 4-star rating with no text sends (id,
            // null, 4.0).
            float score = rbScore.getRating();
            Editable editable = edInputComments.getText();
            String content = null;
            if (editable != null && editable.toString().length() > 0) {
                content = editable.toString();
            }
            if (mPresenter != null) {
                mPresenter.confirmModelComments(mModelId, content, score);
            }
        }
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void recycleViewIsEmpty(boolean b) {
        //暂不处理
    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void downloadModelToLocationSuccess() {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean data, String phoneNum) {

    }

    @Override
    public void doingSuccessAndClose() {

    }

    @Override
    public void addShareEffectXomSuccessful(String newId) {

    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelId, String fileUrl) {
        //暂不处理
    }

    @Override
    public float getSizeInDp() {
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
