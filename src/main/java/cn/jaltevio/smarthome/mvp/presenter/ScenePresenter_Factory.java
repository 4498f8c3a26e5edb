/*
 * Builds ScenePresenter instances. get() runs the two-argument constructor with a model and a
 * view, then fills four fields through ScenePresenter_MembersInjector in a fixed order:
 * rxErrorHandler, sceneList, sceneAdapter, then mScenePresetOutSideVOList. The six providers are
 * kept from construction, and each is asked once per get() call. create is a static shorthand for
 * the constructor, and newInstance only constructs, leaving all four injected fields unset.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.SceneContract;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.ui.adapter.SceneAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScenePresenter_Factory implements Factory<ScenePresenter> {
  private final Provider<SceneContract.Model> modelProvider;

  private final Provider<SceneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * The scene list, adapter and preset list are supplied from outside rather than created by the
   * presenter. Whatever provider backs them decides whether other objects share them.
   */
  private final Provider<List<SceneBean>> sceneListProvider;

  private final Provider<SceneAdapter> sceneAdapterProvider;

  private final Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider;

  public ScenePresenter_Factory(
      Provider<SceneContract.Model> modelProvider,
      Provider<SceneContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<SceneBean>> sceneListProvider,
      Provider<SceneAdapter> sceneAdapterProvider,
      Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.sceneListProvider = sceneListProvider;
    this.sceneAdapterProvider = sceneAdapterProvider;
    this.mScenePresetOutSideVOListProvider = mScenePresetOutSideVOListProvider;
  }

  @Override
  public ScenePresenter get() {
    // The constructor must run first because the four injector calls write into the new instance.
    // If any provider throws, no presenter is returned.
    ScenePresenter instance = new ScenePresenter(modelProvider.get(), rootViewProvider.get());
    ScenePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ScenePresenter_MembersInjector.injectSceneList(instance, sceneListProvider.get());
    ScenePresenter_MembersInjector.injectSceneAdapter(instance, sceneAdapterProvider.get());
    ScenePresenter_MembersInjector.injectMScenePresetOutSideVOList(
        instance, mScenePresetOutSideVOListProvider.get());
    return instance;
  }

  public static ScenePresenter_Factory create(
      Provider<SceneContract.Model> modelProvider,
      Provider<SceneContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<SceneBean>> sceneListProvider,
      Provider<SceneAdapter> sceneAdapterProvider,
      Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider) {
    return new ScenePresenter_Factory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        sceneListProvider,
        sceneAdapterProvider,
        mScenePresetOutSideVOListProvider);
  }

  public static ScenePresenter newInstance(
      SceneContract.Model model, SceneContract.View rootView) {
    return new ScenePresenter(model, rootView);
  }
}
