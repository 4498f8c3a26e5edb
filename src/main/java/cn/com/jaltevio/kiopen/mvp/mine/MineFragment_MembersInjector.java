/*
 * Dagger members injector for MineFragment. It keeps providers for the presenter and
 * RxPermissions. On each injectMembers call it takes one instance from each, writing the presenter
 * through the base fragment's injector and RxPermissions straight into the fragment field.
 */
package cn.com.jaltevio.kiopen.mvp.mine;

import cn.com.jaltevio.kiopen.mvp.mine.presenter.MinePresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
    private final Provider<MinePresenter> mPresenterProvider;
    private final Provider<RxPermissions> mRxPermissionsProvider;

    public MineFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mRxPermissionsProvider = mRxPermissionsProvider;
    }

    public static MembersInjector<MineFragment> create(Provider<MinePresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        return new MineFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
    }

    @Override
    public void injectMembers(MineFragment instance) {
        // The presenter is injected first, then RxPermissions. get() is called again on every
        // injection, so the providers' scoping decides whether instances are reused.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMRxPermissions(instance, mRxPermissionsProvider.get());
    }

    public static void injectMRxPermissions(MineFragment instance, RxPermissions mRxPermissions) {
        // This direct write is why the fragment's field must be at least package-visible.
        instance.mRxPermissions = mRxPermissions;
    }
}
