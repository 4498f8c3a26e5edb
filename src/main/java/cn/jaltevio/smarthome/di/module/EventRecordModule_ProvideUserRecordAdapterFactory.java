/*
 * Supplies a UserRecordAdapter by passing a List<UserRecordEntity> from its provider to the static
 * EventRecordModule.provideUserRecordAdapter. No module instance is kept because that method is
 * static. get resolves the list on each call and ends in the same null check as a direct static
 * call.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.UserRecordEntity;
import cn.jaltevio.smarthome.mvp.ui.adapter.UserRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class EventRecordModule_ProvideUserRecordAdapterFactory
    implements Factory<UserRecordAdapter> {
  /**
   * Resolved inside get; a scoped provider makes the adapter wrap the shared list instance.
   */
  private final Provider<List<UserRecordEntity>> listProvider;

  public EventRecordModule_ProvideUserRecordAdapterFactory(
      Provider<List<UserRecordEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public UserRecordAdapter get() {
    return provideUserRecordAdapter(listProvider.get());
  }

  public static EventRecordModule_ProvideUserRecordAdapterFactory create(
      Provider<List<UserRecordEntity>> listProvider) {
    return new EventRecordModule_ProvideUserRecordAdapterFactory(listProvider);
  }

  public static UserRecordAdapter provideUserRecordAdapter(List<UserRecordEntity> list) {
    // A null adapter throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        EventRecordModule.provideUserRecordAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
