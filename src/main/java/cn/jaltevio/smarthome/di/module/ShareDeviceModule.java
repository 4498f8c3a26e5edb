/*
 * Dagger module for device sharing: it keeps the ShareDeviceContract.View given to its constructor
 * and provides that view, plus a ShareDeviceModel built from the injected IRepositoryManager. Both
 * are under @ActivityScope, so each is made once per component.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.ShareDeviceContract;
import cn.jaltevio.smarthome.mvp.model.ShareDeviceModel;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class ShareDeviceModule {
    private ShareDeviceContract.View view;

    /**
     * 构建ShareDeviceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ShareDeviceModule(ShareDeviceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ShareDeviceContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new ShareDeviceModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public ShareDeviceContract.View provideView() {
        return this.view;
    }

}
