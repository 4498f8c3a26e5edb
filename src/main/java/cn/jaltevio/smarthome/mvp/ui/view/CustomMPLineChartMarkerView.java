package cn.jaltevio.smarthome.mvp.ui.view;

import android.content.Context;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * description: MarkerView that displays a textual bubble with information about
 * a chart entry
 */
public class CustomMPLineChartMarkerView extends MarkerView {

    
    private final TextView tvContent;
    
    public CustomMPLineChartMarkerView(Context context) {
        super(context, R.layout.smarthome_view_charts_description_marker);
        tvContent = findViewById(R.id.tvContent);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            // Candle entries show the high, rounded to 0 decimals with thousands separators.
            tvContent.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            // Other entries show the raw float, for example 12.0.
            tvContent.setText("" + e.getY());
        }
        // Called after setText because MarkerView's version measures and lays out the view, so the
        // bubble sizes to the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the bubble on the point and places it above: a width of 120 and height of 40
        // give (-60, -40). Odd widths round down by integer division.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
