/*
 * Shows a full-screen, undimmed hint dialog with a transparent background, built from a fixed
 * layout, which the user cannot dismiss with the back key. The style is chosen in onCreate, and
 * the window is sized and decorated once the view exists. View binding also happens at that point
 * and is undone in onDestroyView. AutoSize screen adaptation is based on screen height.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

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

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;

import me.jessyan.autosize.internal.CustomAdapt;

public class BottomSaveHintDialog extends DialogFragment implements CustomAdapt {

    private Unbinder unbinder;

    public static BottomSaveHintDialog newInstance() {
        return new BottomSaveHintDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set in onCreate, before the dialog is built; STYLE_NO_FRAME drops the default
        // dialog frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fourinone_dialog_fragment_bottom_save_hint, container, false);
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
                // Measures the area visible to the window; before layout this can be empty, which
                // gives a height of 0.
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                // Example: a visible frame of 1920 px gives a 1920 px high window, while a 0
                // result falls back to MATCH_PARENT so the window is not zero high.
                if (height == 0) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
                WindowManager.LayoutParams params = window.getAttributes();
                // 0 means nothing behind the dialog is darkened.
                params.dimAmount = 0;
                window.setAttributes(params);
                //设置dialog的背景色
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Removes any show, cancel and dismiss listeners the dialog holds at this point.
                dialog.setOnShowListener(null);
                dialog.setOnCancelListener(null);
                dialog.setOnDismissListener(null);
                //禁止返回键
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Consumes both the down and up events of the back key, so the dialog
                        // stays open; every other key is passed on by returning false.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        }
                        return false;
                    }
                });
                // Binding happens only when both dialog and window exist; otherwise unbinder stays
                // null, which onDestroyView checks.
                unbinder = ButterKnife.bind(this, view);
            }
        }

    }

    @Override
    public void onDestroyView() {
        try {
            if (unbinder != null) {
                // Exceptions from unbind, such as a repeated unbind, are printed rather than
                // rethrown, so super.onDestroyView still runs.
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public float getSizeInDp() {
        // Because isBaseOnWidth is false, AutoSize scales the layout so that the screen height
        // equals 1080 dp.
        return 1080f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
