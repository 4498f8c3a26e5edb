/*
 * Declares a Dagger graph that fills the injected fields of six activities and two fragments from
 * ModelModule's bindings plus whatever the parent AppComponent exposes. A caller sets up the
 * nested Builder: view(...) puts the screen's ModelContract.View into the graph and
 * appComponent(...) supplies the parent. build() fails if either was left out. The caller then
 * passes the screen being set up to the matching inject(...) overload.
 */
package cn.jaltevio.fourinone.di.component;

import cn.jaltevio.fourinone.di.module.ModelModule;
import cn.jaltevio.fourinone.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.ui.activity.ModelCloudActivity;
import cn.jaltevio.fourinone.mvp.ui.activity.ModelCommentsActivity;
import cn.jaltevio.fourinone.mvp.ui.activity.ModelCommentsInputActivity;
import cn.jaltevio.fourinone.mvp.ui.activity.ModelLocalNameInputActivity;
import cn.jaltevio.fourinone.mvp.ui.activity.ModelLocalNameInputActivity2;
import cn.jaltevio.fourinone.mvp.ui.activity.RemoteControlActivity;
import cn.jaltevio.fourinone.mvp.ui.fragment.ModelCloudFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.ModelPersonFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ModelModule.class, dependencies = AppComponent.class)
public interface ModelComponent {

    void inject(ModelCloudActivity activity);

    void inject(ModelCommentsActivity activity);

    void inject(ModelCommentsInputActivity activity);

    void inject(ModelLocalNameInputActivity2 activity);

    void inject(ModelLocalNameInputActivity activity);

    void inject(RemoteControlActivity activity);

    void inject(ModelCloudFragment fragment);

    void inject(ModelPersonFragment modelPersonFragment);


    @Component.Builder
    interface Builder {

        /**
         * The bound view is what ModelModule reads to reach the hosting FragmentActivity for its
         * permission helper and layout manager.
         */
        @BindsInstance
        ModelComponent.Builder view(ModelContract.View view);

        ModelComponent.Builder appComponent(AppComponent appComponent);

        ModelComponent build();
    }
}
