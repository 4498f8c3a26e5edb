/*
 * Dagger component for the room management screens. It combines RoomManagerModule with
 * AppComponent's bindings and injects four activities: three from the personal package and the
 * device-room activity from the device package. Scoped objects are cached per component instance,
 * so separate instances give separate copies.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.RoomManagerModule;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceRoomActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoomManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoomSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoomUpdateActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = RoomManagerModule.class)
public interface RoomManagerComponet {
    void inject(RoomManagerActivity activity);
    void inject(RoomSetActivity activity);
    void inject(RoomUpdateActivity activity);
    void inject(DeviceRoomActivity activity);
}
