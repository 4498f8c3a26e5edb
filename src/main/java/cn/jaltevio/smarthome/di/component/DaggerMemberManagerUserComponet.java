/*
 * Wires the member-role screens. From a MemberManagerUserModule and an AppComponent, it builds one
 * presenter and one role list with its adapter, and injects them into MemberManagerUserActivity
 * and RoleManagementActivity. The builder requires both inputs, and initialize then creates every
 * provider so that each one exists before anything that consumes it. Module-backed values are
 * memoized per component instance, whereas Application, IRepositoryManager and RxErrorHandler are
 * read from AppComponent on each request. Only RoleManagementActivity receives the adapter and the
 * list.
 */
package cn.jaltevio.smarthome.di.component;

import android.app.Application;
import cn.jaltevio.smarthome.di.module.MemberManagerUserModule;
import cn.jaltevio.smarthome.di.module.MemberManagerUserModule_ProvideModelFactory;
import cn.jaltevio.smarthome.di.module.MemberManagerUserModule_ProvideRoleManagementBeanFactory;
import cn.jaltevio.smarthome.di.module.MemberManagerUserModule_ProvideSceneAdapterFactory;
import cn.jaltevio.smarthome.di.module.MemberManagerUserModule_ProvideViewFactory;
import cn.jaltevio.smarthome.mvp.contract.MemberManagerUserContract;
import cn.jaltevio.smarthome.mvp.http.entity.RoleManagementBean;
import cn.jaltevio.smarthome.mvp.presenter.MemberManagerUserPresenter;
import cn.jaltevio.smarthome.mvp.presenter.MemberManagerUserPresenter_Factory;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.MemberManagerUserActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.MemberManagerUserActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoleManagementActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoleManagementActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoleManagementAdapter;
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
 * MemberManagerUserComponet in the form Dagger generates it: the module's and the presenter's providers, scoped
 * once per component, and each screen's injection through its _MembersInjector.
 */
public final class DaggerMemberManagerUserComponet implements MemberManagerUserComponet {
  /**
   * Passed only to the adapter factory; no screen receives it.
   */
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MemberManagerUserContract.Model> provideModelProvider;

  private Provider<MemberManagerUserContract.View> provideViewProvider;

  /**
   * The list injected into RoleManagementActivity as roleManagementList is the same instance given
   * to the adapter's module method, within one component.
   */
  private Provider<List<RoleManagementBean>> provideRoleManagementBeanProvider;

  /**
   * Despite the field name, this yields a RoleManagementAdapter.
   */
  private Provider<RoleManagementAdapter> provideSceneAdapterProvider;

  private Provider<MemberManagerUserPresenter> memberManagerUserPresenterProvider;

  /**
   * Only Builder.build calls this, after both inputs have been checked non-null.
   */
  private DaggerMemberManagerUserComponet(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Re-asks AppComponent on every get, with no caching; a null result raises
    // NullPointerException with the message below.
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

    // Scoped, so the model is built from the repository manager once, at the first presenter
    // request.
    this.provideModelProvider =
        DoubleCheck.provider(MemberManagerUserModule_ProvideModelFactory.create(builder.memberManagerUserModule, repositoryManagerProvider));

    this.provideViewProvider =
        DoubleCheck.provider(MemberManagerUserModule_ProvideViewFactory.create(builder.memberManagerUserModule));

    this.provideRoleManagementBeanProvider =
        DoubleCheck.provider(MemberManagerUserModule_ProvideRoleManagementBeanFactory.create(builder.memberManagerUserModule));

    // Reads provideRoleManagementBeanProvider and applicationProvider at this call, so both must
    // be assigned above it.
    this.provideSceneAdapterProvider =
        DoubleCheck.provider(MemberManagerUserModule_ProvideSceneAdapterFactory.create(builder.memberManagerUserModule, provideRoleManagementBeanProvider, applicationProvider));

    // Assigned last because it takes the model and view providers. Both screens injected through
    // one component share this presenter.
    this.memberManagerUserPresenterProvider =
        DoubleCheck.provider(MemberManagerUserPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MemberManagerUserActivity memberManagerUserActivity) {
    injectMemberManagerUserActivity(memberManagerUserActivity);
  }

  /**
   * Only the presenter is set; this screen has no adapter or list fields injected.
   */
  private MemberManagerUserActivity injectMemberManagerUserActivity(MemberManagerUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, memberManagerUserPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RoleManagementActivity roleManagementActivity) {
    injectRoleManagementActivity(roleManagementActivity);
  }

  /**
   * The presenter is set first, then the adapter and the list. The list is the same instance the
   * adapter was built from.
   */
  private RoleManagementActivity injectRoleManagementActivity(RoleManagementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, memberManagerUserPresenterProvider.get());
    RoleManagementActivity_MembersInjector.injectAdapter(instance, provideSceneAdapterProvider.get());
    RoleManagementActivity_MembersInjector.injectRoleManagementList(instance, provideRoleManagementBeanProvider.get());
    return instance;
  }

  public static final class Builder {
    private MemberManagerUserModule memberManagerUserModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped.
     */
    public MemberManagerUserComponet build() {
      Preconditions.checkBuilderRequirement(memberManagerUserModule, MemberManagerUserModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMemberManagerUserComponet(this);
    }

    public Builder memberManagerUserModule(MemberManagerUserModule memberManagerUserModule) {
      // Rejects null immediately with NullPointerException.
      this.memberManagerUserModule = Preconditions.checkNotNull(memberManagerUserModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
