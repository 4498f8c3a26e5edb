/*
 * Builds ModelPresenter for Dagger in two steps. First get() constructs the presenter from the
 * model and view providers, then it sets nine fields through the static setters of
 * ModelPresenter_MembersInjector. Each call to get() makes a new presenter and calls every
 * provider once. The constructor, create and newInstance have to stay in step with
 * ModelPresenter's constructor and its injected fields.
 */
package cn.com.jaltevio.effector.mvp.presenter;

import android.app.Application;

import cn.com.jaltevio.effector.mvp.contract.ModelContract;
import cn.com.jaltevio.effector.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelCloudAdapter;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelCommentsAdapter;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelPersonAdapter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one Provider for each constructor argument and each injected field; a provider is only
 * read inside get().
 */
public final class ModelPresenter_Factory implements Factory<ModelPresenter> {
  private final Provider<ModelContract.Model> modelProvider;

  private final Provider<ModelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<ModelCloudBean>> mModelCloudBeansProvider;

  private final Provider<List<String>> mModelPersonListProvider;

  private final Provider<List<ModelCommentsBean>> mModelCommentsBeansProvider;

  private final Provider<ModelCloudAdapter> mModelCloudAdapterProvider;

  private final Provider<ModelPersonAdapter> mModePersonAdapterProvider;

  private final Provider<ModelCommentsAdapter> mModelCommentsAdapterProvider;

  /**
   * The parameter order here must match create and the one used by the component that calls it,
   * since all eleven are passed by position. The two constructor inputs come first, then the nine
   * fields.
   */
  public ModelPresenter_Factory(
      Provider<ModelContract.Model> modelProvider,
      Provider<ModelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ModelCloudBean>> mModelCloudBeansProvider,
      Provider<List<String>> mModelPersonListProvider,
      Provider<List<ModelCommentsBean>> mModelCommentsBeansProvider,
      Provider<ModelCloudAdapter> mModelCloudAdapterProvider,
      Provider<ModelPersonAdapter> mModePersonAdapterProvider,
      Provider<ModelCommentsAdapter> mModelCommentsAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mModelCloudBeansProvider = mModelCloudBeansProvider;
    this.mModelPersonListProvider = mModelPersonListProvider;
    this.mModelCommentsBeansProvider = mModelCommentsBeansProvider;
    this.mModelCloudAdapterProvider = mModelCloudAdapterProvider;
    this.mModePersonAdapterProvider = mModePersonAdapterProvider;
    this.mModelCommentsAdapterProvider = mModelCommentsAdapterProvider;
  }

  @Override
  public ModelPresenter get() {
    // The constructor gets only the model and the view. The other nine values arrive after
    // construction, so they are null while ModelPresenter's constructor runs.
    ModelPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // The field setters are called in the same order as in
    // ModelPresenter_MembersInjector.injectMembers, one provider call for each field.
    ModelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ModelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ModelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ModelPresenter_MembersInjector.injectMModelCloudBeans(instance, mModelCloudBeansProvider.get());
    ModelPresenter_MembersInjector.injectMModelPersonList(instance, mModelPersonListProvider.get());
    ModelPresenter_MembersInjector.injectMModelCommentsBeans(instance, mModelCommentsBeansProvider.get());
    ModelPresenter_MembersInjector.injectMModelCloudAdapter(instance, mModelCloudAdapterProvider.get());
    // The field name mModePersonAdapter is used here exactly as ModelPresenter declares it.
    ModelPresenter_MembersInjector.injectMModePersonAdapter(instance, mModePersonAdapterProvider.get());
    ModelPresenter_MembersInjector.injectMModelCommentsAdapter(instance, mModelCommentsAdapterProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers in a new factory; no presenter is built until get() is called.
   */
  public static ModelPresenter_Factory create(
      Provider<ModelContract.Model> modelProvider,
      Provider<ModelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ModelCloudBean>> mModelCloudBeansProvider,
      Provider<List<String>> mModelPersonListProvider,
      Provider<List<ModelCommentsBean>> mModelCommentsBeansProvider,
      Provider<ModelCloudAdapter> mModelCloudAdapterProvider,
      Provider<ModelPersonAdapter> mModePersonAdapterProvider,
      Provider<ModelCommentsAdapter> mModelCommentsAdapterProvider) {
    return new ModelPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mModelCloudBeansProvider,
        mModelPersonListProvider,
        mModelCommentsBeansProvider,
        mModelCloudAdapterProvider,
        mModePersonAdapterProvider,
        mModelCommentsAdapterProvider);
  }

  /**
   * Calls the constructor directly, so callers that need a bare presenter get it without any field
   * injection.
   */
  public static ModelPresenter newInstance(ModelContract.Model model, ModelContract.View rootView) {
    return new ModelPresenter(model, rootView);
  }
}
