/*
 * Fills HouseChangeActivity's injected fields from four Dagger providers. injectMembers calls each
 * provider's get once and assigns the presenter, the adapter, the house list and the manager, in
 * that order. The presenter goes through the base activity's injector because that field belongs
 * to the base class. The static inject methods let a component set one field on its own.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.house;

import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.presenter.HousePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.HouseChangeAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class HouseChangeActivity_MembersInjector
    implements MembersInjector<HouseChangeActivity> {
  private final Provider<HousePresenter> mPresenterProvider;

  private final Provider<HouseChangeAdapter> houseChangeAdapterProvider;

  private final Provider<List<HouseBean>> houseBeanListProvider;

  private final Provider<AppManager> managerProvider;

  /**
   * Providers are only stored here; nothing is requested from them until injectMembers runs.
   */
  public HouseChangeActivity_MembersInjector(
      Provider<HousePresenter> mPresenterProvider,
      Provider<HouseChangeAdapter> houseChangeAdapterProvider,
      Provider<List<HouseBean>> houseBeanListProvider,
      Provider<AppManager> managerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.houseChangeAdapterProvider = houseChangeAdapterProvider;
    this.houseBeanListProvider = houseBeanListProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<HouseChangeActivity> create(
      Provider<HousePresenter> mPresenterProvider,
      Provider<HouseChangeAdapter> houseChangeAdapterProvider,
      Provider<List<HouseBean>> houseBeanListProvider,
      Provider<AppManager> managerProvider) {
    return new HouseChangeActivity_MembersInjector(mPresenterProvider, houseChangeAdapterProvider, houseBeanListProvider, managerProvider);
  }

  @Override
  public void injectMembers(HouseChangeActivity instance) {
    // Whether each get returns a fresh or a shared instance depends on the provider's scope, not
    // on this class.
    BaseActivity_MembersInjector.<HousePresenter>injectMPresenter(instance, mPresenterProvider.get());
    injectHouseChangeAdapter(instance, houseChangeAdapterProvider.get());
    injectHouseBeanList(instance, houseBeanListProvider.get());
    injectManager(instance, managerProvider.get());
  }

  public static void injectHouseChangeAdapter(HouseChangeActivity instance,
      HouseChangeAdapter houseChangeAdapter) {
    instance.houseChangeAdapter = houseChangeAdapter;
  }

  public static void injectHouseBeanList(HouseChangeActivity instance,
      List<HouseBean> houseBeanList) {
    instance.houseBeanList = houseBeanList;
  }

  public static void injectManager(HouseChangeActivity instance, AppManager manager) {
    instance.manager = manager;
  }
}
