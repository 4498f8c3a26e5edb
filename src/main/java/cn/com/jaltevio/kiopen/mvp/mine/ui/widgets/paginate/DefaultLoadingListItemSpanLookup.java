/*
 * Gives the span size of the loading row: the full span count for a grid, so the row covers the
 * whole width, and 1 for any other layout manager.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui.widgets.paginate;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.paginate.recycler.LoadingListItemSpanLookup;

class DefaultLoadingListItemSpanLookup implements LoadingListItemSpanLookup {

  private final int loadingListItemSpan;

  /**
   * The span count is read once here, so a grid whose span count changes later is not followed.
   */
  public DefaultLoadingListItemSpanLookup(RecyclerView.LayoutManager manager) {
    if (manager instanceof GridLayoutManager) {
      loadingListItemSpan = ((GridLayoutManager) manager).getSpanCount();
    } else {
      loadingListItemSpan = 1;
    }
  }

  @Override
  public int getSpanSize() {
    return loadingListItemSpan;
  }
}
