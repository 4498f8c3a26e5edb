/*
 * Dagger factory that supplies the user list's adapter, typed as a raw RecyclerView.Adapter. It
 * fetches the List<User> from its provider and passes it to UserModule.provideUserAdapter.
 */
package cn.com.jaltevio.effector.di.module;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.mk1519.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class UserModule_ProvideUserAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<User>> listProvider;

  public UserModule_ProvideUserAdapterFactory(Provider<List<User>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // Reads the list per call, so the adapter receives whichever List<User> instance the component
    // provides.
    return provideUserAdapter(listProvider.get());
  }

  public static UserModule_ProvideUserAdapterFactory create(Provider<List<User>> listProvider) {
    return new UserModule_ProvideUserAdapterFactory(listProvider);
  }

  /**
   * Throws NullPointerException with the message below if UserModule.provideUserAdapter returns
   * null.
   */
  public static RecyclerView.Adapter provideUserAdapter(List<User> list) {
    return Preconditions.checkNotNull(
        UserModule.provideUserAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
