/*
 * Shows a full-screen dialog for editing one device's bus address and device address. newInstance
 * puts the device, the allowed bus addresses and a page type into the arguments, and onCreate
 * reads them back. initViews fills a hex spinner and a hex text field from the device, hides the
 * device-address row for some page types, and flags values that differ from the read-back ones.
 * Confirm writes the chosen values into the same entity object, hands it to the ClickEventCallBack
 * and closes the dialog. AutoSize callbacks keep the layout scaled to a 375dp-wide design.
 */
package cn.com.jaltevio.managerh301.mvp.ui.fragment;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.app.utils.DeviceUtils;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

public class DeviceConfigDialogFragment extends DialogFragment implements CustomAdapt {

    private static final String PARAMS1 = "PARAMS1";
    private static final String PARAMS2 = "PARAMS2";
    private static final String PARAMS3 = "PARAMS3";

    /**
     * The allowed bus addresses. Spinner position i shows busAddress[i], so positions and indexes
     * must stay in step.
     */
    private int[] busAddress;
    private DeviceEntity entity;

    @BindView(R2.id.sp_bus_address)
    Spinner edBusAddress;
    @BindView(R2.id.ed_device_address)
    EditText edDeviceAddress;
    @BindView(R2.id.ed_code)
    TextView edCode;
    @BindView(R2.id.tv_other_device_address)
    TextView tvOtherDeviceAddress;
    @BindView(R2.id.tv_other_bus_address)
    TextView tvOtherBusAddress;
    @BindView(5266)
    ViewGroup llDeviceAddress;
    private ClickEventCallBack callBack;
    /**
     * Decides in initViews whether the device-address row is shown. It is 0 unless set in the
     * arguments.
     */
    private int mPageType = 0;
    private Unbinder unbinder;

    /**
     * All three values go through the arguments bundle, so onCreate can read them again after the
     * fragment is recreated.
     */
    public static DeviceConfigDialogFragment newInstance(DeviceEntity entity, int[] busAddress, int mPageType) {
        DeviceConfigDialogFragment fragment = new DeviceConfigDialogFragment();
        Bundle args = new Bundle();
        args.putIntArray(PARAMS1, busAddress);
        args.putSerializable(PARAMS2, entity);
        args.putInt(PARAMS3, mPageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys leave busAddress and entity null and mPageType 0. initViews and
            // onClickViews check the first two for null.
            busAddress = arguments.getIntArray(PARAMS1);
            entity = (DeviceEntity) arguments.getSerializable(PARAMS2);
            mPageType = arguments.getInt(PARAMS3);
        }
        setStyle(STYLE_NORMAL, R.style.managerh301_DialogFragment_FullScreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.managerh301_fragment_device_config_diglog, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Binding happens only when the dialog has a window, and initViews below depends
                // on the fields it sets.
                unbinder = ButterKnife.bind(this, dialog);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
        initViews();
    }

    private void initViews() {
        if (busAddress != null) {
            // Each bus address is shown as lowercase hex with no prefix; for example, {1, 16, 255}
            // becomes "1", "10" and "ff".
            List<Object> list = new ArrayList<>();
            for (int i : busAddress) {
                list.add(Integer.toHexString(i));
            }
            FragmentActivity activity = getActivity();
            // Without an activity, no adapter is set. The spinner stays empty and its selected
            // position is invalid at confirm time.
            if (activity != null) {
                edBusAddress.setAdapter(new ArrayAdapter<Object>(activity, R.layout.managerh301_item_device_details_spinner_choose_layout, list));
            }
        }
        // Eight hex digits cap a typed entry at ffffffff (4294967295), which fits the long that
        // confirm parses it into.
        edDeviceAddress.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        if (entity != null) {
            edCode.setText(entity.getDeviceCode());
            long deviceAddress = entity.getDeviceAddress();
            int modBusAddress = entity.getModBusAddress();
            // Shown in hex to match the base-16 parse in onClickViews, so an unchanged field gives
            // back the same value; for example, 4660 shows as "1234".
            edDeviceAddress.setText(Long.toHexString(deviceAddress));
            if (busAddress != null) {
                // Selects the spinner entry equal to the device's current bus address. If none
                // matches, the spinner keeps its default position.
                for (int i = 0; i < busAddress.length; i++) {
                    if (busAddress[i] == modBusAddress) {
                        edBusAddress.setSelection(i);
                        break;
                    }
                }
            }
            // Page types 5, 8 and 11, and type codes accepted by DeviceUtils.isKongKai, hide the
            // device-address row. Every other case shows it.
            if (mPageType == 5 || mPageType == 8 || DeviceUtils.isKongKai(entity.getTypeCode()) || mPageType == 11) {
                llDeviceAddress.setVisibility(View.GONE);
            } else {
                llDeviceAddress.setVisibility(View.VISIBLE);
            }
            long readDeviceAddress = entity.getReadDeviceAddress();
            // The stored address is compared with the address read back from the device. Only when
            // they differ is the read value shown in hex after the label; for example, 4660 stored
            // and 4661 read shows 1235.
            if (deviceAddress != readDeviceAddress) {
                tvOtherDeviceAddress.setVisibility(View.VISIBLE);
                tvOtherDeviceAddress.setText("设备 " + Long.toHexString(readDeviceAddress));
            }
            int readModBusAddress = entity.getReadModBusAddress();
            // Same check for the bus address: a differing read value of 17 is shown as 11.
            if (modBusAddress != readModBusAddress) {
                tvOtherBusAddress.setVisibility(View.VISIBLE);
                tvOtherBusAddress.setText("设备 " + Integer.toHexString(readModBusAddress));
            }
            // When isCodeExit is false, the device code is drawn in public_color_FA5945; otherwise
            // the layout's color is kept.
            if (!entity.isCodeExit()){
                // API 23 and later take a theme argument for getColor; older levels use the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    edCode.setTextColor(getResources().getColor(R.color.public_color_FA5945, null));
                } else {
                    edCode.setTextColor(getResources().getColor(R.color.public_color_FA5945));
                }
            }
        }
    }

