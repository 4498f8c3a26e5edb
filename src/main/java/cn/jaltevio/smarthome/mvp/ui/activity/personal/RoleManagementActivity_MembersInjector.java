/*
 * Fills RoleManagementActivity's injected members. The presenter goes through the base-activity
 * injector; the role adapter and the initial role list go through the static setters below. Each
 * injectMembers call takes one object from each of the three Providers, in that order, and assigns
 * it directly to the activity's field.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.http.entity.RoleManagementBean;
import cn.jaltevio.smarthome.mvp.presenter.MemberManagerUserPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoleManagementAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class RoleManagementActivity_MembersInjector implements MembersInjector<RoleManagementActivity> {
  private final Provider<MemberManagerUserPresenter> mPresenterProvider;

  private final Provider<RoleManagementAdapter> adapterProvider;

  /**
   * Supplies the list held in roleManagementList until data loads. The activity later replaces
   * that reference with the list returned by the presenter.
   */
  private final Provider<List<RoleManagementBean>> roleManagementListProvider;

  public RoleManagementActivity_MembersInjector(
      Provider<MemberManagerUserPresenter> mPresenterProvider,
      Provider<RoleManagementAdapter> adapterProvider,
      Provider<List<RoleManagementBean>> roleManagementListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.roleManagementListProvider = roleManagementListProvider;
  }

  public static MembersInjector<RoleManagementActivity> create(
      Provider<MemberManagerUserPresenter> mPresenterProvider,
      Provider<RoleManagementAdapter> adapterProvider,
      Provider<List<RoleManagementBean>> roleManagementListProvider) {
    return new RoleManagementActivity_MembersInjector(mPresenterProvider, adapterProvider, roleManagementListProvider);
  }

  @Override
  public void injectMembers(RoleManagementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // Runs after the adapter is set. The two setters are independent, so neither reads the other's
    // field.
    injectRoleManagementList(instance, roleManagementListProvider.get());
  }

  /**
   * Direct assignment with no null check; the injected adapter is what initRecycle attaches to the
   * RecyclerView.
   */
  public static void injectAdapter(RoleManagementActivity instance, RoleManagementAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectRoleManagementList(RoleManagementActivity instance,
      List<RoleManagementBean> roleManagementList) {
    instance.roleManagementList = roleManagementList;
  }
}
