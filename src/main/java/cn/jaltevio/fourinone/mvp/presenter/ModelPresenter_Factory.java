/*
 * Builds ModelPresenter instances from eleven Providers. Two supply the constructor's model and
 * view, and the other nine supply fields that are filled right after construction through
 * ModelPresenter_MembersInjector's static inject methods. create wraps a set of Providers in a
 * factory, get builds a fully injected presenter, and newInstance builds one through the
 * constructor alone. Nothing is cached, so each get call yields a new presenter and asks every
 * Provider for a value again.
 */
package cn.jaltevio.fourinone.mvp.presenter;

import android.app.Application;

import cn.jaltevio.fourinone.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.fourinone.mvp.ui.adapter.ModelCloudAdapter;
import cn.jaltevio.fourinone.mvp.ui.adapter.ModelCommentsAdapter;
import cn.jaltevio.fourinone.mvp.ui.adapter.ModelPersonAdapter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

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
   * The Providers are stored without being called, so building the factory does no work;
   * dependencies are resolved only when get runs.
   */
  public ModelPresenter_Factory(Provider<ModelContract.Model> modelProvider,
      Provider<ModelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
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
    // The constructor arguments come first and field injection follows, so the nine injected
    // fields are still unset while ModelPresenter's constructor runs. The inject calls then run in
    // a fixed order, each right after its own Provider's get.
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
    // The returned presenter has all nine fields set; newInstance gives one without them.
    return instance;
  }

  /**
   * Static entry point that passes the eleven Providers on in the same order as the constructor.
   */
  public static ModelPresenter_Factory create(Provider<ModelContract.Model> modelProvider,
      Provider<ModelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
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
   * Calls only the constructor, so the nine injected fields are not set here and must be filled
   * separately, for example through ModelPresenter_MembersInjector.
   */
  public static ModelPresenter newInstance(ModelContract.Model model,
      ModelContract.View rootView) {
    return new ModelPresenter(model, rootView);
  }
}
