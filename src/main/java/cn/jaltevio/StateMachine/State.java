package cn.jaltevio.StateMachine;

import android.os.Message;

/**
 * One state of a {@link StateMachine}: entered, asked to process each message while current, exited.
 */
public class State {

    public void enter() {
    }

    public void exit() {
    }

    /**
     * @return {@link StateMachine#HANDLED} when the message was dealt with.
     */
    public boolean processMessage(Message msg) {
        return StateMachine.NOT_HANDLED;
    }

    public String getName() {
        return getClass().getSimpleName();
    }
}
