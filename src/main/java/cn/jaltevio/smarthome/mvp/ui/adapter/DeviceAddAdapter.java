/*
 * Lists devices with a name, an icon and a selection mark. Tapping a row's selection area flips
 * the bean's check flag, swaps the mark and emits the bean once through a new Observable to the
 * host activity's observer, so the activity learns of each change as it happens.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class DeviceAddAdapter extends BaseQuickAdapter<DeviceAddBean,BaseViewHolder> {

    /**
     * The host activity whose observer field receives every selection change.
     */
    DeviceAddActivity deviceAddActivity;

    public DeviceAddAdapter(DeviceAddActivity deviceAddActivity, List<DeviceAddBean> data) {
        super(R.layout.item_devicezuhe, data);
        this.deviceAddActivity=deviceAddActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceAddBean item) {
        String dominateCode=item.getDominateCode();
        String deviceName = item.getDeviceName();
        // Falls back to the control name mapped from the code when the device name is empty.
        deviceName = TextUtils.isEmpty(deviceName) ? DominateCode.deviceControlNameMap.get(dominateCode) : deviceName;
        helper.setText(R.id.textView_name, deviceName);
        Glide.with(helper.getView(R.id.imageView_pic).getContext()).load(DominateCode.devicePicMap.get(dominateCode)).into((ImageView) helper.getView(R.id.imageView_pic));
        // The listener is reset on each bind so it captures the current bean and holder.
        helper.getView(R.id.rl_selected).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getCheck()) {
                    item.setCheck(false);
                    helper.setImageResource(R.id.imageView_selected, R.drawable.icon_circle_gray);
                } else {
                    item.setCheck(true);
                    helper.setImageResource(R.id.imageView_selected, R.drawable.icon_circle_yellow);
                }
                // With no scheduler, the emission runs synchronously on the click thread, so each
                // tap delivers the bean and then completion to the observer.
                Observable.create(new ObservableOnSubscribe<DeviceAddBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<DeviceAddBean> emitter) throws Exception {
                        emitter.onNext(item);// 通知选中状态变化
                        emitter.onComplete();
                    }
                }).subscribe(deviceAddActivity.observer);
            }
        });
        // The mark is restored from the bean on every bind, since a reused row would otherwise
        // keep another bean's mark.
        if (item.getCheck()) {
            helper.setImageResource(R.id.imageView_selected, R.drawable.icon_circle_yellow);
        } else {
            helper.setImageResource(R.id.imageView_selected, R.drawable.icon_circle_gray);
        }
    }
}
