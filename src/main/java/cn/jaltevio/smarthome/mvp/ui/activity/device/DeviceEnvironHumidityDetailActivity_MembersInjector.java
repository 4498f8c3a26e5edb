/*
 * Injects a DeviceTypePresenter into DeviceEnvironHumidityDetailActivity for Dagger. It keeps the
 * presenter provider, and each injectMembers call takes one value from it and stores it in the
 * activity's mPresenter through BaseActivity_MembersInjector.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceEnvironHumidityDetailActivity_MembersInjector implements MembersInjector<DeviceEnvironHumidityDetailActivity> {
    private final Provider<DeviceTypePresenter> mPresenterProvider;

    public DeviceEnvironHumidityDetailActivity_MembersInjector(
            Provider<DeviceTypePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * This does the same as the constructor and lets callers get the injector by its interface
     * type.
     */
    public static MembersInjector<DeviceEnvironHumidityDetailActivity> create(
            Provider<DeviceTypePresenter> mPresenterProvider) {
        return new DeviceEnvironHumidityDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DeviceEnvironHumidityDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
