/*
 * Injects HouseActivity's dependencies by holding one Provider per injected field and copying a
 * value from each into the activity. injectMembers sets the presenter through
 * BaseActivity_MembersInjector's shared setter. The member adapter, member list and app manager go
 * through the static setters below, which assign the activity's non-private fields directly.
 * create is the factory entry point. The static setters can also be called alone to set a single
 * field, for example in a test.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;
import cn.jaltevio.smarthome.mvp.presenter.HousePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.MemberAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class HouseActivity_MembersInjector implements MembersInjector<HouseActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether two activities
   * share an instance depends on the provider's scope, not on this class.
   */
  private final Provider<HousePresenter> mPresenterProvider;

  private final Provider<MemberAdapter> memberAdapterProvider;

  private final Provider<List<MemberBean>> memberBeanListProvider;

  private final Provider<AppManager> appManagerProvider;

  public HouseActivity_MembersInjector(Provider<HousePresenter> mPresenterProvider,
      Provider<MemberAdapter> memberAdapterProvider,
      Provider<List<MemberBean>> memberBeanListProvider,
      Provider<AppManager> appManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.memberAdapterProvider = memberAdapterProvider;
    this.memberBeanListProvider = memberBeanListProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<HouseActivity> create(
      Provider<HousePresenter> mPresenterProvider,
      Provider<MemberAdapter> memberAdapterProvider,
      Provider<List<MemberBean>> memberBeanListProvider,
      Provider<AppManager> appManagerProvider) {
    return new HouseActivity_MembersInjector(mPresenterProvider, memberAdapterProvider, memberBeanListProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(HouseActivity instance) {
    // Fields are filled in a fixed order: presenter first, then adapter, member list and app
    // manager. Each provider's get() is called exactly once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMemberAdapter(instance, memberAdapterProvider.get());
    injectMemberBeanList(instance, memberBeanListProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectMemberAdapter(HouseActivity instance, MemberAdapter memberAdapter) {
    instance.memberAdapter = memberAdapter;
  }

  public static void injectMemberBeanList(HouseActivity instance,
      List<MemberBean> memberBeanList) {
    instance.memberBeanList = memberBeanList;
  }

  public static void injectAppManager(HouseActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
