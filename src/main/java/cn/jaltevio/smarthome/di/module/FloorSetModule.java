/*
 * Dagger module for the floor-configuration screen. It keeps the view passed to its constructor
 * and supplies it to the presenter, together with a FloorSetModel built on the injected repository
 * manager. Both bindings are marked ActivityScope.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.FloorSetContract;
import cn.jaltevio.smarthome.mvp.model.FloorSetModel;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

/**
 * 楼层配置
 */
@dagger.Module
public class FloorSetModule {
    /**
     * Set only by the constructor and returned unchanged by provideView. If it is null, the view
     * factory's null check throws.
     */
    private FloorSetContract.View view;

    /**
     * 构建FloorSetModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FloorSetModule(FloorSetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FloorSetContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new FloorSetModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public FloorSetContract.View provideView() {
        return this.view;
    }
}
