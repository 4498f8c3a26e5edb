/*
 * Feeds a list of equaliser bands to a RecyclerView: each entry in the double array becomes one
 * vertical seek bar with a signed text label. Each drag is reported back with the band's position
 * and raw bar value through OnSeekBarProgressChangeListener. The array is read only at bind time;
 * drags update the label and call the listener but do not write back into the array.
 */
package cn.com.jaltevio.mk1519.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.VerticalSeekBar;

/**
 * 等化器Adapter
 */
public class EqualisationAdapter extends RecyclerView.Adapter<EqualisationAdapter.ViewHolder> {
    /**
     * 滑动条的进度
     */
    private double[] floats;

    public EqualisationAdapter(double[] floats) {
        this.floats = floats;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mk1519_seekbar_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {
        final double num = floats[position];
        // The old listener is removed first because a recycled holder still carries the listener
        // of its previous position. Without this, setProgress below would report that change as a
        // drag of the wrong band.
        holder.verticalSeekBar.setOnSeekBarChangeListener(null);
        // The bar runs from 0 to 24 with 12 as the centre, so the label is the value minus 12: a
        // stored 15 shows "+3", 12 shows "0" and 5 shows "-7".
        holder.verticalSeekBar.setMax(24);
        holder.verticalSeekBar.setProgress((int) num);
        int result = (int) (num - 12F);
        if (result > 0) {
            holder.tvSbValue.setText("+".concat(String.valueOf(result)));
        } else {
            holder.tvSbValue.setText(String.valueOf(result));
        }
        holder.verticalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int finalPosition = progress - 12;
                if (finalPosition > 0) {
                    holder.tvSbValue.setText("+".concat(String.valueOf(finalPosition)));
                } else {
                    holder.tvSbValue.setText(String.valueOf(finalPosition));
                }
                // Sends the raw 0 to 24 progress, not the signed label value, together with the
                // position captured at bind time.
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

    private OnSeekBarProgressChangeListener mOnSeekBarProgressChangeListener;

    public void setOnSeekBarProgressChangeListener(OnSeekBarProgressChangeListener onSeekBarProgressChangeListener) {
        mOnSeekBarProgressChangeListener = onSeekBarProgressChangeListener;
    }

    public interface OnSeekBarProgressChangeListener {
        /**
         * 拖动回调
         */
        void progressChangeCallBack(int position, int value);
    }
}
