package cn.jaltevio.smarthome.mvp.ui.activity.wifi;

/**
 * Asks for the password of the Wi-Fi a device joins.
 */
public class WifiPasswordConfigActivity {
}
