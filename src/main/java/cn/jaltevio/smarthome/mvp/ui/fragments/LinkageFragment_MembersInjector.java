/*
 * Dagger members injector for `LinkageFragment`. It holds one `Provider` per injected field and,
 * on `injectMembers`, pulls one value from each and writes it into the fragment. The presenter
 * goes through the shared base-fragment injector. The adapter and the two lists go through the
 * static setters here. Whether each `get()` returns a fresh or shared object depends on the
 * providers passed in.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomLinkMultipleItemBean;
import cn.jaltevio.smarthome.mvp.presenter.LinkagePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkRoomTypeAdapter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class LinkageFragment_MembersInjector implements MembersInjector<LinkageFragment> {
  /**
   * The four providers, fixed at construction, supply the presenter, the room-type adapter and the
   * two bean lists, in the order `injectMembers` uses them.
   */
  private final Provider<LinkagePresenter> mPresenterProvider;

  private final Provider<LinkRoomTypeAdapter> mLinkRoomTypeAdapterProvider;

  private final Provider<List<RoomLinkMultipleItemBean>> linkTypeBeanSingleListProvider;

  private final Provider<List<LinkageBean>> mLinkageBeansProvider;

  public LinkageFragment_MembersInjector(Provider<LinkagePresenter> mPresenterProvider,
      Provider<LinkRoomTypeAdapter> mLinkRoomTypeAdapterProvider,
      Provider<List<RoomLinkMultipleItemBean>> linkTypeBeanSingleListProvider,
      Provider<List<LinkageBean>> mLinkageBeansProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLinkRoomTypeAdapterProvider = mLinkRoomTypeAdapterProvider;
    this.linkTypeBeanSingleListProvider = linkTypeBeanSingleListProvider;
    this.mLinkageBeansProvider = mLinkageBeansProvider;
  }

  /**
   * Static factory for the same injector; it does nothing beyond calling the constructor.
   */
  public static MembersInjector<LinkageFragment> create(
      Provider<LinkagePresenter> mPresenterProvider,
      Provider<LinkRoomTypeAdapter> mLinkRoomTypeAdapterProvider,
      Provider<List<RoomLinkMultipleItemBean>> linkTypeBeanSingleListProvider,
      Provider<List<LinkageBean>> mLinkageBeansProvider) {
    return new LinkageFragment_MembersInjector(mPresenterProvider, mLinkRoomTypeAdapterProvider, linkTypeBeanSingleListProvider, mLinkageBeansProvider);
  }

  @Override
  public void injectMembers(LinkageFragment instance) {
    // The base-class presenter is injected first, then the fragment's own fields. Each call
    // invokes its provider once per `injectMembers` call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLinkRoomTypeAdapter(instance, mLinkRoomTypeAdapterProvider.get());
    injectLinkTypeBeanSingleList(instance, linkTypeBeanSingleListProvider.get());
    injectMLinkageBeans(instance, mLinkageBeansProvider.get());
  }

  /**
   * Static setters write straight into the fragment's fields, so those fields cannot be private.
   * Other injectors can reuse these setters without building this class.
   */
  public static void injectMLinkRoomTypeAdapter(LinkageFragment instance,
      LinkRoomTypeAdapter mLinkRoomTypeAdapter) {
    instance.mLinkRoomTypeAdapter = mLinkRoomTypeAdapter;
  }

  public static void injectLinkTypeBeanSingleList(LinkageFragment instance,
      List<RoomLinkMultipleItemBean> linkTypeBeanSingleList) {
    instance.linkTypeBeanSingleList = linkTypeBeanSingleList;
  }

  public static void injectMLinkageBeans(LinkageFragment instance,
      List<LinkageBean> mLinkageBeans) {
    instance.mLinkageBeans = mLinkageBeans;
  }
}
