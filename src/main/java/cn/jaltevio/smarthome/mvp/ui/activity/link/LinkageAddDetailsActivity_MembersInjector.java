/*
 * Assigns each @Inject field of LinkageAddDetailsActivity from its Dagger Provider: the presenter,
 * a conditions adapter, a devices adapter, two condition lists and a preset list. One provider
 * feeds both condition-list fields. injectMembers calls get() on it twice, once per field, and the
 * binding's scope decides whether the two fields end up holding the same list. The presenter is
 * set through the base activity's injector. The static helpers write package-private fields, so
 * this class must stay in the activity's package.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.link;

import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddSecondConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.presenter.LinkagePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageConditionsAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageDevicesAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkageAddDetailsActivity_MembersInjector implements MembersInjector<LinkageAddDetailsActivity> {
  private final Provider<LinkagePresenter> mPresenterProvider;

  // Supplies the adapter for the conditions list, held in mConditionsAdapter.
  private final Provider<LinkageConditionsAdapter> mConditionsAdapterProvider;

  // Supplies the adapter for the devices list, held in mDevicesAdapter.
  private final Provider<LinkageDevicesAdapter> mDevicesAdapterProvider;

  // A single provider serves two fields, linkageAddSecondConditionBeanList and
  // secondConditionBeanList, as its name joins the two.
  private final Provider<List<LinkageAddSecondConditionBean>> linkageAddSecondConditionBeanListAndSecondConditionBeanListProvider;

  private final Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider;

  // Stores the five providers only. No values are fetched until injectMembers runs.
  public LinkageAddDetailsActivity_MembersInjector(
      Provider<LinkagePresenter> mPresenterProvider,
      Provider<LinkageConditionsAdapter> mConditionsAdapterProvider,
      Provider<LinkageDevicesAdapter> mDevicesAdapterProvider,
      Provider<List<LinkageAddSecondConditionBean>> linkageAddSecondConditionBeanListAndSecondConditionBeanListProvider,
      Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mConditionsAdapterProvider = mConditionsAdapterProvider;
    this.mDevicesAdapterProvider = mDevicesAdapterProvider;
    this.linkageAddSecondConditionBeanListAndSecondConditionBeanListProvider = linkageAddSecondConditionBeanListAndSecondConditionBeanListProvider;
    this.mScenePresetOutSideVOListProvider = mScenePresetOutSideVOListProvider;
  }

  public static MembersInjector<LinkageAddDetailsActivity> create(
      Provider<LinkagePresenter> mPresenterProvider,
      Provider<LinkageConditionsAdapter> mConditionsAdapterProvider,
      Provider<LinkageDevicesAdapter> mDevicesAdapterProvider,
      Provider<List<LinkageAddSecondConditionBean>> linkageAddSecondConditionBeanListAndSecondConditionBeanListProvider,
      Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider) {
    // A static factory matching the constructor's parameter order, for use by a component.
    return new LinkageAddDetailsActivity_MembersInjector(mPresenterProvider, mConditionsAdapterProvider, mDevicesAdapterProvider, linkageAddSecondConditionBeanListAndSecondConditionBeanListProvider, mScenePresetOutSideVOListProvider);
  }

  @Override
  public void injectMembers(LinkageAddDetailsActivity instance) {
    // The presenter comes first through the base activity's injector, because mPresenter is
    // declared there.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMConditionsAdapter(instance, mConditionsAdapterProvider.get());
    injectMDevicesAdapter(instance, mDevicesAdapterProvider.get());
    // The same provider is asked twice, on this line and the next. With an unscoped binding each
    // call can return a new list. With a scoped one both fields share a single list, so a change
    // made through either field shows in the other.
    injectLinkageAddSecondConditionBeanList(instance, linkageAddSecondConditionBeanListAndSecondConditionBeanListProvider.get());
    injectSecondConditionBeanList(instance, linkageAddSecondConditionBeanListAndSecondConditionBeanListProvider.get());
    // The preset list is filled last and has a provider of its own.
    injectMScenePresetOutSideVOList(instance, mScenePresetOutSideVOListProvider.get());
  }

  // A direct write with no null check. A null adapter from the provider stays null until the
  // activity uses it.
  public static void injectMConditionsAdapter(LinkageAddDetailsActivity instance,
      LinkageConditionsAdapter mConditionsAdapter) {
    instance.mConditionsAdapter = mConditionsAdapter;
  }

  public static void injectMDevicesAdapter(LinkageAddDetailsActivity instance,
      LinkageDevicesAdapter mDevicesAdapter) {
    instance.mDevicesAdapter = mDevicesAdapter;
  }

  // Fills linkageAddSecondConditionBeanList. secondConditionBeanList is filled below from the same
  // provider.
  public static void injectLinkageAddSecondConditionBeanList(LinkageAddDetailsActivity instance,
      List<LinkageAddSecondConditionBean> linkageAddSecondConditionBeanList) {
    instance.linkageAddSecondConditionBeanList = linkageAddSecondConditionBeanList;
  }

  // Fills secondConditionBeanList with the value from the second get() call on the shared
  // provider.
  public static void injectSecondConditionBeanList(LinkageAddDetailsActivity instance,
      List<LinkageAddSecondConditionBean> secondConditionBeanList) {
    instance.secondConditionBeanList = secondConditionBeanList;
  }

  // Fills the preset list field, which is the last assignment of the injection.
  public static void injectMScenePresetOutSideVOList(LinkageAddDetailsActivity instance,
      List<ScenePresetOutSideVO> mScenePresetOutSideVOList) {
    instance.mScenePresetOutSideVOList = mScenePresetOutSideVOList;
  }
}
