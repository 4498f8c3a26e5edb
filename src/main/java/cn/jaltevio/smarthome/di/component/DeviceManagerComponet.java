/*
 * Declares a Dagger component for adding, binding, studying and configuring devices. Dagger
 * implements it, and each inject method fills the target activity's injectable members from
 * DeviceManagerModule and the AppComponent dependency.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.DeviceManagerModule;
import cn.jaltevio.smarthome.mvp.ui.activity.device.AddDeviceActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceBindSwitchActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceVirtualKeyStudyActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceWirBindActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ManualActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.DeviceManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.OpenBindActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.wifi.WifiDeviceConfigActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope bindings from DeviceManagerModule are kept once per component instance. The
 * AppComponent listed under dependencies must be supplied before the component can be built.
 */
@ActivityScope
@Component(
    modules = {
        DeviceManagerModule.class
    },
    dependencies = {
        AppComponent.class
    })
public interface DeviceManagerComponet {

    void inject(DeviceManagerActivity activity);

    void inject(AddDeviceActivity activity);

    void inject(DeviceVirtualKeyStudyActivity activity);

    void inject(WifiDeviceConfigActivity activity);

    void inject(ManualActivity activity);

    void inject(DeviceBindSwitchActivity activity);

    void inject(DeviceWirBindActivity activity);

    void inject(OpenBindActivity activity);
}
