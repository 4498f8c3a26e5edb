/*
 * Dagger component for the scene feature. It pulls bindings from SceneModule and from its
 * AppComponent dependency, and injects the scene fragment plus nine scene activities covering
 * device adding and combining, timing, naming, settings and the exception screen.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.SceneModule;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceZuHeActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneAddTimingActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneChildActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneChildAddActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneEditNameActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneExceptionActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneTimingActivity;
import cn.jaltevio.smarthome.mvp.ui.fragments.SceneFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * The scope annotation covers the whole component, so SceneModule's scoped bindings are cached
 * once per component instance whether the inject target is the fragment or one of the activities.
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = SceneModule.class)
public interface SceneComponet {
 void inject(SceneFragment fragment);
 void inject(SceneChildActivity activity);
 void inject(SceneChildAddActivity activity);
 void inject(DeviceAddActivity activity);
 void inject(SceneSetActivity activity);
 void inject(DeviceZuHeActivity activity);
 void inject(SceneTimingActivity activity);
 void inject(SceneEditNameActivity activity);
 void inject(SceneExceptionActivity activity);
 void inject(SceneAddTimingActivity activity);
}
