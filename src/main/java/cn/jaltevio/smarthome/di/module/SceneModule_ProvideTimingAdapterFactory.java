/*
 * Supplies a TimingAdapter to Dagger: get() obtains the List<TbDevice.TimingBean<TbDevice>> and a
 * SceneTimingActivity from their providers and passes both to SceneModule.provideTimingAdapter.
 * The activity comes from whatever binding the component holds for SceneTimingActivity, since
 * SceneModule itself does not provide one.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneTimingActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SceneModule_ProvideTimingAdapterFactory implements Factory<TimingAdapter> {
  private final SceneModule module;

  private final Provider<List<TbDevice.TimingBean<TbDevice>>> timingBeanListProvider;

  /**
   * Supplies the activity passed as the adapter's second constructor argument, after the list.
   */
  private final Provider<SceneTimingActivity> activityProvider;

  public SceneModule_ProvideTimingAdapterFactory(SceneModule module,
      Provider<List<TbDevice.TimingBean<TbDevice>>> timingBeanListProvider,
      Provider<SceneTimingActivity> activityProvider) {
    this.module = module;
    this.timingBeanListProvider = timingBeanListProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public TimingAdapter get() {
    return provideTimingAdapter(module, timingBeanListProvider.get(), activityProvider.get());
  }

  public static SceneModule_ProvideTimingAdapterFactory create(SceneModule module,
      Provider<List<TbDevice.TimingBean<TbDevice>>> timingBeanListProvider,
      Provider<SceneTimingActivity> activityProvider) {
    return new SceneModule_ProvideTimingAdapterFactory(module, timingBeanListProvider, activityProvider);
  }

  public static TimingAdapter provideTimingAdapter(SceneModule instance,
      List<TbDevice.TimingBean<TbDevice>> timingBeans, SceneTimingActivity activity) {
    // Static route for arguments that are already resolved; like get(), it throws
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTimingAdapter(timingBeans, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
