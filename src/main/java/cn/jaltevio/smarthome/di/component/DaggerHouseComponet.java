/*
 * Builds the house object graph from a HouseModule and an AppComponent, and injects it into one
 * fragment and eight activities. The builder requires both inputs. The constructor then wires
 * every provider once in initialize. Each public inject call hands its target to a private helper
 * that sets the presenter first and then any screen-specific adapter, list or AppManager.
 * Module-backed providers are memoized per component instance, so screens injected through the
 * same component share one presenter, one member list, one house list and their adapters. The
 * AppManager, Application, repository manager and error handler are fetched from AppComponent on
 * every request.
 */
package cn.jaltevio.smarthome.di.component;

import android.app.Application;
import cn.jaltevio.smarthome.app.base.BaseFragment_MembersInjector;
import cn.jaltevio.smarthome.di.module.HouseModule;
import cn.jaltevio.smarthome.di.module.HouseModule_ProvideHouseBeanFactory;
import cn.jaltevio.smarthome.di.module.HouseModule_ProvideHouseChangeAdapterFactory;
import cn.jaltevio.smarthome.di.module.HouseModule_ProvideMemberBeanFactory;
import cn.jaltevio.smarthome.di.module.HouseModule_ProvideModelFactory;
import cn.jaltevio.smarthome.di.module.HouseModule_ProvideSceneAdapterFactory;
import cn.jaltevio.smarthome.di.module.HouseModule_ProvideViewFactory;
import cn.jaltevio.smarthome.mvp.contract.HouseContract;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;
import cn.jaltevio.smarthome.mvp.presenter.HousePresenter;
import cn.jaltevio.smarthome.mvp.presenter.HousePresenter_Factory;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceStudyLoadingActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceStudyLoadingActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.house.HouseChangeActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.house.HouseChangeActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.CenterControlActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.CenterControlActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.ConfirmChangeActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.ConfirmChangeActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.HouseActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.HouseActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.HouseUpdateActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.HouseUpdateActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.MemberAddActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.MemberAddActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.MemberManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.MemberManagerActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.adapter.HouseChangeAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.MemberAdapter;
import cn.jaltevio.smarthome.mvp.ui.fragments.PersonalFragment;
import cn.jaltevio.smarthome.mvp.ui.fragments.PersonalFragment_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * HouseComponet in the form Dagger generates it: the module's and the presenter's providers, scoped
 * once per component, and each screen's injection through its _MembersInjector.
 */
public final class DaggerHouseComponet implements HouseComponet {
  /**
   * Read from AppComponent on each get. Only HouseActivity, HouseChangeActivity and
   * ConfirmChangeActivity receive it.
   */
  private Provider<AppManager> appManagerProvider;

  /**
   * Never injected into a screen directly; it is passed only to the two adapter factories below.
   */
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * HouseActivity and MemberManagerActivity receive the same list instance that is passed to the
   * member adapter's module method, as long as they go through one component.
   */
  private Provider<List<MemberBean>> provideMemberBeanProvider;

  private Provider<List<HouseBean>> provideHouseBeanProvider;

  /**
   * Despite the field name, this yields a MemberAdapter, built from the member list and the
   * Application.
   */
  private Provider<MemberAdapter> provideSceneAdapterProvider;

  /**
   * Built from the house list and the Application. Only HouseChangeActivity receives it.
   */
  private Provider<HouseChangeAdapter> provideHouseChangeAdapterProvider;

  private Provider<HouseContract.Model> provideModelProvider;

  private Provider<HouseContract.View> provideViewProvider;

  /**
   * One presenter per component, built from the model, view and error handler providers. Every
   * screen injected through this component gets this same instance.
   */
  private Provider<HousePresenter> housePresenterProvider;

