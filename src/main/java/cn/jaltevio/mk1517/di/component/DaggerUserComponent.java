/*
 * The builder's two inputs are checked in build() and wired into providers by initialize; nothing
 * is created until an inject call asks. The presenter is made with its constructor and then has
 * its remaining fields set by injectMajorPresenter, which reads the AppComponent kept in a field.
 * Cached providers make MajorActivity and the presenter hold the same user adapter.
 */
package cn.jaltevio.mk1517.di.component;

import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.mk1517.di.module.UserModule_ProvideLayoutManagerFactory;
import cn.jaltevio.mk1517.di.module.UserModule_ProvideRxPermissionsFactory;
import cn.jaltevio.mk1517.di.module.UserModule_ProvideUserAdapterFactory;
import cn.jaltevio.mk1517.di.module.UserModule_ProvideUserListFactory;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.UserModel;
import cn.jaltevio.fourinone.mvp.model.entity.User;
import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter;
import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter_MembersInjector;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity_MembersInjector;
import cn.jaltevio.mk1517.mvp.ui.activity.UserActivity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds MajorActivity's graph from an AppComponent and a UserContract.View. The ActivityScope
 * bindings (model, presenter, permissions, layout manager, user list and adapter) are one instance
 * each for the lifetime of this component.
 */
public final class DaggerUserComponent implements UserComponent {
  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.View> viewProvider;

  private Provider<List<User>> provideUserListProvider;

  /**
   * Typed as the plain RecyclerView.Adapter because the module declares that return type, though
   * it supplies a UserAdapter.
   */
  private Provider<RecyclerView.Adapter> provideUserAdapterProvider;

  private Provider<MajorPresenter> majorPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Kept because injectMajorPresenter asks the AppComponent for the error handler, app manager and
   * application whenever the presenter is first built.
   */
  private final AppComponent appComponent;

  private DaggerUserComponent(AppComponent appComponentParam, UserContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static UserComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final UserContract.View viewParam) {
    this.userModelProvider = DoubleCheck.provider(new Provider<UserModel>() {
      @Override
      public UserModel get() {
        // The model is constructed here directly from the repository manager; a null manager stops
        // with NullPointerException.
        return new UserModel(Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
      }
    });
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideUserListProvider = DoubleCheck.provider(UserModule_ProvideUserListFactory.create());
    this.provideUserAdapterProvider =
        DoubleCheck.provider(UserModule_ProvideUserAdapterFactory.create(provideUserListProvider));
    this.majorPresenterProvider = DoubleCheck.provider(new Provider<MajorPresenter>() {
      @Override
      public MajorPresenter get() {
        // Field injection runs after the constructor returns, so the error handler, app manager,
        // application, users and adapter are still unset inside MajorPresenter's constructor.
        return injectMajorPresenter(new MajorPresenter(userModelProvider.get(), viewProvider.get()));
      }
    });
    // Both this and the layout manager are built from the view on first use, so the view's
    // activity must be available when MajorActivity is injected.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(UserModule_ProvideRxPermissionsFactory.create(viewProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(UserModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(UserActivity activity) {
    // UserActivity receives the same MajorPresenter type and, through one component, the same
    // instance as MajorActivity.
    BaseActivity_MembersInjector.injectMPresenter(activity, majorPresenterProvider.get());
  }

  @Override
  public void inject(MajorActivity activity) {
    // The adapter injected last comes from the same cached provider as the presenter's mAdapter,
    // so both reference one adapter.
    BaseActivity_MembersInjector.injectMPresenter(activity, majorPresenterProvider.get());
    MajorActivity_MembersInjector.injectMRxPermissions(activity, provideRxPermissionsProvider.get());
    MajorActivity_MembersInjector.injectMLayoutManager(activity, provideLayoutManagerProvider.get());
    MajorActivity_MembersInjector.injectMAdapter(activity, provideUserAdapterProvider.get());
  }

  private MajorPresenter injectMajorPresenter(MajorPresenter instance) {
    // Each value is null-checked and written straight into the presenter's fields; a null from the
    // AppComponent throws NullPointerException before the later fields are set.
    MajorPresenter_MembersInjector.injectMErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MajorPresenter_MembersInjector.injectMAppManager(
        instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    MajorPresenter_MembersInjector.injectMApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // The same cached list the adapter provider was built from.
    MajorPresenter_MembersInjector.injectMUsers(instance, provideUserListProvider.get());
    MajorPresenter_MembersInjector.injectMAdapter(instance, provideUserAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements UserComponent.Builder {
    private AppComponent appComponent;

    private UserContract.View view;

    private Builder() {}

    @Override
    public Builder view(UserContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserComponent build() {
      // Throws IllegalStateException if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, UserContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserComponent(appComponent, view);
    }
  }
}
