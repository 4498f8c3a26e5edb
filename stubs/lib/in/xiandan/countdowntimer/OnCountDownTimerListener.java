/*
 * Stand-in for xiandan's countdowntimer (in.xiandan.countdowntimer), which no registry here serves.
 */
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    default void onCancel() {
    }
}
