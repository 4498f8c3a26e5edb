/*
 * A comment-entry screen for one model: the caller passes a model id in the intent, the user picks
 * a star score and types text, and confirming hands id, text and score to the injected
 * ModelPresenter. Dagger fills the presenter and RxPermissions in setupActivityComponent, initView
 * supplies the layout and status-bar color, and initData reads the id and puts focus and the soft
 * keyboard on the text field. The field's built-in cut, copy and paste menus are suppressed, and a
 * long press instead replaces the whole text with the clipboard's first item. Of the view
 * callbacks, only the loading pair and doingResultBack act, and doingResultBack closes the screen.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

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
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.utils.ToastUtil;
import cn.jaltevio.fourinone.di.component.DaggerModelComponent;
import cn.jaltevio.fourinone.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.fourinone.mvp.presenter.ModelPresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

public class ModelCommentsInputActivity extends BaseActivity<ModelPresenter> implements ModelContract.View, CustomAdapt {

    @Inject
    RxPermissions mRxPermissions;

    @BindView(R.id.cv_input_comments)
    CardView cvInputComments;
    @BindView(R.id.rb_score)
    RatingBar rbScore;
    @BindView(R.id.ed_input_comments)
    EditText edInputComments;
    /**
     * Model id read from the "modelId" extra. It is 0 when the extra is absent and is passed
     * unchanged to confirmModelComments.
     */
    private long mModelId;

    /**
     * Injection goes through ModelCommentsInputActivity_MembersInjector, which sets both
     * mPresenter and mRxPermissions.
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
        return R.layout.fourinone_activity_model_comments_input;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // With no intent there is no model id, so the screen shows a toast, closes, and returns
        // before any view setup.
        if (intent == null) {
            ToastUtil.showBy36Sp(this, "\u6570\u636e\u52a0\u8f7d\u5f02\u5e38");
            finish();
            return;
        }
        mModelId = intent.getLongExtra("modelId", 0);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The card takes focus, the keyboard is toggled, and focus then moves to the EditText so
        // that typed input lands in the field.
        cvInputComments.setFocusable(true);
        cvInputComments.setFocusableInTouchMode(true);
        cvInputComments.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) cvInputComments.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // toggleSoftInput flips the keyboard's current state, so it opens here only if it was
            // hidden when the screen started.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        edInputComments.setFocusable(true);
        edInputComments.setFocusableInTouchMode(true);
        edInputComments.requestFocus();

        // The insertion action mode callback exists only from API 23. Returning false from
        // onCreateActionMode cancels the mode, so the paste popup at the cursor never appears.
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


        // Returning false here too cancels the selection action mode, so selecting text brings up
        // no cut or copy menu on any API level.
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


        // Every branch returns true and consumes the long press, so the default long-press
        // handling does not start. The text is replaced, not inserted at the cursor, and a
        // clipboard without text leaves the field unchanged.
        edInputComments.setOnLongClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            if (clipboard == null) {
                return true;
            }
            ClipData clip = clipboard.getPrimaryClip();
            if (clip == null) {
                return true;
            }
            ClipData.Item item = clip.getItemAt(0);
            if (item == null) {
                return true;
            }
            CharSequence txt = item.getText();
            if (txt == null) {
                return true;
            }
            String text = txt.toString();
            if (edInputComments != null) {
                edInputComments.setText(text);
                ToastUtil.showBy36Sp(view.getContext(), "\u7c98\u8d34\u6210\u529f");
            }
            return true;
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the injected reference after the base class has finished its own teardown.
        this.mRxPermissions = null;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showLoading() {
        // The progress dialog comes from a helper obtained per context, and hideLoading dismisses
        // it through the same helper.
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
    public void queryPerModelList(List<String> modelNames, String modelName, long modelListPkid, String fileUrl) {
    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void downloadModelToLocationSuccess() {
    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean userInfo, String userPhone) {

    }

    /**
     * Shows a toast built from a fixed prefix and one of two endings picked by result. The screen
     * finishes whether the call succeeded or not, and isLastItem is ignored.
     */
    @Override
    public void doingResultBack(boolean result, boolean isLastItem) {
        ToastUtil.showBy36Sp(this, "\u64cd\u4f5c" + (result ? "\u6210\u529f\uff01" : "\u5931\u8d25\uff01"));
        finish();
    }

    @Override
    public void doingSuccessAndClose() {

    }

    @Override
    public void addShareEffectXomSuccessful(String value) {
    }


    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public void recycleViewIsEmpty(boolean isNotEmpty) {
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    /**
     * Tells the screen-size adapter to scale by screen width against a design width of 1080.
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
     * Dispatches on the clicked view's id. Taps on the input card do nothing, taps on the blank
     * area close the screen, and the confirm button submits.
     */
    public void onClickConfirm(View view) {
        int id = view.getId();
        if (id == R.id.cv_input_comments) {
            return;
        } else if (id == R.id.cl_blank) {
            finish();
        } else if (id == R.id.tv_confirm) {
            float score = rbScore.getRating();
            // An empty field sends null rather than an empty string. For example, an empty field
            // with 3.5 stars gives confirmModelComments(mModelId, null, 3.5f).
            String comments = null;
            Editable editText = edInputComments.getText();
            if (editText != null && editText.toString().length() > 0) {
                comments = editText.toString();
            }
            // Without a presenter the click is dropped silently, with no toast and no close.
            if (mPresenter != null) {
                mPresenter.confirmModelComments(mModelId, comments, score);
            }
        }
    }
}
