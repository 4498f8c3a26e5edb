/*
 * Wires the permission screens. From a PermissionManageModule and an AppComponent, it builds one
 * PermissionPresenter plus a device-selection list and adapter, and injects them into
 * AddPermissionActivity, SelectRoomActivity and SelectDeviceActivity. The builder must receive
 * both inputs before build. Initialize then creates the providers in an order where each
 * dependency is assigned before its consumer. Module-backed values are memoized, so everything
 * injected through one component shares the same presenter, list and adapter. The Application,
 * repository manager and error handler are fetched from AppComponent on each request.
 */
package cn.jaltevio.smarthome.di.component;

import android.app.Application;
import cn.jaltevio.smarthome.di.module.PermissionManageModule;
import cn.jaltevio.smarthome.di.module.PermissionManageModule_ProvideModelFactory;
import cn.jaltevio.smarthome.di.module.PermissionManageModule_ProvideSelectDeviceAdapterFactory;
import cn.jaltevio.smarthome.di.module.PermissionManageModule_ProvideSelectDeviceBeanFactory;
import cn.jaltevio.smarthome.di.module.PermissionManageModule_ProvideViewFactory;
import cn.jaltevio.smarthome.mvp.contract.PermissionManageContract;
import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;
import cn.jaltevio.smarthome.mvp.presenter.PermissionPresenter;
import cn.jaltevio.smarthome.mvp.presenter.PermissionPresenter_Factory;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.AddPermissionActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.AddPermissionActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.SelectDeviceActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.SelectDeviceActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.SelectRoomActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.SelectRoomActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.adapter.SelectDeviceAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * PermissionManageComponent in the form Dagger generates it: the module's and the presenter's providers, scoped
 * once per component, and each screen's injection through its _MembersInjector.
 */
public final class DaggerPermissionManageComponent implements PermissionManageComponent {
  /**
   * Used only by the adapter factory below.
   */
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * The same list instance goes to the adapter's module method and to AddPermissionActivity within
   * one component.
   */
  private Provider<List<SelectDeviceBean>> provideSelectDeviceBeanProvider;

  private Provider<SelectDeviceAdapter> provideSelectDeviceAdapterProvider;

  private Provider<PermissionManageContract.Model> provideModelProvider;

  private Provider<PermissionManageContract.View> provideViewProvider;

  /**
   * Every screen injected through this component gets this single presenter.
   */
  private Provider<PermissionPresenter> permissionPresenterProvider;

  /**
   * Only Builder.build calls this, after both inputs have been checked non-null.
   */
  private DaggerPermissionManageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The provider keeps its own reference to appComponent and calls application() on every get. A
    // null result raises NullPointerException.
    this.applicationProvider =
        new Provider<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.rxErrorHandlerProvider =
        new Provider<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Created lazily, on the first get; after that DoubleCheck returns the same list.
    this.provideSelectDeviceBeanProvider =
        DoubleCheck.provider(PermissionManageModule_ProvideSelectDeviceBeanFactory.create(builder.permissionManageModule));

    // Unlike the other adapters, the Application provider comes before the list here, matching
    // this factory's parameter order. Both fields must already be assigned, since their current
    // values are passed.
    this.provideSelectDeviceAdapterProvider =
        DoubleCheck.provider(PermissionManageModule_ProvideSelectDeviceAdapterFactory.create(builder.permissionManageModule, applicationProvider, provideSelectDeviceBeanProvider));

    this.provideModelProvider =
        DoubleCheck.provider(PermissionManageModule_ProvideModelFactory.create(builder.permissionManageModule, repositoryManagerProvider));

    this.provideViewProvider =
        DoubleCheck.provider(PermissionManageModule_ProvideViewFactory.create(builder.permissionManageModule));

    // Must follow the model and view assignments because it passes those fields.
    this.permissionPresenterProvider =
        DoubleCheck.provider(PermissionPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(AddPermissionActivity addPermissionActivity) {
    injectAddPermissionActivity(addPermissionActivity);
  }

  /**
   * The presenter is set first, then the list, then the adapter. The adapter was built from that
   * same list, so both refer to one object.
   */
  private AddPermissionActivity injectAddPermissionActivity(AddPermissionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, permissionPresenterProvider.get());
    AddPermissionActivity_MembersInjector.injectSelectDeviceBeanList(instance, provideSelectDeviceBeanProvider.get());
    AddPermissionActivity_MembersInjector.injectSelectDeviceAdapter(instance, provideSelectDeviceAdapterProvider.get());
    return instance;
  }

  @Override
  public void inject(SelectRoomActivity selectRoomActivity) {
    injectSelectRoomActivity(selectRoomActivity);
  }

  /**
   * Only the presenter is set. SelectDeviceActivity below is handled the same way.
   */
  private SelectRoomActivity injectSelectRoomActivity(SelectRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, permissionPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SelectDeviceActivity selectDeviceActivity) {
    injectSelectDeviceActivity(selectDeviceActivity);
  }

  private SelectDeviceActivity injectSelectDeviceActivity(SelectDeviceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, permissionPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PermissionManageModule permissionManageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if permissionManageModule or appComponent was never set.
     */
    public PermissionManageComponent build() {
      Preconditions.checkBuilderRequirement(permissionManageModule, PermissionManageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPermissionManageComponent(this);
    }

    public Builder permissionManageModule(PermissionManageModule permissionManageModule) {
      // A null module is rejected here with NullPointerException, so build never sees a null
      // value.
      this.permissionManageModule = Preconditions.checkNotNull(permissionManageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
