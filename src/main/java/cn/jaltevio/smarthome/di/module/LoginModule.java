/*
 * Hands a login screen's view, given to the constructor, and a LoginModel over the shared
 * repository manager to its component; under ActivityScope each is created once per component and
 * reused for that component's lifetime.
 */
package cn.jaltevio.smarthome.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import cn.jaltevio.smarthome.mvp.contract.LoginContract;
import cn.jaltevio.smarthome.mvp.model.LoginModel;
import dagger.Module;
import dagger.Provides;

/**
 * Provides the model and the view of LoginContract.
 */
@Module
public class LoginModule {
    private final LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public LoginContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public LoginContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new LoginModel(repositoryManager);
    }
}
