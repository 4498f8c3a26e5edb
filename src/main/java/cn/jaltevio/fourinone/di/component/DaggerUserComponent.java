/*
 * Wires a UserContract.View and the AppComponent's shared services into MajorActivity.
 * initialize() assigns every provider to a field in dependency order. inject then gives the
 * activity its presenter, permissions helper, layout manager and adapter. The presenter and the
 * adapter's factory use one cached user list, so changes the presenter makes to that list are seen
 * through the same object the adapter was built from.
 */
package cn.jaltevio.fourinone.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.fourinone.di.module.UserModule_ProvideLayoutManagerFactory;
import cn.jaltevio.fourinone.di.module.UserModule_ProvideRxPermissionsFactory;
import cn.jaltevio.fourinone.di.module.UserModule_ProvideUserAdapterFactory;
import cn.jaltevio.fourinone.di.module.UserModule_ProvideUserListFactory;
import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.model.UserModel;
import cn.jaltevio.fourinone.mvp.model.UserModel_Factory;
import cn.jaltevio.fourinone.mvp.model.entity.User;
import cn.jaltevio.fourinone.mvp.presenter.MajorPresenter;
import cn.jaltevio.fourinone.mvp.presenter.MajorPresenter_Factory;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity_MembersInjector;
import cn.jaltevio.fourinone.mvp.ui.activity.UserActivity;

import com.jess.arms.base.BaseActivity_MembersInjector;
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
 * Builds MajorActivity's object graph from an AppComponent and a UserContract.View. The
 * DoubleCheck-wrapped providers hand out one instance each for the component's lifetime, so the
 * presenter and the activity share the user list and its adapter.
 */
public final class DaggerUserComponent implements UserComponent {
  /**
   * Uncached: each get() calls the AppComponent again, and a null result throws
   * NullPointerException.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * The one user list for this component, shared by the adapter factory and the presenter.
   */
  private Provider<List<User>> provideUserListProvider;

  /**
   * Typed as a plain RecyclerView.Adapter, matching UserModule.provideUserAdapter's return type.
   */
  private Provider<RecyclerView.Adapter> provideUserAdapterProvider;

  private Provider<MajorPresenter> majorPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerUserComponent(AppComponent appComponentParam, UserContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static UserComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider it is given, so the fields must be assigned before the
   * factories that take them; if this order changes, a factory could capture null.
   */
  private void initialize(final AppComponent appComponentParam, final UserContract.View viewParam) {
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponentParam.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.appManager(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponentParam.application(), "Cannot return null from a non-@Nullable component method");
    this.provideUserListProvider = DoubleCheck.provider(UserModule_ProvideUserListFactory.create());
    // Gets the cached list provider, so the adapter is built over the presenter's own list.
    this.provideUserAdapterProvider =
        DoubleCheck.provider(UserModule_ProvideUserAdapterFactory.create(provideUserListProvider));
    // The raw cast lets the UserModel provider pass without generic checking. The arguments follow
    // MajorPresenter's factory parameter order.
    this.majorPresenterProvider =
        DoubleCheck.provider(
            MajorPresenter_Factory.create(
                (Provider) userModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                provideUserListProvider,
                provideUserAdapterProvider));
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(UserModule_ProvideRxPermissionsFactory.create(viewProvider));
    // Built from the builder's view, so the layout manager belongs to the view's activity, not
    // necessarily the one being injected.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(UserModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(MajorActivity majorActivity) {
    // The first get() creates the presenter, and with it the model, the list and the adapter.
    BaseActivity_MembersInjector.injectMPresenter(majorActivity, majorPresenterProvider.get());
    MajorActivity_MembersInjector.injectMRxPermissions(majorActivity, provideRxPermissionsProvider.get());
    MajorActivity_MembersInjector.injectMLayoutManager(majorActivity, provideLayoutManagerProvider.get());
    // The same adapter instance the presenter received.
    MajorActivity_MembersInjector.injectMAdapter(majorActivity, provideUserAdapterProvider.get());
  }

  /** UserActivity has no injected members. */
  @Override
  public void inject(UserActivity userActivity) {
  }

  /**
   * Both setters throw on null, and build() refuses to run until both have been set.
   */
  private static final class Builder implements UserComponent.Builder {
    private AppComponent appComponent;

    private UserContract.View view;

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
      Preconditions.checkBuilderRequirement(view, UserContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new component per build(), each with its own cached instances.
      return new DaggerUserComponent(appComponent, view);
    }
  }
}
