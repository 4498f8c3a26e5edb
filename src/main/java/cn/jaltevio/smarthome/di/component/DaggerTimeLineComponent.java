/*
 * Builds the object graph for the timer screens. A Builder takes a TimeLineContract.View and an
 * AppComponent, and initialize turns them into cached providers for a model, two entity lists, two
 * adapters and a presenter that receives all of them. Each inject method stores the presenter in
 * an activity, and TimeLineActivity also receives the adapters and lists directly. Because the
 * lists, adapters and presenter are cached per component instance, the activity fields and the
 * presenter hold the very same list and adapter objects. Several activities injected by one
 * instance also share one presenter.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.TimeLineModule_ProvideTodayTimeLineAdapterFactory;
import cn.jaltevio.smarthome.di.module.TimeLineModule_ProvideTodayTimeLineListFactory;
import cn.jaltevio.smarthome.di.module.TimeLineModule_ProvideTomorrowTimeLineAdapterFactory;
import cn.jaltevio.smarthome.di.module.TimeLineModule_ProvideTomorrowTimeLineListFactory;
import cn.jaltevio.smarthome.mvp.contract.TimeLineContract;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineTomorrowEntity;
import cn.jaltevio.smarthome.mvp.model.TimeLineModel;
import cn.jaltevio.smarthome.mvp.model.TimeLineModel_Factory;
import cn.jaltevio.smarthome.mvp.presenter.TimeLinePresenter;
import cn.jaltevio.smarthome.mvp.presenter.TimeLinePresenter_Factory;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimeLineActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimeLineActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimeLineDeviceDetailsActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimingActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimingAddActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimingEditActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimingSearchActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineTodayAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineTomorrowAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTimeLineComponent implements TimeLineComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TimeLineModel> timeLineModelProvider;

  private Provider<TimeLineContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<TimeLineTodayAdapter> provideTodayTimeLineAdapterProvider;

  private Provider<List<TimeLineEntity>> provideTodayTimeLineListProvider;

  private Provider<TimeLineTomorrowAdapter> provideTomorrowTimeLineAdapterProvider;

  private Provider<List<TimeLineTomorrowEntity>> provideTomorrowTimeLineListProvider;

  private Provider<TimeLinePresenter> timeLinePresenterProvider;

  private DaggerTimeLineComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returned as the interface type, so callers set view and appComponent through
   * TimeLineComponent.Builder and never touch this class's Builder.
   */
  public static TimeLineComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model is built once, on the first get, and reads the repository manager from the
    // AppComponent at that moment.
    this.timeLineModelProvider =
        DoubleCheck.provider(TimeLineModel_Factory.create(repositoryManagerProvider));
    // Every get returns the exact view object given to the builder; no view is ever created here.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // Each list provider is set before the adapter provider that takes it, because the adapter
    // factory keeps the provider object passed to create. Swapping these steps would give that
    // factory null.
    this.provideTodayTimeLineListProvider =
        DoubleCheck.provider(TimeLineModule_ProvideTodayTimeLineListFactory.create());
    // The adapter factory is given the cached list provider, so any list it asks for is the same
    // instance later handed to the presenter and to TimeLineActivity.
    this.provideTodayTimeLineAdapterProvider =
        DoubleCheck.provider(
            TimeLineModule_ProvideTodayTimeLineAdapterFactory.create(provideTodayTimeLineListProvider));
    this.provideTomorrowTimeLineListProvider =
        DoubleCheck.provider(TimeLineModule_ProvideTomorrowTimeLineListFactory.create());
    this.provideTomorrowTimeLineAdapterProvider =
        DoubleCheck.provider(
            TimeLineModule_ProvideTomorrowTimeLineAdapterFactory.create(provideTomorrowTimeLineListProvider));
    // The raw Provider cast, covered by the unchecked suppression on initialize, passes the model
    // provider without a compile-time generic check.
    this.timeLinePresenterProvider =
        DoubleCheck.provider(
            TimeLinePresenter_Factory.create(
                (Provider) timeLineModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                provideTodayTimeLineAdapterProvider,
                provideTomorrowTimeLineAdapterProvider,
                provideTodayTimeLineListProvider,
                provideTomorrowTimeLineListProvider));
  }

  @Override
  public void inject(TimeLineActivity activity) {
    injectTimeLineActivity(activity);
  }

  @Override
  public void inject(TimingActivity activity) {
    injectTimingActivity(activity);
  }

  @Override
  public void inject(TimingSearchActivity activity) {
    injectTimingSearchActivity(activity);
  }

  @Override
  public void inject(TimingEditActivity activity) {
    injectTimingEditActivity(activity);
  }

  @Override
  public void inject(TimeLineDeviceDetailsActivity activity) {
    injectTimeLineDeviceDetailsActivity(activity);
  }

  @Override
  public void inject(TimingAddActivity activity) {
    injectTimingAddActivity(activity);
  }

  /**
   * Trace for a fresh component: the presenter get builds the model, the today list L1 and its
   * adapter A1, then the tomorrow list L2 and adapter A2, and gives them all to the presenter. The
   * four lines below then read A1, A2, L1 and L2 from the caches, so the activity and the
   * presenter hold identical objects.
   */
  private TimeLineActivity injectTimeLineActivity(TimeLineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, timeLinePresenterProvider.get());
    TimeLineActivity_MembersInjector.injectMTodayAdapter(instance, provideTodayTimeLineAdapterProvider.get());
    TimeLineActivity_MembersInjector.injectMTomorrowAdapter(instance, provideTomorrowTimeLineAdapterProvider.get());
    TimeLineActivity_MembersInjector.injectMTimeLineEntities(instance, provideTodayTimeLineListProvider.get());
    TimeLineActivity_MembersInjector.injectMTomorrowTimeLineEntities(instance, provideTomorrowTimeLineListProvider.get());
    return instance;
  }

  /**
   * The other activities receive only the presenter. If one component instance injects several of
   * them, they all get the same cached presenter and, through it, the same lists and adapters.
   */
  private TimingActivity injectTimingActivity(TimingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, timeLinePresenterProvider.get());
    return instance;
  }

  private TimingSearchActivity injectTimingSearchActivity(TimingSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, timeLinePresenterProvider.get());
    return instance;
  }

  private TimingEditActivity injectTimingEditActivity(TimingEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, timeLinePresenterProvider.get());
    return instance;
  }

  private TimeLineDeviceDetailsActivity injectTimeLineDeviceDetailsActivity(
      TimeLineDeviceDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, timeLinePresenterProvider.get());
    return instance;
  }

  private TimingAddActivity injectTimingAddActivity(TimingAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, timeLinePresenterProvider.get());
    return instance;
  }

  /**
   * The component reads the view and AppComponent from this Builder only while it is being
   * constructed. Calling a setter on the same Builder later does not change a component that is
   * already built.
   */
  private static final class Builder implements TimeLineComponent.Builder {
    private AppComponent appComponent;

    private TimeLineContract.View view;

    @Override
    public Builder view(TimeLineContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if view or appComponent was never set.
     */
    @Override
    public TimeLineComponent build() {
      Preconditions.checkBuilderRequirement(view, TimeLineContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTimeLineComponent(this);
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
      // The repository manager is read from the AppComponent on every get rather than cached here,
      // so the AppComponent decides whether it is shared. A null result fails with
      // NullPointerException.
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
      // The same null rule applies to the error handler, which is passed on to the presenter
      // factory.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
