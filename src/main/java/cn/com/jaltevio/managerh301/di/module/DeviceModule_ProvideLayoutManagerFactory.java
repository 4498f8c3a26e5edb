/*
 * Factory for RecyclerView.LayoutManager that takes the view from its Provider at each get() and
 * passes it to DeviceModule.provideLayoutManager, which uses the view's activity as the context.
 */
package cn.com.jaltevio.managerh301.di.module;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.managerh301.mvp.contract.DeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<DeviceContract.View> viewProvider;

  public DeviceModule_ProvideLayoutManagerFactory(Provider<DeviceContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is looked up here rather than in the constructor, so it only has to be available
    // when a manager is requested; every call builds a new manager.
    return provideLayoutManager(viewProvider.get());
  }

  public static DeviceModule_ProvideLayoutManagerFactory create(
      Provider<DeviceContract.View> viewProvider) {
    return new DeviceModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(DeviceContract.View view) {
    return Preconditions.checkNotNull(
        DeviceModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
