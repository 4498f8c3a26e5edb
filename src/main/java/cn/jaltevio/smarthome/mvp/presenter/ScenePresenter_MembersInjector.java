/*
 * Injects ScenePresenter's four non-constructor fields from providers. injectMembers fills an
 * already-built instance in the same order the factory uses. Each static inject method is a plain
 * field assignment that ScenePresenter_Factory also calls, so both routes leave the same state.
 * Direct assignment requires these fields to be non-private and in the same package.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.ui.adapter.SceneAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScenePresenter_MembersInjector implements MembersInjector<ScenePresenter> {
  /**
   * There is one provider per injected field. They are read only inside injectMembers, never at
   * construction.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<SceneBean>> sceneListProvider;

  private final Provider<SceneAdapter> sceneAdapterProvider;

  private final Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider;

  public ScenePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<SceneBean>> sceneListProvider,
      Provider<SceneAdapter> sceneAdapterProvider,
      Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.sceneListProvider = sceneListProvider;
    this.sceneAdapterProvider = sceneAdapterProvider;
    this.mScenePresetOutSideVOListProvider = mScenePresetOutSideVOListProvider;
  }

  public static MembersInjector<ScenePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<SceneBean>> sceneListProvider,
      Provider<SceneAdapter> sceneAdapterProvider,
      Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider) {
    return new ScenePresenter_MembersInjector(
        rxErrorHandlerProvider,
        sceneListProvider,
        sceneAdapterProvider,
        mScenePresetOutSideVOListProvider);
  }

  /**
   * Calls each provider once per invocation. Calling it again on the same instance replaces all
   * four fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(ScenePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectSceneList(instance, sceneListProvider.get());
    injectSceneAdapter(instance, sceneAdapterProvider.get());
    injectMScenePresetOutSideVOList(instance, mScenePresetOutSideVOListProvider.get());
  }

  public static void injectRxErrorHandler(ScenePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  /**
   * Stores the given list reference as is, without making a copy, so changes made through either
   * reference are seen by both.
   */
  public static void injectSceneList(ScenePresenter instance, List<SceneBean> sceneList) {
    instance.sceneList = sceneList;
  }

  public static void injectSceneAdapter(ScenePresenter instance, SceneAdapter sceneAdapter) {
    instance.sceneAdapter = sceneAdapter;
  }

  /**
   * Like the other setters, it has no null check and stores whatever it receives.
   */
  public static void injectMScenePresetOutSideVOList(ScenePresenter instance,
      List<ScenePresetOutSideVO> mScenePresetOutSideVOList) {
    instance.mScenePresetOutSideVOList = mScenePresetOutSideVOList;
  }
}
