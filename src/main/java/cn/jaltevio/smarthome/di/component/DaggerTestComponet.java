/*
 * Wires a presenter into TestFragment. A Builder collects a TestModule and an AppComponent,
 * initialize turns them into a chain of Providers, and inject takes a TestPresenter from that
 * chain and stores it in the fragment. The repository manager and error handler are read from the
 * AppComponent on every get. The model, view and presenter are each built on first get and then
 * cached, so one component instance hands the same presenter to every fragment it injects.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.app.base.BaseFragment_MembersInjector;
import cn.jaltevio.smarthome.di.module.TestModule;
import cn.jaltevio.smarthome.di.module.TestModule_ProvideModelFactory;
import cn.jaltevio.smarthome.di.module.TestModule_ProvideViewFactory;
import cn.jaltevio.smarthome.mvp.contract.TestContract;
import cn.jaltevio.smarthome.mvp.presenter.TestPresenter;
import cn.jaltevio.smarthome.mvp.presenter.TestPresenter_Factory;
import cn.jaltevio.smarthome.mvp.ui.fragments.TestFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTestComponet implements TestComponet {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<TestContract.Model> provideModelProvider;
  private Provider<TestContract.View> provideViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<TestPresenter> testPresenterProvider;

  private DaggerTestComponet(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are assigned in dependency order because each factory keeps the provider objects
    // passed to create. Passing a field before it is set would hand the factory null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck builds the model once, on the first get, and returns that instance afterwards.
    // The factory reads the repository manager only at that moment.
    this.provideModelProvider =
        DoubleCheck.provider(
            TestModule_ProvideModelFactory.create(
                builder.testModule, repositoryManagerProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            TestModule_ProvideViewFactory.create(builder.testModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The presenter is cached too. Its first get triggers the model and view builds and a fresh
    // read of the error handler.
    this.testPresenterProvider =
        DoubleCheck.provider(
            TestPresenter_Factory.create(
                provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(TestFragment fragment) {
    injectTestFragment(fragment);
  }

  /**
   * Returns the instance it was given. Only the mPresenter member reached through BaseFragment's
   * members injector is set here.
   */
  private TestFragment injectTestFragment(TestFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, testPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TestModule testModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder testModule(TestModule testModule) {
      this.testModule = Preconditions.checkNotNull(testModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called. The setters already reject
     * null with NullPointerException, so a built component always holds both.
     */
    public TestComponet build() {
      Preconditions.checkBuilderRequirement(testModule, TestModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTestComponet(this);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message instead of
      // reaching the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
