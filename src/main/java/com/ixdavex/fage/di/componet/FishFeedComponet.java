/*
 * Declares the activity-scoped graph that injects the feeder pairing activity, built from
 * FishFeedModule plus what the app component exposes.
 */
package com.ixdavex.fage.di.componet;

import com.ixdavex.fage.di.module.FishFeedModule;
import com.ixdavex.fage.mvp.main.ui.activity.FishFeedDeviceSmartAddActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FishFeedModule.class, dependencies = AppComponent.class)
public interface FishFeedComponet {
    void inject(FishFeedDeviceSmartAddActivity activity);
}
