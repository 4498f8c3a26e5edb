/*
 * Binds a two-level, expandable list for picking devices: room headers (type 0) and device rows
 * (type 2), each with its own layout. A room header looks up its name and picture in the list
 * passed to setRoomList, shows how many device rows it holds, and expands or collapses when
 * tapped. A device row shows a name and an icon taken from the DominateCode maps. Tapping a device
 * row flips the bean's check flag and pushes that bean to the observer of whichever host activity
 * the constructor recognised. setRoomList must run before any header with a room id is bound.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddHouseBean;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;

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

public class DeviceAddHouseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * When true, expanding a header first collapses every expanded header, so at most one room is
     * open at a time.
     */
    private boolean isOnlyExpandOne = false;
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;

    /**
     * roomId, pictureUrl, roomName and deviceName are scratch fields that are overwritten on every
     * bind, so they only hold the values of the last item bound.
     */
    private String roomId, pictureUrl,roomName,deviceName;
    private List<DeviceAddBean> deviceAddBeanList;
    private DeviceAddActivity deviceAddActivity;
    private String name2;
    private String dominateCode;
    private LinkageAddConditionsActivity linkageAddConditionsActivity;
    private String deviceClassCode;

    /**
     * Only types 0 and 2 get a layout here. The activity's local class name is kept in name2, and
     * if it matches one of the two host activities the activity is cast and kept, so that taps can
     * be routed to its observer.
     */
    public DeviceAddHouseAdapter(Activity activity, List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.smarthome_item_deviceaddhouse_view);
        addItemType(TYPE_PERSON, R.layout.smarthome_item_device_erji);
        activity.getPackageName();
        activity.getComponentName();
        name2 = activity.getLocalClassName();
        if (name2.equals("cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity")){
            deviceAddActivity = (DeviceAddActivity)activity;
        }else if (name2.equals("cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity")){
            linkageAddConditionsActivity = (LinkageAddConditionsActivity)activity;
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                DeviceAddHouseBean houseBean = (DeviceAddHouseBean) item;
                roomId = houseBean.getRoomId();
                // A header with a room id starts with the placeholder name and the default icon.
                // These stay if no entry in deviceAddBeanList has the same room id; the first
                // matching entry replaces both and ends the search.
                if (roomId != null) {
                    helper.setText(R.id.tv_roomname, R.string.smarthome_room_name_null);
                    Glide.with(mContext).load(R.drawable.device_room_icon).into((ImageView) helper.getView(R.id.img_icon));
                    for (int j = 0; j < deviceAddBeanList.size(); j++) {
                        if (roomId.equals(deviceAddBeanList.get(j).getRoomId())) {
                            roomName = deviceAddBeanList.get(j).getRoomName();
                            pictureUrl = deviceAddBeanList.get(j).getRoomPictureUrl();
                            Timber.d("pictureUrl---" + pictureUrl);
                            TextView viewById = helper.getView(R.id.tv_roomname);
                            viewById.setText(roomName);
                            CircleImageView viewById1 = helper.getView(R.id.img_icon);
                            // An empty or null picture URL falls back to the bundled room icon.
                            // The casts to Object let the ternary choose between a resource id and
                            // a URL string.
                            Glide.with(mContext).load(TextUtils.isEmpty(pictureUrl) ? (Object) R.drawable.device_room_icon : (Object) pictureUrl).into(viewById1);
                            break;
                        }
                    }
                } else {
                    TextView viewById = helper.getView(R.id.tv_roomname);
                    viewById.setText(R.string.smarthome_room_name_null);
                    CircleImageView viewById1 = helper.getView(R.id.img_icon);
                    Glide.with(mContext).load(R.drawable.device_room_icon).into(viewById1);
                }

                // The count is the number of sub items under the header followed by a fixed
                // suffix; for example, three devices give "3" plus the suffix.
                helper.setText(R.id.tv_roomdevice_num, houseBean.getSubItems().size() + "个");
                helper.itemView.setOnClickListener(source -> {
                    // The position is read when the click happens, not at bind time, because
                    // expanding or collapsing other headers shifts positions after binding.
                    int pos = helper.getAdapterPosition();
                    if (houseBean.isExpanded()) {
                        collapse(pos);
                    } else {
                        if (isOnlyExpandOne) {
                            // The target is captured as an object before anything collapses,
                            // because collapsing headers above it removes their children and moves
                            // it. Its index is looked up again afterwards.
                            IExpandable expandableTarget = (IExpandable) mData.get(pos);
                            for (int i = getHeaderLayoutCount(); i < mData.size(); i++) {
                                IExpandable expandable = (IExpandable) mData.get(i);
                                if (expandable.isExpanded()) {
                                    collapse(i);
                                }
                            }
                            // mData.indexOf gives a data index, so the header count is added to
                            // turn it into the adapter position that expand expects.
                            int targetIndex = mData.indexOf(expandableTarget) + getHeaderLayoutCount();
                            expand(targetIndex);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_PERSON:
                //布局
                DeviceAddBean addBean = (DeviceAddBean) item;
                // dominateCode selects both the fallback name and the icon below. A non-empty
                // custom device name wins over the mapped name.
                dominateCode = addBean.getDominateCode();
                deviceClassCode = addBean.getDeviceClassCode();
                deviceName = addBean.getDeviceName();
                String deviceName1 = DominateCode.deviceControlNameMap.get(dominateCode);
                //文字
                helper.setText(R.id.textView_name, TextUtils.isEmpty(deviceName)?deviceName1:deviceName);
                helper.getView(R.id.rl_selected).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The check flag lives on the bean itself, so the choice survives
                        // rebinding. The circle is updated directly, without a rebind.
                        if (addBean.getCheck()){
                            addBean.setCheck(false);
                            helper.setImageResource(R.id.imageView_selected,R.drawable.icon_circle_gray);
                        }else{
                            addBean.setCheck(true);
                            helper.setImageResource(R.id.imageView_selected,R.drawable.icon_circle_yellow);
                        }
                        // Each tap builds a one-shot Observable that emits the bean once and
                        // completes. Subscribing runs it synchronously, so the host observer
                        // receives the bean with its new check state before onClick returns.
                        Observable<DeviceAddBean> observable = Observable.create(new ObservableOnSubscribe<DeviceAddBean>() {
                            @Override
                            public void subscribe(ObservableEmitter<DeviceAddBean> emitter) throws Exception {
                                emitter.onNext(addBean);
                                emitter.onComplete();
                            }
                        });
                        // If the adapter was built for neither host activity, nothing is
                        // subscribed, and the tap only changes the check flag and the circle.
                        if (name2.equals("cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity")){
                            observable.subscribe(deviceAddActivity.observer);
                        }else if (name2.equals("cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity")){
                            observable.subscribe(linkageAddConditionsActivity.observer);
                        }


                    }
                });
                //选择框
                if (addBean.getCheck()) {
                    // Setting the circle from the bean's flag on every bind keeps a recycled row
                    // from showing the state of the row it came from.
                    helper.setImageResource(R.id.imageView_selected, R.drawable.icon_circle_yellow);
                } else {
                    helper.setImageResource(R.id.imageView_selected, R.drawable.icon_circle_gray);
                }
                //加载设备图标
                if (!TextUtils.isEmpty(dominateCode)) {
                    Glide.with(mContext).load(DominateCode.devicePicMap.get(dominateCode)).into((ImageView) helper.getView(R.id.device_icon));
                } else {
                    // Clearing the view when there is no dominate code stops a recycled row from
                    // keeping the previous device's icon.
                    Glide.with(mContext).clear((ImageView) helper.getView(R.id.device_icon));
                }
                break;
        }
    }

    /**
     * Keeps a reference to the given list, not a copy, so later changes to that list appear on the
     * next header bind. This call does not refresh the view itself.
     */
    public void setRoomList(List<DeviceAddBean> roomList){
        deviceAddBeanList = roomList;
        Timber.d("---deviceAddBeanList---"+deviceAddBeanList);

    }

}
