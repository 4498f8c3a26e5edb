/*
 * Combines a large and a small rotatable DragScaleView dial over a background image, with a value
 * label and a name label. Each dial adds the angles it reports into its own running total. Each
 * time a total passes its threshold, a single step of +1 or -1 goes to the ViewTouchListener and
 * the threshold is taken off the total. The big dial's threshold is 18 by default and can be
 * changed; the small dial's is fixed at 36. On release the up listener is told and the total
 * resets. XML attributes set the sizes of the background, the dials and the value text.
 */
package cn.com.jaltevio.mk1519.mvp.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.jaltevio.mk1519.R;

/**
 * 转盘Layout
 */

public class EffectTurnTableCombinationLayout extends ConstraintLayout {

    //大转盘每次回调所需的旋转角度
    private int bigTurntableCreateValue = 18;

    //小转盘每次回调所需的旋转角度
    private final static int SMALL_TURN_TABLE_CREATE_VALUE = 36;

    //转盘值
    private TextView mTurnTableValue;
    //大转盘
    private DragScaleView mBigTurnTable;
    //小转盘
    private DragScaleView mSmallTurnTable;
    //转盘背景
    private ImageView mTurnTableBg;
    //大转盘累计旋转角度
    private float mBigTurnTableCumulativeValue = 0;
    //小转盘累计旋转角度
    private float mSmallTurnTableCumulativeValue = 0;
    //转盘旋转时的回调
    private ViewTouchListener mViewTouchListener;
    //转盘手释放时的回调
    private ViewTouchUpListener mViewTouchUpListener;

    /**
     * Does not call initView, so no child layout is inflated and every child view field stays
     * null.
     */
    public EffectTurnTableCombinationLayout(Context context) {
        super(context);
    }

    /**
     * XML constructor; inflates the children, wires the dial listeners and applies the size
     * attributes.
     */
    public EffectTurnTableCombinationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public void setViewTouchListener(ViewTouchListener viewTouchListener) {
        this.mViewTouchListener = viewTouchListener;
    }

    public void setViewTouchUpListener(ViewTouchUpListener viewTouchUpListener) {
        this.mViewTouchUpListener = viewTouchUpListener;
    }

    public void setTurnTableValue(String value) {
        // A null value leaves the current text unchanged.
        if (value != null){
            mTurnTableValue.setText(value);
        }
    }

    /**
     * 设置转盘背景，资源为0时不设置
     */
    public void setTurnBackgroundResource(int turnTableBg, int bigBg, int smallBg) {
        // Resource id 0 means keep the current background; the null checks also skip views that
        // were never inflated.
        if (mTurnTableBg != null && turnTableBg != 0) {
            mTurnTableBg.setBackgroundResource(turnTableBg);
        }
        if (mBigTurnTable != null && bigBg != 0) {
            mBigTurnTable.setBackgroundResource(bigBg);
        }
        if (mSmallTurnTable != null && smallBg != 0) {
            mSmallTurnTable.setBackgroundResource(smallBg);
        }
        invalidate();
    }

    /**
     * 设置大转盘每次回调所需的旋转角度
     */
    public void setBigTurnTableMultiple(int multiple) {
        // The threshold is read on every rotation callback, so the new value applies from the next
        // callback without resetting the big dial's total.
        this.bigTurntableCreateValue = multiple;
    }

    /**
     * 设置转盘选择状态
     */
    public void setTurnTableSelect(boolean selected) {
        mTurnTableBg.setSelected(selected);
    }


    private void initView(Context context, AttributeSet attrs) {
        // With attachToRoot true the returned view is this layout itself, so the lookups below
        // search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.mk1519_turntable_combination_layout, this, true);
        mBigTurnTable = view.findViewById(R.id.dsv_big);
        mSmallTurnTable = view.findViewById(R.id.dsv_small);
        mTurnTableValue = view.findViewById(R.id.tv_value);
        mTurnTableBg = view.findViewById(R.id.iv_turntable_bg);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);

        mBigTurnTable.setViewTouchListener(new DragScaleView.ViewTouchListener() {
            @Override
            public void rotationAngleCallBack(double angle) {
                // Angles build up even when no listener is set, so a listener attached mid-drag
                // starts from the rotation already made.
                mBigTurnTableCumulativeValue += angle;
                if(mViewTouchListener==null){
                    return;
                }
                // Strictly greater, so a total of exactly 18 gives no step. With a threshold of
                // 18, a total of 20 sends +1 and leaves 2. A total of 40 sends one step and leaves
                // 22, and the rest carries into the next callback.
                if (mBigTurnTableCumulativeValue > bigTurntableCreateValue) {
                    mBigTurnTableCumulativeValue = mBigTurnTableCumulativeValue - bigTurntableCreateValue;
                    mViewTouchListener.bigTurnTableRotationAngleCallBack(1);
                }
                // Mirror of the positive case: a total of -25 with a threshold of 18 sends -1 and
                // leaves -7.
                if (mBigTurnTableCumulativeValue < -bigTurntableCreateValue) {
                    mBigTurnTableCumulativeValue = mBigTurnTableCumulativeValue + bigTurntableCreateValue;
                    mViewTouchListener.bigTurnTableRotationAngleCallBack(-1);
                }
            }

            /***
             * 手指释放后的回调
             */
            @Override
            public void clearRotationAngle() {
                // The listener is told before the total is cleared.
                if (mViewTouchUpListener != null) {
                    mViewTouchUpListener.bigTurnTableRotationAngleUpCallBack();
                }
                // Drops the partial remainder so the next drag starts from zero.
                mBigTurnTableCumulativeValue = 0;
            }
        });


