/*
 * Lets the user name a scene: it either renames the scene passed as the "sceneData" extra or
 * creates a new one in the domain taken from the "data" extra's HouseAllBean. initData reads the
 * extras, picks the title and limits input to 9 characters. The confirm click checks the trimmed
 * name and calls updateSceneName, createScene or addScene on the presenter. The presenter answers
 * through showMessage, which posts EventBus events and then closes the screen whatever the
 * message. mEtName is set on confirm and read again in showMessage, so a confirm must come before
 * that callback.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerSceneComponet;
import cn.jaltevio.smarthome.di.module.SceneModule;
import cn.jaltevio.smarthome.mvp.contract.SceneContract;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.DomainRushEvent;
import cn.jaltevio.smarthome.mvp.http.event.SceneNameEvent;
import cn.jaltevio.smarthome.mvp.model.SceneSetDetailsBean;
import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;
import cn.jaltevio.smarthome.mvp.ui.view.KYEditText;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * description: 编辑自定义场景名称页面
 */
public class SceneEditNameActivity extends BaseSupportActivity<ScenePresenter> implements SceneContract.View {


    @BindView(R2.id.et_scenename)
    KYEditText etScenename;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.rl_title_black)
    RelativeLayout rlTitleBlack;
    @BindView(R2.id.icon_del)
    ImageView iconDel;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    /**
     * Trimmed name taken on confirm; showMessage later sends it in SceneNameEvent.
     */
    private String mEtName;
    /**
     * Stays null when the "data" extra is absent, and then domainId and domainType stay null and
     * are put into request and event maps as null.
     */
    private HouseAllBean mHouseAllBean;
    private String domainId;
    private String domainType;
    private String externalType;
    /**
     * A non-empty value puts the screen in rename mode; otherwise a confirm adds a new scene.
     */
    private SceneBean sceneBean;
    private String sceneId;
    /**
     * In add mode a non-empty deviceType selects createScene; otherwise externalType decides
     * whether the scene is tagged for the cloud.
     */
    private String deviceType;
    /**
     * Filled only by getDeviceLsitByDomain, which appends to it; this class never clears it, so
     * repeated callbacks pile up entries.
     */
    private final List<DeviceBySceneBean> mDeviceBySceneBeanList = new ArrayList<>();

    @Override
    public void getSceneListByDomain(List<SceneBean> list) {

    }

    @Override
    public void getListByFloorId(List<HouseAllBean> list) {

    }

    @Override
    public void refreshRoomScence(List<SceneBean> list) {

    }

    @Override
    public void refreshSceneAndList(List<SceneBean> list) {

    }

    @Override
    public void post(Runnable r) {

    }

    @Override
    public void searchChildScene(List<SceneBean> list) {

    }

    @Override
    public void getSceneById(SceneBean data) {

    }

    @Override
    public void getRoomDevice(List<DeviceBySceneBean> list) {

    }

    @Override
    public void getDeviceByRoomId(List<DeviceAddBean> list) {

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> list) {

    }

    /**
     * The parameter hides the field, so the filtering below works on the caller's list and removes
     * items from it in place; that list must support Iterator.remove.
     */
    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> mDeviceBySceneBeanList) {
        // 移除 addConditionIsShow 命中的设备
        Iterator<DeviceBySceneBean> iterator = mDeviceBySceneBeanList.iterator();
        while (iterator.hasNext()) {
            DeviceBySceneBean mRoomDeviceBean = iterator.next();
            String deviceClassCode = mRoomDeviceBean.getDeviceClassCode();
            String dominateCode = mRoomDeviceBean.getDominateCode();
            // Devices missing either code are skipped by the filter and so are kept.
            if (TextUtils.isEmpty(dominateCode) || TextUtils.isEmpty(deviceClassCode)) {
                continue;
            }
            boolean isShow = Utils.addConditionIsShow(deviceClassCode, dominateCode);
            if (isShow) {
                iterator.remove();
            }
        }
        // "this." selects the field; whatever survives the filter is appended after any earlier
        // entries.
        this.mDeviceBySceneBeanList.addAll(mDeviceBySceneBeanList);
        Timber.d("mDeviceBySceneBeanList----- " + this.mDeviceBySceneBeanList);

    }

    @Override
    public void  timingListByType(List<TimingBean> data) {

    }

    @Override
    public void getDeviceBySceneId(List<DeviceBySceneBean> childList) {

    }

    @Override
    public void calculationSize(CalculationBean data) {

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> deviceBelongBeanList) {

    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> deviceBySceneBeanList) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> data) {

    }

    @Override
    public void searchTimBySceneId(List<TimingBean> data) {

    }

    @Override
    public void onSuccessQuerySceneDetailsBySceneId(SceneSetDetailsBean sceneSetDetailsBean) {

    }

    /**
     * Compared with the presenter's message in showMessage; only this message is shown to the user
     * as a toast.
     */
    private final String operator_more = "频繁操作";

    /**
     * SceneModule(this) hands this activity to the presenter as its view, and inject fills
     * mPresenter before the confirm click uses it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSceneComponet
                .builder()
                .appComponent(appComponent)
                .sceneModule(new SceneModule(this))
                .build()
                .inject(this);
    }

    /**
     * The base activity inflates this layout id.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_scene_edit_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        deviceType = getIntent().getStringExtra("deviceType");
        externalType = getIntent().getStringExtra("externalType");
        // A "data" extra that is not a HouseAllBean throws ClassCastException here.
        Serializable serializableExtra = getIntent().getSerializableExtra("data");
        if (serializableExtra != null) {
            mHouseAllBean = (HouseAllBean) serializableExtra;
        }

        if (!Utils.isNullOrEmpty(mHouseAllBean)) {
            Timber.d("mHouseAllBean---%s", mHouseAllBean);
            domainType = mHouseAllBean.getDomainType();
            domainId = mHouseAllBean.getDomainId();
        }

        toobalSureBlack.setText(R.string.public_determine);
        toobalSureBlack.setVisibility(View.VISIBLE);
        // The presence of this extra decides between rename mode and add mode for the title and
        // for the confirm click.
        sceneBean = (SceneBean) getIntent().getSerializableExtra("sceneData");

        if (!Utils.isNullOrEmpty(sceneBean)) {
            Timber.d("sceneBean----%s",sceneBean.toString());
            toolbarTitleBlack.setText(R.string.smarthome_scene_name);
            // The name is set before the length filter is installed, so an existing name longer
            // than 9 characters shows in full until the user edits it.
            etScenename.setText(sceneBean.getSceneName());
            sceneId = sceneBean.getSceneId();
        } else {
            toolbarTitleBlack.setText("添加场景");
        }

        // Replaces any filters the edit text already has and caps typed or pasted text at 9
        // characters, e.g. pasting 12 characters keeps the first 9.
        InputFilter[] filters = {new InputFilter.LengthFilter(9)};
        etScenename.setFilters(filters);
        // The clear icon is shown only while the field has focus.
        etScenename.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                iconDel.setVisibility(View.VISIBLE);
            } else {
                iconDel.setVisibility(View.GONE);
            }
        });
        InitImmersionbar();
    }


    /**
     * "sceneName" means a rename: it posts SceneNameEvent with mEtName, flags the room fragment
     * for refresh and posts DomainRushEvent with a null tag. "200" posts DomainRushEvent tagged
     * "onCreate". Any message, errors included, ends with finish().
     */
    @Override
    public void showMessage(@NonNull String message) {
        Timber.d("message---" + message);
        if ("sceneName".equals(message)) {
            EventBus.getDefault().post(new SceneNameEvent(message, mEtName));
            Utils.setRefreshRoomFragment(true);
            domainRushEvent(null);
        } else if ("200".equals(message)) {
            domainRushEvent("onCreate");
        }

        if (operator_more.equals(message)) {
            ToastUtil.shortToast(this, message);
        }

        finish();

    }

    /**
     * The refresh event carries the domain keys read in initData; in rename mode without a "data"
     * extra both values are null.
     */
    private void domainRushEvent(String domianEvent) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("domainId", domainId);
        map.put("domainType", domainType);
        EventBus.getDefault().post(new DomainRushEvent(map, domianEvent));
    }


    /**
     * The first init sets the title bar and a white navigation bar. On devices that have a
     * navigation bar, the second init then recolours it black.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)                    //解决状态栏和布局重叠问题
                .navigationBarColorInt(Color.WHITE)  //导航栏颜色
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }

    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.toobal_sure_black, R2.id.icon_del})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {// 返回
            finish();

        } else if (id == R.id.icon_del) {// 删除输入框文字
            etScenename.setText("");

        } else if (id == R.id.toobal_sure_black) {// 确定

            // The keyboard is hidden before the double-click check, so it closes even on a tap
            // that is ignored.
            Utils.hideSoftKeyboard(this);

            if (Utils.isFastDoubleClick()) {
                return;
            }
            // For example "  Home " becomes "Home"; input of only spaces becomes empty and is
            // rejected with a toast.
            mEtName = etScenename.getText().toString().trim();
            if (TextUtils.isEmpty(mEtName)) {
                ToastUtil.shortToast(this, R.string.smarthome_scene_name_not_null);
                return;
            }

            // With no presenter the tap does nothing and shows nothing.
            if (mPresenter != null) {

                Map<String, Object> map = new HashMap<>(2);
                map.put("sceneName", mEtName);
                // Only a new scene needs its owning domain; a rename is identified by sceneId
                // alone.
                if (Utils.isNullOrEmpty(sceneBean)) {
                    map.put("domainId", domainId);
                    map.put("domainType", domainType);
                }
                if (!Utils.isNullOrEmpty(sceneBean)) {//修改
                    map.put("sceneId", sceneId);
                    mPresenter.updateSceneName(map);

                } else {//添加

                    // deviceType wins over externalType when both are set, and createScene also
                    // receives this activity.
                    if (!TextUtils.isEmpty(deviceType)) {
                        mPresenter.createScene(map,this);
                    } else if (!TextUtils.isEmpty(externalType)) {
                        // 添加到物联云
                        map.put("externalType", "iot-cloud");
                        mPresenter.addScene(map);
                    } else {
                        mPresenter.addScene(map);
                    }

                }

            }


        }

    }
}
