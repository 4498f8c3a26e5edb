/*
 * Shows one vertical seek bar per equaliser band, each with a signed gain label. Every bar runs
 * from 0 to 24, with 12 as the zero point. The adapter reads its starting values from a
 * caller-owned array and draws them. When a bar moves, it updates the label and passes the band
 * index and raw progress to a single registered listener.
 */
package cn.jaltevio.fourinone.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.VerticalSeekBar;

public class EqualisationAdapter extends RecyclerView.Adapter<EqualisationAdapter.ViewHolder> {

    private OnSeekBarProgressChangeListener mOnSeekBarProgressChangeListener;

    /**
     * One stored progress value per band, indexed by adapter position; values are truncated to int
     * when drawn.
     */
    private double[] floats;

    /**
     * Must be called before any bar can change, since the change callback invokes this listener
     * without checking it.
     */
    public void setOnSeekBarProgressChangeListener(OnSeekBarProgressChangeListener l) {
        mOnSeekBarProgressChangeListener = l;
    }

    //在构造方法里传入double型数据
    public EqualisationAdapter(double[] floats) {
        this.floats = floats;
    }

    @NonNull
    @Override
    public EqualisationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fourinone_seekbar_item, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull EqualisationAdapter.ViewHolder holder, int position) {
        double sValue = floats[position];
        // Detached first so the setProgress below cannot fire a listener left on this recycled
        // holder from an earlier position and report that old band.
        holder.verticalSeekBar.setOnSeekBarChangeListener(null);
        holder.verticalSeekBar.setMax(24);
        holder.verticalSeekBar.setProgress((int) sValue);
        // Labels are offset from the midpoint: a stored 15 shows "+3", 12 shows "0", and 5 shows
        // "-7"; only positive values get an explicit plus sign.
        int value = (int) sValue - 12;
        if (value > 0) {
            holder.tvSbValue.setText("+".concat(String.valueOf(value)));
        } else {
            holder.tvSbValue.setText(String.valueOf(value));
        }
        holder.verticalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int value = progress - 12;
                if (value > 0) {
                    holder.tvSbValue.setText("+".concat(String.valueOf(value)));
                } else {
                    holder.tvSbValue.setText(String.valueOf(value));
                }
                // Runs for every change, including ones the user did not make, since fromUser is
                // ignored; it reports the raw 0–24 progress, not the signed label value, and uses
                // the position captured at bind time.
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

    /**
     * Caches the seek bar and label views found in the inflated item layout so binding does not
     * repeat the lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        VerticalSeekBar verticalSeekBar;
        TextView tvSbValue;
        TextView tvValue;

        ViewHolder(View mView) {
            super(mView);
            verticalSeekBar = mView.findViewById(R.id.v_seek_bar);
            tvSbValue = mView.findViewById(R.id.tv_sb_value);
            tvValue = mView.findViewById(R.id.tv_value);
        }
    }

    public interface OnSeekBarProgressChangeListener {

        /**
         * Receives the band index and the new progress in the 0–24 range.
         */
        void progressChangeCallBack(int position, int progress);
    }

}
