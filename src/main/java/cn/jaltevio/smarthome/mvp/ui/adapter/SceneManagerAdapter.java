/*
 * Binds a three-level scene list made of floor rows (type 1), room rows (type 2) and rows of
 * scenes attached directly to a house or floor (type 3). A floor row turns its SceneInfoModel into
 * its own list of type-3 and type-2 SceneManagerBean items and gives that list to a
 * FloorSceneManagerAdapter. Room and house rows each host a SceneByHouseAdapter over their
 * SceneBean list. Container heights are worked out in dp from scene counts, converted, and applied
 * after layout. Each tap, icon tap or switch toggle ends in the one OnSceneClickListener, with an
 * action string saying which one happened.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneInfoModel;
import cn.jaltevio.smarthome.mvp.http.entity.SceneManagerBean;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneManagerActivity;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import cn.jaltevio.smarthome.mvp.utils.VerticalTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SceneManagerAdapter extends BaseMultiItemQuickAdapter<SceneManagerBean, BaseViewHolder> {

    /**
     * Used for dp conversion, layout managers and nested adapters. Room and house rows cast it to
     * SceneManagerActivity, so it must be that activity whenever those rows bind.
     */
    private final Context mContext;

    /**
     * Each item's type, 1, 2 or 3, picks the floor, room or house layout used by convert.
     */
    public SceneManagerAdapter(List<SceneManagerBean> data, Context context) {
        super(data);
        mContext = context;
        addItemType(1, R.layout.smarthome_scene_manager_floor);
        addItemType(2, R.layout.smarthome_scene_manager_room);
        addItemType(3, R.layout.smarthome_scene_manager_scenebyhouse);
    }

    /**
     * 控制所有点击事件
     *
     * @param onClickListener 监听器
     */
    public void setOnSceneClickListener(OnSceneClickListener onClickListener) {
        // This and setOnChildPositionListener write the same field, so whichever is called last
        // receives every click.
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneManagerBean item) {
        // The view type comes from the item's type, so the case chosen matches the layout
        // registered in the constructor.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_floor_name, item.getDomainName());
                //楼层下的适配器
                SceneInfoModel floorSceneManagerBean = item.getFloorSceneManagerBean();
                // The floor model holds scenes attached to the floor itself in sceneVOList and its
                // rooms in subdomainInfoList.
                List<SceneBean> sceneVOList = floorSceneManagerBean.getSceneVOList();
                List<SceneInfoModel> subdomainInfoList = floorSceneManagerBean.getSubdomainInfoList();
                // Order of the nested list: one type-3 entry first when the floor has its own
                // scenes, then one type-2 entry per room, in room order.
                List<SceneManagerBean> list = new ArrayList<>();
                // Running height of the floor's nested container in dp.
                int itemScene = 0;
                if (!Utils.isNullOrEmpty(sceneVOList)) {
                    // The floor-level scenes become one house-style item that carries the floor's
                    // id, name and type, so deliverData later stamps those onto any scene tapped
                    // in it.
                    SceneManagerBean soloBean = new SceneManagerBean(3);
                    soloBean.setDomainId(item.getDomainId());
                    soloBean.setDomainName(item.getDomainName());
                    soloBean.setDomainType(item.getDomainType());
                    soloBean.setHouseInfoList(sceneVOList);
                    list.add(soloBean);
                    int floorListSize = sceneVOList.size();
                    // Example: one floor scene gives 40*1+2 = 42; three give 50*3-8 = 142, the
                    // same height a type-3 row computes for itself in case 3.
                    if (floorListSize == 1) {
                        itemScene += 40 * floorListSize + 2;
                    } else {
                        itemScene += 50 * floorListSize - 8;
                    }
                }
                int floorRoomHeight = 0;
                //楼层下房间listview的高度
                if (!Utils.isNullOrEmpty(subdomainInfoList)) {
                    // A room with no scenes still gets an item, but it has no scene list and adds
                    // nothing to floorRoomHeight.
                    for (int i = 0; i < subdomainInfoList.size(); i++) {
                        SceneManagerBean bean = new SceneManagerBean(2);
                        SceneInfoModel model = subdomainInfoList.get(i);
                        bean.setDomainId(model.getDomainId());
                        bean.setDomainName(model.getDomainName());
                        bean.setDomainType(model.getDomainType());
                        List<SceneBean> subDoList = model.getSceneVOList();
                        if (!Utils.isNullOrEmpty(subDoList)) {
                            int listSize = subDoList.size();
                            // Example with floor-level scenes present (itemScene 42) and two rooms
                            // of two scenes each: each room adds (50*2-9)+2*6 = 103, so
                            // floorRoomHeight reaches 206.
                            if (listSize == 1) {
                                //房间只有一个场景时，不需要判断前面场景高度
                                if (subdomainInfoList.size() != 1) {
                                    floorRoomHeight += (40 * listSize + 6) + subdomainInfoList.size();
                                } else {
                                    floorRoomHeight += (40 * listSize + 6);
                                }
                            } else {
                                if (itemScene != 0) {
                                    if (itemScene == 40) {
                                        floorRoomHeight += (50 * listSize - 7) + subdomainInfoList.size() * 6;
                                    } else {
                                        floorRoomHeight += (50 * listSize - 9) + subdomainInfoList.size() * 6;
                                    }
                                } else {
                                    // With no floor-level scenes, a room adds 50*n-10, so three
                                    // scenes add 140.
                                    floorRoomHeight += (50 * listSize - 10);
                                }
                            }
                            bean.setRoomSceneList(subDoList);
                        }
                        list.add(bean);
                    }
                }
                Timber.d("floorRoomHeight---" + floorRoomHeight + "----- " + itemScene);
                // Only one case gives 0 and 46 here: no floor-level scenes and a single room
                // holding one scene. There the room height is not added, and itemScene is lowered
                // by 5 instead. Short-circuiting means size() is read only after floorRoomHeight
                // is 46, which needs a non-empty room list.
                if (itemScene == 0 && floorRoomHeight == 46 && subdomainInfoList.size() == 1) {
                    itemScene -= 5;
                } else {
                    // Continuing the example: 42+206 = 248 dp for the floor container.
                    itemScene += floorRoomHeight;
                }
                // The dp total is passed through Utils.dip2px before it becomes the layout height.
                int sceneHeight = Utils.dip2px(mContext, itemScene);
                LinearLayout linearLayout = helper.getView(R.id.ll_floor_item);
                // post runs the block after the view is attached, when getLayoutParams returns the
                // params supplied by its parent.
                linearLayout.post(() -> {
                    //动态设置控件的高
                    ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                    layoutParams.height = sceneHeight;//这里设置高度
                    linearLayout.setLayoutParams(layoutParams);
                });
                RecyclerView recyclerViewByFloor = helper.getView(R.id.rv_floor_item);
                // A new nested adapter is built on every bind, so a recycled floor row rebuilds
                // its whole inner list.
                ArmsUtils.configRecyclerView(recyclerViewByFloor, new LinearLayoutManager(mContext));
                FloorSceneManagerAdapter floorSceneManagerAdapter = new FloorSceneManagerAdapter(list, mContext);
                recyclerViewByFloor.setAdapter(floorSceneManagerAdapter);
                // The change animations are turned off first and the animator is then removed
                // entirely, so updates to inner rows redraw without animation.
                recyclerViewByFloor.getItemAnimator().setChangeDuration(0);
                ((SimpleItemAnimator) recyclerViewByFloor.getItemAnimator()).setSupportsChangeAnimations(false);
                recyclerViewByFloor.setItemAnimator(null);
                // The nested adapter also receives the raw floor model as well as the flattened
                // list.
                floorSceneManagerAdapter.setFloorData(floorSceneManagerBean);
                // The nested adapter's callback is forwarded as it arrives, without deliverData,
                // so that adapter supplies the domain data and the action.
                floorSceneManagerAdapter.setOnFloorChildPositionListener((sceneBean, str) -> {
                    //楼层下某个房间的item的点击事件
                    onClickListener.sceneByHouse(sceneBean, str);
                });
                break;
            case 2:
                //在每一个房间的的场景总高度
                int roomHeight = 0;
                //房间下场景的数据
                List<SceneBean> roomScenList = item.getRoomSceneList();
                // Example: three scenes give 50*3-8 = 142 dp for the room.
                int roomSceneSize = roomScenList.size();
                roomHeight += 50 * roomSceneSize - 8;
                int roomSceneHeight = Utils.dip2px(mContext, roomHeight);
                // ll_scene_room clicks reach this adapter's item-child click listener rather than
                // OnSceneClickListener.
                helper.addOnClickListener(R.id.ll_scene_room);
                //竖排显示房间名称，过长时截断
                VerticalTextView verticalTextView = helper.getView(R.id.tv_room_name_vertical);
                String domainName = item.getDomainName();
                int len = domainName.length();
                // Both sides of the comparison go through dip2px, so they are in the same unit.
                // Example: an 8-character name needs 120 dp against a 92 dp room of two scenes, so
                // it is cut to 92/15 = 6 characters plus "...".
                int roomNamePx = Utils.dip2px(mContext, 15 * len);
                if (roomNamePx >= roomSceneHeight) {
                    verticalTextView.setText(Utils.subStrings(domainName, 0, roomHeight / 15) + "...");
                } else {
                    verticalTextView.setText(domainName);
                }
                verticalTextView.post(() -> {
                    //动态设置控件的高
                    ViewGroup.LayoutParams layoutParams = verticalTextView.getLayoutParams();
                    layoutParams.height = roomSceneHeight;//这里设置高度
                    verticalTextView.setLayoutParams(layoutParams);
                });
                RecyclerView recyclerViewByRoom = helper.getView(R.id.rv_scene_manager_room);
                ArmsUtils.configRecyclerView(recyclerViewByRoom, new LinearLayoutManager(mContext));
                // Room lists pass "ROOM" as the third argument, while house lists pass an empty
                // string.
                SceneByHouseAdapter sceneByHouseAdapter = new SceneByHouseAdapter((SceneManagerActivity) mContext, roomScenList, "ROOM");
                recyclerViewByRoom.setAdapter(sceneByHouseAdapter);
                recyclerViewByRoom.getItemAnimator().setChangeDuration(0);
                ((SimpleItemAnimator) recyclerViewByRoom.getItemAnimator()).setSupportsChangeAnimations(false);
                recyclerViewByRoom.setItemAnimator(null);
                // A plain row tap sends an empty action.
                sceneByHouseAdapter.setOnItemClickListener((adapter, view, sceneRoomPosition) -> {
                    //房间item点击事件
                    SceneBean sceneBean = sceneByHouseAdapter.getData().get(sceneRoomPosition);
                    deliverData(item, sceneBean, "");
                });
                // A tap on a child view registered by SceneByHouseAdapter sends "scene_start".
                sceneByHouseAdapter.setOnItemChildClickListener((adapter, view, sceneRoomPosition) -> {
                    //房间根据iv点击事件
                    SceneBean sceneBean = sceneByHouseAdapter.getData().get(sceneRoomPosition);
                    deliverData(item, sceneBean, "scene_start");
                });
                // The bean's status is set before delivery, so the listener sees the new switch
                // state along with "link_start".
                sceneByHouseAdapter.setLinkSwitchBottonListener((isChecked, position) -> {
                    //房间根据开关put点击事件
                    SceneBean sceneBean = sceneByHouseAdapter.getData().get(position);
                    sceneBean.setStatus(isChecked);
                    deliverData(item, sceneBean, "link_start");
                });
                break;
            case 3:
                //房屋下的适配的高度
                int sceneByHouseHeight = 0;
                List<SceneBean> sceneByHouInfoList = item.getHouseInfoList();
                int sceneByHouseSize = sceneByHouInfoList.size();
                // Example: two house-level scenes give 50*2-8 = 92 dp.
                sceneByHouseHeight = 50 * sceneByHouseSize - 8;
                //房屋下的布局
                int houseHeight = Utils.dip2px(mContext, sceneByHouseHeight);
                helper.addOnClickListener(R.id.ll_scene_by_house_item);

                RelativeLayout rlSceneByHouInfo = helper.getView(R.id.ll_scene_by_house_item);
                rlSceneByHouInfo.post(() -> {
                    //动态设置控件的高
                    ViewGroup.LayoutParams layoutParams = rlSceneByHouInfo.getLayoutParams();
                    layoutParams.height = houseHeight;//这里设置高度
                    rlSceneByHouInfo.setLayoutParams(layoutParams);
                });
                //房屋下的场景数据
                RecyclerView recyclerViewByHouse = helper.getView(R.id.rv_scene_by_house);
                ArmsUtils.configRecyclerView(recyclerViewByHouse, new LinearLayoutManager(mContext));
                // The house-level list shares its SceneBean objects with the item, so status
                // changes below are visible through item.getHouseInfoList().
                SceneByHouseAdapter sceneByHouseAdapter2 = new SceneByHouseAdapter((SceneManagerActivity) mContext, sceneByHouInfoList, "");
                recyclerViewByHouse.setAdapter(sceneByHouseAdapter2);
                recyclerViewByHouse.getItemAnimator().setChangeDuration(0);
                ((SimpleItemAnimator) recyclerViewByHouse.getItemAnimator()).setSupportsChangeAnimations(false);
                recyclerViewByHouse.setItemAnimator(null);
                sceneByHouseAdapter2.setOnItemClickListener((adapter, view, sceneHousePosition) -> {
                    //房屋item点击事件
                    SceneBean sceneBean = sceneByHouseAdapter2.getData().get(sceneHousePosition);
                    deliverData(item, sceneBean, "");
                });
                sceneByHouseAdapter2.setOnItemChildClickListener((adapter, view, sceneHousePosition) -> {
                    //房屋根据iv点击事件
                    SceneBean sceneBean = sceneByHouseAdapter2.getData().get(sceneHousePosition);
                    deliverData(item, sceneBean, "scene_start");
                });
                sceneByHouseAdapter2.setLinkSwitchBottonListener((isChecked, position) -> {
                    //房屋根据开关put点击事件
                    SceneBean sceneBean = sceneByHouseAdapter2.getData().get(position);
                    sceneBean.setStatus(isChecked);
                    deliverData(item, sceneBean, "link_start");
                });
                break;
        }
    }
    /**
     * Stamps the row's domain id, name and type onto the SceneBean, which is the object held in
     * the nested adapter's data, and then hands it to the listener with the action.
     */
    private void deliverData(SceneManagerBean item, SceneBean sceneBean, String action) {
        Timber.d("deliverData--- %s", item);
        String domainName = item.getDomainName();
        String domainId = item.getDomainId();
        String domainType = item.getDomainType();
        sceneBean.setDomainName(domainName);
        sceneBean.setDomainId(domainId);
        sceneBean.setDomainType(domainType);
        onClickListener.sceneByHouse(sceneBean, action);
    }

    /**
     * The one receiver for every scene event from any level of the list.
     */
    private OnSceneClickListener onClickListener;

    public void setOnChildPositionListener(OnSceneClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * startScene carries the action: "" for a row tap, "scene_start" for a child view tap,
     * "link_start" for a switch toggle, or whatever string FloorSceneManagerAdapter passes.
     */
    public interface OnSceneClickListener {
        void sceneByHouse(SceneBean sceneBean, String startScene);
    }
}
