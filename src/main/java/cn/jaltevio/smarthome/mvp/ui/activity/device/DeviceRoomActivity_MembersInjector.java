/*
 * Fills a DeviceRoomActivity's injected fields from four providers. injectMembers takes one value
 * from each provider. It hands the presenter to the base-activity injector and assigns the room
 * list, adapter and app manager straight onto the activity. The static create factory builds the
 * injector. The per-field static setters let other code set a single field without running the
 * whole sequence. Each get() runs at injection time, so the providers' own scoping decides whether
 * instances are shared between activities.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.presenter.RoomManagerPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceChooseRoomAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DeviceRoomActivity_MembersInjector implements MembersInjector<DeviceRoomActivity> {
  /**
   * One provider per injected member; all four are fixed at construction and read only inside
   * injectMembers.
   */
  private final Provider<RoomManagerPresenter> mPresenterProvider;

  private final Provider<List<RoomBean>> roomBeanListProvider;

  private final Provider<DeviceChooseRoomAdapter> adapterProvider;

  private final Provider<AppManager> appManagerProvider;

  public DeviceRoomActivity_MembersInjector(Provider<RoomManagerPresenter> mPresenterProvider,
      Provider<List<RoomBean>> roomBeanListProvider,
      Provider<DeviceChooseRoomAdapter> adapterProvider,
      Provider<AppManager> appManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.roomBeanListProvider = roomBeanListProvider;
    this.adapterProvider = adapterProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<DeviceRoomActivity> create(
      Provider<RoomManagerPresenter> mPresenterProvider,
      Provider<List<RoomBean>> roomBeanListProvider,
      Provider<DeviceChooseRoomAdapter> adapterProvider,
      Provider<AppManager> appManagerProvider) {
    return new DeviceRoomActivity_MembersInjector(mPresenterProvider, roomBeanListProvider, adapterProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(DeviceRoomActivity instance) {
    // The presenter goes through the base activity's injector rather than a local setter, so the
    // field it lands in belongs to the base activity's injection rules.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectRoomBeanList(instance, roomBeanListProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain field assignment, so roomBeanList, adapter and appManager must stay non-private and
   * visible from this package.
   */
  public static void injectRoomBeanList(DeviceRoomActivity instance, List<RoomBean> roomBeanList) {
    instance.roomBeanList = roomBeanList;
  }

  public static void injectAdapter(DeviceRoomActivity instance, DeviceChooseRoomAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAppManager(DeviceRoomActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
