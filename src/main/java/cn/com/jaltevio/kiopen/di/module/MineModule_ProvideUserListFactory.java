/*
 * Supplies an empty MessageCenterEntity list from MineModule.provideUserList. A single stateless
 * factory instance is shared by all callers, and each get() returns a new list.
 */
package cn.com.jaltevio.kiopen.di.module;

import cn.com.jaltevio.kiopen.mvp.mine.model.entity.MessageCenterEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MineModule_ProvideUserListFactory implements Factory<List<MessageCenterEntity>> {
  private static final MineModule_ProvideUserListFactory INSTANCE = new MineModule_ProvideUserListFactory();

  @Override
  public List<MessageCenterEntity> get() {
    return provideUserList();
  }

  public static MineModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  public static List<MessageCenterEntity> provideUserList() {
    // A null list from the module fails here with this message rather than reaching the adapter.
    return Preconditions.checkNotNull(MineModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
