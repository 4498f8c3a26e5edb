/*
 * Produces a RecyclerView.LayoutManager. It pulls a MineContract.View from its provider and passes
 * it to MineModule.provideLayoutManager, which builds a LinearLayoutManager on the view's
 * activity.
 */
package cn.com.jaltevio.kiopen.di.module;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.kiopen.mvp.mine.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * The view is looked up only when get() runs, not when the factory is created.
   */
  private final Provider<MineContract.View> viewProvider;

  public MineModule_ProvideLayoutManagerFactory(Provider<MineContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // A new layout manager is built on every call; a RecyclerView normally takes only one, so any
    // reuse must come from outside this class.
    return provideLayoutManager(viewProvider.get());
  }

  public static MineModule_ProvideLayoutManagerFactory create(
      Provider<MineContract.View> viewProvider) {
    return new MineModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(MineContract.View view) {
    // A null result is rejected with this message.
    return Preconditions.checkNotNull(MineModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
