/*
 * Lists the user's houses, lets them pick one as the current house, and toggles automatic house
 * switching. initData reads the stored house and user ids and asks the presenter for the user's
 * houses. refreshHouse then marks the stored house as chosen and hands the list to the adapter.
 * Tapping an item writes that house to SpUtils, re-authenticates the WebSocket and opens the main
 * screen, while HouseNameEvent posts either reload the list or move the chosen mark. With a
 * non-empty "type" extra the stored house is cleared and back navigation is hidden and blocked, so
 * the user has to pick a house.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.house;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.di.component.DaggerHouseComponet;
import cn.jaltevio.smarthome.di.module.HouseModule;
import cn.jaltevio.smarthome.mvp.contract.HouseContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoleBean;
import cn.jaltevio.smarthome.mvp.http.event.HouseNameEvent;
import cn.jaltevio.smarthome.mvp.presenter.HousePresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.HouseUpdateActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.HouseChangeAdapter;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class HouseChangeActivity extends BaseSupportActivity<HousePresenter> implements HouseContract.View {


    @Inject
    HouseChangeAdapter houseChangeAdapter;
    @Inject
    List<HouseBean> houseBeanList;

    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.recycle)
    RecyclerView recycle;

    @BindView(R2.id.sb_check)
    SwitchButton sbCheck;
    @BindView(R2.id.iv_addhouse)
    ImageView ivAddhouse;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.ll_addhouse)
    LinearLayout llAddhouse;

    @Inject
    AppManager manager;

    /**
     * Non-empty when the caller passed a "type" extra; the screen then acts as a forced house
     * picker.
     */
    private String type;
    /**
     * Id of the house to mark as chosen; read from SpUtils at start and replaced by ids arriving
     * in HouseNameEvent.
     */
    private String houseId;
    private String userId;
    private HouseBean houseBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHouseComponet //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .houseModule(new HouseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_house_change;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_house_change);
        // Read before the "type" branch clears the stored key, so even in picker mode the
        // in-memory id keeps the previous value and refreshHouse still marks that house.
        houseId = SpUtils.getString("houseId", "");
        type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)){
            SpUtils.clearDataByKey(this,"houseId");
            ivLeftbackBlack.setVisibility(View.GONE);
            rlLeftsureBlack.setVisibility(View.GONE);
        }
        userId = SpUtils.getString("userId", "");
        if (mPresenter != null){
            // The houses arrive later through refreshHouse.
            mPresenter.getHouseByUserId(userId);
        }//查询房屋
        // Restores the stored state without firing the listener, so showing the screen does not
        // send a setChangeHouse request.
        sbCheck.setCheckedImmediatelyNoEvent(SpUtils.getBoolean("isAutoChange",false));
        sbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Capacity 2 fits exactly the two entries sent with each toggle.
                Map<String,Object> map = new HashMap<>(2);
                map.put("userId",userId);
                map.put("isAutoChange",isChecked);
                if (mPresenter != null){
                    mPresenter.setChangeHouse(map);
                }
            }
        });
        initRecycleview();
        InitImmersionbar();
    }

    private void initRecycleview(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(recycle,layoutManager);
        recycle.setAdapter(houseChangeAdapter);
        houseChangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before the double-click check, so the flag is set even when the tap is
                // then ignored.
                SpUtils.saveBoolean("manualhouse",true);
                if (Utils.isFastDoubleClick()){
                    return;
                }
                // The item comes from the adapter's current data, which refreshHouse and onEvent
                // set.
                houseBean = (HouseBean) adapter.getData().get(position);
                Timber.d("houseBean---%s",houseBean);
                // Floor data and the weather refresh time belong to the previous house and are
                // dropped so that they are queried again for the new one.
                SpUtils.clearDataByKey(HouseChangeActivity.this, "floorId","floorName","weatherRefreshTime");//清除楼层信息，以新房屋重新查询楼层
                SpUtils.saveString("houseId",houseBean.getHouseId());//保存点击的对象的houseid
                SpUtils.saveString("houseCode",houseBean.getHouseCode());
                SpUtils.saveString("housename",houseBean.getHouseName());
                // Runs only after the new house id, code and name have been saved.
                WsMessageManager.getSingleton(getApplicationContext()).reAuth();
                cn.com.jaltevio.commonsdk.utils.Utils.navigation(HouseChangeActivity.this,"/app/MainActivity");//进入主页
                SpUtils.saveBoolean("切换房屋",true);
                manager.killAll(HouseChangeActivity.class);
            }
        });
    }



    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(HouseChangeActivity.this).showProgressDialog(HouseChangeActivity.this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(HouseChangeActivity.this).dismissProgressDialog();
    }

    @Override
    public void showMessage(String s) {
        // Only the exact string "SUCCESS" gives the success toast; any other message, including
        // null, shows the failure toast.
        if ("SUCCESS".equals(s)){
            ToastUtil.shortToast(this,R.string.smarthome_operate_success);
        }else{
            ToastUtil.shortToast(this,R.string.smarthome_operate_failed);
        }
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.ll_addhouse})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            HouseChangeActivity.this.finish();
        } else if (id == R.id.ll_addhouse) {
            startActivity(new Intent(HouseChangeActivity.this, HouseUpdateActivity.class));
        }
    }

    /**
     * 设置状态栏是否沉浸单独处理
     */
    private void InitImmersionbar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        // On devices with a navigation bar a second init sets that bar to black, replacing the
        // white set just above.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }
    /**
     * 刷新房屋接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HouseNameEvent event) {
        // "addHouse" marks a change to the house set, so the whole list is reloaded; any other
        // value is taken as the id of the house to mark.
        if (event.getHouseName().equals("addHouse")){
            if (mPresenter != null){
                mPresenter.getHouseByUserId(userId);
            }
        }else {
            houseId = event.getHouseName();
            /**更新房屋数据，使更新后houseBeanList的对应事件更新*/
            for (int i = 0; i < houseBeanList.size(); i++) {
                houseBeanList.get(i).setChoose(false);
            }
            for (int i = 0; i < houseBeanList.size(); i++) {
                if (houseId.equals(houseBeanList.get(i).getHouseId())){
                    houseBeanList.get(i).setChoose(true);
                }
            }
            houseChangeAdapter.setNewData(houseBeanList);
        }
    }

    @Override
    public void refreshHouse(List<HouseBean> data) {
            // A null or empty result leaves both the list and the adapter as they were.
            if (!Utils.isNullOrEmpty(data)) {
                houseBeanList = data;
                for (int i = 0; i < data.size(); i++) {
                    // Only sets flags to true; any flag already true in the received data stays as
                    // it came.
                    if (houseId.equals(data.get(i).getHouseId())){
                        data.get(i).setChoose(true);
                    }
                }
                houseChangeAdapter.setNewData(data);
            }
    }



    @Override
    public void refreshHouseData(HouseBean data) {

    }

    @Override
    public void refreshMember(List<MemberBean> data) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In picker mode the first back press is consumed; key repeats, whose repeat count is
        // above zero, fall through to the default handling.
        if (!TextUtils.isEmpty(type)){
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true; // 拦截返回键
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void post(Runnable r) {

    }
    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> data) {

    }

    @Override
    public void loginSuccess(String data) {

    }

    @Override
    public void roleData(RoleBean data) {

    }

}
