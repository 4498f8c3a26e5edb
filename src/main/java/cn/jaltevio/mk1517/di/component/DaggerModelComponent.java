/*
 * The builder collects a view and an AppComponent, build() refuses to go on unless both were
 * given, and the constructor wires every provider once in initialize. Nothing is created during
 * wiring: objects appear only when an inject method calls get() on a provider. Values the
 * AppComponent owns are fetched through small providers that ask it again on each get() and stop
 * on a null answer. Because the scoped providers cache their first instance, every screen injected
 * through one component receives the same presenter, lists and adapters.
 */
package cn.jaltevio.mk1517.di.component;

import android.app.Application;

import cn.jaltevio.mk1517.di.module.ModelModule_ProvideModelAdapterFactory;
import cn.jaltevio.mk1517.di.module.ModelModule_ProvideModelCommentsAdapterFactory;
import cn.jaltevio.mk1517.di.module.ModelModule_ProvideModelCommentsListFactory;
import cn.jaltevio.mk1517.di.module.ModelModule_ProvideModelListFactory;
import cn.jaltevio.mk1517.di.module.ModelModule_ProvideModelPersonAdapterFactory;
import cn.jaltevio.mk1517.di.module.ModelModule_ProvideModelPersonListFactory;
import cn.jaltevio.mk1517.di.module.ModelModule_ProvideRxPermissionsFactory;
import cn.jaltevio.mk1517.mvp.contract.ModelContract;
import cn.jaltevio.mk1517.mvp.model.ModelModel;
import cn.jaltevio.mk1517.mvp.model.ModelModel_Factory;
import cn.jaltevio.mk1517.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.mk1517.mvp.presenter.ModelPresenter;
import cn.jaltevio.mk1517.mvp.presenter.ModelPresenter_Factory;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelCloudActivity;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelCloudActivity_MembersInjector;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelCommentsActivity;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelCommentsActivity_MembersInjector;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelCommentsInputActivity;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelCommentsInputActivity_MembersInjector;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelLocalNameInputActivity;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelLocalNameInputActivity2;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelLocalNameInputActivity2_MembersInjector;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelLocalNameInputActivity_MembersInjector;
import cn.jaltevio.mk1517.mvp.ui.activity.RemoteControlActivity;
import cn.jaltevio.mk1517.mvp.ui.activity.RemoteControlActivity_MembersInjector;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelCloudAdapter;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelCommentsAdapter;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelPersonAdapter;
import cn.jaltevio.mk1517.mvp.ui.fragment.ModelCloudFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.ModelCloudFragment_MembersInjector;
import cn.jaltevio.mk1517.mvp.ui.fragment.ModelPersonFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.ModelPersonFragment_MembersInjector;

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
 * Builds the model screens' graph from an AppComponent and a ModelContract.View. The FragmentScope
 * bindings (model, presenter, lists, adapters, permissions) are one instance each for the lifetime
 * of this component, so a screen and its presenter share the same lists and adapters.
 */
public final class DaggerModelComponent implements ModelComponent {
  /**
   * Cached, so everything built by this component shares one model; the repository manager is
   * looked up only on this provider's first get().
   */
  private Provider<ModelModel> modelModelProvider;

  private Provider<ModelContract.View> viewProvider;

  /**
   * This same provider instance goes to the cloud adapter's factory, the presenter's factory and
   * the cloud fragment's injection, so all three reach one cached list.
   */
  private Provider<List<ModelCloudBean>> provideModelListProvider;

  private Provider<List<String>> provideModelPersonListProvider;

  private Provider<List<ModelCommentsBean>> provideModelCommentsListProvider;

  private Provider<ModelCloudAdapter> provideModelAdapterProvider;

  private Provider<ModelPersonAdapter> provideModelPersonAdapterProvider;

  private Provider<ModelCommentsAdapter> provideModelCommentsAdapterProvider;

