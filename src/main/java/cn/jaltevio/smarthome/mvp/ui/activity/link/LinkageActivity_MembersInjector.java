/*
 * Assigns each @Inject field of LinkageActivity from its Dagger Provider. create only stores the
 * four providers. injectMembers calls get() on each provider once per injection and writes the
 * result into the activity. The presenter goes in first through the base activity's injector, then
 * the layout manager, adapter and bean list through the static helpers below. Those helpers write
 * package-private fields directly, which is why this class sits in the activity's package.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.link;

import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.presenter.LinkagePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageItemAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkageActivity_MembersInjector implements MembersInjector<LinkageActivity> {
  // The providers themselves are kept, not their values. Each injectMembers call asks them again,
  // and the binding's scope decides whether that yields a fresh object.
  private final Provider<LinkagePresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<LinkageItemAdapter> mAdapterProvider;

  private final Provider<List<LinkageBean>> mLinkageBeansProvider;

  public LinkageActivity_MembersInjector(Provider<LinkagePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<LinkageItemAdapter> mAdapterProvider,
      Provider<List<LinkageBean>> mLinkageBeansProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLinkageBeansProvider = mLinkageBeansProvider;
  }

  public static MembersInjector<LinkageActivity> create(Provider<LinkagePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<LinkageItemAdapter> mAdapterProvider,
      Provider<List<LinkageBean>> mLinkageBeansProvider) {
    return new LinkageActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, mLinkageBeansProvider);
  }

  @Override
  public void injectMembers(LinkageActivity instance) {
    // mPresenter belongs to the base activity, so it is set through the base class's injector
    // rather than a helper here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The order of these assignments matters only if a provider depends on a value set earlier;
    // each call here is independent.
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLinkageBeans(instance, mLinkageBeansProvider.get());
  }

  // A plain field write with no null check: whatever the provider returned, null included, lands
  // in the field.
  public static void injectMLayoutManager(LinkageActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(LinkageActivity instance, LinkageItemAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLinkageBeans(LinkageActivity instance,
      List<LinkageBean> mLinkageBeans) {
    instance.mLinkageBeans = mLinkageBeans;
  }
}
