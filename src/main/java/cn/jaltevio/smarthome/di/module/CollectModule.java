/*
 * Supplies the collect screen's view, its model over the repository manager, an empty item list,
 * and an adapter constructed with that list. Because the list is fragment-scoped, the adapter and
 * any List<CollectMultipleItemBean> injected from the same component instance share one list
 * object.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.CollectContract;
import cn.jaltevio.smarthome.mvp.http.entity.CollectMultipleItemBean;
import cn.jaltevio.smarthome.mvp.model.CollectModel;
import cn.jaltevio.smarthome.mvp.ui.adapter.CollectAdapter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏模块
 */
@dagger.Module
public class CollectModule {
    private  CollectContract.View view;
    public CollectModule(CollectContract.View view){
        this.view=view;
    }
    @FragmentScope
    @Provides
    public List<CollectMultipleItemBean> provideSceneBean() {
        // Starts empty; the scope makes it a single list per component instance.
        return new ArrayList<>();
    }
    @FragmentScope
    @Provides
    public CollectAdapter provideDeviceTypeAdapter(List<CollectMultipleItemBean> list) {
        return new CollectAdapter(list);
    }
    /**
     * Each component instance gets one CollectModel wrapping the repository manager.
     */
    @FragmentScope
    @Provides
    public CollectContract.Model provideModel(IRepositoryManager iRepositoryManager){
        return new CollectModel(iRepositoryManager);
    }

    @FragmentScope
    @Provides
    public CollectContract.View provideView(){
        return view;
    }
}
