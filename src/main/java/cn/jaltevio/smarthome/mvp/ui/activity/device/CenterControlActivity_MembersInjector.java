/*
 * Dagger members injector for CenterControlActivity. It holds providers for the presenter and the
 * firmware bean. On injectMembers it sets the presenter through the base activity's injector, then
 * writes mFirmWareBean straight into the package-visible field.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CenterControlActivity_MembersInjector implements MembersInjector<CenterControlActivity> {
    private final Provider<DeviceTypePresenter> mPresenterProvider;
    private final Provider<FirmWareBean> mFirmWareBeanProvider;

    public CenterControlActivity_MembersInjector(Provider<DeviceTypePresenter> mPresenterProvider, Provider<FirmWareBean> mFirmWareBeanProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mFirmWareBeanProvider = mFirmWareBeanProvider;
    }

    public static MembersInjector<CenterControlActivity> create(Provider<DeviceTypePresenter> mPresenterProvider, Provider<FirmWareBean> mFirmWareBeanProvider) {
        return new CenterControlActivity_MembersInjector(mPresenterProvider, mFirmWareBeanProvider);
    }

    @Override
    public void injectMembers(CenterControlActivity instance) {
        // Each call takes fresh values from both providers, so whether instances are shared
        // depends on the providers' scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMFirmWareBean(instance, mFirmWareBeanProvider.get());
    }

    public static void injectMFirmWareBean(CenterControlActivity instance, FirmWareBean mFirmWareBean) {
        instance.mFirmWareBean = mFirmWareBean;
    }
}
