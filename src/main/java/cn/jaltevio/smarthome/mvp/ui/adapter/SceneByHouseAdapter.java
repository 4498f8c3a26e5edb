/*
 * Binds one scene or linkage row for the house, floor or room scope, chosen by the floor string
 * given at construction. Each scope has its own container, name, switch, icon and selection circle
 * in the shared layout. Per item, a non-empty dataType shows the circle; otherwise a scene id
 * shows the icon and a linkage id shows the on/off switch. Toggling a circle flips the bean's
 * select flag and pushes the bean to the activity's sceneObserver. Switch changes go to the
 * LinkClickListener with the row position.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneManagerActivity;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SceneByHouseAdapter extends BaseQuickAdapter<SceneBean, BaseViewHolder> {
    /**
     * Must be set through setLinkSwitchBottonListener before any switch is toggled, since the
     * switch listeners call it directly.
     */
    private LinkClickListener linkSwitchBottomListener;
    /**
     * Reset at the start of every convert, so it only holds the result for the row currently being
     * bound.
     */
    private boolean lastItem = false;
    private boolean isOpenStatus = false;
    /**
     * Comes from the item's prohibit state ("1" true, "0" false) and is shown through the selected
     * state of whichever scope container is visible.
     */
    private boolean isForBidden = false;
    /**
     * Holds the constructor's data copied into a new list and is not updated afterwards. convert
     * reads its last element, so that list must not be empty once any row is bound.
     */
    private final List<SceneBean> mBeanList = new ArrayList<>();
    /**
     * Scope selector: null or empty means house, while "FLOOR" and "ROOM" pick those scopes. With
     * any other value, none of the scope branches in convert runs.
     */
    private final String floor;
    /**
     * Supplies sceneObserver, which receives each bean whose selection circle was toggled.
     */
    private final SceneManagerActivity mSceneManagerActivity;


    public SceneByHouseAdapter(SceneManagerActivity sceneManagerActivity,
                               List<SceneBean> data, String floor) {
        super(R.layout.smarthome_scene_by_house_item, data);
        this.floor = floor;
        mBeanList.addAll(data);
        this.mSceneManagerActivity = sceneManagerActivity;
    }

    public void setLinkSwitchBottonListener(LinkClickListener linkSwitchBottomListener) {
        this.linkSwitchBottomListener = linkSwitchBottomListener;
    }

    @Override

    protected void convert(BaseViewHolder helper, SceneBean item) {
        Timber.d("mBeanList--- %s", mBeanList);
        String sceneId = item.getSceneId();
        String linkageId = item.getLinkageId();
        String dataType = item.getDataType();
        // A row counts as last if its linkage id or its scene id equals the matching id of the
        // copied list's last entry. Both comparisons skip empty ids, so rows whose ids are empty
        // never match that way.
        String lastLinkageId = mBeanList.get(mBeanList.size() - 1).getLinkageId();
        String lastSceneId = mBeanList.get(mBeanList.size() - 1).getSceneId();
        boolean status = item.isStatus();
        lastItem = false;
        if (!TextUtils.isEmpty(linkageId) && !TextUtils.isEmpty(lastLinkageId)) {
            if (linkageId.equals(lastLinkageId)) {
                lastItem = true;
            }
        }
        if (!TextUtils.isEmpty(sceneId) && !TextUtils.isEmpty(lastSceneId)) {
            if (sceneId.equals(lastSceneId)) {
                lastItem = true;
            }
        }
        Timber.d("lastItem---- %s", lastItem);
        // Only the last row gets new params: a height of 39 dp converted to pixels, with all
        // margins zero.
        if (lastItem) {
            LinearLayout ll_scene_item = helper.getView(R.id.ll_scene_item);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(mContext, 39));
            lp.setMargins(0, 0, 0, 0);
            ll_scene_item.setLayoutParams(lp);
        }
        TextView tvSceneByHouse = helper.getView(R.id.tv_scene_by_house);
        TextView tvSceneByHouse1 = helper.getView(R.id.tv_scene_by_house1);
        TextView tvSceneByRoom = helper.getView(R.id.tv_scene_by_room);
        SwitchButton sbCheckHouse = helper.getView(R.id.link_sb_check_house);
        SwitchButton sbCheckFloor = helper.getView(R.id.link_sb_check_floor);
        SwitchButton sbCheckRoom = helper.getView(R.id.link_sb_check_room);
        ImageView imgIconHouse = helper.getView(R.id.iv_scene_icon_house);
        ImageView imgIconFloor = helper.getView(R.id.iv_scene_icon_floor);
        ImageView imgIconRoom = helper.getView(R.id.iv_scene_icon_room);
        LinearLayout llScene = helper.getView(R.id.ll_scene);
        LinearLayout llScene1 = helper.getView(R.id.ll_scene1);
        LinearLayout llSceneRoom = helper.getView(R.id.ll_scene_room);
        ImageView imgSelectHouse = helper.getView(R.id.img_select_house);
        ImageView imgSelectFloor = helper.getView(R.id.img_select_floor);
        ImageView imgSelectRoom = helper.getView(R.id.img_select_room);

        // Values other than "0" and "1" leave isForBidden unchanged by this item.
        String sceneProhibitState = item.getSceneProhibitState();
        if (!TextUtils.isEmpty(sceneProhibitState)) {
            if ("0".equals(sceneProhibitState)) {
                isForBidden = false;
            } else if ("1".equals(sceneProhibitState)) {
                isForBidden = true;
            }
        }

        // Here "0" maps to open and "1" to not open, the reverse of the prohibit mapping above.
        String sceneOpenState = item.getSceneOpenState();
        if (!TextUtils.isEmpty(sceneOpenState)) {
            if ("0".equals(sceneOpenState)) {
                isOpenStatus = true;
            } else if ("1".equals(sceneOpenState)) {
                isOpenStatus = false;
            }
        }

        // All three scope circles get the same drawable, so whichever one is visible matches the
        // bean's select flag.
        int selectCircle = item.isSelect() ? R.drawable.icon_circle_yellow : R.drawable.icon_circle_gray;
        imgSelectHouse.setImageResource(selectCircle);
        imgSelectFloor.setImageResource(selectCircle);
        imgSelectRoom.setImageResource(selectCircle);

        // Each circle listener flips the bean's flag and redraws only its own circle. It then
        // emits the bean once to the activity's sceneObserver, so the activity sees the updated
        // flag.
        imgSelectHouse.setOnClickListener(v -> {
            if (item.isSelect()) {
                item.setSelect(false);
                imgSelectHouse.setImageResource(R.drawable.icon_circle_gray);
            } else {
                item.setSelect(true);
                imgSelectHouse.setImageResource(R.drawable.icon_circle_yellow);
            }
            // No scheduler is applied, so onNext and onComplete reach sceneObserver synchronously
            // on the thread handling the click.
            Observable.create((ObservableOnSubscribe<SceneBean>) emitter -> {
                emitter.onNext(item);
                emitter.onComplete();
            }).subscribe(mSceneManagerActivity.sceneObserver);
        });

        // Same toggle as the house circle, for the floor scope.
        imgSelectFloor.setOnClickListener(v -> {
            if (item.isSelect()) {
                item.setSelect(false);
                imgSelectFloor.setImageResource(R.drawable.icon_circle_gray);
            } else {
                item.setSelect(true);
                imgSelectFloor.setImageResource(R.drawable.icon_circle_yellow);
            }
            Observable.create((ObservableOnSubscribe<SceneBean>) emitter -> {
                emitter.onNext(item);
                emitter.onComplete();
            }).subscribe(mSceneManagerActivity.sceneObserver);
        });

        // Same toggle as the house circle, for the room scope.
        imgSelectRoom.setOnClickListener(v -> {
            if (item.isSelect()) {
                item.setSelect(false);
                imgSelectRoom.setImageResource(R.drawable.icon_circle_gray);
            } else {
                item.setSelect(true);
                imgSelectRoom.setImageResource(R.drawable.icon_circle_yellow);
            }
            Observable.create((ObservableOnSubscribe<SceneBean>) emitter -> {
                emitter.onNext(item);
                emitter.onComplete();
            }).subscribe(mSceneManagerActivity.sceneObserver);
        });
        // Linkage entries have no scene name, so they fall back to linkageName. The chosen name
        // goes into whichever scope text is shown.
        String sceneName = item.getSceneName();
        if (TextUtils.isEmpty(sceneName)) {
            sceneName = item.getLinkageName();
        }
        // House scope: only llScene is shown, and it carries the prohibit state as its selected
        // flag.
        if (TextUtils.isEmpty(floor)) {//家庭

            tvSceneByHouse.setText(sceneName);
            llScene.setVisibility(View.VISIBLE);
            llScene.setSelected(isForBidden);
            llScene1.setVisibility(View.GONE);
            llSceneRoom.setVisibility(View.GONE);
            // A non-empty dataType puts the row in selection mode, where only the circle shows.
            // Otherwise a scene id shows the icon and a linkage id shows the switch. With neither
            // id, these three views keep whatever visibility they already had.
            if (!TextUtils.isEmpty(dataType)) {
                sbCheckHouse.setVisibility(View.GONE);
                imgIconHouse.setVisibility(View.GONE);
                imgSelectHouse.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(sceneId)) {
                    sbCheckHouse.setVisibility(View.GONE);
                    imgIconHouse.setVisibility(View.VISIBLE);
                    imgSelectHouse.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(linkageId)) {
                    sbCheckHouse.setVisibility(View.VISIBLE);
                    imgIconHouse.setVisibility(View.GONE);
                    imgSelectHouse.setVisibility(View.GONE);
                }
            }
        } else if ("FLOOR".equals(floor)) {//楼层
            llScene.setVisibility(View.GONE);
            llScene1.setVisibility(View.VISIBLE);
            llScene1.setSelected(isForBidden);
            tvSceneByHouse1.setText(sceneName);
            llSceneRoom.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(dataType)) {
                sbCheckFloor.setVisibility(View.GONE);
                imgIconFloor.setVisibility(View.GONE);
                imgSelectFloor.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(sceneId)) {
                    sbCheckFloor.setVisibility(View.GONE);
                    imgIconFloor.setVisibility(View.VISIBLE);
                    imgSelectFloor.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(linkageId)) {
                    sbCheckFloor.setVisibility(View.VISIBLE);
                    imgIconFloor.setVisibility(View.GONE);
                    imgSelectFloor.setVisibility(View.GONE);
                }
            }
        } else if ("ROOM".equals(floor)) {//房间
            llScene.setVisibility(View.GONE);
            llScene1.setVisibility(View.GONE);
            tvSceneByRoom.setText(sceneName);
            llSceneRoom.setVisibility(View.VISIBLE);
            llSceneRoom.setSelected(isForBidden);
            if (!TextUtils.isEmpty(dataType)) {
                sbCheckRoom.setVisibility(View.GONE);
                imgIconRoom.setVisibility(View.GONE);
                imgSelectRoom.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(sceneId)) {
                    sbCheckRoom.setVisibility(View.GONE);
                    imgIconRoom.setVisibility(View.VISIBLE);
                    imgSelectRoom.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(linkageId)) {
                    sbCheckRoom.setVisibility(View.VISIBLE);
                    imgIconRoom.setVisibility(View.GONE);
                    imgSelectRoom.setVisibility(View.GONE);
                }
            }
        }
        // The checked state is applied without firing events, before the listeners are replaced.
        // Binding a row therefore does not report a change through a listener left over from an
        // earlier bind.
        sbCheckHouse.setCheckedImmediatelyNoEvent(status);
        sbCheckFloor.setCheckedImmediatelyNoEvent(status);
        sbCheckRoom.setCheckedImmediatelyNoEvent(status);
        // The position is read through getAdapterPosition when the change happens, not captured at
        // bind time.
        sbCheckHouse.setOnCheckedChangeListener((button, checked) -> {

            linkSwitchBottomListener.onCheckedChanged(checked, helper.getAdapterPosition());
        });
        sbCheckFloor.setOnCheckedChangeListener((view, checked) -> {
            linkSwitchBottomListener.onCheckedChanged(checked, helper.getAdapterPosition());
        });
        sbCheckRoom.setOnCheckedChangeListener((view, checked) -> {
            linkSwitchBottomListener.onCheckedChanged(checked, helper.getAdapterPosition());
        });
        // The three scope icons are reported through the adapter's child-click mechanism, unlike
        // the circles and switches, which use their own listeners.
        helper.addOnClickListener(R.id.iv_scene_icon_house);
        helper.addOnClickListener(R.id.iv_scene_icon_floor);
        helper.addOnClickListener(R.id.iv_scene_icon_room);
    }


    /**
     * Called on a switch toggle: open is the new checked state, and position is the holder's
     * adapter position at that moment.
     */
    public interface LinkClickListener {
        void onCheckedChanged(boolean open, int position);
    }

}
