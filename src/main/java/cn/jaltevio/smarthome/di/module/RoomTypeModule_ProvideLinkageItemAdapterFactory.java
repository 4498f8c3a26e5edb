/*
 * Builds the LinkageItemAdapter binding by reading the LinkageBean list through its Provider when
 * get runs and passing it to RoomTypeModule.provideLinkageItemAdapter. The static method skips the
 * Provider for callers that already hold the list.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomTypeModule_ProvideLinkageItemAdapterFactory implements Factory<LinkageItemAdapter> {
  private final RoomTypeModule module;

  // Read in get rather than in the constructor, so each get takes the list from the binding at
  // that moment.
  private final Provider<List<LinkageBean>> linkageBeanListProvider;

  public RoomTypeModule_ProvideLinkageItemAdapterFactory(RoomTypeModule module,
      Provider<List<LinkageBean>> linkageBeanListProvider) {
    this.module = module;
    this.linkageBeanListProvider = linkageBeanListProvider;
  }

  @Override
  public LinkageItemAdapter get() {
    return provideLinkageItemAdapter(module, linkageBeanListProvider.get());
  }

  public static RoomTypeModule_ProvideLinkageItemAdapterFactory create(RoomTypeModule module,
      Provider<List<LinkageBean>> linkageBeanListProvider) {
    return new RoomTypeModule_ProvideLinkageItemAdapterFactory(module, linkageBeanListProvider);
  }

  // A null adapter from the module raises a NullPointerException with the message below.
  public static LinkageItemAdapter provideLinkageItemAdapter(RoomTypeModule instance,
      List<LinkageBean> list) {
    return Preconditions.checkNotNull(instance.provideLinkageItemAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
