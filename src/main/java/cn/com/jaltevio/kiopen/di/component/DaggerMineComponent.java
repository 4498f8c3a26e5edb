/*
 * Wires the "mine" area's object graph: a MineFragment and several activities that share one
 * presenter. The Builder takes the screen's view plus the AppComponent. initialize chains cached
 * providers for the model, message list, adapter, presenter, RxPermissions and layout manager, and
 * the inject methods copy those cached objects into each target's fields. All targets injected by
 * one component instance get the same presenter, RxPermissions, list and adapter objects. The
 * repository manager and error handler are read from the AppComponent through two small provider
 * adapters, which throw if it returns null.
 */
package cn.com.jaltevio.kiopen.di.component;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.kiopen.di.module.MineModule_ProvideLayoutManagerFactory;
import cn.com.jaltevio.kiopen.di.module.MineModule_ProvideRxPermissionsFactory;
import cn.com.jaltevio.kiopen.di.module.MineModule_ProvideUserAdapterFactory;
import cn.com.jaltevio.kiopen.di.module.MineModule_ProvideUserListFactory;
import cn.com.jaltevio.kiopen.mvp.life.ui.ScanToWebActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.ScanToWebActivity_MembersInjector;
import cn.com.jaltevio.kiopen.mvp.mine.MineFragment;
import cn.com.jaltevio.kiopen.mvp.mine.MineFragment_MembersInjector;
import cn.com.jaltevio.kiopen.mvp.mine.contract.MineContract;
import cn.com.jaltevio.kiopen.mvp.mine.model.MineModel;
import cn.com.jaltevio.kiopen.mvp.mine.model.MineModel_Factory;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.MessageCenterEntity;
import cn.com.jaltevio.kiopen.mvp.mine.presenter.MinePresenter;
import cn.com.jaltevio.kiopen.mvp.mine.presenter.MinePresenter_Factory;
import cn.com.jaltevio.kiopen.mvp.mine.ui.GesturePasswordManagerActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.MessageCenterActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.MessageCenterActivity_MembersInjector;
import cn.com.jaltevio.kiopen.mvp.mine.ui.MessageDetailsActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.MessageDetailsActivity_MembersInjector;
import cn.com.jaltevio.kiopen.mvp.mine.ui.PersonActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.PersonActivity_MembersInjector;
import cn.com.jaltevio.kiopen.mvp.mine.ui.adapter.MessageCenterAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMineComponent implements MineComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MineModel> mineModelProvider;

  private Provider<MineContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Cached list: the adapter, the presenter and MessageCenterActivity all receive this one list
  // object.
  private Provider<List<MessageCenterEntity>> provideUserListProvider;

  private Provider<MessageCenterAdapter> provideUserAdapterProvider;

  // Cached, unlike the login graph, so every injected fragment and activity shares one
  // MinePresenter.
  private Provider<MinePresenter> minePresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Stores nothing itself. The AppComponent is reachable only through the two adapter providers
  // created in initialize.
  private DaggerMineComponent(AppComponent appComponentParam, MineContract.View viewParam) {

    initialize(appComponentParam, viewParam);

  }

  // Returns the interface type, so callers must supply both the view and the AppComponent through
  // MineComponent.Builder before build.
  public static MineComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MineContract.View viewParam) {
    // Assignment order follows dependencies: each create call captures the current field values,
    // so a provider must be set before any factory that takes it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.mineModelProvider = DoubleCheck.provider(MineModel_Factory.create(repositoryManagerProvider));
    // Wraps the view handed to the builder; every get returns that same object.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Not cached: each get asks the AppComponent. Because the presenter provider caches, it is
    // called once per component.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.provideUserListProvider = DoubleCheck.provider(MineModule_ProvideUserListFactory.create());
    this.provideUserAdapterProvider = DoubleCheck.provider(MineModule_ProvideUserAdapterFactory.create(provideUserListProvider));
    // mineModelProvider is passed raw, so its type argument is not checked here; the class-level
    // unchecked and rawtypes suppressions cover this.
    this.minePresenterProvider = DoubleCheck.provider(MinePresenter_Factory.create((Provider) mineModelProvider, viewProvider, rxErrorHandlerProvider, provideUserListProvider, provideUserAdapterProvider));
    this.provideRxPermissionsProvider = DoubleCheck.provider(MineModule_ProvideRxPermissionsFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(MineModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(PersonActivity activity) {
    injectPersonActivity(activity);
  }

  @Override
  public void inject(MessageCenterActivity activity) {
    injectMessageCenterActivity(activity);
  }

  @Override
  public void inject(MessageDetailsActivity activity) {
    injectMessageDetailsActivity(activity);
  }

  @Override
  public void inject(ScanToWebActivity activity) {
    injectScanToWebActivity(activity);
  }

  @Override
  public void inject(GesturePasswordManagerActivity activity) {
    injectGesturePasswordManagerActivity(activity);
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    // The presenter and RxPermissions come from cached providers, so the fragment shares them with
    // any activity this component injects.
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MineFragment_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private PersonActivity injectPersonActivity(PersonActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    PersonActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  // Receives five cached objects. The adapter and list here are the very objects the presenter was
  // built with, and the layout manager is built from the bound view.
  private MessageCenterActivity injectMessageCenterActivity(MessageCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MessageCenterActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    MessageCenterActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    MessageCenterActivity_MembersInjector.injectMAdapter(instance, provideUserAdapterProvider.get());
    MessageCenterActivity_MembersInjector.injectMMsgCenters(instance, provideUserListProvider.get());
    return instance;
  }

  private MessageDetailsActivity injectMessageDetailsActivity(MessageDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MessageDetailsActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private ScanToWebActivity injectScanToWebActivity(ScanToWebActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    ScanToWebActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  // Only the presenter is set; no RxPermissions or other extras.
  private GesturePasswordManagerActivity injectGesturePasswordManagerActivity(
      GesturePasswordManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // Setters reject null and keep the last value given. build checks the view before the
  // AppComponent, so when both are missing the exception names the view.
  private static final class Builder implements MineComponent.Builder {
    private AppComponent appComponent;

    private MineContract.View view;

    @Override
    public Builder view(MineContract.View view) {
      Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public MineComponent build() {
      Preconditions.checkBuilderRequirement(view, MineContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(appComponent, view);
    }
  }

  // Adapts the AppComponent's repository manager to a Provider for MineModel_Factory.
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

  // Adapts the AppComponent's error handler to a Provider for the presenter factory.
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
}
