/*
 * Fills RoomFragment's injected fields from four Dagger Providers. The presenter goes through the
 * framework's base fragment injector. The adapter and the two lists go through the static inject
 * methods here. injectMembers calls get() once on each provider, presenter first. Each static
 * method only assigns its field.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import cn.jaltevio.smarthome.mvp.http.entity.HouseRoomMultipleItemBean;
import cn.jaltevio.smarthome.mvp.http.entity.UserCommonBean;
import cn.jaltevio.smarthome.mvp.presenter.RoomPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomAdapter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class RoomFragment_MembersInjector implements MembersInjector<RoomFragment> {
  private final Provider<RoomPresenter> mPresenterProvider;

  private final Provider<RoomAdapter> mAdapterProvider;

  /**
   * Supplies the list stored in mHouseAllBeanSingleList; the fragment receives whatever list
   * instance this provider returns.
   */
  private final Provider<List<HouseRoomMultipleItemBean>> mHouseAllBeanSingleListProvider;

  /**
   * Supplies the list stored in mUserCommonBeanList, passed on in the same way.
   */
  private final Provider<List<UserCommonBean>> mUserCommonBeanListProvider;

  public RoomFragment_MembersInjector(Provider<RoomPresenter> mPresenterProvider,
      Provider<RoomAdapter> mAdapterProvider,
      Provider<List<HouseRoomMultipleItemBean>> mHouseAllBeanSingleListProvider,
      Provider<List<UserCommonBean>> mUserCommonBeanListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mHouseAllBeanSingleListProvider = mHouseAllBeanSingleListProvider;
    this.mUserCommonBeanListProvider = mUserCommonBeanListProvider;
  }

  public static MembersInjector<RoomFragment> create(Provider<RoomPresenter> mPresenterProvider,
      Provider<RoomAdapter> mAdapterProvider,
      Provider<List<HouseRoomMultipleItemBean>> mHouseAllBeanSingleListProvider,
      Provider<List<UserCommonBean>> mUserCommonBeanListProvider) {
    return new RoomFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mHouseAllBeanSingleListProvider, mUserCommonBeanListProvider);
  }

  @Override
  public void injectMembers(RoomFragment instance) {
    // Uses com.jess.arms BaseFragment_MembersInjector, not the app's own base injector used for
    // ReceivedDevicesFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMHouseAllBeanSingleList(instance, mHouseAllBeanSingleListProvider.get());
    injectMUserCommonBeanList(instance, mUserCommonBeanListProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null from the provider ends up in the field.
   */
  public static void injectMAdapter(RoomFragment instance, RoomAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMHouseAllBeanSingleList(RoomFragment instance,
      List<HouseRoomMultipleItemBean> mHouseAllBeanSingleList) {
    instance.mHouseAllBeanSingleList = mHouseAllBeanSingleList;
  }

  public static void injectMUserCommonBeanList(RoomFragment instance,
      List<UserCommonBean> mUserCommonBeanList) {
    instance.mUserCommonBeanList = mUserCommonBeanList;
  }
}
