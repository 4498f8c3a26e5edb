/*
 * Fills a ModelCommentsActivity's injected fields from four providers. injectMembers sets the
 * presenter through the base-activity injector, then the permissions object, then the comments
 * adapter, then the comment list. Each call takes a fresh get() from every provider. The static
 * inject methods each assign one package-visible field.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.mk1519.mvp.presenter.ModelPresenter;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelCommentsAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ModelCommentsActivity_MembersInjector implements MembersInjector<ModelCommentsActivity> {
  private final Provider<ModelPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<ModelCommentsAdapter> mModelCommentsAdapterProvider;

  /**
   * Supplies the list that the activity checks against 20 in onLoadMore.
   */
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
      Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ModelCommentsAdapter> mModelCommentsAdapterProvider,
      Provider<List<ModelCommentsBean>> mModelCommentsBeansProvider) {
    return new ModelCommentsActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mModelCommentsAdapterProvider, mModelCommentsBeansProvider);
  }

  @Override
  public void injectMembers(ModelCommentsActivity instance) {
    // The presenter is assigned before the three activity-specific fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMModelCommentsAdapter(instance, mModelCommentsAdapterProvider.get());
    injectMModelCommentsBeans(instance, mModelCommentsBeansProvider.get());
  }

  public static void injectMRxPermissions(ModelCommentsActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMModelCommentsAdapter(ModelCommentsActivity instance,
      ModelCommentsAdapter mModelCommentsAdapter) {
    instance.mModelCommentsAdapter = mModelCommentsAdapter;
  }

  /**
   * Only the reference is assigned. Whether the list is shared with the adapter depends on what
   * the provider returns.
   */
  public static void injectMModelCommentsBeans(ModelCommentsActivity instance,
      List<ModelCommentsBean> mModelCommentsBeans) {
    instance.mModelCommentsBeans = mModelCommentsBeans;
  }
}
