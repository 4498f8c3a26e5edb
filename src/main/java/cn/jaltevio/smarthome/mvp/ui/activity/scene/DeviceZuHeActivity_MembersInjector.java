/*
 * Reads each of the four providers once per injectMembers call and writes each value straight into
 * a field of the activity: the presenter through the base activity's helper, the adapter and the
 * two lists through this class's static methods. Fields are set in a fixed order, presenter first,
 * then adapter, device list and scene preset list. Nothing here links the lists to the adapter;
 * any such link is up to the activity.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceZuHeAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Injects DeviceZuHeActivity's presenter through the base activity's injector, then its adapter
 * and its two lists.
 */
public final class DeviceZuHeActivity_MembersInjector implements MembersInjector<DeviceZuHeActivity> {
  /**
   * Providers are kept rather than their values, so every injection asks them again; whether that
   * gives new objects depends on how each binding is scoped.
   */
  private final Provider<ScenePresenter> mPresenterProvider;

  private final Provider<DeviceZuHeAdapter> deviceZuHeAdapterProvider;

  private final Provider<List<DeviceBySceneBean>> deviceZuHeBeanListProvider;

  private final Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider;

  public DeviceZuHeActivity_MembersInjector(Provider<ScenePresenter> mPresenterProvider,
      Provider<DeviceZuHeAdapter> deviceZuHeAdapterProvider,
      Provider<List<DeviceBySceneBean>> deviceZuHeBeanListProvider,
      Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.deviceZuHeAdapterProvider = deviceZuHeAdapterProvider;
    this.deviceZuHeBeanListProvider = deviceZuHeBeanListProvider;
    this.mScenePresetOutSideVOListProvider = mScenePresetOutSideVOListProvider;
  }

  public static MembersInjector<DeviceZuHeActivity> create(Provider<ScenePresenter> mPresenterProvider,
      Provider<DeviceZuHeAdapter> deviceZuHeAdapterProvider,
      Provider<List<DeviceBySceneBean>> deviceZuHeBeanListProvider,
      Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider) {
    return new DeviceZuHeActivity_MembersInjector(mPresenterProvider, deviceZuHeAdapterProvider,
        deviceZuHeBeanListProvider, mScenePresetOutSideVOListProvider);
  }

  @Override
  public void injectMembers(DeviceZuHeActivity instance) {
    // mPresenter is set through BaseActivity_MembersInjector, the helper for the base activity's
    // presenter field, not by a method of this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDeviceZuHeAdapter(instance, deviceZuHeAdapterProvider.get());
    injectDeviceZuHeBeanList(instance, deviceZuHeBeanListProvider.get());
    injectMScenePresetOutSideVOList(instance, mScenePresetOutSideVOListProvider.get());
  }

  /**
   * Writes the field directly, so deviceZuHeAdapter must be visible from this package; a private
   * field would not compile here. The two list setters below have the same need.
   */
  public static void injectDeviceZuHeAdapter(DeviceZuHeActivity instance, DeviceZuHeAdapter deviceZuHeAdapter) {
    instance.deviceZuHeAdapter = deviceZuHeAdapter;
  }

  public static void injectDeviceZuHeBeanList(DeviceZuHeActivity instance, List<DeviceBySceneBean> deviceZuHeBeanList) {
    instance.deviceZuHeBeanList = deviceZuHeBeanList;
  }

  public static void injectMScenePresetOutSideVOList(DeviceZuHeActivity instance,
      List<ScenePresetOutSideVO> mScenePresetOutSideVOList) {
    instance.mScenePresetOutSideVOList = mScenePresetOutSideVOList;
  }
}
