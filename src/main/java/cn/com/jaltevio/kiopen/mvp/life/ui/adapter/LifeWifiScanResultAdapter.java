/*
 * Presents Wi-Fi scan results as rows and forwards taps to a listener set by the caller. Each row
 * hides its top divider on the first item, shows the SSID, shows a lock only when the capabilities
 * string mentions PSK, and maps the signal level to one of four icons through selectWifiRssi. The
 * same PSK test decides at tap time whether the listener hears about a secured or an open network.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui.adapter;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.jaltevio.kiopen.R;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class LifeWifiScanResultAdapter extends DefaultAdapter<ScanResult> {

    private OnClickConfigureStationListener mListener;

    public void setConfigureStationListener(OnClickConfigureStationListener configureStationListener) {
        mListener = configureStationListener;
    }

    /**
     * onListInteractionClick receives PSK networks, and onListOpenWifiInteractionClick receives
     * every other one, including results with null capabilities.
     */
    public interface OnClickConfigureStationListener {
        void onListInteractionClick(ScanResult data);

        void onListOpenWifiInteractionClick(ScanResult data);
    }

    public LifeWifiScanResultAdapter(List<ScanResult> scanResults) {
        super(scanResults);
    }

    @Override
    public BaseHolder<ScanResult> getHolder(View v, int viewType) {
        return new LifeWifiScanResult(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_life_choose_wifi_config;
    }

    public class LifeWifiScanResult extends BaseHolder<ScanResult> {
        @BindView(R.id.iv_wifi_line)
        ImageView mWifiLine;
        @BindView(R.id.tv_wifi_name)
        TextView mWifiName;
        @BindView(R.id.iv_wifi_encrypt)
        ImageView mWifiEncrypt;
        @BindView(R.id.iv_wifi_signal)
        ImageView mWifiSignal;

        LifeWifiScanResult(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ScanResult data, int position) {
            // Position 0 has no divider, so the list starts without a line above its first
            // network.
            mWifiLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            mWifiName.setText(data.SSID);
            if (null == data.capabilities || !data.capabilities.contains("PSK")) {
                mWifiEncrypt.setVisibility(View.GONE);
                // Recycled rows keep their old state, so both branches set visibility and image;
                // resource 0 drops a lock icon left over from a previous network.
                mWifiEncrypt.setImageResource(0);

            } else {
                mWifiEncrypt.setVisibility(View.VISIBLE);
                mWifiEncrypt.setImageResource(R.drawable.life_wifi_locked_icon);
            }
            mWifiSignal.setImageResource(selectWifiRssi(data.level));
            // The listener is looked up at tap time, so setConfigureStationListener may be called
            // after rows are bound; with no listener set, taps are ignored.
            itemView.setOnClickListener(v -> {
                if (null == mListener) {
                    return;
                }
                if (null == data.capabilities || !data.capabilities.contains("PSK")) {
                    mListener.onListOpenWifiInteractionClick(data);
                } else {
                    mListener.onListInteractionClick(data);
                }
            });
        }

        @Override
        protected void onRelease() {
            super.onRelease();
            mWifiName = null;
            mWifiEncrypt = null;
            mWifiSignal = null;
        }
    }

    // Maps the RSSI to one of four signal icons.
    private int selectWifiRssi(int rssi) {

        // calculateSignalLevel with 4 levels yields 0 to 3. Level 3 maps to the strong icon, 2 to
        // normal and 1 to weak, while 0 falls to the no-signal icon through default.
        int iconLevel = WifiManager.calculateSignalLevel(rssi, 4);
        switch (iconLevel) {
            case 3:
                return R.drawable.life_wifi_signal_strong;
            case 2:
                return R.drawable.life_wifi_signal_normal;
            case 1:
                return R.drawable.life_wifi_signal_weak;
            default:
                return R.drawable.life_wifi_no_signal;
        }
    }

}
