/*
 * Modal dialog with a title, sure and cancel text views, and rename and key-type buttons, all
 * inflated from one layout. Every constructor forwards to the matching RxDialog constructor and
 * then calls initView, so all view fields are set before any setter or getter runs. The setters
 * write resource text or click listeners straight onto those views.
 */
package cn.jaltevio.smarthome.mvp.ui.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.RxDialog;

public class DialogFunctionSelect extends RxDialog {

    private TextView mTvTitle;
    private TextView mTvSure;
    private TextView mTvCancel;
    private ImageView imageView;
    private Button mBtRename;
    private Button mBtKeyType;

    public DialogFunctionSelect(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public DialogFunctionSelect(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public DialogFunctionSelect(Context context) {
        super(context);
        initView();
    }

    /**
     * An Activity argument picks this overload over the Context one at compile time; after that it
     * does the same as the Context constructor.
     */
    public DialogFunctionSelect(Activity context) {
        super(context);
        initView();
    }

    public DialogFunctionSelect(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so the text goes
     * into the layout's title view; a CharSequence that is not a String still goes to the
     * inherited method.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public TextView getTitleView() {
        return mTvTitle;
    }


    /**
     * Goes through TextView.setText(int), so the argument must be a string resource ID; a value
     * that is not one throws Resources.NotFoundException.
     */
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

    /**
     * The Button is returned as its TextView superclass.
     */
    public TextView getBtKeyType() {
        return mBtKeyType;
    }

    public void setBtKeyType(int res) {
        mBtKeyType.setText(res);
    }

    public TextView getBtRename() {
        return mBtRename;
    }

    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }

    public void setBtnReNameListener(View.OnClickListener listener) {
        mBtRename.setOnClickListener(listener);
    }

    public void setBtnKeyTypeListener(View.OnClickListener listener) {
        mBtKeyType.setOnClickListener(listener);
    }

    /**
     * The casts assume the layout declares these IDs with these view types.
     * setCanceledOnTouchOutside(false) stops outside touches from closing the dialog, but Dialog
     * still lets the back key cancel it.
     */
    private void initView() {
        //求其获取LayoutInflater
        View view = LayoutInflater.from(getContext()).inflate(R.layout.smarthome_function_layout, null);
        mTvTitle = (TextView) view.findViewById(R.id.dialog_title);
        mTvSure = (TextView) view.findViewById(R.id.dialog_btn_sure);
        mTvCancel = (TextView) view.findViewById(R.id.dialog_btn_cancel);
        mBtRename = (Button) view.findViewById(R.id.bt_rename);
        mBtKeyType = (Button) view.findViewById(R.id.bt_key_type);
        imageView = (ImageView) view.findViewById(R.id.iv_warn);

        setContentView(view);
        setCanceledOnTouchOutside(false);
        setFullScreen();
    }
}
