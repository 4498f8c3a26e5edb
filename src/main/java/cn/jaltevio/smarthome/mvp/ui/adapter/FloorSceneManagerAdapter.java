/*
 * Binds a floor's scene screen with two kinds of row: view type 2 shows a room with its scenes,
 * and type 3 shows scenes that sit directly under the floor. Each row builds a nested RecyclerView
 * with a SceneByHouseAdapter and sizes its container from the scene count. Nested clicks become a
 * single floorScene callback through deliverData, which first stamps the row's domain fields onto
 * the scene. setFloorData supplies the floor-level scene list and the first room id, and convert
 * reads them to give the first room row different layout params.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class FloorSceneManagerAdapter extends BaseMultiItemQuickAdapter<SceneManagerBean, BaseViewHolder> {
    private final Context mContext;
    /**
     * Filled by setFloorData from the first and last entries of the subdomain list; convert
     * compares roomFirstId with each row's domain id.
     */
    private String roomFirstId,roomLastId;
    private OnFloorSceneClickListener mOnFloorSceneClickListener;
    /**
     * Starts as an empty list and is replaced by setFloorData; convert only checks whether it is
     * null or empty, to decide the first room's layout.
     */
    private List<SceneBean> mSceneBeanList = new ArrayList<>();

    public FloorSceneManagerAdapter(List<SceneManagerBean> dataList, Context context) {
        super(dataList);
        this.mContext = context;

        // Registers one layout per view type; each row's type comes from its SceneManagerBean, and
        // convert handles only 2 and 3.
        addItemType(2, R.layout.smarthome_scene_manager_floor_room);
        addItemType(3, R.layout.smarthome_scene_manager_scenebyhouse);
    }

    public void setOnFloorSceneClickListener(OnFloorSceneClickListener onFloorSceneClickListener) {
        mOnFloorSceneClickListener = onFloorSceneClickListener;
    }

    /**
     * Sets the same field as setOnFloorSceneClickListener, so whichever of the two is called last
     * receives every callback.
     */
    public void setOnFloorChildPositionListener(OnFloorSceneClickListener onFloorChildPositionListener) {
        mOnFloorSceneClickListener = onFloorChildPositionListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, SceneManagerBean item) {
        switch (helper.getItemViewType()){
            case 2://楼层下属的房间及房间下的场景
            {
                List<SceneBean> sceneBeans = item.getRoomSceneList();

                int height;

                // Row height in dp from the scene count: one scene gives 1*40+1 = 41, and three
                // give 3*50-9 = 141; it is converted to pixels once and used both for the
                // truncation test and for the posted layout change.
                if(sceneBeans.size() == 1){
                    height = sceneBeans.size() * 40 + 1;//一个item时特殊计算其高度
                }else {
                    height = sceneBeans.size() * 50 - 9;
                }
                int heightPx = Utils.dip2px(mContext,height);

                LinearLayout linearLayout = helper.getView(R.id.ll_scene_room);
                // Lets the outer adapter's child click listener receive taps on the room
                // container.
                helper.addOnClickListener(R.id.ll_scene_room);

                // True only for the row whose domain id equals the first subdomain id recorded by
                // setFloorData; before that call roomFirstId is null and no row matches.
                boolean firstRoom = !TextUtils.isEmpty(roomFirstId) && roomFirstId.equals(item.getDomainId());

                // Rows are recycled, so the view's original layout params are stored as a tag
                // under the container's own id the first time they are replaced; later bindings to
                // other rows put them back, otherwise a recycled first-room view would keep the
                // full-width, margin-free params.
                Object originalParams = linearLayout.getTag(R.id.ll_scene_room);
                // The first room gets MATCH_PARENT width, WRAP_CONTENT height and zero margins
                // only when the floor has no scenes of its own; the posted block below still
                // overwrites the height.
                if(Utils.isNullOrEmpty(mSceneBeanList) && firstRoom){
                    if(originalParams == null){
                        linearLayout.setTag(R.id.ll_scene_room, linearLayout.getLayoutParams());
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, 0);
                    linearLayout.setLayoutParams(params);
                }else if(originalParams != null){
                    linearLayout.setLayoutParams((ViewGroup.LayoutParams) originalParams);
                }

                VerticalTextView verticalTextView = helper.getView(R.id.tv_room_name_vertical);
                String houseName = item.getDomainName();

                // Estimated text length in dp at 15 per character, compared in pixels with the row
                // height. Example: with one scene the row is 41 dp, a three-character name needs
                // 45 dp, so Utils.subStrings is called with 0 and 41/15 = 2 and an ellipsis is
                // added.
                int textHeight = houseName.length() * 15;

                if(Utils.dip2px(mContext, textHeight) >= heightPx){
                    houseName = Utils.subStrings(houseName,0,height/15) + "...";
                }
                verticalTextView.setText(houseName);
                // Posted to the view's queue so the height is applied after the current binding
                // pass; the lambda captures this row's heightPx.
                linearLayout.post(() -> {
                    //宽高计算之后，就可以区动态设置了
                    ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();

                    //设置高度
                    layoutParams.height = heightPx;
                    linearLayout.setLayoutParams(layoutParams);
                });

                RecyclerView recyclerView = helper.getView(R.id.rv_scene_manager_room);
                ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(mContext));
                // A new nested adapter is built on every bind; mContext must be a
                // SceneManagerActivity or this cast throws ClassCastException. Room rows pass
                // "ROOM", and floor rows pass "FLOOR".
                SceneByHouseAdapter adapter = new SceneByHouseAdapter((SceneManagerActivity) mContext, sceneBeans,"ROOM");
                recyclerView.setAdapter(adapter);
                // These animator calls must come before setItemAnimator(null), because
                // getItemAnimator returns null after that and the calls would throw; the net
                // result is that the nested list updates without animation.
                recyclerView.getItemAnimator().setChangeDuration(0);
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                recyclerView.setItemAnimator(null);

                // Three nested events map to one callback with different tags: a plain item click
                // sends an empty tag, a child click sends "scene_start", and the switch sends
                // "link_start". Each scene is looked up by position in the nested adapter's
                // current data.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    SceneBean sceneBean = adapter.getData().get(position);
                    deliverData(item, sceneBean,"");
                });

                adapter.setOnItemChildClickListener((adapter12, view, position) -> {
                    SceneBean sceneBean = adapter.getData().get(position);
                    deliverData(item, sceneBean, "scene_start");
                });

                adapter.setLinkSwitchBottonListener((isOppen, position) -> {
                    SceneBean sceneBean = adapter.getData().get(position);
                    // The new switch state is written into the SceneBean before delivery, so the
                    // listener and the nested list see the same status.
                    sceneBean.setStatus(isOppen);

                    deliverData(item, sceneBean,"link_start");
                });

            }break;

            case 3://楼层下属的场景
            {
                helper.addOnClickListener(R.id.ll_scene_by_house_item);//场景item点击事件
                List<SceneBean> sceneBeans = item.getHouseInfoList();

                // Floor-level rows use n*50-8 dp, so two scenes give 92 dp; unlike room rows there
                // is no one-scene case, no first-row layout swap and no name truncation.
                int height = sceneBeans.size() * 50 - 8;
                int heightPx = Utils.dip2px(mContext,height);
                RelativeLayout linearLayout = helper.getView(R.id.ll_scene_by_house_item);
                linearLayout.post(() -> {
                    //宽高计算之后，就可以区动态设置了
                    ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                    //设置高度
                    layoutParams.height = heightPx;
                    linearLayout.setLayoutParams(layoutParams);
                });

                RecyclerView recyclerView = helper.getView(R.id.rv_scene_by_house);
                ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(mContext));

                // Wired the same way as room rows, but with the floor's house info list and the
                // "FLOOR" label.
                SceneByHouseAdapter adapter = new SceneByHouseAdapter((SceneManagerActivity) mContext, sceneBeans,"FLOOR");
                recyclerView.setAdapter(adapter);
                recyclerView.getItemAnimator().setChangeDuration(0);
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                recyclerView.setItemAnimator(null);

                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    SceneBean sceneBean = adapter.getData().get(position);
                    deliverData(item, sceneBean,"");
                });

                adapter.setOnItemChildClickListener((adapter12, view, position) -> {
                    SceneBean sceneBean = adapter.getData().get(position);
                    deliverData(item, sceneBean, "scene_start");
                });

                adapter.setLinkSwitchBottonListener((isOppen, position) -> {
                    SceneBean sceneBean = adapter.getData().get(position);
                    sceneBean.setStatus(isOppen);

                    deliverData(item, sceneBean, "link_start");
                });

            }
        }

    }

    /**
     * Copies the enclosing row's domain name, id and type onto the scene object, so the listener
     * learns which room or floor the scene belongs to; the SceneBean in the nested list keeps
     * these values afterwards.
     */
    private void deliverData(SceneManagerBean item, SceneBean sceneBean, String tag) {
        String domainName = item.getDomainName();
        String domainId = item.getDomainId();
        String domainType = item.getDomainType();

        sceneBean.setDomainName(domainName);
        sceneBean.setDomainId(domainId);
        sceneBean.setDomainType(domainType);

        // A listener must be set through one of the two setters before any click, or this call
        // throws NullPointerException.
        mOnFloorSceneClickListener.floorScene(sceneBean,tag);
    }

    /**
     * Must run before rows are bound for the first-room layout to take effect, since convert reads
     * these fields at bind time; a null or empty model leaves every field unchanged, and an empty
     * subdomain list leaves both room ids as they were.
     */
    public void setFloorData(SceneInfoModel sceneInfoModel){
        if(!Utils.isNullOrEmpty(sceneInfoModel)){

            mSceneBeanList = sceneInfoModel.getSceneVOList();

            List<SceneInfoModel> subdomainInfoList = sceneInfoModel.getSubdomainInfoList();

            if(!Utils.isNullOrEmpty(subdomainInfoList)){

                // With a single subdomain, roomFirstId and roomLastId hold the same id.
                roomFirstId = subdomainInfoList.get(0).getDomainId();

                roomLastId = subdomainInfoList.get(subdomainInfoList.size() - 1).getDomainId();
            }
        }
    }

    /**
     * The tag is one of "", "scene_start" or "link_start", matching the three nested events wired
     * in convert.
     */
    public interface OnFloorSceneClickListener {
        /**
         * 场景点击回调，tag 区分点击类型
         *
         * @param sceneBean 被点击的场景
         * @param tag 点击类型
         */
        void floorScene(SceneBean sceneBean, String tag);
    }
}
