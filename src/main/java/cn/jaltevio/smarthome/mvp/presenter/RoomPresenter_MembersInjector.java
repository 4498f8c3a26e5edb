/*
 * Sets RoomPresenter's three field-injected members, either through injectMembers or through the
 * static setters that RoomPresenter_Factory calls directly. The setters write the presenter's
 * package-private fields, so those fields must stay non-private and this class must stay in the
 * presenter's package.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.http.entity.UserCommonBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomPresenter_MembersInjector implements MembersInjector<RoomPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<UserCommonBean>> mUserCommonBeanListProvider;

  private final Provider<RoomAdapter> mAdapterProvider;

  public RoomPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<UserCommonBean>> mUserCommonBeanListProvider,
      Provider<RoomAdapter> mAdapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mUserCommonBeanListProvider = mUserCommonBeanListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RoomPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<UserCommonBean>> mUserCommonBeanListProvider,
      Provider<RoomAdapter> mAdapterProvider) {
    return new RoomPresenter_MembersInjector(rxErrorHandlerProvider, mUserCommonBeanListProvider, mAdapterProvider);
  }

  // Resolves each provider once per call and assigns in a fixed order: error handler, shortcut
  // list, adapter.
  @Override
  public void injectMembers(RoomPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMUserCommonBeanList(instance, mUserCommonBeanListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Plain assignment with no null check; a second call overwrites the earlier value.
  public static void injectRxErrorHandler(RoomPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectMUserCommonBeanList(RoomPresenter instance,
      List<UserCommonBean> mUserCommonBeanList) {
    instance.mUserCommonBeanList = mUserCommonBeanList;
  }

  public static void injectMAdapter(RoomPresenter instance, RoomAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
