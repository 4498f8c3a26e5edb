/*
 * Fills the field-injected members of a LinkagePresenter that already exists. Nine providers are
 * held; injectMembers asks each one once and passes the result to a matching static setter, and
 * each setter writes one package-visible field directly. The static setters are also called by
 * LinkagePresenter_Factory right after it constructs a presenter, so both paths write the fields
 * the same way. The model and view are not handled here because they go through the constructor.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddFirstConditionsBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageConditionsBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageConditionsAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageDevicesAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageItemAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LinkagePresenter_MembersInjector implements MembersInjector<LinkagePresenter> {
  /**
   * These are the factory's providers minus model and view. That split matches which values the
   * presenter takes in its constructor and which it takes as fields.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<LinkageBean>> mLinkageBeansProvider;

  private final Provider<List<LinkageAddFirstConditionsBean>> mLinkageAddConditionsBeansProvider;

  private final Provider<List<LinkageConditionsBean>> mLinkageConditionsBeansProvider;

  private final Provider<List<DeviceAddBean>> mDeviceAddBeansProvider;

  private final Provider<LinkageItemAdapter> mAdapterProvider;

  private final Provider<LinkageConditionsAdapter> mConditionsAdapterProvider;

  private final Provider<LinkageDevicesAdapter> mDevicesAdapterProvider;

  private final Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until injectMembers runs.
   */
  public LinkagePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<LinkageBean>> mLinkageBeansProvider,
      Provider<List<LinkageAddFirstConditionsBean>> mLinkageAddConditionsBeansProvider,
      Provider<List<LinkageConditionsBean>> mLinkageConditionsBeansProvider,
      Provider<List<DeviceAddBean>> mDeviceAddBeansProvider,
      Provider<LinkageItemAdapter> mAdapterProvider,
      Provider<LinkageConditionsAdapter> mConditionsAdapterProvider,
      Provider<LinkageDevicesAdapter> mDevicesAdapterProvider,
      Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider) {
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

  /**
   * Returns the instance typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<LinkagePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<LinkageBean>> mLinkageBeansProvider,
      Provider<List<LinkageAddFirstConditionsBean>> mLinkageAddConditionsBeansProvider,
      Provider<List<LinkageConditionsBean>> mLinkageConditionsBeansProvider,
      Provider<List<DeviceAddBean>> mDeviceAddBeansProvider,
      Provider<LinkageItemAdapter> mAdapterProvider,
      Provider<LinkageConditionsAdapter> mConditionsAdapterProvider,
      Provider<LinkageDevicesAdapter> mDevicesAdapterProvider,
      Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider) {
    return new LinkagePresenter_MembersInjector(rxErrorHandlerProvider, mLinkageBeansProvider, mLinkageAddConditionsBeansProvider, mLinkageConditionsBeansProvider, mDeviceAddBeansProvider, mAdapterProvider, mConditionsAdapterProvider, mDevicesAdapterProvider, mScenePresetOutSideVOListProvider);
  }

  /**
   * The instance must already be constructed. Calling this twice on one presenter overwrites all
   * nine fields with whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(LinkagePresenter instance) {
    // Writes happen in the same order as in LinkagePresenter_Factory.get, so the error handler is
    // set before the lists and adapters.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMLinkageBeans(instance, mLinkageBeansProvider.get());
    injectMLinkageAddConditionsBeans(instance, mLinkageAddConditionsBeansProvider.get());
    injectMLinkageConditionsBeans(instance, mLinkageConditionsBeansProvider.get());
    injectMDeviceAddBeans(instance, mDeviceAddBeansProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMConditionsAdapter(instance, mConditionsAdapterProvider.get());
    injectMDevicesAdapter(instance, mDevicesAdapterProvider.get());
    injectMScenePresetOutSideVOList(instance, mScenePresetOutSideVOListProvider.get());
  }

  /**
   * Plain field assignment with no check. It only works because the target field is visible within
   * this package, and it replaces any reference the field held before.
   */
  public static void injectRxErrorHandler(LinkagePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  /**
   * The list is stored by reference, not copied. Changes made to it through the presenter are seen
   * by every other holder of the same list object, and the reverse.
   */
  public static void injectMLinkageBeans(LinkagePresenter instance,
      List<LinkageBean> mLinkageBeans) {
    instance.mLinkageBeans = mLinkageBeans;
  }

  /**
   * The parameter and field names both say AddConditions, while the element type is
   * LinkageAddFirstConditionsBean. The setter simply stores the given list.
   */
  public static void injectMLinkageAddConditionsBeans(LinkagePresenter instance,
      List<LinkageAddFirstConditionsBean> mLinkageAddConditionsBeans) {
    instance.mLinkageAddConditionsBeans = mLinkageAddConditionsBeans;
  }

  public static void injectMLinkageConditionsBeans(LinkagePresenter instance,
      List<LinkageConditionsBean> mLinkageConditionsBeans) {
    instance.mLinkageConditionsBeans = mLinkageConditionsBeans;
  }

  public static void injectMDeviceAddBeans(LinkagePresenter instance,
      List<DeviceAddBean> mDeviceAddBeans) {
    instance.mDeviceAddBeans = mDeviceAddBeans;
  }

  /**
   * The adapter is stored as given. If the same adapter object is bound elsewhere, the presenter
   * and those holders share it.
   */
  public static void injectMAdapter(LinkagePresenter instance, LinkageItemAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMConditionsAdapter(LinkagePresenter instance,
      LinkageConditionsAdapter mConditionsAdapter) {
    instance.mConditionsAdapter = mConditionsAdapter;
  }

  public static void injectMDevicesAdapter(LinkagePresenter instance,
      LinkageDevicesAdapter mDevicesAdapter) {
    instance.mDevicesAdapter = mDevicesAdapter;
  }

  /**
   * This is the last setter called by injectMembers and by the factory, so once it runs every
   * injected field has been written.
   */
  public static void injectMScenePresetOutSideVOList(LinkagePresenter instance,
      List<ScenePresetOutSideVO> mScenePresetOutSideVOList) {
    instance.mScenePresetOutSideVOList = mScenePresetOutSideVOList;
  }
}
