/*
 * Fills a MemberManagerActivity's injected fields from three Providers. injectMembers calls each
 * Provider once and assigns in a fixed order: the presenter through BaseActivity_MembersInjector,
 * then the adapter and the member list through the static helpers. The helpers write memberAdapter
 * and memberBeanList directly, which only compiles because those fields are package-visible and
 * this class shares the activity's package.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;
import cn.jaltevio.smarthome.mvp.presenter.HousePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.MemberAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MemberManagerActivity_MembersInjector implements MembersInjector<MemberManagerActivity> {
  private final Provider<HousePresenter> mPresenterProvider;

  private final Provider<MemberAdapter> memberAdapterProvider;

  private final Provider<List<MemberBean>> memberBeanListProvider;

  public MemberManagerActivity_MembersInjector(Provider<HousePresenter> mPresenterProvider,
      Provider<MemberAdapter> memberAdapterProvider,
      Provider<List<MemberBean>> memberBeanListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.memberAdapterProvider = memberAdapterProvider;
    this.memberBeanListProvider = memberBeanListProvider;
  }

  // Returns a new injector each time. It holds the given Providers and does not call them until
  // injectMembers runs.
  public static MembersInjector<MemberManagerActivity> create(
      Provider<HousePresenter> mPresenterProvider,
      Provider<MemberAdapter> memberAdapterProvider,
      Provider<List<MemberBean>> memberBeanListProvider) {
    return new MemberManagerActivity_MembersInjector(mPresenterProvider, memberAdapterProvider, memberBeanListProvider);
  }

  // Each call fetches fresh values from the Providers, so calling it twice on one activity
  // replaces all three fields.
  @Override
  public void injectMembers(MemberManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMemberAdapter(instance, memberAdapterProvider.get());
    injectMemberBeanList(instance, memberBeanListProvider.get());
  }

  // Each static setter assigns a single field, so a caller can inject one value without building a
  // full injector.
  public static void injectMemberAdapter(MemberManagerActivity instance,
      MemberAdapter memberAdapter) {
    instance.memberAdapter = memberAdapter;
  }

  public static void injectMemberBeanList(MemberManagerActivity instance,
      List<MemberBean> memberBeanList) {
    instance.memberBeanList = memberBeanList;
  }
}
