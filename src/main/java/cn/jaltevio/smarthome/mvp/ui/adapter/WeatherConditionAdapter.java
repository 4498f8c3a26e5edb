/*
 * Shows a two-level list of weather condition options: level-0 headings and level-1 entries. Each
 * row's select indicator reflects the item's status flag. The view type registered for each level
 * picks the layout, and taps on either indicator are reported through the base adapter's
 * child-click callback.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.WeatherBeanLv0;
import cn.jaltevio.smarthome.mvp.http.entity.WeatherBeanLv1;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * <pre>
 *     @desc  搜索场景条件
 * </pre>
 */
public class WeatherConditionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type ids mapped to layouts in the constructor. Items must report one of these, and
     * level-0 items must be `WeatherBeanLv0` and level-1 items `WeatherBeanLv1`, or the casts in
     * `convert` fail.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    private ImageView imgWeatherSelectLv0;

    /**
     * @param data The data to be displayed in the RecyclerView.
     */
    public WeatherConditionAdapter(List<MultiItemEntity> data, Context mContext) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.smarthome_weather_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.smarthome_weather_lv1);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type decides which bean class the item is cast to.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                WeatherBeanLv0 weatherBeanLv0 = (WeatherBeanLv0) item;
                String title_lv0 = weatherBeanLv0.getTitle();
                boolean status = weatherBeanLv0.isStatus();
                imgWeatherSelectLv0 = helper.getView(R.id.img_weather_select_lv0);
                // The "其他" heading hides its indicator, so it cannot be shown as selected.
                if (title_lv0.equals("其他")){
                    imgWeatherSelectLv0.setVisibility(View.GONE);
                }else {
                    imgWeatherSelectLv0.setVisibility(View.VISIBLE);
                }
                imgWeatherSelectLv0.setSelected(status);
                helper.setText(R.id.tv_weather_lv0, weatherBeanLv0.getTitle());
                break;
            case TYPE_LEVEL_1:
                WeatherBeanLv1 weatherBeanLv1 = (WeatherBeanLv1) item;
                helper.setText(R.id.tv_weather_lv1, weatherBeanLv1.getTitle());
                boolean status1 = weatherBeanLv1.isStatus();
                ImageView imgWeatherSelectLv1 = helper.getView(R.id.img_weather_select_lv1);
                imgWeatherSelectLv1.setSelected(status1);
                break;

        }
        // Both indicator ids are registered on every row, whichever level it is.
        helper.addOnClickListener(R.id.img_weather_select_lv0);
        helper.addOnClickListener(R.id.img_weather_select_lv1);
    }
}
