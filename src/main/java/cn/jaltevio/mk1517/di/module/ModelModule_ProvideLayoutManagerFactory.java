/*
 * Supplies a RecyclerView.LayoutManager for the model screens. It fetches the current view from
 * the injected provider and hands it to ModelModule.provideLayoutManager. The static method lets
 * callers skip the Provider when they already hold a view.
 */
package cn.jaltevio.mk1517.di.module;

import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.mk1517.mvp.contract.ModelContract;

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
    // Every call makes a new LinearLayoutManager; any reuse must come from whoever wraps this
    // factory.
    return provideLayoutManager(viewProvider.get());
  }

  public static ModelModule_ProvideLayoutManagerFactory create(
      Provider<ModelContract.View> viewProvider) {
    return new ModelModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(ModelContract.View view) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching an injected field.
    return Preconditions.checkNotNull(ModelModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
