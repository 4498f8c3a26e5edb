/*
 * Shows a frameless full-screen confirmation dialog whose only action, the view with id tv_query,
 * dismisses it. Window setup in onViewCreated matches ShareToPhoneDialog: the height comes from
 * the visible display frame, there is no dimming, and the background is transparent. The
 * ButterKnife binding is made after that setup and released in onDestroyView.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * description：分享至手机
 */
public class ShareToPhoneSuccess extends DialogFragment implements CustomAdapt {

    /**
     * Set at the end of onViewCreated; it stays null if that method returned early because the
     * dialog or window was missing, and the null check in onDestroyView allows for that.
     */
    private Unbinder unbinder;

    public static ShareToPhoneSuccess newInstance() {
        return new ShareToPhoneSuccess();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fourinone_dialog_share_success, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        Rect rect = new Rect();
        View content = window.getDecorView();
        content.getWindowVisibleDisplayFrame(rect);
        // A height of 0 means the frame is not measured yet, so MATCH_PARENT is used instead of a
        // zero-height window.
        int height = rect.height();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.0f;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppPageFunctionUtil.navigationBarStatusBar(window);
        unbinder = ButterKnife.bind(this, view);
    }

    @OnClick(R2.id.tv_query)
    public void onClick(View v) {
        // Only tv_query is routed to this method by the binding, so every click it receives passes
        // the check and dismisses the dialog.
        int id = v.getId();
        if (R.id.tv_query == id) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        try {
            if (null != unbinder) unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    /**
     * Sizing is based on height: with isBaseOnWidth false, the screen height is treated as 1080
     * dp.
     */
    @Override
    public float getSizeInDp() {
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
