package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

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
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;

import me.jessyan.autosize.internal.CustomAdapt;

public class ShareToPhoneSuccess extends DialogFragment implements CustomAdapt {

    private Unbinder unbinder;

    public static ShareToPhoneSuccess newInstance() {
        return new ShareToPhoneSuccess();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the dialog's frame and background, so only the inflated layout and
        // the window settings below decide how it looks.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.effect_dialog_share_success, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog or window can be null. In that case sizing and binding are both skipped, and
        // the query view stays without a click handler.
        Dialog dialog = getDialog();
        if (dialog == null)
            return;
        Window window = dialog.getWindow();
        if (window == null)
            return;
        // The height comes from the window's visible display frame. For example, a frame with top
        // 60 and bottom 1080 gives 1020. A zero height, which happens before the frame is known,
        // falls back to MATCH_PARENT.
        Rect rect = new Rect();
        View decorView = window.getDecorView();
        decorView.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, height == 0 ? LinearLayout.LayoutParams.MATCH_PARENT : height);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0f;//背景灰度值
        window.setAttributes(attributes);

        // A transparent background with no dimming lets whatever lies under the dialog show
        // through the parts the layout leaves empty.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppPageFunctionUtil.navigationBarStatusBar(window);
        // Binding happens last, after the window is set up. If the early returns above fire,
        // `unbinder` stays null, which `onDestroyView` checks for.
        unbinder = ButterKnife.bind(this, view);
    }

    @OnClick({R2.id.tv_query})
    public void onClick(View view) {
        // Only the query view is bound to this handler, so the id check just guards the dismiss.
        if (view.getId() == R.id.tv_query) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Any exception from `unbind`, such as a repeated unbind, is printed and swallowed, so
        // `super.onDestroyView` still runs.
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
        // Together with `isBaseOnWidth` returning false, this makes AutoSize treat the screen
        // height as 1080 dp.
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