  private Provider<ModelPresenter> modelPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  /**
   * Everything is wired during construction; the view and AppComponent are kept only inside the
   * providers that initialize builds.
   */
  private DaggerModelComponent(AppComponent appComponentParam, ModelContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ModelComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ModelContract.View viewParam) {
    this.modelModelProvider = DoubleCheck.provider(ModelModel_Factory.create(new Provider<IRepositoryManager>() {
      @Override
      public IRepositoryManager get() {
        // Throws NullPointerException with this message if the AppComponent yields no repository
        // manager; the check runs when the model is first built, not while wiring.
        return Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      }
    }));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Left uncached: every get() asks the AppComponent again. Both the comments adapter and the
    // presenter draw on it.
    Provider<Application> applicationProvider = new Provider<Application>() {
      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponentParam.application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The list providers must be assigned before the adapter and presenter lines, because those
    // factories capture the field's current value; moved below them, the factories would receive
    // null.
    this.provideModelListProvider = DoubleCheck.provider(ModelModule_ProvideModelListFactory.create());
    this.provideModelPersonListProvider = DoubleCheck.provider(ModelModule_ProvideModelPersonListFactory.create());
    this.provideModelCommentsListProvider = DoubleCheck.provider(ModelModule_ProvideModelCommentsListFactory.create());
    // Each adapter factory is given its list's provider rather than a list, so the adapter's list
    // is whatever that cached provider returns.
    this.provideModelAdapterProvider =
        DoubleCheck.provider(ModelModule_ProvideModelAdapterFactory.create(provideModelListProvider));
    this.provideModelPersonAdapterProvider =
        DoubleCheck.provider(ModelModule_ProvideModelPersonAdapterFactory.create(provideModelPersonListProvider));
    // The comments adapter is the only adapter here that also receives the Application.
    this.provideModelCommentsAdapterProvider =
        DoubleCheck.provider(ModelModule_ProvideModelCommentsAdapterFactory.create(provideModelCommentsListProvider, applicationProvider));
    // Arguments are matched by position against the factory's parameters, so their order has to
    // follow it. The raw cast lets the ModelModel provider pass where the factory declares a
    // different provider type, and is why initialize suppresses unchecked warnings.
    this.modelPresenterProvider =
        DoubleCheck.provider(
            ModelPresenter_Factory.create(
                (Provider) modelModelProvider,
                viewProvider,
                new Provider<RxErrorHandler>() {
                  @Override
                  public RxErrorHandler get() {
                    return Preconditions.checkNotNull(appComponentParam.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
                  }
                },
                new Provider<AppManager>() {
                  @Override
                  public AppManager get() {
                    return Preconditions.checkNotNull(appComponentParam.appManager(), "Cannot return null from a non-@Nullable component method");
                  }
                },
                applicationProvider,
                provideModelListProvider,
                provideModelPersonListProvider,
                provideModelCommentsListProvider,
                provideModelAdapterProvider,
                provideModelPersonAdapterProvider,
                provideModelCommentsAdapterProvider));
    // Built lazily from the view at the first inject call that asks for the permission helper.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(ModelModule_ProvideRxPermissionsFactory.create(viewProvider));
  }

  /**
   * The list and adapter come from the same cached providers passed to the presenter's factory, so
   * every get() here returns the instances that factory receives.
   */
  @Override
  public void inject(ModelCloudFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, modelPresenterProvider.get());
    ModelCloudFragment_MembersInjector.injectMRxPermissions(fragment, provideRxPermissionsProvider.get());
    ModelCloudFragment_MembersInjector.injectMModelCloudBeans(fragment, provideModelListProvider.get());
    ModelCloudFragment_MembersInjector.injectMModelCloudAdapter(fragment, provideModelAdapterProvider.get());
  }

  /**
   * Gets the same presenter instance as the cloud fragment when both are injected through one
   * component.
   */
  @Override
  public void inject(ModelPersonFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, modelPresenterProvider.get());
    ModelPersonFragment_MembersInjector.injectMRxPermissions(fragment, provideRxPermissionsProvider.get());
    ModelPersonFragment_MembersInjector.injectMModelPersonAdapter(fragment, provideModelPersonAdapterProvider.get());
    ModelPersonFragment_MembersInjector.injectMModelPersonList(fragment, provideModelPersonListProvider.get());
  }

  /**
   * Activities other than the comments screen get only the presenter and the permission helper.
   */
  @Override
  public void inject(ModelCloudActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, modelPresenterProvider.get());
    ModelCloudActivity_MembersInjector.injectMRxPermissions(activity, provideRxPermissionsProvider.get());
  }

  @Override
  public void inject(RemoteControlActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, modelPresenterProvider.get());
    RemoteControlActivity_MembersInjector.injectMRxPermissions(activity, provideRxPermissionsProvider.get());
  }

  /**
   * The comments adapter is read before the list; since both are cached, the order does not change
   * which objects arrive.
   */
  @Override
  public void inject(ModelCommentsActivity activity) {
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

  /**
   * Holds the two inputs until build(); setters return this for chaining and may be called again
   * to replace a value.
   */
  private static final class Builder implements ModelComponent.Builder {
    private AppComponent appComponent;

    private ModelContract.View view;

    private Builder() {}

    @Override
    public Builder view(ModelContract.View view) {
      // A null view fails here at once with NullPointerException instead of later at build().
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
      // Either setter left uncalled makes build() throw IllegalStateException naming the missing
      // type, so no component exists without both.
      Preconditions.checkBuilderRequirement(view, ModelContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerModelComponent(appComponent, view);
    }
  }
}
