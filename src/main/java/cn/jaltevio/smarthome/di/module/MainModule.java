/*
 * Supplies the main screen's view, given when the module is created, and a MainModel built on the
 * shared repository manager; ActivityScope makes each one a single instance per component that
 * uses this module.
 */
package cn.jaltevio.smarthome.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import cn.jaltevio.smarthome.mvp.contract.MainContract;
import cn.jaltevio.smarthome.mvp.model.MainModel;
import dagger.Module;
import dagger.Provides;

/**
 * Provides the model and the view of MainContract.
 */
@Module
public class MainModule {
    private final MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MainContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MainContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new MainModel(repositoryManager);
    }
}
