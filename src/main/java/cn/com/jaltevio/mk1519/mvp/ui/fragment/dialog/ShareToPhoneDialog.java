/*
 * Shows a full-screen, frameless dialog that takes a phone number and passes it to a listener when
 * the confirm view is tapped. onViewCreated sizes the window and then binds views through
 * ButterKnife, which routes cancel and confirm clicks to onClick. onDestroyView releases that
 * binding. A ShareToPhoneListener must be set through setShareToPhoneListener, or confirming does
 * nothing.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.app.Dialog;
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
import cn.com.jaltevio.mk1519.app.utils.ToastUtil;

import me.jessyan.autosize.internal.CustomAdapt;

public class ShareToPhoneDialog extends DialogFragment implements CustomAdapt {

    private Unbinder unbinder;
    private ShareToPhoneListener mShareToPhoneListener;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.et_text)
    EditText editText;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_query)
    TextView tvQuery;

    public static ShareToPhoneDialog newInstance() {

        return new ShareToPhoneDialog();
    }

    public ShareToPhoneDialog() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the platform frame, so the inflated layout draws the whole dialog.
        setStyle(STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1519_dialog_fragment_share_to_phone,container,false);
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
                // -1 is MATCH_PARENT. The width fills the screen, and the height matches the
                // visible display frame, falling back to MATCH_PARENT when the frame measures
                // zero.
                window.setLayout(-1, height == 0 ? -1 : height);
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Nothing is dimmed behind the dialog, and the transparent ColorDrawable below
                // leaves only the layout's own background visible.
                attributes.dimAmount = 0f;
                window.setAttributes(attributes);
                window.setBackgroundDrawable(new ColorDrawable(0));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binding happens only when both the dialog and its window exist. Otherwise the
                // fields stay null, no click is wired, and unbinder stays null, which
                // onDestroyView checks.
                unbinder = ButterKnife.bind(this, view);
            }
        }
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_query})
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.tv_cancel == id) {
            dismiss();
        } else if (R.id.tv_query == id) {
            // Without a listener the tap is silently ignored, before any input check or toast.
            if (null == mShareToPhoneListener) return;
            String trim = editText.getText().toString();
            if (TextUtils.isEmpty(trim)) {
                ToastUtil.showBy36Sp(getContext(),getString(R.string.effect_share_to_phone_null_title));
                return;
            }
            // Only a minimum length is enforced. Ten characters, such as "1234567890", show the
            // length toast, while 11 or more characters of any kind, spaces included since the
            // text is not trimmed, go to clickQuery. The dialog stays open either way.
            if (trim.length() < 11) {
                ToastUtil.showBy36Sp(getContext(),getString(R.string.effect_share_to_phone_length_error_title));
                return;
            }
            mShareToPhoneListener.clickQuery(trim);
        }
    }

    public void setShareToPhoneListener(ShareToPhoneListener shareToPhoneListener) {
        this.mShareToPhoneListener = shareToPhoneListener;
    }

    @Override
    public float getSizeInDp() {
        // Because isBaseOnWidth returns false, AutoSize scales this screen against a design height
        // of 1080 dp.
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // A second unbind on a cleared binding throws. The catch logs it, and super.onDestroyView
        // still runs.
        try {
            if (null != unbinder) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    public interface ShareToPhoneListener {

        void clickQuery(String phone);

    }
}
