/*
 * Adapts the library paginate to this package's Paginate type. Builder wraps this package's
 * Callbacks in the library's interface and collects settings. build then sets a full-row span
 * lookup for the loading item, builds the library object and wraps it. The wrapper only forwards
 * setHasMoreDataToLoad and unbind to that object.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui.widgets.paginate;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging of a RecyclerView: the served library's RecyclerPaginate behind this package's Paginate,
 * with the loading row spanning the whole line in a grid.
 */
public final class RecyclerPaginate extends Paginate {

    /**
     * Does all the work; each override below only forwards to it.
     */
    private final com.paginate.Paginate paginate;

    /**
     * Private, so instances come only from Builder.build.
     */
    private RecyclerPaginate(com.paginate.Paginate paginate) {
        this.paginate = paginate;
    }

    @Override
    public void setHasMoreDataToLoad(boolean hasMorePages) {
        paginate.setHasMoreDataToLoad(hasMorePages);
    }

    @Override
    public void unbind() {
        paginate.unbind();
    }

    public static class Builder {

        private final RecyclerView recyclerView;
        private final com.paginate.recycler.RecyclerPaginate.Builder builder;

        public Builder(RecyclerView recyclerView, final Callbacks callbacks) {
            this.recyclerView = recyclerView;
            // Each of the three library calls is passed straight to the caller's Callbacks, so
            // users of this class never implement the library interface themselves.
            builder = new com.paginate.recycler.RecyclerPaginate.Builder(recyclerView, new com.paginate.Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    callbacks.onLoadMore();
                }

                @Override
                public boolean isLoading() {
                    return callbacks.isLoading();
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return callbacks.hasLoadedAllItems();
                }
            });
        }

        /**
         * Passed to the library builder at once; returns this so calls can be chained.
         */
        public Builder setLoadingTriggerThreshold(int threshold) {
            builder.setLoadingTriggerThreshold(threshold);
            return this;
        }

        public Paginate build() {
            // Reads the layout manager when build runs, not when Builder is made, so the
            // RecyclerView's layout manager must already be set before build is called.
            builder.setLoadingListItemSpanSizeLookup(new DefaultLoadingListItemSpanLookup(recyclerView.getLayoutManager()));
            return new RecyclerPaginate(builder.build());
        }
    }
}
