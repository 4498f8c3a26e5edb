/*
 * Shows a frameless full-screen dialog with a text field where the user enters a phone number.
 * Cancel dismisses the dialog. Confirm checks that the entry is non-empty and at least 11
 * characters long, then hands it to the ShareToPhoneListener set by the caller. The window is
 * sized and made transparent in onViewCreated, views are bound there, and the binding is released
 * in onDestroyView.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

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
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.ToastUtil;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * description：分享至手机
 */
public class ShareToPhoneDialog extends DialogFragment implements CustomAdapt {
    @BindView(R2.id.et_text)
    EditText editText;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_query)
    TextView tvQuery;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    private Unbinder unbinder;
    /**
     * Stays null until setShareToPhoneListener is called; while it is null, the confirm button
     * does nothing at all, not even validation.
     */
    private ShareToPhoneListener mShareToPhoneListener;

    public static ShareToPhoneDialog newInstance() {
        return new ShareToPhoneDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default dialog frame, and the given theme controls how the
        // window is drawn.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fourinone_dialog_fragment_share_to_phone, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        // The window height comes from the visible display frame of the decor view. If that frame
        // is not measured yet and reports 0, the height falls back to MATCH_PARENT.
        Rect rect = new Rect();
        View content = window.getDecorView();
        content.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height);
        WindowManager.LayoutParams params = window.getAttributes();
        // A dimAmount of 0 keeps the content behind the dialog unshaded, and the transparent
        // background removes the default dialog backdrop.
        params.dimAmount = 0.0f;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppPageFunctionUtil.navigationBarStatusBar(window);
        // Binding runs last, so if the dialog or its window was null and the method returned
        // early, the view fields and unbinder stay null.
        unbinder = ButterKnife.bind(this, view);
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_query})
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.tv_cancel == id) {
            dismiss();
        } else if (R.id.tv_query == id) {
            if (mShareToPhoneListener != null) {
                String text = editText.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.showBy36Sp(getContext(), getString(R.string.fourinone_share_to_phone_null_title));
                    return;
                }
                // Only the length is checked. "1380013" (7 characters) is rejected, while any
                // entry of 11 or more characters, digits or not, reaches clickQuery. The dialog is
                // not dismissed here; closing it after a valid entry is left to the listener.
                if (text.length() < 11) {
                    ToastUtil.showBy36Sp(getContext(), getString(R.string.fourinone_share_to_phone_length_error_title));
                    return;
                }
                mShareToPhoneListener.clickQuery(text);
            }
        }
    }

    public void setShareToPhoneListener(ShareToPhoneListener shareToPhoneListener) {
        mShareToPhoneListener = shareToPhoneListener;
    }

    public interface ShareToPhoneListener {

        void clickQuery(String phone);
    }

    @Override
    public void onDestroyView() {
        try {
            // unbind throws IllegalStateException if the bindings were already cleared; the
            // exception is caught and printed here so view teardown still completes.
            if (null != unbinder) unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    /**
     * Because isBaseOnWidth returns false, AndroidAutoSize scales this dialog so that the screen
     * height counts as 1080 dp.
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
