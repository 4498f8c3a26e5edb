/*
 * Stand-in for tablayoutniubility (com.cy.tablayoutniubility), which no registry here serves: a
 * strip of tabs in a horizontal RecyclerView over an indicator, and a fragment pager adapter that
 * also binds the tabs.
 */
package com.cy.tablayoutniubility;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TabViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public TabViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
