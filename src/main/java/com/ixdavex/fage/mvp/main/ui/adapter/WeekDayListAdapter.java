/*
 * Lists the seven weekdays from Sunday to Saturday and edits a bit mask of selected days. Each row
 * shows a check mark when its day's bit is set. A tap toggles that bit, reports the new mask to
 * the optional callback and redraws every row.
 */
package com.ixdavex.fage.mvp.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavex.fage.R;
import com.ixdavex.fage.mvp.utils.Constants;

public class WeekDayListAdapter extends RecyclerView.Adapter<WeekDayListAdapter.VH> {
    /**
     * The array index is the day position passed to Constants.FLAGS and isDayChecked, so this
     * order must match theirs.
     */
    private static final String[] DAYS = new String[]{"每周日", "每周一", "每周二", "每周三", "每周四", "每周五", "每周六"};
    private Context mContext;
    /**
     * The adapter owns this mask after construction and updates it on every tap, and it is read
     * back only through the callback.
     */
    private int mDayFlag;
    private OnEventCallback mCallback;

    public WeekDayListAdapter(int dayFlag, Context context) {
        mDayFlag = dayFlag;
        mContext = context;
    }

    public void setOnEvenCallback(OnEventCallback callback) {
        mCallback = callback;
    }

    @Override
    public WeekDayListAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.fishfeed_item_weekday, parent, false);
        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.tvWeekDay.setText(DAYS[position]);
        if (Constants.isDayChecked(mDayFlag, position)) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time stays valid because the list is a fixed seven
                // rows that never move.
                int tmpFlag = Constants.FLAGS[position];
                if (Constants.isDayChecked(mDayFlag, position)) {
                    // AND with the inverted mask clears only this day's bits and leaves the other
                    // days as they were.
                    mDayFlag &= (~tmpFlag);
                } else {
                    // OR adds this day's bits without touching the other days.
                    mDayFlag |= tmpFlag;
                }
                if (mCallback != null) {
                    mCallback.onChanged(mDayFlag);
                }
                // A full refresh is used because only the shared mask changed, which re-evaluates
                // every row's check mark.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return DAYS.length;
    }

    static class VH extends RecyclerView.ViewHolder {
        TextView tvWeekDay;
        ImageView ivSelect;

        VH(View itemView) {
            super(itemView);
            tvWeekDay = itemView.findViewById(R.id.tvWeekDay);
            ivSelect = itemView.findViewById(R.id.ivSelect);
        }
    }

    public interface OnEventCallback {
        void onChanged(int dayFlag);
    }
}
