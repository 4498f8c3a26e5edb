/*
 * Supplies the list of LinkageAddSecondConditionBean held by LinkageModule; get() delegates to the
 * static provideLinkageAddSecondConditionBean, which calls the module and throws a
 * NullPointerException if it returns null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddSecondConditionBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LinkageModule_ProvideLinkageAddSecondConditionBeanFactory implements Factory<List<LinkageAddSecondConditionBean>> {
  private final LinkageModule module;

  public LinkageModule_ProvideLinkageAddSecondConditionBeanFactory(LinkageModule module) {
    this.module = module;
  }

  @Override
  public List<LinkageAddSecondConditionBean> get() {
    // Nothing is cached here: each get() asks the module again, so whether callers share one list
    // depends on what the module method returns.
    return provideLinkageAddSecondConditionBean(module);
  }

  public static LinkageModule_ProvideLinkageAddSecondConditionBeanFactory create(LinkageModule module) {
    return new LinkageModule_ProvideLinkageAddSecondConditionBeanFactory(module);
  }

  /** Proxies {@link LinkageModule#provideLinkageAddSecondConditionBean()}. */
  public static List<LinkageAddSecondConditionBean> provideLinkageAddSecondConditionBean(
      LinkageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLinkageAddSecondConditionBean(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
