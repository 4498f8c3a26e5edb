/*
 * Produces the MessageCenterAdapter. get() fetches a List<MessageCenterEntity> from the provider
 * and hands it to MineModule.provideUserAdapter. Whether the adapter shares a list with other
 * consumers depends on whether that provider returns the same instance.
 */
package cn.com.jaltevio.kiopen.di.module;

import cn.com.jaltevio.kiopen.mvp.mine.model.entity.MessageCenterEntity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.adapter.MessageCenterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MineModule_ProvideUserAdapterFactory implements Factory<MessageCenterAdapter> {
  /**
   * Source of the message list that the adapter wraps; it is read once per get().
   */
  private final Provider<List<MessageCenterEntity>> listProvider;

  public MineModule_ProvideUserAdapterFactory(
      Provider<List<MessageCenterEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public MessageCenterAdapter get() {
    // The list is resolved before the adapter is built, so each call can yield a new adapter over
    // a different list.
    return provideUserAdapter(listProvider.get());
  }

  public static MineModule_ProvideUserAdapterFactory create(
      Provider<List<MessageCenterEntity>> listProvider) {
    return new MineModule_ProvideUserAdapterFactory(listProvider);
  }

  public static MessageCenterAdapter provideUserAdapter(List<MessageCenterEntity> list) {
    // A null adapter from the module is turned into an immediate exception.
    return Preconditions.checkNotNull(MineModule.provideUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
