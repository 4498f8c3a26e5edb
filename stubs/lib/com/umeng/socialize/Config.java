/*
 * Stand-in for Umeng share (com.umeng.socialize), which no registry here serves.
 */
package com.umeng.socialize;

public final class Config {
    public static boolean miniPreView;

    private Config() {
    }

    public static void setMiniPreView() {
        miniPreView = true;
    }
}
