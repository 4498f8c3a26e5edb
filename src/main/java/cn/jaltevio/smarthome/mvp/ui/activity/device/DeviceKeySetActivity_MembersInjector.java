/*
 * Injects a DevicePresenter into DeviceKeySetActivity for Dagger. It stores the provider, and each
 * injectMembers call takes one value from it and sets it as the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceKeySetActivity_MembersInjector implements MembersInjector<DeviceKeySetActivity> {
    private final Provider<DevicePresenter> mPresenterProvider;

    public DeviceKeySetActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DeviceKeySetActivity> create(
            Provider<DevicePresenter> mPresenterProvider) {
        return new DeviceKeySetActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DeviceKeySetActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
