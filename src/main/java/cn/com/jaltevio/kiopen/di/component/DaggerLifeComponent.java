/*
 * Builds the dependency graph for the life fragment and the device and sharing activities from an
 * AppComponent and a LifeContract.View, then writes the injected fields of each target. Builder
 * requires both inputs. The constructor wires every provider once in initialize, and each inject
 * method fills its target from those providers. Providers wrapped in DoubleCheck create their
 * object on the first get and cache it, so every target injected by one component shares the same
 * presenter, model, adapter, lists and permissions helper. The repository manager and error
 * handler are instead fetched from AppComponent on each get.
 */
package cn.com.jaltevio.kiopen.di.component;

import cn.com.jaltevio.kiopen.di.module.LifeModule_ProvideAccountBeanFactory;
import cn.com.jaltevio.kiopen.di.module.LifeModule_ProvideDeviceInfoListFactory;
import cn.com.jaltevio.kiopen.di.module.LifeModule_ProvideDeviceListFactory;
import cn.com.jaltevio.kiopen.di.module.LifeModule_ProvideDeviceTypeListFactory;
import cn.com.jaltevio.kiopen.di.module.LifeModule_ProvideRxPermissionsFactory;
import cn.com.jaltevio.kiopen.di.module.LifeModule_ProvideWifiDeviceAdapterFactory;
import cn.com.jaltevio.kiopen.mvp.life.contract.LifeContract;
import cn.com.jaltevio.kiopen.mvp.life.model.LifeModel;
import cn.com.jaltevio.kiopen.mvp.life.model.LifeModel_Factory;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceInfoEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.com.jaltevio.kiopen.mvp.life.presentser.LifePresenter;
import cn.com.jaltevio.kiopen.mvp.life.presentser.LifePresenter_Factory;
import cn.com.jaltevio.kiopen.mvp.life.ui.AddDeviceActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.AddDeviceActivity_MembersInjector;
import cn.com.jaltevio.kiopen.mvp.life.ui.DeviceShareActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.DeviceShareActivity_MembersInjector;
import cn.com.jaltevio.kiopen.mvp.life.ui.DeviceShareUserActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.DeviceShareUserInfoActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.DeviceShareUserInfoActivity_MembersInjector;
import cn.com.jaltevio.kiopen.mvp.life.ui.LifeFragment;
import cn.com.jaltevio.kiopen.mvp.life.ui.LifeFragment_MembersInjector;
import cn.com.jaltevio.kiopen.mvp.life.ui.MessageDialogActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.WifiDeviceConfigActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.adapter.LifeAppRecyclerViewAdapter;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.jaltevio.smarthome.app.base.BaseFragment_MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLifeComponent implements LifeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LifeModel> lifeModelProvider;

  private Provider<LifeContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<List<UserDeviceEntity>> provideDeviceListProvider;

  private Provider<LifeAppRecyclerViewAdapter> provideWifiDeviceAdapterProvider;

  private Provider<List<DeviceTypeEntity>> provideDeviceTypeListProvider;

  private Provider<AccountBean> provideAccountBeanProvider;

  private Provider<LifePresenter> lifePresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<List<DeviceInfoEntity>> provideDeviceInfoListProvider;

  /**
   * Kept so that the app manager can be fetched when DeviceShareActivity is injected.
   */
  private final AppComponent appComponent;

  /**
   * Only Builder.build calls this, after it has checked that both arguments are present.
   */
  private DaggerLifeComponent(AppComponent appComponentParam, LifeContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static LifeComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final LifeContract.View viewParam) {
    // Not cached here: every get asks AppComponent again and throws with the given message if it
    // returns null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck caches the first result using double-checked locking, so one model exists per
    // component.
    this.lifeModelProvider =
        DoubleCheck.provider(LifeModel_Factory.create(repositoryManagerProvider));
    // Returns the same view object, the one passed to the builder, on every get.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);
    this.provideDeviceListProvider =
        DoubleCheck.provider(LifeModule_ProvideDeviceListFactory.create());
    // The adapter factory gets the same cached device-list provider, so the adapter and
    // LifeFragment's mWifiDeviceEntities share one list object.
    this.provideWifiDeviceAdapterProvider =
        DoubleCheck.provider(
            LifeModule_ProvideWifiDeviceAdapterFactory.create(provideDeviceListProvider));
    this.provideDeviceTypeListProvider =
        DoubleCheck.provider(LifeModule_ProvideDeviceTypeListFactory.create());
    this.provideAccountBeanProvider =
        DoubleCheck.provider(LifeModule_ProvideAccountBeanFactory.create());
    // Each provider the presenter factory takes is read from its field at this point, so all of
    // them must be assigned above this statement; a field still unset would be passed as null.
    this.lifePresenterProvider =
        DoubleCheck.provider(
            LifePresenter_Factory.create(
                (Provider) lifeModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                provideWifiDeviceAdapterProvider,
                provideDeviceListProvider,
                provideDeviceTypeListProvider,
                provideAccountBeanProvider));
    // The permissions helper is built from the same view given to the builder.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(LifeModule_ProvideRxPermissionsFactory.create(viewProvider));
    this.provideDeviceInfoListProvider =
        DoubleCheck.provider(LifeModule_ProvideDeviceInfoListFactory.create());
  }

  @Override
  public void inject(LifeFragment lifeFragment) {
    injectLifeFragment(lifeFragment);
  }

  @Override
  public void inject(AddDeviceActivity activity) {
    injectAddDeviceActivity(activity);
  }

  @Override
  public void inject(MessageDialogActivity activity) {
    injectMessageDialogActivity(activity);
  }

  @Override
  public void inject(WifiDeviceConfigActivity activity) {
    injectWifiDeviceConfigActivity(activity);
  }

  @Override
  public void inject(DeviceShareActivity activity) {
    injectDeviceShareActivity(activity);
  }

  @Override
  public void inject(DeviceShareUserInfoActivity activity) {
    injectDeviceShareUserInfoActivity(activity);
  }

  @Override
  public void inject(DeviceShareUserActivity activity) {
    injectDeviceShareUserActivity(activity);
  }

  /**
   * The presenter goes through the base fragment's injector, and the remaining fields go through
   * LifeFragment's own injector, each from the cached providers.
   */
  private LifeFragment injectLifeFragment(LifeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, lifePresenterProvider.get());
    LifeFragment_MembersInjector.injectMAdapter(instance, provideWifiDeviceAdapterProvider.get());
    LifeFragment_MembersInjector.injectMWifiDeviceEntities(
        instance, provideDeviceListProvider.get());
    LifeFragment_MembersInjector.injectMEntityTypeList(
        instance, provideDeviceTypeListProvider.get());
    LifeFragment_MembersInjector.injectMRxPermissions(
        instance, provideRxPermissionsProvider.get());
    return instance;
  }

  /**
   * Besides the shared presenter, this activity receives the cached device-info list.
   */
  private AddDeviceActivity injectAddDeviceActivity(AddDeviceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, lifePresenterProvider.get());
    AddDeviceActivity_MembersInjector.injectMEntityList(
        instance, provideDeviceInfoListProvider.get());
    return instance;
  }

  /**
   * This activity, like the two other inject methods that follow this pattern, receives only the
   * shared presenter.
   */
  private MessageDialogActivity injectMessageDialogActivity(MessageDialogActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, lifePresenterProvider.get());
    return instance;
  }

  private WifiDeviceConfigActivity injectWifiDeviceConfigActivity(
      WifiDeviceConfigActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, lifePresenterProvider.get());
    return instance;
  }

  private DeviceShareActivity injectDeviceShareActivity(DeviceShareActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, lifePresenterProvider.get());
    // The app manager is looked up at injection time; a null from AppComponent fails here with the
    // given message.
    DeviceShareActivity_MembersInjector.injectMAppManager(
        instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DeviceShareUserInfoActivity injectDeviceShareUserInfoActivity(
      DeviceShareUserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, lifePresenterProvider.get());
    // The cached account bean is injected, the same object the presenter receives.
    DeviceShareUserInfoActivity_MembersInjector.injectMAccountBeans(
        instance, provideAccountBeanProvider.get());
    return instance;
  }

  private DeviceShareUserActivity injectDeviceShareUserActivity(DeviceShareUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, lifePresenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once and return this so calls can be chained. build then rejects
   * an input that was never set, checking the view first, so if both are missing the error names
   * the view.
   */
  private static final class Builder implements LifeComponent.Builder {
    private AppComponent appComponent;

    private LifeContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LifeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LifeComponent build() {
      Preconditions.checkBuilderRequirement(view, LifeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLifeComponent(appComponent, view);
    }
  }

  /**
   * Adapts the AppComponent's repositoryManager method to a Provider so the model factory can call
   * get on it.
   */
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

  /**
   * Adapts the AppComponent's rxErrorHandler method to a Provider for the presenter factory.
   */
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
}
