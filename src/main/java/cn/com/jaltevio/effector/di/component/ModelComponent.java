/*
 * Dagger component for the model screens, scoped to FragmentScope. It builds ModelModule bindings
 * on top of the app-wide AppComponent and injects them into the listed fragments and activities.
 * Each screen builds its own instance through Builder, passing itself as the ModelContract.View.
 * Scoped bindings therefore live exactly as long as that one component instance.
 */
package cn.com.jaltevio.effector.di.component;

import cn.com.jaltevio.effector.di.module.ModelModule;
import cn.com.jaltevio.effector.mvp.contract.ModelContract;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelCloudActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelCommentsActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelCommentsInputActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelLocalNameInputActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelLocalNameInputActivity2;
import cn.com.jaltevio.effector.mvp.ui.fragment.ModelCloudFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.ModelPersonFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = ModelModule.class)
public interface ModelComponent {

    void inject(ModelCloudFragment fragment);
    void inject(ModelPersonFragment fragment);

    void inject(ModelLocalNameInputActivity activity);

    void inject(ModelCloudActivity activity);

    void inject(ModelCommentsActivity activity);

    void inject(ModelCommentsInputActivity activity);

    void inject(ModelLocalNameInputActivity2 activity);

    /**
     * Both view and appComponent must be set before build(), and Dagger's build() throws if either
     * is missing. The view is bound as an instance so that ModelModule providers taking
     * ModelContract.View can reach the screen's FragmentActivity.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        ModelComponent.Builder view(ModelContract.View view);

        ModelComponent.Builder appComponent(AppComponent appComponent);

        ModelComponent build();
    }
}
