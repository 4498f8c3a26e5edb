/*
 * Produces a RecyclerView.LayoutManager for UserComponent by reading UserContract.View from its
 * provider and delegating to UserModule.provideLayoutManager. Each get() calls the module method
 * again with that view.
 */
package cn.com.jaltevio.mk1519.di.module;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.mk1519.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Read only when get() runs, not when the factory is built.
   */
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideLayoutManagerFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static UserModule_ProvideLayoutManagerFactory create(
      Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(UserContract.View view) {
    // A null from UserModule throws NullPointerException with this message.
    return Preconditions.checkNotNull(UserModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