        mSmallTurnTable.setViewTouchListener(new DragScaleView.ViewTouchListener() {
            @Override
            public void rotationAngleCallBack(double angle) {
                mSmallTurnTableCumulativeValue += angle;
                if(mViewTouchListener==null){
                    return;
                }
                // Same stepping as the big dial with the fixed threshold of 36: a total of 50
                // sends +1 and leaves 14.
                if (mSmallTurnTableCumulativeValue > SMALL_TURN_TABLE_CREATE_VALUE) {
                    mSmallTurnTableCumulativeValue = mSmallTurnTableCumulativeValue - SMALL_TURN_TABLE_CREATE_VALUE;
                    mViewTouchListener.smallTurnTableRotationAngleCallBack(1);
                }
                if (mSmallTurnTableCumulativeValue < -SMALL_TURN_TABLE_CREATE_VALUE) {
                    mSmallTurnTableCumulativeValue = mSmallTurnTableCumulativeValue + SMALL_TURN_TABLE_CREATE_VALUE;
                    mViewTouchListener.smallTurnTableRotationAngleCallBack(-1);
                }
            }

            /***
             * 手指释放后的回调
             */
            @Override
            public void clearRotationAngle() {
                if (mViewTouchUpListener != null) {
                    mViewTouchUpListener.smallTurnTableRotationAngleUpCallBack();
                }
                // Drops the small dial's remainder on release.
                mSmallTurnTableCumulativeValue = 0;
            }
        });

        // Reads the layout's custom attributes; the typed array must be recycled once they are
        // read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MK1519TurnTableCombinationLayout);
        // If the name attribute is missing, getString returns null and the label is empty.
        tv_name.setText(typedArray.getString(R.styleable.MK1519TurnTableCombinationLayout_mk1519_turnTable_name));

        // getDimension returns pixels, and the default of 438dp is converted the same way. Width
        // and height get the same value, so the background stays square, and the cast to int
        // truncates.
        float bakSize = typedArray.getDimension(R.styleable.MK1519TurnTableCombinationLayout_mk1519_turnTable_bg_view_size, dip2px(context,438));
        ViewGroup.LayoutParams bakParams = mTurnTableBg.getLayoutParams();
        bakParams.width = (int) bakSize;
        bakParams.height = (int) bakSize;
        mTurnTableBg.setLayoutParams(bakParams);


        // The big dial defaults to 360dp and is kept square.
        float bigTableSize = typedArray.getDimension(R.styleable.MK1519TurnTableCombinationLayout_mk1519_turnTable_big_view_size, dip2px(context,360));
        ViewGroup.LayoutParams bigTableParams = mBigTurnTable.getLayoutParams();
        bigTableParams.width = (int) bigTableSize;
        bigTableParams.height = (int) bigTableSize;
        mBigTurnTable.setLayoutParams(bigTableParams);

        // The small dial defaults to 192dp and is kept square.
        float smallTable = typedArray.getDimension(R.styleable.MK1519TurnTableCombinationLayout_mk1519_turnTable_small_view_size, dip2px(context,192));
        ViewGroup.LayoutParams smallTableParams = mSmallTurnTable.getLayoutParams();
        smallTableParams.width = (int) smallTable;
        smallTableParams.height = (int) smallTable;
        mSmallTurnTable.setLayoutParams(smallTableParams);

        float valueSize = typedArray.getDimension(R.styleable.MK1519TurnTableCombinationLayout_mk1519_turnTable_value_size, dip2px(context,60));
        // Pixel units, because getDimension has already scaled the value; sp units would scale it
        // a second time.
        mTurnTableValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
        // Returns the typed array to the system after all attributes are read.
        typedArray.recycle();
    }

    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: at density
        // 2.0, 438dp gives 876.5, which becomes 876.
        return (int) (dpValue * scale + 0.5f);
    }

    //转盘旋转时回调
    public interface ViewTouchListener {
        /**
         * Gets +1 or -1, once for each threshold step taken in a rotation callback.
         */
        void bigTurnTableRotationAngleCallBack(int value);

        void smallTurnTableRotationAngleCallBack(int value);
    }

    //转盘触摸抬起时回调
    public interface ViewTouchUpListener {

        /**
         * Called when the finger lifts, before the dial's total is reset.
         */
        void bigTurnTableRotationAngleUpCallBack();

        void smallTurnTableRotationAngleUpCallBack();

    }
}
