/*
 * Lets the user view and edit a device's under-voltage and over-voltage limits and turn voltage
 * protection on or off. initData reads a DeviceBySceneBean from the "map" intent extra, restores
 * the switch, shows the saved range as text, then setRsbView and initRsbView set up the two-thumb
 * range bar. leftValue and rightValue are the shared state: initRsbView, the range listener and
 * the reset button write them, and the save button sends them with the switch state through the
 * presenter. The screen closes only when the presenter reports the message "200".
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerElectricSetComponet;
import cn.jaltevio.smarthome.di.module.ElectricSetModule;
import cn.jaltevio.smarthome.mvp.contract.ElectricSetContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ElectricPriceBean;
import cn.jaltevio.smarthome.mvp.presenter.ElectricSetPresenter;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class OverUnderVoltageActivity extends BaseSupportActivity<ElectricSetPresenter> implements ElectricSetContract.View {

    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.sb_check)
    SwitchButton sbCheck;
    @BindView(R2.id.tv_pressure_value)
    TextView tvPressureValue;

    @BindView(R2.id.rsb_view)
    RangeSeekBar rsbView;
    @BindView(R2.id.btn_reset)
    Button btnReset;

    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.view_rsb_view)
    View viewRsbView;


    /**
     * Lower and upper limits in volts behind the range bar; they stay 0.0 until initRsbView sets
     * them and are what the save button sends.
     */
    private double rightValue;
    private double leftValue;
    private DeviceBySceneBean mDeviceBySceneBean;
    private String deviceId;
    /**
     * Raw limit strings from the bean; either may be empty or non-numeric, which initRsbView and
     * the summary text both handle.
     */
    private String overpressure;
    private String undervoltage;
    private boolean volprotect;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view, which injects mPresenter
        // before initData runs.
        DaggerElectricSetComponet
            .builder()
            .appComponent(appComponent)
            .electricSetModule(new ElectricSetModule(this))
            .build()
            .inject(this);
    }

    /**
     * This screen does not use these three contract callbacks, so they are left empty.
     */
    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void electricGetPrice(List<ElectricPriceBean> mElectricPriceBeanList) {

    }

    @Override
    public void getDevicePower(ElectricPriceBean mElectricTimeBean) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_over_under_voltage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_over_under_voltage);
        toobalSureBlack.setVisibility(View.VISIBLE);
        toobalSureBlack.setTextColor(ContextCompat.getColor(this, R.color.public_color_3193FF));
        // The caller must pass a DeviceBySceneBean under "map"; without it, getDeviceId below is
        // called on null.
        mDeviceBySceneBean = (DeviceBySceneBean)getIntent().getSerializableExtra("map");
        Timber.d("mDeviceBySceneBean-----234 %s", mDeviceBySceneBean);
        deviceId = mDeviceBySceneBean.getDeviceId();
        overpressure = mDeviceBySceneBean.getOverpressure();
        undervoltage = mDeviceBySceneBean.getUndervoltage();

        volprotect = mDeviceBySceneBean.getVolProtect();
        // Restores the saved protection state before the listener below is attached, so loading
        // never runs that listener.
        sbCheck.setCheckedImmediatelyNoEvent(volprotect);

        // Toggling only locks or unlocks the range bar; the protection flag itself is read from
        // the switch when saving.
        sbCheck.setOnCheckedChangeListener((view, isChecked) -> {
            setRsbView();
        });


        // Set only when both limits exist, e.g. "190" and "250" give "190-250V"; otherwise the
        // layout's text stays.
        if (!TextUtils.isEmpty(undervoltage) && !TextUtils.isEmpty(overpressure)) {
            tvPressureValue.setText(undervoltage.concat("-").concat(overpressure).concat("V"));
        }
        //根据左右开关判断是否显示view滑动条
        setRsbView();
        initRsbView();
        InitImmersionbar();
    }

    private void setRsbView() {
        // With protection off the bar is disabled and the viewRsbView overlay is shown over it;
        // with it on, the overlay is removed with GONE.
        if (!sbCheck.isChecked()) {
            rsbView.setEnabled(false);
            viewRsbView.setVisibility(View.VISIBLE);
        } else {
            rsbView.setEnabled(true);
            viewRsbView.setVisibility(View.GONE);
        }
    }

    private void initRsbView() {
        // The range must be set first, because the clamping below reads the bar's min and max.
        rsbView.setRange(175, 260);
        // A null or non-numeric string throws and is caught, leaving the old values (0.0 on first
        // load); both then clamp up to 175, giving a 175-175 range.
        try {
            leftValue = Double.valueOf(undervoltage);
            rightValue = Double.valueOf(overpressure);
        } catch (Throwable t) {
        }
        Timber.d("leftValue-----%s  %s", leftValue, rightValue);
        // Keeps left at or below right, e.g. "250" and "190" become 190 and 250.
        if (leftValue > rightValue){
            double temp = rightValue;
            rightValue = leftValue;
            leftValue = temp;
        }

        // Clamps into 175-260, e.g. 150 and 300 become 175 and 260; a right value still below left
        // is raised to left.
        if (leftValue < 175.0) {
            leftValue = 175.0;
        }

        if (rightValue > 260.0) {
            rightValue = 260.0;
        } else if (rightValue < leftValue) {
            rightValue = leftValue;
        }
        // A second clamp against the bar's own limits, which match the range set above.
        float min = rsbView.getMinProgress();
        float max = rsbView.getMaxProgress();
        if (leftValue < min) {
            leftValue = min;
        }

        if (rightValue > max) {
            rightValue = max;
        }
        // Indicator text truncates to whole volts, e.g. 219.6 shows as "219V".
        rsbView.setProgress((float) leftValue, (float) rightValue);
        //设置左右滑动条指示的文字
        rsbView.getLeftSeekBar().setIndicatorText((int) leftValue + "V");
        rsbView.getRightSeekBar().setIndicatorText((int) rightValue + "V");
        //设置左右滑动条滑块的图片
        rsbView.getLeftSeekBar().setThumbDrawableId(R.drawable.moduanzuoyouzhankai_blue, rsbView.getLeftSeekBar().getThumbWidth(), rsbView.getLeftSeekBar().getThumbHeight() / 2);
        rsbView.getRightSeekBar().setThumbDrawableId(R.drawable.moduanzuoyouzhankai_yellow, rsbView.getRightSeekBar().getThumbWidth(), rsbView.getRightSeekBar().getThumbHeight());
        //设置范围指示数组
        String[] tickMarkTexts = {getString(R.string.smarthome_low_pressure_value), getString(R.string.smarthome_normal), getString(R.string.smarthome_height_pressure_value)};
        //设置范围指示数组
        rsbView.setTickMarkTextArray(tickMarkTexts);
        // Keeps the fields in step with the thumbs while dragging, so saving sends the last
        // position the user left.
        rsbView.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue2, float rightValue2, boolean isFromUser) {
                view.getLeftSeekBar().setIndicatorText(String.valueOf((int) leftValue2).concat("V"));
                view.getRightSeekBar().setIndicatorText(String.valueOf((int) rightValue2).concat("V"));
                // Going through String keeps the printed float value, e.g. 210.1f becomes 210.1
                // rather than 210.10000228881836.
                leftValue = Double.valueOf(String.valueOf(leftValue2));
                rightValue = Double.valueOf(String.valueOf(rightValue2));
                // concat binds to the empty string first, so the text is left + "-" + right + "V",
                // e.g. "210-230V".
                tvPressureValue.setText( (int)leftValue + "".concat("-").concat("" + (int)rightValue).concat("V"));
            }

            @Override

            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

        });
    }


    /**
     * 沉浸式
     */
    private void InitImmersionbar() {
        // The second init sets a black navigation bar only on devices that have one, replacing the
        // white set here.
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }

    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only "200" closes the screen; any other message is ignored without a toast.
        if (!TextUtils.isEmpty(message) && "200".equals(message)) {
           finish();
        }
    }


    @OnClick({R2.id.rl_leftsure_black , R2.id.rl_rightsure_black , R2.id.btn_reset})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.rl_rightsure_black) {
            // Without an injected presenter the save tap does nothing.
            if (mPresenter != null) {
                Map<String, Object> map = new HashMap<>(2);
                // Limits are truncated to whole volts, e.g. 229.8 is sent as 229.
                map.put("overpressure", (int) rightValue);
                map.put("undervoltage", (int)leftValue);
                map.put("volProtect", sbCheck.isChecked());
                map.put("deviceId", deviceId);
                mPresenter.electricDeviceAttr(map, this);
            }
        } else if (id == R.id.btn_reset) {
            // Reset is blocked while protection is off; the user gets a toast instead.
            if (!sbCheck.isChecked()) {
                ToastUtil.shortToast(this, R.string.smarthome_electric_open_time_of_use);
                return;
            }
            // Resets to 210-230 V and writes the fields as well, so a save right after reset sends
            // these values without any drag.
            leftValue = 210;
            rightValue = 230;
            rsbView.setProgress((float) 210, (float)230);
            //设置左右滑动条指示的文字
            rsbView.getLeftSeekBar().setIndicatorText((int) leftValue + "V");
            rsbView.getRightSeekBar().setIndicatorText((int) rightValue + "V");
        }
    }
}
