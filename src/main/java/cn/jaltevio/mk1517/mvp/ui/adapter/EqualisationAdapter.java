/*
 * Shows one vertical seek bar per entry of a double array, each with a signed label, and forwards
 * progress changes to a single listener with the row's position and raw progress. The array sets
 * both the row count and each bar's initial progress. The adapter itself never writes back into
 * it.
 */
package cn.jaltevio.mk1517.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.VerticalSeekBar;

public class EqualisationAdapter extends RecyclerView.Adapter<EqualisationAdapter.ViewHolder> {
    /**
     * Raw progress values, one per row, expected in 0 to 24; each is truncated to int when bound.
     */
    private double[] floats;
    private OnSeekBarProgressChangeListener mOnSeekBarProgressChangeListener;

    public void setOnSeekBarProgressChangeListener(OnSeekBarProgressChangeListener mOnSeekBarProgressChangeListener) {
        this.mOnSeekBarProgressChangeListener = mOnSeekBarProgressChangeListener;
    }

    public EqualisationAdapter(double[] floats) {
        this.floats = floats;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mk1517_seekbar_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EqualisationAdapter.ViewHolder holder, final int position) {
        double value = floats[position];
        // Detach the old listener first: the holder may be recycled from another row, and
        // setProgress below would otherwise fire that row's callback with this row's value.
        holder.verticalSeekBar.setOnSeekBarChangeListener(null);
        holder.verticalSeekBar.setMax(24);//progress [0,24] is shown as [-12,12]
        holder.verticalSeekBar.setProgress((int) value);
        // Label is progress minus 12, with a plus sign only when positive: value 15.7 binds
        // progress 15 and shows "+3", 12 shows "0", 3 shows "-9".
        int seValue = (int) value - 12;
        if (seValue>0){
            holder.tvSbValue.setText("+"+seValue);
        }else {
            holder.tvSbValue.setText(String.valueOf(seValue));
        }
        holder.verticalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int seValue = progress-12;
                if (seValue>0){
                    holder.tvSbValue.setText("+"+seValue);
                }else {
                    holder.tvSbValue.setText(String.valueOf(seValue));
                }
                // Reports the raw 0 to 24 progress, not the shifted label value; fromUser is not
                // checked, so programmatic changes made after binding are reported too.
                mOnSeekBarProgressChangeListener.progressChangeCallBack(position, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return floats.length;
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        VerticalSeekBar verticalSeekBar;
        TextView tvSbValue;
        TextView tvValue;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            verticalSeekBar = itemView.findViewById(R.id.v_seek_bar);
            tvSbValue = itemView.findViewById(R.id.tv_sb_value);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }

    public interface OnSeekBarProgressChangeListener{
        /**
         * position is the row position captured at bind time; progress is the unshifted seek bar
         * value.
         */
        void progressChangeCallBack(int position,int progress);
    }

}
