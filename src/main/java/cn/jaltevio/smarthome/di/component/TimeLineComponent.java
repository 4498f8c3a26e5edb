/*
 * Dagger component for the timeline and timing screens that injects six activities from
 * TimeLineModule and AppComponent bindings. It declares its own builder: the caller passes the
 * view instance and the AppComponent, then calls build.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.TimeLineModule;
import cn.jaltevio.smarthome.mvp.contract.TimeLineContract;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimeLineActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimeLineDeviceDetailsActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimingActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimingAddActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimingEditActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimingSearchActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TimeLineModule.class)
public interface TimeLineComponent {
    void inject(TimeLineActivity activity);
    void inject(TimingActivity activity);
    void inject(TimingAddActivity activity);
    void inject(TimingEditActivity activity);
    void inject(TimingSearchActivity activity);
    void inject(TimeLineDeviceDetailsActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Binds the given object directly into the graph, so TimeLineContract.View can be injected
         * without a module method returning it; all six inject targets of one built component see
         * that same view.
         */
        @BindsInstance
        TimeLineComponent.Builder view(TimeLineContract.View view);

        /**
         * Required because the component depends on AppComponent; build throws
         * IllegalStateException if this was never set.
         */
        TimeLineComponent.Builder appComponent(AppComponent appComponent);

        TimeLineComponent build();
    }
}
