/*
 * Binds a flat list of device rows for picking devices, using the same row layout and tap
 * behaviour as the device rows in the expandable room adapter. Each row shows a custom or mapped
 * name and an icon chosen by its dominate code. Tapping a row flips the bean's check flag and
 * hands the bean to the observer of the host activity recognised in the constructor.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class DeviceAddLinkRoomAdapter extends BaseQuickAdapter<DeviceAddBean,BaseViewHolder> {
    DeviceAddActivity deviceAddActivity;
    private String name2;
    private String dominateCode;
    private String deviceName;
    private LinkageAddConditionsActivity linkageAddConditionsActivity;

    /**
     * The activity's local class name is kept and compared with the two host activity names. On a
     * match, the activity is cast and kept so that taps can reach its observer.
     */
    public DeviceAddLinkRoomAdapter(Activity activity,List<DeviceAddBean> data) {
        super(R.layout.smarthome_item_device_erji, data);
        name2 = activity.getLocalClassName();
        if (name2.equals("cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity")){
            deviceAddActivity = (DeviceAddActivity)activity;
        }else if (name2.equals("cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity")){
            linkageAddConditionsActivity = (LinkageAddConditionsActivity)activity;
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceAddBean item) {
        //布局
        DeviceAddBean addBean = item;
        // dominateCode and deviceName are overwritten on every bind and hold only the last row's
        // values. The click handler below reads addBean instead.
        dominateCode = addBean.getDominateCode();
        deviceName = addBean.getDeviceName();
        String deviceName2 = DominateCode.deviceControlNameMap.get(dominateCode);
        //文字
        helper.setText(R.id.textView_name, TextUtils.isEmpty(deviceName)? deviceName2 : deviceName);
        helper.getView(R.id.rl_selected).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the bean, so the choice survives scrolling. The circle is
                // updated directly, without a rebind.
                if (addBean.getCheck()){
                    addBean.setCheck(false);
                    helper.setImageResource(R.id.imageView_selected,R.drawable.icon_circle_gray);
                }else{
                    addBean.setCheck(true);
                    helper.setImageResource(R.id.imageView_selected,R.drawable.icon_circle_yellow);
                }
                // A one-shot Observable emits the bean once and completes. Subscribing runs it
                // synchronously, so the host observer gets the bean with its new check state. If
                // the adapter was built for neither host activity, nothing is subscribed.
                Observable<DeviceAddBean> observable = Observable.create(new ObservableOnSubscribe<DeviceAddBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<DeviceAddBean> emitter) throws Exception {
                        emitter.onNext(addBean);
                        emitter.onComplete();
                    }
                });
                if (name2.equals("cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity")){
                    observable.subscribe(deviceAddActivity.observer);
                }else if (name2.equals("cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity")){
                    observable.subscribe(linkageAddConditionsActivity.observer);
                }

            }
        });
        //选择框
        if (addBean.getCheck()) {
            // Resetting the circle from the bean's flag on each bind keeps recycled rows from
            // showing another row's state.
            helper.setImageResource(R.id.imageView_selected, R.drawable.icon_circle_yellow);
        } else {
            helper.setImageResource(R.id.imageView_selected, R.drawable.icon_circle_gray);
        }
        //加载设备图标
        if (!TextUtils.isEmpty(dominateCode)) {
            Glide.with(mContext).load(DominateCode.devicePicMap.get(dominateCode)).into((ImageView) helper.getView(R.id.device_icon));
        } else {
            // Clearing the icon when there is no dominate code stops a recycled row from showing
            // the previous device's picture.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.device_icon));
        }
    }
}
