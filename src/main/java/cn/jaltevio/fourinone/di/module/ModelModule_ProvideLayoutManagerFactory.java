/*
 * Produces RecyclerView layout managers for the Model graph by pulling the view from its provider
 * and passing it to ModelModule.provideLayoutManager. The factory caches nothing, so every get()
 * asks the view provider again and builds a new manager.
 */
package cn.jaltevio.fourinone.di.module;

import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.fourinone.mvp.contract.ModelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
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
    // A null from the module method raises NullPointerException with this message instead of
    // reaching an injected field.
    return Preconditions.checkNotNull(ModelModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
