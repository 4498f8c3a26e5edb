/*
 * Wires two fragments and five activities to their presenter and shared objects, starting from two
 * inputs: the view handed to the builder and the app-wide AppComponent. The builder checks both
 * inputs, and the constructor runs initialize once to chain factory providers together. Each
 * inject method then pulls values from those providers into the target's fields. Providers wrapped
 * in DoubleCheck keep the first value they build for the component's life, while the presenter
 * provider and the AppComponent-backed providers build or fetch anew on every get. Several targets
 * injected by one component share the same memoized model, lists, adapters and RxPermissions.
 */
package cn.com.jaltevio.effector.di.component;

import android.app.Application;

import cn.com.jaltevio.effector.di.module.ModelModule_ProvideModelAdapterFactory;
import cn.com.jaltevio.effector.di.module.ModelModule_ProvideModelCommentsAdapterFactory;
import cn.com.jaltevio.effector.di.module.ModelModule_ProvideModelCommentsListFactory;
import cn.com.jaltevio.effector.di.module.ModelModule_ProvideModelListFactory;
import cn.com.jaltevio.effector.di.module.ModelModule_ProvideModelPersonAdapterFactory;
import cn.com.jaltevio.effector.di.module.ModelModule_ProvideModelPersonListFactory;
import cn.com.jaltevio.effector.di.module.ModelModule_ProvideRxPermissionsFactory;
import cn.com.jaltevio.effector.mvp.contract.ModelContract;
import cn.com.jaltevio.effector.mvp.model.ModelModel;
import cn.com.jaltevio.effector.mvp.model.ModelModel_Factory;
import cn.com.jaltevio.effector.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.effector.mvp.presenter.ModelPresenter;
import cn.com.jaltevio.effector.mvp.presenter.ModelPresenter_Factory;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelCloudActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelCloudActivity_MembersInjector;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelCommentsActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelCommentsActivity_MembersInjector;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelCommentsInputActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelCommentsInputActivity_MembersInjector;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelLocalNameInputActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelLocalNameInputActivity2;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelLocalNameInputActivity2_MembersInjector;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelLocalNameInputActivity_MembersInjector;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelCloudAdapter;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelCommentsAdapter;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelPersonAdapter;
import cn.com.jaltevio.effector.mvp.ui.fragment.ModelCloudFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.ModelCloudFragment_MembersInjector;
import cn.com.jaltevio.effector.mvp.ui.fragment.ModelPersonFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.ModelPersonFragment_MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ModelComponent as Dagger builds it: the scoped lists, adapters and RxPermissions are made once
 * per component, and every inject call gets a fresh ModelPresenter over them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerModelComponent implements ModelComponent {
  // Forwards to AppComponent without caching; in this component only the ModelModel factory takes
  // it.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ModelModel> modelModelProvider;

  // The same provider object as modelModelProvider, typed as the contract interface the presenter
  // factory asks for, so every presenter receives the one memoized ModelModel.
  private Provider<ModelContract.Model> bindCloudModelProvider;

  // Returns the builder's view on every get; the presenter factory and the RxPermissions factory
  // both read from it.
  private Provider<ModelContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // This list provider and the two below are memoized, so the adapter factories, the presenter
  // factory and the inject methods all draw the same list instance from each.
  private Provider<List<ModelCloudBean>> provideModelListProvider;

  private Provider<List<String>> provideModelPersonListProvider;

  private Provider<List<ModelCommentsBean>> provideModelCommentsListProvider;

  private Provider<ModelCloudAdapter> provideModelAdapterProvider;

  private Provider<ModelPersonAdapter> provideModelPersonAdapterProvider;

  private Provider<ModelCommentsAdapter> provideModelCommentsAdapterProvider;

  // Not memoized: every get builds a new ModelPresenter, so each injected screen holds its own
  // presenter over the shared model, lists and adapters.
  private Provider<ModelPresenter> modelPresenterProvider;

  // Memoized and built from viewProvider, so every target injected here receives the RxPermissions
  // made for the builder's view, whichever target is being injected.
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerModelComponent(AppComponent appComponentParam, ModelContract.View viewParam) {
    // All wiring happens here, before any inject call; the constructor is private, so
    // builder().build() is the only way to reach it.
    initialize(appComponentParam, viewParam);
  }

  public static ModelComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ModelContract.View viewParam) {
    // Statements run in dependency order: each create captures the provider fields it is handed at
    // that moment, so moving a line above the providers it uses would hand it null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck keeps the first ModelModel built and returns it on every later get, locking so
    // that two threads still see one instance.
    this.modelModelProvider = DoubleCheck.provider(ModelModel_Factory.create(repositoryManagerProvider));
    // The raw cast reuses the memoized provider under the interface type instead of wrapping it
    // again, which keeps a single model.
    this.bindCloudModelProvider = (Provider) modelModelProvider;
    // InstanceFactory returns this exact view object on each get; the builder has already rejected
    // null.
    this.viewProvider = InstanceFactory.create(viewParam);
    // This provider and the next two ask AppComponent again on each get, with no caching in this
    // component.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Each list is memoized before any adapter factory is handed its provider, so an adapter and
    // the screen injected with that list ask for the same object.
    this.provideModelListProvider = DoubleCheck.provider(ModelModule_ProvideModelListFactory.create());
    this.provideModelPersonListProvider = DoubleCheck.provider(ModelModule_ProvideModelPersonListFactory.create());
    this.provideModelCommentsListProvider = DoubleCheck.provider(ModelModule_ProvideModelCommentsListFactory.create());
    this.provideModelAdapterProvider = DoubleCheck.provider(ModelModule_ProvideModelAdapterFactory.create(provideModelListProvider));
    this.provideModelPersonAdapterProvider = DoubleCheck.provider(ModelModule_ProvideModelPersonAdapterFactory.create(provideModelPersonListProvider));
    // The comments adapter is the only adapter factory that also takes the Application provider.
    this.provideModelCommentsAdapterProvider = DoubleCheck.provider(ModelModule_ProvideModelCommentsAdapterFactory.create(provideModelCommentsListProvider, applicationProvider));
    // Eleven providers go in by position: model, view, the three AppComponent ones, the three
    // lists, then the three adapters. The memoized ones hand every new presenter the shared
    // objects.
    this.modelPresenterProvider = ModelPresenter_Factory.create(bindCloudModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, provideModelListProvider, provideModelPersonListProvider, provideModelCommentsListProvider, provideModelAdapterProvider, provideModelPersonAdapterProvider, provideModelCommentsAdapterProvider);
    // Set last since nothing else in initialize takes it; its first get builds the RxPermissions
    // from the builder's view.
    this.provideRxPermissionsProvider = DoubleCheck.provider(ModelModule_ProvideRxPermissionsFactory.create(viewProvider));
  }

  @Override
  public void inject(ModelCloudFragment fragment) {
    // The presenter goes in through BaseFragment's injector, then this fragment's own fields; the
    // list and adapter given here are the same instances the presenter's providers return.
    BaseFragment_MembersInjector.injectMPresenter(fragment, modelPresenterProvider.get());
    ModelCloudFragment_MembersInjector.injectMRxPermissions(fragment, provideRxPermissionsProvider.get());
    ModelCloudFragment_MembersInjector.injectMModelCloudBeans(fragment, provideModelListProvider.get());
    ModelCloudFragment_MembersInjector.injectMModelCloudAdapter(fragment, provideModelAdapterProvider.get());
  }

  @Override
  public void inject(ModelCloudActivity activity) {
    // Most activities in this component get only the presenter and RxPermissions; the comments
    // activity alone also takes the comments list and adapter.
    BaseActivity_MembersInjector.injectMPresenter(activity, modelPresenterProvider.get());
    ModelCloudActivity_MembersInjector.injectMRxPermissions(activity, provideRxPermissionsProvider.get());
  }

  @Override
  public void inject(ModelPersonFragment fragment) {
    // The person fragment takes the person adapter and the plain string list, the same memoized
    // objects its presenter is built over.
    BaseFragment_MembersInjector.injectMPresenter(fragment, modelPresenterProvider.get());
    ModelPersonFragment_MembersInjector.injectMRxPermissions(fragment, provideRxPermissionsProvider.get());
    ModelPersonFragment_MembersInjector.injectMModelPersonAdapter(fragment, provideModelPersonAdapterProvider.get());
    ModelPersonFragment_MembersInjector.injectMModelPersonList(fragment, provideModelPersonListProvider.get());
  }

  @Override
  public void inject(ModelCommentsActivity activity) {
    // The first get of the comments adapter also fetches the Application from AppComponent.
    BaseActivity_MembersInjector.injectMPresenter(activity, modelPresenterProvider.get());
    ModelCommentsActivity_MembersInjector.injectMRxPermissions(activity, provideRxPermissionsProvider.get());
    ModelCommentsActivity_MembersInjector.injectMModelCommentsAdapter(activity, provideModelCommentsAdapterProvider.get());
    ModelCommentsActivity_MembersInjector.injectMModelCommentsBeans(activity, provideModelCommentsListProvider.get());
  }

  @Override
  public void inject(ModelCommentsInputActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, modelPresenterProvider.get());
    ModelCommentsInputActivity_MembersInjector.injectMRxPermissions(activity, provideRxPermissionsProvider.get());
  }

  @Override
  public void inject(ModelLocalNameInputActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, modelPresenterProvider.get());
    ModelLocalNameInputActivity_MembersInjector.injectMRxPermissions(activity, provideRxPermissionsProvider.get());
  }

  @Override
  public void inject(ModelLocalNameInputActivity2 activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, modelPresenterProvider.get());
    ModelLocalNameInputActivity2_MembersInjector.injectMRxPermissions(activity, provideRxPermissionsProvider.get());
  }

  // Collects the two required inputs; each setter rejects null at once with NullPointerException,
  // and a later call to the same setter replaces the earlier value.
  private static final class Builder implements ModelComponent.Builder {
    private ModelContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ModelContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ModelComponent build() {
      // Each check throws IllegalStateException naming the missing type when its setter was never
      // called.
      Preconditions.checkBuilderRequirement(view, ModelContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build makes a new component, so a second build gets its own model, lists, adapters
      // and RxPermissions.
      return new DaggerModelComponent(appComponent, view);
    }
  }

  // Adapts an AppComponent accessor to a Provider; it holds no value of its own, so each get asks
  // AppComponent again.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent fails here with a NullPointerException carrying this message
      // instead of reaching the model factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same forwarding pattern, for the error handler the presenter takes.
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

  // Same forwarding pattern, for the AppManager the presenter takes.
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same forwarding pattern, for the Application that the presenter and the comments adapter take.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
