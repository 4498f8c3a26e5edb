/*
 * Pairs two rotating DragScaleView dials with a value label and a background image, turning
 * continuous rotation into whole steps. Each dial's listener adds reported angles to its own
 * running total. When that total passes the dial's threshold (18 by default for the big dial, 36
 * for the small), it reports one +1 or -1 step to the outside ViewTouchListener and subtracts the
 * threshold. Only the constructor taking attributes inflates the layout and wires the dials.
 */
package cn.jaltevio.mk1517.mvp.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jaltevio.mk1517.R;

public class EffectTurnTableCombinationLayout extends ConstraintLayout {

    /**
     * Step size for the small dial, in the angle units its DragScaleView reports; it is fixed,
     * while the big dial's can be changed.
     */
    private static final int SMALL_TURN_TABLE_CREATE_VALUE = 36;

    private DragScaleView mBigTurnTable;
    private DragScaleView mSmallTurnTable;

    private TextView mTurnTableValue;

    private ImageView mTurnTableBg;

    private ViewTouchListener mViewTouchListener;

    /**
     * Big dial step size, replaced through setBigTurnTableMultiple. A new value applies from the
     * next reported angle, and the current total is kept.
     */
    private int bigTurntableCreateValue = 18;

    /**
     * 大圆环的累计旋转角
     */
    private float mBigTurnTableCumulativeValue = 0f;
    /**
     * 小圆环的累计旋转角
     */
    private float mSmallTurnTableCumulativeValue = 0f;

    public EffectTurnTableCombinationLayout(Context context) {
        super(context);
    }

    public EffectTurnTableCombinationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Until a listener is set, angles still accumulate but no steps are taken out of the totals.
     */
    public void setViewTouchListener(ViewTouchListener viewTouchListener) {
        mViewTouchListener = viewTouchListener;
    }

    public void setTurnTableValue(String value) {
        if (value != null)
            mTurnTableValue.setText(value);
    }

    /**
     * A resource id of 0 leaves that part's background unchanged, as does a part that was never
     * inflated.
     */
    public void setTurnBackgroundResource(final int turntableLayoutBgId,
                                          final int bigTurntableBgId, final int smallTurntableBgId) {
        if (mTurnTableBg != null && turntableLayoutBgId != 0)
            mTurnTableBg.setBackgroundResource(turntableLayoutBgId);
        if (mBigTurnTable != null && bigTurntableBgId != 0)
            mBigTurnTable.setBackgroundResource(bigTurntableBgId);
        if (mSmallTurnTable != null && smallTurntableBgId != 0)
            mSmallTurnTable.setBackgroundResource(smallTurntableBgId);
        invalidate();
    }

    public void setBigTurnTableMultiple(int createValue) {
        bigTurntableCreateValue = createValue;
    }

    public interface ViewTouchListener {
        public void bigTurnTableRotationAngleCallBack(int grade);

        public void smallTurnTableRotationAngleCallBack(int grade);
    }

    /**
     * Toggles the selected state of the background image, so a state-based background can show a
     * different look.
     */
    public void setTurnTableSelect(boolean isSelect) {
        mTurnTableBg.setSelected(isSelect);
    }


    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this view as parent and attach set to true places the layout's children
        // directly inside this ConstraintLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.mk1517_turntable_combination_layout, this, true);
        mBigTurnTable = view.findViewById(R.id.dsv_big);
        mSmallTurnTable = view.findViewById(R.id.dsv_small);
        mTurnTableValue = view.findViewById(R.id.tv_value);
        mTurnTableBg = view.findViewById(R.id.iv_turntable_bg);
        TextView tvName = view.findViewById(R.id.tv_name);
        mBigTurnTable.setViewTouchListener(new DragScaleView.ViewTouchListener() {
            @Override
            public void rotationAngleCallBack(double angle) {
                // The angle is added before the listener check, so angles reported with no
                // listener set build up and are drained by later callbacks.
                mBigTurnTableCumulativeValue += angle;
                if (mViewTouchListener == null)
                    return;
                // The comparison is strict, so a total of exactly 18 emits nothing. Each callback
                // emits at most one step: a total of 15 plus an angle of 40 gives 55, one +1 step,
                // and 37 left for later.
                if (mBigTurnTableCumulativeValue > bigTurntableCreateValue) {
                    mBigTurnTableCumulativeValue -= bigTurntableCreateValue;
                    mViewTouchListener.bigTurnTableRotationAngleCallBack(1);
                }
                if (mBigTurnTableCumulativeValue < -bigTurntableCreateValue) {
                    mBigTurnTableCumulativeValue += bigTurntableCreateValue;
                    mViewTouchListener.bigTurnTableRotationAngleCallBack(-1);
                }
            }

            // Resets the running total when the dial asks, dropping any partial step.
            @Override
            public void clearRotationAngle() {
                mBigTurnTableCumulativeValue = 0f;
            }
        });

        mSmallTurnTable.setViewTouchListener(new DragScaleView.ViewTouchListener() {
            @Override
            public void rotationAngleCallBack(double angle) {
                mSmallTurnTableCumulativeValue += angle;
                if (mViewTouchListener == null)
                    return;
                // Same rule with the fixed 36: a total of -30 plus an angle of -10 gives -40,
                // below -36, so one -1 step with -4 left.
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
                mSmallTurnTableCumulativeValue = 0f;
            }
        });

        // The name label comes from the layout attribute; when it is absent, getString returns
        // null and the TextView shows empty text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EffectTurnTableCombinationLayout);
        tvName.setText(typedArray.getString(R.styleable.EffectTurnTableCombinationLayout_effect_turnTable_name));

        typedArray.recycle();
    }
}
