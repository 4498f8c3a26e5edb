/*
 * Injects a ModelCommentsActivity's presenter, permissions helper, comments adapter and comment
 * list from four stored Providers. create and the constructor only keep the Providers. Each
 * injectMembers call takes one instance from each in a fixed order, the presenter first through
 * the base activity's injector, and writes the rest straight into the activity's package-visible
 * fields. Whether the adapter and the list share data depends on what the Providers return, not on
 * this class.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.mk1517.mvp.presenter.ModelPresenter;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelCommentsAdapter;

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
   * Supplies the comment list whose size the activity checks in its paging callback before
   * requesting more.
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
    // The presenter is set through the base activity's injector because that field lives in the
    // base class.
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
   * Assigns the list reference itself, so the activity sees any later change made to that same
   * list object.
   */
  public static void injectMModelCommentsBeans(ModelCommentsActivity instance,
      List<ModelCommentsBean> mModelCommentsBeans) {
    instance.mModelCommentsBeans = mModelCommentsBeans;
  }
}
