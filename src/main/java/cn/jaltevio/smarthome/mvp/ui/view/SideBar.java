package cn.jaltevio.smarthome.mvp.ui.view;

/**
 * An index bar of letters.
 */
public class SideBar extends android.view.View {
}
