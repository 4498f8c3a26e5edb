/*
 * Injects a WsRecordActivity: the presenter through the shared base-activity injector, and the
 * RecyclerView layout manager straight into the activity's mLayoutManager field. Each of the two
 * providers is fixed at construction and asked once per injection.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.record;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WsRecordActivity_MembersInjector implements MembersInjector<WsRecordActivity> {
  private final Provider<IPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public WsRecordActivity_MembersInjector(Provider<IPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<WsRecordActivity> create(
      Provider<IPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new WsRecordActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider);
  }

  /**
   * The presenter is set first and the layout manager second. Each call takes a value from its
   * provider.
   */
  @Override
  public void injectMembers(WsRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Static so a caller can set only the layout manager without building an injector.
   */
  public static void injectMLayoutManager(WsRecordActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
