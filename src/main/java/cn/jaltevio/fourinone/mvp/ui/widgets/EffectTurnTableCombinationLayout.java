/*
 * A compound dial control inflates a layout with a background image, a large and a small
 * DragScaleView, a value label and a name label. It turns each dial's reported rotation into
 * discrete steps. Each dial adds its rotation deltas to its own accumulator, and when the sum
 * passes that dial's step size in either direction, one step is taken off and the host's
 * ViewTouchListener gets +1 or -1. The big dial's step defaults to 18 degrees and can be changed,
 * while the small dial's is fixed at 36. The host sends the displayed value, backgrounds and
 * selected state back in through setters.
 */
package cn.jaltevio.fourinone.mvp.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jaltevio.fourinone.R;

public class EffectTurnTableCombinationLayout extends ConstraintLayout {
    private DragScaleView mBigTurnTable, mSmallTurnTable;
    private TextView mTurnTableValue;
    private ViewTouchListener mViewTouchListener;
    private ImageView mTurnTableBg;
    /**
     * 常量，值为36
     * 小转盘创建一个参数,  正常情况下360度为小转盘的十个参数
     */
    private static final int SMALL_TURN_TABLE_CREATE_VALUE = 36;

    /**
     * 视图触摸监听
     * 大小轮盘变化
     */
    public interface ViewTouchListener {
        /**
         * The argument is 1 or -1, and the sign follows the sign of the accumulated rotation. Each
         * call stands for exactly one step.
         */
        void bigTurnTableRotationAngleCallBack(int optionType);

        void smallTurnTableRotationAngleCallBack(int optionType);
    }

    public void setViewTouchListener(ViewTouchListener viewTouchListener) {
        this.mViewTouchListener = viewTouchListener;
    }

    /**
     * 设置转盘值
     *
     * @param turnTableValue
     */
    public void setTurnTableValue(String turnTableValue) {
        // A null value is ignored, so the label keeps its previous text.
        if (turnTableValue != null) {
            mTurnTableValue.setText(turnTableValue);
        }
    }

    /**
     * 设置转盘的背景等
     *
     * @param parentBg
     * @param bigTurnTableBg
     * @param smallTurnTableBg
     */
    public void setTurnBackgroundResource(@DrawableRes int parentBg,
                                          @DrawableRes int bigTurnTableBg, @DrawableRes int smallTurnTableBg) {
        // A resource id of 0 leaves that part's background unchanged, so a caller can update only
        // some of the three parts. For example, it can pass 0, 0 and a small-dial drawable.
        if (mTurnTableBg != null && parentBg != 0) {
            mTurnTableBg.setBackgroundResource(parentBg);
        }
        if (mBigTurnTable != null && bigTurnTableBg != 0) {
            mBigTurnTable.setBackgroundResource(bigTurnTableBg);
        }
        if (mSmallTurnTable != null && smallTurnTableBg != 0) {
            mSmallTurnTable.setBackgroundResource(smallTurnTableBg);
        }
        invalidate();
    }


    private int bigTurntableCreateValue = 18;

    /**
     * 大转盘每累积转过该角度（度）产生一个参数
     *
     * @param bigTurntableCreateValue 每个参数对应的角度，默认18度
     */
    public void setBigTurnTableMultiple(int bigTurntableCreateValue) {
        // The value is compared with the big dial's accumulated degrees in both directions, so 30
        // gives one step per 30 degrees of rotation either way.
        this.bigTurntableCreateValue = bigTurntableCreateValue;
    }

    /**
     * 设置选中与否
     *
     * @param select
     */
    public void setTurnTableSelect(boolean select) {
        // Toggling the background view's selected state lets a state-list drawable on it switch
        // appearance.
        mTurnTableBg.setSelected(select);
    }


    /**
     * This constructor inflates nothing, so the child views and dial listeners are set up only by
     * the two-argument constructor.
     */
    public EffectTurnTableCombinationLayout(Context context) {
        super(context);
    }

    public EffectTurnTableCombinationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * 大轮盘累积值
     */
    private float mBigTurnTableCumulativeValue = 0;
    /**
     * 小轮盘累积值
     */
    private float mSmallTurnTableCumulativeValue = 0;

    private void initView(Context context, AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.fourinone_turntable_combination_layout, this, true);
        mBigTurnTable = inflate.findViewById(R.id.dsv_big);
        mSmallTurnTable = inflate.findViewById(R.id.dsv_small);
        mTurnTableValue = inflate.findViewById(R.id.tv_value);
        mTurnTableBg = inflate.findViewById(R.id.iv_turntable_bg);
        TextView tvTurnTableName = inflate.findViewById(R.id.tv_name);

        mBigTurnTable.setViewTouchListener(new DragScaleView.ViewTouchListener() {
            @Override
            public void rotationAngleCallBack(double rotationAngle) {
                // The delta is added before the listener check, so rotation made while no listener
                // is registered still counts toward the next step.
                mBigTurnTableCumulativeValue += rotationAngle;
                if (mViewTouchListener == null) {
                    return;
                }

                // The comparison is strict, so with step 18 a sum of exactly 18 fires nothing,
                // while a sum of 20 drops to 2 and emits +1. At most one step fires per callback,
                // so a single delta of 40 leaves 22, which fires on the next callback.
                if (mBigTurnTableCumulativeValue > bigTurntableCreateValue) {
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
                // This discards any partial progress, so the next step needs a full step size of
                // rotation again.
                mBigTurnTableCumulativeValue = 0;
            }
        });

        mSmallTurnTable.setViewTouchListener(new DragScaleView.ViewTouchListener() {
            @Override
            public void rotationAngleCallBack(double rotationAngle) {
                mSmallTurnTableCumulativeValue += rotationAngle;
                if (mViewTouchListener == null) {
                    return;
                }
                // The small dial uses the same scheme with a fixed 36 degrees, which gives ten
                // steps per full turn.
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
                mSmallTurnTableCumulativeValue = 0;

            }
        });
        // The name label's text comes from the widget's own XML attribute, and the TypedArray is
        // recycled once it has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EffectTurnTableCombinationLayout);
        tvTurnTableName.setText(typedArray.getString(R.styleable.EffectTurnTableCombinationLayout_effect_turnTable_name));
        typedArray.recycle();

    }
}
