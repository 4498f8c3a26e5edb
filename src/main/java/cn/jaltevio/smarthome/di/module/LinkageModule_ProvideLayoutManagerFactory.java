/*
 * Dagger Factory for RecyclerView.LayoutManager. get() calls the static provideLayoutManager,
 * which asks the LinkageModule for a layout manager built from the view's activity and rejects
 * null.
 */
package cn.jaltevio.smarthome.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class LinkageModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final LinkageModule module;

  public LinkageModule_ProvideLayoutManagerFactory(LinkageModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(module);
  }

  public static LinkageModule_ProvideLayoutManagerFactory create(LinkageModule module) {
    return new LinkageModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(LinkageModule module) {
    // The module calls view.getActivity() here, so this must run only after the module's view
    // exists. A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
