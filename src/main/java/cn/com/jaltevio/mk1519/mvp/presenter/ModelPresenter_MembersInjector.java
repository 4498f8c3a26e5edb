/*
 * Dagger members injector for ModelPresenter: it keeps one Provider per injected presenter field
 * and, on injectMembers, pulls one value from each provider and writes it straight into the
 * matching package-visible field. The nine providers are fixed at construction, through the
 * constructor or the static create factory, and are never replaced. Each static inject method sets
 * one field on its own, so the same assignment can be done without a provider. Because get() is
 * called on every injection, whether two presenters share a list or adapter depends on how each
 * provider is scoped, not on this class.
 */
package cn.com.jaltevio.mk1519.mvp.presenter;

import android.app.Application;

import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelCloudAdapter;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelCommentsAdapter;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelPersonAdapter;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Final and stateless apart from its providers, so one instance can inject any number of
 * ModelPresenter objects.
 */
public final class ModelPresenter_MembersInjector implements MembersInjector<ModelPresenter> {
  /**
   * Each provider is stored as given; get() is deferred until injectMembers, so nothing is built
   * when the injector itself is created.
   */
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
   * Parameter order must match create and the order the component passes providers; two parameters
   * share the type List, so swapping those would compile but inject the wrong list.
   */
  public ModelPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ModelCloudBean>> mModelCloudBeansProvider,
      Provider<List<String>> mModelPersonListProvider,
      Provider<List<ModelCommentsBean>> mModelCommentsBeansProvider,
      Provider<ModelCloudAdapter> mModelCloudAdapterProvider,
      Provider<ModelPersonAdapter> mModePersonAdapterProvider,
      Provider<ModelCommentsAdapter> mModelCommentsAdapterProvider) {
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
   * Static factory that only forwards all nine providers to the constructor.
   */
  public static MembersInjector<ModelPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ModelCloudBean>> mModelCloudBeansProvider,
      Provider<List<String>> mModelPersonListProvider,
      Provider<List<ModelCommentsBean>> mModelCommentsBeansProvider,
      Provider<ModelCloudAdapter> mModelCloudAdapterProvider,
      Provider<ModelPersonAdapter> mModePersonAdapterProvider,
      Provider<ModelCommentsAdapter> mModelCommentsAdapterProvider) {
    return new ModelPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mModelCloudBeansProvider, mModelPersonListProvider, mModelCommentsBeansProvider, mModelCloudAdapterProvider, mModePersonAdapterProvider, mModelCommentsAdapterProvider);
  }

  /**
   * Assigns every field in declaration order, error handler first and comments adapter last; if a
   * provider throws, the fields after it stay unset on that instance.
   */
  @Override
  public void injectMembers(ModelPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    // Three List providers feed this field and the next two; they are told apart only by the
    // generic element type in the field declarations.
    injectMModelCloudBeans(instance, mModelCloudBeansProvider.get());
    injectMModelPersonList(instance, mModelPersonListProvider.get());
    injectMModelCommentsBeans(instance, mModelCommentsBeansProvider.get());
    injectMModelCloudAdapter(instance, mModelCloudAdapterProvider.get());
    injectMModePersonAdapter(instance, mModePersonAdapterProvider.get());
    injectMModelCommentsAdapter(instance, mModelCommentsAdapterProvider.get());
  }

  /**
   * Static so the field can be set without a provider instance; it only overwrites the field, with
   * no null check.
   */
  public static void injectMErrorHandler(ModelPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ModelPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ModelPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMModelCloudBeans(ModelPresenter instance,
      List<ModelCloudBean> mModelCloudBeans) {
    instance.mModelCloudBeans = mModelCloudBeans;
  }

  public static void injectMModelPersonList(ModelPresenter instance,
      List<String> mModelPersonList) {
    instance.mModelPersonList = mModelPersonList;
  }

  public static void injectMModelCommentsBeans(ModelPresenter instance,
      List<ModelCommentsBean> mModelCommentsBeans) {
    instance.mModelCommentsBeans = mModelCommentsBeans;
  }

  public static void injectMModelCloudAdapter(ModelPresenter instance,
      ModelCloudAdapter mModelCloudAdapter) {
    instance.mModelCloudAdapter = mModelCloudAdapter;
  }

  /**
   * The field name mModePersonAdapter is used as it stands; renaming the presenter field means
   * renaming this target too.
   */
  public static void injectMModePersonAdapter(ModelPresenter instance,
      ModelPersonAdapter mModePersonAdapter) {
    instance.mModePersonAdapter = mModePersonAdapter;
  }

  public static void injectMModelCommentsAdapter(ModelPresenter instance,
      ModelCommentsAdapter mModelCommentsAdapter) {
    instance.mModelCommentsAdapter = mModelCommentsAdapter;
  }
}
