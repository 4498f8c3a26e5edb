/*
 * Fills OpenBindActivity's injected members: first the presenter through the base-activity
 * injector, then an adapter and three lists, each through its own static setter. injectMembers
 * takes one object from each of the five Providers per call, in a fixed order. It assigns each
 * object directly to the matching package-visible field on the activity. The static inject methods
 * can also be called alone to set a single field.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindManagerBean;
import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.OpenBindAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class OpenBindActivity_MembersInjector implements MembersInjector<OpenBindActivity> {
  /**
   * Typed as DeviceManagerPresenter. It is handed to the base-activity injector and is not set on
   * a field declared in this class.
   */
  private final Provider<DeviceManagerPresenter> mPresenterProvider;

  private final Provider<OpenBindAdapter> mOpenBindAdapterProvider;

  /**
   * Each of the three list Providers yields the object stored on the activity. Whether the adapter
   * and the activity end up sharing a list instance depends on the bindings, not on this class.
   */
  private final Provider<List<MultiItemEntity>> multiItemEntityListProvider;

  private final Provider<List<OpenBindManagerBean>> openBindManagerListProvider;

  private final Provider<List<OpenBindConditionBean>> mOpenBindConditionBeanListProvider;

  public OpenBindActivity_MembersInjector(
      Provider<DeviceManagerPresenter> mPresenterProvider,
      Provider<OpenBindAdapter> mOpenBindAdapterProvider,
      Provider<List<MultiItemEntity>> multiItemEntityListProvider,
      Provider<List<OpenBindManagerBean>> openBindManagerListProvider,
      Provider<List<OpenBindConditionBean>> mOpenBindConditionBeanListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOpenBindAdapterProvider = mOpenBindAdapterProvider;
    this.multiItemEntityListProvider = multiItemEntityListProvider;
    this.openBindManagerListProvider = openBindManagerListProvider;
    this.mOpenBindConditionBeanListProvider = mOpenBindConditionBeanListProvider;
  }

  public static MembersInjector<OpenBindActivity> create(
      Provider<DeviceManagerPresenter> mPresenterProvider,
      Provider<OpenBindAdapter> mOpenBindAdapterProvider,
      Provider<List<MultiItemEntity>> multiItemEntityListProvider,
      Provider<List<OpenBindManagerBean>> openBindManagerListProvider,
      Provider<List<OpenBindConditionBean>> mOpenBindConditionBeanListProvider) {
    return new OpenBindActivity_MembersInjector(mPresenterProvider, mOpenBindAdapterProvider, multiItemEntityListProvider, openBindManagerListProvider, mOpenBindConditionBeanListProvider);
  }

  @Override
  public void injectMembers(OpenBindActivity instance) {
    // The presenter goes first, then the four fields. None of these setters reads another field,
    // so the order does not change the result here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOpenBindAdapter(instance, mOpenBindAdapterProvider.get());
    injectMultiItemEntityList(instance, multiItemEntityListProvider.get());
    injectOpenBindManagerList(instance, openBindManagerListProvider.get());
    injectMOpenBindConditionBeanList(instance, mOpenBindConditionBeanListProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null from the Provider is stored as is.
   */
  public static void injectMOpenBindAdapter(OpenBindActivity instance,
      OpenBindAdapter mOpenBindAdapter) {
    instance.mOpenBindAdapter = mOpenBindAdapter;
  }

  public static void injectMultiItemEntityList(OpenBindActivity instance,
      List<MultiItemEntity> multiItemEntityList) {
    instance.multiItemEntityList = multiItemEntityList;
  }

  public static void injectOpenBindManagerList(OpenBindActivity instance,
      List<OpenBindManagerBean> openBindManagerList) {
    instance.openBindManagerList = openBindManagerList;
  }

  public static void injectMOpenBindConditionBeanList(OpenBindActivity instance,
      List<OpenBindConditionBean> mOpenBindConditionBeanList) {
    instance.mOpenBindConditionBeanList = mOpenBindConditionBeanList;
  }
}
