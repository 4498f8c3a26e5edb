/*
 * Declares an activity-scoped Dagger component that injects UserActivity and MajorActivity using
 * UserModule bindings plus AppComponent's exports; callers set view and appComponent on the
 * Builder, then call build().
 */
package cn.com.jaltevio.mk1519.di.component;

import cn.com.jaltevio.mk1519.di.module.UserModule;
import cn.com.jaltevio.mk1519.mvp.contract.UserContract;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.UserActivity;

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
         * The bound view feeds UserModule's providers, such as the layout manager and permissions
         * helper.
         */
        @BindsInstance
        Builder view(UserContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserComponent build();
    }
}