    /**
     * Together with isBaseOnWidth, sets a 375dp design width for AutoSize scaling.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the 375dp width scaling on each resume, globally and for these resources.
        AutoSizeCompat.autoConvertDensityOfGlobal((getResources()));
        AutoSizeCompat.autoConvertDensity(getResources(), 375, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only a switch to portrait reapplies the scaling.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AutoSize.autoConvertDensity(activity, 375, true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Views are released before the superclass tears down the fragment's view.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick({R2.id.tv_confirm, R2.id.tv_cancel, R2.id.iv_back, R2.id.cv_content})
    public void onClickViews(View view) {
        if (null == view) return;
        int id = view.getId();
        // The content card has a listener so that it consumes its own taps. They are ignored here
        // and never close the dialog.
        if (R.id.cv_content == id) return;
        if (R.id.tv_confirm == id) {
            // With no entity there is nothing to update, so confirm returns and leaves the dialog
            // open.
            if (entity == null) return;
            // getSelectedItemPosition is negative when the spinner has no items. The bounds check
            // then leaves the entity's bus address unchanged.
            int selectedItemPosition = edBusAddress.getSelectedItemPosition();
            if (busAddress != null && selectedItemPosition >= 0 && busAddress.length > selectedItemPosition) {
                entity.setModBusAddress(busAddress[selectedItemPosition]);
            }
            Editable text = edDeviceAddress.getText();
            // Text is parsed as base 16, so "1a" becomes 26. An empty field stores 0.
            if (text != null && !text.toString().isEmpty()) {
                entity.setDeviceAddress(Long.parseLong(text.toString(), 16));
            } else {
                entity.setDeviceAddress(0L);
            }
            // The entity read from the arguments is changed in place and then passed to the
            // callback.
            if (callBack != null) {
                callBack.onConfirm(entity);
            }
            // The dialog closes after confirm whether or not a callback is set.
            dismiss();
        } else if (R.id.tv_cancel == id || R.id.iv_back == id) {
            dismiss();
        }
    }

    public void setCallBack(ClickEventCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ClickEventCallBack {
        void onConfirm(DeviceEntity entity);
    }
}
