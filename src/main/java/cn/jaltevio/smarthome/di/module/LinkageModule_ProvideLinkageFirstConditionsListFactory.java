/*
 * Delivers the List of LinkageAddFirstConditionsBean from LinkageModule; get() goes through the
 * static provideLinkageFirstConditionsList, so the same non-null check applies whether the value
 * comes from an instance or from a direct call with a module.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddFirstConditionsBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LinkageModule_ProvideLinkageFirstConditionsListFactory implements Factory<List<LinkageAddFirstConditionsBean>> {
  private final LinkageModule module;

  public LinkageModule_ProvideLinkageFirstConditionsListFactory(LinkageModule module) {
    this.module = module;
  }

  @Override
  public List<LinkageAddFirstConditionsBean> get() {
    return provideLinkageFirstConditionsList(module);
  }

  public static LinkageModule_ProvideLinkageFirstConditionsListFactory create(LinkageModule module) {
    return new LinkageModule_ProvideLinkageFirstConditionsListFactory(module);
  }

  /** Proxies {@link LinkageModule#provideLinkageFirstConditionsList()}. */
  public static List<LinkageAddFirstConditionsBean> provideLinkageFirstConditionsList(
      LinkageModule instance) {
    // The module method runs on each call, and a null return becomes a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        instance.provideLinkageFirstConditionsList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
