/*
 * Screen where the user rates a model and writes a comment on it, then sends both to the
 * presenter. initData reads the model id from the launching intent, focuses the text field and
 * toggles the soft keyboard, and turns off the text selection and insertion menus. It also
 * replaces long-press with a paste of the clipboard text. The confirm click passes the rating,
 * text and id to the presenter; doingResultBack, when called, shows the outcome and closes the
 * screen. Most view-contract callbacks here have empty bodies and do nothing.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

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

import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 输入模式对应的评论内容
 */
public class ModelCommentsInputActivity extends BaseActivity<ModelPresenter> implements ModelContract.View, CustomAdapt {

    @BindView(R2.id.cv_input_comments)
    CardView cvInputComments;//输入评论内容
    @BindView(R2.id.ed_input_comments)
    EditText edInputComments;//输入评论内容

    @BindView(R2.id.rb_score)
    RatingBar rbScore;

    @Inject
    RxPermissions mRxPermissions;

    /**
     * Id of the model being commented on. It is 0 when the intent has no "modelId" extra and is
     * passed unchanged to the presenter on confirm.
     */
    private long mModelId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the view; injection fills mPresenter and
        // mRxPermissions, which the rest of the class reads.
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
        return R.layout.mk1519_activity_model_comments_input;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an intent there is no model id, so the screen reports the error and closes
        // before touching any view.
        if (intent == null) {
            ToastUtil.showBy36Sp(this, "数据加载异常");
            finish();
            return;
        }
        mModelId = intent.getLongExtra("modelId", 0);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        cvInputComments.setFocusable(true);
        cvInputComments.setFocusableInTouchMode(true);
        cvInputComments.requestFocus();
        // The card takes focus first and the keyboard is toggled. Focus then moves to the text
        // field so typed input lands there.
        InputMethodManager inputMethodManager = ((InputMethodManager) cvInputComments.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        edInputComments.setFocusable(true);
        edInputComments.setFocusableInTouchMode(true);
        edInputComments.requestFocus();
        // Custom insertion action-mode callbacks exist only from API 23, so older devices keep the
        // default insertion menu; the selection callback below is set on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 禁用剪切、全选等功能
            edInputComments.setCustomInsertionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                    // Returning false stops the action mode from being created, so no cut, copy,
                    // paste or select-all menu appears.
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode actionMode) {

                }
            });
        }
        // The same refusal for the menu shown while text is selected.
        edInputComments.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });

        // A long press pastes instead: the first clip item's text replaces the whole field rather
        // than being inserted at the cursor. Every path returns true, which consumes the long
        // press so the default long-press handling never runs, even when there is nothing to
        // paste.
        edInputComments.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                if (clipboardManager == null) {
                    return true;
                }
                ClipData clipData = clipboardManager.getPrimaryClip();//获取剪贴板上的内容
                if (clipData == null) {
                    return true;
                }
                // Only the first item of the clip is read; any further items are ignored.
                ClipData.Item itemAt = clipData.getItemAt(0);
                if (itemAt == null) {
                    // 源数据清空
                    return true;
                }
                if (itemAt.getText() == null) {
                    // 源数据清空
                    return true;
                }
                String trim = itemAt.getText().toString();
                if (edInputComments != null) {
                    edInputComments.setText(trim);
                    ToastUtil.showBy36Sp(view.getContext(), "粘贴成功");
                }
                return true;
            }
        });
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
        // Shows a progress dialog through the shared helper; hideLoading dismisses it through the
        // same helper.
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
        // Closes the screen on success and on failure alike; only the toast text differs, for
        // example "操作成功！" on success.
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

    public void onClickConfirm(View view) {
        // Branches on the clicked view's id. A tap on the card does nothing, so it does not close
        // the screen. A tap on the blank area closes the screen, and confirm submits.
        int i = view.getId();
        if (i == R.id.cv_input_comments) {
        } else if (i == R.id.cl_blank) {
            finish();
        } else if (i == R.id.tv_confirm) {
            float rating = rbScore.getRating();
            Editable inputText = edInputComments.getText();// 获取输入的评论内容
            // An empty field sends null rather than an empty string, so a rating can be sent with
            // no text. For example, rating 3.5 and an empty field call confirmModelComments(id,
            // null, 3.5f).
            String commentsStr = null;
            if (inputText != null && inputText.toString().length() > 0) {
                commentsStr = inputText.toString();
            }
            // If no presenter was injected, confirm does nothing and the screen stays open.
            if (mPresenter != null) {
                mPresenter.confirmModelComments(mModelId, commentsStr, rating);
            }
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        // AndroidAutoSize scales this screen by screen width against a 1080-unit design width,
        // which getSizeInDp returns.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1080; // 设计图的px
    }
}
