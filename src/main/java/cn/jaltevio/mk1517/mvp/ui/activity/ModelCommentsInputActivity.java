/*
 * Comment entry screen for one model. It reads the model id from the launching intent, puts focus
 * and the soft keyboard on the text box, and on confirm passes the id, the typed text and the star
 * rating to the presenter. The cut/copy/paste menus on the box are turned off, and a long press
 * replaces the box's whole text with the clipboard's first item. The presenter reports back
 * through doingResultBack, which toasts the outcome and closes the screen. The other contract
 * callbacks are left empty here.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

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

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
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

import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

public class ModelCommentsInputActivity extends BaseActivity<ModelPresenter> implements ModelContract.View, CustomAdapt {
    /**
     * Injected by ModelCommentsInputActivity_MembersInjector, handed out by getRxPermissions, and
     * dropped in onDestroy.
     */
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R2.id.cv_input_comments)
    CardView cvInputComments;
    @BindView(R2.id.rb_score)
    RatingBar rbScore;
    @BindView(R2.id.ed_input_comments)
    EditText edInputComments;

    /**
     * Id of the model being commented on; 0 when the intent has no "modelId" extra, and that 0 is
     * sent to the presenter unchanged.
     */
    private long mModelId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the model component with this activity as the contract view and injects
        // mPresenter and mRxPermissions, which the rest of this class reads.
        DaggerModelComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Tints the status bar, then returns the layout resource id that the base activity uses as
        // this screen's content.
        ImmersionBar.with(this)
                .statusBarColor(R.color.effect_color_222B38)
                .init();
        return R.layout.mk1517_activity_model_comments_input;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an intent there is no model id, so the screen toasts and closes instead of
        // showing an input that would post against id 0.
        if (intent == null) {
            ToastUtil.showBy36Sp(this, "数据加载异常");
            finish();
            return;
        }
        mModelId = intent.getLongExtra("modelId", 0);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//全透明
        //弹出软键盘
        cvInputComments.setFocusable(true);
        cvInputComments.setFocusableInTouchMode(true);
        // The card takes focus first so a focused view exists when the keyboard is requested;
        // focus then moves to the edit text so typed characters land there. toggleSoftInput with
        // SHOW_FORCED shows the keyboard when it is hidden.
        cvInputComments.requestFocus();
        InputMethodManager imm = (InputMethodManager) cvInputComments.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        }
        edInputComments.setFocusable(true);
        edInputComments.setFocusableInTouchMode(true);
        edInputComments.requestFocus();
        //禁用输入框的复制、粘贴弹出菜单
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Returning false from onCreateActionMode cancels the action mode, so tapping the
            // cursor handle shows no paste toolbar. This insertion callback exists only from API
            // 23, hence the version check.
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
        // Same suppression for text selection, so selecting text shows no cut/copy/paste toolbar;
        // this callback needs no version check.
        edInputComments.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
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
        //长按时用剪贴板内容替换输入框内容
        edInputComments.setOnLongClickListener(v -> {
            //获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Every branch returns true, so the long press is always consumed and the default
            // selection or menu never starts, even when the clipboard is unavailable or empty.
            if (null == cm) {
                return true;//禁用长按事件
            }
            ClipData primaryClip = cm.getPrimaryClip();
            if (null == primaryClip) {
                return true;//禁用长按事件
            }
            ClipData.Item item = primaryClip.getItemAt(0);
            if (item != null) {
                if (item.getText() != null) {
                    // Only the first clip item's text is used, and it replaces the box's content
                    // rather than being inserted. For example, box "xyz" and clipboard "abc" give
                    // "abc". An item without text leaves the box unchanged.
                    String clipData = item.getText().toString();
                    if (edInputComments != null) {
                        edInputComments.setText(clipData);//粘贴成功
                        ToastUtil.showBy36Sp(v.getContext(), "粘贴成功");
                    }
                }
            }
            return true;//禁用长按事件
        });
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
        // Both loading calls go through the same DialogProgressHelper instance for this context,
        // so hideLoading closes the dialog that showLoading opened.
        DialogProgressHelper.getInstance(this).showProgressDialog2(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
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
    public void showMessage(String message) {

    }

    @Override
    public void addShareEffectXomSuccessful(String msg) {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean bean, String phone) {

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
        // isClose is not read here; the screen closes after any result, success or failure.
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
        // Tapping the card itself returns early so that it does not count as a tap on the blank
        // area; only cl_blank closes without sending.
        int id = view.getId();
        if (id == R.id.cv_input_comments) {
            //点击了CardView控件
            return;
        } else if (id == R.id.cl_blank) {
            //点击了空白处
            finish();
        } else if (id == R.id.tv_confirm) {
            //点击了确定按钮
            float rating = rbScore.getRating();
            // str stays null when the box is empty, so the presenter receives null rather than an
            // empty string. The rating is sent as set, possibly 0.
            String str = null;
            Editable editText = edInputComments.getText();
            if (editText != null) {
                if (editText.toString().length() > 0) {
                    str = editText.toString();
                }
            }
            // With no presenter the confirm tap is silently ignored.
            if (mPresenter != null) {
                mPresenter.confirmModelComments(mModelId, str, rating);
            }
        }
    }

    @Override
    public float getSizeInDp() {
        // AndroidAutoSize scales this screen as if its width were 1080 dp, since isBaseOnWidth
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
