/*
 * Builds the object graph for the event-record screen. The builder collects the view and the app
 * component, then the constructor wires a chain of providers. inject fills an EventRecordActivity
 * and the presenter it receives. Every provider except the repository-manager one is wrapped in
 * DoubleCheck, so each model, list, adapter and count is created once per component instance and
 * then reused. Because the activity and its presenter draw from those same cached providers, they
 * hold the very same adapter and list objects, and that shared state links the two.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.EventRecordModule_ProvideTodayEventRecordAdapterFactory;
import cn.jaltevio.smarthome.di.module.EventRecordModule_ProvideTodayEventRecordListFactory;
import cn.jaltevio.smarthome.di.module.EventRecordModule_ProvideUserEventCountFactory;
import cn.jaltevio.smarthome.di.module.EventRecordModule_ProvideUserEventRecordListFactory;
import cn.jaltevio.smarthome.di.module.EventRecordModule_ProvideUserRecordAdapterFactory;
import cn.jaltevio.smarthome.mvp.contract.EventRecordContract;
import cn.jaltevio.smarthome.mvp.http.entity.EventRecordEntity;
import cn.jaltevio.smarthome.mvp.http.entity.UserRecordEntity;
import cn.jaltevio.smarthome.mvp.model.EventRecordModel;
import cn.jaltevio.smarthome.mvp.model.EventRecordModel_Factory;
import cn.jaltevio.smarthome.mvp.presenter.EventRecordPresenter;
import cn.jaltevio.smarthome.mvp.presenter.EventRecordPresenter_Factory;
import cn.jaltevio.smarthome.mvp.presenter.EventRecordPresenter_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.record.EventRecordActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.record.EventRecordActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.adapter.EventRecordTodayAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.UserRecordAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerEventRecordComponent implements EventRecordComponent {
    /**
     * Kept after initialize because each presenter build reads the error handler straight from it
     * instead of through a provider field.
     */
    private final AppComponent appComponent;
    /**
     * Stored so every new presenter can be constructed with the view given to the builder.
     */
    private final EventRecordContract.View view;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<EventRecordModel> eventRecordModelProvider;
    private Provider<List<EventRecordEntity>> provideTodayEventRecordListProvider;
    private Provider<EventRecordTodayAdapter> provideTodayEventRecordAdapterProvider;
    private Provider<List<UserRecordEntity>> provideUserEventRecordListProvider;
    private Provider<UserRecordAdapter> provideUserRecordAdapterProvider;
    private Provider<Integer> provideUserEventCountProvider;

    private DaggerEventRecordComponent(AppComponent appComponentParam, EventRecordContract.View viewParam) {
        this.view = viewParam;
        this.appComponent = appComponentParam;
        initialize(appComponentParam, viewParam);
    }

    /**
     * Declared to return the interface type; the concrete Builder is private, so this method is
     * the only way to get one.
     */
    public static EventRecordComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Not cached: each call builds a fresh presenter from the cached model and the view, then
     * fills its fields. Injecting two activities through one component therefore gives two
     * presenters that share one model and the same adapters, lists and count.
     */
    private EventRecordPresenter getEventRecordPresenter() {
        return injectEventRecordPresenter(EventRecordPresenter_Factory.newInstance(eventRecordModelProvider.get(), view));
    }

    /**
     * Each provider is assigned before any provider that takes it as input. For example, the today
     * adapter factory receives provideTodayEventRecordListProvider, so moving that list line below
     * it would hand the factory a null provider.
     */
    private void initialize(AppComponent appComponentParam, EventRecordContract.View viewParam) {
        // Plain, uncached lookup; it is only consulted when the cached model is first built.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.eventRecordModelProvider =
                DoubleCheck.provider(EventRecordModel_Factory.create(repositoryManagerProvider));
        this.provideTodayEventRecordListProvider =
                DoubleCheck.provider(EventRecordModule_ProvideTodayEventRecordListFactory.create());
        // The adapter is built around the cached today list, so the list later handed to the
        // presenter and activity is the same object this adapter was created with.
        this.provideTodayEventRecordAdapterProvider =
                DoubleCheck.provider(EventRecordModule_ProvideTodayEventRecordAdapterFactory.create(provideTodayEventRecordListProvider));
        this.provideUserEventRecordListProvider = DoubleCheck.provider(EventRecordModule_ProvideUserEventRecordListFactory.create());
        this.provideUserRecordAdapterProvider =
                DoubleCheck.provider(EventRecordModule_ProvideUserRecordAdapterFactory.create(provideUserEventRecordListProvider));
        // Takes no inputs, and its first value is cached and given to both presenter and activity.
        // An Integer cannot change in place, so a count that one of them later updates is not seen
        // by the other.
        this.provideUserEventCountProvider =
                DoubleCheck.provider(EventRecordModule_ProvideUserEventCountFactory.create());
    }

    @Override
    public void inject(EventRecordActivity activity) {
        injectEventRecordActivity(activity);
    }

    private EventRecordPresenter injectEventRecordPresenter(EventRecordPresenter instance) {
        // Fetched from the app component on every presenter build; a null return throws
        // NullPointerException with the given message.
        EventRecordPresenter_MembersInjector.injectRxErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // The first get() here also creates and caches the today list the adapter wraps, so the
        // list lookup below returns that same list rather than a new one.
        EventRecordPresenter_MembersInjector.injectMTodayAdapter(instance, provideTodayEventRecordAdapterProvider.get());
        EventRecordPresenter_MembersInjector.injectMUserRecordAdapter(instance, provideUserRecordAdapterProvider.get());
        EventRecordPresenter_MembersInjector.injectMEventRecordEntities(instance, provideTodayEventRecordListProvider.get());
        EventRecordPresenter_MembersInjector.injectMUserRecordEntities(instance, provideUserEventRecordListProvider.get());
        EventRecordPresenter_MembersInjector.injectUserRecordCount(instance, provideUserEventCountProvider.get());
        return instance;
    }

    private EventRecordActivity injectEventRecordActivity(EventRecordActivity instance) {
        // The presenter is built and fully injected before the activity's own fields. Both draw
        // from the same cached providers, so the activity's mTodayAdapter and the presenter's are
        // one object.
        BaseActivity_MembersInjector.injectMPresenter(instance, getEventRecordPresenter());
        EventRecordActivity_MembersInjector.injectMTodayAdapter(instance, provideTodayEventRecordAdapterProvider.get());
        EventRecordActivity_MembersInjector.injectMUserRecordAdapter(instance, provideUserRecordAdapterProvider.get());
        EventRecordActivity_MembersInjector.injectMEventRecordEntities(instance, provideTodayEventRecordListProvider.get());
        EventRecordActivity_MembersInjector.injectMUserRecordEntities(instance, provideUserEventRecordListProvider.get());
        EventRecordActivity_MembersInjector.injectUserRecordCount(instance, provideUserEventCountProvider.get());
        return instance;
    }

    /**
     * Both setters reject null at once with NullPointerException. build throws
     * IllegalStateException naming the type if either value was never set.
     */
    private static final class Builder implements EventRecordComponent.Builder {
        private AppComponent appComponent;
        private EventRecordContract.View view;

        @Override
        public Builder view(EventRecordContract.View viewParam) {
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        @Override
        public EventRecordComponent build() {
            Preconditions.checkBuilderRequirement(view, EventRecordContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerEventRecordComponent(appComponent, view);
        }
    }

    /**
     * Adapts the app component's repositoryManager() to a Provider. Nothing is cached: each get()
     * asks again and throws NullPointerException if the result is null.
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
}
