/*
 * Builds an ECharts line chart option: the x values become category labels and the y values become
 * the data of a single line. The tooltip is triggered by axis, and the title and legend are blank.
 */
package cn.jaltevio.smarthome.mvp.utils;

import com.github.abel533.echarts.axis.CategoryAxis;
import com.github.abel533.echarts.axis.ValueAxis;
import com.github.abel533.echarts.code.Trigger;
import com.github.abel533.echarts.json.GsonOption;
import com.github.abel533.echarts.series.Line;

/**
 * 功能: 把option构建好,需要的时候把option直接返回就行
 */
public class EchartOptionUtil {
    public static GsonOption getLineChartOptions(Object[] x, Object[] y) {
        GsonOption option = new GsonOption();
        option.title("");
        option.legend("");

        option.tooltip().trigger(Trigger.axis);

        //Y 轴
        option.yAxis(new ValueAxis());

        CategoryAxis categoryAxis1 = new CategoryAxis();
        categoryAxis1.axisLine().onZero(false);
        // boundaryGap true places each category between ticks, and onZero(false) keeps the x axis
        // line from being pinned to y zero.
        categoryAxis1.boundaryGap(true);
        categoryAxis1.data(x);
        option.xAxis(categoryAxis1);
        Line line = new Line();
        line.smooth(false).name("销量").data(y)
                .itemStyle().normal().lineStyle().shadowColor("rgba(0,0,0,0.4)");
        option.series(line);
        return option;
    }


}
