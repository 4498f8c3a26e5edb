/*
 * Keeps a scrollable tab strip and a ViewPager in step: page swipes scroll the strip so the target
 * tab drifts toward the middle and slide an indicator under it, tab clicks switch pages, and hand
 * drags of the strip are undone on the next page scroll. A RecyclerView scroll listener, a
 * page-change listener and an anonymous TabAdapter, all created in the constructor, share the
 * mutable fields below, and rvScrolledByVp is raised around every programmatic scroll so the
 * scroll listener does not count it as a drag. setAdapter must run before any page scroll or tab
 * bind, because those callbacks dereference fragmentPageAdapter, which is assigned only there.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cy.tablayoutniubility.FragPageAdapterVp;
import com.cy.tablayoutniubility.ITabMediator;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabViewHolder;

import timber.log.Timber;

/**
 * TabLayout Mediator
 */

public class TabMediatorVp<T> implements ITabMediator {
    private FragPageAdapterVp<T> fragmentPageAdapter;
    private ViewPager viewPager;

    private TabLayoutScroll tabLayout;
    private TabAdapter<T> tabAdapter;
    /**
     * Position from the previous onPageScrolled call; comparing it with the new position tells a
     * forward, backward or same-page swipe.
     */
    private int position_scroll_last = 0;
    /**
     * Pixels between the centre of the tab to bring toward the middle and the centre of the strip;
     * kept at or above 0 going forward, at or below 0 going back, and 0 means no strip scroll.
     */
    private int diff = 0;
    /**
     * Click-mode counterpart of diff; -1 means not yet captured for the current click and is
     * restored when the pager goes idle.
     */
    private float diff_click = -1;
    /**
     * Distance the indicator travels from this tab's centre to the next tab's centre, i.e. gap
     * plus half of each width; tabs 100 and 60 wide with a 20 px gap give 20 + 50 + 30 = 100.
     */
    private int toScroll = 0;
    /**
     * Strip offset captured when diff was computed; scrollTo targets are measured from it so
     * repeated callbacks in one swipe do not add up.
     */
    private int offsetX_last = 0;
    /**
     * Strip offset captured on the first useful callback after a click, -1 until then.
     */
    private int offsetX_last_click = -1;
    /**
     * Running negated sum of dx from hand drags, so the later scrollBy moves the strip back by the
     * dragged amount.
     */
    private int offsetX_touch = 0;
    /**
     * True only while this class calls scrollTo or scrollBy on the strip.
     */
    private boolean rvScrolledByVp = false;
    private boolean rvScrolledByTouch = false;
    /**
     * True from a click on another tab until the pager is idle again. While set, onPageScrolled
     * centres the clicked tab and skips the swipe logic.
     */
    private boolean scrolledByClick = false;
    /**
     * Set when a click-driven page change settles, so the next same-position swipe at
     * click_position_last rebuilds diff and toScroll from the live layout, which the click path
     * never updated.
     */
    private boolean op_click_last = false;
    private int click_position_last = -1;

