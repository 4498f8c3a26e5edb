/*
 * Builds ModelPresenter instances from eleven providers. Two supply the constructor's model and
 * view; the other nine supply fields that are set right after construction through the static
 * methods of ModelPresenter_MembersInjector. get performs both steps in that order, while
 * newInstance runs only the constructor. create and the constructor just store the providers.
 */
package cn.jaltevio.mk1517.mvp.presenter;

import android.app.Application;

import cn.jaltevio.mk1517.mvp.contract.ModelContract;
import cn.jaltevio.mk1517.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelCloudAdapter;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelCommentsAdapter;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelPersonAdapter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModelPresenter_Factory implements Factory<ModelPresenter> {
  /**
   * Only this provider and rootViewProvider feed the ModelPresenter constructor; get uses the rest
   * for field injection.
   */
  private final Provider<ModelContract.Model> modelProvider;

  private final Provider<ModelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The three list providers and three adapter providers each feed the presenter field with the
   * matching name; mModePersonAdapterProvider feeds the field called mModePersonAdapter.
   */
  private final Provider<List<ModelCloudBean>> mModelCloudBeansProvider;

  private final Provider<List<String>> mModelPersonListProvider;

  private final Provider<List<ModelCommentsBean>> mModelCommentsBeansProvider;

  private final Provider<ModelCloudAdapter> mModelCloudAdapterProvider;

  private final Provider<ModelPersonAdapter> mModePersonAdapterProvider;

  private final Provider<ModelCommentsAdapter> mModelCommentsAdapterProvider;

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
    // Every call builds a new presenter and calls each of the eleven providers exactly once, so
    // the presenter gets whatever each provider returns at that moment. The fields are set only
    // after the constructor returns, so the constructor cannot rely on them.
    ModelPresenter instance = new ModelPresenter(modelProvider.get(), rootViewProvider.get());
    // These inject calls follow the provider order of the constructor, and each writes one field.
    // Removing a line here leaves that field as the constructor left it.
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
   * Static entry point equivalent to the constructor, with the arguments in the same order.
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
   * Builds a presenter from ready values without touching any provider, so none of the nine
   * injected fields are set. A caller using it must set them itself, for example with the static
   * methods of ModelPresenter_MembersInjector.
   */
  public static ModelPresenter newInstance(ModelContract.Model model, ModelContract.View rootView) {
    return new ModelPresenter(model, rootView);
  }
}
