/*
 * Shows a frameless, full-screen, transparent dialog with a text field and cancel and confirm
 * buttons. Cancel dismisses it; confirm reads the field, rejects empty text or text shorter than
 * 11 characters with a toast, and otherwise hands the text to the ShareToPhoneListener set by the
 * caller. Views and click handlers are bound in onViewCreated and released in onDestroyView, and
 * the screen scaling library sizes the layout from the screen height.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.effector.app.utils.ToastUtil;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 分享到手机号
 */
public class ShareToPhoneDialog extends DialogFragment implements CustomAdapt {
    private Unbinder unbinder;
    /**
     * Set through setShareToPhoneListener; while it is null, confirm does nothing at all, not even
     * validation.
     */
    private ShareToPhoneListener mShareToPhoneListener;

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.et)
    EditText editText;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_query)
    TextView tvQuery;

    public static ShareToPhoneDialog newInstance() {
        return new ShareToPhoneDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.effect_dialog_fragment_share_to_phone, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Rect rect = new Rect();
                // Measures the part of the screen the window can see; if that height is still 0,
                // the window falls back to MATCH_PARENT.
                window.getDecorView().getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height != 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT);

                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // A dim amount of 0 and a transparent background leave whatever lies behind the
                // dialog visible and undimmed.
                layoutParams.dimAmount = 0f;
                window.setAttributes(layoutParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binding happens only when both the dialog and its window exist; otherwise the
                // fields and button handlers stay unset and unbinder stays null, which
                // onDestroyView allows.
                unbinder = ButterKnife.bind(this, view);
            }
        }
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_query})
    public void onClick(View view) {
        int rid = view.getId();
        if (R.id.tv_cancel == rid) {
            dismiss();
        } else if (R.id.tv_query == rid) {
            if (mShareToPhoneListener != null) {
                String text = editText.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.showBy36Sp(getContext(), getString(R.string.effect_share_to_phone_null_title));
                    return;
                }
                // Only the length is checked: a 10-character entry shows the length toast, while
                // 11 or more characters go to clickQuery, and the dialog stays open either way.
                if (text.length() < 11) {
                    ToastUtil.showBy36Sp(getContext(), getString(R.string.effect_share_to_phone_length_error_title));
                    return;
                }
                mShareToPhoneListener.clickQuery(text);
            }
        }
    }

    public void setShareToPhoneListener(ShareToPhoneListener shareToPhoneListener) {
        mShareToPhoneListener = shareToPhoneListener;
    }

    @Override
    public void onDestroyView() {
        try {
            // unbind throws on a second call and unbinder is never reset, so the catch keeps a
            // repeated onDestroyView from crashing.
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    /**
     * Together with isBaseOnWidth returning false, this makes the screen scaling library treat the
     * screen height as 1080 dp and scale sizes to match.
     */
    @Override
    public float getSizeInDp() {
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    public interface ShareToPhoneListener {
        void clickQuery(String text);
    }
}
