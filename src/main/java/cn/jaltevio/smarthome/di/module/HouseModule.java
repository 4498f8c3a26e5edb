/*
 * Dagger module for a house screen at fragment scope. It supplies empty lists of members and
 * houses, one adapter over each list, a HouseModel on the repository manager, and the view given
 * at construction. Each adapter provider receives its list from the matching list provider. Within
 * one component, the list object handed to the adapter constructor is therefore the same scoped
 * instance injected elsewhere for that list type.
 */
package cn.jaltevio.smarthome.di.module;

import android.app.Application;

import cn.jaltevio.smarthome.mvp.contract.HouseContract;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;
import cn.jaltevio.smarthome.mvp.model.HouseModel;
import cn.jaltevio.smarthome.mvp.ui.adapter.HouseChangeAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.MemberAdapter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class HouseModule {
    /**
     * Assigned once in the constructor and returned as is by provideView.
     */
    private HouseContract.View view;

    /**
     * 构建HouseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HouseModule(HouseContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public List<MemberBean> provideMemberBean() {
        // Starts empty. Dagger keys bindings by the full generic type, so List<MemberBean> and
        // List<HouseBean> are separate bindings, and each element type may have only one provider
        // in the graph.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public List<HouseBean> provideHouseBean() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public MemberAdapter provideSceneAdapter(List<MemberBean> sceneBeans, Application application) {
        return new MemberAdapter(sceneBeans);
    }


    @FragmentScope
    @Provides
    public HouseChangeAdapter provideHouseChangeAdapter(List<HouseBean> sceneBeans, Application application) {
        return new HouseChangeAdapter(sceneBeans);
    }

    @FragmentScope
    @Provides
    public HouseContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new HouseModel(repositoryManager);
    }

    @FragmentScope
    @Provides
    public HouseContract.View provideView() {
        return this.view;
    }
}
