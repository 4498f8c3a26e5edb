/*
 * Declares an activity-scoped Dagger component that injects UserActivity and MajorActivity from
 * UserModule and AppComponent. It is built by passing the view and AppComponent to the Builder
 * before build().
 */
package cn.jaltevio.mk1517.di.component;

import cn.jaltevio.mk1517.di.module.UserModule;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;
import cn.jaltevio.mk1517.mvp.ui.activity.UserActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {

    void inject(UserActivity activity);

    void inject(MajorActivity activity);

    @Component.Builder
        interface Builder {

            /**
             * The bound view is what UserModule's layout-manager and RxPermissions providers
             * receive.
             */
            @BindsInstance
            UserComponent.Builder view(UserContract.View view);

            UserComponent.Builder appComponent(AppComponent appComponent);

            UserComponent build();

        }
}
