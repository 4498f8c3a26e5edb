/*
 * Dagger component, scoped to ActivityScope, that injects UserModule bindings plus AppComponent
 * dependencies into UserActivity and MajorActivity. A caller builds it with the screen as the
 * UserContract.View.
 */
package cn.com.jaltevio.effector.di.component;

import cn.com.jaltevio.effector.di.module.UserModule;
import cn.com.jaltevio.effector.mvp.contract.UserContract;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.UserActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = UserModule.class)
public interface UserComponent {

    void inject(UserActivity activity);

    void inject(MajorActivity majorActivity);

    /**
     * view and appComponent are both required, and build() throws if either was not supplied
     * before the call.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        UserComponent.Builder view(UserContract.View view);

        UserComponent.Builder appComponent(AppComponent appComponent);

        UserComponent build();
    }
}
