/*
 * Sets the nine @Inject fields of ModelPresenter from Dagger providers. These are the error
 * handler, AppManager, the Application, three lists and three adapters. injectMembers asks every
 * provider for one value and hands it to a static setter. Each setter assigns one field directly,
 * and ModelPresenter_Factory uses the same setters after it constructs the presenter. Because the
 * setters write the fields themselves, those fields in ModelPresenter can't be private.
 */
package cn.com.jaltevio.effector.mvp.presenter;

import android.app.Application;

import cn.com.jaltevio.effector.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelCloudAdapter;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelCommentsAdapter;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelPersonAdapter;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each provider field matches one injected field of ModelPresenter and is read only when injection
 * takes place.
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
   * Stores the nine providers without calling them. Their order matches create and the order of
   * the setters used in injectMembers.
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
   * A static shortcut that passes the providers on, in the same order, to the constructor.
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
    return new ModelPresenter_MembersInjector(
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
   * Each call asks every provider once and sets all nine fields, so injecting the same presenter
   * twice can replace its lists and adapters with new objects if the providers are not scoped.
   */
  @Override
  public void injectMembers(ModelPresenter instance) {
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
   * These static setters are public, so ModelPresenter_Factory can set one field at a time right
   * after the constructor.
   */
  public static void injectMErrorHandler(ModelPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ModelPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ModelPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Assigns the list itself, so the presenter and anything else the provider hands it to share one
   * list object.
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

  public static void injectMModelCloudAdapter(ModelPresenter instance,
      ModelCloudAdapter mModelCloudAdapter) {
    instance.mModelCloudAdapter = mModelCloudAdapter;
  }

  /**
   * The setter name follows the field name mModePersonAdapter exactly as ModelPresenter declares
   * it.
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
