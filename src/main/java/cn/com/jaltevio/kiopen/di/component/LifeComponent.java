/*
 * Declares the injector for the "life" area, covering device adding, Wi-Fi configuration, sharing
 * and message-dialog screens. It is built from a bound LifeContract.View and the AppComponent,
 * with LifeModule supplying the rest, and scoped to FragmentScope.
 */
package cn.com.jaltevio.kiopen.di.component;

import cn.com.jaltevio.kiopen.di.module.LifeModule;
import cn.com.jaltevio.kiopen.mvp.life.contract.LifeContract;
import cn.com.jaltevio.kiopen.mvp.life.ui.AddDeviceActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.DeviceShareActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.DeviceShareUserActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.DeviceShareUserInfoActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.LifeFragment;
import cn.com.jaltevio.kiopen.mvp.life.ui.MessageDialogActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.WifiDeviceConfigActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 这是一个注入器,用来将Module提供的实例注入到指定的目标中
 */

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LifeModule.class)
public interface LifeComponent {

    /**
     * Each target below receives whatever fields its class marks for injection, resolved from
     * LifeModule, the bound view and the AppComponent.
     */
    void inject(AddDeviceActivity addDeviceActivity);
    void inject(WifiDeviceConfigActivity wifiDeviceConfigActivity);
    void inject(LifeFragment lifeFragment);
    void inject(DeviceShareActivity deviceShareActivity);
    void inject(DeviceShareUserActivity deviceShareUserActivity);
    void inject(DeviceShareUserInfoActivity deviceShareUserInfoActivity);

    void inject(MessageDialogActivity messageDialogActivity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        LifeComponent.Builder view(LifeContract.View view);

        LifeComponent.Builder appComponent(AppComponent appComponent);

        LifeComponent build();
    }
}
