/*
 * Builds ModelPresenter instances from eleven providers. get() constructs the presenter from the
 * model and view providers, then fills its nine remaining fields through
 * ModelPresenter_MembersInjector's static setters. create wraps a set of providers in a new
 * factory. newInstance builds a presenter from a model and view alone and leaves every injected
 * field unset. Each get() call asks every provider for a value, so whether presenters share
 * collaborators depends on how the providers are scoped.
 */
package cn.com.jaltevio.mk1519.mvp.presenter;

import android.app.Application;

import cn.com.jaltevio.mk1519.mvp.contract.ModelContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelCloudAdapter;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelCommentsAdapter;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelPersonAdapter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class ModelPresenter_Factory implements Factory<ModelPresenter> {
  private final Provider<ModelContract.Model> modelProvider;

  private final Provider<ModelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<ModelCloudBean>> mModelCloudBeansProvider;

  /**
   * The person list is a plain list of strings, unlike the cloud and comment lists, which hold
   * bean types.
   */
  private final Provider<List<String>> mModelPersonListProvider;

  private final Provider<List<ModelCommentsBean>> mModelCommentsBeansProvider;

  private final Provider<ModelCloudAdapter> mModelCloudAdapterProvider;

  /**
   * Feeds injectMModePersonAdapter, and the name is spelled the same way on both sides.
   */
  private final Provider<ModelPersonAdapter> mModePersonAdapterProvider;

  private final Provider<ModelCommentsAdapter> mModelCommentsAdapterProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public ModelPresenter_Factory(Provider<ModelContract.Model> modelProvider,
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

  /**
   * Each call returns a new presenter, with every provider's get() called once for it.
   */
  @Override
  public ModelPresenter get() {
    // Construction needs only the model and view. Field injection follows, so all nine fields are
    // set before the instance is returned.
    ModelPresenter instance = new ModelPresenter(modelProvider.get(), rootViewProvider.get());
    ModelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ModelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ModelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ModelPresenter_MembersInjector.injectMModelCloudBeans(instance, mModelCloudBeansProvider.get());
    ModelPresenter_MembersInjector.injectMModelPersonList(instance, mModelPersonListProvider.get());
    ModelPresenter_MembersInjector.injectMModelCommentsBeans(instance, mModelCommentsBeansProvider.get());
    ModelPresenter_MembersInjector.injectMModelCloudAdapter(instance, mModelCloudAdapterProvider.get());
    ModelPresenter_MembersInjector.injectMModePersonAdapter(instance, mModePersonAdapterProvider.get());
    ModelPresenter_MembersInjector.injectMModelCommentsAdapter(instance, mModelCommentsAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor.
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
    return new ModelPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mModelCloudBeansProvider, mModelPersonListProvider, mModelCommentsBeansProvider, mModelCloudAdapterProvider, mModePersonAdapterProvider, mModelCommentsAdapterProvider);
  }

  /**
   * No field injection takes place here, so the nine injected fields stay null until they are set
   * some other way.
   */
  public static ModelPresenter newInstance(ModelContract.Model model, ModelContract.View rootView) {
    return new ModelPresenter(model, rootView);
  }
}
