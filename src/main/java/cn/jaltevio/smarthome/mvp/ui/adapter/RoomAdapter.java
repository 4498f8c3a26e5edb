/*
 * Builds the home screen list from multi-type beans. Types 1 and 2 are room cards, with type 1
 * also loading a room picture. Type 3 is a section that hosts a nested two-column grid of the
 * user's common devices and scenes. Taps on room-card buttons and section headers go through
 * BaseQuickAdapter's child-click mechanism. Taps inside the nested grid go to the
 * UserCommonListener. The positions field carries the last tapped nested index across rebinds, so
 * refreshing the section can update just that one entry.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseRoomMultipleItemBean;
import cn.jaltevio.smarthome.mvp.http.entity.UserCommonBean;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class RoomAdapter extends BaseMultiItemQuickAdapter<HouseRoomMultipleItemBean, BaseViewHolder> {
    /**
     * Filled by RoomAdapter_MembersInjector when injection runs, and replaced by the bean's own
     * list whenever a type 3 row binds.
     */
    @Inject
    List<UserCommonBean> mUserCommonBeanList;
    private UserCommonAdapter userCommonAdapter;
    private UserCommonListener mUserCommonListener;
    /**
     * Index of the last tapped nested item. It is -1 before any tap.
     */
    private int positions = -1;

    public RoomAdapter(List<HouseRoomMultipleItemBean> list) {
        super(list);
        // Each bean's getItemType value picks the layout registered here. Types 1, 2 and 3 are the
        // only ones that convert handles.
        addItemType(1, R.layout.shamrthome_item_room_view);
        addItemType(2, R.layout.smarthome_item_room_double_view);
        addItemType(3, R.layout.smarthome_user_in_common_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseRoomMultipleItemBean item) {
        Timber.d("HouseRoomMultipleItemBean---- %s", item);
        switch (helper.getItemViewType()) {
            case 1:
            case 2:
                HouseAllBean houseAllBean = item.getItemData();
                TextView mTVRoom2 = helper.getView(R.id.text);
                mTVRoom2.setText(houseAllBean.getDomainName());
                if (item.getItemType() == 1) {
                    // Only type 1 cards show a picture. The same default drawable covers loading,
                    // a null URL and a failed load.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.img_room_defult)
                            .fallback(R.drawable.img_room_defult)
                            .error(R.drawable.img_room_defult);
                    ImageView mTVRoom1 = helper.getView(R.id.icon);
                    Glide.with(mContext)
                            .load(houseAllBean.getDomainPictureUrl())
                            .apply(options)
                            .into(mTVRoom1);
                }
                // These ids only report taps through the outer adapter's item-child click
                // listener, which the hosting screen sets.
                helper.addOnClickListener(R.id.iv_scene);
                helper.addOnClickListener(R.id.iv_device);
                helper.addOnClickListener(R.id.iv_linkage);
                // The format string receives the open and total device counts of the room in that
                // order, for example 2 and 5.
                String deviceCount = String.format(mContext.getResources().getString(R.string.smarthome_room_in_device_number), item.getItemData().getOpenNum(), item.getItemData().getTotalNum());
                helper.setText(R.id.tv_num, deviceCount);
                break;
            case 3:
                TextView mTvTips = helper.getView(R.id.tv_smart_home_suggest);
                RecyclerView mRvCommon = helper.getView(R.id.rv_in_common);
                // A new two-column grid layout manager and a new UserCommonAdapter are created on
                // every bind of the section row.
                ArmsUtils.configRecyclerView(mRvCommon, new GridLayoutManager(mContext, 2));
                mUserCommonBeanList = item.getUserCommonBeanList();
                Timber.d("mUserCommonBeanList------%s%s", mUserCommonBeanList, positions);
                if (Utils.isNullOrEmpty(mUserCommonBeanList)) {
                    mTvTips.setVisibility(View.VISIBLE);
                    mRvCommon.setVisibility(View.GONE);
                } else {
                    mTvTips.setVisibility(View.GONE);
                    mRvCommon.setVisibility(View.VISIBLE);
                }
                userCommonAdapter = new UserCommonAdapter(mUserCommonBeanList);
                mUserCommonBeanList = item.getUserCommonBeanList();
                mRvCommon.setAdapter(userCommonAdapter);
                // positions stays -1 until an inner item is tapped. After that, rebinding replaces
                // only that index while the bean's list still holds it, else the whole list.
                if (positions == -1 || mUserCommonBeanList == null || positions >= mUserCommonBeanList.size()) {
                    userCommonAdapter.setNewData(mUserCommonBeanList);
                } else {
                    userCommonAdapter.setData(positions, mUserCommonBeanList.get(positions));
                }
                // setUserCommonListener must have been called before taps reach here, because the
                // listener is used without a null check. The tapped index is stored in positions
                // and on the bean itself before dispatch.
                userCommonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    positions = position;
                    UserCommonBean itemData = userCommonAdapter.getData().get(position);
                    itemData.setPosition(position);
                    int viewId = view.getId();
                    if (viewId == R.id.device_status_icon) {
                        mUserCommonListener.deviceRun(itemData);
                    } else if (viewId == R.id.scene_icon) {
                        String sceneProhibitState = itemData.getSceneProhibitState();
                        // A scene whose prohibit state is "1" shows a toast and returns before
                        // sceneRun, so disabled scenes cannot be triggered from here.
                        if (!TextUtils.isEmpty(sceneProhibitState) && sceneProhibitState.equals("1")) {
                            ToastUtil.shortToast(mContext, R.string.smarthome_scene_device_forbidden);
                            return;
                        }
                        mUserCommonListener.sceneRun(itemData, position);
                    } else if (viewId == R.id.ll_scene) {
                        mUserCommonListener.sceneJump(itemData);
                    } else if (viewId == R.id.ll_device) {
                        mUserCommonListener.deviceJump(itemData);
                    }
                });
                helper.addOnClickListener(R.id.ll_collect);
                helper.addOnClickListener(R.id.ll_speech_control);
                break;

        }
    }

    public void setUserCommonListener(UserCommonListener userCommonListener) {
        mUserCommonListener = userCommonListener;
    }

    public interface UserCommonListener {
        void deviceJump(UserCommonBean itemData);

        void sceneJump(UserCommonBean itemData);

        void deviceRun(UserCommonBean itemData);

        void sceneRun(UserCommonBean itemData, int position);
    }
}
