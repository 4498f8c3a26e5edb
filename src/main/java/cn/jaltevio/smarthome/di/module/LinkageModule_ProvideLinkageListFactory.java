/*
 * Supplies the List of LinkageBean from LinkageModule, forwarding get() to the static
 * provideLinkageList and failing with a NullPointerException if the module returns null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LinkageModule_ProvideLinkageListFactory implements Factory<List<LinkageBean>> {
  private final LinkageModule module;

  public LinkageModule_ProvideLinkageListFactory(LinkageModule module) {
    this.module = module;
  }

  @Override
  public List<LinkageBean> get() {
    return provideLinkageList(module);
  }

  /**
   * Equivalent to calling the constructor; it only stores the module and leaves all work to get().
   */
  public static LinkageModule_ProvideLinkageListFactory create(LinkageModule module) {
    return new LinkageModule_ProvideLinkageListFactory(module);
  }

  /** Proxies {@link LinkageModule#provideLinkageList()}. */
  public static List<LinkageBean> provideLinkageList(LinkageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLinkageList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
