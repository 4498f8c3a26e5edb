/*
 * A LinearLayout that inflates a layout holding a left icon, a centre text and a right icon. The
 * attribute constructors read the text, color, size, drawable, icon side and icon padding from XML
 * into fields, then push them to the child views through showView, which shows one icon and hides
 * the other. The one-argument constructor only inflates, so its fields keep their defaults. The
 * public setters then update a single child view directly, and setImageViewSource picks the side
 * from the stored mIsRight flag.
 */
package cn.com.jaltevio.commonres.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.jaltevio.commonres.R;

public class PublicTextViewWithImageView extends LinearLayout {

    private ImageView mImgLeft, mImgRight;

    private TextView mTextCenter;

    //显示文字
    private String mTextStr;
    //显示文字颜色
    private int mTextColor;
    //显示文字大小
    private float mTextSize;
    //显示图标
    private Drawable mImageViewSource;
    //是否显示到右边
    private boolean mIsRight;
    //图标内边距
    private int mImageViewPadding;

    public PublicTextViewWithImageView(Context context) {
        super(context);
        initView(context);
    }

    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
        mTextCenter.setTextColor(textColor);
    }

    /**
     * A null string is ignored and the previous text stays; an empty string blanks the view.
     */
    public void setTextStr(String textStr) {
        if (textStr == null) {
            return;
        }
        this.mTextStr = textStr;
        mTextCenter.setText(textStr);
    }

    /**
     * The side comes from the public_image_is_right attribute and has no setter, so views built
     * with the one-argument constructor always use the left icon. Padding is not reapplied here.
     */
    public void setImageViewSource(Drawable ImageViewSource) {
        mImageViewSource = ImageViewSource;
        if (mIsRight) {
            mImgLeft.setVisibility(GONE);
            mImgRight.setVisibility(VISIBLE);
            mImgRight.setImageDrawable(ImageViewSource);
        }else {
            mImgLeft.setVisibility(VISIBLE);
            mImgRight.setVisibility(GONE);
            mImgLeft.setImageDrawable(ImageViewSource);
        }
    }

    public PublicTextViewWithImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    public PublicTextViewWithImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
    }

    public PublicTextViewWithImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        initAttrs(context, attrs);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this LinearLayout
     * and can be found from the returned view. This must run before initAttrs, which writes into
     * these views.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.public_textview_with_image_view_widget, this, true);
        mImgLeft = view.findViewById(R.id.iv_left_icon);
        mImgRight = view.findViewById(R.id.iv_right_icon);
        mTextCenter = view.findViewById(R.id.tv_content_str);
    }

    /**
     * Defaults when an attribute is absent are black text, a 12 px size, no drawable, the icon on
     * the left and zero padding. The TypedArray is recycled before showView, which uses only the
     * copied fields.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PublicTextViewWithImageView);

        mTextStr = typedArray.getString(R.styleable.PublicTextViewWithImageView_public_text_content);

        mTextColor = typedArray.getColor(R.styleable.PublicTextViewWithImageView_public_text_color, Color.BLACK);

        mTextSize = typedArray.getDimension(R.styleable.PublicTextViewWithImageView_public_text_size, 12);

        mImageViewSource = typedArray.getDrawable(R.styleable.PublicTextViewWithImageView_public_image);

        mIsRight = typedArray.getBoolean(R.styleable.PublicTextViewWithImageView_public_image_is_right, false);

        mImageViewPadding = typedArray.getDimensionPixelSize(R.styleable.PublicTextViewWithImageView_public_image_padding, 0);

        typedArray.recycle();
        showView(context);
    }

    private void showView(Context context) {
        mTextCenter.setTextColor(mTextColor);
        mTextCenter.setText(mTextStr);
        // The size is held in pixels and divided by density before setTextSize; for example, 36 px
        // at density 3 gives 12.
        mTextCenter.setTextSize(convertPxOrDip(context, mTextSize));

        // The padding is already in pixels from getDimensionPixelSize and is used as is.
        int mIPadding = mImageViewPadding;

        if (mIsRight) {
            mImgLeft.setVisibility(GONE);
            mImgRight.setVisibility(VISIBLE);
            mImgRight.setPadding(mIPadding,mIPadding,mIPadding,mIPadding);
            mImgRight.setImageDrawable(mImageViewSource);
        }else {
            mImgLeft.setVisibility(VISIBLE);
            mImgRight.setVisibility(GONE);
            mImgLeft.setPadding(mIPadding,mIPadding,mIPadding,mIPadding);
            mImgLeft.setImageDrawable(mImageViewSource);
        }
    }

    /**
     * Divides by screen density and rounds half away from zero by adding ±0.5 before the int cast
     * truncates. For example, 37 px at density 3 gives 12.33 + 0.5 = 12.83, which becomes 12, and
     * -37.5 px gives -12.5 - 0.5 = -13.
     */
    public static int convertPxOrDip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + (pxValue >= 0 ? 1 : -1) * 0.5f);
    }
}