  /**
   * Reachable only from Builder.build, which has already checked that the module and the
   * AppComponent are set, so initialize can read both without null checks.
   */
  private DaggerHouseComponet(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters: each create call reads the provider fields passed to it at that
   * moment. A field must therefore be assigned before any statement that uses it, or null would be
   * passed in its place.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous provider copies appComponent once, when it is built. It caches nothing, so
    // every get calls appManager() again. A null result raises NullPointerException with the
    // message below.
    this.appManagerProvider =
        new Provider<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // DoubleCheck does not run the module method until the first get. After that it returns the
    // stored instance, so the list is created at most once per component, at first injection
    // rather than at build.
    this.provideMemberBeanProvider =
        DoubleCheck.provider(HouseModule_ProvideMemberBeanFactory.create(builder.houseModule));

    this.provideHouseBeanProvider =
        DoubleCheck.provider(HouseModule_ProvideHouseBeanFactory.create(builder.houseModule));

    // Needs provideMemberBeanProvider and applicationProvider, both assigned above.
    this.provideSceneAdapterProvider =
        DoubleCheck.provider(HouseModule_ProvideSceneAdapterFactory.create(builder.houseModule, provideMemberBeanProvider, applicationProvider));

    this.provideHouseChangeAdapterProvider =
        DoubleCheck.provider(HouseModule_ProvideHouseChangeAdapterFactory.create(builder.houseModule, provideHouseBeanProvider, applicationProvider));

    // The model is built from the repository manager provider. It is scoped, so the presenter and
    // any later lookups see one model.
    this.provideModelProvider =
        DoubleCheck.provider(HouseModule_ProvideModelFactory.create(builder.houseModule, repositoryManagerProvider));

    this.provideViewProvider =
        DoubleCheck.provider(HouseModule_ProvideViewFactory.create(builder.houseModule));

    // Comes last because it consumes the model and view providers assigned just above.
    this.housePresenterProvider =
        DoubleCheck.provider(HousePresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
  }

  /**
   * The helper returns the instance, but the result is not used here; injection works by mutating
   * the passed object.
   */
  @Override
  public void inject(PersonalFragment personalFragment) {
    injectPersonalFragment(personalFragment);
  }

  private PersonalFragment injectPersonalFragment(PersonalFragment instance) {
    // A fragment gets its presenter through the app's own BaseFragment injector; the activities
    // below use the framework's BaseActivity injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, housePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(HouseActivity houseActivity) {
    injectHouseActivity(houseActivity);
  }

  /**
   * The presenter is set first, then the adapter, the list and the AppManager. Injecting
   * HouseActivity and then MemberManagerActivity through one component gives both the same
   * MemberAdapter and member list, while two separate components would give each its own.
   */
  private HouseActivity injectHouseActivity(HouseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, housePresenterProvider.get());
    HouseActivity_MembersInjector.injectMemberAdapter(instance, provideSceneAdapterProvider.get());
    HouseActivity_MembersInjector.injectMemberBeanList(instance, provideMemberBeanProvider.get());
    HouseActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(HouseUpdateActivity houseUpdateActivity) {
    injectHouseUpdateActivity(houseUpdateActivity);
  }

  /**
   * Receives only the presenter. MemberAddActivity, CenterControlActivity and
   * DeviceStudyLoadingActivity below follow the same pattern.
   */
  private HouseUpdateActivity injectHouseUpdateActivity(HouseUpdateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, housePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(HouseChangeActivity houseChangeActivity) {
    injectHouseChangeActivity(houseChangeActivity);
  }

  /**
   * Mirrors HouseActivity, but for the house list. Here the AppManager field is set through
   * injectManager rather than injectAppManager.
   */
  private HouseChangeActivity injectHouseChangeActivity(HouseChangeActivity instance) {
    BaseActivity_MembersInjector.<HousePresenter>injectMPresenter(instance, housePresenterProvider.get());
    HouseChangeActivity_MembersInjector.injectHouseChangeAdapter(instance, provideHouseChangeAdapterProvider.get());
    HouseChangeActivity_MembersInjector.injectHouseBeanList(instance, provideHouseBeanProvider.get());
    HouseChangeActivity_MembersInjector.injectManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(MemberManagerActivity memberManagerActivity) {
    injectMemberManagerActivity(memberManagerActivity);
  }

  private MemberManagerActivity injectMemberManagerActivity(MemberManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, housePresenterProvider.get());
    MemberManagerActivity_MembersInjector.injectMemberAdapter(instance, provideSceneAdapterProvider.get());
    MemberManagerActivity_MembersInjector.injectMemberBeanList(instance, provideMemberBeanProvider.get());
    return instance;
  }

  @Override
  public void inject(MemberAddActivity memberAddActivity) {
    injectMemberAddActivity(memberAddActivity);
  }

  private MemberAddActivity injectMemberAddActivity(MemberAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, housePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CenterControlActivity centerControlActivity) {
    injectCenterControlActivity(centerControlActivity);
  }

  private CenterControlActivity injectCenterControlActivity(CenterControlActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, housePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ConfirmChangeActivity confirmChangeActivity) {
    injectConfirmChangeActivity(confirmChangeActivity);
  }

  /**
   * Adds only the AppManager to the presenter; this screen gets no list or adapter.
   */
  private ConfirmChangeActivity injectConfirmChangeActivity(ConfirmChangeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, housePresenterProvider.get());
    ConfirmChangeActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceStudyLoadingActivity deviceStudyLoadingActivity) {
    injectDeviceStudyLoadingActivity(deviceStudyLoadingActivity);
  }

  private DeviceStudyLoadingActivity injectDeviceStudyLoadingActivity(DeviceStudyLoadingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, housePresenterProvider.get());
    return instance;
  }

  /**
   * Collects both inputs. They may be set in either order, but both must be set before build.
   */
  public static final class Builder {
    private HouseModule houseModule;

    private AppComponent appComponent;

    private Builder() {}

    public HouseComponet build() {
      // Throws IllegalStateException naming HouseModule if houseModule was never set; the next
      // line does the same for AppComponent.
      Preconditions.checkBuilderRequirement(houseModule, HouseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHouseComponet(this);
    }

    public Builder houseModule(HouseModule houseModule) {
      // A null argument fails here with NullPointerException, at the setter call rather than later
      // in build.
      this.houseModule = Preconditions.checkNotNull(houseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
