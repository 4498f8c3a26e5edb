/*
 * Dagger factory that produces a RecyclerView.LayoutManager by passing the current
 * ModelContract.View to ModelModule.provideLayoutManager. The component wraps it in its own
 * scoping, so this class does no caching itself.
 */
package cn.com.jaltevio.effector.di.module;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.effector.mvp.contract.ModelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ModelContract.View> viewProvider;

  public ModelModule_ProvideLayoutManagerFactory(Provider<ModelContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Looks up the view on every call, and each call creates a new LinearLayoutManager.
    return provideLayoutManager(viewProvider.get());
  }

  public static ModelModule_ProvideLayoutManagerFactory create(Provider<ModelContract.View> viewProvider) {
    return new ModelModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * method ever returns null.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(ModelContract.View view) {
    return Preconditions.checkNotNull(
        ModelModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
