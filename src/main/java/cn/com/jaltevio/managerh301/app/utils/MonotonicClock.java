/*
 * Gives whole milliseconds from System.nanoTime(), meaningful only as differences within one
 * running JVM.
 */
package cn.com.jaltevio.managerh301.app.utils;

/**
 * 提供单调递增、不受系统墙钟（wall clock）调整影响的毫秒时间戳，
 * 基于 System.nanoTime()。
 */
public final class MonotonicClock {

    private MonotonicClock() {}

    public static long millis() {
        return System.nanoTime() / 1_000_000L;
    }
}
