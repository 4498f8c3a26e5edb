/*
 * A compound dial widget that turns drag rotation on two nested dials into discrete +1/-1 steps.
 * It inflates a layout holding a background image, a big and a small DragScaleView, a value label
 * and a name label, and subscribes to each dial's rotation callbacks. Each dial sums incoming
 * angles into its own accumulator and emits one step whenever the sum passes that dial's
 * threshold. When a dial reports its rotation cleared, the release listener is told first and then
 * the accumulator is zeroed.
 */
package cn.com.jaltevio.effector.mvp.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.jaltevio.effector.R;

/**
 * @Description： 效果器转盘组合效果
 */
public class EffectTurnTableCombinationLayout extends ConstraintLayout {

    /**
     * Accumulated angle needed for one small-dial step. Unlike the big dial's threshold, it cannot
     * be changed.
     */
    private static final int SMALL_TURN_TABLE_CREATE_VALUE = 36;

    private DragScaleView mBigTurnTable;
    private DragScaleView mSmallTurnTable;
    private TextView mTurnTableValue;
    private ImageView mTurnTableBg;

    private ViewTouchListener mViewTouchListener;
    private ViewTouchUpListener mViewTouchUpListener;


    // 大转盘累计值
    private float mBigTurnTableCumulativeValue = 0f;

    // 小转盘累计值
    private float mSmallTurnTableCumulativeValue = 0f;

    /**
     * Big-dial step threshold. It defaults to 18 and is replaced by setBigTurnTableMultiple.
     */
    private int bigTurntableCreateValue = 18;

    public EffectTurnTableCombinationLayout(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and attaches the dial listeners. With the
     * single-argument constructor the child view fields stay null.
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

    /**
     * A null value is ignored, so the label keeps its previous text.
     */
    public void setTurnTableValue(String turnTableValue) {
        if (turnTableValue != null) {
            mTurnTableValue.setText(turnTableValue);
        }
    }

    /**
     * A resource id of 0 leaves that view's current background unchanged, so callers can update
     * just one of the three.
     */
    public void setTurnBackgroundResource(int turnTB, int bigTurnTB, int smallTurnTB) {
        if (mTurnTableBg != null && turnTB != 0) {
            mTurnTableBg.setBackgroundResource(turnTB);
        }

        if (mBigTurnTable != null && bigTurnTB != 0) {
            mBigTurnTable.setBackgroundResource(bigTurnTB);
        }

        if (mSmallTurnTable != null && smallTurnTB != 0) {
            mSmallTurnTable.setBackgroundResource(smallTurnTB);
        }

        invalidate();
    }

    public void setBigTurnTableMultiple(int tableMultiple) {
        // The new threshold is applied on the next rotation callback, for both directions. The
        // current accumulated value is not rescaled.
        bigTurntableCreateValue = tableMultiple;
    }


    public void setTurnTableSelect(boolean select) {
        mTurnTableBg.setSelected(select);
    }

    private void initView(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the children are added to this layout and rootView is this
        // view.
        View rootView = LayoutInflater.from(context).inflate(R.layout.effect_turntable_combination_layout, this, true);
        mBigTurnTable = rootView.findViewById(R.id.dsv_big);
        mSmallTurnTable = rootView.findViewById(R.id.dsv_small);
        mTurnTableValue = rootView.findViewById(R.id.tv_value);
        mTurnTableBg = rootView.findViewById(R.id.iv_turntable_bg);
        TextView tvName = rootView.findViewById(R.id.tv_name);

        mBigTurnTable.setViewTouchListener(new DragScaleView.ViewTouchListener() {
            @Override
            public void rotationAngleCallBack(double angle) {
                // Angles are summed before the listener check. With a threshold of 18, a sum of 10
                // plus 12 gives 22, which emits +1 and leaves 4.
                mBigTurnTableCumulativeValue += angle;
                if (mViewTouchListener == null) {
                    return;
                }
                if (mBigTurnTableCumulativeValue > bigTurntableCreateValue) {
                    // The threshold is subtracted instead of zeroing the sum, so the remainder
                    // counts toward the next step. At most one step is emitted per callback, and a
                    // sum exactly equal to the threshold emits nothing.
                    mBigTurnTableCumulativeValue -= bigTurntableCreateValue;
                    mViewTouchListener.bigTurnTableRotationAngleCallBack(1);
                }

                if (mBigTurnTableCumulativeValue < -bigTurntableCreateValue) {
                    mBigTurnTableCumulativeValue += bigTurntableCreateValue;
                    mViewTouchListener.bigTurnTableRotationAngleCallBack(-1);
                }
            }

            @Override
            public void clearRotationAngle() {
                if (mViewTouchUpListener != null) {
                    mViewTouchUpListener.bigTurnTableRotationAngleUpCallBack();
                }
                // Zeroing after the release notification keeps a partial rotation from carrying
                // into the next drag.
                mBigTurnTableCumulativeValue = 0f;
            }

        });

        mSmallTurnTable.setViewTouchListener(new DragScaleView.ViewTouchListener() {
            @Override
            public void rotationAngleCallBack(double angle) {
                mSmallTurnTableCumulativeValue += angle;
                if (mViewTouchListener == null) {
                    return;
                }
                // Uses the same stepping rules as the big dial, with the fixed threshold of 36.
                if (mSmallTurnTableCumulativeValue > SMALL_TURN_TABLE_CREATE_VALUE) {
                    mSmallTurnTableCumulativeValue -= SMALL_TURN_TABLE_CREATE_VALUE;
                    mViewTouchListener.smallTurnTableRotationAngleCallBack(1);
                }

                if (mSmallTurnTableCumulativeValue < -SMALL_TURN_TABLE_CREATE_VALUE) {
                    mSmallTurnTableCumulativeValue += SMALL_TURN_TABLE_CREATE_VALUE;
                    mViewTouchListener.smallTurnTableRotationAngleCallBack(-1);
                }

            }

            @Override
            public void clearRotationAngle() {
                if (mViewTouchUpListener != null) {
                    mViewTouchUpListener.smallTurnTableRotationAngleUpCallBack();
                }
                mSmallTurnTableCumulativeValue = 0f;
            }

        });

        // 拿到样式属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EffectTurnTableCombinationLayout);
        // If the attribute is unset, getString returns null and the name label shows empty text.
        tvName.setText(ta.getString(R.styleable.EffectTurnTableCombinationLayout_effect_turnTable_name));
        // The TypedArray must be recycled once the attributes are read.
        ta.recycle();
    }

    /*
    转盘滑动
     */
    public interface ViewTouchListener {
        /**
         * Here increment is always +1 or -1, one call per threshold crossing.
         */
        void bigTurnTableRotationAngleCallBack(int increment);

        void smallTurnTableRotationAngleCallBack(int increment);
    }

    /*
    转盘滑动抬起
     */
    public interface ViewTouchUpListener {
        /**
         * Called once each time a dial's rotation is cleared, before its accumulator resets.
         */
        void bigTurnTableRotationAngleUpCallBack();

        void smallTurnTableRotationAngleUpCallBack();
    }

}
