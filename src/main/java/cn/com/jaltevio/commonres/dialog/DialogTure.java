/*
 * Builds a full-screen dialog with a title, a content text and a single confirm button, and hands
 * those three TextViews to callers through getters so they can fill in text and click handlers.
 * The constructor inflates the layout right away, so the views exist as soon as the object does.
 */
package cn.com.jaltevio.commonres.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.jaltevio.commonres.R;

/**
 * 自定义对话框
 */
public class DialogTure extends RxDialog {

    //标题
    private TextView mTvTitle;
    //内容
    private TextView mTvContent;
    //按钮
    private TextView mTvSure;

    public DialogTure(Context context) {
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

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.public_general_true_layout, null);
        mTvTitle = view.findViewById(R.id.dialog_title);
        mTvContent = view.findViewById(R.id.dialog_content);
        mTvSure = view.findViewById(R.id.dialog_btn_sure);
        setContentView(view);
        // Touches outside the dialog don't dismiss it, so closing is left to the caller's button
        // handler or to a back-key cancel, which this call leaves unchanged.
        setCanceledOnTouchOutside(false);
        setFullScreen();
    }
}
