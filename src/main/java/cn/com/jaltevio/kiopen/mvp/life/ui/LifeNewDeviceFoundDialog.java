/*
 * Shows a transparent, undimmed dialog announcing a newly found device and offers Wi-Fi pairing,
 * Bluetooth pairing or continuing directly. newInstance puts the device entity and a page type
 * into the arguments bundle. onCreate reads them, onViewCreated draws the device name and
 * background, and onStart uses the page type to choose which buttons are visible. A button click
 * is passed to the NewDeviceFoundInterface that the caller sets through setAnInterface, and then
 * the dialog dismisses itself. The close icon and the blank area only dismiss.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.commonres.dialog.BaseDialogFragment;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;

import com.gyf.immersionbar.ImmersionBar;

import java.util.Objects;

public class LifeNewDeviceFoundDialog extends BaseDialogFragment {

    /**
     * These are the bundle keys for the entity and the page type, in that order.
     */
    private static final String PARAMS1 = "params1";
    private static final String PARAMS2 = "params2";
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.iv_device_bg)
    ImageView ivDeviceBg;
    @BindView(R.id.tv_wifi_config)
    TextView tvWifiConfig;
    @BindView(R.id.tv_bt_config)
    TextView tvBtConfig;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private UserDeviceEntity mEntity;
    private Unbinder unbinder;
    private NewDeviceFoundInterface anInterface;
    /**
     * A value other than 0, 1 or 2 leaves all three buttons at their layout visibility, because
     * setTypeUi has no branch for it.
     */
    private int mPageType = 0;//默认是0：同时显示两个按钮；1.只显示wifi按钮 2.只显示蓝牙按钮

    /**
     * Create through newInstance, so the entity and page type travel in the arguments bundle.
     * Public with no arguments so the system can recreate the fragment.
     */
    public LifeNewDeviceFoundDialog() {
    }

    /**
     * The listener is not kept in the arguments bundle. After the system recreates the dialog it
     * is null until set again, and until then the choice buttons only dismiss.
     */
    void setAnInterface(NewDeviceFoundInterface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * putParcelable requires the entity to be a Parcelable, which is how it survives recreation
     * together with the page type.
     */
    public static LifeNewDeviceFoundDialog newInstance(UserDeviceEntity entity, int pageType) {
        LifeNewDeviceFoundDialog newDeviceFoundDialog = new LifeNewDeviceFoundDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAMS1, entity);
        bundle.putInt(PARAMS2, pageType);
        newDeviceFoundDialog.setArguments(bundle);
        return newDeviceFoundDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied in onCreate, before the dialog is built, so the no-title style
        // takes effect.
        setStyle(STYLE_NO_TITLE, R.style.Smarthome_Dialog);
        final Bundle arguments = getArguments();
        // Without arguments the entity stays null and the page type stays 0, so both pairing
        // buttons are shown.
        if (arguments != null) {
            mEntity = arguments.getParcelable(PARAMS1);
            mPageType = arguments.getInt(PARAMS2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_find_new_device_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                final WindowManager.LayoutParams windowParams = window.getAttributes();
                // A zero dim amount and a transparent background leave everything visible to the
                // layout itself; taps on its fl_blank area dismiss the dialog.
                windowParams.dimAmount = 0.0f;
                window.setAttributes(windowParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // requireNonNull throws NullPointerException with this message if the fragment is
                // no longer attached to an activity.
                ImmersionBar.with(Objects.requireNonNull(getActivity(), "Activity A is not exist"), dialog)
                        .statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.public_black)
                        .barColor(R.color.picture_color_transparent)
                        .init();

                // This toast sits inside the window check, so a missing entity is reported only
                // when the dialog has a window.
                if (mEntity == null) {
                    ToastUtil.shortToast(dialog.getContext(), "设备信息获取异常！");
                }
            }
        }

        // The name line is the type name, a space and the MAC, for example "Speaker" and "AA:BB"
        // give "Speaker AA:BB".
        if (mEntity != null) {
            tvDeviceName.setText(mEntity.getTypeName().concat(" ").concat(mEntity.getDeviceMac()));
            ivDeviceBg.setImageResource(getDeviceModeBgByType(mEntity.getTypeCode()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Visibility is set on every start, after the views are bound in onViewCreated, so the
        // page type is applied again each time the dialog starts.
        setTypeUi();
    }

    /**
     * For example, page type 2 hides the Wi-Fi button and shows the Bluetooth and next buttons.
     */
    private void setTypeUi() {
        if (mPageType == 0) {
            tvWifiConfig.setVisibility(View.VISIBLE);
            tvBtConfig.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);
        } else if (mPageType == 1) {
            tvWifiConfig.setVisibility(View.VISIBLE);
            tvBtConfig.setVisibility(View.GONE);
            tvNext.setVisibility(View.VISIBLE);
        } else if (mPageType == 2) {
            tvWifiConfig.setVisibility(View.GONE);
            tvBtConfig.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These two fields are nulled before unbind runs; unbind then clears them again along with
        // the three buttons and all click listeners.
        tvDeviceName = null;
        ivDeviceBg = null;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.cv_content, R.id.fl_blank, R.id.tv_wifi_config, R.id.tv_bt_config, R.id.tv_next, R.id.iv_close})
    void onClickDialogView(View view) {
        final int id = view.getId();
        if (id == R.id.cv_content) {
            //当点击布局时，如果冲突，消除自身事件
        } else if (id == R.id.fl_blank || id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_wifi_config) {
            // Without an entity the Wi-Fi choice shows a toast and leaves the dialog open. The
            // Bluetooth and next choices do not need the entity.
            if (mEntity == null) {
                ToastUtil.shortToast(getContext(), "设备信息获取失败");
                return;
            }
            if (anInterface != null) {
                anInterface.wifiPairing(mEntity.getBluetoothDevice());
            }
            dismiss();
        } else if (id == R.id.tv_bt_config) {
            if (anInterface != null) {
                anInterface.bluetoothPairing();
            }
            dismiss();
        } else if (id == R.id.tv_next) {
            if (anInterface != null) {
                anInterface.next();
            }
            dismiss();
        }
    }

    /**
     * Type code "1" and "2" each map to their own drawable. Null or any other code returns 0, and
     * no background drawable is set.
     */
    private int getDeviceModeBgByType(String type) {
        if (type == null) {
            return 0;
        }
        int bg;
        switch (type) {
            case "1":
                bg = R.drawable.life_find_new_micphone_device_bg;
                break;
            case "2":
                bg = R.drawable.life_find_new_effect_device_bg;
                break;
            default:
                bg = 0;
                break;
        }
        return bg;
    }

    /**
     * The host implements this callback; each method is called just before the dialog dismisses
     * itself.
     */
    interface NewDeviceFoundInterface {
        /**
         * wifi配网
         *
         * @param device 设备的蓝牙对象
         */
        void wifiPairing(BluetoothDevice device);

        /**
         * 蓝牙配网
         */
        void bluetoothPairing();

        /**
         * 直接添加，走后续逻辑
         */
        void next();

    }

}
