/*
 * Starts a ZXing QR scan with the app's CaptureActivity and finishes itself right after launching
 * it. When a scan comes back with RESULT_OK and data, the trimmed contents become the device code.
 * That code, together with the stored houseId, is sent to the presenter's addDevice.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;
import cn.jaltevio.smarthome.mvp.utils.zxing.CaptureActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于跳转二维码
 */
public class ZxingActivity extends BaseSupportActivity<DeviceManagerPresenter> {
    // 添加设备
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 二维码扫描添加设备回调
        if (requestCode == IntentIntegrator.REQUEST_CODE ) {
            // A cancelled or failed scan returns without contacting the presenter.
            if(RESULT_OK != resultCode){
                return;
            }
            if(intent != null){
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
                String deviceCode = scanResult.getContents().trim();
                if(mPresenter !=null){
                    // houseId comes from shared preferences and defaults to an empty string when
                    // it is unset.
                    Map<String, Object> map = new HashMap<>(2);
                    map.put("houseId",SpUtils.getString("houseId",""));
                    map.put("deviceCode",deviceCode);
                    mPresenter.addDevice(map,this);
                }
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only a layout id is supplied, because initData finishes the activity as soon as the scan
        // starts.
        return R.layout.layout_basepickerview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //扫一扫添加设备
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setCaptureActivity(CaptureActivity.class);
        // Lets the scanner rotate with the device and turns off the beep on a successful read.
        integrator.setOrientationLocked(false);
        integrator.setBeepEnabled(false);
        integrator.initiateScan();
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void post(Runnable runnable) {

    }
}
