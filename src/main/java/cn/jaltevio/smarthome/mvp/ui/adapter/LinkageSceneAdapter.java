/*
 * Shows scenes with their room and a selection circle, used for picking scenes in
 * LinkageAddConditionsActivity. Tapping the selection area flips the item's check flag, swaps the
 * circle image and pushes the item to the activity's sceneObserver. The scene icon is only
 * registered as a child click, so taps on it go to the adapter's item child click listener.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class LinkageSceneAdapter extends BaseQuickAdapter<SceneBean, BaseViewHolder> {


    private LinkageAddConditionsActivity conditionsActivity;

    public LinkageSceneAdapter(LinkageAddConditionsActivity conditionsActivity, List<SceneBean> list) {
        super(R.layout.item_link_scene_view, list);
        this.conditionsActivity = conditionsActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneBean item) {
        String roomName = item.getRoomName();
        helper.setText(R.id.tv_room, roomName);
        // A scene with no room name shows the missing-room string resource instead.
        if (TextUtils.isEmpty(roomName)) {
            helper.setText(R.id.tv_room, R.string.smarthome_room_name_null);
        }
        helper.setText(R.id.text, item.getSceneName());
        helper.addOnClickListener(R.id.ll_scene_icon);
        // The circle is drawn from the item's own check flag, so a rebound row shows the selection
        // last set by a tap.
        helper.setImageResource(R.id.imageView_selected, item.getCheck() ? R.drawable.icon_circle_yellow : R.drawable.icon_circle_gray);
        helper.getView(R.id.rl_selected).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored on the SceneBean itself, so the selection survives recycling
                // and is what convert reads next time.
                if (item.getCheck()) {
                    item.setCheck(false);
                    helper.setImageResource(R.id.imageView_selected, R.drawable.icon_circle_gray);
                } else {
                    item.setCheck(true);
                    helper.setImageResource(R.id.imageView_selected, R.drawable.icon_circle_yellow);
                }
                // Each tap builds a one-item Observable that emits this item and then completes;
                // with no scheduler set, sceneObserver receives it on the tapping thread.
                Observable.create(new ObservableOnSubscribe<SceneBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<SceneBean> emitter) throws Exception {
                        emitter.onNext(item);
                        emitter.onComplete();
                    }
                }).subscribe(conditionsActivity.sceneObserver);
            }
        });
    }
}
