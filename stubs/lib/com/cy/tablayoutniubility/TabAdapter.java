/*
 * Stand-in for tablayoutniubility (com.cy.tablayoutniubility), which no registry here serves: a
 * strip of tabs in a horizontal RecyclerView over an indicator, and a fragment pager adapter that
 * also binds the tabs.
 */
package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class TabAdapter<T> extends RecyclerView.Adapter<TabViewHolder> {
    private final List<T> list = new ArrayList<>();
    private int positionSelected;

    public abstract void bindDataToView(TabViewHolder holder, int position, T data, boolean isSelected);

    public abstract int getItemLayoutID(int position, T data);

    public abstract void onItemClick(TabViewHolder holder, int position, T data);

    public List<T> getList() {
        return list;
    }

    public void add(List<T> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        positionSelected = 0;
        notifyDataSetChanged();
    }

    public void setPositionSelected(int position) {
        positionSelected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutID(position, list.get(position));
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
        return new TabViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        T data = list.get(position);
        bindDataToView(holder, position, data, position == positionSelected);
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (p != RecyclerView.NO_POSITION) {
                setPositionSelected(p);
                onItemClick(holder, p, list.get(p));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
