/*
 * Declares a Dagger graph, marked ActivityScope, that injects MajorActivity and UserActivity from
 * UserModule and the parent AppComponent. Callers set view(...) and appComponent(...) on the
 * Builder before build(). The bound UserContract.View is the argument that UserModule's
 * layout-manager and permission bindings receive.
 */
package cn.jaltevio.fourinone.di.component;

import cn.jaltevio.fourinone.di.module.UserModule;
import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
import cn.jaltevio.fourinone.mvp.ui.activity.UserActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {

    void inject(MajorActivity majorActivity);

    void inject(UserActivity userActivity);


    @Component.Builder
    interface Builder {

        @BindsInstance
        UserComponent.Builder view(UserContract.View view);

        UserComponent.Builder appComponent(AppComponent appComponent);

        UserComponent build();
    }
}
