/*
 * Dagger component for the collect screen, scoped to the fragment, combining CollectModule with
 * the bindings that the app-wide component exposes.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.CollectModule;
import cn.jaltevio.smarthome.mvp.ui.fragments.CollectFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CollectModule.class)
public interface CollectComponet {
    /**
     * Fills the fragment's injected members, so it must run before the fragment uses any of them.
     */
    void inject(CollectFragment collectFragment);
}
