/*
 * Builds the object graph for the feeder pairing activity: initialize wires the providers once,
 * from the app component's repository manager through the model to the presenter, and inject hands
 * that presenter to the activity. Providers wrapped in DoubleCheck cache their first result, so
 * within one component the model, view and presenter each exist once, while the app-level pieces
 * are fetched from the app component on each get. A component is made only through Builder, which
 * needs both the module and the app component.
 */
package com.ixdavex.fage.di.componet;

import com.ixdavex.fage.di.module.FishFeedModule;
import com.ixdavex.fage.di.module.FishFeedModule_ProvideFishFeedModelFactory;
import com.ixdavex.fage.di.module.FishFeedModule_ProvideFishFeedViewFactory;
import com.ixdavex.fage.mvp.contract.FishFeedContract;
import com.ixdavex.fage.mvp.model.FishFeedModel;
import com.ixdavex.fage.mvp.model.FishFeedModel_Factory;
import com.ixdavex.fage.mvp.presenter.FishFeedPresenter;
import com.ixdavex.fage.mvp.presenter.FishFeedPresenter_Factory;
import com.ixdavex.fage.mvp.main.ui.activity.FishFeedDeviceSmartAddActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFishFeedComponet implements FishFeedComponet {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FishFeedModel> fishFeedModelProvider;

  private Provider<FishFeedContract.Model> provideFishFeedModelProvider;

  private Provider<FishFeedContract.View> provideFishFeedViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<FishFeedPresenter> fishFeedPresenterProvider;

  private DaggerFishFeedComponet(FishFeedModule fishFeedModuleParam, AppComponent appComponentParam) {
    initialize(fishFeedModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FishFeedModule fishFeedModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);
    // Cached, so the contract-typed model provider below wraps this same instance.
    this.fishFeedModelProvider = DoubleCheck.provider(FishFeedModel_Factory.create(repositoryManagerProvider));
    this.provideFishFeedModelProvider = DoubleCheck.provider(FishFeedModule_ProvideFishFeedModelFactory.create(fishFeedModuleParam, fishFeedModelProvider));
    this.provideFishFeedViewProvider = DoubleCheck.provider(FishFeedModule_ProvideFishFeedViewFactory.create(fishFeedModuleParam));
    // Not cached: each get asks the app component again.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    // The presenter gets the model, the view and the error handler; being cached, a second inject
    // on the same component hands over the same presenter.
    this.fishFeedPresenterProvider = DoubleCheck.provider(FishFeedPresenter_Factory.create(provideFishFeedModelProvider, provideFishFeedViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(FishFeedDeviceSmartAddActivity activity) {
    injectFishFeedDeviceSmartAddActivity(activity);
  }

  private FishFeedDeviceSmartAddActivity injectFishFeedDeviceSmartAddActivity(FishFeedDeviceSmartAddActivity instance) {
    // Only the presenter field is set; inject does not use the returned instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, fishFeedPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FishFeedModule fishFeedModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fishFeedModule(FishFeedModule fishFeedModule) {
      // A null argument throws NullPointerException here, at once, not at build.
      this.fishFeedModule = Preconditions.checkNotNull(fishFeedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FishFeedComponet build() {
      // Throws IllegalStateException naming the missing class if either setter was skipped.
      Preconditions.checkBuilderRequirement(fishFeedModule, FishFeedModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFishFeedComponet(fishFeedModule, appComponent);
    }
  }

  private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from the app component into a NullPointerException with this message, at the
      // first get.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The same check for the error handler, run on each get since this provider is not cached.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
