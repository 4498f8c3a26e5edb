/*
 * Shows a dialog offering three modes (on/off, on, off) as buttons, plus confirm and cancel views.
 * Every constructor calls initView() to inflate the layout and look up the views. Callers attach
 * listeners through the getters and setters, and setBtnChoose() marks the current mode by turning
 * on the selected state of exactly one button.
 */
package cn.jaltevio.smarthome.mvp.ui.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.RxDialog;

public class DialogVirtualChoose extends RxDialog {

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvCancel;
    private TextView mTvSure;
    /**
     * Exposed through getters so callers can attach click handlers; this class sets only their
     * selected state.
     */
    private Button btn_on_off,btn_on,btn_off;
    private ImageView imageView;

    public DialogVirtualChoose(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public DialogVirtualChoose(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public DialogVirtualChoose(Context context) {
        super(context);
        initView();
    }

    public DialogVirtualChoose(Activity context) {
        super(context);
        initView();
    }

    public DialogVirtualChoose(Context context, float ratio, int themeResId) {
        super(context, ratio, themeResId);
        initView();
    }

    public void setTitle(String title) {
    }

    public TextView getTitleView() {
        return mTvTitle;
    }

    public void setContent(int resId) {
        mTvContent.setText(resId);
    }

    public void setContents(String resId) {
        mTvContent.setText(resId);
    }

    public TextView getContentView() {
        return mTvContent;
    }

    public void setSure(int resId) {
        mTvSure.setText(resId);
    }

    public TextView getSureView() {
        return mTvSure;
    }

    public void setCancel(int resId) {
        mTvCancel.setText(resId);
    }

    public TextView getCancelView() {
        return mTvCancel;
    }

    public Button getBtn_on_off() {
        return btn_on_off;
    }
    public Button getBtn_on() {
        return btn_on;
    }
    public Button getBtn_off() {
        return btn_off;
    }

    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }

    /**
     * Matching is exact and case-sensitive; a value other than empty, "ONOFF", "ON" or "OFF" (for
     * example "on") leaves all three selected states as they were.
     */
    public void setBtnChoose(String param) {
        // A null or empty value counts as "ONOFF", so with no stored mode the on/off button is
        // selected.
        if(TextUtils.isEmpty(param) || "ONOFF".equals(param)){
            btn_on_off.setSelected(true);
            btn_on.setSelected(false);
            btn_off.setSelected(false);
        }else if("ON".equals(param)){
            btn_on_off.setSelected(false);
            btn_on.setSelected(true);
            btn_off.setSelected(false);
        }else if("OFF".equals(param)){
            btn_on_off.setSelected(false);
            btn_on.setSelected(false);
            btn_off.setSelected(true);
        }
    }

    /**
     * Views are looked up once here, so the getters return the same instances for the dialog's
     * lifetime.
     */
    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.smarthome_virtual_dialog_choose, null);
        mTvSure = (TextView) rootView.findViewById(R.id.dialog_btn_sure);
        mTvCancel = (TextView) rootView.findViewById(R.id.dialog_btn_cancel);
        mTvContent = (TextView) rootView.findViewById(R.id.dialog_content);
        btn_on_off = (Button)rootView.findViewById(R.id.btn_on_off);
        btn_on = (Button)rootView.findViewById(R.id.btn_on);
        btn_off = (Button)rootView.findViewById(R.id.btn_off);
        imageView = (ImageView) rootView.findViewById(R.id.iv_warn);
        setContentView(rootView);
        // Touches outside the dialog do not dismiss it; the user has to use the confirm or cancel
        // view or the back key.
        setCanceledOnTouchOutside(false);
        setFullScreen();
    }
}
