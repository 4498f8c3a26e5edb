/*
 * Lets a manager enter a house code and a password before opening MainActivity for that house; the
 * code can be typed or read from a barcode scan. A scan tap starts a scanner, and onActivityResult
 * copies the scanned text into the code field. A login tap checks both fields in order and, when
 * they pass, starts MainActivity with the code as "houseId" and closes this screen.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class ManagerBindActivity extends BaseActivity{
    @BindView(R2.id.ed_msg_input_code)
    EditText edHouseCode;
    @BindView(R2.id.ed_msg_input_password)
    EditText edPassword;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.managerh301_activity_manager_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fills any ARouter-autowired fields of this activity from its launch extras.
        ARouter.getInstance().inject(this);
    }

    @OnClick({R2.id.iv_scan_device, R2.id.tv_login})
    public void onClickViews(View view) {
        if (view.getId() == R.id.iv_scan_device) {
            // Limits the scan to one-dimensional barcodes on camera 0, with no beep and no saved
            // image, and lets the orientation follow the device.
            new IntentIntegrator(ManagerBindActivity.this)
                    .setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES)
                    .setPrompt("扫描条形码")
                    .setCameraId(0)
                    .setOrientationLocked(false)
                    .setBeepEnabled(false)
                    .setBarcodeImageEnabled(false)
                    .initiateScan();
        } else if (view.getId() == R.id.tv_login) {
            Editable text = edHouseCode.getText();
            // An empty house code only shows a toast, and the password is not checked until a code
            // is present.
            if (text == null || text.toString() == null || text.toString().isEmpty()) {
                ToastUtil.longToast(ManagerBindActivity.this, "房屋码不可为空,请扫码获取或者手动输入");
            }else{
                Editable text1 = edPassword.getText();
                if (text1 == null || text1.toString() == null || text1.toString().isEmpty()) {
                    ToastUtil.longToast(ManagerBindActivity.this, "密码不可为空,请输入密码");
                    return;
                }
                // The password must equal this fixed string exactly; any other value shows an
                // error and keeps the screen open.
                if(!"111111".equals(text1.toString())){
                    ToastUtil.longToast(ManagerBindActivity.this, "密码错误,若忘记密码,请联系系统管理员");
                    return;
                }
                startActivity(new Intent(ManagerBindActivity.this, MainActivity.class).putExtra("houseId", text.toString()));
                // Finishing removes this screen, so going back from MainActivity does not return
                // here.
                finish();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns null for results that did not come from the scanner, and those are passed to the
        // superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents mean the scan ended without a barcode, so the field is left unchanged.
            if (result.getContents() == null) {
                ToastUtil.longToast(ManagerBindActivity.this, "扫码异常，请重新再试");
            } else {
                if (edHouseCode != null)
                    edHouseCode.setText(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) { }
}
