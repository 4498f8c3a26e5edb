/*
 * An image view that the user rotates by dragging a finger around its center. On touch-down it
 * records the raw touch point and, when the view is unrotated, its on-screen center. Each later
 * move computes the signed angle the finger swept around that center, reports it to the listener,
 * and adds it to the rotation applied to the view. Lifting or cancelling ends the drag and tells
 * the listener to clear.
 */
package cn.com.jaltevio.effector.mvp.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class DragScaleView extends AppCompatImageView {

    /**
     * A point in raw screen pixels, the same coordinate space as getRawX/getRawY and
     * getLocationOnScreen.
     */
    static class  Pointer{
        double x,y;
        Pointer(final double x,final double y){
            this.x=x;
            this.y=y;
        }
    }

    /**
     * rotationAngleCallBack receives the change in degrees for each move, positive for clockwise,
     * not the total angle. clearRotationAngle is called once when the gesture ends.
     */
    public interface ViewTouchListener {
        void rotationAngleCallBack(double angle);
        void clearRotationAngle();
    }

    private ViewTouchListener mViewTouchListener;

    public void setViewTouchListener(final ViewTouchListener listener){
        this.mViewTouchListener = listener;
    }

    private float angleRotation = 0;
    private boolean isMoveView = false;
    private float lastX, lastY;
    private Pointer mCenter;
    private static final int CIRCLE_ANGLE = 360;

    public DragScaleView(final Context context, final AttributeSet attr) {
        super(context, attr);
    }

    public DragScaleView(final Context contenxt) {
        super(contenxt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so secondary-pointer events carry index bits, match none of the
        // cases, and are ignored.
        int dealTouch = event.getAction();
        switch (dealTouch) {
            case MotionEvent.ACTION_DOWN:
                //当手指按下的时候
                isMoveView = true;
                lastX = event.getRawX();
                lastY = event.getRawY();
                // The center is measured only while rotation is 0. At any other angle, the center
                // from an earlier touch is reused, which assumes the view has not moved since.
                angleRotation = getRotation();
                if (angleRotation == 0){
                    getLocationView();
                }
                performClick();
                break;
            default:
                break;
        }
        // Moves are handled only after a down, through isMoveView, which up and cancel reset.
        if (isMoveView) {
            delDrag(event, dealTouch);
            invalidate();
        }
        // Consuming every event keeps this view receiving the rest of the gesture, including move
        // and up.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    protected void delDrag(MotionEvent event, int dealTouch) {
        switch (dealTouch) {
            case MotionEvent.ACTION_MOVE:
                Pointer beforePointer = new Pointer(lastX,lastY);
                float curX = event.getRawX();
                float curY = event.getRawY();
                Pointer afterPointer = new Pointer(curX,curY);
                double rotateAngle = angle(mCenter,beforePointer,afterPointer);
                if (mViewTouchListener != null){
                    mViewTouchListener.rotationAngleCallBack(rotateAngle);
                }
                // The angle is kept near 0..360 with one wrap per move. For example, 350 + 20 =
                // 370 becomes 10, and 5 - 10 = -5 becomes 355.
                angleRotation += rotateAngle;
                if (angleRotation > CIRCLE_ANGLE){
                    angleRotation = angleRotation - CIRCLE_ANGLE;
                }
                if (angleRotation < 0){
                    angleRotation = angleRotation + CIRCLE_ANGLE;
                }
                setRotation(angleRotation);
                // The last point advances, so the next move measures only the new increment.
                lastX = curX;
                lastY = curY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isMoveView = false;
                if (mViewTouchListener != null){
                    mViewTouchListener.clearRotationAngle();
                }
                break;
        }
    }

    /**
     * @description:获取当前View中心在屏幕中的位置
     */
    private void getLocationView(){
        int[] location = new  int[2];
        getLocationOnScreen(location);
        // The width is halved with int division before widening, so a width of 101 gives 50.
        double w = (getRight()-getLeft())/2;
        double h = (getBottom()-getTop())/2;
        double  viewLeft = location[0] + w;
        double viewTop = location[1] + h;
        mCenter = new Pointer(viewLeft,viewTop);
    }

    /**
     *
     * 获取触摸点(touchPoint)绕中心点(centerPoint)旋转的角度
     * @param centerPoint
     * 中心点
     * @param touchPoint
     * 触摸点
     * @param endPoint
     * 终点
     * @return 旋转的角度 小于０就是逆时针
     */
    public double angle(Pointer centerPoint, Pointer touchPoint,Pointer endPoint) {
        // 点到中心点的距离公式(两点间的距离公式)：√(x1-x2)²＋(y1-y2)².
        double a = touchPoint.x - centerPoint.x;
        // a,b and c,d are the vectors from the center to the previous and current touch points. e
        // is the squared distance between those two points.
        double b = touchPoint.y - centerPoint.y;
        double c = endPoint.x - centerPoint.x;
        double d = endPoint.y - centerPoint.y;
        double e = (endPoint.x - touchPoint.x) * (endPoint.x - touchPoint.x) + (endPoint.y - touchPoint.y) * (endPoint.y - touchPoint.y);
        // 三角形abc三边长度的平方
        double a2 = a * a + b * b;
        double b2 = c * c + d * d;
        double c2 = e;
        // 两条边向量的叉积，用于判断旋转方向
        double sitee = (touchPoint.x - centerPoint.x) * (endPoint.y - centerPoint.y) - (touchPoint.y -centerPoint.y) * (endPoint.x - centerPoint.x);
        boolean clockwise = sitee > 0;// 根据点位置判断是否顺时针旋转，true：顺时针旋转，false：逆时针旋转
        // 求abc三角形的cos值及夹角弧度
        double cos = (a2 + b2 - c2) / (2 * Math.sqrt(a2) * Math.sqrt(b2));
        // When a point coincides with the center, 0/0 gives NaN. Rounding can also push cos just
        // past ±1. Clamping turns both cases into a safe input for acos, and NaN becomes 0
        // degrees.
        if (cos > 1 || Double.isNaN(cos)) {
            cos = 1;
        } else if (cos < -1) {
            cos = -1;
        }
        double angle = Math.acos(cos);
        //角度
        return clockwise?Math.toDegrees(angle):-Math.toDegrees(angle);
    }
}
