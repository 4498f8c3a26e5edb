/*
 * Dagger component for device sharing that injects two activities and two fragments from
 * ShareDeviceModule and AppComponent's exposed bindings. Being activity-scoped, a fragment
 * injected with the same component instance as its activity receives the same scoped objects,
 * while separate instances yield separate ones.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.ShareDeviceModule;
import cn.jaltevio.smarthome.mvp.ui.activity.share.ManageShareDeviceActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.share.ShareDeviceActivity;
import cn.jaltevio.smarthome.mvp.ui.fragments.ReceivedDevicesFragment;
import cn.jaltevio.smarthome.mvp.ui.fragments.ShareDevicesFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 设备共享
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShareDeviceModule.class)
public interface ShareDeviceComponent {
    void inject(ShareDeviceActivity activity);
    void inject(ManageShareDeviceActivity activity);
    void inject(ShareDevicesFragment fragment);
    void inject(ReceivedDevicesFragment fragment);
}
