/*
 * Builds MajorPresenter for Dagger from the user-screen bindings. The model and view go to the
 * constructor. The error handler, app manager, application, user list and adapter are set
 * afterwards through MajorPresenter_MembersInjector. Each get() call makes a new presenter and
 * asks every provider again, so whether those objects are shared depends only on how the providers
 * are scoped.
 */
package cn.com.jaltevio.effector.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.effector.mvp.contract.UserContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.User;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MajorPresenter_Factory implements Factory<MajorPresenter> {
  // Each provider stays unresolved until get(), so building the factory itself creates none of the
  // dependencies.
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<User>> mUsersProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public MajorPresenter_Factory(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider,
      Provider<List<User>> mUsersProvider, Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mUsersProvider = mUsersProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public MajorPresenter get() {
    // Construction comes first because injected fields can only be written on an existing
    // instance, so those fields are still null inside the constructor.
    MajorPresenter instance = new MajorPresenter(modelProvider.get(), rootViewProvider.get());
    // The five member injections run in this fixed order, and each pulls a value from its provider
    // at that moment.
    MajorPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MajorPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MajorPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MajorPresenter_MembersInjector.injectMUsers(instance, mUsersProvider.get());
    MajorPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static MajorPresenter_Factory create(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider,
      Provider<List<User>> mUsersProvider, Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new MajorPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mUsersProvider, mAdapterProvider);
  }

  // Builds a presenter with only the constructor arguments. None of the five injected fields is
  // set, so a caller using this must fill them itself.
  public static MajorPresenter newInstance(UserContract.Model model, UserContract.View rootView) {
    return new MajorPresenter(model, rootView);
  }
}
