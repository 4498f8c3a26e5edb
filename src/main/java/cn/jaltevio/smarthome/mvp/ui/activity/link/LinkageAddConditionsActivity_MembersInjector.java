/*
 * Assigns each @Inject field of LinkageAddConditionsActivity from its Dagger Provider. create
 * stores five providers: the presenter, the first-level condition list, the layout manager, the
 * second-level condition list and the preset list. injectMembers calls get() on each provider once
 * per injection in that order. The presenter is set through the base activity's injector. The
 * other four go through static helpers that write package-private fields, so this class must stay
 * in the activity's package.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.link;

import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddFirstConditionsBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddSecondConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.presenter.LinkagePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkageAddConditionsActivity_MembersInjector implements MembersInjector<LinkageAddConditionsActivity> {
  private final Provider<LinkagePresenter> mPresenterProvider;

  // Supplies the list of first-level condition beans. Its value lands in the field
  // mLinkageAddConditionsBeans.
  private final Provider<List<LinkageAddFirstConditionsBean>> mLinkageAddConditionsBeansProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  // The second-level condition list has its own provider here, apart from the first-level list.
  private final Provider<List<LinkageAddSecondConditionBean>> linkageAddSecondConditionBeanListProvider;

  // Supplies the list of ScenePresetOutSideVO entries that the activity holds alongside its
  // condition lists.
  private final Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider;

  // Only stores the providers. Nothing is fetched until injectMembers runs, so building the
  // injector has no side effects on the graph.
  public LinkageAddConditionsActivity_MembersInjector(
      Provider<LinkagePresenter> mPresenterProvider,
      Provider<List<LinkageAddFirstConditionsBean>> mLinkageAddConditionsBeansProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<LinkageAddSecondConditionBean>> linkageAddSecondConditionBeanListProvider,
      Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLinkageAddConditionsBeansProvider = mLinkageAddConditionsBeansProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.linkageAddSecondConditionBeanListProvider = linkageAddSecondConditionBeanListProvider;
    this.mScenePresetOutSideVOListProvider = mScenePresetOutSideVOListProvider;
  }

  public static MembersInjector<LinkageAddConditionsActivity> create(
      Provider<LinkagePresenter> mPresenterProvider,
      Provider<List<LinkageAddFirstConditionsBean>> mLinkageAddConditionsBeansProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<LinkageAddSecondConditionBean>> linkageAddSecondConditionBeanListProvider,
      Provider<List<ScenePresetOutSideVO>> mScenePresetOutSideVOListProvider) {
    // A static factory with the same parameter order as the constructor, which lets a component
    // create the injector without naming the class's constructor.
    return new LinkageAddConditionsActivity_MembersInjector(mPresenterProvider, mLinkageAddConditionsBeansProvider, mLayoutManagerProvider, linkageAddSecondConditionBeanListProvider, mScenePresetOutSideVOListProvider);
  }

  @Override
  public void injectMembers(LinkageAddConditionsActivity instance) {
    // mPresenter is declared in the base activity, so the base injector assigns it before the
    // fields of this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLinkageAddConditionsBeans(instance, mLinkageAddConditionsBeansProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    // Each list comes from its own provider call. If two bindings return the same list object, the
    // activity's fields share it and changes through one show through the other.
    injectLinkageAddSecondConditionBeanList(instance, linkageAddSecondConditionBeanListProvider.get());
    injectMScenePresetOutSideVOList(instance, mScenePresetOutSideVOListProvider.get());
  }

  // A direct field write with no null check. A null from the provider stays null in the activity.
  public static void injectMLinkageAddConditionsBeans(LinkageAddConditionsActivity instance,
      List<LinkageAddFirstConditionsBean> mLinkageAddConditionsBeans) {
    instance.mLinkageAddConditionsBeans = mLinkageAddConditionsBeans;
  }

  public static void injectMLayoutManager(LinkageAddConditionsActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  // Writes the second-level list. The activity's own code decides how it relates to the
  // first-level list set above.
  public static void injectLinkageAddSecondConditionBeanList(
      LinkageAddConditionsActivity instance,
      List<LinkageAddSecondConditionBean> linkageAddSecondConditionBeanList) {
    instance.linkageAddSecondConditionBeanList = linkageAddSecondConditionBeanList;
  }

  // Fills the preset list field, which is the last assignment made during injection.
  public static void injectMScenePresetOutSideVOList(LinkageAddConditionsActivity instance,
      List<ScenePresetOutSideVO> mScenePresetOutSideVOList) {
    instance.mScenePresetOutSideVOList = mScenePresetOutSideVOList;
  }
}
