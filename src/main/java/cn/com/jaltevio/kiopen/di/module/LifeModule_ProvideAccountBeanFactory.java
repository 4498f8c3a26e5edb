/*
 * Supplies AccountBean values by calling LifeModule.provideAccountBean and refusing a null result.
 * The factory keeps no state, so one shared instance serves every caller.
 */
package cn.com.jaltevio.kiopen.di.module;

import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifeModule_ProvideAccountBeanFactory implements Factory<AccountBean> {
  private static final LifeModule_ProvideAccountBeanFactory INSTANCE = new LifeModule_ProvideAccountBeanFactory();

  @Override
  public AccountBean get() {
    return provideAccountBean();
  }

  public static LifeModule_ProvideAccountBeanFactory create() {
    return INSTANCE;
  }

  public static AccountBean provideAccountBean() {
    // Throws a NullPointerException with this message if the module method ever returns null.
    return Preconditions.checkNotNull(LifeModule.provideAccountBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
