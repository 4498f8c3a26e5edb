/*
 * Binds ElectricStaticBean rows: the statistic string is split into single-character views, and
 * the row title is a string resource looked up by the item's type.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.ElectricStaticBean;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class ElectricStatisticAdapter extends BaseQuickAdapter<ElectricStaticBean, BaseViewHolder> {
    public ElectricStatisticAdapter(List<ElectricStaticBean> data, Context context) {
        super(R.layout.smarthome_item_electric_statistic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricStaticBean item) {
        Timber.d("electricNum-----%s", item);
        String electricNum = item.getElectricStatic();
        if (!TextUtils.isEmpty(electricNum)) {
            // The first five views take the ranges 0–1 through 4–5. The last two take length−3 to
            // length−2 and length−1 to length; for an 8-character string, those are 5–6 and 7–8.
            // An empty string leaves the views as they were.
            helper.setText(R.id.tv_electric_one, Utils.subStrings(electricNum, 0, 1));
            helper.setText(R.id.tv_electric_two, Utils.subStrings(electricNum, 1, 2));
            helper.setText(R.id.tv_electric_three, Utils.subStrings(electricNum, 2, 3));
            helper.setText(R.id.tv_electric_four, Utils.subStrings(electricNum, 3, 4));
            helper.setText(R.id.tv_electric_five, Utils.subStrings(electricNum, 4, 5));
            helper.setText(R.id.tv_electric_six, Utils.subStrings(electricNum, electricNum.length() - 3,
                    electricNum.length() - 2));

            helper.setText(R.id.tv_electric_eight, Utils.subStrings(electricNum, electricNum.length() - 1,
                    electricNum.length()));
        }

        String type = item.getType();
        // The type must be a key of electricPriceSetMap because the value is unboxed, and the
        // resulting int is passed to setText as a string resource id.
        helper.setText(R.id.tv_electric_name, DominateCode.electricPriceSetMap.get(type).intValue());

    }
}
