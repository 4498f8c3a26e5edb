/*
 * Shows a warning-style tip dialog that has only a confirm and a cancel view. Every constructor
 * calls initView(), which inflates the layout, stores the two views and installs the layout as
 * content. Callers set button texts from resource ids and attach their own click listeners; the
 * dialog adds no behaviour of its own to either view.
 */
package cn.jaltevio.smarthome.mvp.ui.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.RxDialog;

public class DialogVirtualTip extends RxDialog {

    private TextView mTvTitle;
    private TextView mTvCancel;
    private TextView mTvSure;
    private ImageView imageView;

    public DialogVirtualTip(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public DialogVirtualTip(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public DialogVirtualTip(Context context) {
        super(context);
        initView();
    }

    public DialogVirtualTip(Activity context) {
        super(context);
        initView();
    }

    public DialogVirtualTip(Context context, float ratio, int themeResId) {
        super(context, ratio, themeResId);
        initView();
    }

    public void setTitle(String title) {
    }

    public TextView getTitleView() {
        return mTvTitle;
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

    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }

    /**
     * Views are found once here; setSure, setCancel and the listener setters all act on these
     * stored instances.
     */
    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.smarthome_virtual_dialog_tip, null);
        mTvSure = (TextView) rootView.findViewById(R.id.dialog_btn_sure);
        mTvCancel = (TextView) rootView.findViewById(R.id.dialog_btn_cancel);
        imageView = (ImageView) rootView.findViewById(R.id.iv_warn);
        setContentView(rootView);
        // Outside taps are ignored, so the tip closes only through the caller's listeners or a
        // back-key cancel.
        setCanceledOnTouchOutside(false);
        setFullScreen();
    }
}
