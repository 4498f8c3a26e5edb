/*
 * Dagger members injector that sets a CollectFragment's presenter, CollectAdapter and
 * CollectMultipleItemBean list from three providers. create builds the injector around those
 * providers. Each injectMembers call takes one value from every provider and writes it straight
 * into the fragment. The presenter goes first, through the app's own BaseFragment_MembersInjector,
 * then the adapter, then the list.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import cn.jaltevio.smarthome.app.base.BaseFragment_MembersInjector;
import cn.jaltevio.smarthome.mvp.http.entity.CollectMultipleItemBean;
import cn.jaltevio.smarthome.mvp.presenter.CollectPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.CollectAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CollectFragment_MembersInjector implements MembersInjector<CollectFragment> {
  /**
   * Providers are held for the injector's lifetime and asked for a value only inside
   * injectMembers.
   */
  private final Provider<CollectPresenter> mPresenterProvider;

  private final Provider<CollectAdapter> collectAdapterProvider;

  private final Provider<List<CollectMultipleItemBean>> deviceTypeBeanSingleListProvider;

  public CollectFragment_MembersInjector(Provider<CollectPresenter> mPresenterProvider,
      Provider<CollectAdapter> collectAdapterProvider,
      Provider<List<CollectMultipleItemBean>> deviceTypeBeanSingleListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.collectAdapterProvider = collectAdapterProvider;
    this.deviceTypeBeanSingleListProvider = deviceTypeBeanSingleListProvider;
  }

  public static MembersInjector<CollectFragment> create(
      Provider<CollectPresenter> mPresenterProvider,
      Provider<CollectAdapter> collectAdapterProvider,
      Provider<List<CollectMultipleItemBean>> deviceTypeBeanSingleListProvider) {
    return new CollectFragment_MembersInjector(
        mPresenterProvider, collectAdapterProvider, deviceTypeBeanSingleListProvider);
  }

  @Override
  public void injectMembers(CollectFragment instance) {
    // Each Provider.get() runs once per injection, so whether the fragment shares an instance with
    // others depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCollectAdapter(instance, collectAdapterProvider.get());
    injectDeviceTypeBeanSingleList(instance, deviceTypeBeanSingleListProvider.get());
  }

  /**
   * Writes the field directly, so collectAdapter and deviceTypeBeanSingleList must stay
   * non-private and visible from this package.
   */
  public static void injectCollectAdapter(CollectFragment instance,
      CollectAdapter collectAdapter) {
    instance.collectAdapter = collectAdapter;
  }

  public static void injectDeviceTypeBeanSingleList(CollectFragment instance,
      List<CollectMultipleItemBean> deviceTypeBeanSingleList) {
    instance.deviceTypeBeanSingleList = deviceTypeBeanSingleList;
  }
}
