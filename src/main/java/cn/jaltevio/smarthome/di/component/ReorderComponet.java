/*
 * Dagger component that injects the device reorder activity, drawing bindings from ReorderModule
 * and from whatever its AppComponent dependency exposes.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.ReorderModule;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ReorderActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 设备重新排序
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ReorderModule.class)
public interface ReorderComponet {
    void inject(ReorderActivity activity);
}
