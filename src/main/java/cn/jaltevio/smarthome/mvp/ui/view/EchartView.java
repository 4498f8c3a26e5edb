package cn.jaltevio.smarthome.mvp.ui.view;

/**
 * Shows an ECharts option.
 */
public class EchartView extends android.webkit.WebView {
}
