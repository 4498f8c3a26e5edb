/*
 * Fills MessageCenterActivity's injected fields from one Provider each: first the presenter
 * through BaseActivity_MembersInjector, then the permissions helper, layout manager, adapter and
 * message list, in that order. The static create method builds the injector from the same five
 * providers. The per-field inject methods set a single field on their own. Each writes straight to
 * a field of the activity, so those fields cannot be private.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.kiopen.mvp.mine.model.entity.MessageCenterEntity;
import cn.com.jaltevio.kiopen.mvp.mine.presenter.MinePresenter;
import cn.com.jaltevio.kiopen.mvp.mine.ui.adapter.MessageCenterAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MessageCenterActivity_MembersInjector implements MembersInjector<MessageCenterActivity> {
  /**
   * The providers themselves are stored, not their values, so each injectMembers call asks every
   * provider again.
   */
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<MessageCenterAdapter> mAdapterProvider;

  private final Provider<List<MessageCenterEntity>> mMsgCentersProvider;

  public MessageCenterActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<MessageCenterAdapter> mAdapterProvider,
      Provider<List<MessageCenterEntity>> mMsgCentersProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mMsgCentersProvider = mMsgCentersProvider;
  }

  /**
   * Equivalent to the constructor; the providers are kept exactly as given.
   */
  public static MembersInjector<MessageCenterActivity> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<MessageCenterAdapter> mAdapterProvider,
      Provider<List<MessageCenterEntity>> mMsgCentersProvider) {
    return new MessageCenterActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mLayoutManagerProvider, mAdapterProvider, mMsgCentersProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    // mPresenter is declared on BaseActivity, so the base class's injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMMsgCenters(instance, mMsgCentersProvider.get());
  }

  /**
   * Each of these setters overwrites its field with whatever it is given, null included; onDestroy
   * later clears the same fields.
   */
  public static void injectMRxPermissions(MessageCenterActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMLayoutManager(MessageCenterActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(MessageCenterActivity instance,
      MessageCenterAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMMsgCenters(MessageCenterActivity instance,
      List<MessageCenterEntity> mMsgCenters) {
    instance.mMsgCenters = mMsgCenters;
  }
}
