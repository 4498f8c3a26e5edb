/*
 * Supplies OverUnderVoltageActivity's presenter: the provider given at construction is asked for
 * an ElectricSetPresenter each time injectMembers runs, and the result is stored into the
 * activity's mPresenter through the base activity's injector.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.ElectricSetPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverUnderVoltageActivity_MembersInjector implements MembersInjector<OverUnderVoltageActivity> {
    private final Provider<ElectricSetPresenter> mPresenterProvider;

    public OverUnderVoltageActivity_MembersInjector(Provider<ElectricSetPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OverUnderVoltageActivity> create(
            Provider<ElectricSetPresenter> mPresenterProvider) {
        return new OverUnderVoltageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OverUnderVoltageActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
