/*
 * Declares a Dagger component that fills FloorManagerActivity's injectable members from
 * FloorModule and the AppComponent dependency, with ActivityScope bindings kept once per component
 * instance.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.FloorModule;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.FloorManagerActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
    modules = FloorModule.class,
    dependencies = AppComponent.class)
public interface FloorComponet {

    void inject(FloorManagerActivity activity);
}
