/*
 * Fills DeviceConfigActivity's injected fields through Dagger: the presenter, RxPermissions, the
 * device list, a RecyclerView layout manager and DeviceDetailsAdapter. Each field has its own
 * Provider, and injectMembers calls get on each one in a fixed order. The static per-field methods
 * assign the activity's fields directly, so those fields must be accessible from this package. The
 * activity receives the list and the adapter as separate objects; whether they share data is
 * decided where the providers are built.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;
import cn.com.jaltevio.managerh301.mvp.ui.adapter.DeviceDetailsAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class DeviceConfigActivity_MembersInjector implements MembersInjector<DeviceConfigActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  /**
   * The list arrives as its own binding. This injector does not connect it to the adapter.
   */
  private final Provider<List<DeviceEntity>> mDeviceListProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<DeviceDetailsAdapter> mAdapterProvider;

  public DeviceConfigActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<List<DeviceEntity>> mDeviceListProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<DeviceDetailsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mDeviceListProvider = mDeviceListProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<DeviceConfigActivity> create(
      Provider<DevicePresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider,
      Provider<List<DeviceEntity>> mDeviceListProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<DeviceDetailsAdapter> mAdapterProvider) {
    return new DeviceConfigActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mDeviceListProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(DeviceConfigActivity instance) {
    // The presenter is set first, through the base-class injector, and the activity-specific
    // fields follow in declaration order.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMDeviceList(instance, mDeviceListProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    // The adapter is injected last, after the layout manager. Neither one is attached to a
    // RecyclerView here.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMRxPermissions(DeviceConfigActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  /**
   * Stores the provided list as given; it is not copied or checked for null.
   */
  public static void injectMDeviceList(DeviceConfigActivity instance,
      List<DeviceEntity> mDeviceList) {
    instance.mDeviceList = mDeviceList;
  }

  public static void injectMLayoutManager(DeviceConfigActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(DeviceConfigActivity instance, DeviceDetailsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
