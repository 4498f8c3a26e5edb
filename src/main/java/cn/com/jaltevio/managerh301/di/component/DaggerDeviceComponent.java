/*
 * Wires the device screens to their shared collaborators. The builder collects the screen's view
 * and the app-wide AppComponent, initialize turns them into a chain of providers, and each inject
 * call pulls instances from those providers into an activity or fragment. Most providers are
 * wrapped in DoubleCheck, so within one component instance the model, presenter, device list,
 * adapter, central-device entity, permissions helper and layout manager are each created at most
 * once and then shared by every screen injected through it. Every injected screen receives the
 * presenter, most also receive the permissions helper, and only two get more.
 */
package cn.com.jaltevio.managerh301.di.component;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.managerh301.di.module.DeviceModule_ProvideCentralDeviceInfoEntityFactory;
import cn.com.jaltevio.managerh301.di.module.DeviceModule_ProvideDeviceAdapterFactory;
import cn.com.jaltevio.managerh301.di.module.DeviceModule_ProvideLayoutManagerFactory;
import cn.com.jaltevio.managerh301.di.module.DeviceModule_ProvideRxPermissionsFactory;
import cn.com.jaltevio.managerh301.di.module.DeviceModule_ProvideUserListFactory;
import cn.com.jaltevio.managerh301.mvp.contract.DeviceContract;
import cn.com.jaltevio.managerh301.mvp.model.DeviceModel;
import cn.com.jaltevio.managerh301.mvp.model.DeviceModel_Factory;
import cn.com.jaltevio.managerh301.mvp.model.entity.CentralDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter_Factory;
import cn.com.jaltevio.managerh301.mvp.ui.activity.AddNewDeviceActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.AddNewDeviceActivity_MembersInjector;
import cn.com.jaltevio.managerh301.mvp.ui.activity.AddNewDeviceBleActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.AddNewDeviceBleActivity_MembersInjector;
import cn.com.jaltevio.managerh301.mvp.ui.activity.AddTransmitActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.AddTransmitActivity_MembersInjector;
import cn.com.jaltevio.managerh301.mvp.ui.activity.CentralDeviceInfoActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.CentralDeviceInfoActivity_MembersInjector;
import cn.com.jaltevio.managerh301.mvp.ui.activity.CentralDeviceMainActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.CentralDeviceMainActivity_MembersInjector;
import cn.com.jaltevio.managerh301.mvp.ui.activity.DeviceConfigActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.DeviceConfigActivity_MembersInjector;
import cn.com.jaltevio.managerh301.mvp.ui.activity.DeviceConfigDetailsActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.DeviceConfigDetailsActivity_MembersInjector;
import cn.com.jaltevio.managerh301.mvp.ui.activity.DeviceConfigDetailsBleActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.DeviceConfigDetailsBleActivity_MembersInjector;
import cn.com.jaltevio.managerh301.mvp.ui.activity.EditThirdDeviceActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.EditThirdDeviceActivity_MembersInjector;
import cn.com.jaltevio.managerh301.mvp.ui.activity.FirmwareUpgradeActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.FirmwareUpgradeActivity_MembersInjector;
import cn.com.jaltevio.managerh301.mvp.ui.activity.H101ReplaceActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.H101ReplaceProgressActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.H101ReplaceSketchActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.H301AddSwitchActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.H501ReplaceActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.H501ReplaceActivity_MembersInjector;
import cn.com.jaltevio.managerh301.mvp.ui.activity.NewCentralDeviceMainActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.NewCentralDeviceMainActivity_MembersInjector;
import cn.com.jaltevio.managerh301.mvp.ui.activity.ProjectInstallActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.ProjectInstallActivity_MembersInjector;
import cn.com.jaltevio.managerh301.mvp.ui.activity.SecondDeviceInfoConfigActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.SecondDeviceInfoConfigActivity_MembersInjector;
import cn.com.jaltevio.managerh301.mvp.ui.activity.SmartManagerActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.TransmitActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.TransmitActivity_MembersInjector;
import cn.com.jaltevio.managerh301.mvp.ui.adapter.DeviceDetailsAdapter;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.SecondDeviceDetailFragment;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.SecondDeviceDetailFragment2;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.SecondDeviceDetailFragment2_MembersInjector;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.SecondDeviceDetailFragment_MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances are made only through builder(); all provider fields are assigned once in initialize
 * and never reassigned afterwards.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDeviceComponent implements DeviceComponent {
  // Asks AppComponent.repositoryManager() on each get; it is not memoized itself, but its only
  // reader here is the memoized model factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized: the single DeviceModel of this component, built from the repository manager on its
  // first request.
  private Provider<DeviceModel> deviceModelProvider;

  // Always returns the exact view passed to the builder; it also feeds the permissions and layout
  // manager factories, so those are bound to this one view.
  private Provider<DeviceContract.View> viewProvider;

  // Not memoized: each get asks AppComponent for the error handler again.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Memoized device list; the same provider is handed to the adapter factory, the presenter
  // factory and DeviceConfigActivity, so all of them share one list object.
  private Provider<List<DeviceEntity>> provideUserListProvider;

  // Memoized adapter whose factory reads the memoized device list provider.
  private Provider<DeviceDetailsAdapter> provideDeviceAdapterProvider;

  // Memoized entity shared by the presenter factory and CentralDeviceInfoActivity.
  private Provider<CentralDeviceInfoEntity> provideCentralDeviceInfoEntityProvider;

  // Memoized presenter; every inject method reads it, so all screens injected by one component
  // share one presenter and, through it, one model.
  private Provider<DevicePresenter> devicePresenterProvider;

  // Memoized and built from the view, so one RxPermissions instance serves every screen injected
  // through this component.
  private Provider<RxPermissions> provideRxPermissionsProvider;

  // Memoized layout manager built from the view; only DeviceConfigActivity receives it.
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Private so the builder's null and presence checks always run first; all wiring is done in
  // initialize before any inject call can happen.
  private DaggerDeviceComponent(AppComponent appComponentParam, DeviceContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Callers set view and appComponent on the returned builder, then call build.
  public static DeviceComponent.Builder builder() {
    return new Builder();
  }

  // Assignment order matters: each factory captures a provider field as it stands at that moment,
  // so a provider must be assigned before any factory that takes it. For example, moving the list
  // line below the adapter line would hand null to the adapter factory. No model, presenter or
  // adapter is created here; each memoized provider builds its value on its first get.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final DeviceContract.View viewParam) {
    // The AppComponent is only queried when the model is first built, not now.
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);
    this.deviceModelProvider = DoubleCheck.provider(DeviceModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    // No inputs; DoubleCheck makes the list a singleton for this component, created on the first
    // get by any of its users.
    this.provideUserListProvider = DoubleCheck.provider(DeviceModule_ProvideUserListFactory.create());
    // Receives the list provider rather than a list, so the list is not built until the adapter or
    // another user first asks for it.
    this.provideDeviceAdapterProvider = DoubleCheck.provider(DeviceModule_ProvideDeviceAdapterFactory.create((provideUserListProvider)));
    // No inputs; DoubleCheck makes this the one entity instance for this component.
    this.provideCentralDeviceInfoEntityProvider = DoubleCheck.provider(DeviceModule_ProvideCentralDeviceInfoEntityFactory.create());
    // Uses six providers, all assigned above; the view it gets is the same instance later used by
    // the permissions and layout manager factories.
    this.devicePresenterProvider = DoubleCheck.provider(DevicePresenter_Factory.create((Provider) deviceModelProvider, viewProvider, rxErrorHandlerProvider, provideUserListProvider, provideDeviceAdapterProvider, provideCentralDeviceInfoEntityProvider));
    // Both of these are built from the view, so their first get happens during the first inject
    // call, after the builder has already checked the view.
    this.provideRxPermissionsProvider = DoubleCheck.provider(DeviceModule_ProvideRxPermissionsFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(DeviceModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  // Each public inject overload only forwards to its matching private method; Java picks the
  // overload by the argument's static type, so a subclass passed as its parent type gets only the
  // parent's fields.
  @Override
  public void inject(DeviceConfigActivity activity) {
    injectDeviceConfigActivity(activity);
  }

  @Override
  public void inject(CentralDeviceMainActivity activity) {
    injectCentralDeviceMainActivity(activity);
  }

  @Override
  public void inject(AddNewDeviceActivity activity) {
    injectAddNewDeviceActivity(activity);
  }

  @Override
  public void inject(DeviceConfigDetailsActivity activity) {
    injectDeviceConfigDetailsActivity(activity);
  }

  @Override
  public void inject(SecondDeviceInfoConfigActivity activity) {
    injectSecondDeviceInfoConfigActivity(activity);
  }

  @Override
  public void inject(SecondDeviceDetailFragment fragment) {
    injectSecondDeviceDetailFragment(fragment);
  }

  @Override
  public void inject(CentralDeviceInfoActivity activity) {
    injectCentralDeviceInfoActivity(activity);
  }

  @Override
  public void inject(AddNewDeviceBleActivity activity) {
    injectAddNewDeviceBleActivity(activity);
  }

  @Override
  public void inject(DeviceConfigDetailsBleActivity activity) {
    injectDeviceConfigDetailsBleActivity(activity);
  }

  @Override
  public void inject(EditThirdDeviceActivity activity) {
    injectEditThirdDeviceActivity(activity);
  }

  @Override
  public void inject(ProjectInstallActivity activity) {
    injectProjectInstallActivity(activity);
  }

  @Override
  public void inject(NewCentralDeviceMainActivity activity) {
    injectNewCentralDeviceMainActivity(activity);
  }

  @Override
  public void inject(SecondDeviceDetailFragment2 fragment) {
    injectSecondDeviceDetailFragment2(fragment);
  }

  @Override
  public void inject(FirmwareUpgradeActivity activity) {
    injectFirmwareUpgradeActivity(activity);
  }

  @Override
  public void inject(TransmitActivity activity) {
    injectTransmitActivity(activity);
  }

  @Override
  public void inject(AddTransmitActivity activity) {
    injectAddTransmitActivity(activity);
  }

  @Override
  public void inject(H101ReplaceSketchActivity activity) {
    injectH101ReplaceSketchActivity(activity);
  }

  @Override
  public void inject(H101ReplaceProgressActivity activity) {
    injectH101ReplaceProgressActivity(activity);
  }

  @Override
  public void inject(H101ReplaceActivity activity) {
    injectH101ReplaceActivity(activity);
  }

  @Override
  public void inject(SmartManagerActivity activity) {
    injectSmartManagerActivity(activity);
  }

  @Override
  public void inject(H301AddSwitchActivity activity) {
    injectH301AddSwitchActivity(activity);
  }

  @Override
  public void inject(H501ReplaceActivity activity) {
    injectH501ReplaceActivity(activity);
  }

  // Presenter plus four fields. The list, adapter and presenter all come from memoized providers,
  // so the list this activity holds is the same object the list provider gave to the adapter and
  // presenter factories. The first presenter get also triggers model creation, which queries
  // AppComponent.
  private DeviceConfigActivity injectDeviceConfigActivity(DeviceConfigActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    DeviceConfigActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    DeviceConfigActivity_MembersInjector.injectMDeviceList(instance, provideUserListProvider.get());
    DeviceConfigActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    DeviceConfigActivity_MembersInjector.injectMAdapter(instance, provideDeviceAdapterProvider.get());
    return instance;
  }

  // Presenter and permissions helper only; the same pair is repeated for most screens below,
  // differing only in the members injector used.
  private CentralDeviceMainActivity injectCentralDeviceMainActivity(
      CentralDeviceMainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    CentralDeviceMainActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private AddNewDeviceActivity injectAddNewDeviceActivity(AddNewDeviceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    AddNewDeviceActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private DeviceConfigDetailsActivity injectDeviceConfigDetailsActivity(
      DeviceConfigDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    DeviceConfigDetailsActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private SecondDeviceInfoConfigActivity injectSecondDeviceInfoConfigActivity(
      SecondDeviceInfoConfigActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    SecondDeviceInfoConfigActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  // Fragments go through BaseFragment_MembersInjector instead of the activity one, but receive the
  // same shared presenter.
  private SecondDeviceDetailFragment injectSecondDeviceDetailFragment(
      SecondDeviceDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    SecondDeviceDetailFragment_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  // Also receives the memoized central-device entity, the same object the presenter factory was
  // given.
  private CentralDeviceInfoActivity injectCentralDeviceInfoActivity(
      CentralDeviceInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    CentralDeviceInfoActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    CentralDeviceInfoActivity_MembersInjector.injectMDeviceInfoEntity(instance, provideCentralDeviceInfoEntityProvider.get());
    return instance;
  }

  private AddNewDeviceBleActivity injectAddNewDeviceBleActivity(AddNewDeviceBleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    AddNewDeviceBleActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private DeviceConfigDetailsBleActivity injectDeviceConfigDetailsBleActivity(
      DeviceConfigDetailsBleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    DeviceConfigDetailsBleActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private EditThirdDeviceActivity injectEditThirdDeviceActivity(EditThirdDeviceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    EditThirdDeviceActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private ProjectInstallActivity injectProjectInstallActivity(ProjectInstallActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    ProjectInstallActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private NewCentralDeviceMainActivity injectNewCentralDeviceMainActivity(
      NewCentralDeviceMainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    NewCentralDeviceMainActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private SecondDeviceDetailFragment2 injectSecondDeviceDetailFragment2(
      SecondDeviceDetailFragment2 instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    SecondDeviceDetailFragment2_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private FirmwareUpgradeActivity injectFirmwareUpgradeActivity(FirmwareUpgradeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    FirmwareUpgradeActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private TransmitActivity injectTransmitActivity(TransmitActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    TransmitActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private AddTransmitActivity injectAddTransmitActivity(AddTransmitActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    AddTransmitActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  // This and the next four screens receive only the presenter; no permissions helper is requested
  // for them.
  private H101ReplaceSketchActivity injectH101ReplaceSketchActivity(
      H101ReplaceSketchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    return instance;
  }

  private H101ReplaceProgressActivity injectH101ReplaceProgressActivity(
      H101ReplaceProgressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    return instance;
  }

  private H101ReplaceActivity injectH101ReplaceActivity(H101ReplaceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    return instance;
  }

  private SmartManagerActivity injectSmartManagerActivity(SmartManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    return instance;
  }

  private H301AddSwitchActivity injectH301AddSwitchActivity(H301AddSwitchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    return instance;
  }

  // Presenter plus permissions helper, like most screens above.
  private H501ReplaceActivity injectH501ReplaceActivity(H501ReplaceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, devicePresenterProvider.get());
    H501ReplaceActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  // Collects the two required inputs; neither can be skipped, because build checks both.
  private static final class Builder implements DeviceComponent.Builder {
    private DeviceContract.View view;

    private AppComponent appComponent;

    /**
     * Rejects null at once with NullPointerException; calling it twice keeps the last view.
     */
    @Override
    public Builder view(DeviceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Rejects null at once with NullPointerException; the last value set wins.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if view or appComponent was never set.
     * Each call builds a new component with its own fresh memoized providers, so two builds share
     * nothing except what AppComponent returns.
     */
    @Override
    public DeviceComponent build() {
      Preconditions.checkBuilderRequirement(view, DeviceContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDeviceComponent(appComponent, view);
    }
  }

  // Adapts AppComponent.repositoryManager() to a Provider so it can be passed into the model
  // factory.
  private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if AppComponent returns null, instead of
      // passing null on to the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same bridge for the error handler; not memoized, so each get asks AppComponent again.
  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from AppComponent fails here rather than later inside the presenter.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
