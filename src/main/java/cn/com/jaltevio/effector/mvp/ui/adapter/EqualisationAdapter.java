/*
 * Shows one vertical seek bar per band of a double array, maps each stored level onto a 0–24
 * slider with a signed label from -12 to +12, and passes every slider movement to the registered
 * OnSeekBarProgressChangeListener as the row position plus the raw progress. onBindViewHolder sets
 * the slider and label first, then installs that row's change listener.
 */
package cn.com.jaltevio.effector.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.VerticalSeekBar;

/**
 * 均衡器适配器
 */
public class EqualisationAdapter extends RecyclerView.Adapter<EqualisationAdapter.ViewHolder> {


    /**
     * Band levels by row, held by reference and only read here; the array length is the row count.
     */
    private double mFloats[];

    private OnSeekBarProgressChangeListener mOnSeekBarProgressChangeListener;

    public void setOnSeekBarProgressChangeListener(OnSeekBarProgressChangeListener onSeekBarProgressChangeListener) {
        mOnSeekBarProgressChangeListener = onSeekBarProgressChangeListener;
    }

    public EqualisationAdapter(double[] floats) {
        mFloats = floats;
    }


    @NonNull
    @Override
    public EqualisationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.effect_seekbar_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EqualisationAdapter.ViewHolder holder, int position) {
        // A recycled holder still carries the listener from its previous row. It is detached
        // before setMax and setProgress, because those calls would otherwise fire it and report
        // this level under the old position.
        double data = mFloats[position];
        //设置seekBar最大值为24，对应显示值 -12 到 12
        holder.verticalSeekBar.setOnSeekBarChangeListener(null);
        holder.verticalSeekBar.setMax(24);
        //设置seekBar的滑动值
        holder.verticalSeekBar.setProgress((int) data);
        // Example: data 15.7 truncates to progress 15 and the label "+3"; 12 shows "0" with no
        // sign, and 0 shows "-12".
        int value = (int) data - 12;
        if (value > 0) {
            holder.tvSbValue.setText("+" + String.valueOf(value));
        } else {
            holder.tvSbValue.setText(String.valueOf(value));
        }

        holder.verticalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int value = (progress - 12);
                if (value > 0) {
                    holder.tvSbValue.setText("+" + value);
                } else {
                    holder.tvSbValue.setText(String.valueOf(value));
                }
                // Reports the raw 0–24 progress, not the signed label value, with the position
                // captured at bind time; the listener must be set before any bar moves.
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
        return mFloats.length;
    }

    public interface OnSeekBarProgressChangeListener {
        void progressChangeCallBack(int position, int data);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvValue, tvSbValue;
        VerticalSeekBar verticalSeekBar;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            verticalSeekBar = itemView.findViewById(R.id.v_seek_bar);
            tvSbValue = itemView.findViewById(R.id.tv_sb_value);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
