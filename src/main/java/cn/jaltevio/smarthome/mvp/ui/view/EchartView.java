package cn.jaltevio.smarthome.mvp.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.github.abel533.echarts.Option;

/**
 * Shows the ECharts option it is given, as the option's JSON in a page.
 */
public class EchartView extends WebView {

    public EchartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOption(Option option) {
        loadData("<pre>" + TextUtils.htmlEncode(option.toString()) + "</pre>", "text/html", "UTF-8");
    }
}