    public TabMediatorVp(final TabLayoutScroll tabLayout, final ViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

        // Each strip scroll, whoever caused it, re-anchors the indicator under the current page's
        // tab; when that tab has no view holder, a width of 0 hides the indicator.
        tabLayout.getHorizontalRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scrolls outside the rvScrolledByVp window count as user drags and are
                // accumulated.
                if (!rvScrolledByVp) {
                    rvScrolledByTouch = true;
                    offsetX_touch = offsetX_touch - dx;
                }

                RecyclerView.ViewHolder viewHolder_click = tabLayout.getHorizontalRecyclerView().findViewHolderForAdapterPosition(viewPager.getCurrentItem());

                if (viewHolder_click != null) {
                    Timber.e("left=" + viewHolder_click.itemView.getLeft() + "-------width_half=" +
                            viewHolder_click.itemView.getWidth() + "------indicator=" + tabLayout.getIndicatorView().getIndicator().getWidth_indicator());


                    // Since the width is set to the item width first, progress reduces to the
                    // tab's left edge: left 120, width 80 gives 120 + 40 - 40 = 120.
                    tabLayout.getIndicatorView().getIndicator()
                            .setWidth_indicator(viewHolder_click.itemView.getWidth())
                            .setColor_indicator(Color.parseColor("#3193FF"))
                            .setProgress((int) (viewHolder_click.itemView.getLeft() + viewHolder_click.itemView.getWidth() * 1f / 2f - tabLayout.getIndicatorView().getIndicator().getWidth_indicator() / 2));
                } else {
                    tabLayout.getIndicatorView().getIndicator().setWidth_indicator(0).invalidate();
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int half_tabLayout_width = (int) (tabLayout.getWidth() * 1f / 2f);

                // A pending drag wins: the strip is scrolled back in one step, the drag state is
                // cleared and this callback does nothing else.
                if (rvScrolledByTouch && offsetX_touch != 0) {

                    // Stops any fling first so it cannot keep moving the strip after the
                    // correction.
                    tabLayout.getHorizontalRecyclerView().stopScroll();
                    rvScrolledByVp = true;
                    tabLayout.getHorizontalRecyclerView().scrollBy(offsetX_touch, 0);
                    rvScrolledByVp = false;
                    rvScrolledByTouch = false;
                    offsetX_touch = 0;

                    return;
                } else {

                    if (scrolledByClick) {

                        // getCurrentItem is already the clicked page, so only the final leg
                        // between it and its left neighbour moves the strip; earlier pages passed
                        // during the jump are skipped.
                        if (position == viewPager.getCurrentItem() - 1 || position == viewPager.getCurrentItem()) {

                            RecyclerView.ViewHolder viewHolder = tabLayout.getHorizontalRecyclerView().findViewHolderForAdapterPosition(viewPager.getCurrentItem());

                            if (viewHolder != null) {
                                if (diff_click == -1) {
                                    // Clicked tab centre minus strip centre, captured once per
                                    // click so later callbacks use a fixed target.
                                    diff_click = viewHolder.itemView.getLeft() + viewHolder.itemView.getWidth() * 1f / 2f - half_tabLayout_width;
                                }
                                if (offsetX_last_click == -1) {
                                    offsetX_last_click = tabLayout.getHorizontalRecyclerView().getOffsetX();
                                }

                                // A positive diff_click follows positionOffset and a negative one
                                // follows 1 - positionOffset; offset 300, diff_click 150 and
                                // positionOffset 0.4 give scrollTo(300 - 60) = 240.
                                if (positionOffset != 0) {
                                    rvScrolledByVp = true;
                                    if (diff_click > 0) {
                                        tabLayout.getHorizontalRecyclerView().scrollTo((int) (offsetX_last_click - diff_click * positionOffset), 0);
                                    } else if (diff_click < 0) {
                                        tabLayout.getHorizontalRecyclerView().scrollTo((int) (offsetX_last_click - diff_click * (1 - positionOffset)), 0);
                                    }
                                    rvScrolledByVp = false;
                                }
                            } else {
                                tabLayout.getIndicatorView().getIndicator().setWidth_indicator(0).invalidate();
                            }

                        }

                        // Needed because the return skips the update at the end of the method.
                        position_scroll_last = position;

                        return;
                    }

                    final TabViewHolder viewHolder = (TabViewHolder) tabLayout.getHorizontalRecyclerView().findViewHolderForAdapterPosition(position);

                    if (viewHolder != null) {
                        int half_item_width = (int) (viewHolder.itemView.getWidth() * 1f / 2f);
                        int left = viewHolder.itemView.getLeft();
                        int spaceHorizontal = tabLayout.getHorizontalRecyclerView().getItemDecoration().getSpace_horizontal();

                        TabViewHolder viewHolder_next = (TabViewHolder) tabLayout.getHorizontalRecyclerView().findViewHolderForAdapterPosition(position + 1);


                        // The first page never scrolls the strip; only the indicator travel to the
                        // second tab is set.
                        if (position == 0) {
                            diff = 0;
                            offsetX_last = 0;

                            if (viewHolder_next != null) {
                                toScroll = (int) (spaceHorizontal + half_item_width + viewHolder_next.itemView.getWidth() * 1f / 2f);
                            }

                        } else {
                            // Forward swipe: the target is the next tab's centre, clamped so the
                            // strip never moves backward.
                            if (position_scroll_last < position) {

                                if (viewHolder_next != null) {
                                    diff = (int) (viewHolder_next.itemView.getLeft() + viewHolder_next.itemView.getWidth() * 1f / 2f - half_tabLayout_width);
                                    if (diff < 0) {
                                        diff = 0;
                                    }
                                    offsetX_last = tabLayout.getHorizontalRecyclerView().getOffsetX();
                                    toScroll = (int) (spaceHorizontal + half_item_width + viewHolder_next.itemView.getWidth() * 1f / 2f);
                                }

                            } else if (position_scroll_last > position) {
                                // Backward swipe: the target is this tab's centre, clamped so the
                                // strip never moves forward.
                                diff = left + half_item_width - half_tabLayout_width;

                                if (diff > 0) {
                                    diff = 0;
                                }

                                offsetX_last = tabLayout.getHorizontalRecyclerView().getOffsetX();

                                if (viewHolder_next != null) {
                                    toScroll = (int) (spaceHorizontal + half_item_width + viewHolder_next.itemView.getWidth() * 1f / 2f);
                                }

                            } else {
                                // Same position as before: values are rebuilt only once, right
                                // after a click settled on this page.
                                if (op_click_last) {

                                    if (position == click_position_last) {
                                        if (viewHolder_next != null) {
                                            diff = (int) (viewHolder_next.itemView.getLeft() + viewHolder_next.itemView.getWidth() * 1f / 2f - half_tabLayout_width);
                                            offsetX_last = tabLayout.getHorizontalRecyclerView().getOffsetX();
                                            toScroll = (int) (spaceHorizontal + half_item_width + viewHolder_next.itemView.getWidth() * 1f / 2f);
                                        }
                                    }

                                    op_click_last = false;
                                }
                            }

                        }

                        if (diff != 0) {

                            // Skipped on the first callback of a new position, where diff was just
                            // recomputed, so the strip does not jump before the offset moves.
                            if (positionOffset != 0 && position_scroll_last == position) {
                                rvScrolledByVp = true;
                                if (diff > 0) {
                                    // diff 90, offsetX_last 200 and positionOffset 0.5 give
                                    // scrollTo(200 - 45) = 155.
                                    tabLayout.getHorizontalRecyclerView().scrollTo((int) (offsetX_last - diff * positionOffset), 0);
                                } else {
                                    tabLayout.getHorizontalRecyclerView().scrollTo((int) (offsetX_last - diff * (1 - positionOffset)), 0);
                                }
                                rvScrolledByVp = false;
                            }

                        }

                        // Starts at the current tab's centre and moves by toScroll times the
                        // offset: left 40, half width 50, indicator 100 and toScroll 100 at offset
                        // 0.3 give 40 + 50 - 50 + 30 = 70.
                        tabLayout.getIndicatorView().getIndicator()
                                .setWidth_indicator(viewHolder.itemView.getWidth())
                                .setColor_indicator(Color.parseColor("#3193FF"))
                                .setProgress((int) (left + half_item_width - tabLayout.getIndicatorView().getIndicator().getWidth_indicator() / 2 + toScroll * positionOffset));

                        // Reports the cross-fade between the two tabs to the page adapter as
                        // complementary fractions 1 - positionOffset and positionOffset.
                        if (toScroll != 0) {
                            if (viewHolder_next != null) {

                                fragmentPageAdapter.onTabScrolled(viewHolder, position,
                                        false, 1 - positionOffset,
                                        viewHolder_next, position + 1,
                                        true, positionOffset);
                            }
                        }

                    } else {
                        // The tab is not laid out, so the strip jumps to it and the lookup is
                        // retried; if it is still missing, the indicator is hidden.
                        tabLayout.getHorizontalRecyclerView().scrollToPosition(position);
                        TabViewHolder viewHolder_tmp = (TabViewHolder) tabLayout.getHorizontalRecyclerView().findViewHolderForAdapterPosition(position);


                        if (viewHolder_tmp != null) {
                            int half_item_width = (int) (viewHolder_tmp.itemView.getWidth() * 1f / 2f);

                            int left = viewHolder_tmp.itemView.getLeft();

                            tabLayout.getIndicatorView().getIndicator()
                                    .setWidth_indicator(viewHolder_tmp.itemView.getWidth())
                                    .setColor_indicator(Color.parseColor("#3193FF"))
                                    .setProgress((int) (left + half_item_width - tabLayout.getIndicatorView().getIndicator().getWidth_indicator() * 1f / 2f));

                        } else {
                            tabLayout.getIndicatorView().getIndicator().setWidth_indicator(0).invalidate();
                        }
                    }

                }

                position_scroll_last = position;
            }

            @Override
            public void onPageSelected(int position) {
                // Selection follows getCurrentItem rather than the passed position.
                tabAdapter.setPositionSelected(viewPager.getCurrentItem());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is the pager's idle state, which ends click mode and clears the captured
                // click values.
                if (state == 0) {

                    if (scrolledByClick) {
                        click_position_last = viewPager.getCurrentItem();
                        op_click_last = true;
                    }
                    scrolledByClick = false;

                    diff_click = -1;
                    offsetX_last_click = -1;

                }
            }
        });

        tabAdapter = new TabAdapter<T>() {
            @Override
            public void bindDataToView(TabViewHolder tabViewHolder, int position, T data, boolean isSelected) {
                fragmentPageAdapter.bindDataToTab(tabViewHolder, position, data, isSelected);
            }

            @Override
            public int getItemLayoutID(int positoin, T data) {
                return fragmentPageAdapter.getTabLayoutID(positoin, data);
            }


            @Override
            public void onItemClick(TabViewHolder tabViewHolder, int position, T data) {
                // A click drops any pending drag so it is not replayed on the next page scroll.
                rvScrolledByTouch = false;
                offsetX_touch = 0;

                // Only a click on another tab enters click mode; a click that arrives before the
                // previous one settled keeps it set.
                scrolledByClick = scrolledByClick || position != viewPager.getCurrentItem();
                viewPager.setCurrentItem(position);
                // Looks up the tab after setCurrentItem, so the indicator jumps straight under the
                // clicked tab.
                RecyclerView.ViewHolder viewHolder_tmp = tabLayout.getHorizontalRecyclerView().findViewHolderForAdapterPosition(viewPager.getCurrentItem());

                if (viewHolder_tmp != null) {
                    tabLayout.getIndicatorView().getIndicator()
                            .setWidth_indicator(viewHolder_tmp.itemView.getWidth())
                            .setColor_indicator(Color.parseColor("#3193FF"))
                            .setProgress((int) (viewHolder_tmp.itemView.getLeft() + viewHolder_tmp.itemView.getWidth() * 1f / 2f - tabLayout.getIndicatorView().getIndicator().getWidth_indicator() / 2));
                } else {
                    tabLayout.getIndicatorView().getIndicator().setWidth_indicator(0).invalidate();
                }


                fragmentPageAdapter.onTabClick(tabViewHolder, position, data);
            }
        };
    }

    /**
     * Installs both adapters and returns the internal TabAdapter; must be called before the pager
     * is scrolled or tabs are bound.
     */
    public TabAdapter<T> setAdapter(FragPageAdapterVp<T> fragmentPageAdapter) {
        this.fragmentPageAdapter = fragmentPageAdapter;
        tabLayout.setAdapter(tabAdapter);
        viewPager.setAdapter(this.fragmentPageAdapter);

        return tabAdapter;
    }


}
