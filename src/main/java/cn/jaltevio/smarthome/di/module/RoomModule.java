/*
 * Supplies the room screen's Dagger bindings: three empty bean lists, a RoomAdapter built around
 * the multiple-item list, a RoomModel built on the repository manager, and the view passed into
 * the constructor. Every binding carries the fragment scope, so a component built from one module
 * instance is meant to hand out one instance of each.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.RoomContract;
import cn.jaltevio.smarthome.mvp.http.entity.HouseRoomMultipleItemBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.http.entity.UserCommonBean;
import cn.jaltevio.smarthome.mvp.model.RoomModel;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomAdapter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class RoomModule {
    private final RoomContract.View view;

    public RoomModule(RoomContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public List<RoomBean> provideRoomBean() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public List<HouseRoomMultipleItemBean> provideHouseAllBean() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public List<UserCommonBean> provideUserCommonBean() {
        return new ArrayList<>();
    }

    /**
     * Dagger passes in the list from provideHouseAllBean, so within one scoped component the
     * adapter is built on the same list object that other injection points receive.
     */
    @FragmentScope
    @Provides
    public RoomAdapter provideSceneAdapter(List<HouseRoomMultipleItemBean> list) {
        // 传入一个  list
        return new RoomAdapter(list);
    }


    @FragmentScope
    @Provides
    public RoomContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new RoomModel(repositoryManager);
    }

    @FragmentScope
    @Provides
    public RoomContract.View provideView() {
        return view;   // 在 构造函数里面,
    }
}
