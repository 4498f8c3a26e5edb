/*
 * Binds a three-level expandable list used to pick devices and scenes as conditions. The levels
 * are group headers (level 0), room or scene rows (level 1) and device rows (TYPE_PERSON). convert
 * switches on the holder's view type. Header and room rows expand or collapse their children
 * through the base adapter's expand and collapse. Scene and device rows flip a check flag on their
 * bean and push the bean into an RxJava observer owned by the host activity, which is chosen once
 * in the constructor by comparing getLocalClassName with two fixed names. Room names, room
 * pictures and scene details come from the two lists handed in through setRoomList, so those
 * lookups fill nothing until it has been called.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkLeval1Item;
import cn.jaltevio.smarthome.mvp.http.entity.LinkLevel0Item;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import timber.log.Timber;

/**
 * Each item's getItemType must return one of the three TYPE constants registered in the
 * constructor, and header and room items must also implement IExpandable, since the click handlers
 * cast them to it.
 */
public class LinkAddConditionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys that convert relies on to cast items: level 0 to LinkLevel0Item, level 1 to
     * LinkLeval1Item and TYPE_PERSON to DeviceAddBean.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;
    /**
     * roomName, pictureUrl, roomId, dominateCode, deviceClassCode and deviceName are scratch
     * values overwritten on every bind, so they hold the last row bound, not any particular row.
     */
    private String roomName;
    private String pictureUrl;
    /**
     * When true, expanding a row first collapses every expanded row; it starts false and nothing
     * in this class sets it.
     */
    private boolean isOnlyExpandOne = false;
    /**
     * Local class name of the host activity, compared again on every check toggle to pick the
     * observer that receives the bean.
     */
    private String name2;
    /**
     * At most one of these two is assigned, when name2 matches its name; each is used only behind
     * that same name check.
     */
    private DeviceAddActivity deviceAddActivity;
    private LinkageAddConditionsActivity linkageAddConditionsActivity;
    /**
     * Lookup lists from setRoomList; either may be null or empty, and the bind code skips its
     * lookup in that case through Utils.isNullOrEmpty.
     */
    private List<SceneBean> mSceneBeanList;
    private String dominateCode;
    private String deviceClassCode;
    private String deviceName;
    private List<DeviceAddBean> deviceAddBeanList;
    private String roomId;
    private Activity mActivity;

    /**
     * Registers one layout per view type and picks the host by its local class name; an activity
     * matching neither name leaves both typed references null, and toggles then notify no
     * observer.
     */
    public LinkAddConditionAdapter(Activity activity, List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.smarthome_link_item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.smarthome_item_deviceaddhouse_view);
        addItemType(TYPE_PERSON, R.layout.smarthome_item_device_erji);
        activity.getPackageName();

        activity.getComponentName();

        name2 = activity.getLocalClassName();
        if (name2.equals("cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity")) {
            deviceAddActivity = (DeviceAddActivity) activity;
        } else if (name2.equals("cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity")) {
            linkageAddConditionsActivity = (LinkageAddConditionsActivity) activity;
        }
        mActivity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Switching on the holder's view type works because the holder was created for this
        // position's item type.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                LinkLevel0Item level0Item = (LinkLevel0Item) item;
                helper.setText(R.id.tv_scene_name, level0Item.getTitle());
                // The listener is reattached on every bind so it captures the current item, and
                // the position is read at click time because expanding or collapsing other rows
                // moves this one.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        if (level0Item.isExpanded()) {
                            collapse(pos);
                        } else {
                            // Collapses every expanded row from the first data position onward
                            // before expanding the clicked one.
                            if (isOnlyExpandOne) {
                                IExpandable parent = (IExpandable) getData().get(pos);
                                for (int i = getHeaderLayoutCount(); i < getData().size(); i++) {
                                    IExpandable level0 = (IExpandable) getData().get(i);
                                    if (level0.isExpanded()) {
                                        collapse(i);
                                    }
                                }
                                // Collapsing rows above the clicked one removes their children, so
                                // the old pos is stale; e.g. with no header, an expanded row at 0
                                // with three children and a click on the row at 4, the clicked row
                                // moves to index 1, which indexOf(parent) + 0 returns.
                                pos = getData().indexOf(parent) + getHeaderLayoutCount();
                                expand(pos);
                            } else {
                                expand(pos);
                            }
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                LinkLeval1Item linkLeval1Item = (LinkLeval1Item) item;
                String type = linkLeval1Item.getType();
                LinearLayout ll_device = helper.getView(R.id.ll_link_device);
                LinearLayout ll_scene = helper.getView(R.id.ll_link_scene);

                // An empty or unrecognised type leaves both layouts as the recycled view had them.
                if (!TextUtils.isEmpty(type)) {
                    if ("scene".equals(type)) {
                        ll_device.setVisibility(View.GONE);
                        ll_scene.setVisibility(View.VISIBLE);
                    } else if ("device".equals(type)) {
                        ll_device.setVisibility(View.VISIBLE);
                        ll_scene.setVisibility(View.GONE);
                    }
                }


                Timber.d("linkLeval1Item----- " + linkLeval1Item);

                // A row with a roomId takes its name and picture from the first DeviceAddBean with
                // an equal roomId; if none matches, the text and icon keep what the recycled view
                // showed.
                roomId = linkLeval1Item.getRoomId();
                String sceneId = linkLeval1Item.getSceneId();

                if (!TextUtils.isEmpty(roomId)) {
                    if (!(Utils.isNullOrEmpty(deviceAddBeanList))) {
                        for (int i = 0; i < deviceAddBeanList.size(); i++) {
                            String roomId2 = deviceAddBeanList.get(i).getRoomId();
                            if (roomId.equals(roomId2)) {
                                roomName = deviceAddBeanList.get(i).getRoomName();
                                pictureUrl = deviceAddBeanList.get(i).getRoomPictureUrl();
                                Timber.d("pictureUrl---" + pictureUrl);
                                TextView textView = (TextView) helper.getView(R.id.tv_roomname);
                                textView.setText(roomName);

                                // An empty picture URL falls back to the bundled room icon.
                                Glide.with(mContext).load(TextUtils.isEmpty(pictureUrl) ? R.drawable.device_room_icon : pictureUrl).into((CircleImageView) helper.getView(R.id.img_icon));
                                break;
                            }
                        }
                    }
                } else {
                    // Rows with neither roomId nor sceneId get the placeholder room name and
                    // default icon; scene rows skip this and are filled from mSceneBeanList below.
                    if (TextUtils.isEmpty(sceneId)) {
                        TextView textView = (TextView) helper.getView(R.id.tv_roomname);
                        textView.setText(R.string.smarthome_room_name_null);
                        Glide.with(mContext).load(R.drawable.device_room_icon).into((CircleImageView) helper.getView(R.id.img_icon));
                    }
                }
                // 二级菜单的设备数量
                helper.setText(R.id.tv_roomdevice_num, linkLeval1Item.getSubItems().size() + "个");

                // A row with a sceneId ignores row clicks, so only room rows expand; otherwise the
                // expand logic matches the level-0 listener.
                helper.itemView.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(sceneId)) {
                    } else {
                        int pos = helper.getAdapterPosition();
                        if (linkLeval1Item.isExpanded()) {
                            collapse(pos);
                        } else {
                            if (isOnlyExpandOne) {
                                IExpandable parent = (IExpandable) getData().get(pos);
                                for (int i = getHeaderLayoutCount(); i < getData().size(); i++) {
                                    IExpandable level0 = (IExpandable) getData().get(i);
                                    if (level0.isExpanded()) {
                                        collapse(i);
                                    }
                                }
                                pos = getData().indexOf(parent) + getHeaderLayoutCount();
                                expand(pos);
                            } else {
                                expand(pos);
                            }
                        }
                    }
                });

                // Every SceneBean whose sceneId equals this row's fills the scene views;
                // getSceneId is called on each bean, so beans in the list need a non-null id.
                if (!TextUtils.isEmpty(sceneId) && !Utils.isNullOrEmpty(mSceneBeanList)) {
                    for (SceneBean sceneBean : mSceneBeanList) {
                        if (sceneBean.getSceneId().equals(sceneId)) {
                            // A local roomName, separate from the field; an empty one is replaced
                            // by the placeholder string.
                            String roomName = sceneBean.getRoomName();
                            helper.setText(R.id.tv_room, roomName);
                            if (TextUtils.isEmpty(roomName)) {
                                helper.setText(R.id.tv_room, R.string.smarthome_room_name_null);
                            }
                            helper.setText(R.id.text, sceneBean.getSceneName());
                            // Registers ll_scene_icon with the adapter's item-child click
                            // callback, so that tap goes to whoever set the item-child click
                            // listener.
                            helper.addOnClickListener(R.id.ll_scene_icon);
                            // The selection circle mirrors the bean's check flag, yellow for
                            // checked and gray otherwise.
                            helper.setImageResource(R.id.imageView_selected, sceneBean.getCheck() ? R.drawable.icon_circle_yellow : R.drawable.icon_circle_gray);
                            helper.getView(R.id.rl_selected).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The flag is flipped on the SceneBean held in mSceneBeanList,
                                    // so the change persists into later binds.
                                    if (sceneBean.getCheck()) {
                                        sceneBean.setCheck(false);
                                        helper.setImageResource(R.id.imageView_selected, R.drawable.icon_circle_gray);
                                    } else {
                                        sceneBean.setCheck(true);
                                        helper.setImageResource(R.id.imageView_selected, R.drawable.icon_circle_yellow);
                                    }
                                    // The Observable emits this one bean and completes when
                                    // subscribed, so the observer receives the new check state
                                    // right after the toggle.
                                    Observable<SceneBean> objectObservable = Observable.create(new ObservableOnSubscribe<SceneBean>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<SceneBean> emitter) throws Exception {
                                            emitter.onNext(sceneBean);
                                            emitter.onComplete();
                                        }
                                    });
                                    // Scene toggles are reported only when the host is the
                                    // linkage-conditions activity.
                                    if (!name2.equals("cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity") &&
                                            name2.equals("cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity")) {
                                        objectObservable.subscribe(linkageAddConditionsActivity.sceneObserver);
                                    }
                                }
                            });
                        }
                    }
                }

                break;
            case TYPE_PERSON:
                // Device rows write their dominate code, class code and name into the shared field
                // slots.
                DeviceAddBean deviceAddBean = (DeviceAddBean) item;
                dominateCode = deviceAddBean.getDominateCode();
                deviceClassCode = deviceAddBean.getDeviceClassCode();
                deviceName = deviceAddBean.getDeviceName();
                String deviceControlName = DominateCode.deviceControlNameMap.get(dominateCode);
                // When the bean has no device name, the label mapped from its dominate code is
                // shown instead.
                helper.setText(R.id.textView_name, !TextUtils.isEmpty(deviceName) ? deviceName : deviceControlName);
                helper.getView(R.id.rl_selected).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle updates the bean and the circle, then sends the bean to the
                        // observer of whichever host matched name2.
                        if (deviceAddBean.getCheck()) {
                            deviceAddBean.setCheck(false);
                            helper.setImageResource(R.id.imageView_selected, R.drawable.icon_circle_gray);
                        } else {
                            deviceAddBean.setCheck(true);
                            helper.setImageResource(R.id.imageView_selected, R.drawable.icon_circle_yellow);
                        }

                        Observable<DeviceAddBean> objectObservable = Observable.create(new ObservableOnSubscribe<DeviceAddBean>() {
                            @Override
                            public void subscribe(ObservableEmitter<DeviceAddBean> emitter) throws Exception {
                                emitter.onNext(deviceAddBean);
                                emitter.onComplete();
                            }
                        });
                        if (name2.equals("cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity")) {
                            objectObservable.subscribe(deviceAddActivity.observer);
                        } else if (!name2.equals("cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity") &&
                                name2.equals("cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity")) {
                            objectObservable.subscribe(linkageAddConditionsActivity.observer);
                        }
                    }
                });
                // The circle is set on every bind because views are recycled; without it a row
                // would show the previous device's check state.
                if (deviceAddBean.getCheck()) {
                    helper.setImageResource(R.id.imageView_selected, R.drawable.icon_circle_yellow);
                } else {
                    helper.setImageResource(R.id.imageView_selected, R.drawable.icon_circle_gray);
                }
                // Without a dominate code the icon view is cleared.
                if (!TextUtils.isEmpty(dominateCode)) {
                    Glide.with(mContext).load(DominateCode.devicePicMap.get(dominateCode)).into((ImageView) helper.getView(R.id.device_icon));
                } else {
                    // Clearing stops a recycled icon view from keeping the picture of the device
                    // bound before.
                    Glide.with(mContext).clear((ImageView) helper.getView(R.id.device_icon));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置房间列表
     *
     * @param deviceAddBeanList
     */
    public void setRoomList(List<DeviceAddBean> deviceAddBeanList, List<SceneBean> mSceneBeanList) {
        // Stores both lists by reference without notifying the adapter, so rows already bound keep
        // their old room and scene text until they rebind.
        this.deviceAddBeanList = deviceAddBeanList;
        this.mSceneBeanList = mSceneBeanList;
        Timber.d("---deviceAddBeanList---" + deviceAddBeanList);
        Timber.d("---mSceneBeanList---" + mSceneBeanList);
    }
}
