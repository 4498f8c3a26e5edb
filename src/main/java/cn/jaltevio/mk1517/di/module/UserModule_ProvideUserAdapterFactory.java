/*
 * Supplies the user screens' adapter as a raw RecyclerView.Adapter. It builds the adapter around
 * the User list taken from the injected provider. A null from UserModule becomes a
 * NullPointerException.
 */
package cn.jaltevio.mk1517.di.module;

import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.fourinone.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * The rawtypes suppression is needed because the provided type is the raw RecyclerView.Adapter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideUserAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<User>> listProvider;

  public UserModule_ProvideUserAdapterFactory(Provider<List<User>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // The list is fetched per call, so the adapter wraps whichever list object the provider
    // returns then.
    return provideUserAdapter(listProvider.get());
  }

  public static UserModule_ProvideUserAdapterFactory create(Provider<List<User>> listProvider) {
    return new UserModule_ProvideUserAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter provideUserAdapter(List<User> list) {
    return Preconditions.checkNotNull(UserModule.provideUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
