/*
 * Stand-in for OkSocket (com.xuhao.didi): a callback to a receiver, handed to the options'
 * thread-mode token to be run on the thread it chooses.
 */
package com.xuhao.didi.socket.client.impl.client.action;

public class ActionDispatcher {

    public abstract static class ActionRunnable implements Runnable {
    }
}
