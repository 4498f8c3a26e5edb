/*
 * Fills the three @Inject fields of an already built MinePresenter, either all together from
 * stored providers through injectMembers or one at a time through the static injectors that
 * MinePresenter_Factory calls after construction. It writes the fields directly, which relies on
 * their package access and on this class sharing MinePresenter's package.
 */
package cn.com.jaltevio.kiopen.mvp.mine.presenter;

import cn.com.jaltevio.kiopen.mvp.mine.model.entity.MessageCenterEntity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.adapter.MessageCenterAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<List<MessageCenterEntity>> mMsgCentersProvider;

  private final Provider<MessageCenterAdapter> mAdapterProvider;

  public MinePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<MessageCenterEntity>> mMsgCentersProvider,
      Provider<MessageCenterAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mMsgCentersProvider = mMsgCentersProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MinePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<MessageCenterEntity>> mMsgCentersProvider,
      Provider<MessageCenterAdapter> mAdapterProvider) {
    return new MinePresenter_MembersInjector(mErrorHandlerProvider, mMsgCentersProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // Each call reads its provider anew, so injecting the same presenter twice can replace its
    // objects with different ones when the providers are unscoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMMsgCenters(instance, mMsgCentersProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The static setters keep no state of their own, so they can be used without creating an
   * injector instance.
   */
  public static void injectMErrorHandler(MinePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMMsgCenters(MinePresenter instance,
      List<MessageCenterEntity> mMsgCenters) {
    instance.mMsgCenters = mMsgCenters;
  }

  public static void injectMAdapter(MinePresenter instance, MessageCenterAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
