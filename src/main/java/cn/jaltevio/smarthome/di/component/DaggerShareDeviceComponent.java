/*
 * Builds one presenter for the device-sharing screens and injects it into two activities and two
 * fragments, all of which receive the same cached instance for the life of this component. The
 * Builder takes a ShareDeviceModule and an AppComponent, and build refuses to proceed unless both
 * are set. Initialize chains repository manager to model, adds view and error handler, and feeds
 * all three to the presenter factory. Nothing is constructed until the first inject call asks for
 * the presenter.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.app.base.BaseFragment_MembersInjector;
import cn.jaltevio.smarthome.di.module.ShareDeviceModule;
import cn.jaltevio.smarthome.di.module.ShareDeviceModule_ProvideModelFactory;
import cn.jaltevio.smarthome.di.module.ShareDeviceModule_ProvideViewFactory;
import cn.jaltevio.smarthome.mvp.contract.ShareDeviceContract;
import cn.jaltevio.smarthome.mvp.presenter.ShareDevicePresenter;
import cn.jaltevio.smarthome.mvp.presenter.ShareDevicePresenter_Factory;
import cn.jaltevio.smarthome.mvp.ui.activity.share.ManageShareDeviceActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.share.ShareDeviceActivity;
import cn.jaltevio.smarthome.mvp.ui.fragments.ReceivedDevicesFragment;
import cn.jaltevio.smarthome.mvp.ui.fragments.ShareDevicesFragment;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activities and fragments get the presenter through different base-class injectors, an external
 * one for activities and the app's own one for fragments, so the presenter field being set depends
 * on which base class each screen extends.
 */
public final class DaggerShareDeviceComponent implements ShareDeviceComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ShareDeviceContract.Model> provideModelProvider;

  private Provider<ShareDeviceContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ShareDevicePresenter> shareDevicePresenterProvider;

  private DaggerShareDeviceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: model before presenter, and the repository manager
   * before the model, because each create call captures the provider fields as they are at that
   * point.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(ShareDeviceModule_ProvideModelFactory.create(builder.shareDeviceModule, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(ShareDeviceModule_ProvideViewFactory.create(builder.shareDeviceModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Wrapped in DoubleCheck, so the first get builds the model and view, and every later get,
    // from any of the four inject methods, returns that same presenter.
    this.shareDevicePresenterProvider = DoubleCheck.provider(ShareDevicePresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ShareDeviceActivity activity) {
    injectShareDeviceActivity(activity);
  }

  @Override
  public void inject(ManageShareDeviceActivity activity) {
    injectManageShareDeviceActivity(activity);
  }

  @Override
  public void inject(ShareDevicesFragment fragment) {
    injectShareDevicesFragment(fragment);
  }

  @Override
  public void inject(ReceivedDevicesFragment fragment) {
    injectReceivedDevicesFragment(fragment);
  }

  private ShareDeviceActivity injectShareDeviceActivity(ShareDeviceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, shareDevicePresenterProvider.get());
    return instance;
  }

  private ManageShareDeviceActivity injectManageShareDeviceActivity(ManageShareDeviceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, shareDevicePresenterProvider.get());
    return instance;
  }

  /**
   * Fragments use the app's own BaseFragment_MembersInjector, not the framework one used for the
   * activities above.
   */
  private ShareDevicesFragment injectShareDevicesFragment(ShareDevicesFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, shareDevicePresenterProvider.get());
    return instance;
  }

  private ReceivedDevicesFragment injectReceivedDevicesFragment(ReceivedDevicesFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, shareDevicePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ShareDeviceModule shareDeviceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder shareDeviceModule(ShareDeviceModule shareDeviceModule) {
      this.shareDeviceModule = Preconditions.checkNotNull(shareDeviceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped, and each setter throws
     * NullPointerException on null, so the component never starts with a missing module or
     * AppComponent.
     */
    public ShareDeviceComponent build() {
      Preconditions.checkBuilderRequirement(shareDeviceModule, ShareDeviceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShareDeviceComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached here, though the model provider caches its result. A null repository manager
      // throws NullPointerException with the message given.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null error handler from AppComponent throws NullPointerException before it can reach the
      // presenter factory.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
