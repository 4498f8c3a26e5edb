/*
 * Produces RxPermissions for the mine contract. It resolves a MineContract.View from the stored
 * provider on each get() and passes it to MineModule.provideRxPermissions, which uses the view's
 * activity.
 */
package cn.com.jaltevio.kiopen.di.module;

import cn.com.jaltevio.kiopen.mvp.mine.contract.MineContract;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Supplies the view lazily, at the moment an RxPermissions instance is requested.
   */
  private final Provider<MineContract.View> viewProvider;

  public MineModule_ProvideRxPermissionsFactory(Provider<MineContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Builds a new RxPermissions object per call; this factory keeps no instance of its own.
    return provideRxPermissions(viewProvider.get());
  }

  public static MineModule_ProvideRxPermissionsFactory create(
      Provider<MineContract.View> viewProvider) {
    return new MineModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(MineContract.View view) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(MineModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
