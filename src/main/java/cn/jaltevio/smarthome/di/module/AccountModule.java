/*
 * Dagger module for the account screen. It returns the view passed to its constructor and builds
 * an AccountModel over the repository manager, with both bindings cached once per activity-scoped
 * component instance.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.AccountContract;
import cn.jaltevio.smarthome.mvp.model.AccountModel;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class AccountModule {

    private AccountContract.View view;

    public AccountModule(AccountContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AccountContract.View provideView(){
        return view;
    }

    @ActivityScope
    @Provides
    public AccountContract.Model provideModel(IRepositoryManager iRepositoryManager){
        return new AccountModel(iRepositoryManager);
    }
}
