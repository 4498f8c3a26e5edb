/*
 * Dagger component for the permission screens that combines PermissionManageModule with
 * AppComponent's exposed bindings. One instance can inject the add-permission, room-selection and
 * device-selection activities, which then share its activity-scoped objects.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.PermissionManageModule;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.AddPermissionActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.SelectDeviceActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.SelectRoomActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = PermissionManageModule.class)
public interface PermissionManageComponent {
    void inject(AddPermissionActivity activity);
    void inject(SelectRoomActivity activity);
    void inject(SelectDeviceActivity activity);
}
