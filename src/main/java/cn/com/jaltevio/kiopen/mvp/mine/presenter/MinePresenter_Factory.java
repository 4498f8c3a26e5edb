/*
 * Builds MinePresenter for dependency injection: the model and view go to the constructor, then
 * the error handler, message list and adapter are written into the presenter's @Inject fields
 * through MinePresenter_MembersInjector. Every get() asks each provider again, so whether
 * presenters share these objects depends on how the providers are scoped.
 */
package cn.com.jaltevio.kiopen.mvp.mine.presenter;

import cn.com.jaltevio.kiopen.mvp.mine.contract.MineContract;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.MessageCenterEntity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.adapter.MessageCenterAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<MineContract.Model> modelProvider;

  private final Provider<MineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<List<MessageCenterEntity>> mMsgCentersProvider;

  private final Provider<MessageCenterAdapter> mAdapterProvider;

  public MinePresenter_Factory(Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<MessageCenterEntity>> mMsgCentersProvider,
      Provider<MessageCenterAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mMsgCentersProvider = mMsgCentersProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public MinePresenter get() {
    // Field injection has to follow construction because the three fields are not constructor
    // parameters; skipping it would leave them null.
    MinePresenter instance = new MinePresenter(modelProvider.get(), rootViewProvider.get());
    MinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MinePresenter_MembersInjector.injectMMsgCenters(instance, mMsgCentersProvider.get());
    MinePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; it only stores the providers and calls none of them.
   */
  public static MinePresenter_Factory create(Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<MessageCenterEntity>> mMsgCentersProvider,
      Provider<MessageCenterAdapter> mAdapterProvider) {
    return new MinePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mMsgCentersProvider, mAdapterProvider);
  }

  /**
   * Creates a presenter from the two constructor arguments alone, with none of the injected fields
   * set.
   */
  public static MinePresenter newInstance(MineContract.Model model, MineContract.View rootView) {
    return new MinePresenter(model, rootView);
  }
}
