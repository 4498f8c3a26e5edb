/*
 * Shows a fixed seven-row list of weekday labels, with a check icon on each row whose day is set
 * in one int flag, and toggles that day on tap. mDayFlag is the only selection state.
 * onBindViewHolder reads it through Constants.isDayChecked, and a click flips the bits of
 * Constants.FLAGS for that row. The click then reports the new value through OnEventCallback and
 * rebinds every row.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.utils.Constants;

public class WeekDayListAdapter extends RecyclerView.Adapter<WeekDayListAdapter.VH> {
    /**
     * The adapter position indexes both this array and Constants.FLAGS, so the two must stay in
     * the same order.
     */
    private static final String[] DAYS = {"每周日", "每周一", "每周二", "每周三", "每周四", "每周五", "每周六"};
    private Context mContext;
    private OnEventCallback mCallback;
    /**
     * Bit set of the selected days; it starts from the constructor value and only row clicks
     * change it.
     */
    private int mDayFlag;

    public WeekDayListAdapter(int dayFlag, Context context){
        this.mDayFlag = dayFlag;
        this.mContext = context;
    }

    public void setOnEvenCallback(OnEventCallback callback){
        this.mCallback = callback;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.smarthome_item_weekday, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.tvWeekDay.setText(DAYS[position]);
        if (Constants.isDayChecked(mDayFlag, position)){
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: if row 2 is checked, mDayFlag & ~FLAGS[2] clears those bits, so the row
                // reads as unchecked; the next tap ORs FLAGS[2] back in.
                int flag = Constants.FLAGS[position];
                if (Constants.isDayChecked(mDayFlag, position)){
                    mDayFlag = mDayFlag & (~flag);
                } else {
                    mDayFlag = mDayFlag | flag;
                }
                if (mCallback != null){
                    mCallback.onChanged(mDayFlag);
                }
                // Rebinding every row redraws all check icons from the updated mDayFlag; without
                // it the tapped row would keep its old icon.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return DAYS.length;
    }

    static class VH extends RecyclerView.ViewHolder{
        TextView tvWeekDay;
        ImageView ivSelect;
        VH(@NonNull View itemView) {
            super(itemView);
            tvWeekDay = itemView.findViewById(R.id.tvWeekDay);
            ivSelect = itemView.findViewById(R.id.ivSelect);
        }
    }

    public interface OnEventCallback{
        void onChanged(int dayFlag);
    }
}
