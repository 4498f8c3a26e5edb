/*
 * Fills a ModelPresenter's nine fields from nine providers. The constructor, or the static create,
 * stores one provider per field. injectMembers then asks each provider for a value and writes it
 * straight into the matching field of the given presenter. The writes are plain field assignments,
 * so those fields must be reachable from this package. Each static inject method sets a single
 * field and can also be called on its own.
 */
package cn.jaltevio.mk1517.mvp.presenter;

import android.app.Application;

import cn.jaltevio.mk1517.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelCloudAdapter;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelCommentsAdapter;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelPersonAdapter;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The only state is the final providers, set once, so one injector can fill any number of
 * presenters.
 */
public final class ModelPresenter_MembersInjector implements MembersInjector<ModelPresenter> {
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
   * Providers are only stored here; none is asked for a value until injectMembers runs.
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
   * Same as calling the constructor with the same arguments in the same order.
   */
  public static MembersInjector<ModelPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<List<ModelCloudBean>> mModelCloudBeansProvider, Provider<List<String>> mModelPersonListProvider, Provider<List<ModelCommentsBean>> mModelCommentsBeansProvider, Provider<ModelCloudAdapter> mModelCloudAdapterProvider, Provider<ModelPersonAdapter> mModePersonAdapterProvider, Provider<ModelCommentsAdapter> mModelCommentsAdapterProvider) {
    return new ModelPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mModelCloudBeansProvider, mModelPersonListProvider, mModelCommentsBeansProvider, mModelCloudAdapterProvider, mModePersonAdapterProvider, mModelCommentsAdapterProvider);
  }

  @Override
  public void injectMembers(ModelPresenter instance) {
    // Every call asks each provider again: error handler, app manager and application first, then
    // the three lists, then the three adapters. Whether a provider hands back a shared object or a
    // new one is up to that provider, so two presenters may or may not end up with the same lists
    // and adapters.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMModelCloudBeans(instance, mModelCloudBeansProvider.get());
    injectMModelPersonList(instance, mModelPersonListProvider.get());
    injectMModelCommentsBeans(instance, mModelCommentsBeansProvider.get());
    injectMModelCloudAdapter(instance, mModelCloudAdapterProvider.get());
    injectMModePersonAdapter(instance, mModePersonAdapterProvider.get());
    injectMModelCommentsAdapter(instance, mModelCommentsAdapterProvider.get());
  }

  /**
   * Assigns with no check, so a provider that returns null leaves the field null.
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

  /**
   * The presenter keeps the very list the provider returned, so changes made through the presenter
   * are seen by anything else holding that list.
   */
  public static void injectMModelCloudBeans(ModelPresenter instance,
      List<ModelCloudBean> mModelCloudBeans) {
    instance.mModelCloudBeans = mModelCloudBeans;
  }

  public static void injectMModelPersonList(ModelPresenter instance, List<String> mModelPersonList) {
    instance.mModelPersonList = mModelPersonList;
  }

  public static void injectMModelCommentsBeans(ModelPresenter instance,
      List<ModelCommentsBean> mModelCommentsBeans) {
    instance.mModelCommentsBeans = mModelCommentsBeans;
  }

  /**
   * Each adapter is stored as returned, with no link to the lists made here; any pairing between
   * them is decided by the providers.
   */
  public static void injectMModelCloudAdapter(ModelPresenter instance,
      ModelCloudAdapter mModelCloudAdapter) {
    instance.mModelCloudAdapter = mModelCloudAdapter;
  }

  public static void injectMModePersonAdapter(ModelPresenter instance,
      ModelPersonAdapter mModePersonAdapter) {
    instance.mModePersonAdapter = mModePersonAdapter;
  }

  public static void injectMModelCommentsAdapter(ModelPresenter instance,
      ModelCommentsAdapter mModelCommentsAdapter) {
    instance.mModelCommentsAdapter = mModelCommentsAdapter;
  }
}
