/*
 * Shows a frameless, full-screen hint dialog with a description, an optional title, a confirm
 * label and a cancel control, all read from the arguments bundle that the static factories fill.
 * Once the view is inflated, onViewCreated sizes the window to the visible display height, removes
 * dimming and the window background, binds the views through ButterKnife and then fills in the
 * texts. Cancel dismisses the dialog, while confirm only forwards to the listener set with
 * setCommonHintListener. Binding has to happen before initData because the text views are null
 * until bound, and onDestroyView releases that binding.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;

import me.jessyan.autosize.internal.CustomAdapt;

public class CommonHintDialog extends DialogFragment implements CustomAdapt {

    /**
     * Set by the binding in onViewCreated, so all three view fields are null before that and again
     * after unbind runs in onDestroyView.
     */
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_des)
    TextView tvDes;
    @BindView(R2.id.tv_affirm)
    TextView tvAffirm;

    /**
     * Called on confirm; while it is null a confirm tap does nothing, and it lives only in this
     * field, not in the arguments bundle.
     */
    private CommonHintListener mCommonHintListener;

    /**
     * Assigned only when onViewCreated reaches the binding step, so it can still be null in
     * onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Keys for the arguments bundle; the factories write with them and initData reads with the
     * same keys.
     */
    public static final String TITLE_TAG = "TITLE_TAG";
    public static final String DES_TAG = "DES_TAG";
    public static final String AFFIRM_TAG = "AFFIRM_TAG";

    public static CommonHintDialog newInstance(String title, String des, String affirm) {
        CommonHintDialog fragment = new CommonHintDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_TAG, title);
        bundle.putString(DES_TAG, des);
        bundle.putString(AFFIRM_TAG, affirm);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves TITLE_TAG unset, so initData reads a null title and the title view keeps whatever
     * text the layout gives it.
     */
    public static CommonHintDialog newInstance(String des, String affirm) {
        CommonHintDialog fragment = new CommonHintDialog();
        Bundle bundle = new Bundle();
        bundle.putString(DES_TAG, des);
        bundle.putString(AFFIRM_TAG, affirm);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the platform dialog frame, so the given theme and the inflated
        // layout draw the whole window.
        setStyle(STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1519_dialog_commit_hint, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            // Without a window nothing below runs, so the views are never bound, unbinder stays
            // null and initData is skipped.
            if (window == null) {
                return;
            }
            Rect outRect = new Rect();
            //获取不包括状态栏的高
            window.getDecorView().getWindowVisibleDisplayFrame(outRect);
            //当前屏幕高度
            int screenHeight = outRect.height();

            // Width fills the screen and height is the visible frame height, e.g. a 1000 px
            // visible frame gives a 1000 px dialog; a reported height of 0 falls back to
            // MATCH_PARENT.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, screenHeight == 0 ? WindowManager.LayoutParams.MATCH_PARENT : screenHeight);

            //设置dialog的背景不变暗
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.0f;
            window.setAttributes(params);
            // Transparent, so only the inflated layout is visible and not the theme's window
            // background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            AppPageFunctionUtil.navigationBarStatusBar(window);

            // Must come before initData, which writes into the bound text views.
            unbinder = ButterKnife.bind(this, view);
            initData();
        }
    }


    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String title = arguments.getString(TITLE_TAG);
            String des = arguments.getString(DES_TAG);
            String affirm = arguments.getString(AFFIRM_TAG);
            // An empty or missing title leaves the layout's text in place, whereas description and
            // confirm text are always written, a null value leaving those views empty.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            tvDes.setText(des);
            tvAffirm.setText(affirm);
        }
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_affirm})
    public void onClickListener(View view) {
        if (R.id.tv_cancel == view.getId()) {
            dismiss();
        } else if (R.id.tv_affirm == view.getId()) {
            // Confirm does not dismiss the dialog; closing it after a confirm is left to the
            // listener.
            if(mCommonHintListener!=null){
                mCommonHintListener.affirm();
            }
        }
    }

    public void setCommonHintListener(CommonHintListener dialogListener) {
        mCommonHintListener = dialogListener;
    }

    public interface CommonHintListener {
        void affirm();
    }

    @Override
    public void onDestroyView() {
        // Unbind runs before super.onDestroyView; the catch absorbs failures such as the
        // IllegalStateException unbind throws when its bindings were already cleared.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1920f;
    }

}
