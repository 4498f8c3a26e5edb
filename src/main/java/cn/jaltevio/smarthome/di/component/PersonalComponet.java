/*
 * Fragment-scoped Dagger component built from PersonalModule and AppComponent that declares no
 * inject or provision methods.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.PersonalModule;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = PersonalModule.class)
public interface PersonalComponet {
}
