/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: binds a target's
 * ButterKnife fields to the views under a root view.
 */
package com.jess.arms.utils;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public final class ThirdViewUtil {

    private ThirdViewUtil() {
    }

    public static Unbinder bindTarget(Object target, View source) {
        return ButterKnife.bind(target, source);
    }
}
