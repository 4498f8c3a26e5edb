/*
 * Screen for entering a room name, used both to rename an existing room and to create a new one.
 * initData makes that choice once, from whether a roomName extra was passed. Saving reads the
 * trimmed text, builds a parameter map and hands it to the injected RoomManagerPresenter's
 * updateRoom or addRoom. Success arrives either through UpdateResult or through showMessage with
 * the message "200". Both paths set the shared houseUpdateState flag, post refresh events over
 * EventBus and close the screen.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerRoomManagerComponet;
import cn.jaltevio.smarthome.di.module.RoomManagerModule;
import cn.jaltevio.smarthome.mvp.contract.RoomManagerContract;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.http.event.FloorRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.RoomFragmentRefushEvent;
import cn.jaltevio.smarthome.mvp.http.event.RoonNameRefrshEvent;
import cn.jaltevio.smarthome.mvp.presenter.RoomManagerPresenter;
import cn.jaltevio.smarthome.mvp.ui.view.KYEditText;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RoomUpdateActivity extends BaseSupportActivity<RoomManagerPresenter> implements RoomManagerContract.View {

    @BindView(R2.id.img_floor)
    ImageView imgFloor;
    @BindView(R2.id.et_floorname)
    KYEditText etFloorname;
    @BindView(R2.id.tv_rootitle)
    TextView tvRootitle;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    /**
     * Holds the extra passed in at start, then is overwritten with the trimmed input on each save;
     * UpdateResult posts this latest value.
     */
    private String roomName;
    /**
     * True only when a non-empty roomName extra was passed; decides between update and add on
     * save.
     */
    private boolean isUpdate;
    private String roomId;
    /**
     * Null or empty when absent from the intent; when adding, a value of "1" is treated the same
     * as empty.
     */
    private String floorId;
    private String houseId;



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view, then injects mPresenter
        // and appManager through RoomUpdateActivity_MembersInjector.
        DaggerRoomManagerComponet
                .builder()
                .appComponent(appComponent)
                .roomManagerModule(new RoomManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_floor_update;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toobalSureBlack.setVisibility(View.VISIBLE);
        toobalSureBlack.setText(R.string.cunchu);
        tvRootitle.setText(R.string.room_name_input);
        roomName = getIntent().getStringExtra("roomName");
        roomId = getIntent().getStringExtra("roomId");
        floorId = getIntent().getStringExtra("floorId");
        // Falls back to an empty string when no houseId was saved, and that value is still sent
        // when adding.
        houseId = SpUtils.getString("houseId","");
        imgFloor.setImageResource(R.drawable.smarthome_device_set_icon_room);
        // Caps input at 8 characters. Filters also apply to setText, so a longer existing name is
        // shown cut to 8 and would be saved that way.
        etFloorname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        // Example: roomName "Kitchen" gives edit mode, with a title of "Kitchen" plus a fixed
        // suffix and the field prefilled. A null or empty extra gives create mode, with an empty
        // field and a hint.
        if (!TextUtils.isEmpty(roomName)){
            isUpdate = true;
            toolbarTitleBlack.setText(roomName+"修改");
            etFloorname.setText(roomName);
        }else {
            toolbarTitleBlack.setText(R.string.smarthome_room_new);
            etFloorname.setHint(R.string.room_name_input);
        }
        // Runs after the views are bound, so the toolbar handed to titleBar is not null.
        InitImmersionbar();
    }

    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(RoomUpdateActivity.this).showProgressDialog(RoomUpdateActivity.this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(RoomUpdateActivity.this).dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        // Only the exact text "200" is acted on; any other message is ignored and the screen stays
        // open.
        if (message.equals("200")){
            SpUtils.saveBoolean("houseUpdateState",true);
            EventBus.getDefault().post(new FloorRefreshEvent("refresh",floorId));
            EventBus.getDefault().post(new RoomFragmentRefushEvent("refresh"));
            finish();
        }
    }

    /**
     * 初始化沉浸式
     */
    private void InitImmersionbar() {
        // The first pass pads the toolbar for the status bar and sets a white navigation bar. On
        // devices that have a navigation bar, a second init overrides that colour with the black
        // resource.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }
    @Inject
    AppManager appManager;

    @Override
    public void UpdateResult(BaseResponse response) {
        // A failed response does nothing, and the screen stays open with the typed name. Unlike
        // showMessage, success here also posts RoonNameRefrshEvent with the name that was just
        // submitted.
        if (response.isSuccess()){
            EventBus.getDefault().post(new FloorRefreshEvent("refresh",floorId));
            SpUtils.saveBoolean("houseUpdateState",true);
            EventBus.getDefault().post(new RoomFragmentRefushEvent("refresh"));
            EventBus.getDefault().post(new RoonNameRefrshEvent(roomName));
            finish();

        }
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black})
    public void onViewClicked(View view) {
        // The left area closes without saving; the right area validates and submits.
        int i = view.getId();
        if (i == R.id.rl_leftsure_black) {
            finish();
        } else if (i == R.id.rl_rightsure_black) {
            roomName = etFloorname.getText().toString().trim();
            // Whitespace-only input trims to empty and is rejected with a toast before any request
            // is made.
            if (TextUtils.isEmpty(roomName)){
                ToastUtil.shortToast(this,R.string.smarthome_room_name_not_empty);
                return;
            }
            Map<String,Object> map = new HashMap<>();
            map.put("roomName",roomName);
            if(isUpdate){
                // With no presenter, nothing is sent and no feedback is shown.
                if (mPresenter!=null){
                    map.put("roomId", roomId);
                    mPresenter.updateRoom(map);
                }
            }else {
                if(mPresenter!=null){
                    // Example: floorId "3" sends roomName, floorId "3" and houseId. A floorId that
                    // is null, empty or "1" sends only roomName and houseId and omits floorId.
                    if (TextUtils.isEmpty(floorId) || floorId.equals("1")){
                        map.put("houseId", houseId);
                    }else {
                        map.put("floorId", floorId);
                        map.put("houseId", houseId);
                    }
                    mPresenter.addRoom(map);
                }
            }
        }
    }


    @Override
    public void post(Runnable r) {

    }



    @Override
    public void getFloorList(List<FloorListBean> mData) {

    }

    @Override
    public void getRoomList(List<RoomBean> bean) {

    }

    @Override
    public void getRoomListByFloorId(List<RoomBean> mData) {

    }
}
