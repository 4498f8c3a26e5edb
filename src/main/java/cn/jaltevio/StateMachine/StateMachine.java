/*
 * Runs every state callback on one HandlerThread. A subclass registers states and picks the
 * initial one, then callers invoke start() and send messages. The Handler's callback, handle(),
 * passes each message to the current state and then applies any transition that state asked for.
 * transitionTo only records a destination; performTransitions exits the old state and enters the
 * new one, and loops while an enter() asks for yet another transition.
 */
package cn.jaltevio.StateMachine;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * A flat state machine on its own thread. Messages are processed one at a time by the current
 * state; a {@link #transitionTo(State)} made while processing takes effect after it: the current
 * state exits and the destination enters.
 */
public class StateMachine {

    /**
     * Returned by State.processMessage. handle() only logs a NOT_HANDLED result; the message is
     * consumed either way.
     */
    public static final boolean HANDLED = true;
    public static final boolean NOT_HANDLED = false;

    private final String mName;
    private final List<State> mStates = new ArrayList<>();
    private final HandlerThread mThread;
    private final Handler mHandler;
    private State mInitialState;
    private State mCurrentState;
    /**
     * The pending destination, or null when no transition is pending. performTransitions clears it
     * before running exit and enter.
     */
    private State mDestState;
    /**
     * The message being processed. It is not cleared after handle() returns, so it still holds the
     * last message afterwards.
     */
    private Message mCurrentMessage;

    protected StateMachine(String name) {
        mName = name;
        mThread = new HandlerThread(name);
        mThread.start();
        // Because the callback always returns true, the Handler never falls through to its own
        // handleMessage.
        mHandler = new Handler(mThread.getLooper(), this::handle);
    }

    protected final void addState(State state) {
        mStates.add(state);
    }

    protected final void setInitialState(State initialState) {
        mInitialState = initialState;
    }

    public void start() {
        // Posting runs the initial enter() on the machine's thread. Messages sent before start()
        // are queued ahead of this post, so handle() drops them while mCurrentState is still null.
        mHandler.post(() -> {
            mCurrentState = mInitialState;
            mCurrentState.enter();
            // Applies a transitionTo made inside the initial state's enter().
            performTransitions();
        });
    }

    /**
     * Only records the target; if it is called twice before performTransitions runs, the second
     * call wins.
     */
    protected final void transitionTo(State destState) {
        mDestState = destState;
    }

    protected final Message getCurrentMessage() {
        return mCurrentMessage;
    }

    public void sendMessage(int what) {
        mHandler.sendMessage(mHandler.obtainMessage(what));
    }

    public void sendMessage(int what, Object obj) {
        mHandler.sendMessage(mHandler.obtainMessage(what, obj));
    }

    public void sendMessage(Message msg) {
        // Copies what, arg1, arg2 and obj into a fresh Message aimed at this handler, because the
        // caller's Message cannot be queued here itself.
        mHandler.sendMessage(Message.obtain(mHandler, msg.what, msg.arg1, msg.arg2, msg.obj));
    }

    /**
     * Stops the machine: no further message is processed.
     */
    protected void onQuitting() {
        // quitSafely still delivers messages already due, then stops the looper; messages sent
        // later are not processed.
        mThread.quitSafely();
    }

    public String getName() {
        return mName;
    }

    private boolean handle(Message msg) {
        // Covers messages that arrive before start()'s posted setup has run.
        if (mCurrentState == null) {
            return true;
        }
        mCurrentMessage = msg;
        if (!mCurrentState.processMessage(msg)) {
            Timber.d("%s: %s did not handle %d", mName, mCurrentState.getName(), msg.what);
        }
        performTransitions();
        return true;
    }

    private void performTransitions() {
        // Because mDestState is cleared before exit/enter, a transitionTo made inside those calls
        // is kept and handled on the next pass. States that keep transitioning to each other in
        // enter() never leave this loop.
        while (mDestState != null) {
            State dest = mDestState;
            mDestState = null;
            mCurrentState.exit();
            mCurrentState = dest;
            mCurrentState.enter();
        }
    }
}
