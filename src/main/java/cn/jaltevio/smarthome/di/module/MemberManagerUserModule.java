/*
 * Declares the MemberManagerUserContract dependencies: the view given to the constructor, a model
 * over the IRepositoryManager, an empty RoleManagementBean list, and a RoleManagementAdapter built
 * over that list. Every provider is @ActivityScope, so within one scope each is built once and
 * shared.
 */
package cn.jaltevio.smarthome.di.module;

import android.app.Application;

import cn.jaltevio.smarthome.mvp.contract.MemberManagerUserContract;
import cn.jaltevio.smarthome.mvp.http.entity.RoleManagementBean;
import cn.jaltevio.smarthome.mvp.model.MemberManagerUserModel;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoleManagementAdapter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class MemberManagerUserModule
{

    /**
     * Held for the module's lifetime and returned unchanged by provideView.
     */
    private MemberManagerUserContract.View view;

    /**
     * 构建MemberManagerUserModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MemberManagerUserModule(MemberManagerUserContract.View view)
    {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MemberManagerUserContract.Model provideModel(IRepositoryManager repositoryManager)
    {
        return new MemberManagerUserModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public MemberManagerUserContract.View provideView()
    {
        return this.view;
    }

    @ActivityScope
    @Provides
    public RoleManagementAdapter provideSceneAdapter(List<RoleManagementBean> sceneBeans, Application application)
    {
        return new RoleManagementAdapter(sceneBeans);
    }

    @ActivityScope
    @Provides
    public List<RoleManagementBean> provideRoleManagementBean()
    {
        // Starts empty; under @ActivityScope this one instance is what provideSceneAdapter
        // receives as sceneBeans.
        return new ArrayList<>();
    }
}
