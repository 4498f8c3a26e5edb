/*
 * Fragment-scoped Dagger component that fills RoomFragment's @Inject fields from RoomModule and
 * AppComponent; scoped bindings live as long as the component instance.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.RoomModule;
import cn.jaltevio.smarthome.mvp.ui.fragments.RoomFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = RoomModule.class)
public interface RoomComponet {
    void inject(RoomFragment fragment);
}
