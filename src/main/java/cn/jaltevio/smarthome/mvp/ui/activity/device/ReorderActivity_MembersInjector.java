/*
 * Supplies ReorderActivity's presenter: injectMembers asks the provider given at construction for
 * a ReorderPresenter and stores it in the activity's mPresenter through the base activity's
 * injector.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.ReorderPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReorderActivity_MembersInjector implements MembersInjector<ReorderActivity> {
    private final Provider<ReorderPresenter> mPresenterProvider;

    public ReorderActivity_MembersInjector(Provider<ReorderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReorderActivity> create(
            Provider<ReorderPresenter> mPresenterProvider) {
        return new ReorderActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReorderActivity instance) {
        // Runs once per injection; each call asks the provider for a presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
