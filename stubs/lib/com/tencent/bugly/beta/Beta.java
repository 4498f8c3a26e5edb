/*
 * Stand-in for Tencent Bugly's upgrade module (com.tencent.bugly.beta), which no registry here
 * serves (crashreport, which is served, lacks it): the update service is not rebuilt, so a check
 * finds no new version.
 */
package com.tencent.bugly.beta;

public final class Beta {

    private Beta() {
    }

    public static void checkUpgrade() {
    }
}
