/*
 * Sets MessageDetailsActivity's presenter, through BaseActivity_MembersInjector, and its
 * RxPermissions field from two providers, asking each provider again on every injectMembers call.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import cn.com.jaltevio.kiopen.mvp.mine.presenter.MinePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailsActivity_MembersInjector implements MembersInjector<MessageDetailsActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public MessageDetailsActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<MessageDetailsActivity> create(
      Provider<MinePresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    return new MessageDetailsActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(MessageDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Writes the activity's field directly, so that field cannot be private.
   */
  public static void injectMRxPermissions(MessageDetailsActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
