/*
 * Binds ElectricPriceBean rows as numbered pricing periods with a summary line, start and end
 * times, a collapsible detail area and an editable price. Price edits are reported through
 * ElectricTimeOfUseListener with the text and the row's adapter position, but only from a focused
 * field. A view tag lets each bind remove the previous bind's watcher. Time and open-state clicks
 * go out through BaseQuickAdapter's item-child click listeners.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.ElectricPriceBean;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class ElectricTimeOfUseAdapter extends BaseQuickAdapter<ElectricPriceBean, BaseViewHolder> {
    private ElectricTimeOfUseListener mElectricTimeOfUseListener;
    private RelativeLayout rlElectricQuantum;
    private Context mContext;

    public ElectricTimeOfUseAdapter(List<ElectricPriceBean> data, Context context) {
        super(R.layout.smarthome_item_electric_time_of_use, data);
        mContext = context;
    }
    public void setElectricTimeOfUseListener(ElectricTimeOfUseListener electricTimeOfUseListener) {
        mElectricTimeOfUseListener = electricTimeOfUseListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricPriceBean item) {
        Timber.d("item-----%s", item);
        // The title is a string resource plus the 1-based position, so the second row ends in 2.
        helper.setText(R.id.tv_electric_quantum, mContext.getString(R.string.smarthome_electric_valuations) + (helper.getAdapterPosition() + 1));
        String start=Utils.secondToTime2(item.getStartTime());
        String end= Utils.secondToTime2(item.getEndTime());
        // The summary reads start, a fixed separator, end, a comma, the price and the unit string.
        helper.setText(R.id.tv_electric_quantum_describe,start.concat("至").concat(end)
                .concat(",").concat(item.getElePrice()+"").concat(mContext.getString(R.string.smarthome_electric_unit)));
        EditText etPrice = helper.getView(R.id.tv_electric_price);
        // Removing the previous bind's watcher before setting the price text keeps that write from
        // being reported. It also stops the recycled field from reporting edits for another row.
        Object oldWatcher = etPrice.getTag(R.id.tv_electric_price);
        if (oldWatcher instanceof TextWatcher) {
            etPrice.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.tv_electric_price, item.getElePrice()+"");
        helper.setText(R.id.tv_start_time, start);
        helper.setText(R.id.tv_end_time, end);
        rlElectricQuantum = helper.getView(R.id.rl_electric_quantum);
        // Detail visibility is set from the item's open flag on every bind, since recycled views
        // keep the last state.
        if (!item.isItemOpen()) {
            rlElectricQuantum.setVisibility(View.GONE);
        } else {
            rlElectricQuantum.setVisibility(View.VISIBLE);
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Timber.d("hasFocus--------0 %s", helper.getView(R.id.tv_electric_price).hasFocus());
                // The focus check ignores programmatic text changes. The position is read when the
                // edit happens, so it reflects any reorder since binding.
                if (helper.getView(R.id.tv_electric_price).hasFocus() && mElectricTimeOfUseListener != null) {
                    mElectricTimeOfUseListener.electricTimeOfUseEdit(((EditText) helper.getView(R.id.tv_electric_price)).getText().toString(), helper.getAdapterPosition());
                }
            }
        };
        // Tagged so the next bind of this view can find and remove it.
        etPrice.setTag(R.id.tv_electric_price, textWatcher);
        // A field that already has focus at bind time would otherwise miss edits until its focus
        // changes again.
        if (etPrice.hasFocus()) {
            etPrice.addTextChangedListener(textWatcher);
        }
        // The watcher is attached on gaining focus (or at bind if already focused) and removed on
        // losing it, so only the focused row listens.
        helper.getView(R.id.tv_electric_price).setOnFocusChangeListener((v, hasFocus) ->
        {
            if (hasFocus) {
                ((EditText) helper.getView(R.id.tv_electric_price)).addTextChangedListener(textWatcher);
            } else {
                ((EditText) helper.getView(R.id.tv_electric_price)).removeTextChangedListener(textWatcher);
            }
        });
        helper.addOnClickListener(R.id.im_conditions_is_open);
        helper.addOnClickListener(R.id.tv_start_time);
        helper.addOnClickListener(R.id.tv_end_time);
    }

    public interface ElectricTimeOfUseListener {
        void electricTimeOfUseEdit(String string,int position);
    }
}
