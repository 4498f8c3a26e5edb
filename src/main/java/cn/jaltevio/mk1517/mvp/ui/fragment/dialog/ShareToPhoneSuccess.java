/*
 * Shows a full-screen, frameless, transparent success dialog whose only action is a query button
 * that closes it. onCreate sets the style and onCreateView inflates the layout. onViewCreated
 * sizes and clears the window, then binds the click through ButterKnife, and onDestroyView
 * releases that binding. AndroidAutoSize scales the dialog against a screen height of 1080 dp.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;

import me.jessyan.autosize.internal.CustomAdapt;

public class ShareToPhoneSuccess extends DialogFragment implements  CustomAdapt {
    /**
     * Stays null when onViewCreated finds no dialog or no window, because binding happens only
     * inside those checks.
     */
    private Unbinder unbinder;
    public static ShareToPhoneSuccess newInstance() {
        return new ShareToPhoneSuccess();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1517_dialog_share_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Rect decorRect = new Rect();
                window.getDecorView().getWindowVisibleDisplayFrame(decorRect);
                int decorHeight = decorRect.height();
                // The height is the visible display frame of the decor view. It can be 0 before
                // the window is laid out, and then the dialog falls back to MATCH_PARENT. For
                // example, a 1080 px visible frame gives a 1080 px tall window.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        decorHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : decorHeight);
                WindowManager.LayoutParams params = window.getAttributes();
                // Zero dim keeps the content behind the dialog at full brightness, and the
                // transparent background lets the layout's own background show.
                params.dimAmount = 0.f;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binding runs after the window setup and only when both dialog and window exist;
                // without it the query button gets no listener.
                unbinder = ButterKnife.bind(this, view);
            }
        }
    }


    @OnClick(R2.id.tv_query)
    public void onClick(View view) {
        int id = view.getId();
        // Only tv_query is bound, so any other id falls through and the click does nothing.
        if (id == R.id.tv_query) {
            dismiss();
        }
    }
    @Override
    public void onDestroyView() {
        // unbind throws if the binding was already cleared. The catch just logs that, so the
        // teardown in super still runs.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public float getSizeInDp() {
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
