/*
 * Single-button dialog showing a title, message and sure view from its own layout. Callers fill
 * and wire these views through the getters, and an outside touch leaves the dialog open.
 */
package cn.jaltevio.smarthome.mvp.ui.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.RxDialog;

public class DialogTrue extends RxDialog {

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvSure;


    public DialogTrue(Context context) {
        super(context);
        initView();
    }


    public TextView getTitleView() {
        return mTvTitle;
    }


    public TextView getContentView() {
        return mTvContent;
    }


    public TextView getmTvSure() {
        return mTvSure;
    }


    /**
     * Runs from the constructor, so every getter returns a view taken from this inflated tree
     * before it becomes the dialog's content.
     */
    private void initView() {
        //求其获取LayoutInflater
        View view = LayoutInflater.from(getContext()).inflate(R.layout.general_true_layout, null);
        mTvTitle = (TextView) view.findViewById(R.id.dialog_title);
        mTvContent = (TextView) view.findViewById(R.id.dialog_content);
        mTvSure = (TextView) view.findViewById(R.id.dialog_btn_sure);


        setContentView(view);
        setCanceledOnTouchOutside(false);
        setFullScreen();
    }
}
