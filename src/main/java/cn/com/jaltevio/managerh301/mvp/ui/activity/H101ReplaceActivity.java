/*
 * Runs the data backup step for an H101 device: it reads a map from the launching intent, asks the
 * DevicePresenter for the backup status, and shows the result. The presenter answers through
 * getH101Backup, where backupsTag picks the view state: 2 shows a spinning progress view, 1 shows
 * success with a next-step button, and any other non-zero value shows a failure panel. Starting or
 * retrying a backup goes through activeRedundancy, whose reply arrives in setH101Backup. onClick
 * picks its action from the current label of the next-step button. Before leaving, the map is
 * passed on to H101ReplaceSketchActivity with a replaceTag entry added.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.Utils;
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

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

public class H101ReplaceActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View, CustomAdapt {
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_backup_title)
    TextView tvBackupTitle;
    @BindView(R2.id.tv_tv_backup_content)
    TextView tvTvBackupContent;
    @BindView(R2.id.btn_next_step)
    Button btnNextStep;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.progressBar)
    ImageView mProgressBar;
    @BindView(R2.id.ll_back_up_ing)
    LinearLayout llBackUpIng;
    @BindView(R2.id.ll_backup_filed)
    LinearLayout llBackupFiled;
    @BindView(R2.id.btn_backup_no)
    Button btnBackupNo;
    @BindView(R2.id.btn_backup_repeat)
    Button btnBackupRepeat;
    @BindView(R2.id.tv_backup_sus)
    TextView tvBackupSus;
    @BindView(R2.id.tv_update_filed)
    TextView tvUpdateFiled;
    @BindView(R2.id.ll_backup_no)
    LinearLayout llBackupNo;
    @BindView(R2.id.tv_update_no)
    TextView tvUpdateNo;

    /**
     * Taken from the intent map and passed to every presenter call that queries or starts a
     * backup.
     */
    private String centralCode;
    /**
     * Holds the last non-empty syncErrorTag; it is shown in tvUpdateNo when the user declines the
     * backup, and stays null if no such tag has arrived.
     */
    private String createTime;
    /**
     * Replaced by the intent's map in initData; it must hold "centralCode" and "centralId", and
     * gains "replaceTag" before being forwarded.
     */
    private Map<String, Object> mMap = new HashMap<>();
    /**
     * Counts the responses with backupsTag 2; only the first one reaches the code that sets up the
     * spinner.
     */
    int num=0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout, after which the @BindView fields are filled.
        return R.layout.managerh301_activity_h101_check_replace;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent!=null){
            // Callers must put a serializable Map under "map" with a String value for
            // "centralCode"; the cast is unchecked, so other value types fail only when read.
            mMap = (Map<String, Object>) intent.getSerializableExtra("map");
            centralCode = (String) mMap.get("centralCode");
        }
        if (mPresenter!=null){
            // First status query; its result comes back through getH101Backup.
            mPresenter.getH101Backup(centralCode,true);
        }
        toolbarTitleBlack.setText(R.string.public_manager_h101_backups);
        InitImmersionbar();
    }
    private void InitImmersionbar(){
        // titleBar pads the toolbar below the status bar, and the navigation bar is set to white.
        ImmersionBar.with(this)
                //标题栏与 toolbar或者 标题
                .titleBar(toolbar)
                //导航栏颜色
                .navigationBarColorInt(Color.parseColor("#FFFFFFFF"))
                .init();
        // On devices that have a navigation bar, this second init overrides the white color with
        // black.
        if (ImmersionBar.hasNavigationBar(this)){
            ImmersionBar.with(this)
                    //导航栏颜色
                    .navigationBarColor(cn.jaltevio.smarthome.R.color.black)
                    .init();
        }
    }
    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Timber.d("message-----%s",message);
        if (!TextUtils.isEmpty(message)){
            // Any non-empty message other than "200" reveals the failure panel; an empty message
            // or "200" leaves the views as they are.
            if (!"200".equals(message)){
                llBackupFiled.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void refreshPage() {

    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity centralDeviceInfoEntity) {

    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity data) {

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> listData) {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> listData) {

    }

    @Override
    public void finishPage(String message) {

    }

    @Override
    public void clearPageRecycler() {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    /**
     * Reply to a backup request: the first argument is compared as a status code, not used as a
     * device code. "200" queries the status again with the activity's own centralCode field; any
     * other non-empty value shows the failure panel with data as its text and hides the progress
     * view; an empty value does nothing.
     */
    @Override
    public void setH101Backup(String centralCode, String data) {
        //迁移备份回复
        if (!TextUtils.isEmpty(centralCode)){
            if ("200".equals(centralCode)){
                if (mPresenter!=null){
                    mPresenter.getH101Backup(this.centralCode,true);
                }
            }else {
                //迁移备份回复
                llBackupFiled.setVisibility(View.VISIBLE);
                tvUpdateFiled.setText(data);
                llBackUpIng.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getH101Backup(H101ReplaceBean h101ReplaceBean) {
        // A null or empty bean changes nothing.
        if (Utils.isNullOrEmpty(h101ReplaceBean))return;
        Timber.d("h101ReplaceBean-----%s",h101ReplaceBean);
        // Only a non-empty tag overwrites createTime, so an earlier value survives responses
        // without one.
        if (!TextUtils.isEmpty(h101ReplaceBean.getSyncErrorTag())){
            createTime = h101ReplaceBean.getSyncErrorTag();
        }
        String backupsUrl = h101ReplaceBean.getBackupsUrl();
        // With a null backupsTag the method ends here and no view changes.
        if (h101ReplaceBean.getBackupsTag()!=null){
            //进来先处于一份迁移开启的状态，后续轮训开始再次查询，第一次处于开启迁移的状态 下次就轮询开始
            int type = h101ReplaceBean.getBackupsTag();
            if (type==2){
               // Pre-increment makes the first tag-2 response pass (num goes 0 to 1) and every
               // later one return early (1 to 2, then 2 > 1), so repeated status replies do not
               // restart the animation.
               if(++num>1){
                   return;
               }
                // Loads the rotation animation and runs it at constant speed on the progress
                // image.
                operatingAnim = AnimationUtils.loadAnimation(this, cn.jaltevio.smarthome.R.anim.public_center_pivot);
                operatingAnim.setInterpolator(new LinearInterpolator());
                mProgressBar.startAnimation(operatingAnim);
                llBackUpIng.setVisibility(View.VISIBLE);
                btnNextStep.setVisibility(View.GONE);
                llBackupFiled.setVisibility(View.GONE);
            }else {
                // Any tag other than 2 ends the wait: it stops the presenter's polling and cancels
                // the spinner before the result is handled.
                mPresenter.stopPoll();
                if (operatingAnim!=null){
                    operatingAnim.cancel();
                }
                // replaceTag is 1 when the bean has a non-empty backupsUrl and 0 otherwise, and
                // travels in mMap to the next screen.
                if (!TextUtils.isEmpty(backupsUrl)){
                    mMap.put("replaceTag",1);
                }else {
                    mMap.put("replaceTag",0);
                }
                // Tag 1 is success: the button gets the next-step label, which onClick maps to
                // moving on.
                if (type==1){
                    //迁移备份成功
                    btnNextStep.setText(R.string.public_next_step);
                    llBackUpIng.setVisibility(View.GONE);
                    llBackupFiled.setVisibility(View.GONE);
                    tvBackupSus.setVisibility(View.VISIBLE);
                    btnNextStep.setVisibility(View.VISIBLE);
                    btnNextStep.setText(R.string.public_next_step);
                }else if (type==2){
                    //迁移备份开启中
                    if (llBackUpIng.getVisibility() != View.VISIBLE) {
                        activeRedundancy();

                    }

                }else if (type!=0){
                    llBackupFiled.setVisibility(View.VISIBLE);
                    llBackUpIng.setVisibility(View.GONE);
                    // The server's error text replaces the panel text only when non-empty;
                    // otherwise the layout's default text stays.
                    if (!TextUtils.isEmpty(h101ReplaceBean.getBackupsErrorInfo())){
                        tvUpdateFiled.setText(h101ReplaceBean.getBackupsErrorInfo());
                    }

                }
            }


        }
    }
    /**
     * Shared spinner animation, started by activeRedundancy and by the first tag-2 response, and
     * cancelled by a final status and in onDestroy.
     */
    private Animation operatingAnim;
    /**
     * Handles the back area, the next-step button and the two failure-panel buttons, all wired to
     * this method by the view binding.
     */
    @OnClick({R2.id.rl_leftsure_black,R2.id.btn_next_step,R2.id.btn_backup_no, R2.id.btn_backup_repeat})
    public void onClick(View view){
        int key = view.getId();
        if (key == R.id.rl_leftsure_black) {
            finish();
        } else if (key == R.id.btn_next_step) {
            // The action is chosen by comparing the button's current label with string resources,
            // so any change to those labels must match here. The backup label starts a backup,
            // while both the next-step and confirm labels move on.
            String string = btnNextStep.getText().toString();
            if (string.equals(getString(R.string.public_manager_h101_backup))) {
                if (llBackupNo.getVisibility()==View.VISIBLE){
                    llBackupNo.setVisibility(View.GONE);
                }
                activeRedundancy();
            }else if (string.equals(getString(R.string.public_next_step))){
                // Forwards mMap, including replaceTag, to the sketch screen and closes this one so
                // back navigation skips it.
                startActivity(new Intent(this,H101ReplaceSketchActivity.class)
                        .putExtra("map", (Serializable) mMap));
                finish();
            }else if (string.equals(getString(R.string.public_determine))){
                startActivity(new Intent(this,H101ReplaceSketchActivity.class)
                        .putExtra("map", (Serializable) mMap));
                finish();
            }

        } else if (key == R.id.btn_backup_no) {
            // Declining hides the failure panel, shows a second prompt with createTime, and turns
            // the button into a confirm that moves on without a backup.
            llBackupFiled.setVisibility(View.GONE);
            llBackupNo.setVisibility(View.VISIBLE);
            tvTvBackupContent.setVisibility(View.GONE);
            tvBackupTitle.setText(R.string.public_again_prompt);
            btnNextStep.setVisibility(View.VISIBLE);
            btnNextStep.setText(R.string.public_determine);
            tvUpdateNo.setText(createTime);

        } else if (key == R.id.btn_backup_repeat) {
            // Retry sends a new backup request and shows the progress view again.
            activeRedundancy();
        }
    }

    /**
     * Asks the presenter to start a backup for centralCode and the map's "centralId", then shows
     * the spinner and hides the button and failure panel; the reply arrives in setH101Backup. The
     * views change even when no presenter is set.
     */
    private void activeRedundancy() {
        if (mPresenter!=null){
            // The "centralId" value must be a String or null, or this cast throws.
            mPresenter.setH101Backup(centralCode,(String) mMap.get("centralId"),this);
        }
        operatingAnim = AnimationUtils.loadAnimation(this, cn.jaltevio.smarthome.R.anim.public_center_pivot);
        operatingAnim.setInterpolator(new LinearInterpolator());
        mProgressBar.startAnimation(operatingAnim);
        llBackUpIng.setVisibility(View.VISIBLE);
        btnNextStep.setVisibility(View.GONE);
        llBackupFiled.setVisibility(View.GONE);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the spinner so the animation stops with the screen.
        if (operatingAnim!=null){
            operatingAnim.cancel();
            operatingAnim = null;
        }
    }



    @Override
    public void onSuccessChangeH101Name(String r) {

    }

    @Override
    public void onSuccessChangeH201Name(String r) {

    }

    @Override
    public void onSuccessChangeH301Name(String r) {

    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> device) {

    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> device) {

    }

    @Override
    public void updateH501Code(boolean canUpdate) {

    }

    @Override
    public void sendThrottleData(byte[] cmd) {

    }

    @Override
    public void sendAsynchronousData(byte[] cmd) {

    }

    @Override
    public void dataSendComplete() {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean mH101VersionBean, int tag) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean mH201VersionBean, int tag) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean mH301VersionBean, int tag) {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> h501BackupsInfoBeanList, int deviceType, int backupsType) {

    }

    @Override
    public void onSuccessDelDevice() {

    }

    @Override
    public float getSizeInDp() {
        // AutoSize scales this screen as if it were 375 dp wide.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        // Scaling uses the screen width rather than its height.
        return true;
    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> h301AddSwitchEntities) {

    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> list) {

    }
}
