/*
 * Lists houses, marking the chosen one with a check image and showing each house name next to its
 * role name.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseChangeAdapter extends BaseQuickAdapter<HouseBean, BaseViewHolder> {

    public HouseChangeAdapter(List<HouseBean> data) {
        super(R.layout.item_housechange_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBean item) {
        // Both branches set visibility because rows are recycled; without the GONE case a check
        // mark from an earlier chosen row would stay visible.
        if(item.isChoose()){
            helper.getView(R.id.img_choonse).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.img_choonse).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_housename,item.getHouseName());
        // Set only when both the role and its name are present. Otherwise the TextView is cleared.
        if(!Utils.isNullOrEmpty(item.getRole()) && !TextUtils.isEmpty(item.getRole().getRoleName())){
            helper.setText(R.id.tv_housepermission,item.getRole().getRoleName());
        }else{
            helper.setText(R.id.tv_housepermission,"");
        }
    }
}
