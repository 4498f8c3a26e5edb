/*
 * Dialog fragment asking the user to pair a named Bluetooth device. newInstance stores the name in
 * the arguments. onViewCreated binds the views, builds the message from two string resources
 * placed around the name, removes the window's dim and background, and styles the status bar.
 * Tapping pairing opens the system Bluetooth settings and dismisses; cancel only dismisses.
 * onDestroyView releases the bindings.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.commonres.dialog.BaseDialogFragment;
import cn.com.jaltevio.kiopen.R;

import com.gyf.immersionbar.ImmersionBar;

import java.util.Objects;

/**
 * description:  蓝牙配对 Tip Dialog
 */
public class BluetoothPairingDialog extends BaseDialogFragment {
    @BindView(R.id.tv_bluetooth_content)
    TextView         tvBluetoothContent;
    /**
     * Held from onViewCreated to onDestroyView so the bindings are released together with the
     * view.
     */
    private Unbinder unbinder;

    /**
     * Public no-arg constructor for the fragment manager; callers use newInstance, which always
     * stores the name under "name".
     */
    public BluetoothPairingDialog() {
    }

    /**
     * For example, newInstance("Lock") yields a fragment whose arguments hold "Lock" under the key
     * "name".
     */
    public static BluetoothPairingDialog newInstance(String name) {
        BluetoothPairingDialog dialogFragment = new BluetoothPairingDialog();
        Bundle                 bundle         = new Bundle();
        bundle.putString("name", name);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No-title style with the dialog theme; set here so it is in place before the dialog and
        // its view are created.
        setStyle(STYLE_NO_TITLE, R.style.Smarthome_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bluetooth_pairing_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        Dialog dialog = getDialog();
        // Needs the arguments set by newInstance, because getArguments() returns null otherwise.
        // The name must also be non-null, since String.concat throws on a null argument.
        String name   = getArguments().getString("name");
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // A dim amount of 0 leaves the screen behind undimmed, and the transparent
                // ColorDrawable removes the default window background so that only the layout
                // shows.
                layoutParams.dimAmount = 0.0f;
                window.setAttributes(layoutParams);
                window.setBackgroundDrawable(new ColorDrawable(0));
                // The text is set only when the dialog has a window. It reads as the first string,
                // then the name, then the second string.
                tvBluetoothContent.setText(getString(R.string.public_life_bluetooth_content_one)
                        .concat(name)
                        .concat(getString(R.string.public_life_bluetooth_content_two)));
                // requireNonNull throws with the given message if the fragment is not attached to
                // an activity.
                ImmersionBar.with(Objects.requireNonNull(getActivity(), "Activity A is not exist"), dialog)
                        .statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.public_black)
                        .barColor(R.color.picture_color_transparent).init();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onViewCreated never ran, so the check avoids unbinding nothing.
        if (null != unbinder) unbinder.unbind();
    }

    @OnClick({R.id.fl_blank, R.id.cv_content, R.id.tv_cancel, R.id.tv_pairing})
    void onClickDialogView(View view) {
        switch (view.getId()) {
            // The content card and the blank area have listeners but no action, so tapping them
            // leaves the dialog open.
            case R.id.cv_content:
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_pairing:
                // Opens the system Bluetooth settings screen and then closes this tip.
                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                dismiss();
                break;
            case R.id.fl_blank:
                break;
        }
    }

}
