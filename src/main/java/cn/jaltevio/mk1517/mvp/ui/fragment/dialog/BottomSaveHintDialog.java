/*
 * Shows a save hint as a frameless dialog that covers the visible screen, with a transparent
 * window, no dimming, and a back key that does nothing. onCreate picks the style, onCreateView
 * inflates the layout, onViewCreated sizes and styles the window before binding views, and
 * onDestroyView releases that binding. Layout scaling is based on a 1080 dp height.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 底部保存提示框
 */
public class BottomSaveHintDialog extends DialogFragment implements CustomAdapt {
    /**
     * Set only at the end of onViewCreated, so it stays null if that method returns early.
     */
    private Unbinder unbinder;

    public static BottomSaveHintDialog newInstance() {
        return new BottomSaveHintDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built from it.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1517_dialog_fragment_bottom_save_hint, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        Rect rectangle = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int height = rectangle.height();
        // A zero frame height becomes -1, the match-parent value; a 1920-pixel frame gives a
        // full-width window 1920 pixels high.
        if (height == 0) {
            height = -1;
        }
        window.setLayout(-1, height);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Zero dim amount leaves the content behind the dialog undarkened.
        windowParams.dimAmount = 0.0f;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AppPageFunctionUtil.navigationBarStatusBar(window);

        // 清除显示、取消、关闭监听

        dialog.setOnShowListener(null);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //监听返回键
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes the back key so it neither cancels nor dismisses the
                    // dialog; other keys get default handling.
                    return true;
                } else {
                    return false;
                }
            }
        });

        // 配置butter kinfe
        unbinder = ButterKnife.bind(this, view);

    }


    @Override
    public void onDestroyView() {
        // 避免unbinding异常
        try {
            // Null when onViewCreated returned before binding.
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception ex) {
            // Any exception from unbinding is printed and swallowed so super.onDestroyView still
            // runs.
            ex.printStackTrace();
        }

        super.onDestroyView();
    }

    @Override
    public boolean isBaseOnWidth() {
        // False makes the scaling library adapt to screen height rather than width, with
        // getSizeInDp giving the design height.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 1080.0f;
    }

}
