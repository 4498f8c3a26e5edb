/*
 * Binds FloorContract's View and Model, an empty List<FloorListBean>, and a FloorManagerAdapter
 * built on that list, all in activity scope. The View is fixed when the module is constructed, and
 * the Model wraps the injected IRepositoryManager.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.FloorContract;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.model.FloorModel;
import cn.jaltevio.smarthome.mvp.ui.adapter.FloorManagerAdapter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 楼层管理
 * ================================================
 */
@dagger.Module
public class FloorModule {
    /**
     * Set once by the constructor and returned unchanged by provideView.
     */
    private FloorContract.View view;

    /**
     * 构建FloorModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public FloorModule(FloorContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FloorContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    public FloorContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new FloorModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public List<FloorListBean> provideFloorListBean() {
        return new ArrayList<>();
    }

    /**
     * The list parameter comes from provideFloorListBean. With both in activity scope, the adapter
     * and any other injectee of List<FloorListBean> hold the same instance, so entries added to
     * that list are the ones the adapter wraps.
     */
    @ActivityScope
    @Provides
    public FloorManagerAdapter provideFloorManagerAdapter(List<FloorListBean> list) {
        return new FloorManagerAdapter(list);
    }

}
