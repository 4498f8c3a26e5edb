/*
 * Declares the injector for the "mine" fragment and its related activities. The view is supplied
 * through the Builder rather than a module constructor, MineModule supplies the rest, and the
 * scope is FragmentScope.
 */
package cn.com.jaltevio.kiopen.di.component;

import cn.com.jaltevio.kiopen.di.module.MineModule;
import cn.com.jaltevio.kiopen.mvp.life.ui.ScanToWebActivity;
import cn.com.jaltevio.kiopen.mvp.mine.MineFragment;
import cn.com.jaltevio.kiopen.mvp.mine.contract.MineContract;
import cn.com.jaltevio.kiopen.mvp.mine.ui.GesturePasswordManagerActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.MessageCenterActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.MessageDetailsActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.PersonActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MineModule.class)
public interface MineComponent {

    void inject(MineFragment mineFragment);
    void inject(PersonActivity personActivity);
    void inject(MessageCenterActivity messageCenterActivity);
    void inject(MessageDetailsActivity messageDetailsActivity);
    void inject(ScanToWebActivity scanToWebActivity);
    void inject(GesturePasswordManagerActivity gesturePasswordManagerActivity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view feeds MineModule's RxPermissions and layout-manager providers and the
         * presenter. Both it and the app component must be set before build.
         */
        @BindsInstance
        MineComponent.Builder view(MineContract.View view);

        MineComponent.Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
