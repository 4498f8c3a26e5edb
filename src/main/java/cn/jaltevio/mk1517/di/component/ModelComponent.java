/*
 * Declares the Dagger component for the cloud-model screens, which fills the injected fields of
 * two fragments and six activities. It draws on ModelModule's bindings and on what AppComponent
 * exposes. A caller sets the view and the AppComponent on the Builder, calls build(), then calls
 * the inject overload for its own class.
 */
package cn.jaltevio.mk1517.di.component;

import cn.jaltevio.mk1517.di.module.ModelModule;
import cn.jaltevio.mk1517.mvp.contract.ModelContract;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelCloudActivity;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelCommentsActivity;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelCommentsInputActivity;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelLocalNameInputActivity;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelLocalNameInputActivity2;
import cn.jaltevio.mk1517.mvp.ui.activity.RemoteControlActivity;
import cn.jaltevio.mk1517.mvp.ui.fragment.ModelCloudFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.ModelPersonFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 云端模型的依赖注入
 */
@FragmentScope
@Component(modules = ModelModule.class, dependencies = AppComponent.class)
public interface ModelComponent {

    void inject(ModelCloudFragment fragment);

    void inject(ModelPersonFragment fragment);

    void inject(ModelCloudActivity activity);

    void inject(RemoteControlActivity activity);

    void inject(ModelCommentsActivity activity);

    void inject(ModelCommentsInputActivity activity);

    void inject(ModelLocalNameInputActivity activity);
    /**
     * Each screen class needs its own overload, because Dagger picks the members to fill from the
     * declared parameter type, not from the runtime class.
     */
    void inject(ModelLocalNameInputActivity2 modelLocalNameInputActivity2);

    @Component.Builder
        interface Builder {

            /**
             * The view passed here becomes the ModelContract.View in the graph, which the
             * RxPermissions and layout-manager providers read for their activity; Dagger rejects
             * null unless the binding is marked nullable.
             */
            @BindsInstance
            ModelComponent.Builder view(ModelContract.View view);

            ModelComponent.Builder appComponent(AppComponent appComponent);

            /**
             * build() fails with an IllegalStateException if appComponent was never set.
             */
            ModelComponent build();

        }
}
