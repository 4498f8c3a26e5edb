/*
 * Dagger factory for the List<User> binding. With no dependencies, create() hands out one shared
 * INSTANCE, and each get() delegates to UserModule.provideUserList.
 */
package cn.com.jaltevio.effector.di.module;

import cn.com.jaltevio.mk1519.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class UserModule_ProvideUserListFactory implements Factory<List<User>> {
  private static final UserModule_ProvideUserListFactory INSTANCE = new UserModule_ProvideUserListFactory();

  @Override
  public List<User> get() {
    return provideUserList();
  }

  public static UserModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  /**
   * A null from UserModule.provideUserList is rejected with a NullPointerException carrying this
   * message.
   */
  public static List<User> provideUserList() {
    return Preconditions.checkNotNull(
        UserModule.provideUserList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
