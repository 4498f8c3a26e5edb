/*
 * Shows a full-screen, transparent dialog that announces a newly found device and, when its text
 * is tapped, opens the setup screen that matches the panel type. One of two factories packs the
 * panel type into the arguments, together with either a chip id string or a Bluetooth device.
 * onCreate reads them back. onActivityCreated sizes the window, binds the views and writes the
 * title. The click handler then uses the same panel type to pick the next activity. The AutoSize
 * hooks keep the layout scaled to a 375dp-wide design.
 */
package cn.com.jaltevio.managerh301.mvp.ui.fragment;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.mvp.ui.activity.AddNewDeviceActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.AddNewDeviceBleActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.SecondDeviceInfoConfigActivity;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * description 发现新设备
 */
public class FindNewDeviceChooseDialogFragment extends DialogFragment implements CustomAdapt {

    private Unbinder unbinder;

    @BindView(R2.id.tv_device_usb)
    TextView tvDeviceUb;
    /**
     * Argument keys: PARAMS1 holds the panel type, PARAMS2 the chip id and PARAMS3 the Bluetooth
     * device.
     */
    private static final String PARAMS1 = "PARAMS1";
    private static final String PARAMS2 = "PARAMS2";
    private static final String PARAMS3 = "PARAMS3";
    /**
     * Chooses both the title and the activity started on tap; the handled values are 0, 1, 5, 8
     * and 11. Any other value leaves the title empty, and a tap launches nothing but still
     * dismisses the dialog.
     */
    private int panelType = 0;
    private String chipId;
    private BluetoothDevice mDevice;


    /**
     * Bluetooth factory: the device is only read back when panelType is 8, because onCreate reads
     * PARAMS3 only for that type. chipId stays null on this path.
     */
    public static FindNewDeviceChooseDialogFragment newInstance(BluetoothDevice device, int panelType) {
        FindNewDeviceChooseDialogFragment fragment = new FindNewDeviceChooseDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAMS1, panelType);
        bundle.putParcelable(PARAMS3, device);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Chip-id factory: mDevice stays null on this path, so the panel type 8 branches get no device
     * from it.
     */
    public static FindNewDeviceChooseDialogFragment newInstance(String chipId, int panelType) {
        FindNewDeviceChooseDialogFragment fragment = new FindNewDeviceChooseDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAMS1, panelType);
        bundle.putString(PARAMS2, chipId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            panelType = arguments.getInt(PARAMS1);
            chipId = arguments.getString(PARAMS2);
            // For every other panel type the parcelable is ignored, even if one was stored.
            if (panelType == 8)
                mDevice = (BluetoothDevice) arguments.getParcelable(PARAMS3);
        }
        // setStyle must run here, before the dialog is built, for the full-screen style to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.managerh301_DialogFragment_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.managerh301_fragment_find_new_device_choose_diglog, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window fills the screen with no dim and a transparent background, so the
                // layout's own background image is what the user sees.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = 0.0f;
                window.setAttributes(lp);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The views live in the dialog's window, so binding targets the dialog. Binding
                // only happens when a window exists, and initViews relies on it having filled
                // tvDeviceUb.
                unbinder = ButterKnife.bind(this, dialog);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
        initViews();
    }

    private void initViews() {
        String title = "";
        if (panelType == 0)
            title = "发现H201新设备";
        else if (panelType == 1)
            title = "发现H301新设备";
        else if (panelType == 5)
            title = "发现H501新设备";
        else if (panelType == 8) {
            // Example: panel 8 with a device whose address is known gives the base title, a colon
            // and that address; with no device or a null address only the base title is shown.
            title = "发现H801新设备";
            if (mDevice != null && mDevice.getAddress() != null)
                title += ":" + mDevice.getAddress();
        }else if (panelType == 11)
            title = "发现H901新设备";
        tvDeviceUb.setText(title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 这里调用了autoSize提供的方法，传入外部设计图的总宽度和对齐方向
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        // The global conversion runs first and the 375dp width-based conversion second, so the
        // second one is what stays in effect.
        AutoSizeCompat.autoConvertDensity(getResources(), 375, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only portrait re-applies the 375dp width-based density; a change to landscape leaves the
        // density as it was.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //如果设备是竖屏状态
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AutoSize.autoConvertDensity(activity, 375, true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null when no window was found, because binding never ran in that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * All three views route here. ll_content has a listener that does nothing, so a tap on the
     * panel itself does not dismiss, while a tap on iv_background does.
     */
    @OnClick({R2.id.tv_device_usb, R2.id.ll_content, R2.id.iv_background})
    public void onClickViews(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (R.id.ll_content == id) {
            /* 内容项/无功能 */

        } else if (R.id.iv_background == id) {
            /* 背景图片 */
            dismiss();
        }
        else if (R.id.tv_device_usb == id) {
            // The flag is set before leaving for every panel type, including unhandled ones.
            Utils.setNewCentralDeviceMainActivityOnResume(true);
            // Panel 0 goes to SecondDeviceInfoConfigActivity with the chip id, marked as a first
            // entry.
            if (panelType == 0) {
                startActivity(new Intent(getActivity(), SecondDeviceInfoConfigActivity.class)
                        .putExtra("deviceCode", chipId)
                        .putExtra("isFirstInto", true));
            } else if (panelType == 1 || panelType == 5 || panelType == 11) {
                // Panels 1, 5 and 11 share one activity; thirdPageType carries the panel type so
                // that activity can tell them apart.
                startActivity(new Intent(getActivity(), AddNewDeviceActivity.class)
                        .putExtra("deviceCode", chipId)
                        .putExtra("thirdPageType", panelType));
            } else if (panelType == 8) {
                // Panel 8 passes the Bluetooth device itself as a parcelable extra, not a chip id.
                startActivity(new Intent(getActivity(), AddNewDeviceBleActivity.class)
                        .putExtra("deviceInfo", mDevice)
                        .putExtra("thirdPageType", panelType));
            }
            // The dialog is dismissed after every tap on the text, whether or not an activity was
            // started.
            dismiss();
        }
    }

    /**
     * 返回值为正数，含义为以 design 为准的目标 dp 值，这里表示宽以375dp为标准图
     * 返回值为 0 或负数，则 Android Auto Size 不进行自定义的屏幕适配逻辑，还是以系统原生的方式渲染
     */
    @Override
    public float getSizeInDp() {
        // Must match the 375 used in onResume and onConfigurationChanged; change all three
        // together.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
