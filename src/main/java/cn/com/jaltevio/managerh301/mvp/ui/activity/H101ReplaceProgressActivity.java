/*
 * Starts a replace operation by handing the "map" extra from the launching intent to the
 * presenter's H101ReplaceComplete, then reacts to the status strings the presenter returns through
 * showMessage and finishPage. A "210" message swaps the result panel for the in-progress panel and
 * starts an animation on the progressBar image. A "200" message stores the map's newCentralCode
 * under "houseCode", posts a ManagerEvents on the EventBus tag "H101_REPLACE", calls reAuth on
 * WsMessageManager and closes the screen. finishPage stops the presenter's polling and shows its
 * message in the result panel. Most other DeviceContract.View callbacks have empty bodies here.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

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

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.app.ManagerEvents;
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
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * <pre>
 *     desc   : H101更换页面
 * </pre>
 */
public class H101ReplaceProgressActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View {
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.img_replace)
    ImageView imgReplace;
    @BindView(R2.id.tv_replace)
    TextView tvReplace;
    @BindView(R2.id.btn_replace)
    Button btnReplace;
    @BindView(R2.id.ll_replace_result)
    LinearLayout llReplaceResult;
    @BindView(R2.id.ll_replace_ing)
    LinearLayout llReplaceIng;
    /**
     * Despite its name this is an ImageView, and operatingAnim is what animates it while the
     * replace is running.
     */
    @BindView(R2.id.progressBar)
    ImageView progressBar;
    /**
     * Holds the first "200" message once it has been handled; while it is non-empty, later "200"
     * messages are ignored.
     */
    private String waitSuc;
    private String waitFiled;
    /**
     * Set after the first "210" message sets up the in-progress panel, so later "210" messages do
     * not restart the animation.
     */
    private String waitIng;
    private Animation operatingAnim;
    /**
     * Replaced in initData by the intent's "map" extra; this screen reads only the
     * "newCentralCode" key from it.
     */
    private Map<String, Object> mMap = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the device component with this activity as the view and injects it, which
        // supplies mPresenter through the members injector.
        DaggerDeviceComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.managerh301_activity_h101_checkout_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.public_manager_h101_replaces);
        // The caller must put a serializable Map<String, Object> under "map"; the cast is
        // unchecked.
        mMap = (Map<String, Object>) getIntent().getSerializableExtra("map");
        // The whole map is sent on to the presenter, and its replies arrive later through
        // showMessage and finishPage.
        if (mPresenter != null) {
            mPresenter.H101ReplaceComplete(mMap,this);
        }
        InitImmersionbar();
    }

    private void InitImmersionbar() {
        // Uses the toolbar as the title bar and sets a white navigation bar; when the device has a
        // navigation bar, the second call below sets it to black instead.
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(cn.jaltevio.smarthome.R.color.black).init();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            // Both conditions must hold, so if the same success code is delivered twice, the save,
            // event post, reAuth and finish run only once.
            if ("200".equals(message) && TextUtils.isEmpty(waitSuc)) {
                waitSuc = message;
                Timber.d("(String) mMap.get(NEWCENTRAL_CODE)-----%s",(String) mMap.get("newCentralCode"));
                // The new code is saved before the event is posted and before reAuth is called, so
                // both of those steps run after "houseCode" has changed.
                SpUtils.saveString("houseCode", (String) mMap.get("newCentralCode"));
                EventBus.getDefault().post(new ManagerEvents("H101"),"H101_REPLACE");
                WsMessageManager.getSingleton(getApplicationContext()).reAuth();
                finish();
            } else if ("210".equals(message) && TextUtils.isEmpty(waitIng)) {
                llReplaceResult.setVisibility(View.GONE);
                llReplaceIng.setVisibility(View.VISIBLE);
                operatingAnim = AnimationUtils.loadAnimation(this, cn.jaltevio.smarthome.R.anim.public_center_pivot);
                // With a linear interpolator the animation runs at a constant rate, with no easing
                // at its start or end.
                operatingAnim.setInterpolator(new LinearInterpolator());
                progressBar.startAnimation(operatingAnim);
                waitIng = message;
            } else if (!TextUtils.isEmpty(waitFiled)) {
            }
        }
    }

    /**
     * Like most of the callbacks below, this has no body on this screen.
     */
    @Override
    public void getH101Backup(H101ReplaceBean h101ReplaceBean) {

    }

    @Override
    public void updateH501Code(boolean isShow) {

    }

    @Override
    public void sendAsynchronousData(byte[] data) {

    }

    @Override
    public void sendThrottleData(byte[] data) {

    }

    @Override
    public void refreshPage() {

    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> datas) {

    }

    @Override
    public void dataSendComplete() {

    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> mData) {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity h301deviceInfoBtn) {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> arrayList) {

    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity thirdDeviceInfoEntity) {

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> thirdDeviceInfoEntitys) {

    }

    @Override
    public void clearPageRecycler() {

    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.btn_replace})
    public void onClick(@NonNull View view) {
        int i = view.getId();
        // Both the back area and the result button simply close the screen.
        if (i == R.id.rl_leftsure_black) {
            finish();

        } else if (i == R.id.btn_replace) {
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the animation only if a "210" message started one, and drops the reference.
        if (operatingAnim != null) {
            operatingAnim.cancel();
            operatingAnim = null;
        }
    }

    /**
     * An empty or null message is ignored; otherwise the method stops the presenter's polling,
     * cancels any running animation and switches back to the result panel with the message as its
     * text.
     */
    @Override
    public void finishPage(String message) {
        if (!TextUtils.isEmpty(message)) {
            mPresenter.stopPoll();
            if (operatingAnim != null) {
                operatingAnim.cancel();
            }
            // Clears the image's selected state so it shows its unselected look next to the
            // message.
            imgReplace.setSelected(false);
            llReplaceResult.setVisibility(View.VISIBLE);
            llReplaceIng.setVisibility(View.GONE);
            tvReplace.setText(message);
        }
    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> deviceEntities) {

    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> list) {

    }

    @Override
    public void onSuccessChangeH101Name(String message) {

    }

    @Override
    public void onSuccessDelDevice() {

    }

    @Override
    public void onSuccessChangeH201Name(String message) {

    }

    @Override
    public void onSuccessChangeH301Name(String h301) {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> h501BeanList, int h501index, int backUps) {

    }

    @Override
    public void setH101Backup(String  h101id,String backupType) {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean data, int index) {

    }
    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean data, int index) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean data, int index) {

    }

    /**
     * 获取Activity
     */
    @NonNull
    @Override
    public FragmentActivity getBaseActivity() {
        // Returns this activity itself as the FragmentActivity the contract asks for.
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
