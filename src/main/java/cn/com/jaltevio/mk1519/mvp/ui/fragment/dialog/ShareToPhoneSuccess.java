/*
 * Shows a full-screen, frameless confirmation dialog with no input. It closes when the confirm
 * view is tapped. onViewCreated sizes the window to the visible display frame with no dimming and
 * a transparent background, then binds the layout through ButterKnife. onDestroyView releases that
 * binding.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.app.Dialog;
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

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;

import me.jessyan.autosize.internal.CustomAdapt;

public class ShareToPhoneSuccess extends DialogFragment implements CustomAdapt {

    private Unbinder unbinder;

    public static ShareToPhoneSuccess newInstance() {

        return new ShareToPhoneSuccess();
    }

    public ShareToPhoneSuccess() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1519_dialog_share_success,container,false);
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
                int height = rect.height();
                // The width fills the screen. The height follows the visible display frame, unless
                // that measures zero, in which case it is MATCH_PARENT as well.
                window.setLayout(-1, height == 0 ? -1 : height);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.dimAmount = 0f;
                window.setAttributes(attributes);
                window.setBackgroundDrawable(new ColorDrawable(0));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // The binding is made only when the dialog and its window exist. If not, the
                // confirm view gets no listener and unbinder stays null.
                unbinder = ButterKnife.bind(this, view);
            }
        }
    }

    @OnClick({R2.id.tv_query})
    public void onClick(View view) {
        int id = view.getId();
        // Confirm is the only view routed here, so this id check has no other branch.
        if (R.id.tv_query == id) {
            dismiss();
        }
    }

    @Override
    public float getSizeInDp() {
        // Paired with isBaseOnWidth returning false, so AutoSize scales by a design height of 1080
        // dp.
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void onDestroyView() {
       // unbind throws if the binding was already cleared. Catching that keeps super.onDestroyView
       // from being skipped.
       try {
           if (null != unbinder) {
               unbinder.unbind();
           }

       } catch (Exception e) {
           e.printStackTrace();
       }
        super.onDestroyView();
    }
}
