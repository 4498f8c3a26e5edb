package cn.jaltevio.smarthome.mvp.ui.view.charts;

import android.content.Context;

import cn.jaltevio.smarthome.mvp.ui.view.CustomMPLineChartMarkerView;

/**
 * The marker of a chart value: the line chart marker of mvp/ui/view, whose layout is the one
 * callers name.
 */
public class ChartsDescriptionMarkerView extends CustomMPLineChartMarkerView {

    public ChartsDescriptionMarkerView(Context context, int layoutResource) {
        super(context);
    }
}
