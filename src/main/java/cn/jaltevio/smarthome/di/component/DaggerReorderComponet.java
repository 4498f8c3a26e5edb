/*
 * Wires the reorder screen. The builder requires a ReorderModule and an AppComponent. `initialize`
 * chains the module's model and view factories, together with the AppComponent's error handler,
 * into one cached presenter provider. `inject` then places that presenter into ReorderActivity.
 * The presenter, model and view are each created at most once per component instance, on the first
 * injection.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.ReorderModule;
import cn.jaltevio.smarthome.di.module.ReorderModule_ProvideModelFactory;
import cn.jaltevio.smarthome.di.module.ReorderModule_ProvideViewFactory;
import cn.jaltevio.smarthome.mvp.contract.ReorderContract;
import cn.jaltevio.smarthome.mvp.presenter.ReorderPresenter;
import cn.jaltevio.smarthome.mvp.presenter.ReorderPresenter_Factory;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ReorderActivity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReorderComponet implements ReorderComponet {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ReorderContract.Model> provideModelProvider;

  private Provider<ReorderContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ReorderPresenter> reorderPresenterProvider;

  /**
   * Private; reached only through `Builder.build()` after both arguments have been checked for
   * null.
   */
  private DaggerReorderComponet(ReorderModule reorderModuleParam, AppComponent appComponentParam) {

    initialize(reorderModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each `create` call captures the provider fields as they are at that moment. The
   * repository, model, view and error-handler providers must therefore be set before the presenter
   * provider that consumes them.
   */
  private void initialize(
      final ReorderModule reorderModuleParam, final AppComponent appComponentParam) {
    // Uncached: each `get()` asks the AppComponent again, though the cached model provider calls
    // it only once.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManager(appComponentParam);
    // Cached with DoubleCheck, so the model is built on first use and then reused by this
    // component.
    this.provideModelProvider =
        DoubleCheck.provider(
            ReorderModule_ProvideModelFactory.create(
                reorderModuleParam, repositoryManagerProvider));
    this.provideViewProvider =
        DoubleCheck.provider(ReorderModule_ProvideViewFactory.create(reorderModuleParam));
    this.rxErrorHandlerProvider =
        new AppComponentRxErrorHandler(appComponentParam);
    // Created lazily: nothing is constructed until `inject` calls `get()`, and later injections
    // through this component get the same presenter.
    this.reorderPresenterProvider =
        DoubleCheck.provider(
            ReorderPresenter_Factory.create(
                provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ReorderActivity activity) {
    injectReorderActivity(activity);
  }

  private ReorderActivity injectReorderActivity(ReorderActivity instance) {
    // Sets the presenter field defined by the base activity type; this is the only field this
    // component fills.
    BaseActivity_MembersInjector.injectMPresenter(instance, reorderPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters throw NullPointerException on null. `build()` throws IllegalStateException if
   * either one was skipped.
   */
  public static final class Builder {
    private ReorderModule reorderModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder reorderModule(ReorderModule reorderModule) {
      this.reorderModule = Preconditions.checkNotNull(reorderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReorderComponet build() {
      Preconditions.checkBuilderRequirement(reorderModule, ReorderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReorderComponet(reorderModule, appComponent);
    }
  }

  /**
   * Bridges `appComponent.repositoryManager()` to a Provider without caching, failing with
   * NullPointerException and the message below if it returns null.
   */
  private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through pattern as the repository provider, for the AppComponent's RxErrorHandler.
   */
  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
