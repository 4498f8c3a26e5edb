/*
 * Performs Dagger field injection for AddPermissionActivity. The three providers are held from
 * construction, and injectMembers pulls one value from each and writes it onto the activity. The
 * presenter goes through the base activity's injector, while the device list and adapter are set
 * by the static helpers here. Those helpers assign the activity fields directly, so the fields
 * cannot be private.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;
import cn.jaltevio.smarthome.mvp.presenter.PermissionPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.SelectDeviceAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class AddPermissionActivity_MembersInjector implements MembersInjector<AddPermissionActivity> {
  private final Provider<PermissionPresenter> mPresenterProvider;

  private final Provider<List<SelectDeviceBean>> selectDeviceBeanListProvider;

  private final Provider<SelectDeviceAdapter> selectDeviceAdapterProvider;

  public AddPermissionActivity_MembersInjector(
      Provider<PermissionPresenter> mPresenterProvider,
      Provider<List<SelectDeviceBean>> selectDeviceBeanListProvider,
      Provider<SelectDeviceAdapter> selectDeviceAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.selectDeviceBeanListProvider = selectDeviceBeanListProvider;
    this.selectDeviceAdapterProvider = selectDeviceAdapterProvider;
  }

  public static MembersInjector<AddPermissionActivity> create(
      Provider<PermissionPresenter> mPresenterProvider,
      Provider<List<SelectDeviceBean>> selectDeviceBeanListProvider,
      Provider<SelectDeviceAdapter> selectDeviceAdapterProvider) {
    // This only wraps the providers; no value is requested from them until injectMembers runs.
    return new AddPermissionActivity_MembersInjector(
        mPresenterProvider, selectDeviceBeanListProvider, selectDeviceAdapterProvider);
  }

  @Override
  public void injectMembers(AddPermissionActivity instance) {
    // Each call asks the providers again, so whether instances are shared depends on how those
    // providers are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectSelectDeviceBeanList(instance, selectDeviceBeanListProvider.get());
    injectSelectDeviceAdapter(instance, selectDeviceAdapterProvider.get());
  }

  /**
   * This replaces the list the activity created in its field initializer.
   */
  public static void injectSelectDeviceBeanList(AddPermissionActivity instance,
      List<SelectDeviceBean> selectDeviceBeanList) {
    instance.selectDeviceBeanList = selectDeviceBeanList;
  }

  public static void injectSelectDeviceAdapter(AddPermissionActivity instance,
      SelectDeviceAdapter selectDeviceAdapter) {
    instance.selectDeviceAdapter = selectDeviceAdapter;
  }
}
