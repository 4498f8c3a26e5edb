/*
 * Shows each first-level condition group with its name and a nested list of second-level
 * conditions. Every bind builds a fresh LinkageAddSecondConditionsAdapter over the group's list
 * and hands it the host activity, so selections in nested rows reach that activity's observer. The
 * arrow image toggles the nested list, and each bind resets the group to expanded.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddFirstConditionsBean;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LinkageAddFirstConditionsAdapter extends BaseQuickAdapter<LinkageAddFirstConditionsBean, BaseViewHolder> {

    private LinkageAddConditionsActivity linkageAddConditionsActivity;

    public LinkageAddFirstConditionsAdapter(LinkageAddConditionsActivity linkageAddConditionsActivity,List<LinkageAddFirstConditionsBean> data) {
        super(R.layout.item_linkage_add_conditions_first_view, data);
        this.linkageAddConditionsActivity = linkageAddConditionsActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkageAddFirstConditionsBean item) {
        helper.setText(R.id.tv_conditions_name, item.getLinkageFirstConditionName());

        // A new nested adapter is built on every bind, so nested choices survive only because they
        // are stored on the beans.
        LinkageAddSecondConditionsAdapter linkageAddSecondConditionsAdapter = new LinkageAddSecondConditionsAdapter(linkageAddConditionsActivity,item.getLinkageSecondConditionsBeans());
        RecyclerView rvConditionsSecond = helper.getView(R.id.rv_conditions_second);
        rvConditionsSecond.setAdapter(linkageAddSecondConditionsAdapter);
        ImageView imageView = helper.getView(R.id.im_conditions_is_open);
        TextView tvOtherInfo = helper.getView(R.id.tv_open_other_info);
        // Each bind resets the group to expanded: extra info hidden, nested list shown, arrow
        // selected.
        tvOtherInfo.setVisibility(View.GONE);
        rvConditionsSecond.setVisibility(View.VISIBLE);
        imageView.setSelected(true);

        imageView.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                tvOtherInfo.setVisibility(View.GONE);
                rvConditionsSecond.setVisibility(View.VISIBLE);

            } else {
                // Only the group at adapter position 3 shows the extra info text when collapsed;
                // the others just hide their list.
                if (helper.getAdapterPosition() == 3){
                    tvOtherInfo.setVisibility(View.VISIBLE);
                }
                rvConditionsSecond.setVisibility(View.GONE);
            }
        });
    }
}
