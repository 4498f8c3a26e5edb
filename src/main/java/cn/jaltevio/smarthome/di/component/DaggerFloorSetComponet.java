/*
 * Wires one presenter for two floor screens, FloorSetActivity and FloorUpdateActivity, from a
 * FloorSetModule and the app component. The presenter provider is DoubleCheck-cached, so every
 * activity injected through the same component instance receives the same presenter. Through it,
 * they also share the same model and module-supplied view. FloorUpdateActivity also gets the app
 * manager, read straight from the app component at inject time, which is why that component is
 * kept in a field.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.FloorSetModule;
import cn.jaltevio.smarthome.di.module.FloorSetModule_ProvideModelFactory;
import cn.jaltevio.smarthome.di.module.FloorSetModule_ProvideViewFactory;
import cn.jaltevio.smarthome.mvp.contract.FloorSetContract;
import cn.jaltevio.smarthome.mvp.presenter.FloorSetPresenter;
import cn.jaltevio.smarthome.mvp.presenter.FloorSetPresenter_Factory;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.FloorSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.FloorUpdateActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.FloorUpdateActivity_MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFloorSetComponet implements FloorSetComponet {
    /**
     * Read only when injecting FloorUpdateActivity, to supply its app manager.
     */
    private final AppComponent appComponent;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<FloorSetContract.Model> provideModelProvider;
    private Provider<FloorSetContract.View> provideViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<FloorSetPresenter> floorSetPresenterProvider;

    /**
     * The module is not stored; only the factories built in initialize capture it.
     */
    private DaggerFloorSetComponet(FloorSetModule floorSetModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(floorSetModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Dependency order: the model needs the repository provider, and the presenter needs the
     * model, view and error-handler providers. Each must be assigned before its dependents.
     */
    private void initialize(FloorSetModule floorSetModuleParam, AppComponent appComponentParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.provideModelProvider =
                DoubleCheck.provider(
                        FloorSetModule_ProvideModelFactory.create(
                                floorSetModuleParam, repositoryManagerProvider));
        this.provideViewProvider =
                DoubleCheck.provider(FloorSetModule_ProvideViewFactory.create(floorSetModuleParam));
        // Uncached adapter over rxErrorHandler(); since the presenter is cached, it is consulted
        // only while that presenter is first built.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        // Shared by both inject paths: whichever activity is injected first creates the presenter,
        // and later injects of either kind reuse it.
        this.floorSetPresenterProvider =
                DoubleCheck.provider(
                        FloorSetPresenter_Factory.create(
                                provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
    }

    /**
     * Java picks between the two inject overloads by the argument's static type.
     */
    @Override
    public void inject(FloorUpdateActivity activity) {
        injectFloorUpdateActivity(activity);
    }

    @Override
    public void inject(FloorSetActivity activity) {
        injectFloorSetActivity(activity);
    }

    /**
     * The presenter is set before the app manager is fetched, so a null app manager throws
     * NullPointerException after the activity already holds its presenter.
     */
    private FloorUpdateActivity injectFloorUpdateActivity(FloorUpdateActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, floorSetPresenterProvider.get());
        FloorUpdateActivity_MembersInjector.injectAppManager(
                instance,
                Preconditions.checkNotNull(
                        appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the presenter is injected here; unlike the update screen, no app manager is supplied.
     */
    private FloorSetActivity injectFloorSetActivity(FloorSetActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, floorSetPresenterProvider.get());
        return instance;
    }

    /**
     * Both values are required: the setters throw NullPointerException on null, and build throws
     * IllegalStateException naming any type left unset.
     */
    public static final class Builder {
        private FloorSetModule floorSetModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public FloorSetComponet build() {
            Preconditions.checkBuilderRequirement(floorSetModule, FloorSetModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFloorSetComponet(floorSetModule, appComponent);
        }

        public Builder floorSetModule(FloorSetModule floorSetModule) {
            this.floorSetModule = Preconditions.checkNotNull(floorSetModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Calls repositoryManager() on every get() without caching; it is reached only while the
     * cached model is first built.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Re-queries rxErrorHandler() on each get() and throws NullPointerException with this message
     * if it returns null.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
