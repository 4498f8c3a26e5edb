/*
 * Wires UserActivity and MajorActivity from the builder's view and the app's AppComponent. The
 * builder checks both inputs, initialize chains the factory providers once, and each inject copies
 * values from them into the target's fields. Both activities draw on one user list and one
 * RecyclerView adapter, but each gets its own presenter class, UserPresenter or MajorPresenter,
 * and both presenter factories take the same seven providers. Only MajorActivity receives
 * RxPermissions, while the layout manager and adapter go to both.
 */
package cn.com.jaltevio.effector.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.effector.di.module.UserModule_ProvideLayoutManagerFactory;
import cn.com.jaltevio.effector.di.module.UserModule_ProvideRxPermissionsFactory;
import cn.com.jaltevio.effector.di.module.UserModule_ProvideUserAdapterFactory;
import cn.com.jaltevio.effector.di.module.UserModule_ProvideUserListFactory;
import cn.com.jaltevio.effector.mvp.contract.UserContract;
import cn.com.jaltevio.effector.mvp.model.UserModel;
import cn.com.jaltevio.effector.mvp.model.UserModel_Factory;
import cn.com.jaltevio.mk1519.mvp.model.entity.User;
import cn.com.jaltevio.effector.mvp.presenter.MajorPresenter;
import cn.com.jaltevio.effector.mvp.presenter.MajorPresenter_Factory;
import cn.com.jaltevio.effector.mvp.presenter.UserPresenter;
import cn.com.jaltevio.effector.mvp.presenter.UserPresenter_Factory;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity_MembersInjector;
import cn.com.jaltevio.effector.mvp.ui.activity.UserActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.UserActivity_MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * UserComponent as Dagger builds it: model, list, adapter, layout manager and RxPermissions are
 * made once per component; each inject call gets a fresh presenter over them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUserComponent implements UserComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> bindUserModelProvider;

  private Provider<UserContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Memoized, so the adapter factory and both presenter factories read this one list instance
  // through it.
  private Provider<List<User>> provideUserListProvider;

  // Memoized adapter typed only as RecyclerView.Adapter, built from the user list provider.
  private Provider<RecyclerView.Adapter> provideUserAdapterProvider;

  // Neither presenter provider is memoized; each get builds a new presenter over the shared model,
  // list and adapter.
  private Provider<MajorPresenter> majorPresenterProvider;

  private Provider<UserPresenter> userPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  // Memoized and built from the view, so a UserActivity and a MajorActivity injected by the same
  // component receive one layout manager object.
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerUserComponent(AppComponent appComponentParam, UserContract.View viewParam) {
    // All wiring happens here once; the private constructor leaves builder().build() as the only
    // caller.
    initialize(appComponentParam, viewParam);
  }

  public static UserComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final UserContract.View viewParam) {
    // Order matters: each create captures the provider fields set above it, so the list must be
    // set before the adapter and both presenters.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider));
    // The raw cast exposes the memoized UserModel provider as the contract's Model type, so both
    // presenters share one model.
    this.bindUserModelProvider = (Provider) userModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.provideUserListProvider = DoubleCheck.provider(UserModule_ProvideUserListFactory.create());
    this.provideUserAdapterProvider = DoubleCheck.provider(UserModule_ProvideUserAdapterFactory.create(provideUserListProvider));
    // MajorPresenter and UserPresenter factories receive identical provider arguments in the same
    // order; only the presenter class differs.
    this.majorPresenterProvider = MajorPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, provideUserListProvider, provideUserAdapterProvider);
    this.userPresenterProvider = UserPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, provideUserListProvider, provideUserAdapterProvider);
    // RxPermissions and the layout manager both take viewProvider, so each is made for the
    // builder's view.
    this.provideRxPermissionsProvider = DoubleCheck.provider(UserModule_ProvideRxPermissionsFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(UserModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(UserActivity activity) {
    // UserActivity receives no RxPermissions from this component; only its presenter, layout
    // manager and adapter are set.
    BaseActivity_MembersInjector.injectMPresenter(activity, userPresenterProvider.get());
    UserActivity_MembersInjector.injectMLayoutManager(activity, provideLayoutManagerProvider.get());
    UserActivity_MembersInjector.injectMAdapter(activity, provideUserAdapterProvider.get());
  }

  @Override
  public void inject(MajorActivity activity) {
    // MajorActivity also receives the memoized RxPermissions; its adapter is the same object a
    // UserActivity injected here would get.
    BaseActivity_MembersInjector.injectMPresenter(activity, majorPresenterProvider.get());
    MajorActivity_MembersInjector.injectMRxPermissions(activity, provideRxPermissionsProvider.get());
    MajorActivity_MembersInjector.injectMLayoutManager(activity, provideLayoutManagerProvider.get());
    MajorActivity_MembersInjector.injectMAdapter(activity, provideUserAdapterProvider.get());
  }

  // Both setters reject null immediately, and build throws IllegalStateException for whichever
  // input was never set.
  private static final class Builder implements UserComponent.Builder {
    private UserContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(UserContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserComponent build() {
      Preconditions.checkBuilderRequirement(view, UserContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build makes a fresh component with its own memoized objects.
      return new DaggerUserComponent(appComponent, view);
    }
  }

  // Forwards to AppComponent on each get and caches nothing; a null result throws
  // NullPointerException with the message below.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same forwarding, for the error handler both presenters take.
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same forwarding, for the AppManager both presenters take.
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same forwarding, for the Application both presenters take.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
