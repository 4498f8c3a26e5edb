/*
 * Sets the five injected fields of MajorPresenter from Providers once the presenter has been
 * constructed. injectMembers asks each Provider for a value and writes it straight into the
 * presenter's matching field through a static inject method, in a fixed order. Those static
 * methods also let other code set one field at a time. Every injectMembers call asks each Provider
 * again, so whether instances are shared depends on how each Provider is scoped.
 */
package cn.jaltevio.fourinone.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.fourinone.mvp.model.entity.User;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MajorPresenter_MembersInjector
    implements MembersInjector<MajorPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<User>> mUsersProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  /**
   * The Providers are only stored here; none of them is called until injectMembers runs.
   */
  public MajorPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider,
      Provider<List<User>> mUsersProvider, Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mUsersProvider = mUsersProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MajorPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider, Provider<List<User>> mUsersProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new MajorPresenter_MembersInjector(
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mUsersProvider,
        mAdapterProvider);
  }

  /**
   * Overwrites whatever the fields hold, including the nulls that onDestroy leaves behind.
   */
  @Override
  public void injectMembers(MajorPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMUsers(instance, mUsersProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * These writes go directly to the fields, so the fields must stay non-private and the presenter
   * must stay in this package.
   */
  public static void injectMErrorHandler(
      MajorPresenter instance, RxErrorHandler mErrorHandler) {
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

  public static void injectMAdapter(MajorPresenter instance,
      RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
