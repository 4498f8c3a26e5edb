package cn.jaltevio.smarthome.mvp.ui.view.charts;

/**
 * The marker of a chart value.
 */
public class ChartsDescriptionMarkerView extends com.github.mikephil.charting.components.MarkerView {
}
