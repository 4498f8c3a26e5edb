/*
 * Shows a consent dialog whose texts carry two tappable links, one to the user agreement and one
 * to the privacy policy. Each link opens UserAgreeMentActivity with a "type" extra taken from a
 * string resource. Every constructor ends in initView(), which inflates the layout, wires the
 * checkbox image and then calls setTvLoginPrivacyPolicySpecialText() to build the linked texts.
 * Tapping the image flips the select flag, which callers read through isSelect(). Callers attach
 * their own listeners to the confirm and cancel views.
 */
package cn.jaltevio.smarthome.mvp.ui.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.UserAgreeMentActivity;
import cn.jaltevio.smarthome.mvp.ui.view.RxDialog;

import timber.log.Timber;

public class DialogUserPrivateAgree extends RxDialog {

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvContentTwo;
    private TextView mTvContentThree;
    private TextView mTvCancel;
    private TextView mTvSure;
    private ImageView imgSelect;
    /**
     * Starts false and changes only when the image is tapped or setSelect() is called; it is the
     * ticked state of the consent box.
     */
    private boolean select;
    private TextView tvSelect;
    /**
     * Used by the link spans to read strings and colours and to start the activity; set by the
     * Activity constructor, otherwise filled from getContext() in initView().
     */
    private Context context;

    /**
     * @return the select
     */
    public boolean isSelect() {
        return select;
    }

    /**
     * @return the mTvContentThree
     */
    public TextView getTvContentThree() {
        return mTvContentThree;
    }

    /**
     * @param mTvContentThree the mTvContentThree to set
     */
    public void setTvContentThree(TextView mTvContentThree) {
        // Replaces only the stored reference; the view already in the dialog's layout is
        // unaffected.
        this.mTvContentThree = mTvContentThree;
    }

    /**
     * @return the mTvContentTwo
     */
    public TextView getTvContentTwo() {
        return mTvContentTwo;
    }

    /**
     * @param mTvContentTwo the mTvContentTwo to set
     */
    public void setTvContentTwo(TextView mTvContentTwo) {
        this.mTvContentTwo = mTvContentTwo;
    }

    /**
     * @param select the select to set
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public DialogUserPrivateAgree(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public DialogUserPrivateAgree(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public DialogUserPrivateAgree(Context context) {
        super(context);
        initView();
    }

    public DialogUserPrivateAgree(Activity context) {
        super(context);
        // Must be assigned before initView(), because the link spans built there read context for
        // strings, colours and startActivity. The other constructors leave it to initView(), which
        // takes getContext().
        this.context = context;
        initView();
    }

    public DialogUserPrivateAgree(Context context, float ratio, int themeResId) {
        super(context, ratio, themeResId);
        initView();
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public TextView getTitleView() {
        return mTvTitle;
    }

    /**
     * Replaces the whole composed content, so the link spans and appended notice text built in
     * initView() are lost.
     */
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

    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }

    /**
     * Runs once from each constructor; the context fallback must come first because
     * setTvLoginPrivacyPolicySpecialText() at the end dereferences it.
     */
    private void initView() {
        if (context == null) context = getContext();
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.smarthome_user_private_agree_layout, null);
        mTvTitle = (TextView) rootView.findViewById(R.id.dialog_title);
        mTvContent = (TextView) rootView.findViewById(R.id.dialog_content);
        mTvContentTwo = (TextView) rootView.findViewById(R.id.dialog_content_two);
        mTvContentThree = (TextView) rootView.findViewById(R.id.dialog_content_three);
        mTvSure = (TextView) rootView.findViewById(R.id.dialog_btn_sure);
        mTvCancel = (TextView) rootView.findViewById(R.id.dialog_btn_cancel);
        tvSelect = rootView.findViewById(R.id.tv_select);
        imgSelect = (ImageView) rootView.findViewById(R.id.img_select);
        // Each tap flips the flag and swaps the drawable, so image and flag stay in step: false
        // shows img_select, true shows img_selected.
        imgSelect.setOnClickListener(v -> {
            if (isSelect()) {
                setSelect(false);
                imgSelect.setImageResource(R.drawable.img_select);
            } else {
                setSelect(true);
                imgSelect.setImageResource(R.drawable.img_selected);
            }
            Timber.d("imgSelect-----%s", isSelect());
        });
        mTvContent.setTextIsSelectable(false);
        setContentView(rootView);
        // Only touches outside the window are ignored; back-key cancelling is governed separately
        // by the dialog's cancelable setting.
        setCanceledOnTouchOutside(false);
        setFullScreen();
        setTvLoginPrivacyPolicySpecialText();
    }
    /**
     * Builds three texts: the main content as resource text, both links, then a literal notice;
     * the checkbox label as resource text plus both links; the second content as resource text,
     * both links, then a plain resource string.
     */
    private void setTvLoginPrivacyPolicySpecialText() {
        mTvContent.setText(R.string.smarthome_privacy_content);
        final SpannableString title = new SpannableString(context.getString(R.string.smarthome_user_agreement));
        // The span covers the whole string (0 to length), so every character of the agreement
        // title is tappable.
        title.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, UserAgreeMentActivity.class)
                        .putExtra("type", context.getString(R.string.smarthome_user_agreement_two)));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getColor(R.color.smarthome_f04f48));
            }
        }, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvContent.append(title);
        final SpannableString title2 = new SpannableString(context.getString(R.string.smarthome_privacy));
        title2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, UserAgreeMentActivity.class)
                        .putExtra("type", context.getString(R.string.smarthome_privacy_two)));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getColor(R.color.smarthome_f04f48));
            }
        },0,title2.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvContent.append(title2);
    	// Starts with a comma so it reads on from the privacy link appended just before it; it
    	// carries no spans and is not clickable.
    	final SpannableString privacy = new SpannableString("，特向您说明如下:\n"
                + "1、为向您提供交易相关基本功能，我们会收集、使用必要的信息;\n"
                + "2、基于您的授权，我们可能会获取您的位置等信息，您有权拒绝或取消授权:\n"
                + "3、我们会采取业界先进的安全措施保护您的信息安全;\n"
                + "4、未经您同意，我们不会从第三方处获取、共享或向其提供您的信息:\n"
                + "5、您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。\n"
                + "\n"
                + "如果对以上协议有任何疑问，您可以通过以上协议中透露的联系方式与我们取得联系。如您同意以上协议内容请点击\"同意\"并开始使用我们的产品和服务!"
    	);
        mTvContent.append(privacy);
        // The same two span-bearing strings are appended here and to mTvContentTwo, so every one
        // of the three texts opens the same two targets.
        tvSelect.setText(R.string.smarthome_read_agree);
        tvSelect.append(title);
        tvSelect.append(title2);
        mTvContentTwo.setText(R.string.smarthome_privacy_content_two);
        mTvContentTwo.append(title);
        mTvContentTwo.append(title2);
        // Wrapped in a SpannableString but given no span, so this tail of the second content is
        // plain text.
        final SpannableString privacyFive = new SpannableString(context.getString(R.string.smarthome_privacy_content_three));
        mTvContentTwo.append(privacyFive);
        // A transparent highlight stops a tapped link from leaving a coloured background behind.
        mTvContent.setHighlightColor(Color.TRANSPARENT);
        tvSelect.setHighlightColor(Color.TRANSPARENT);
        mTvContentTwo.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod a TextView does not pass taps to ClickableSpan.onClick, so
        // the links would render but do nothing.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvSelect.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContentTwo.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
