/*
 * Wires the floor-management screen from a FloorModule and the app component, and injects
 * FloorManagerActivity. initialize chains the providers: the model draws on the app's repository
 * manager, and the view comes from the module. The presenter is built from model, view and error
 * handler. All of these except the two app-component lookups are DoubleCheck-cached, so one
 * component instance yields a single presenter however often inject runs. The adapter is built
 * around the cached floor list that the activity also receives, so activity and adapter share one
 * list object.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.FloorModule;
import cn.jaltevio.smarthome.di.module.FloorModule_ProvideFloorListBeanFactory;
import cn.jaltevio.smarthome.di.module.FloorModule_ProvideFloorManagerAdapterFactory;
import cn.jaltevio.smarthome.di.module.FloorModule_ProvideModelFactory;
import cn.jaltevio.smarthome.di.module.FloorModule_ProvideViewFactory;
import cn.jaltevio.smarthome.mvp.contract.FloorContract;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.presenter.FloorPresenter;
import cn.jaltevio.smarthome.mvp.presenter.FloorPresenter_Factory;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.FloorManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.FloorManagerActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.adapter.FloorManagerAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFloorComponet implements FloorComponet {
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<FloorContract.Model> provideModelProvider;
    private Provider<FloorContract.View> provideViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<FloorPresenter> floorPresenterProvider;
    private Provider<List<FloorListBean>> provideFloorListBeanProvider;
    private Provider<FloorManagerAdapter> provideFloorManagerAdapterProvider;

    /**
     * Neither argument is stored; after initialize the module and app component are reached only
     * through the providers that captured them.
     */
    private DaggerFloorComponet(FloorModule floorModuleParam, AppComponent appComponentParam) {
        initialize(floorModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is assigned before the ones that take it as input. Placing the
     * presenter line above the view line, say, would pass a null provider into its factory.
     */
    private void initialize(FloorModule floorModuleParam, AppComponent appComponentParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.provideModelProvider =
                DoubleCheck.provider(
                        FloorModule_ProvideModelFactory.create(
                                floorModuleParam, repositoryManagerProvider));
        // The view comes from the module passed to the builder, not from a builder setter.
        this.provideViewProvider =
                DoubleCheck.provider(FloorModule_ProvideViewFactory.create(floorModuleParam));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        // Cached: the first get() builds the presenter from model, view and error handler, and
        // every later inject through this component reuses it.
        this.floorPresenterProvider =
                DoubleCheck.provider(
                        FloorPresenter_Factory.create(
                                provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
        this.provideFloorListBeanProvider =
                DoubleCheck.provider(FloorModule_ProvideFloorListBeanFactory.create(floorModuleParam));
        // Built from the module and the cached floor list, so the list injected into the activity
        // is the same object this adapter was created with.
        this.provideFloorManagerAdapterProvider =
                DoubleCheck.provider(
                        FloorModule_ProvideFloorManagerAdapterFactory.create(
                                floorModuleParam, provideFloorListBeanProvider));
    }

    @Override
    public void inject(FloorManagerActivity activity) {
        injectFloorManagerActivity(activity);
    }

    private FloorManagerActivity injectFloorManagerActivity(FloorManagerActivity instance) {
        // Set first; this first get() also triggers creation of the cached model and view that the
        // presenter needs.
        BaseActivity_MembersInjector.injectMPresenter(instance, floorPresenterProvider.get());
        FloorManagerActivity_MembersInjector.injectAdapter(
                instance, provideFloorManagerAdapterProvider.get());
        FloorManagerActivity_MembersInjector.injectFloorListBean(
                instance, provideFloorListBeanProvider.get());
        return instance;
    }

    /**
     * Both values are required: the setters throw NullPointerException on null, and build throws
     * IllegalStateException naming whichever type was never set.
     */
    public static final class Builder {
        private FloorModule floorModule;
        private AppComponent appComponent;

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {
        }

        public FloorComponet build() {
            Preconditions.checkBuilderRequirement(floorModule, FloorModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFloorComponet(floorModule, appComponent);
        }

        public Builder floorModule(FloorModule floorModule) {
            this.floorModule = Preconditions.checkNotNull(floorModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Forwards to repositoryManager() on each get() without caching; reached only while the cached
     * model is first built.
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
     * Like the repository provider, it re-queries the app component on every get() and throws
     * NullPointerException with this message on null. Because the presenter is cached, it is
     * consulted only while that presenter is first built.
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
