/*
 * Declares a Dagger component that injects EventRecordActivity from EventRecordModule and the
 * AppComponent, with the view supplied through a custom Builder.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.EventRecordModule;
import cn.jaltevio.smarthome.mvp.contract.EventRecordContract;
import cn.jaltevio.smarthome.mvp.ui.activity.record.EventRecordActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EventRecordModule.class, dependencies = AppComponent.class)
public interface EventRecordComponent {
    void inject(EventRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable as EventRecordContract.View. build fails if it
         * or the AppComponent was not set.
         */
        @BindsInstance
        Builder view(EventRecordContract.View view);
        Builder appComponent(AppComponent appComponent);
        EventRecordComponent build();
    }
}
