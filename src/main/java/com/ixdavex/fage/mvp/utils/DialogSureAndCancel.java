/*
 * Confirmation dialog with a title, content text, a sure button and a cancel button, built on
 * RxDialog. Every constructor passes its arguments to the matching RxDialog constructor and then
 * calls initView. initView inflates the prompt layout, keeps references to its views and sets the
 * layout as the dialog's content. Callers then fill in texts and click listeners through the
 * setters, or reach the TextViews directly through the getters. No click listeners are attached
 * here.
 */
package com.ixdavex.fage.mvp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.jaltevio.commonres.dialog.RxDialog;

import com.ixdavex.fage.R;

public class DialogSureAndCancel extends RxDialog {

    /**
     * Found in initView, which every constructor runs, so these are set before any setter is
     * called.
     */
    private TextView mTvTitle, mTvContent, mTvSure, mTvCancel;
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

    public DialogSureAndCancel(Activity activity) {
        super(activity);
        initView();
    }

    public DialogSureAndCancel(Context context, float heightP, int themeResId) {
        super(context, heightP, themeResId);
        initView();
    }

    /**
     * Overloads Dialog's setTitle(CharSequence); a String argument resolves here, so the text goes
     * to the layout's title view rather than the window title.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public TextView getTitleView() {
        return mTvTitle;
    }

    /**
     * Takes a string resource id, while setContents takes literal text.
     */
    public void setContent(int resId) {
        mTvContent.setText(resId);
    }

    public void setContents(String content) {
        mTvContent.setText(content);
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

    /**
     * Replaces any earlier listener on the sure button.
     */
    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }

    private void initView() {
        // Inflated with a null parent, so no parent applies the root view's layout attributes
        // here.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.fishfeed_warm_prompt_layout, null);
        mTvTitle = mView.findViewById(R.id.dialog_title);
        mTvContent = mView.findViewById(R.id.dialog_content);
        mTvSure = mView.findViewById(R.id.dialog_btn_sure);
        mTvCancel = mView.findViewById(R.id.dialog_btn_cancel);
        imageView = mView.findViewById(R.id.iv_warn);
        // Content text cannot be selected by the user.
        mTvContent.setTextIsSelectable(false);
        setContentView(mView);

        //调用setContentView()方法填充对话框内容
        setCanceledOnTouchOutside(false);//触摸对话框外是否关闭它
        setFullScreen();//使Dialog全屏显示

    }
}
