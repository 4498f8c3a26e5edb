/*
 * Sets the injected common-item list on a RoomAdapter. The list comes from a provider that is read
 * again on each injectMembers call. The static helper can assign a given list directly. This works
 * because the target field is package-visible rather than private.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import cn.jaltevio.smarthome.mvp.http.entity.UserCommonBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class RoomAdapter_MembersInjector implements MembersInjector<RoomAdapter> {
  private final Provider<List<UserCommonBean>> mUserCommonBeanListProvider;

  public RoomAdapter_MembersInjector(
      Provider<List<UserCommonBean>> mUserCommonBeanListProvider) {
    this.mUserCommonBeanListProvider = mUserCommonBeanListProvider;
  }

  public static MembersInjector<RoomAdapter> create(
      Provider<List<UserCommonBean>> mUserCommonBeanListProvider) {
    return new RoomAdapter_MembersInjector(mUserCommonBeanListProvider);
  }

  @Override
  public void injectMembers(RoomAdapter instance) {
    // The provider is queried once per injection, so each adapter gets whatever list the provider
    // returns at that moment.
    injectMUserCommonBeanList(instance, mUserCommonBeanListProvider.get());
  }

  public static void injectMUserCommonBeanList(RoomAdapter instance,
      List<UserCommonBean> mUserCommonBeanList) {
    instance.mUserCommonBeanList = mUserCommonBeanList;
  }
}
