/*
 * Guides the user through replacing a hub device, in one of two modes chosen by the "type" intent
 * extra. With no type, it shows H101 instructions and opens a ZXing scan. It sends the part of the
 * scanned text before "@" to the presenter for checking and adds it to the map the caller passed
 * in. With a type, it skips the scan: for H201, H301 and kanghui it asks the presenter to check
 * secondDeviceCode at once. The reply reaches showMessage as a status code, and the confirm button
 * then shows an "already in use" or failure prompt, or, on "200", moves on to the next step and
 * closes.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.di.component.DaggerDeviceComponent;
import cn.com.jaltevio.managerh301.mvp.contract.DeviceContract;
import cn.com.jaltevio.managerh301.mvp.model.entity.CentralDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH101Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH201Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH301Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H101ReplaceBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H301AddSwitchEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.H501BackupsInfoBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceTypeEntity;
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;
import cn.jaltevio.smarthome.mvp.http.event.DeviceRushEvent;
import cn.jaltevio.smarthome.mvp.utils.zxing.CaptureActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 更换主机界面
 */
public class H101ReplaceSketchActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View {

    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.btn_next_step)
    Button btnNextStep;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R2.id.img_sketch_icon)
    ImageView imgSketchIcon;

    //    H101更换主机数据
    private Map<String, Object> map;
    /**
     * Set by the first confirm press; the next confirm press then only closes the screen. It is
     * flipped even when no status code has arrived yet.
     */
    private boolean isCheck;
    /**
     * Holds the last non-empty text passed to showMessage. onClick treats "415" as device already
     * in use, "200" as success and any other value as a failed check.
     */
    private String messageCode;

    /**
     * Empty or absent selects the H101 scan flow. "H201", "H301", "kanghui", "H501" and "H901"
     * pick the texts and the next step. Any other value gets the H201 texts and no presenter call.
     */
    private String type;

    /**
     * These four are read from the intent in initHtype and passed on to
     * DeviceConfigDetailsActivity on success; secondDeviceCode is also the code the presenter
     * checks.
     */
    private String deviceSecondId;
    private String secondDeviceCode;
    private int mPageType;
    private String mTypeCode;

    /**
     * In the H101 flow, initData replaces this empty map with the caller's map. The page type of 0
     * matches the default used when reading the extra.
     */
    public H101ReplaceSketchActivity() {
        map = new HashMap<>();
        mPageType = 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with this activity as the view and then injecting sets
        // mPresenter; later code tests it for null before calling it.
        DaggerDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.managerh301_activity_h101_replace_sketch;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
//        获取请求类型
        type = getIntent().getStringExtra("type");
        Timber.d("type----------%s", type);
        if (TextUtils.isEmpty(type)) {
            toolbarTitleBlack.setText(R.string.public_manager_h101_replace);

            // The word between the two strings is wrapped in bold monospace tags, so the text must
            // go through Html.fromHtml rather than plain setText.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(getString(R.string.public_manager_h101_please_click));
            stringBuilder.append("<b><tt>");
            stringBuilder.append("新");
            stringBuilder.append("</tt></b>");
            stringBuilder.append(getString(R.string.public_manager_h101_replace_content));
            // Flag 0 is the legacy mode of the newer overload; older releases have only the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvContentTitle.setText(Html.fromHtml(stringBuilder.toString(), 0));
            } else {
                tvContentTitle.setText(Html.fromHtml(stringBuilder.toString()));
            }
            // This is the caller's replacement data. The scanned code is added to it later, and
            // the whole map goes to H101ReplaceProgressActivity.
            map = (Map<String, Object>) getIntent().getSerializableExtra("map");
            Timber.d("map----------0%s", map);
        } else {
            initHtype(type);
        }
        InitImmersionbar();
    }

    private void initHtype(String type) {
        deviceSecondId = getIntent().getStringExtra("deviceSecondId");
        secondDeviceCode = getIntent().getStringExtra("secondDeviceCode");
        mPageType = getIntent().getIntExtra("thirdPageType", 0);
        mTypeCode = getIntent().getStringExtra("thirdDeviceType");
        // Setting the button to the confirm text makes onClick take the confirm path straight
        // away, so these types never open the scanner.
        imgSketchIcon.setVisibility(View.GONE);
        btnNextStep.setText(R.string.public_determine);

        // The texts start as the H201 strings and are overwritten only for the other known types.
        String titleText=getString(R.string.public_manager_h201_replace_check);

        String checkText=getString(R.string.public_manager_h201_replace_check);
        String contentText=getString(R.string.public_manager_h201_replace_check_content);
        // Only H201, H301 and kanghui start a presenter check here; H501 and H901 change the texts
        // only.
        if ("H201".equals(type)) {
            if (mPresenter!=null){
                mPresenter.changeH201NameDeviceInfo(null, null,secondDeviceCode);
            }
        } else if ("H301".equals(type)||"kanghui".equals(type)) {
            titleText = getString(R.string.public_manager_h301_replace_check);
            checkText = getString(R.string.public_manager_h301_replace_check);
            contentText = getString(R.string.public_manager_h301_replace_check_content);

            if (mPresenter!=null){
                mPresenter.checkH301(secondDeviceCode,null);
            }
        }else if ("H501".equals(type)) {
            titleText = getString(R.string.public_manager_h501_replace_check);
            checkText = getString(R.string.public_manager_h501_replace_check);
            contentText = getString(R.string.public_manager_h501_replace_check_content);
        }else if ("H901".equals(type)) {
            titleText = getString(R.string.public_manager_h901_replace_check);
            checkText = getString(R.string.public_manager_h901_replace_check);
            contentText = getString(R.string.public_manager_h901_replace_check_content);
        }

        toolbarTitleBlack.setText(titleText);
        tvTitle.setText(checkText);
        tvContentTitle.setText(contentText);
    }

    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        // On devices with a navigation bar, this second init overrides the white set above with
        // black.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(cn.jaltevio.smarthome.R.color.black)
                    .init();
        }
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.btn_next_step})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.btn_next_step) {
            // The button text holds the screen's state: the confirm text means a check has been
            // started, and any other text means a code must still be scanned.
            if (btnNextStep.getText().toString().equals(getString(R.string.public_determine))) {
                Timber.d("isCheck---%s", isCheck);
                // A second confirm press closes the screen whatever the result was.
                if (isCheck) {
                    finish();
                } else {
                    Timber.d("messageCode-------%s", messageCode);
                    // With no status code yet, nothing is shown, but isCheck is still flipped
                    // below, so the next press closes the screen.
                    if (!TextUtils.isEmpty(messageCode)) {
                        // Example: a reply of "415" for type H301 sets the retry title and the
                        // H301 already-used text. A second press then closes the screen.
                        if ("415".equals(messageCode)) {
                            toolbarTitleBlack.setText(R.string.public_again_prompt);
                            if (!TextUtils.isEmpty(type)) {
                                String contentText = "";
                                if ("H201".equals(type)) {
                                    contentText = getString(R.string.public_manager_h201_already_use);
                                } else if ("H301".equals(type)||"kanghui".equals(type)) {
                                    contentText = getString(R.string.public_manager_h301_already_use);
                                }else if ("H501".equals(type)) {
                                    contentText = getString(R.string.public_manager_h501_already_use);
                                }else if ("H901".equals(type)) {
                                    contentText = getString(R.string.public_manager_h901_already_use);
                                }
                                tvContentTitle.setText(contentText);
                            } else {
                                tvContentTitle.setText(R.string.public_manager_h101_already_use);
                            }

                        } else if ("200".equals(messageCode)) {
                            // H201 tells listeners through an event tagged H201_REPLACE. H301 and
                            // kanghui open DeviceConfigDetailsActivity with the same extras, with
                            // H301 adding a flag. H501, H901 and other types only close.
                            if (!TextUtils.isEmpty(type)) {
                                if ("H201".equals(type)) {
                                    EventBus.getDefault().post(new DeviceRushEvent(secondDeviceCode, 666), "H201_REPLACE");
                                }else if ("kanghui".equals(type)){
                                    Intent mIntent = new Intent(H101ReplaceSketchActivity.this, DeviceConfigDetailsActivity.class);
                                    mIntent.putExtra("thirdDeviceId", deviceSecondId);
                                    mIntent.putExtra("thirdDeviceType", mTypeCode);
                                    mIntent.putExtra("thirdPageType", mPageType);
                                    mIntent.putExtra("isFirstInto", true);
                                    mIntent.putExtra("typeNo", secondDeviceCode);
                                    mIntent.putExtra("kanghui", "replaceTag");
                                    startActivity(mIntent);
                                }else if ("H301".equals(type)){
                                    Intent mIntent = new Intent(H101ReplaceSketchActivity.this, DeviceConfigDetailsActivity.class);
                                    mIntent.putExtra("thirdDeviceId", deviceSecondId);
                                    mIntent.putExtra("thirdDeviceType", mTypeCode);
                                    mIntent.putExtra("thirdPageType", mPageType);
                                    mIntent.putExtra("isFirstInto", true);
                                    mIntent.putExtra("typeNo", secondDeviceCode);
                                    mIntent.putExtra("kanghui", "replaceTag");
                                    mIntent.putExtra("H301",true);
                                    startActivity(mIntent);
                                }
                            } else {
                                // The H101 flow hands the map to the progress screen; the map
                                // holds newCentralCode when a code with "@" was scanned.
                                Intent mIntent = new Intent(H101ReplaceSketchActivity.this, H101ReplaceProgressActivity.class);
                                mIntent.putExtra("map", (Serializable) map);
                                startActivity(mIntent);
                            }
                            // The screen closes in every success case, after any next screen has
                            // been started.
                            finish();
                        } else {
                            toolbarTitleBlack.setText(R.string.public_again_prompt);
                            tvContentTitle.setText(R.string.public_manager_h101_check_filed);
                        }
                    }
                    isCheck = !isCheck;
                }
            } else {
                // The scan uses the app's own capture screen, and the result comes back to
                // onActivityResult under IntentIntegrator.REQUEST_CODE.
                IntentIntegrator tIntentIntegrator = new IntentIntegrator(H101ReplaceSketchActivity.this);
                tIntentIntegrator.setCaptureActivity(CaptureActivity.class);
                tIntentIntegrator.setOrientationLocked(false);
                tIntentIntegrator.setBeepEnabled(false);
                tIntentIntegrator.addExtra("type", "H101");
                tIntentIntegrator.initiateScan();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            // A cancelled or failed scan leaves the screen unchanged, so the button still opens
            // the scanner.
            if (RESULT_OK != resultCode) {
                return;
            }
            if (data != null) {
//                获取解析的内容
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                String contents = result.getContents().trim();
                Timber.d("contents-----%s", contents);
                // The screen switches to the check state, and the button to the confirm text, even
                // when the scanned text holds no usable code.
                tvTitle.setText(R.string.public_manager_h101_replace_check);
                tvContentTitle.setText(R.string.public_manager_h101_replace_check_content);
                imgSketchIcon.setVisibility(View.INVISIBLE);
                btnNextStep.setText(R.string.public_determine);
                toolbarTitleBlack.setText(R.string.public_manager_h101_replace_check);
                if (mPresenter != null && !TextUtils.isEmpty(contents)) {
                    // Only text with an "@" followed by more text yields a code. For "ABC@123",
                    // "ABC" is checked and stored as newCentralCode, while "ABC" or "ABC@" alone
                    // gives one part and starts no check.
                    String[] str = contents.split("@");
                    if (str.length > 1) {
                        mPresenter.checkH101Code(str[0], this);
                        map.put("newCentralCode", str[0]);
                    }
                }
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Empty messages are ignored, so an earlier code is kept.
        if (!TextUtils.isEmpty(message)) {
            this.messageCode = message;
        }
    }

    @Override
    public void finishPage(String contents) {

    }

    @Override
    public void refreshPage() {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> thirdDeviceTypeList) {

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> infoEntityList) {

    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity infoEntityList) {

    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity centralInfoEntity) {

    }

    @Override
    public void dataSendComplete() {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> addSwitchEntities) {

    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> deviceInfoEntity) {

    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> transmits) {

    }

    @Override
    public void getH101Backup(H101ReplaceBean backupsInfoBeans) {

    }

    @Override
    public void setH101Backup(String code, String userName) {

    }

    @Override
    public void updateH501Code(boolean centralCode) {

    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> transmits) {

    }

    @Override
    public void onSuccessDelDevice() {

    }

    @Override
    public void onSuccessChangeH101Name(String message) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean data, int deviceType) {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    @Override
    public void onSuccessChangeH201Name(String message) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean bean, int type) {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> backupsInfoList, int page, int pages) {

    }

    @Override
    public void onSuccessChangeH301Name(String message) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean bean, int type) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public void sendAsynchronousData(byte[] data) {

    }

    @Override
    public void sendThrottleData(byte[] data) {

    }

    @Override
    public void clearPageRecycler() {

    }
}
