/*
 * Fills the five @Inject fields of MajorPresenter, one value per field from each Provider.
 * injectMembers runs the five static setters in a fixed order, and each setter writes one field
 * directly, so it can also be called on its own for a single field.
 */
package cn.com.jaltevio.effector.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.mk1519.mvp.model.entity.User;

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

  /**
   * Keeps the providers as given. Nothing is fetched until injectMembers runs.
   */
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
   * A static entry point that only forwards to the constructor, in the same parameter order.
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

  /**
   * Calls get() on every provider on each call, so a provider without scoping may hand each
   * presenter a new object.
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
   * Writes the field directly, which is why MajorPresenter's injected fields must stay visible to
   * this package.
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
