/*
 * Returns lists of User from UserModule.provideUserList and rejects a null result with
 * NullPointerException.
 */
package cn.jaltevio.fourinone.di.module;

import cn.jaltevio.fourinone.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideUserListFactory implements Factory<List<User>> {
  private static final UserModule_ProvideUserListFactory INSTANCE = new UserModule_ProvideUserListFactory();

  @Override
  public List<User> get() {
    return provideUserList();
  }

  // The factory has no state, so create() hands every caller the same INSTANCE.
  public static UserModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  public static List<User> provideUserList() {
    return Preconditions.checkNotNull(UserModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
