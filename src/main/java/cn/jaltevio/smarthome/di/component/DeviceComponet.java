/*
 * Declares a Dagger component for the device screens. Dagger implements it, and each inject method
 * fills the given fragment's or activity's injectable members from DeviceModule's bindings and
 * from what the AppComponent dependency exposes.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.DeviceModule;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceKeySetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSwitchActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DoorAuthorOpenActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DoorLockStatusActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.fragments.DeviceFragment;
import cn.jaltevio.smarthome.mvp.ui.fragments.HomepageFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * Bindings in DeviceModule marked with this scope are created once per component instance. Every
 * fragment and activity that instance injects shares them.
 */
@FragmentScope
@Component(
    modules = {
        DeviceModule.class
    },
    dependencies = {
        AppComponent.class
    })
public interface DeviceComponet {

    void inject(DeviceFragment fragment);

    void inject(DeviceSwitchActivity activity);

    void inject(DoorAuthorOpenActivity activity);

    void inject(DeviceKeySetActivity activity);

    void inject(DoorLockStatusActivity activity);

    void inject(SceneManagerActivity activity);

    void inject(HomepageFragment fragment);
}
