/*
 * Shows a dialog that lets the user open a device over Bluetooth or Wi-Fi. A caller builds it with
 * newInstance, which packs the device entity into the arguments, and then sets the listener.
 * onCreate unpacks the entity, and onViewCreated binds the views, makes the window undimmed and
 * transparent, and marks each connection icon from the entity's state. A tap on either icon passes
 * the entity to the listener with a flag that is true for Wi-Fi, then closes the dialog. The
 * listener lives only in a field, so it must be set on this instance before its view is created.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.commonres.dialog.BaseDialogFragment;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;

import com.gyf.immersionbar.ImmersionBar;

import java.util.Objects;

/**
 * 选择设备连接方式类型
 */
public class ChooseDeviceConnectTypeDialog extends BaseDialogFragment {
    /**
     * Arguments key under which newInstance stores the device entity and onCreate reads it back.
     */
    private static final String PARAMS1 = "params1";
    @BindView(R.id.iv_bt)
    ImageView ivBt;
    @BindView(R.id.iv_wifi)
    ImageView ivWifi;
    @BindView(R.id.pb_wifi)
    ProgressBar pbWifi;

    /**
     * Not kept in the arguments bundle, so an instance re-created by the framework has this null;
     * both icons then only dismiss, and the Wi-Fi progress path is skipped.
     */
    private ChooseDeviceConnectTypeInterface anInterface;
    private Unbinder unbinder;
    private UserDeviceEntity mEntity;

    /**
     * Public so the framework can re-create the dialog; callers go through newInstance so the
     * entity always arrives through the arguments bundle under PARAMS1.
     */
    public ChooseDeviceConnectTypeDialog() {
    }

    public void setAnInterface(ChooseDeviceConnectTypeInterface anInterface) {
        this.anInterface = anInterface;
    }

    public static ChooseDeviceConnectTypeDialog newInstance(UserDeviceEntity entity){
        ChooseDeviceConnectTypeDialog fragment = new ChooseDeviceConnectTypeDialog();
        Bundle args = new Bundle();
        args.putParcelable(PARAMS1,entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called here, before the dialog is built, so the no-title style and theme apply to it.
        setStyle(STYLE_NO_TITLE, R.style.Smarthome_Dialog);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mEntity = arguments.getParcelable(PARAMS1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_choose_device_connect_type_fragment, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                //对window 的属性进行操作
                WindowManager.LayoutParams params = window.getAttributes();
                // Zero removes the dim behind the dialog; with the transparent background, only
                // the layout's own drawing is visible.
                params.dimAmount = 0;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                ImmersionBar.with(Objects.requireNonNull(getActivity(),"Activity A is not exist"), dialog)
                        .statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.public_black)
                        .barColor(R.color.picture_color_transparent)
                        .init();

                // A missing entity closes the dialog. setDeviceState below still runs but does
                // nothing for a null entity, and both icon handlers check it as well.
                if (mEntity == null) {
                    ToastUtil.shortToast(dialog.getContext(), "设备信息获取异常！");
                    dismiss();
                }
            }
        }
        setDeviceState();

        // With a listener attached, the Wi-Fi icon gives way to the progress bar and the caller is
        // told the dialog is open; without one, the icons stay as setDeviceState left them.
        if (anInterface != null){
            ivWifi.setVisibility(View.GONE);
            pbWifi.setVisibility(View.VISIBLE);
            anInterface.dialogIsOpen();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(unbinder!=null)
            unbinder.unbind();
    }

    @OnClick({R.id.fl_blank, R.id.iv_wifi, R.id.iv_bt, R.id.cv_content})
    void onClickDialogView(View view) {
        int id = view.getId();
        // Taps on the content card return early so they never reach dismiss; taps on the blank
        // area fall through and only close the dialog.
        if (id == R.id.cv_content) {
            return;
        }else if (id == R.id.iv_bt) {
            if (anInterface != null && mEntity != null){
                anInterface.openDeviceByType(mEntity,false);
            }
        }else if (id == R.id.iv_wifi) {
            if (anInterface != null && mEntity != null){
                anInterface.openDeviceByType(mEntity,true);
            }
        }
        dismiss();
    }

    private void setDeviceState() {
        if (mEntity != null){
            if (ivBt != null){
                ivBt.setSelected(mEntity.isBleState());
            }
            // For the Wi-Fi icon, state 2 disables it. State 1 selects and enables it only when
            // the stored userId equals the bind user id, e.g. both "42", and otherwise disables
            // it. Any other state leaves it enabled but unselected.
            int wifiState = mEntity.getWifiStateInt();
            // 绑定人id与当前用户id
            String bindUserId = mEntity.getBindUserId();
            String userId = SpUtils.getString("userId", "");

            if (wifiState == 2) {
                ivWifi.setSelected(false);
                ivWifi.setEnabled(false);
            } else if (wifiState == 1) {
                if ("".equals(bindUserId) || !bindUserId.equals(userId)) {
                    ivWifi.setSelected(false);
                    ivWifi.setEnabled(false);
                }else {
                    ivWifi.setSelected(true);
                    ivWifi.setEnabled(true);
                }
            } else {
                ivWifi.setSelected(false);
                ivWifi.setEnabled(true);
            }
        }
    }

    interface ChooseDeviceConnectTypeInterface {
        void openDeviceByType(UserDeviceEntity entity, boolean isWiFiConnect);

        void dialogIsOpen();
    }
}
