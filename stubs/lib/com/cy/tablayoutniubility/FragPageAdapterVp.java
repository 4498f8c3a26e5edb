/*
 * Stand-in for tablayoutniubility (com.cy.tablayoutniubility), which no registry here serves: a
 * strip of tabs in a horizontal RecyclerView over an indicator, and a fragment pager adapter that
 * also binds the tabs.
 */
package com.cy.tablayoutniubility;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class FragPageAdapterVp<T> extends FragmentStatePagerAdapter {
    private final List<T> list_bean = new ArrayList<>();

    public FragPageAdapterVp(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public abstract Fragment createFragment(T bean, int position);

    public abstract void bindDataToTab(TabViewHolder holder, int position, T bean, boolean isSelected);

    public abstract int getTabLayoutID(int position, T bean);

    public void onTabClick(TabViewHolder holder, int position, T bean) {
    }

    public void onTabScrolled(TabViewHolder holder, int position, boolean isSelected, float positionOffset,
                              TabViewHolder holderNext, int positionNext, boolean isNextSelected, float positionOffsetNext) {
    }

    public List<T> getList_bean() {
        return list_bean;
    }

    public void add(List<T> data) {
        list_bean.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        list_bean.clear();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(list_bean.get(position), position);
    }

    @Override
    public int getCount() {
        return list_bean.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
