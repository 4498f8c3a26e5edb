package cn.com.jaltevio.kiopen.mvp.mine.ui.widgets.paginate;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Paginate {

  /**
   * 设置是否还有更多数据可加载
   * @param hasMorePages whether there are more pages to load from the server
   */
  public abstract void setHasMoreDataToLoad(boolean hasMorePages);
  public abstract void unbind();

  /**
   * Returns a new RecyclerPaginate builder for this list and callbacks on every call.
   */
  public static RecyclerPaginate.Builder with(RecyclerView rv, Callbacks callbacks) {
    return new RecyclerPaginate.Builder(rv, callbacks);
  }

  /**
   * Callbacks supplied by the screen that loads the pages.
   */
  public interface Callbacks {
    /**
     * 加载更多回调
     */
    void onLoadMore();

    // 是否正在加载
    boolean isLoading();

    // 是否已加载全部数据
    boolean hasLoadedAllItems();
  }
}
