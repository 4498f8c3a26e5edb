/*
 * Supplies the List of RoleManagementBean from MemberManagerUserModule; get() goes through the
 * static provideRoleManagementBean, which calls the module and checks that the result is non-null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.RoleManagementBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MemberManagerUserModule_ProvideRoleManagementBeanFactory implements Factory<List<RoleManagementBean>> {
  private final MemberManagerUserModule module;

  public MemberManagerUserModule_ProvideRoleManagementBeanFactory(
      MemberManagerUserModule module) {
    this.module = module;
  }

  @Override
  public List<RoleManagementBean> get() {
    return provideRoleManagementBean(module);
  }

  public static MemberManagerUserModule_ProvideRoleManagementBeanFactory create(MemberManagerUserModule module) {
    return new MemberManagerUserModule_ProvideRoleManagementBeanFactory(module);
  }

  /** Proxies {@link MemberManagerUserModule#provideRoleManagementBean()}. */
  public static List<RoleManagementBean> provideRoleManagementBean(
      MemberManagerUserModule instance) {
    // The module returns a new empty ArrayList on each call, so the check always passes and
    // repeated calls give distinct lists unless caching wraps this factory.
    return Preconditions.checkNotNull(
        instance.provideRoleManagementBean(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
