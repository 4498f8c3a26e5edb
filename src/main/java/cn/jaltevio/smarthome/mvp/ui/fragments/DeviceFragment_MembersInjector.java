/*
 * Injects a DeviceFragment's presenter, its DeviceRoomTypeAdapter and three bean lists from five
 * providers. create only wraps the providers. injectMembers takes one value from each in turn and
 * assigns it. The presenter goes first, through the BaseFragment_MembersInjector from
 * com.jess.arms.base, then the adapter and the lists through this class's static setters. Those
 * setters write the fragment's fields directly, so the fields must stay non-private and visible
 * from this package.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomDeviceMultipleItemBean;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.presenter.DevicePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceRoomTypeAdapter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class DeviceFragment_MembersInjector implements MembersInjector<DeviceFragment> {
  private final Provider<DevicePresenter> mPresenterProvider;

  private final Provider<DeviceRoomTypeAdapter> deviceRoomTypeAdapterProvider;

  /**
   * The three list providers are told apart only by element type: DeviceBySceneBean,
   * RoomDeviceMultipleItemBean and SearchDeviceTypeBean, which go to deviceBySceneBeanList,
   * deviceTypeBeanSingleList and deviceBeanList respectively.
   */
  private final Provider<List<DeviceBySceneBean>> deviceBySceneBeanListProvider;

  private final Provider<List<RoomDeviceMultipleItemBean>> deviceTypeBeanSingleListProvider;

  private final Provider<List<SearchDeviceTypeBean>> deviceBeanListProvider;

  public DeviceFragment_MembersInjector(Provider<DevicePresenter> mPresenterProvider,
      Provider<DeviceRoomTypeAdapter> deviceRoomTypeAdapterProvider,
      Provider<List<DeviceBySceneBean>> deviceBySceneBeanListProvider,
      Provider<List<RoomDeviceMultipleItemBean>> deviceTypeBeanSingleListProvider,
      Provider<List<SearchDeviceTypeBean>> deviceBeanListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.deviceRoomTypeAdapterProvider = deviceRoomTypeAdapterProvider;
    this.deviceBySceneBeanListProvider = deviceBySceneBeanListProvider;
    this.deviceTypeBeanSingleListProvider = deviceTypeBeanSingleListProvider;
    this.deviceBeanListProvider = deviceBeanListProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<DeviceFragment> create(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<DeviceRoomTypeAdapter> deviceRoomTypeAdapterProvider,
      Provider<List<DeviceBySceneBean>> deviceBySceneBeanListProvider,
      Provider<List<RoomDeviceMultipleItemBean>> deviceTypeBeanSingleListProvider,
      Provider<List<SearchDeviceTypeBean>> deviceBeanListProvider) {
    return new DeviceFragment_MembersInjector(
        mPresenterProvider,
        deviceRoomTypeAdapterProvider,
        deviceBySceneBeanListProvider,
        deviceTypeBeanSingleListProvider,
        deviceBeanListProvider);
  }

  @Override
  public void injectMembers(DeviceFragment instance) {
    // Assignment order is presenter, adapter, then the three lists. Each provider is asked once
    // per call, so whether a list is new on each injection depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDeviceRoomTypeAdapter(instance, deviceRoomTypeAdapterProvider.get());
    injectDeviceBySceneBeanList(instance, deviceBySceneBeanListProvider.get());
    injectDeviceTypeBeanSingleList(instance, deviceTypeBeanSingleListProvider.get());
    injectDeviceBeanList(instance, deviceBeanListProvider.get());
  }

  /**
   * Each static setter assigns one field with no check, so a null from its provider is stored as
   * is.
   */
  public static void injectDeviceRoomTypeAdapter(DeviceFragment instance,
      DeviceRoomTypeAdapter deviceRoomTypeAdapter) {
    instance.deviceRoomTypeAdapter = deviceRoomTypeAdapter;
  }

  public static void injectDeviceBySceneBeanList(DeviceFragment instance,
      List<DeviceBySceneBean> deviceBySceneBeanList) {
    instance.deviceBySceneBeanList = deviceBySceneBeanList;
  }

  public static void injectDeviceTypeBeanSingleList(DeviceFragment instance,
      List<RoomDeviceMultipleItemBean> deviceTypeBeanSingleList) {
    instance.deviceTypeBeanSingleList = deviceTypeBeanSingleList;
  }

  public static void injectDeviceBeanList(DeviceFragment instance,
      List<SearchDeviceTypeBean> deviceBeanList) {
    instance.deviceBeanList = deviceBeanList;
  }
}
