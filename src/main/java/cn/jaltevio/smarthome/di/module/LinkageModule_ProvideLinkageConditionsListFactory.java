/*
 * Provides the List of LinkageConditionsBean from LinkageModule: get() forwards to the static
 * provideLinkageConditionsList, which calls the module method and checks that the result is
 * non-null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.LinkageConditionsBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LinkageModule_ProvideLinkageConditionsListFactory implements Factory<List<LinkageConditionsBean>> {
  private final LinkageModule module;

  public LinkageModule_ProvideLinkageConditionsListFactory(LinkageModule module) {
    this.module = module;
  }

  @Override
  public List<LinkageConditionsBean> get() {
    return provideLinkageConditionsList(module);
  }

  public static LinkageModule_ProvideLinkageConditionsListFactory create(LinkageModule module) {
    // Equivalent to the public constructor; it keeps the module reference and builds nothing until
    // get().
    return new LinkageModule_ProvideLinkageConditionsListFactory(module);
  }

  /** Proxies {@link LinkageModule#provideLinkageConditionsList()}. */
  public static List<LinkageConditionsBean> provideLinkageConditionsList(LinkageModule instance) {
    // An empty list passes this check; only null triggers the NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.provideLinkageConditionsList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
