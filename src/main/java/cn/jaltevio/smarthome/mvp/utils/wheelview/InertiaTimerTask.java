/*
 * Animates a fling on a WheelView, one step per run. The starting velocity is capped at ±2000, and
 * each step moves the wheel's total scroll by velocity/100 and then slows by 20. The task cancels
 * itself once speed falls to 20 or less. When the wheel does not loop, reaching either end clamps
 * the scroll and switches to a small reverse speed.
 */
package cn.jaltevio.smarthome.mvp.utils.wheelview;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask {
    private final float mFirstVelocityY;
    private final WheelView mWheelView;
    private float mCurrentVelocityY;

    public InertiaTimerTask(WheelView wheel, float velocityY) {
        mWheelView = wheel;
        mFirstVelocityY = velocityY;
        // Integer.MAX_VALUE marks that the first run has not yet set the starting velocity.
        mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            if (Math.abs(mFirstVelocityY) > 2000F)
                mCurrentVelocityY = mFirstVelocityY > 0.0F ? 2000F : -2000F;
            else
                mCurrentVelocityY = mFirstVelocityY;
        }
        if (Math.abs(mCurrentVelocityY) >= 0.0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // Truncated to an int: 2000 moves 20 units, 150 moves 1, and 40 moves 0.
        int i = (int) (mCurrentVelocityY / 100F);
        WheelView wheelview = mWheelView;
        wheelview.setTotalScrollY(wheelview.getTotalScrollY() - i);
        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = ((float) mWheelView.getItemsCount() - 1.0F - (float) mWheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an end, that end moves to the scroll value from before this
            // step, so the check below clamps there.
            if ((double) mWheelView.getTotalScrollY() - 0.25D * (double) itemHeight < (double) top)
                top = mWheelView.getTotalScrollY() + i;
            else if ((double) mWheelView.getTotalScrollY() + 0.25D * (double) itemHeight > (double) bottom)
                bottom = mWheelView.getTotalScrollY() + i;
            if (mWheelView.getTotalScrollY() <= top) {
                // After the decay of 20 below, this leaves 20, so the next run stops.
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }
        if (mCurrentVelocityY < 0.0F)
            mCurrentVelocityY = mCurrentVelocityY + 20F;
        else
            mCurrentVelocityY = mCurrentVelocityY - 20F;
        mWheelView.getHandler().sendEmptyMessage(1000);
    }
}
