/*
 * Declares a Dagger component for electricity price, statistics, over-current, voltage and button
 * display screens. Each inject method fills the activity's injectable members from
 * ElectricSetModule and the AppComponent dependency.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.ElectricSetModule;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ButtonShowActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ElectricPriceFixedActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ElectricPriceSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ElectricStatisticActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ElectricTimeOfUseActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.OverCurrentActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.OverUnderVoltageActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope bindings from ElectricSetModule live once per component instance. The AppComponent
 * dependency must be provided before build.
 */
@ActivityScope
@Component(
    modules = {
        ElectricSetModule.class
    },
    dependencies = {
        AppComponent.class
    })
public interface ElectricSetComponet {

    void inject(ElectricPriceSetActivity activity);

    void inject(ElectricTimeOfUseActivity activity);

    void inject(ElectricPriceFixedActivity activity);

    void inject(OverCurrentActivity activity);

    void inject(OverUnderVoltageActivity activity);

    void inject(ElectricStatisticActivity activity);

    void inject(ButtonShowActivity activity);
}
