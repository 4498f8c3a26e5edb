/*
 * Dagger module for an activity-scoped login component. It holds the view passed to its
 * constructor and exposes that view as a binding. A static method builds RxPermissions from the
 * view's activity, and LoginModel is created from the repository manager.
 */
package cn.com.jaltevio.kiopen.di.module;

import cn.com.jaltevio.kiopen.mvp.main.contract.LoginContract;
import cn.com.jaltevio.kiopen.mvp.main.model.LoginModel;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    /**
     * Set once by the constructor; provideView returns whatever was stored, including null.
     */
    LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(LoginContract.View view) {
        // Depends on the view binding below, so it uses the same view instance that was passed to
        // the constructor.
        return new RxPermissions(view.getBaseActivity());
    }

    @ActivityScope
    @Provides
    public LoginContract.Model provideModel(IRepositoryManager iRepositoryManager) {
        // LoginModel receives the repository manager that the component supplies.
        return new LoginModel(iRepositoryManager);
    }

    @ActivityScope
    @Provides
    public LoginContract.View provideView() {
        return this.view;
    }
}
