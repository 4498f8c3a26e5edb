/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no registry here serves: the thread
 * a subscriber is called on.
 */
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread, through its looper. */
    MAIN,
    /** On the thread that posts. */
    POST,
    /** On a background thread. */
    ASYNC
}
