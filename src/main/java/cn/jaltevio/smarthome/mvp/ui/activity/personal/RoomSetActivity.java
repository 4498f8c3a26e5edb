/*
 * Edits one room: it shows the room's name, floor and picture, and lets the user rename it in
 * RoomUpdateActivity, move it to another floor with a picker, replace its picture from camera or
 * gallery, delete it, or open device management. initData turns either of two intent shapes into
 * the shared fields roomId, domainId, floorId, floorName and mHouseAllBean, then asks the
 * presenter for the house's floors, which come back in getFloorList. Presenter outcomes return as
 * strings to showMessage, which posts EventBus refresh events and closes the screen. Picture
 * uploads go through HttpNetManager and report to the handler field.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerRoomManagerComponet;
import cn.jaltevio.smarthome.di.module.RoomManagerModule;
import cn.jaltevio.smarthome.mvp.contract.RoomManagerContract;
import cn.jaltevio.smarthome.mvp.http.constant.HttpNetManager;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.http.event.DeviceFragmentRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.DomainRushEvent;
import cn.jaltevio.smarthome.mvp.http.event.FloorRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.RoomDeviceRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.RoomFragmentRefushEvent;
import cn.jaltevio.smarthome.mvp.http.event.RoonNameRefrshEvent;
import cn.jaltevio.smarthome.mvp.presenter.RoomManagerPresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.room.HomeMainDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceZuHeActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomChangeFloorAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.ActionSheetDialog;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogTrue;
import cn.jaltevio.smarthome.mvp.ui.view.optionsPickerView.OnOptionsSelectChangeListener;
import cn.jaltevio.smarthome.mvp.ui.view.optionsPickerView.OnOptionsSelectListener;
import cn.jaltevio.smarthome.mvp.ui.view.optionsPickerView.OptionsPickerBuilder;
import cn.jaltevio.smarthome.mvp.ui.view.optionsPickerView.OptionsPickerView;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import cn.jaltevio.smarthome.mvp.utils.pictureSelector.GlideEngine;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 更新房间
 */
   public class RoomSetActivity extends BaseSupportActivity<RoomManagerPresenter> implements RoomManagerContract.View {


    /**
     * Injected through RoomSetActivity_MembersInjector. showMessage uses it to close
     * HomeMainDetailActivity after the "200" result.
     */
    @Inject
    AppManager mAppManager;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.iv_roompic)
    CircleImageView ivRoompic;
    @BindView(R.id.btn_floordel)
    Button btnFloordel;
    @BindView(R.id.tv_floortype)
    TextView tvFloortype;
    @BindView(R.id.tv_roomfloor)
    TextView tvRoomfloor;

    /**
     * Room picture URL taken from the intent extras. It is loaded into ivRoompic only when
     * non-empty.
     */
    private String picUrl;
    private RecyclerView recycle;
    /**
     * The room's current floor, where "" or null means no floor. It chooses the checked row and
     * the picker's starting row, is replaced when the user confirms a picker row, and goes out in
     * refresh events.
     */
    private String floorId;
    /**
     * Parallel lists: once addEmptyFloor fills an empty floorNameList, position i of floorNameList
     * names entry i of floorListBeanList. The picker row index is used to read both lists.
     */
    private List<FloorListBean> floorListBeanList = new ArrayList<>();
    private List<String> floorNameList = new ArrayList<>();
    private OptionsPickerView optionsPickerView;
    @BindView(R.id.tv_floors)
    TextView tvFloors;
    @BindView(R.id.iv_lefsureimgtback_black)
    ImageView ivLeftbackBlack;
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String roomName;
    private RoomBean roomBean;
    /**
     * Set only from the "data" extra. It keys the toolbar title lookup and decides whether the
     * parent domain is read as the floor.
     */
    private String domainType;
    /**
     * Holds the same id as roomId on both init paths. Device management and the picture upload
     * read it.
     */
    private String domainId;
    private HouseAllBean mHouseAllBean;
    private String roomId;
    private String floorName;
    @BindView(R.id.tv_roomtitle)
    TextView tvRoomtitle;
    @BindView(R.id.ll_device_manager)
    LinearLayout llDeviceManager;
    @BindView(R.id.ll_roompic)
    LinearLayout llRoompic;
    @BindView(R.id.ll_floors)
    LinearLayout llFloors;
    @BindView(R.id.ll_roomfloor)
    LinearLayout llRoomfloor;
    @BindView(6193)
    View viewDeviceManager;
    private RoomChangeFloorAdapter roomChangeFloorAdapter;
    private Dialog bottomDialog;
    private TextView tv_floors;
    /**
     * Name of the floor last confirmed in the picker. It stays null until then and is sent in
     * RoomDeviceRefreshEvent on "SUCCESS".
     */
    private String floorNames;

    /**
     * Holds the floorId and floorName confirmed in the picker. It is posted as a DomainRushEvent
     * when the presenter reports "SUCCESS" and stays empty if no floor was picked.
     */
    private Map<String, Object> eventMap = new HashMap<>(2);

    /**
     * Builds the room-manager component with this activity as the contract view, then injects the
     * presenter and mAppManager into it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRoomManagerComponet.builder()
                .appComponent(appComponent)
                .roomManagerModule(new RoomManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_floor_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Set to true on entry. The "200" branch of showMessage resets it to false.
        Utils.setRefreshRoomFragment(true);
        tvRoomtitle = findViewById(R.id.tv_roomtitle);
        tv_floors = findViewById(R.id.tv_floors);

        // The "data" extra is tried first. When it is null or empty, the screen falls back to a
        // RoomBean under "map" plus separate floorId and floorName extras.
        mHouseAllBean = (HouseAllBean) getIntent().getSerializableExtra("data");
        if (Utils.isNullOrEmpty(mHouseAllBean)) {
            floorId = getIntent().getStringExtra("floorId");
            roomBean = (RoomBean) getIntent().getSerializableExtra("map");
            floorName = getIntent().getStringExtra("floorName");
            Timber.d("floorName--" + floorName);
            // Without a RoomBean the room fields stay null. With one, a HouseAllBean of type
            // "ROOM" is built from its id, so the device-management screen gets the same extra
            // shape as on the "data" path.
            if (!Utils.isNullOrEmpty(roomBean)) {
                llDeviceManager.setVisibility(View.VISIBLE);
                viewDeviceManager.setVisibility(View.VISIBLE);
                llRoomfloor.setVisibility(View.VISIBLE);
                // A missing or empty floor name shows the same placeholder label that
                // addEmptyFloor gives the unassigned row.
                if (TextUtils.isEmpty(floorName)) {
                    floorName = "未设置楼层";
                }
                roomName = roomBean.getRoomName() == null?"":roomBean.getRoomName();
                roomId = roomBean.getRoomId();
                picUrl = roomBean.getRoomPictureUrl();
                domainId = roomId;
                mHouseAllBean = new HouseAllBean();
                mHouseAllBean.setDomainId(roomId);
                mHouseAllBean.setDomainType("ROOM");
            }
            tvRoomtitle.setText(R.string.smarthome_room_setiing);
            tvFloortype.setText(R.string.smarthome_room_name);
          llRoompic.setVisibility(View.VISIBLE);
        } else {
            picUrl = mHouseAllBean.getDomainPictureUrl();
             domainType = mHouseAllBean.getDomainType();
            // For a ROOM domain the parent domain is its floor. With no parent, floorId becomes ""
            // and the placeholder label is shown, matching the unassigned picker row. Other domain
            // types leave floorId and floorName unset.
            if (!TextUtils.isEmpty(domainType)&&domainType.equals("ROOM")) {
                HouseAllBean parentDomain = mHouseAllBean.getParentDomain();
                if (!Utils.isNullOrEmpty(parentDomain)) {
                    floorName = parentDomain.getDomainName();
                   floorId = parentDomain.getDomainId();
                } else {
                    floorId = "";
                    floorName = "未设置楼层";
                }
            }
            roomName = mHouseAllBean.getBriefDomainName();
            domainId = mHouseAllBean.getDomainId();
            roomId = domainId;
            toolbarTitleBlack.setText(DominateCode.domainNameMap.get(domainType));
            llDeviceManager.setVisibility(View.VISIBLE);
            viewDeviceManager.setVisibility(View.VISIBLE);
            llRoomfloor.setVisibility(View.VISIBLE);
        }


        // The house id comes from shared preferences, with "" as the default. The floor list comes
        // back through getFloorList, which fills the lists the picker reads.
        String houseId = SpUtils.getString("houseId", "");
        if (mPresenter != null)
            mPresenter.getFloorList(houseId);


        tvRoomfloor.setText(floorName);
        tv_floors.setText(roomName);

        // The save action is hidden. Changes on this screen are sent from their own click handlers
        // rather than from a save button.
        toobalSureBlack.setVisibility(View.GONE);
        toobalSureBlack.setText(R.string.public_storage);
        toolbarTitleBlack.setText(R.string.smarthome_room_setiing);
        // With an empty or null URL no image is loaded, and ivRoompic keeps whatever it already
        // shows.
        if (!TextUtils.isEmpty(picUrl)) {
            Glide.with(this).load(picUrl).into(ivRoompic);
        }
        InitImmersionbar();
        SpUtils.saveBoolean("houseUpdateState", true);
    }

    @OnClick({ R.id.ll_roompic, 5484, 5169, R.id.ll_floors, R.id.btn_floordel, 5489, R.id.ll_device_manager})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id. An id with no branch does nothing.
        int viewId = view.getId();
        if (viewId == R.id.rl_leftsure_black) {//返回
            finish();
        } else if (viewId == R.id.ll_roompic) {
            // Both sheet items start PictureSelector with request code CHOOSE_REQUEST. Their
            // result therefore lands in onActivityResult, which starts the upload.
            new ActionSheetDialog(this)
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle(R.string.smarthome_room_update_pic)
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            camera();
                        }
                    })
                    .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            photoAlbum();
                        }
                    }).show();
        } else if (viewId == R.id.ll_floors) {
                // Renaming happens in RoomUpdateActivity. onEvent applies the new name when a
                // RoonNameRefrshEvent arrives.
                startActivity(new Intent(RoomSetActivity.this, RoomUpdateActivity.class).putExtra("roomName", roomName).putExtra("roomId", roomId).putExtra("floorId", floorId));
        } else if (viewId == R.id.btn_floordel) {

            DialogTrue dialog = new DialogTrue(RoomSetActivity.this);
            dialog.getContentView().setText(R.string.smarthome_room_del_explain);
            dialog.getmTvSure().setText(R.string.public_determine);
            dialog.getmTvSure().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes first, and delRoom runs only on confirm. Its outcome
                    // arrives as a string in showMessage.
                    dialog.cancel();
                    if (mPresenter != null) {
                        mPresenter.delRoom(roomId);
                    }
                }
            });
            dialog.show();

        } else if (viewId == R.id.ll_roomfloor) {
            // The picker is rebuilt on every tap, so its starting row follows the current floorId,
            // including a floor confirmed earlier.
            initOptionsPickerView(floorName);
            optionsPickerView.show();
        } else if (viewId == R.id.ll_device_manager) {//设备管理
                // domainId is sent as "roomId", with the HouseAllBean under "data" and this
                // class's name as "type".
                startActivity(new Intent(RoomSetActivity.this, DeviceZuHeActivity.class).putExtra("roomId",domainId).putExtra("type","RoomSetActivity").putExtra("data",mHouseAllBean));
        }
    }

    /**
     * Builds the floor picker over floorNameList. On confirm, the row index options1 reads
     * floorListBeanList for the id and floorNameList for the label. Example: with rows [unassigned
     * "", F1 "a", F2 "b"], confirming row 2 sets floorId to "b" and sends {floorId: "b", roomId},
     * while confirming row 0 sends floorId "". The label and eventMap update right away, before
     * the presenter answers.
     */
    private void initOptionsPickerView(String floorName) {
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, View v) {
                floorId = floorListBeanList.get(options1).getFloorId();
                Timber.d("floorId----" + floorId);
                Map map = new HashMap<>(2);
                // An empty id and the id "1" are both sent as "", the same value the unassigned
                // row sends.
                if (!TextUtils.isEmpty(floorId) && !"1".equals(floorId)) {
                    map.put("floorId", floorId);
                } else {
                    map.put("floorId", "");
                }
                map.put("roomId", roomId);
                if (mPresenter != null) {
                    Timber.d("roomSetFloor"+map);
                    mPresenter.roomSetFloor(map);
                }
                // floorId and the label both come from the confirmed position.
                floorNames = floorNameList.get(options1);
                // Kept for the DomainRushEvent that showMessage posts on "SUCCESS".
                eventMap.put("floorId", floorId);
                eventMap.put("floorName", floorNames);
                tvRoomfloor.setText(floorNames);
            }
        }).
                setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2) {
                        Timber.d("onOptionsSelectChanged" + options1 + options2);
                        // floorId is only updated once the user confirms a position.
                    }
                })
                .setItemVisibleCount(1)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .build();
        optionsPickerView.setNPicker(floorNameList, null, null);

        // The starting row is the last entry whose id equals floorId. With no floorId or no match
        // it stays 0, the unassigned row. Example: floorId "b" in [unassigned, "a", "b"] gives row
        // 2.
        int index = 0;

        if (!TextUtils.isEmpty(floorId)) {
            for (int i = 0; i < floorListBeanList.size(); i++) {
                if (floorId.equals(floorListBeanList.get(i).getFloorId())) {
                    index = i;

                }
            }
        }
        optionsPickerView.setSelectOptions(index, 0, 1);
    }

    /**
     * Camera capture is cropped to 2:1, then compressed at quality 60 when over 100 KB. Request
     * code CHOOSE_REQUEST must match the case in onActivityResult.
     */
    public void camera() {
        PictureSelector.create(RoomSetActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewEggs(true)//开启图片选中效果
                .isEnableCrop(true)//是否裁剪
                .isCompress(true)//是否压缩
                .compressQuality(60)
                .withAspectRatio(2, 1) // 裁剪比例
                .cutOutQuality(90)
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void showLoading() {
        // Uses the same singleton progress dialog that the upload path shows and the handler
        // dismisses.
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        Timber.d("message---" + message);

        // The result string picks the outcome. "SUCCESS" posts floor, room-list, domain and
        // room-device refresh events carrying the picked floor, then closes. "200" clears both
        // refresh flags, posts floor and room-list refreshes, and closes HomeMainDetailActivity
        // and this screen. Any other text is shown as a toast.
        if ("SUCCESS".equals(message)) {
            EventBus.getDefault().post(new FloorRefreshEvent("refresh",floorId));
            EventBus.getDefault().post(new RoomFragmentRefushEvent("refresh"));
            // eventMap is empty here if no floor was confirmed in the picker.
            EventBus.getDefault().post(new DomainRushEvent(eventMap, "ROOM"));
            EventBus.getDefault().post(new RoomDeviceRefreshEvent(floorNames, floorId));
            finish();

        } else if (message.equals("200")) {
            Utils.setRefreshRoomFragment(false);
            Utils.setRefreshHomeMainDetailActivity(false);
            EventBus.getDefault().post(new FloorRefreshEvent("refresh",floorId));
            EventBus.getDefault().post(new RoomFragmentRefushEvent("refresh"));
            mAppManager.killActivity(HomeMainDetailActivity.class);
            finish();
        }else {
            ToastUtil.shortToast(this,message);
        }

    }

    /**
     * Pads the toolbar below the status bar and sets a white navigation bar. It then re-inits with
     * black when the device has a navigation bar, so the black setting wins there.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        boolean hasNavigationBar = ImmersionBar.hasNavigationBar(this);
        // 底部是否有导航栏
        if (hasNavigationBar) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    /**
     * Takes the presenter's list as its own, prepends the unassigned row and marks the row whose
     * id equals floorId as checked. Null or empty input only prepends the unassigned row to the
     * current list. Example: input [F1 "a"] with floorId "a" becomes [unassigned (unchecked), F1
     * (checked)], and floorNameList becomes [placeholder, "F1"].
     */
    @Override
    public void getFloorList(List<FloorListBean> floorListBeanList) {
        if (!Utils.isNullOrEmpty(floorListBeanList)) {
            Timber.d("getFloorList data---" + floorListBeanList);
            this.floorListBeanList.clear();
            // After this assignment, addEmptyFloor inserts into the presenter's list object
            // itself.
            this.floorListBeanList = floorListBeanList;
            if (!Utils.isNullOrEmpty(floorListBeanList)) {
                addEmptyFloor();
                if (!TextUtils.isEmpty(floorId)) {
                    for (int i = 0; i < this.floorListBeanList.size(); i++) {
                        if (mPresenter != null && this.floorListBeanList.get(i).getFloorId().equals(floorId)) {
                            this.floorListBeanList.get(i).setChecket(true);
                        }
                    }

                }

            } else {
                addEmptyFloor();
            }
        } else {
            addEmptyFloor();
        }


    }

    /**
     * Not used by this screen. Its outcomes arrive through showMessage and getFloorList.
     */
    @Override
    public void UpdateResult(BaseResponse baseResponse) {

    }
    /**
     * Inserts the unassigned row at index 0 with id "", checked only when the room has no floorId.
     * It then copies each row's name into floorNameList in the same order, so picker rows line up
     * with floorListBeanList.
     */
    private void addEmptyFloor() {
        FloorListBean bean = new FloorListBean();
        bean.setFloorName("未设置楼层");
        bean.setFloorId("");
        if (TextUtils.isEmpty(floorId)) {
            bean.setChecket(true);
        } else {
            bean.setChecket(false);
        }
        floorListBeanList.add(0, bean);
        for (int i = 0; i < floorListBeanList.size(); i++) {
            floorNameList.add(i, floorListBeanList.get(i).getFloorName());
        }
    }
    @Override
    public void getRoomList(List<RoomBean> roomBeanList) {

    }

    @Override
    public void getRoomListByFloorId(List<RoomBean> roomBeanList) {

    }

    /**
     * Gallery picks are single-select and return straight away. Like camera(), they crop to 2:1
     * and compress images over 100 KB, using the same request code CHOOSE_REQUEST.
     */
    private void photoAlbum() {
        PictureSelector.create(RoomSetActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .imageSpanCount(4)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)// 是否压缩
                .withAspectRatio(2, 1)// 裁剪比例
                .synOrAsy(true)//同步true或异步false 压缩
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Runs on the main thread when a rename is broadcast. roomName is replaced even by an empty
     * name, but the label changes only for a non-empty one. Later upload events carry this name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoonNameRefrshEvent event) {
        if (event == null) {
            return;
        }

        roomName = event.getRoomName();
        if (!TextUtils.isEmpty(roomName)) {
            tv_floors.setText(roomName);
        }
        // The name is rebroadcast with "" in the slot where the upload path passes the picture
        // URL.
        EventBus.getDefault().post(new RoomDeviceRefreshEvent(roomName, ""));
        EventBus.getDefault().post(new DeviceFragmentRefreshEvent(roomName, ""));

    }

    /**
     * Receives the upload reply from upAPhoto. The progress dialog is dismissed before any check,
     * so it closes even for an empty or unparseable reply.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DialogProgressHelper.getInstance(RoomSetActivity.this).dismissProgressDialog();
            String message = (String) msg.obj;
            if (TextUtils.isEmpty(message))
                return;
            // The reply is parsed as JSON. A "code" of "200" is handled as success, and "data" is
            // then read as the new picture URL.
            Map map = MyJson.parseObject(message);
            if (Utils.isNullOrEmpty(map))
                return;
            String code = (String) map.get("code");

            // Only the PHOTO_ONE result is handled. Other message codes only close the dialog.
            switch (msg.what) {
                case HttpNetManager.PHOTO_ONE:// 图片上传结果
                    if (!TextUtils.isEmpty(code) && code.equals("200")) {
                        Timber.d("上传图片获取的信息" + map.toString());
                        String data1 = (String) map.get("data");
                        // The URL is stored under "imgurl" in shared preferences, shown in
                        // ivRoompic, and sent with roomName and floorId in refresh events.
                        SpUtils.saveString("imgurl", data1);
                        Glide.with(RoomSetActivity.this).load(data1).into(ivRoompic);

                        EventBus.getDefault().post(new RoomDeviceRefreshEvent(roomName, data1));
                        EventBus.getDefault().post(new DeviceFragmentRefreshEvent(roomName, data1));
                        EventBus.getDefault().post(new FloorRefreshEvent("refresh",floorId));
                        EventBus.getDefault().post(new RoomFragmentRefushEvent("refresh"));


                    }


                    break;
            }

        }
    };

    /**
     * Only a RESULT_OK result for CHOOSE_REQUEST is handled. Cancelled picks and other request
     * codes do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Selection is single, so only item 0 is read. It is uploaded only when marked
                // compressed; otherwise no dialog is shown and nothing is uploaded.
                case PictureConfig.CHOOSE_REQUEST:// 图片选择
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 取压缩后的路径上传
                    if (selectList.get(0).isCompressed()) {
                        String path = selectList.get(0).getCompressPath();

                        Timber.d("path---" + path);
                        DialogProgressHelper.getInstance(this).showProgressDialog(this);
                        // Both init paths set roomId equal to domainId. Copying it again keeps the
                        // upload keyed on domainId whenever that is set.
                        if (!TextUtils.isEmpty(domainId))
                            roomId = domainId;

                        // The upload type is "ROOM", and the handler field is passed in to receive
                        // the reply.
                        HttpNetManager.getInstance().upAPhoto(path, "ROOM", roomId, handler);
                    }
                    break;
            }
        }
    }

    @Override
    public void post(Runnable runnable) {

    }


}
