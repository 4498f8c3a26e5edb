/*
 * Dagger members injector for PersonActivity. It keeps one provider for the presenter and one for
 * RxPermissions, and injectMembers sets the presenter through the base activity's injector before
 * it sets the RxPermissions field.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import cn.com.jaltevio.kiopen.mvp.mine.presenter.MinePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonActivity_MembersInjector implements MembersInjector<PersonActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public PersonActivity_MembersInjector(
      Provider<MinePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<PersonActivity> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new PersonActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(PersonActivity instance) {
    // Each call takes fresh values from the providers, so the scope of each binding decides
    // whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(
      PersonActivity instance, RxPermissions mRxPermissions) {
    // Writes the field directly, which works because mRxPermissions is package-private and this
    // class is in the same package.
    instance.mRxPermissions = mRxPermissions;
  }
}
