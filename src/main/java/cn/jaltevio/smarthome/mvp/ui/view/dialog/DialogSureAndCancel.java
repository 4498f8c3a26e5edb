/*
 * Confirmation dialog with title, message, sure and cancel views from one inflated layout. Each
 * constructor forwards to the matching RxDialog constructor and then calls initView, so every
 * field is set before callers use the setters or getters. Texts come either from string resources
 * or from plain strings, and click listeners are attached straight to the sure and cancel views.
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

public class DialogSureAndCancel extends RxDialog {

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvSure;
    private TextView mTvCancel;
    private ImageView imageView;

    public DialogSureAndCancel(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public DialogSureAndCancel(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public DialogSureAndCancel(Context context) {
        super(context);
        initView();
    }

    public DialogSureAndCancel(Activity context) {
        super(context);
        initView();
    }

    public DialogSureAndCancel(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    /**
     * For String arguments this overload is chosen over Dialog.setTitle(CharSequence), so it fills
     * the layout's title view rather than the window title.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public TextView getTitleView() {
        return mTvTitle;
    }

    /**
     * The argument must be a string resource ID; setContents is the variant that takes literal
     * text.
     */
    public void setContent(int res) {
        mTvContent.setText(res);
    }

    public void setContents(String content) {
        mTvContent.setText(content);
    }

    public TextView getContentView() {
        return mTvContent;
    }

    public void setSure(int res) {
        mTvSure.setText(res);
    }

    public TextView getSureView() {
        return mTvSure;
    }

    public void setCancel(int res) {
        mTvCancel.setText(res);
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
     * Runs from every constructor. An outside touch does not dismiss the dialog, but the back key
     * can still cancel it because setCancelable is not changed here.
     */
    private void initView() {
        //求其获取LayoutInflater
        View view = LayoutInflater.from(getContext()).inflate(R.layout.warm_prompt_layout, null);
        mTvTitle = (TextView) view.findViewById(R.id.dialog_title);
        mTvContent = (TextView) view.findViewById(R.id.dialog_content);
        mTvSure = (TextView) view.findViewById(R.id.dialog_btn_sure);
        mTvCancel = (TextView) view.findViewById(R.id.dialog_btn_cancel);
        imageView = (ImageView) view.findViewById(R.id.iv_warn);
        // Turns off text selection so a long press on the message does not start selecting it.
        mTvContent.setTextIsSelectable(false);

        setContentView(view);
        setCanceledOnTouchOutside(false);
        setFullScreen();
    }
}
