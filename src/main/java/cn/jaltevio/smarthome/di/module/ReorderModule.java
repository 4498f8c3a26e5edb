/*
 * Supplies the reorder screen's view, given at construction, and a ReorderModel over the
 * repository manager, both under the activity scope.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.ReorderContract;
import cn.jaltevio.smarthome.mvp.model.ReorderModel;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class ReorderModule {
    /**
     * Returned unchanged by provideView; nothing here replaces it after construction.
     */
    private ReorderContract.View view;

    public ReorderModule(ReorderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ReorderContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new ReorderModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public ReorderContract.View provideView() {
        return view;
    }
}
