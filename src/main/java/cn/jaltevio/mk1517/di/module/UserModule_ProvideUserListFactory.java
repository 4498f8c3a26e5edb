/*
 * Supplies an empty User list through UserModule. The factory is stateless, so create() always
 * returns one shared instance.
 */
package cn.jaltevio.mk1517.di.module;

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

  public static UserModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  public static List<User> provideUserList() {
    // A null from UserModule becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(UserModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
