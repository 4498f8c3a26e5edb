/*
 * Binds the life fragment's nineteen view fields from a supplied root view. Clicks on five views
 * go to the fragment's onClickViews: the search switch, the add button, the Bluetooth and Wi-Fi
 * layouts, and fl_change. There is no single-argument constructor, so the caller must pass the
 * already inflated fragment root. Every lookup is required, so a missing id or a wrong view type
 * throws during binding. unbind clears all nineteen fields and all five listeners and may be
 * called only once.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class LifeFragment_ViewBinding implements Unbinder {
    private LifeFragment target;

    /**
     * References kept solely so unbind can detach their listeners; flChangeView has no matching
     * field on the fragment.
     */
    private View ivSearchSwitchView;
    private View ivAddLifeView;
    private View llBluetoothView;
    private View llWifiView;
    private View flChangeView;

    /**
     * source must contain every id looked up below, otherwise binding stops with an exception at
     * the first one that is missing.
     */
    public LifeFragment_ViewBinding(final LifeFragment target, View source) {
        this.target = target;

        View view;
        target.ivLifeHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_life_head_portrait, "field 'ivLifeHeadPortrait'", ImageView.class);
        target.tvLifeName = Utils.findRequiredViewAsType(source, R.id.tv_life_name, "field 'tvLifeName'", TextView.class);
        target.llLifeNewDevice = Utils.findRequiredViewAsType(source, R.id.ll_life_new_device, "field 'llLifeNewDevice'", LinearLayout.class);
        target.tvLifeNewDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_life_new_device_num, "field 'tvLifeNewDeviceNum'", TextView.class);
        // When a view is both a field and a click target, it is looked up once, cast for the field
        // and then given a listener. The description string names both uses, so a failed lookup
        // reports which binding needed the view.
        view = Utils.findRequiredView(source, R.id.iv_search_switch, "field 'ivSearchSwitch' and method 'onClickViews'");
        target.ivSearchSwitch = Utils.castView(view, R.id.iv_search_switch, "field 'ivSearchSwitch'", ImageView.class);
        ivSearchSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViews(v);
            }
        });
        // flMask is stored as a plain View, so no cast or type check is made.
        target.flMask = Utils.findRequiredView(source, R.id.fl_mask, "field 'flMask'");
        target.tvMaskContent = Utils.findRequiredViewAsType(source, R.id.tv_mask_content, "field 'tvMaskContent'", TextView.class);
        target.rvWifi = Utils.findRequiredViewAsType(source, R.id.rv_wifi_list, "field 'rvWifi'", RecyclerView.class);
        target.rvBle = Utils.findRequiredViewAsType(source, R.id.rv_ble_list, "field 'rvBle'", RecyclerView.class);
        target.ivChangeBg = Utils.findRequiredViewAsType(source, R.id.iv_change_bg, "field 'ivChangeBg'", ImageView.class);
        target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_add_life, "field 'ivAddLife' and method 'onClickViews'");
        target.ivAddLife = Utils.castView(view, R.id.iv_add_life, "field 'ivAddLife'", ImageView.class);
        ivAddLifeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViews(v);
            }
        });
        target.tvBluetooth = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth, "field 'tvBluetooth'", TextView.class);
        target.imgBluetooth = Utils.findRequiredViewAsType(source, R.id.img_bluetooth, "field 'imgBluetooth'", ImageView.class);
        target.imgWifi = Utils.findRequiredViewAsType(source, R.id.img_wifi, "field 'imgWifi'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_bluetooth, "field 'llBluetooth' and method 'onClickViews'");
        target.llBluetooth = Utils.castView(view, R.id.ll_bluetooth, "field 'llBluetooth'", LinearLayout.class);
        llBluetoothView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViews(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wifi, "field 'llWifi' and method 'onClickViews'");
        target.llWifi = Utils.castView(view, R.id.ll_wifi, "field 'llWifi'", LinearLayout.class);
        llWifiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViews(v);
            }
        });
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.tvWifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tvWifi'", TextView.class);
        // This is a click-only binding: the view is found and given a listener but never stored on
        // the fragment.
        view = Utils.findRequiredView(source, R.id.fl_change, "method 'onClickViews'");
        flChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViews(v);
            }
        });
    }

    @Override
    public void unbind() {
        LifeFragment target = this.target;
        // This guard makes a second unbind throw instead of clearing an already released fragment.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLifeHeadPortrait = null;
        target.tvLifeName = null;
        target.llLifeNewDevice = null;
        target.tvLifeNewDeviceNum = null;
        target.ivSearchSwitch = null;
        target.flMask = null;
        target.tvMaskContent = null;
        target.rvWifi = null;
        target.rvBle = null;
        target.ivChangeBg = null;
        target.ivChange = null;
        target.ivAddLife = null;
        target.tvBluetooth = null;
        target.imgBluetooth = null;
        target.imgWifi = null;
        target.llBluetooth = null;
        target.llWifi = null;
        target.llEmpty = null;
        target.tvWifi = null;

        // Each anonymous listener captures the fragment. Removing the listeners lets the fragment
        // be released even while its views are still alive.
        ivSearchSwitchView.setOnClickListener(null);
        ivSearchSwitchView = null;
        ivAddLifeView.setOnClickListener(null);
        ivAddLifeView = null;
        llBluetoothView.setOnClickListener(null);
        llBluetoothView = null;
        llWifiView.setOnClickListener(null);
        llWifiView = null;
        flChangeView.setOnClickListener(null);
        flChangeView = null;
    }
}
