/*
 * Supplies TestContract.View objects by calling TestModule.provideView on the held module instance
 * each time get runs.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.TestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestModule_ProvideViewFactory implements Factory<TestContract.View> {
  private final TestModule module;

  public TestModule_ProvideViewFactory(TestModule module) {
    this.module = module;
  }

  @Override
  public TestContract.View get() {
    return provideView(module);
  }

  public static TestModule_ProvideViewFactory create(TestModule module) {
    return new TestModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module throws here instead of reaching an injection site.
   */
  public static TestContract.View provideView(TestModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
