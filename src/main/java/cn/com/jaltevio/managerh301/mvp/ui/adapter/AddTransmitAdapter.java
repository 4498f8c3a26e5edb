/*
 * Shows a list of TransmitCountBean entries, one row per entry, with its time text and a marker
 * image shown only when the entry is stored. A row tap is forwarded with its bean and position to
 * an optional listener set through setAddTransmitAdapterListener.
 */
package cn.com.jaltevio.managerh301.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.mvp.model.entity.TransmitCountBean;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class AddTransmitAdapter extends DefaultAdapter<TransmitCountBean> {

    /**
     * Null until a listener is set; rows then ignore taps.
     */
    private AddTransmitAdapterListener mAddTransmitAdapterListener;

    public AddTransmitAdapter(List<TransmitCountBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<TransmitCountBean> getHolder(View v, int viewType) {
        return new AddTransmitViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.managerh301_add_transmit_layout_item;
    }

    public class AddTransmitViewHolder extends BaseHolder<TransmitCountBean> {

        @BindView(R2.id.img_time)
        ImageView ivTime;
        @BindView(R2.id.tv_name)
        TextView tvName;

        public AddTransmitViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(TransmitCountBean data, int position) {
            tvName.setText(data.getTime());
            // Both branches set visibility, so a recycled row that was stored before does not keep
            // its marker.
            if (data.isStore()) {
                ivTime.setImageResource(cn.jaltevio.smarthome.R.drawable.floor_yellochoose);
                ivTime.setVisibility(View.VISIBLE);
            } else {
                ivTime.setVisibility(View.GONE);
            }
            // The listener is set again on every bind, so a recycled row always reports its
            // current bean and position. The field is read when the tap happens, so a listener set
            // after binding still receives it.
            itemView.setOnClickListener(v -> {
                if (mAddTransmitAdapterListener != null) {
                    mAddTransmitAdapterListener.onClick(data, position);
                }
            });
        }

    }

    public void setAddTransmitAdapterListener(AddTransmitAdapterListener addTransmitAdapterListener) {
        mAddTransmitAdapterListener = addTransmitAdapterListener;
    }

    public interface AddTransmitAdapterListener {
        void onClick(TransmitCountBean bean, int position);
    }
}
