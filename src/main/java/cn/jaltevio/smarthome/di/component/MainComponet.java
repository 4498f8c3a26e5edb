package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.MainModule;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 首页模块
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponet {
}
