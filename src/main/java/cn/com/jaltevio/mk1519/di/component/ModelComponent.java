/*
 * Declares the Dagger component that fills @Inject fields in eight screens: two fragments and six
 * activities. It uses bindings from ModelModule and objects exported by AppComponent. A caller
 * creates it through the nested Builder, setting the view and the app component before build(),
 * then calls the inject overload that matches the screen.
 */
package cn.com.jaltevio.mk1519.di.component;

import cn.com.jaltevio.mk1519.di.module.ModelModule;
import cn.com.jaltevio.mk1519.mvp.contract.ModelContract;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelCloudActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelCommentsActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelCommentsInputActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelLocalNameInputActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelLocalNameInputActivity2;
import cn.com.jaltevio.mk1519.mvp.ui.activity.RemoteControlActivity;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.ModelCloudFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.ModelPersonFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope ties each scoped binding in ModelModule to one component instance, so lists and
 * adapters are shared within that instance even when the target is an activity.
 */
@FragmentScope
@Component(modules = ModelModule.class, dependencies = AppComponent.class)
public interface ModelComponent {
    void inject(ModelCloudFragment fragment);

    void inject(ModelCloudActivity activity);

    void inject(RemoteControlActivity activity);

    void inject(ModelPersonFragment fragment);

    void inject(ModelCommentsActivity activity);

    void inject(ModelCommentsInputActivity activity);

    void inject(ModelLocalNameInputActivity activity);

    void inject(ModelLocalNameInputActivity2 activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance exposes the passed view as a binding; ModelModule reads it to build the
         * permissions helper and layout manager.
         */
        @BindsInstance
        Builder view(ModelContract.View view);

        /**
         * Must be set before build(), which rejects a builder missing it.
         */
        Builder appComponent(AppComponent appComponent);

        ModelComponent build();
    }
}
