/*
 * Declares the Dagger component for device detail, settings, remote control, countdown, update and
 * environment screens. Dagger implements it, and each inject method fills the target's injectable
 * members from DeviceTypeModule's bindings and from what the AppComponent exposes. Bindings in
 * that module carrying this scope are shared by every activity one component instance injects.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.DeviceTypeModule;
import cn.jaltevio.smarthome.mvp.ui.activity.device.AbstractDeviceEnvironDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.AbstractDeviceEnvironDetailBarChartActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.CenterControlActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceCountDownActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvirDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironBarDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironConditionerDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironHumidityDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSecurityActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSomeKeySetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelCustomActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelecontrolActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTypeActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceUpdateActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(
    modules = {
        DeviceTypeModule.class
    },
    dependencies = {
        AppComponent.class
    })
public interface DeviceTypeComponet {

    void inject(DeviceTypeActivity activity);

    void inject(DeviceSecurityActivity activity);

    void inject(DeviceDetailActivity activity);

    void inject(DeviceSetActivity activity);

    void inject(DeviceCountDownActivity activity);

    void inject(DeviceTelecontrolActivity activity);

    void inject(DeviceEnvirDetailActivity activity);

    // Declared for the abstract class itself. Dagger injects only members visible on the declared
    // parameter type, so a subclass passed here receives those members but not any it adds.
    void inject(AbstractDeviceEnvironDetailBarChartActivity activity);

    // This CenterControlActivity is the one in the device package. HouseComponet injects a
    // different class with the same simple name from the personal package.
    void inject(CenterControlActivity activity);

    void inject(DeviceTelSetActivity activity);

    void inject(DeviceEnvironConditionerDetailActivity activity);

    void inject(DeviceEnvironHumidityDetailActivity activity);

    void inject(DeviceEnvironBarDetailActivity activity);

    void inject(DeviceTelCustomActivity activity);

    // As with the bar chart variant, only members declared on this abstract type or its supertypes
    // are filled.
    void inject(AbstractDeviceEnvironDetailActivity activity);

    void inject(DeviceUpdateActivity activity);

    void inject(DeviceSomeKeySetActivity activity);
}
