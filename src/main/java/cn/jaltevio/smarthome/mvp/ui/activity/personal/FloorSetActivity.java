/*
 * Settings screen for one floor. It reads a FloorListBean from the "map" extra, shows the floor's
 * name, and offers two actions: open a rename screen, or delete the floor after a confirmation
 * dialog. Deletion goes through mPresenter.delFloor, which Dagger supplies via
 * setupActivityComponent. The result comes back through showMessage, where the string "200" counts
 * as success. On success it posts refresh events on EventBus, shows a toast and closes the screen.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerFloorSetComponet;
import cn.jaltevio.smarthome.di.module.FloorSetModule;
import cn.jaltevio.smarthome.mvp.contract.FloorSetContract;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.event.FloorRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.RoomFragmentRefushEvent;
import cn.jaltevio.smarthome.mvp.presenter.FloorSetPresenter;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogTrue;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

public class FloorSetActivity extends BaseSupportActivity<FloorSetPresenter> implements FloorSetContract.View {

    @BindView(R2.id.tv_leftsure_black)
    TextView tvLeftsureBlack;
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.img_right_black)
    ImageView imgRightBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.rl_title_black)
    RelativeLayout rlTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_roomtitle)
    TextView tvRoomtitle;
    @BindView(R2.id.iv_roompic)
    CircleImageView ivRoompic;
    @BindView(R2.id.ll_roompic)
    LinearLayout llRoompic;
    @BindView(R2.id.view1)
    View view1;
    @BindView(R2.id.tv_floortype)
    TextView tvFloortype;
    @BindView(R2.id.tv_floors)
    TextView tvFloors;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.ll_floors)
    LinearLayout llFloors;
    @BindView(R2.id.view2)
    View view2;
    @BindView(R2.id.tv_roomfloor)
    TextView tvRoomfloor;
    @BindView(R2.id.img_back)
    ImageView imgBack;
    @BindView(R2.id.ll_roomfloor)
    LinearLayout llRoomfloor;
    @BindView(R2.id.tv_device_manager)
    TextView tvDeviceManager;
    @BindView(R2.id.ll_device_manager)
    LinearLayout llDeviceManager;
    @BindView(R2.id.btn_floordel)
    Button btnFloordel;
    /**
     * floorName and floorId stay null when the extra is missing or empty. Later steps pass them
     * along unchanged.
     */
    private String floorName;
    private String floorId;
    private FloorListBean floorListBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module is given this activity, so the presenter it builds can report back to this
        // screen. inject then fills mPresenter.
        DaggerFloorSetComponet
                .builder()
                .appComponent(appComponent)
                .floorSetModule(new FloorSetModule(this))
                .build()
                .inject(this);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout resource whose ids the @BindView fields refer to.
        return R.layout.smarthome_activity_floor_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_floor_set);
        toobalSureBlack.setText(R.string.public_accomplish);
        // For this screen only the floor name row and the delete button stay in view. The picture
        // row, floors row, done button and both dividers are hidden.
        llRoompic.setVisibility(View.GONE);
        llFloors.setVisibility(View.GONE);
        toobalSureBlack.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        // getSerializableExtra returns null when no "map" extra was passed. Any other type under
        // that key fails the cast.
        floorListBean = (FloorListBean) getIntent().getSerializableExtra("map");

        if(!Utils.isNullOrEmpty(floorListBean)) {
            floorName = floorListBean.getFloorName();
            floorId = floorListBean.getFloorId();
        }
        // Runs even when no bean arrived, leaving the row with no text.
        tvRoomfloor.setText(floorName);
        InitImmersionbar();
    }


    /**
     * One handler serves all listed ids and branches on the clicked view's id.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black,R2.id.ll_roomfloor,R2.id.btn_floordel})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.rl_leftsure_black){
            finish();
        }else if(view.getId() == R.id.toobal_sure_black){

        }else if(view.getId() == R.id.ll_roomfloor){
            startActivity(new Intent(this, FloorUpdateActivity.class).putExtra("floorName",floorName).putExtra("floorId",floorId));
        }else if(view.getId() == R.id.btn_floordel){
            // Nothing is deleted until the user taps the dialog's confirm button. The dialog is
            // dismissed first, then the request is sent.
            DialogTrue dt = new DialogTrue(this);
            dt.getContentView().setText(R.string.smarthome_floor_del_tips);
            dt.getmTvSure().setText(R.string.public_determine);
            dt.getmTvSure().setOnClickListener(v -> {
                dt.cancel();
                // If no presenter was injected, confirming only closes the dialog.
                if (mPresenter != null) {
                    mPresenter.delFloor(floorId);
                }
            });

            dt.show();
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
    public void showMessage(String message) {
        // The presenter signals success by passing the code "200" as the message. Both refresh
        // events are posted before finish, so listeners can reload the floor and room lists. Any
        // other text is shown as a toast and the screen stays open.
        if (message.equals("200")) {
            EventBus.getDefault().post(new FloorRefreshEvent("refresh",""));
            EventBus.getDefault().post(new RoomFragmentRefushEvent("refresh"));
            ToastUtil.shortToast(this, R.string.smarthome_operate_success);
            finish();
        } else {
            ToastUtil.shortToast(this, message);
        }
    }

    /**
     * 初始化沉浸式
     */
    private void InitImmersionbar() {
        // The first call makes the toolbar the title bar and sets a white navigation bar. On
        // devices with a navigation bar, the second call runs afterwards and its black color
        // replaces the white.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {//支持虚拟导航栏的设置
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black).init();//设置虚拟导航栏颜色
        }
    }

    /**
     * Part of FloorSetContract.View. This screen reacts to results through showMessage, and both
     * contract methods here do nothing.
     */
    @Override
    public void UpdateResult(BaseResponse baseResponse) {

    }

    @Override
    public void post(Runnable runnable) {

    }
}
