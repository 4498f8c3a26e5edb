/*
 * Fills ModelCommentsActivity's injected fields from four providers. injectMembers sets the
 * presenter through the base activity's injector, then sets the permissions helper, the comments
 * adapter and the comment list, taking one value from each provider per call. Each static inject
 * method assigns a single field, so a component can set fields without building this class.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.effector.mvp.presenter.ModelPresenter;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelCommentsAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ModelCommentsActivity_MembersInjector implements MembersInjector<ModelCommentsActivity> {
  private final Provider<ModelPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<ModelCommentsAdapter> mModelCommentsAdapterProvider;

  private final Provider<List<ModelCommentsBean>> mModelCommentsBeansProvider;

  public ModelCommentsActivity_MembersInjector(Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ModelCommentsAdapter> mModelCommentsAdapterProvider,
      Provider<List<ModelCommentsBean>> mModelCommentsBeansProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mModelCommentsAdapterProvider = mModelCommentsAdapterProvider;
    this.mModelCommentsBeansProvider = mModelCommentsBeansProvider;
  }

  public static MembersInjector<ModelCommentsActivity> create(
      Provider<ModelPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ModelCommentsAdapter> mModelCommentsAdapterProvider,
      Provider<List<ModelCommentsBean>> mModelCommentsBeansProvider) {
    // create only forwards the providers to the constructor; no provider is read until
    // injectMembers runs.
    return new ModelCommentsActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mModelCommentsAdapterProvider, mModelCommentsBeansProvider);
  }

  @Override
  public void injectMembers(ModelCommentsActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector because that field belongs to the
    // base activity type, not to this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMModelCommentsAdapter(instance, mModelCommentsAdapterProvider.get());
    // The list assigned here is the one onLoadMore measures to decide whether to request another
    // page.
    injectMModelCommentsBeans(instance, mModelCommentsBeansProvider.get());
  }

  /**
   * These setters assign the activity's package-visible fields directly, which works because they
   * live in the same package.
   */
  public static void injectMRxPermissions(ModelCommentsActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMModelCommentsAdapter(ModelCommentsActivity instance,
      ModelCommentsAdapter mModelCommentsAdapter) {
    instance.mModelCommentsAdapter = mModelCommentsAdapter;
  }

  public static void injectMModelCommentsBeans(ModelCommentsActivity instance,
      List<ModelCommentsBean> mModelCommentsBeans) {
    instance.mModelCommentsBeans = mModelCommentsBeans;
  }
}
