/*
 * Returns the MemberManagerUserContract.View that MemberManagerUserModule received in its
 * constructor; get() delegates to the static provideView, which throws a NullPointerException if
 * that view is null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.MemberManagerUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberManagerUserModule_ProvideViewFactory implements Factory<MemberManagerUserContract.View> {
  private final MemberManagerUserModule module;

  public MemberManagerUserModule_ProvideViewFactory(MemberManagerUserModule module) {
    this.module = module;
  }

  @Override
  public MemberManagerUserContract.View get() {
    return provideView(module);
  }

  public static MemberManagerUserModule_ProvideViewFactory create(MemberManagerUserModule module) {
    return new MemberManagerUserModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MemberManagerUserModule#provideView()}. */
  public static MemberManagerUserContract.View provideView(MemberManagerUserModule instance) {
    // The module stores its constructor argument without checking it, so a null view is caught
    // only here, on the first get().
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
