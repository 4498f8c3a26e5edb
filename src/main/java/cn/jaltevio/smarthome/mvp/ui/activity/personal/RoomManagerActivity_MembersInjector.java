/*
 * Fills the activity's injected fields from four providers. The presenter is set through the base
 * activity's injector, then the room adapter, the floor adapter and the starting room list are set
 * in that order. Each injectMembers call takes one value from every provider. The static inject
 * methods write straight to the activity's package-visible fields, so those fields must not be
 * private.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.presenter.RoomManagerPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomManagerAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomManagerFloorAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class RoomManagerActivity_MembersInjector implements MembersInjector<RoomManagerActivity> {
  private final Provider<RoomManagerPresenter> mPresenterProvider;

  private final Provider<RoomManagerAdapter> adapterProvider;

  private final Provider<RoomManagerFloorAdapter> mRoomManagerFloorAdapterProvider;

  private final Provider<List<RoomBean>> roomListBeanProvider;

  /**
   * Keeps the providers and resolves none of them here; values are only obtained inside
   * injectMembers.
   */
  public RoomManagerActivity_MembersInjector(
      Provider<RoomManagerPresenter> mPresenterProvider,
      Provider<RoomManagerAdapter> adapterProvider,
      Provider<RoomManagerFloorAdapter> mRoomManagerFloorAdapterProvider,
      Provider<List<RoomBean>> roomListBeanProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.mRoomManagerFloorAdapterProvider = mRoomManagerFloorAdapterProvider;
    this.roomListBeanProvider = roomListBeanProvider;
  }

  public static MembersInjector<RoomManagerActivity> create(
      Provider<RoomManagerPresenter> mPresenterProvider,
      Provider<RoomManagerAdapter> adapterProvider,
      Provider<RoomManagerFloorAdapter> mRoomManagerFloorAdapterProvider,
      Provider<List<RoomBean>> roomListBeanProvider) {
    return new RoomManagerActivity_MembersInjector(mPresenterProvider, adapterProvider, mRoomManagerFloorAdapterProvider, roomListBeanProvider);
  }

  /**
   * The presenter is assigned before the other fields, so all four fields are set together, before
   * initData reads them.
   */
  @Override
  public void injectMembers(RoomManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMRoomManagerFloorAdapter(instance, mRoomManagerFloorAdapterProvider.get());
    injectRoomListBean(instance, roomListBeanProvider.get());
  }

  public static void injectAdapter(RoomManagerActivity instance, RoomManagerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMRoomManagerFloorAdapter(RoomManagerActivity instance,
      RoomManagerFloorAdapter mRoomManagerFloorAdapter) {
    instance.mRoomManagerFloorAdapter = mRoomManagerFloorAdapter;
  }

  public static void injectRoomListBean(RoomManagerActivity instance, List<RoomBean> roomListBean) {
    instance.roomListBean = roomListBean;
  }
}
