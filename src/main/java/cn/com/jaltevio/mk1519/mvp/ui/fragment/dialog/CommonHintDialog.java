/*
 * A full-screen confirmation dialog with a transparent, undimmed background that shows a
 * description, a confirm label and, when one is given, a title, all taken from its argument
 * Bundle. A static factory stores the strings under the three key constants. onCreate picks the
 * frameless style and onCreateView inflates the layout. onViewCreated then sizes the window, binds
 * the views through ButterKnife and only after that fills in the text. Cancel dismisses the
 * dialog, while confirm only calls the listener set through setCommonHintListener.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;

import me.jessyan.autosize.internal.CustomAdapt;

/***********************************
 * 通用提示框
 *
 ***********************************/
public class CommonHintDialog extends DialogFragment implements CustomAdapt {

    /**
     * Keys under which the factories store the strings and initData reads them back; a key left
     * out of the Bundle reads back as null.
     */
    public static final String TITLE_TAG = "TITLE_TAG";
    public static final String DES_TAG = "DES_TAG";
    public static final String AFFIRM_TAG = "AFFIRM_TAG";

    /**
     * Set only when onViewCreated gets past both null checks and stays null otherwise, which is
     * why onDestroyView tests it.
     */
    private Unbinder unbinder;

    /**
     * Written by the binding's constructor and nulled by its unbind, so these are usable only
     * between onViewCreated and onDestroyView.
     */
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_des)
    TextView tvDes;
    @BindView(R2.id.tv_affirm)
    TextView tvAffirm;

    /**
     * Held only in this field, not in the arguments, so a fragment the system recreates starts
     * with no listener and confirm does nothing until one is set again.
     */
    private CommonHintListener mCommonHintListener;

    /**
     * The strings travel in the arguments Bundle rather than in fields, so they survive the
     * fragment being recreated from saved state.
     */
    public static CommonHintDialog newInstance(String title, String des, String affirm) {

        Bundle args = new Bundle();
        args.putString(TITLE_TAG, title);
        args.putString(DES_TAG, des);
        args.putString(AFFIRM_TAG, affirm);

        CommonHintDialog fragment = new CommonHintDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * TITLE_TAG is left out, so initData reads null for the title and keeps the title text the
     * layout itself declares.
     */
    public static CommonHintDialog newInstance(String des, String affirm) {

        Bundle args = new Bundle();
        args.putString(DES_TAG, des);
        args.putString(AFFIRM_TAG, affirm);

        CommonHintDialog fragment = new CommonHintDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style must be set here, before the framework builds the Dialog; STYLE_NO_FRAME drops
        // the platform frame so the layout and theme draw everything.
        super.onCreate(savedInstanceState);
        //设置样式
        setStyle(STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment adds the returned view to the dialog
        // itself.
        return inflater.inflate(R.layout.mk1519_dialog_commit_hint, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no dialog or no window the method returns before binding, so the text views stay
        // null, initData never runs and neither button gets a click handler.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        //设置dialog大小充满屏幕
        Rect rect = new Rect();
        View decorView = window.getDecorView();
        // The visible display frame excludes the system bars. A height of 0 falls back to
        // MATCH_PARENT; otherwise a frame 1080 px tall makes the window exactly 1080 px tall and
        // full width.
        decorView.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, height == 0 ? LinearLayout.LayoutParams.MATCH_PARENT : height);

        WindowManager.LayoutParams lp = window.getAttributes();
        //设置背景透明度
        lp.dimAmount = 0;
        window.setAttributes(lp);
        //设置背景 (透明背景)
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //处理沉浸式
        AppPageFunctionUtil.navigationBarStatusBar(window);
        // Binding has to come before initData, which writes to the bound text views.
        unbinder = ButterKnife.bind(this, view);
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String titleStr = bundle.getString(TITLE_TAG);
            String desStr = bundle.getString(DES_TAG);
            String affirmStr = bundle.getString(AFFIRM_TAG);
            // Only a non-empty title replaces the layout's text, while the description and confirm
            // label are set even when null.
            if(!TextUtils.isEmpty(titleStr)) {
                tvTitle.setText(titleStr);
            }
            tvDes.setText(desStr);
            tvAffirm.setText(affirmStr);
        }
    }

    @Override
    public float getSizeInDp() {
        // Because isBaseOnWidth returns true, the screen width counts as 1920 design units, so a
        // view sized 960 units spans half the width on any device.
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R2.id.tv_cancel, R2.id.tv_affirm})
    public void onClickListener(View view) {
        // Both buttons share this handler and are told apart by id. Confirm does not dismiss, so
        // the listener must close the dialog if that is wanted.
        int id = view.getId();
        if (R.id.tv_cancel == id) {
            dismiss();
        } else if (R.id.tv_affirm == id) {
            if (mCommonHintListener != null) {
                mCommonHintListener.affirm();
            }
        }
    }

    public void setCommonHintListener(CommonHintListener commonHintListener) {
        mCommonHintListener = commonHintListener;
    }

    @Override
    public void onDestroyView() {
        // unbind throws IllegalStateException once the bindings are cleared, and unbinder is never
        // reset, so the catch keeps a repeated call from stopping super.onDestroyView.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    /***********************************
     * 按钮监听
     *
     ***********************************/
    public interface CommonHintListener {
        void affirm();
    }
}
