/*
 * Dialog with countdown, set and sure text views plus a divider view, all taken from one inflated
 * layout. Callers reach these views through the getters to set text, visibility or click
 * listeners, and a touch outside the dialog closes it.
 */
package cn.jaltevio.smarthome.mvp.ui.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.RxDialog;

public class DialogChoose extends RxDialog {

    private TextView mTvCountDown;
    private TextView mTvSet;
    private TextView mTvSure;
    private View dialogViewLine;

    public DialogChoose(Context context) {
        super(context);
        initView();
    }

    public TextView getTvCountDown(){
        return mTvCountDown;
    }
    public TextView getTvSet(){
        return mTvSet;
    }
    public TextView getmTvSure(){
        return mTvSure;
    }
    public View getDialogViewLine(){
        return dialogViewLine;
    }
    /**
     * Runs once from the constructor, so every getter returns a view looked up here. The null
     * parent means the layout's root params are not resolved against a parent before
     * setContentView.
     */
    private void initView() {
        //求其获取LayoutInflater
        View view = LayoutInflater.from(getContext()).inflate(R.layout.smarthome_general_choose_layout, null);
        mTvCountDown = (TextView) view.findViewById(R.id.dialog_btn_countdown);
        mTvSet = (TextView) view.findViewById(R.id.dialog_btn_set);
        mTvSure = (TextView) view.findViewById(R.id.dialog_btn_sure);
        dialogViewLine = view.findViewById(R.id.dialog_view);

        setContentView(view);
        setCanceledOnTouchOutside(true);
    }
}
