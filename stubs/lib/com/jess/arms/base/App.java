/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: what an Application that
 * holds the AppComponent offers.
 */
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {

    @NonNull
    AppComponent getAppComponent();
}
