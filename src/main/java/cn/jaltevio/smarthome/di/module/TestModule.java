/*
 * Dagger module that keeps the TestContract.View passed to its constructor and provides it,
 * together with a new TestModel wrapping the injected IRepositoryManager. Both are under
 * @FragmentScope, so each is made once per component.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.TestContract;
import cn.jaltevio.smarthome.mvp.model.TestModel;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class TestModule {
    private TestContract.View view;

    /**
     * 构建TestModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TestModule(TestContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public TestContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new TestModel(repositoryManager);
    }

    @FragmentScope
    @Provides
    public TestContract.View provideView() {
        return this.view;
    }

}
