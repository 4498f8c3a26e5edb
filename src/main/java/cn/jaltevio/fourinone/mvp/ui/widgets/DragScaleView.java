/*
 * Turns one-finger drags on an image into rotation about the view's on-screen center. A down event
 * records the touch point and current rotation. Each move measures the signed angle swept around
 * the center since the last point, adds it to the rotation and applies it. An up event ends
 * tracking. A listener, if set, hears each move's angle and the end of the gesture.
 */
package cn.jaltevio.fourinone.mvp.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class DragScaleView extends AppCompatImageView {

    private static final int CIRCLE_ANGLE = 360;

    /**
     * Degrees, seeded from getRotation on each down and wrapped toward 0 to 360 after each move.
     */
    private float angleRotation = 0;
    private float lastX, lastY;
    /**
     * Screen coordinates of the center, recomputed only on a down while the rotation is exactly 0;
     * otherwise the earlier value is reused.
     */
    private Pointer mCenter;
    private boolean isMoveView = false;
    private ViewTouchListener mViewTouchListener;

    public DragScaleView(Context context) {
        super(context);
    }

    public DragScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface ViewTouchListener {
        void rotationAngleCallBack(double angle);

        void clearRotationAngle();
    }

    public void setViewTouchListener(ViewTouchListener viewTouchListener) {
        mViewTouchListener = viewTouchListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        //按下
        if (action == MotionEvent.ACTION_DOWN) {
            isMoveView = true;
            lastX = event.getRawX();
            lastY = event.getRawY();
            angleRotation = getRotation();
            //当前控件没有旋转过角度
            if (angleRotation == 0) {
                //计算控件中心坐标
                getLocationView();
            }
            performClick();
        }

         // isMoveView stays true from a down until the next up, so events outside a gesture are
         // not handled.
         if (isMoveView) {
            delDrag(event, action);
            //关键:强制View重绘
            invalidate();
        }
        // Returning true for every event, including the down, keeps the rest of the gesture coming
        // to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    protected void delDrag(MotionEvent event, int action) {
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                //上次位置
                Pointer desPoint = new Pointer(lastX, lastY);
                //手指当前位置
                float mX = event.getRawX();
                float mY = event.getRawY();
                Pointer curPoint = new Pointer(mX, mY);
                //计算旋转角度
                double angle = angle(mCenter, desPoint, curPoint);
                // The listener gets only this move's change in degrees, not the accumulated
                // rotation.
                if (mViewTouchListener != null) {
                    mViewTouchListener.rotationAngleCallBack(angle);
                }
                //设置旋转角度
                angleRotation += angle;
                // Each move wraps at most once: 350 + 20 = 370 becomes 10, and 5 − 15 = −10
                // becomes 350.
                if (angleRotation > CIRCLE_ANGLE) {
                    angleRotation -= CIRCLE_ANGLE;
                }
                //当View旋转角度为负数
                if (angleRotation < 0) {
                    angleRotation += CIRCLE_ANGLE;
                }
                setRotation(angleRotation);
                // The next move is measured from this point, so the small steps add up to the
                // whole drag.
                lastX = mX;
                lastY = mY;
                break;
            case MotionEvent.ACTION_UP:
                isMoveView = false;
                if (mViewTouchListener != null) {
                    mViewTouchListener.clearRotationAngle();
                }
                break;
        }
    }

    /**
     * 获取当前控件中心坐标
     */
    private void getLocationView() {
        int[] location = new int[2];
        getLocationOnScreen(location); //获取在整个屏幕内的绝对坐标, 变量数组依次为x、y
        //获取控件中心坐标
        double centerX = location[0] + (getRight() - getLeft()) / 2;
        double centerY = location[1] + (getBottom() - getTop()) / 2;
        mCenter = new Pointer(centerX, centerY);

    }

    /**
     * 计算旋转角度
     *
     * @param origin   原点
     * @param desPoint 目的坐标
     * @param curPoint 当前坐标
     */
    public double angle(Pointer origin, Pointer desPoint, Pointer curPoint) {
        // Takes the unsigned angle between center→desPoint and center→curPoint from the law of
        // cosines, then signs it by the cross product. With screen y growing downward, a positive
        // cross is a clockwise sweep, the same direction as a positive setRotation. Example:
        // center (100,100), desPoint (200,100) and curPoint (100,200) give A² = B² = 10000, L² =
        // 20000, cos 0, 90 degrees and cross 10000 > 0, so +90.
        double theta;
        double vec1x = desPoint.x - origin.x;
        double vec1y = desPoint.y - origin.y;
        double vec2x = curPoint.x - origin.x;
        double vec2y = curPoint.y - origin.y;

        double lenLSquared = (curPoint.x - desPoint.x) * (curPoint.x - desPoint.x) + (curPoint.y - desPoint.y) * (curPoint.y - desPoint.y);
        double lenASquared = vec1x * vec1x + vec1y * vec1y;
        double lenBSquared = vec2x * vec2x + vec2y * vec2y;

        //叉乘
        boolean cross = (desPoint.x - origin.x) * (curPoint.y - origin.y) - (desPoint.y - origin.y) * (curPoint.x - origin.x) > 0;

        //余弦定理
        double cos = (lenASquared + lenBSquared - lenLSquared) / (Math.sqrt(lenASquared) * 2 * Math.sqrt(lenBSquared));

        // Rounding can push the ratio just outside −1 to 1, where acos would return NaN.
        if (cos > 1) {
            cos = 1;
        } else if (cos < -1) {
            cos = -1;
        }

        theta = Math.acos(cos);

        theta = Math.toDegrees(theta);

        if (cross) {
            return theta;
        } else {
            return -theta;
        }
    }

    static class Pointer {
        double x, y;

        Pointer(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }

}
