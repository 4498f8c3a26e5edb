/*
 * Shows Wi-Fi scan results, each row with the SSID, a lock icon for networks whose capabilities
 * mention PSK, and a four-step signal icon. Tapping a row passes its ScanResult to the listener,
 * choosing the secured or the open callback by the same PSK test used for the lock icon.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.ScanWifiResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

/**
 * <pre>
 *     desc   : wifi扫描适配器
 * </pre>
 */
public class LifeWifiScanResultAdapter extends BaseQuickAdapter<ScanWifiResult, BaseViewHolder> {

    /** 接口点击连接wifi点击事件 */
    private OnClickConfigureStationListener mListener;

    /**
     * May stay null; taps are then ignored.
     */
    public void setConfigureStationListener(OnClickConfigureStationListener listener) {
        mListener = listener;
    }

    public LifeWifiScanResultAdapter(List<ScanWifiResult> data) {
        super(R.layout.smarthome_item_life_choose_wifi_config, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanWifiResult item) {
        ScanResult scanWifiResult = item.getScanResult();
        Timber.d("scanWifiResult----%s", scanWifiResult);

        ImageView wifiLine = helper.getView(R.id.iv_wifi_line);
        TextView wifiName = helper.getView(R.id.tv_wifi_name);
        ImageView wifiEncrypt = helper.getView(R.id.iv_wifi_encrypt);
        ImageView wifiSignal = helper.getView(R.id.iv_wifi_signal);
        FrameLayout frameLayout = helper.getView(R.id.fl_friends_content);

        // The divider line is hidden only on the first row.
        wifiLine.setVisibility(helper.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        wifiName.setText(scanWifiResult.SSID);
        /*
         "PSK" = WPA/WPA2
         "WEP" => WEP
         "PSK" => WPA/WPA2 PSK
         "WPA" => WPA
         "WPA2" => WPA2
         "WPS" => WPS
         "ESS" => [Master]
         "EAP" => 802.1x
         "[ESS]" => Open
         */
        if (scanWifiResult.capabilities != null && scanWifiResult.capabilities.contains("PSK")) {
            // Any capabilities string containing "PSK" counts as secured; WEP-only, EAP-only or
            // null capabilities take the else branch and show no lock.
            wifiEncrypt.setVisibility(View.VISIBLE);
            wifiEncrypt.setImageResource(R.drawable.smarthome_life_wifi_locked_icon);
        } else {
            wifiEncrypt.setVisibility(View.GONE);
            // Resource 0 clears the image, so a recycled row does not keep an old lock icon.
            wifiEncrypt.setImageResource(0);
        }
        // Uses the item's own getLevel value, not the level field of the ScanResult.
        wifiSignal.setImageResource(selectWifiRssi(item.getLevel()));
        // Each bind installs a new listener that captures this row's ScanResult; mListener is read
        // at tap time, so a listener set after binding still receives taps.
        frameLayout.setOnClickListener(v -> {
            if (mListener == null) {
                return;
            }

            if (scanWifiResult.capabilities != null && scanWifiResult.capabilities.contains("PSK")) {
                mListener.onListInteractionClick(scanWifiResult);
            } else {
                // Everything that fails the PSK test, including null capabilities, goes to the
                // open-network callback.
                mListener.onListOpenWifiInteractionClick(scanWifiResult);
            }
        });
    }

    /**
     * 根据信号强度获取对应的wifi信号图标
     *
     * @param rssiResId 信号强度
     * @return wifi信号图标资源
     */
    private int selectWifiRssi(int rssiResId) {
        // Maps the value onto four levels, 0 to 3; for example -50 gives 3 (strong), and -100 or
        // lower gives 0.
        int level = WifiManager.calculateSignalLevel(rssiResId, 4);
        switch (level) {
            case 1: {
                return R.drawable.smarthome_life_wifi_signal_weak;
            }
            case 2: {
                return R.drawable.smarthome_life_wifi_signal_normal;
            }
            case 3: {
                return R.drawable.smarthome_life_wifi_signal_strong;
            }
            // Level 0 and any unexpected result fall back to the no-signal icon.
            case 0:
            default: {
                return R.drawable.smarthome_life_wifi_no_signal;
            }
        }
    }

    /**
     * wifi连接点击事件
     */
    public interface OnClickConfigureStationListener {
        /**
         * 点击连接加密wifi
         *
         * @param scanWifiResult 扫描结果
         */
        void onListInteractionClick(ScanResult scanWifiResult);

        /**
         * 点击连接未加密wifi
         *
         * @param scanWifiResult 扫描结果
         */
        void onListOpenWifiInteractionClick(ScanResult scanWifiResult);
    }
}
