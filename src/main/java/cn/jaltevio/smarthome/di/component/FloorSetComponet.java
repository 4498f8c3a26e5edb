/*
 * Declares a Dagger component that injects the floor set and floor update activities from
 * FloorSetModule and the AppComponent. ActivityScope bindings are shared by both activities when
 * one component instance injects them.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.FloorSetModule;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.FloorSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.FloorUpdateActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
    modules = FloorSetModule.class,
    dependencies = AppComponent.class)
public interface FloorSetComponet {

    void inject(FloorSetActivity activity);

    void inject(FloorUpdateActivity activity);
}
