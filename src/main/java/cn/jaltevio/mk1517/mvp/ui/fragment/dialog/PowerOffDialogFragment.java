/*
 * Full-screen transparent dialog that offers one power-off action and, while it is shown, asks the
 * host activity for its on/off state about once a second. The host must be a MajorActivity,
 * because onCreate casts it and every action goes through it: sendBytes on a tap,
 * sendReadOnOffState on each poll and closeProcess on a confirmed back press. onActivityCreated
 * binds the views and starts the polling timer, and onDestroyView unbinds them and stops the
 * timer. AndroidAutoSize scales the screen against a 1920 dp width.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.mk1517.app.utils.ToastUtil;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;

import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

/***
 * 一键关机
 */
public class PowerOffDialogFragment extends DialogFragment implements CustomAdapt {

    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_name)
    TextView tvName;

    private Unbinder unbinder;
    /**
     * Set in onCreate by casting the host, so a host of any other type throws ClassCastException
     * there.
     */
    private MajorActivity mActivity;
    /**
     * Non-null only while polling; stopTimer cancels it and clears it.
     */
    private CountDownTimer countDownTimer;

    public final int POWER_OFF_CMD = 0xFE;
    public final int VALUE_01 = 0x01;
    /**
     * Time in ms of the last back press that showed the prompt; starting at 0 makes the first
     * press always show it.
     */
    private long exitTime = 0;

    public PowerOffDialogFragment() {
    }

    /**
     * 创建 PowerOffDialogFragment
     *
     * @return PowerOffDialogFragment
     */
    public static PowerOffDialogFragment newInstance() {
        PowerOffDialogFragment fragment = new PowerOffDialogFragment();
        // An empty bundle means getArguments returns non-null for instances made here.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (MajorActivity) getActivity();
        Bundle arguments = getArguments();
        // The style must be set in onCreate, before the dialog is built, for the no-title
        // full-screen theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1519_power_off_dialog_layout, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        // The window fills the screen with a transparent background and no dimming, so only the
        // layout's own content shows.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setLayout(width, height);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppPageFunctionUtil.navigationBarStatusBar(window);

        // Views are looked up in the dialog's content; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, dialog);
        initView();

        // Example: the first back press gives a duration of about now − 0, which is over 2000, so
        // the prompt shows and exitTime becomes now. A press 800 ms later (over 500, at most 2000)
        // closes the process, one 300 ms later does nothing, and one 2500 ms later prompts again.
        // Returning true consumes every back press, so back never dismisses the dialog; other keys
        // return false.
        dialog.setOnKeyListener((arg0, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                long currentTime = System.currentTimeMillis();
                long duration = currentTime - exitTime;
                if (duration > 2000) {
                    ToastUtil.showByCross36Sp(mActivity.getApplicationContext(), "再按一次退出程序");
                    exitTime = currentTime;
                } else if (duration > 500) {
                    mActivity.closeProcess();
                }
                return true;
            }
            return false;
        });
    }

    private void initView() {
        initData();
        initEvent();
    }

    private void initData() {
        // The duration equals the interval, so onTick does no work and each round ends in onFinish
        // after one second.
        countDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (mActivity != null) {
                    mActivity.sendReadOnOffState();
                }
                // Restarting the same timer schedules the next poll, so polling repeats until
                // stopTimer cancels it.
                start();
            }
        };
        countDownTimer.start();
    }

    private void initEvent() {

    }

    private void stopTimer() {
        if (countDownTimer != null) {
            // Clearing the field after cancel makes any later stopTimer call do nothing.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 发送关机指令并关闭弹窗
     */
    @OnClick({R2.id.iv_icon, R2.id.tv_name})
    public void onClickListener(View v) {
        if (v.getId() == R.id.tv_name || v.getId() == R.id.iv_icon) {
            mActivity.sendBytes((byte) 0xFE, 0x01);
            // Both views are disabled before dismiss, so a second tap cannot send the command
            // again while the dialog closes.
            ivIcon.setEnabled(false);
            tvName.setEnabled(false);
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Density is applied again on every resume, first globally and then for these resources
        // against a 1920 base width.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            // Only a change to landscape applies the scaling again; requireNonNull throws if the
            // fragment is no longer attached.
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    public byte[] sendData(int operationState) {
        // The cast keeps only the low 8 bits of operationState, so 0x101 goes out as 0x01. The
        // other three bytes are fixed.
        return new byte[]{0x2A, (byte) 0x88, (byte) operationState, 0x00};
    }


    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Without this cancel, onFinish would keep restarting the timer after the view is gone.
        stopTimer();
        super.onDestroyView();
    }

    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
