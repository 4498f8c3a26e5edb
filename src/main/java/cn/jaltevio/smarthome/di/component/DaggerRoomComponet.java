/*
 * Wires the room screen by building the model, view, user list, house-room list, adapter and
 * presenter for RoomFragment, taking the repository manager and error handler from the
 * AppComponent. The Builder collects the RoomModule and AppComponent, build checks that both were
 * set, and the constructor links the providers in initialize. No model, list, adapter or presenter
 * exists until inject runs. The first get on the presenter provider builds everything it depends
 * on, and each cached provider then returns the same object for the life of this component
 * instance.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.RoomModule;
import cn.jaltevio.smarthome.di.module.RoomModule_ProvideHouseAllBeanFactory;
import cn.jaltevio.smarthome.di.module.RoomModule_ProvideModelFactory;
import cn.jaltevio.smarthome.di.module.RoomModule_ProvideSceneAdapterFactory;
import cn.jaltevio.smarthome.di.module.RoomModule_ProvideUserCommonBeanFactory;
import cn.jaltevio.smarthome.di.module.RoomModule_ProvideViewFactory;
import cn.jaltevio.smarthome.mvp.contract.RoomContract;
import cn.jaltevio.smarthome.mvp.http.entity.HouseRoomMultipleItemBean;
import cn.jaltevio.smarthome.mvp.http.entity.UserCommonBean;
import cn.jaltevio.smarthome.mvp.presenter.RoomPresenter;
import cn.jaltevio.smarthome.mvp.presenter.RoomPresenter_Factory;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomAdapter;
import cn.jaltevio.smarthome.mvp.ui.fragments.RoomFragment;
import cn.jaltevio.smarthome.mvp.ui.fragments.RoomFragment_MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRoomComponet implements RoomComponet {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RoomContract.Model> provideModelProvider;

  private Provider<RoomContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<List<UserCommonBean>> provideUserCommonBeanProvider;

  /**
   * Cached list passed both to the adapter factory and into RoomFragment, so the fragment and the
   * adapter factory receive one and the same list object.
   */
  private Provider<List<HouseRoomMultipleItemBean>> provideHouseAllBeanProvider;

  private Provider<RoomAdapter> provideSceneAdapterProvider;

  private Provider<RoomPresenter> roomPresenterProvider;

  private DaggerRoomComponet(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider fields as they stand at that moment, so
   * a provider must be assigned before any line that hands it on. Moving the adapter line above
   * the house-list line, for example, would pass null into the adapter factory.
   */
  private void initialize(final Builder builder) {
    // Not cached: each get asks AppComponent again. Because the model provider below caches its
    // result, this is in practice read once per component.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(RoomModule_ProvideModelFactory.create(builder.roomModule, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(RoomModule_ProvideViewFactory.create(builder.roomModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.provideUserCommonBeanProvider = DoubleCheck.provider(RoomModule_ProvideUserCommonBeanFactory.create(builder.roomModule));
    this.provideHouseAllBeanProvider = DoubleCheck.provider(RoomModule_ProvideHouseAllBeanFactory.create(builder.roomModule));
    this.provideSceneAdapterProvider = DoubleCheck.provider(RoomModule_ProvideSceneAdapterFactory.create(builder.roomModule, provideHouseAllBeanProvider));
    // The presenter is wrapped in DoubleCheck, so repeated inject calls on this component reuse
    // one presenter rather than creating a new one each time.
    this.roomPresenterProvider = DoubleCheck.provider(RoomPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, provideUserCommonBeanProvider, provideSceneAdapterProvider));
  }

  @Override
  public void inject(RoomFragment fragment) {
    injectRoomFragment(fragment);
  }

  /**
   * The presenter is fetched first. Its creation pulls in the model, view, user list and adapter,
   * so the later gets of adapter, house list and user list return those cached instances rather
   * than new ones.
   */
  private RoomFragment injectRoomFragment(RoomFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, roomPresenterProvider.get());
    RoomFragment_MembersInjector.injectMAdapter(instance, provideSceneAdapterProvider.get());
    RoomFragment_MembersInjector.injectMHouseAllBeanSingleList(instance, provideHouseAllBeanProvider.get());
    RoomFragment_MembersInjector.injectMUserCommonBeanList(instance, provideUserCommonBeanProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RoomModule roomModule;

    private Builder() {
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called, while the setters reject
     * null with NullPointerException, so a built component always has both inputs.
     */
    public RoomComponet build() {
      Preconditions.checkBuilderRequirement(roomModule, RoomModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRoomComponet(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from AppComponent fails here with NullPointerException instead
      // of reaching the model factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
