/*
 * Full-screen, frameless dialog that collects a phone number and passes it to a listener set
 * through setShareToPhoneListener. Cancel dismisses the dialog. Query checks the text and calls
 * clickQuery only when a listener is set and the entry passes, and it leaves the dialog open
 * either way. Views are bound in onViewCreated and released in onDestroyView. AndroidAutoSize
 * scales the screen against a 1080 dp height.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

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

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.mk1517.app.utils.ToastUtil;

import me.jessyan.autosize.internal.CustomAdapt;

public class ShareToPhoneDialog extends DialogFragment implements CustomAdapt {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.et)
    EditText editText;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_query)
    TextView tvQuery;

    private Unbinder unbinder;

    private ShareToPhoneListener mShareToPhoneListener;

    public static ShareToPhoneDialog newInstance() {
        return new ShareToPhoneDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the dialog frame; the theme supplies the full-screen look.
        setStyle(STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1517_dialog_fragment_share_to_phone, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (null == dialog) {
            return;
        }
        Window window = dialog.getWindow();
        if (null == window) {
            return;
        }
        Rect rect = new Rect();
        // Height comes from the decor view's visible display frame. For example, a 1040 px frame
        // gives a 1040 px window, while an empty frame gives 0, which falls back to a full-height
        // window.
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        height = height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height;
        window.setLayout(width, height);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppPageFunctionUtil.navigationBarStatusBar(window);
        // Binding runs against the inflated view, and the fields stay null until this line.
        unbinder = ButterKnife.bind(this, view);
    }


    @OnClick({R2.id.tv_cancel, R2.id.tv_query})
    public void onClick(View v) {
        if (R.id.tv_cancel == v.getId()) {
            dismiss();
        } else if (R.id.tv_query == v.getId()) {
            // With no listener set, the tap is ignored silently, before any validation message is
            // shown.
            if (mShareToPhoneListener == null) {
                return;
            }
            String phone = editText.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showBy36Sp(getContext(), getString(R.string.fourinone_share_to_phone_null_title));
                return;
            }
            // Only the length is checked: a 10-character entry is rejected, and any entry of 11 or
            // more characters is passed on, whether it is digits or not.
            if (phone.length() < 11) {
                ToastUtil.showBy36Sp(getContext(), getString(R.string.fourinone_share_to_phone_length_error_title));
                return;
            }
            // The dialog is not dismissed after a valid query.
            mShareToPhoneListener.clickQuery(phone);
        }
    }


    public void setShareToPhoneListener(ShareToPhoneListener shareToPhoneListener) {
        mShareToPhoneListener = shareToPhoneListener;
    }

    @Override
    public void onDestroyView() {
        // unbind throws if it runs a second time; the catch prints that error and
        // super.onDestroyView still runs.
        try {
            if (null != unbinder) {
                unbinder.unbind();
            }
        } catch (Exception e) {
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

    /**
     * Receives only numbers that passed the empty and length checks in onClick.
     */
    public interface ShareToPhoneListener {
        /**
         * 点击查询按钮
         *
         * @param phone 手机号码
         */
        void clickQuery(String phone);
    }
}
