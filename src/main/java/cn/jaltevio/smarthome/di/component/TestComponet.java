/*
 * Fragment-scoped Dagger component that injects TestFragment using bindings from TestModule and
 * from the AppComponent it depends on.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.TestModule;
import cn.jaltevio.smarthome.mvp.ui.fragments.TestFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = TestModule.class)
public interface TestComponet {
    void inject(TestFragment fragment);
}
