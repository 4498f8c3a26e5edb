/*
 * Fills the injectable fields of an already constructed MajorPresenter from five providers.
 * injectMembers asks each provider for a value and hands it to the matching static inject method,
 * which writes the package-visible field directly. The constructor and create only store the
 * providers, so no value is fetched until injectMembers runs.
 */
package cn.jaltevio.mk1517.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.fourinone.mvp.model.entity.User;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MajorPresenter_MembersInjector implements MembersInjector<MajorPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<List<User>> mUsersProvider;
  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public MajorPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<User>> mUsersProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mUsersProvider = mUsersProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Returns a new injector each time; it holds only the five providers and no values.
   */
  public static MembersInjector<MajorPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<User>> mUsersProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new MajorPresenter_MembersInjector(
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mUsersProvider,
        mAdapterProvider);
  }

  @Override
  public void injectMembers(MajorPresenter instance) {
    // The providers are asked again on every call, so two presenters get the same object only if a
    // provider returns the same one.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMUsers(instance, mUsersProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The static inject methods can set a single field without a full injector, and they assign the
   * value exactly as given, null included.
   */
  public static void injectMErrorHandler(MajorPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(MajorPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(MajorPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMUsers(MajorPresenter instance, List<User> mUsers) {
    instance.mUsers = mUsers;
  }

  public static void injectMAdapter(MajorPresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
