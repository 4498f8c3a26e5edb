/*
 * Shows a full-screen, transparent confirmation dialog whose title, description and confirm-button
 * text come from the Bundle built in newInstance. After the view is created, the window is sized
 * and styled, the views are bound, and initData copies the three strings into them. Cancel
 * dismisses the dialog. Confirm only calls the registered CommonHintListener, leaving any
 * dismissal to that listener.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;

import me.jessyan.autosize.internal.CustomAdapt;

public class CommonHintDialog extends DialogFragment implements CustomAdapt {

    @BindView(3343)
    TextView tvTitle;
    @BindView(3094)
    TextView tvDes;
    @BindView(3053)
    TextView tvAffirm;
    /**
     * Set only when the dialog window existed at view creation; otherwise it stays null and the
     * text views stay unbound.
     */
    private Unbinder unbinder;
    //标题内容
    public static final String TITLE_TAG = "TITLE_TAG";
    //描述
    public static final String DES_TAG = "DES_TAG";
    //确定
    public static final String AFFIRM_TAG = "AFFIRM_TAG";

    /**
     * Held only in this field and not saved in the arguments, so it is lost if the system
     * recreates the fragment and must then be set again.
     */
    private CommonHintListener mCommonHintListener;

    //title:标题文字
    //des:描述文字
    //affirm:确定按钮文字
    public static CommonHintDialog newInstance(String title, String des, String affirm) {
        // The strings go into the arguments rather than constructor parameters, so they survive
        // fragment recreation.
        CommonHintDialog fragment = new CommonHintDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_TAG, title);
        bundle.putString(DES_TAG, des);
        bundle.putString(AFFIRM_TAG, affirm);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fourinone_dialog_commit_hint, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Rect rect = new Rect();
                View decorView = window.getDecorView();
                decorView.getWindowVisibleDisplayFrame(rect);
                // A height of 0 from a window not yet laid out falls back to MATCH_PARENT; a 1920
                // px visible frame gives a 1920 px high window.
                int height = rect.height();
                if (height == 0) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
                WindowManager.LayoutParams params = window.getAttributes();
                // 0 means nothing behind the dialog is dimmed.
                params.dimAmount = 0;
                window.setAttributes(params);
                //设置dialog的背景色
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // initData needs the bound views, so it must run after bind.
                unbinder = ButterKnife.bind(this, view);
                initData();
            }
        }

    }


    private void initData() {
        Bundle arguments = getArguments();
        // Without arguments the layout's own texts stay; a missing key makes getString return
        // null.
        if (arguments != null) {
            String title = arguments.getString(TITLE_TAG);
            String des = arguments.getString(DES_TAG);
            String affirm = arguments.getString(AFFIRM_TAG);
            tvTitle.setText(title);
            tvDes.setText(des);
            tvAffirm.setText(affirm);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_affirm})
    public void onClickListener(View view) {
        int id = view.getId();
        // Cancel closes the dialog directly.
        if (R.id.tv_cancel == id) {
            dismiss();
        } else if (R.id.tv_affirm == id) {
            // Confirm does not dismiss the dialog; with no listener set, the tap has no effect.
            if (mCommonHintListener != null) {
                mCommonHintListener.affirm();
            }
        }
    }

    public void setCommonHintListener(CommonHintListener mCommonHintListener) {
        this.mCommonHintListener = mCommonHintListener;
    }

    @Override
    public void onDestroyView() {
        // Catches a repeated or failing unbind so that super.onDestroyView still runs.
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
    public float getSizeInDp() {
        // AutoSize adapts the layout to a screen height of 1080 dp because isBaseOnWidth is false.
        return 1080f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * Callback for the confirm button, invoked from the click handler on the main thread.
     */
    public interface CommonHintListener {
        void affirm();
    }
}
