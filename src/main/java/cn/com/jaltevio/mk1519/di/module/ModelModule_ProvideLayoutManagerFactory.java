/*
 * Produces a RecyclerView.LayoutManager for ModelComponent by reading the view from its provider
 * and delegating to ModelModule.provideLayoutManager. Each get() call builds a new
 * LinearLayoutManager; no caching happens in this class.
 */
package cn.com.jaltevio.mk1519.di.module;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.mk1519.mvp.contract.ModelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Resolved lazily on every get(), not at construction.
   */
  private final Provider<ModelContract.View> viewProvider;

  public ModelModule_ProvideLayoutManagerFactory(Provider<ModelContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static ModelModule_ProvideLayoutManagerFactory create(
      Provider<ModelContract.View> viewProvider) {
    return new ModelModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(ModelContract.View view) {
    // Throws NullPointerException with this message if the module returns null, since the binding
    // is not Nullable.
    return Preconditions.checkNotNull(ModelModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
