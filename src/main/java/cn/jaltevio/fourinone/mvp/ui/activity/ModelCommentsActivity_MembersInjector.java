/*
 * Fills ModelCommentsActivity's injected fields from four Providers. The presenter goes through
 * the base activity's injector. The permission helper, the comment adapter and the comment list
 * are written by the static setters below. The Providers are captured by the constructor or by
 * create. Each injectMembers call asks every Provider once, so whether the adapter and the list
 * are shared with other objects depends on how those Providers are scoped.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.fourinone.mvp.presenter.ModelPresenter;
import cn.jaltevio.fourinone.mvp.ui.adapter.ModelCommentsAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * ModelCommentsActivity MVP注入
 *
 */
public final class ModelCommentsActivity_MembersInjector implements MembersInjector<ModelCommentsActivity> {
  private final Provider<ModelPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<ModelCommentsAdapter> mModelCommentsAdapterProvider;

  /**
   * Supplies the list whose size the activity checks before asking for another page; the activity
   * keeps whichever instance this returns.
   */
  private final Provider<List<ModelCommentsBean>> mModelCommentsBeansProvider;

  public ModelCommentsActivity_MembersInjector(
          Provider<ModelPresenter> mPresenterProvider,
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
    return new ModelCommentsActivity_MembersInjector(
            mPresenterProvider,
            mRxPermissionsProvider,
            mModelCommentsAdapterProvider,
            mModelCommentsBeansProvider);
  }

  /**
   * Sets presenter, permissions, adapter and list in that order, with no null checks on any value.
   */
  @Override
  public void injectMembers(ModelCommentsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMModelCommentsAdapter(instance, mModelCommentsAdapterProvider.get());
    injectMModelCommentsBeans(instance, mModelCommentsBeansProvider.get());
  }

  public static void injectMRxPermissions(ModelCommentsActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  /**
   * Assigns the package-visible field directly, so the field must stay non-private and this class
   * must stay in the activity's package.
   */
  public static void injectMModelCommentsAdapter(ModelCommentsActivity instance,
      ModelCommentsAdapter mModelCommentsAdapter) {
    instance.mModelCommentsAdapter = mModelCommentsAdapter;
  }

  /**
   * Stores the list reference as given, so whatever else holds that instance sees the same list
   * the activity measures when paging.
   */
  public static void injectMModelCommentsBeans(ModelCommentsActivity instance,
      List<ModelCommentsBean> mModelCommentsBeans) {
    instance.mModelCommentsBeans = mModelCommentsBeans;
  }
}
