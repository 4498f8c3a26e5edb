/*
 * Lets the user turn the image by dragging a finger around its center. onTouchEvent arms a gesture
 * on finger down, recording the raw screen position and the current rotation, and then passes each
 * event to delDrag. On each move, angle gives the signed turn between the previous and current
 * finger positions as seen from the center. That turn is added to the rotation, kept within 0 to
 * 360 and applied. The optional listener receives each step, and a clear call on finger up.
 */
package cn.com.jaltevio.mk1519.mvp.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可实现图片拖动旋转的ImageView
 */
public class DragScaleView extends AppCompatImageView {

    /**
     * Raw screen coordinates of the last finger position, updated after each move so each step
     * measures only the motion since the previous event.
     */
    private float lastX;
    private float lastY;

    private float angleRotation = 0;// 旋转度数

    private boolean isMoveView = false;// 判断是否可以执行

    private ViewTouchListener mViewTouchListener;

    /**
     * Screen position of the view's center. It is recomputed only on a finger down while the
     * rotation is exactly 0; otherwise the center from an earlier gesture is reused.
     */
    private Pointer mCenter;

    private static final int CIRCLE_ANGLE = 360;

    public DragScaleView(Context context) {
        super(context);
    }


    public DragScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 触屏监听
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            isMoveView = true;
            lastX = event.getRawX();
            lastY = event.getRawY();
            // Starting from getRotation rather than the stored value keeps the sum in step with
            // the view's real rotation.
            angleRotation = getRotation();
            if (angleRotation == 0){
                // 创建中心点坐标
                getLocationView();
            }
            performClick();
        }

        if (isMoveView) {
            // The down event also passes through here but matches no case in delDrag, so it only
            // arms the gesture.
            delDrag(event, action);
            invalidate();
        }

        // Returning true for every event, even with no gesture armed, keeps the later move and up
        // events coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * 处理拖动
     */
    protected void delDrag(MotionEvent event, int action) {

        float tempX;
        float tempY;

        switch (action) {

            case MotionEvent.ACTION_MOVE:
                // 获取上次坐标
                Pointer lastPointer = new Pointer(lastX, lastY);
                // 获取当前坐标
                tempX = event.getRawX();
                tempY = event.getRawY();
                Pointer movePointer = new Pointer(tempX, tempY);
                double angle = angle(mCenter,lastPointer,movePointer);
                if (mViewTouchListener != null){
                    mViewTouchListener.rotationAngleCallBack(angle);
                }
                // A step of +20 from 350 gives 370, which the check below wraps to 10. One step is
                // at most 180 degrees, so a single correction in each direction is enough.
                angleRotation = (float) (angleRotation + angle);

                if (angleRotation > CIRCLE_ANGLE){
                    angleRotation = angleRotation - CIRCLE_ANGLE;
                }

                if (angleRotation < 0){
                    angleRotation = angleRotation + CIRCLE_ANGLE;
                }

                // 设置View的旋转角度
                setRotation(angleRotation);

                // 记录上次手指坐标
                lastX = event.getRawX();
                lastY = event.getRawY();

                break;

            case MotionEvent.ACTION_UP:
                isMoveView = false;
                if (mViewTouchListener != null){
                    mViewTouchListener.clearRotationAngle();
                }
                break;
        }
    }

    /**
     * 获取View坐标，保存到中心点坐标
     */
    private void getLocationView() {
        int[] location;
        location = new int[2] ;
        getLocationOnScreen(location);
        // Half the width and height come from integer division, so an odd size drops the half
        // pixel.
        double x = location[0] + (getRight() - getLeft()) / 2;
        double y = location[1] + (getBottom() - getTop()) / 2;
        mCenter = new Pointer(x,y);
    }

    static class Pointer {
        double x;
        double y;
        Pointer(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * 计算出滑动角度
     * @param center 中点坐标
     * @param firstP 第一个触电坐标
     * @param secondP 第二个触电坐标
     * @return 滑动的角度
     */
    public  double angle(Pointer center,Pointer firstP,Pointer secondP) {
        // The angle comes from the law of cosines on the triangle center, firstP, secondP.
        // ableLenght is already squared; the other two sides are not.
        double paLenght = Math.sqrt((firstP.x - center.x) * (firstP.x - center.x)
                + (firstP.y - center.y) * (firstP.y - center.y));
        double pbLenght = Math.sqrt((secondP.x - center.x) * (secondP.x - center.x)
                + (secondP.y - center.y) * (secondP.y - center.y));
        double ableLenght = (secondP.x - firstP.x) * (secondP.x - firstP.x)
                + (secondP.y - firstP.y) * (secondP.y - firstP.y);
        // With screen y growing downward, a positive cross product means a clockwise turn, which
        // matches setRotation's positive direction. For center (0,0), firstP (10,0) and secondP
        // (0,10): both sides are 10, ableLenght is 200, cos is 0 and the cross product is 100, so
        // the result is +90.
        boolean clockwise = (firstP.x - center.x) * (secondP.y - center.y) - (firstP.y - center.y) * (secondP.x - center.x) > 0;
        // 余弦值限制在 [-1, 1] 内，避免 acos 得到 NaN
        double cos = (paLenght * paLenght + pbLenght * pbLenght - ableLenght) / (2 * paLenght * pbLenght);
        // When either point sits exactly on the center the division is 0/0, so NaN becomes cos 1
        // and the step counts as 0 degrees.
        if (cos > 1 || Double.isNaN(cos)) {
            cos = 1;
        }else if (cos < -1) {
            cos = -1;
        }
        double angle = Math.acos(cos);
        return clockwise ?  Math.toDegrees(angle) : -Math.toDegrees(angle);
    }

    public void setViewTouchListener(ViewTouchListener viewTouchListener) {
        this.mViewTouchListener = viewTouchListener;
    }

    public interface ViewTouchListener{
        // 回调滑动的角度与方向
        void rotationAngleCallBack(double angle);

        /**
         * 清除旋转的角度
         */
        void clearRotationAngle();
    }
}
