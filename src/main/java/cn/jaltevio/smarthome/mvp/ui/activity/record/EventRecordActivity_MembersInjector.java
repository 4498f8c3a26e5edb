/*
 * Injects an EventRecordActivity's dependencies from six providers held since construction. The
 * presenter goes through the shared base-activity injector. The two adapters, the two record lists
 * and the record count are written straight into the activity's fields. Each provider is asked for
 * exactly one value per injection, so a provider decides for itself whether values are shared or
 * new. The static per-field methods can also be called alone to set one member.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.record;

import cn.jaltevio.smarthome.mvp.http.entity.EventRecordEntity;
import cn.jaltevio.smarthome.mvp.http.entity.UserRecordEntity;
import cn.jaltevio.smarthome.mvp.presenter.EventRecordPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.EventRecordTodayAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.UserRecordAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds one provider per injected member of EventRecordActivity, all fixed at construction and
 * never replaced.
 */
public final class EventRecordActivity_MembersInjector implements MembersInjector<EventRecordActivity> {
  private final Provider<EventRecordPresenter> mPresenterProvider;

  private final Provider<EventRecordTodayAdapter> mTodayAdapterProvider;

  private final Provider<UserRecordAdapter> mUserRecordAdapterProvider;

  private final Provider<List<EventRecordEntity>> mEventRecordEntitiesProvider;

  private final Provider<List<UserRecordEntity>> mUserRecordEntitiesProvider;

  private final Provider<Integer> userRecordCountProvider;

  public EventRecordActivity_MembersInjector(
      Provider<EventRecordPresenter> mPresenterProvider,
      Provider<EventRecordTodayAdapter> mTodayAdapterProvider,
      Provider<UserRecordAdapter> mUserRecordAdapterProvider,
      Provider<List<EventRecordEntity>> mEventRecordEntitiesProvider,
      Provider<List<UserRecordEntity>> mUserRecordEntitiesProvider,
      Provider<Integer> userRecordCountProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTodayAdapterProvider = mTodayAdapterProvider;
    this.mUserRecordAdapterProvider = mUserRecordAdapterProvider;
    this.mEventRecordEntitiesProvider = mEventRecordEntitiesProvider;
    this.mUserRecordEntitiesProvider = mUserRecordEntitiesProvider;
    this.userRecordCountProvider = userRecordCountProvider;
  }

  /**
   * Static factory that only forwards its six providers to the constructor, in the same order.
   */
  public static MembersInjector<EventRecordActivity> create(
      Provider<EventRecordPresenter> mPresenterProvider,
      Provider<EventRecordTodayAdapter> mTodayAdapterProvider,
      Provider<UserRecordAdapter> mUserRecordAdapterProvider,
      Provider<List<EventRecordEntity>> mEventRecordEntitiesProvider,
      Provider<List<UserRecordEntity>> mUserRecordEntitiesProvider,
      Provider<Integer> userRecordCountProvider) {
    return new EventRecordActivity_MembersInjector(mPresenterProvider, mTodayAdapterProvider, mUserRecordAdapterProvider, mEventRecordEntitiesProvider, mUserRecordEntitiesProvider, userRecordCountProvider);
  }

  /**
   * Sets the presenter first, through the base injector, and then the activity's own fields in
   * declaration order. Every provider's get() is called on each injection, so injecting two
   * activities asks each provider twice.
   */
  @Override
  public void injectMembers(EventRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMTodayAdapter(instance, mTodayAdapterProvider.get());
    injectMUserRecordAdapter(instance, mUserRecordAdapterProvider.get());
    injectMEventRecordEntities(instance, mEventRecordEntitiesProvider.get());
    injectMUserRecordEntities(instance, mUserRecordEntitiesProvider.get());
    // The provider yields an Integer that is unboxed to int when passed to injectUserRecordCount.
    // A null from the provider would throw NullPointerException at this call.
    injectUserRecordCount(instance, userRecordCountProvider.get());
  }

  public static void injectMTodayAdapter(EventRecordActivity instance,
      EventRecordTodayAdapter mTodayAdapter) {
    instance.mTodayAdapter = mTodayAdapter;
  }

  public static void injectMUserRecordAdapter(EventRecordActivity instance,
      UserRecordAdapter mUserRecordAdapter) {
    instance.mUserRecordAdapter = mUserRecordAdapter;
  }

  public static void injectMEventRecordEntities(EventRecordActivity instance,
      List<EventRecordEntity> mEventRecordEntities) {
    instance.mEventRecordEntities = mEventRecordEntities;
  }

  public static void injectMUserRecordEntities(EventRecordActivity instance,
      List<UserRecordEntity> mUserRecordEntities) {
    instance.mUserRecordEntities = mUserRecordEntities;
  }

  /**
   * Takes a primitive int, so the activity always receives a concrete count; for example, a
   * provider value of 5 lands as userRecordCount = 5.
   */
  public static void injectUserRecordCount(EventRecordActivity instance, int userRecordCount) {
    instance.userRecordCount = userRecordCount;
  }
}
