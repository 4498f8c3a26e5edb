/*
 * Dagger factory for the user screens' RecyclerView.LayoutManager. It obtains the
 * UserContract.View from its provider and passes it to UserModule.provideLayoutManager, adding
 * only a null check on the result.
 */
package cn.com.jaltevio.effector.di.module;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.effector.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideLayoutManagerFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is re-read every call, and scoping, if any, is applied by the component wrapping
    // this factory.
    return provideLayoutManager(viewProvider.get());
  }

  public static UserModule_ProvideLayoutManagerFactory create(Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * Throws NullPointerException with the message below if UserModule.provideLayoutManager returns
   * null.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(UserContract.View view) {
    return Preconditions.checkNotNull(
        UserModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
