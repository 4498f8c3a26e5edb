/*
 * Builds LinkagePresenter objects for Dagger in two steps: the model and view providers feed the
 * constructor, and the other nine providers feed fields that are written right after it returns,
 * through the static setters of LinkagePresenter_MembersInjector. The static create method wraps a
 * set of providers in a factory. newInstance runs only the constructor and leaves every injected
 * field unset. Because the fields are assigned after construction, LinkagePresenter's constructor
 * cannot rely on any of them.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.LinkageContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddFirstConditionsBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageConditionsBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageConditionsAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageDevicesAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageItemAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LinkagePresenter_Factory implements Factory<LinkagePresenter> {
  /**
   * Each of the eleven providers is kept for the factory's lifetime and is asked exactly once per
   * call to get().
   */
  private final Provider<LinkageContract.Model> modelProvider;

  private final Provider<LinkageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * The list and adapter providers hand over the objects the presenter keeps. Whether get() yields
   * a shared or a fresh object is decided by how each provider is bound, not by this class.
   */
  private final Provider<List<LinkageBean>> mLinkageBeansProvider;

  private final Provider<List<LinkageAddFirstConditionsBean>> mLinkageAddConditionsBeansProvider;

  private final Provider<List<LinkageConditionsBean>> mLinkageConditionsBeansProvider;

  private final Provider<List<DeviceAddBean>> mDeviceAddBeansProvider;

  private final Provider<LinkageItemAdapter> mAdapterProvider;

  private final Provider<LinkageConditionsAdapter> mConditionsAdapterProvider;

  private final Provider<LinkageDevicesAdapter> mDevicesAdapterProvider;

  private final Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider;

  /**
   * The constructor only stores the providers. None is called here, so any failure inside a
   * provider shows up at get(), not at construction. A null provider also fails only at get(),
   * with a NullPointerException.
   */
  public LinkagePresenter_Factory(
      Provider<LinkageContract.Model> modelProvider,
      Provider<LinkageContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<LinkageBean>> mLinkageBeansProvider,
      Provider<List<LinkageAddFirstConditionsBean>> mLinkageAddConditionsBeansProvider,
      Provider<List<LinkageConditionsBean>> mLinkageConditionsBeansProvider,
      Provider<List<DeviceAddBean>> mDeviceAddBeansProvider,
      Provider<LinkageItemAdapter> mAdapterProvider,
      Provider<LinkageConditionsAdapter> mConditionsAdapterProvider,
      Provider<LinkageDevicesAdapter> mDevicesAdapterProvider,
      Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mLinkageBeansProvider = mLinkageBeansProvider;
    this.mLinkageAddConditionsBeansProvider = mLinkageAddConditionsBeansProvider;
    this.mLinkageConditionsBeansProvider = mLinkageConditionsBeansProvider;
    this.mDeviceAddBeansProvider = mDeviceAddBeansProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mConditionsAdapterProvider = mConditionsAdapterProvider;
    this.mDevicesAdapterProvider = mDevicesAdapterProvider;
    this.mScenePresetOutSideVOListProvider = mScenePresetOutSideVOListProvider;
  }

  @Override
  public LinkagePresenter get() {
    // The constructor takes only the model and view. The remaining values are set afterwards, in
    // the same order as the fields: error handler, three bean lists, device list, three adapters,
    // then the scene preset list.
    LinkagePresenter instance = new LinkagePresenter(modelProvider.get(), rootViewProvider.get());
    // Reuses the injector's static setters instead of building an injector instance, so field
    // writing has one code path. These setters do no null checks, so a null from a provider leaves
    // that field null.
    LinkagePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    LinkagePresenter_MembersInjector.injectMLinkageBeans(instance, mLinkageBeansProvider.get());
    LinkagePresenter_MembersInjector.injectMLinkageAddConditionsBeans(instance, mLinkageAddConditionsBeansProvider.get());
    LinkagePresenter_MembersInjector.injectMLinkageConditionsBeans(instance, mLinkageConditionsBeansProvider.get());
    LinkagePresenter_MembersInjector.injectMDeviceAddBeans(instance, mDeviceAddBeansProvider.get());
    LinkagePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    LinkagePresenter_MembersInjector.injectMConditionsAdapter(instance, mConditionsAdapterProvider.get());
    LinkagePresenter_MembersInjector.injectMDevicesAdapter(instance, mDevicesAdapterProvider.get());
    LinkagePresenter_MembersInjector.injectMScenePresetOutSideVOList(instance, mScenePresetOutSideVOListProvider.get());
    // At this point every one of the nine injected fields holds whatever its provider returned for
    // this call.
    return instance;
  }

  /**
   * Static entry point with the same argument order as the constructor. Passing providers in a
   * different order than listed would not compile where the generic types differ.
   */
  public static LinkagePresenter_Factory create(
      Provider<LinkageContract.Model> modelProvider,
      Provider<LinkageContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<LinkageBean>> mLinkageBeansProvider,
      Provider<List<LinkageAddFirstConditionsBean>> mLinkageAddConditionsBeansProvider,
      Provider<List<LinkageConditionsBean>> mLinkageConditionsBeansProvider,
      Provider<List<DeviceAddBean>> mDeviceAddBeansProvider,
      Provider<LinkageItemAdapter> mAdapterProvider,
      Provider<LinkageConditionsAdapter> mConditionsAdapterProvider,
      Provider<LinkageDevicesAdapter> mDevicesAdapterProvider,
      Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider) {
    return new LinkagePresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, mLinkageBeansProvider, mLinkageAddConditionsBeansProvider, mLinkageConditionsBeansProvider, mDeviceAddBeansProvider, mAdapterProvider, mConditionsAdapterProvider, mDevicesAdapterProvider, mScenePresetOutSideVOListProvider);
  }

  /**
   * Runs only the constructor, with plain values instead of providers. A caller using this must
   * set the nine fields itself, for example through the injector's static setters, before the
   * presenter touches them.
   */
  public static LinkagePresenter newInstance(LinkageContract.Model model,
      LinkageContract.View rootView) {
    return new LinkagePresenter(model, rootView);
  }
}
