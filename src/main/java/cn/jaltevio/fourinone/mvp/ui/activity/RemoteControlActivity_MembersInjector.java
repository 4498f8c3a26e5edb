/*
 * Supplies a RemoteControlActivity with its two injected dependencies, a ModelPresenter and an
 * RxPermissions, each taken from the Provider passed to the constructor. The presenter is handed
 * to BaseActivity_MembersInjector, while the permissions object is written straight into the
 * activity's field.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import cn.jaltevio.fourinone.mvp.presenter.ModelPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteControlActivity_MembersInjector implements MembersInjector<RemoteControlActivity> {
    private final Provider<ModelPresenter> mPresenterProvider;
    private final Provider<RxPermissions> mRxPermissionsProvider;

    public RemoteControlActivity_MembersInjector(Provider<ModelPresenter> presenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
        this.mPresenterProvider = presenterProvider;
        this.mRxPermissionsProvider = rxPermissionsProvider;
    }

    /**
     * Asks each provider for a value on every call, presenter first and then RxPermissions; the
     * argument named fragment is the activity being filled.
     */
    @Override
    public void injectMembers(RemoteControlActivity fragment) {
        BaseActivity_MembersInjector.injectMPresenter(fragment, mPresenterProvider.get());
        injectMRxPermissions(fragment, mRxPermissionsProvider.get());
    }


    public static MembersInjector<RemoteControlActivity> create(Provider<ModelPresenter> presenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
        return new RemoteControlActivity_MembersInjector(presenterProvider, rxPermissionsProvider);
    }


    /**
     * Assigns the field directly, so mRxPermissions must stay visible to this package.
     */
    public static void injectMRxPermissions(RemoteControlActivity instance, RxPermissions mRxPermissions) {
        instance.mRxPermissions = mRxPermissions;
    }
}
