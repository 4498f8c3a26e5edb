/*
 * Wires the linkage screens to their dependencies. It is a Dagger component that takes bindings
 * from LinkageModule and from the AppComponent it depends on, and fills the @Inject fields of the
 * four activities and the one fragment passed to its inject methods. Activity-scoped bindings are
 * shared by every object injected through the same component instance.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.LinkageModule;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddDetailsActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddSysTimeActivity;
import cn.jaltevio.smarthome.mvp.ui.fragments.LinkageFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 联动模块
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LinkageModule.class)
public interface LinkageComponet {
    void inject(LinkageActivity activity);
    void inject(LinkageFragment fragment);
    void inject(LinkageAddDetailsActivity fragment);
    void inject(LinkageAddConditionsActivity activity);
    void inject(LinkageAddSysTimeActivity activity);
}
