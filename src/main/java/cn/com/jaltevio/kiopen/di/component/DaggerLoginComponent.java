/*
 * Wires the login and main screens' object graph. The Builder collects a LoginModule and the
 * app-wide AppComponent. The private constructor turns them into providers, and each inject method
 * fills the target activity's fields from those providers. The model, view and RxPermissions are
 * cached once per component instance. A fresh LoginPresenter is built on every inject call, so
 * activities injected by the same component get separate presenters that share one model and one
 * view. The repository manager, error handler and app manager come from the AppComponent, and a
 * null from any of them throws NullPointerException.
 */
package cn.com.jaltevio.kiopen.di.component;

import cn.com.jaltevio.kiopen.di.module.LoginModule;
import cn.com.jaltevio.kiopen.di.module.LoginModule_ProvideModelFactory;
import cn.com.jaltevio.kiopen.di.module.LoginModule_ProvideRxPermissionsFactory;
import cn.com.jaltevio.kiopen.di.module.LoginModule_ProvideViewFactory;
import cn.com.jaltevio.kiopen.mvp.main.contract.LoginContract;
import cn.com.jaltevio.kiopen.mvp.main.presenter.LoginPresenter;
import cn.com.jaltevio.kiopen.mvp.main.presenter.LoginPresenter_Factory;
import cn.com.jaltevio.kiopen.mvp.main.presenter.LoginPresenter_MembersInjector;
import cn.com.jaltevio.kiopen.mvp.main.ui.BindPhoneNumActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.LoginActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainActivity_MembersInjector;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainWithoutHomeActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainWithoutHomeActivity_MembersInjector;
import cn.com.jaltevio.kiopen.mvp.main.ui.PromotionCodeActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.SplashActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.AboutActivity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerLoginComponent implements LoginComponent {
  // Kept because the injection paths read rxErrorHandler and appManager from it at injection time,
  // rather than through a provider field.
  private final AppComponent appComponent;

  // Asks the AppComponent on every get, but the model provider that wraps it caches, so in
  // practice it is read once per component.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LoginContract.Model> provideModelProvider;

  private Provider<LoginContract.View> provideViewProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  // Private, so instances come only from Builder.build, which has already rejected a missing
  // module or app component.
  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(loginModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Not cached: each call builds a new presenter from the cached model and view, then sets its
  // error handler through injectLoginPresenter.
  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(LoginPresenter_Factory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoginModule loginModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Order matters: each factory takes the provider field's value at the moment create is called,
    // so repositoryManagerProvider must be assigned first. Otherwise the model factory would
    // receive null.
    this.provideModelProvider = DoubleCheck.provider(LoginModule_ProvideModelFactory.create(loginModuleParam, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(LoginModule_ProvideViewFactory.create(loginModuleParam));
    // Depends on provideViewProvider, assigned just above. DoubleCheck makes every inject call in
    // this component receive the same RxPermissions.
    this.provideRxPermissionsProvider = DoubleCheck.provider(LoginModule_ProvideRxPermissionsFactory.create(provideViewProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(BindPhoneNumActivity activity) {
    injectBindPhoneNumActivity(activity);
  }

  @Override
  public void inject(PromotionCodeActivity activity) {
    injectPromotionCodeActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(MainWithoutHomeActivity activity) {
    injectMainWithoutHomeActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivity(activity);
  }

  // The error handler is fetched from the AppComponent for every presenter built. A null there
  // throws with the given message instead of leaving the field empty.
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private BindPhoneNumActivity injectBindPhoneNumActivity(BindPhoneNumActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private PromotionCodeActivity injectPromotionCodeActivity(PromotionCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  // Besides a new presenter, MainActivity gets the component-wide RxPermissions, so it and
  // MainWithoutHomeActivity share one instance when injected by the same component. It also gets
  // the app manager, fetched fresh from the AppComponent.
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    MainActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    MainActivity_MembersInjector.injectMManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MainWithoutHomeActivity injectMainWithoutHomeActivity(MainWithoutHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    MainWithoutHomeActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    MainWithoutHomeActivity_MembersInjector.injectMManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private AboutActivity injectAboutActivity(AboutActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  // Each setter rejects null at once, and calling a setter twice keeps the last value. build then
  // throws IllegalStateException naming whichever of the two was never set, checking the module
  // first.
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }
  }

  // Adapts the AppComponent's repositoryManager method to a Provider, so the model factory can
  // take it lazily.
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
}
