/*
 * Shows event records in a RecyclerView, one row per EventRecordEntity, on top of the
 * DefaultAdapter base. getHolder creates an EventRecordHolder for each row. Its setData fills the
 * type icon, source badge, way text and before/after action text. It also shows or hides the date
 * header by comparing the row's date with a neighbouring entry in mInfos. setDesc picks which
 * neighbour is compared and redraws all rows. User avatars load through the app ImageLoader and
 * are cleared in onViewRecycled and onRelease. Taps on a date header call the listener stored by
 * setEventRecordListener, which is read at tap time.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.com.jaltevio.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.EventRecordEntity;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.google.gson.Gson;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class EventRecordTodayAdapter extends DefaultAdapter<EventRecordEntity> {
    /**
     * When false, the header appears on the last row of each run of equal dates, because each row
     * is compared with the row after it. When true, the header appears on the first row of each
     * run, because each row is compared with the row before it.
     */
    private boolean isDesc=false;
    public void setDesc(boolean isDesc) {
        this.isDesc = isDesc;
        // Every row's header visibility depends on this flag, so the whole list is rebound.
        notifyDataSetChanged();
    }

    public EventRecordTodayAdapter(List<EventRecordEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<EventRecordEntity> getHolder(View v, int viewType) {
        return new EventRecordHolder(v);
    }

    @Override
    public void onViewRecycled(final BaseHolder<EventRecordEntity> holder) {
        View v = holder.itemView;
        // The avatar view is found from itemView. Its pending load is cancelled and its drawable
        // emptied, so a reused row does not briefly show the previous record's avatar.
        ImageView img = v.findViewById(R.id.iv_user_icon);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext());
        //清理 imageview
        appComponent.imageLoader().clear(holder.itemView.getContext(),
                CommonImageConfigImpl
                        .builder()
                        .imageView(img)
                        .build());

        img.setImageDrawable(null);
        super.onViewRecycled(holder);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.smarthome_layout_event_record_content_item;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives 0. Otherwise the base count is used.
        if (mInfos == null || mInfos.size() == 0) {
            return 0;
        }
        return super.getItemCount();
    }

    /**
     * Row holder whose view fields are assigned by
     * EventRecordTodayAdapter$EventRecordHolder_ViewBinding.
     */
    public class EventRecordHolder extends BaseHolder<EventRecordEntity> {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_record_icon)
        ImageView ivRecordIcon;
        @BindView(R.id.tv_record_time)
        TextView tvRecordTime;
        @BindView(R.id.source_type)
        ImageView sourceType;
        @BindView(R.id.tv_name)
        TextView ivName;
        @BindView(R.id.tv_state)
        TextView ivState;
        @BindView(R.id.tv_action)
        TextView tvAction;
        @BindView(R.id.tv_action_become_layout)
        LinearLayout becomeLayout;
        @BindView(R.id.tv_action_end)
        TextView tvEndAction;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.tv_action_state)
        TextView tvActionState;

        @BindView(R.id.iv_user_icon)
        ImageView ivUserIcon;
        /**
         * Taken once from the row's context in the constructor. It supplies the image loader and
         * the application context used for text colours.
         */
        private AppComponent mAppComponent;
        private ImageLoader mImageLoader;

        EventRecordHolder(View itemView) {
            super(itemView);
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(EventRecordEntity info, int i) {
            Timber.d("EventRecordEntity---" + info);
            String userPictureUrl = info.getUserPictureUrl();
            if (userPictureUrl != null && !"".equals(userPictureUrl)) {
                 // The keyed tag holds the position last loaded into this avatar view. When a view
                 // bound at position 3 is reused for position 9, the tag 3 differs from 9, so the
                 // old request is cleared before the new load.
                 Object flagObj = ivUserIcon.getTag(R.id.iv_user_icon);
                ivUserIcon.setTag(null);
                if (null != flagObj && (int) flagObj != i) {
                    mImageLoader.clear(
                            itemView.getContext(),
                            CommonImageConfigImpl.builder().imageView(ivUserIcon).build()
                    );
                }
                mImageLoader.loadImage(
                        itemView.getContext(),
                        CommonImageConfigImpl
                                .builder()
                                .url(userPictureUrl)
                                .errorPic(R.drawable.smarthome_record_placeholder)
                                .placeholder(R.drawable.smarthome_record_placeholder)
                                .imageView(ivUserIcon)
                                .build()
                );
                ivUserIcon.setTag(R.id.iv_user_icon, i);
            } else {
                // A null or empty URL sets the placeholder directly and skips the loader.
                ivUserIcon.setImageResource(R.drawable.smarthome_record_placeholder);
            }
            tvDate.setText(info.getDate());
            // Example with dates [A, A, B] and isDesc false: row 0 sees A next and hides its
            // header, row 1 sees B next and shows it, and row 2 is last and shows it. With isDesc
            // true: row 0 shows its header, row 1 matches A before it and hides it, and row 2
            // differs from A and shows it.
            if (!isDesc) {
                if (mInfos.size() > i + 1 ) {
                    if (mInfos.get(i + 1).getDate().equals(info.getDate())) {
                        llDate.setVisibility(View.GONE);
                    } else {
                        llDate.setVisibility(View.VISIBLE);
                    }
                    tvRecordTime.setVisibility(View.VISIBLE);
                } else {
                    llDate.setVisibility(View.VISIBLE);
                }
            } else {
                if (i == 0) {
                    llDate.setVisibility(View.VISIBLE);
                    tvRecordTime.setVisibility(View.VISIBLE);
                } else {
                    if (mInfos.get(i - 1).getDate().equals(info.getDate()) ) {
                        llDate.setVisibility(View.GONE);
                    } else {
                        llDate.setVisibility(View.VISIBLE);
                    }
                    tvRecordTime.setVisibility(View.VISIBLE);
                }
            }
            // The lambda captures this row's entity, so a tap reports the record bound at that
            // moment.
            llDate.setOnClickListener(v -> eventRecordListener.onEventRecordListener(info));
            ivRecordIcon.setImageResource(getResourcesIconByType(info.getType(), info.getDominateCode()));
            String timingDateTime = info.getTimingDateTime();
            // An empty timing string blanks the time. Any other value is formatted by
            // CommonUtils.getTimeByDateTime.
            if (!"".equals(timingDateTime)) {
                tvRecordTime.setText(CommonUtils.getTimeByDateTime(timingDateTime));
            } else {
                tvRecordTime.setText("");
            }
            //执行动作判断
            boolean isDevice = false;
            if ("device".equals(info.getType())) {
                isDevice = true;
            }
            // A value of 1 marks wirSwitchController and P dominate codes and the television class
            // code. Device rows with that mark show only "执行" instead of before and after states.
            int actionType = 0;
            String dominateCode = info.getDominateCode();
            if ("wirSwitchController".equals(dominateCode) || "P".equals(dominateCode) || "television".equals(info.getClassCode())) {
                actionType = 1;
            }
            //来源判断
            if (info.getSource() == null) {
                sourceType.setVisibility(View.INVISIBLE);
            } else {
                String sourceTypeStr = info.getSource().getSourceType();
                if("link".equals(sourceTypeStr)){
                    sourceType.setVisibility(View.VISIBLE);
                    sourceType.setImageResource(R.drawable.smarthome_record_linkage_icon_select);
                } else if ("scene".equals(sourceTypeStr)) {
                    sourceType.setVisibility(View.VISIBLE);
                    sourceType.setImageResource(R.drawable.smarthome_record_scene_icon);
                } else if ("device".equals(sourceTypeStr)) {
                    sourceType.setVisibility(View.INVISIBLE);
                }else if ("switch".equals(sourceTypeStr)) {
                    sourceType.setVisibility(View.VISIBLE);
                    sourceType.setImageResource(R.drawable.device_switch_wifi);
                }else if ("p".equals(sourceTypeStr)) {
                    sourceType.setVisibility(View.VISIBLE);
                    sourceType.setImageResource(R.drawable.device_switch);
                }
            }
            ivName.setText(info.getTypeName());
            String WayStr = info.getWayStr();
            // The text colour is chosen by the way string: 手动, APP and 自动 each have their own
            // colour. Any other non-empty value keeps whatever colour the view already had.
            if (!TextUtils.isEmpty(WayStr)) {
                if ("手动".equals(WayStr)) {
                    ivState.setTextColor(ContextCompat.getColor(mAppComponent.application().getApplicationContext(), R.color.public_color_9727A8));

                } else if ("APP".equals(WayStr)) {
                    ivState.setTextColor(ContextCompat.getColor(mAppComponent.application().getApplicationContext(), R.color.public_color_42B67E));
                } else if ("自动".equals(WayStr)) {
                    ivState.setTextColor(ContextCompat.getColor(mAppComponent.application().getApplicationContext(), R.color.public_color_2167EF));
                }
            }
            ivState.setText(WayStr);
            Gson gson = new Gson();
            String currentCommand = info.getCurrentCommand();
            // The state before the action is parsed from currentCommand. If it is empty, the map
            // stays empty and switchOnOffHalf stays "". That empty string is not null and does not
            // contain "ON", so it yields "关闭".
            Map<String, String> hashMap = new HashMap<>(16);
            String  switchOnOffHalf="";
            if (!TextUtils.isEmpty(currentCommand)) {
                hashMap = gson.fromJson(currentCommand, Map.class);
                if (!Utils.isNullOrEmpty(hashMap)){
                    switchOnOffHalf = hashMap.get("switch");
                }
            }
            String action = "";
            // Window controllers use getCommand on the whole map. For other codes, a "switch"
            // value containing "ON" gives "打开", any other present value gives "关闭", and a missing
            // key gives "". For example, {"switch":"OFF"} gives "关闭".
            if ("windowController".equals(dominateCode)||"windowControllerHalf".equals(dominateCode)){
                action=getCommand(hashMap);
            }else {
                if (switchOnOffHalf==null){
                    action="";
                }else if (switchOnOffHalf.contains("ON")){
                    action="打开";
                }else{
                    action="关闭";
                }
            }
            Timber.d("currentCommand---- " + action);
            // The target state comes from command by the same switch rule, except that a missing
            // switch key leaves "". Window controller codes then replace it with getCommand on the
            // command map.
            String endAction = "";
            String command = info.getCommand();
            if (!TextUtils.isEmpty(command)) {
                Map<String, String> commandMap = gson.fromJson(command, Map.class);
                String switchValue = commandMap.get("switch");
                if (switchValue != null){
                    if (switchValue.contains("ON")) {
                        endAction="打开";
                    } else {
                        endAction="关闭";
                    }
                }
                if ("windowController".equals(dominateCode)||"windowControllerHalf".equals(dominateCode)) {
                    Timber.d("action--- " + switchValue);
                    endAction = getCommand(commandMap);
                }
            }

            // A device row with actionType set shows "执行". Codes accepted by
            // Utils.singleSwitchElectric show only the end state. Other devices show the before
            // state in tvAction and the after state in tvEndAction inside becomeLayout.
            if (isDevice) {
                if (actionType != 0){
                    //执行动作判断
                    tvAction.setText("执行");
                    becomeLayout.setVisibility(View.GONE);
                }else {
                    if (Utils.singleSwitchElectric(dominateCode)){
                        tvAction.setText(endAction);
                        becomeLayout.setVisibility(View.GONE);
                    }else {
                        becomeLayout.setVisibility(View.VISIBLE);
                        tvAction.setText(action);
                        tvEndAction.setText(endAction);
                    }
                }

            } else {
                //执行动作判断
                if (command != null && command.contains("stop")) {
                    // Non-device rows read command directly, and a null command shows as "执行". Any
                    // command containing "stop" shows as a stop.
                    tvAction.setText("停止");
                } else {
                    tvAction.setText("执行");
                }
                becomeLayout.setVisibility(View.GONE);
            }
            //执行成功或失败文本
            tvActionState.setVisibility(View.GONE);
            // Views are reused, so the selected flag and the status text are reset on every bind.
            // Status -1 replaces the action text with "执行异常", selects tvAction and hides
            // becomeLayout. Status 1 or 2 shows actionStatusStr, and other values show nothing
            // extra.
            tvAction.setSelected(false);
            if (info.getActionStatus() == -1) {
                tvAction.setText("执行异常");
                tvAction.setSelected(true);
                becomeLayout.setVisibility(View.GONE);
            } else if (info.getActionStatus() == 1||info.getActionStatus() == 2) {
                tvActionState.setVisibility(View.VISIBLE);
                tvActionState.setText(info.getActionStatusStr());
            }

        }

        /**
         * Checks the keys in priority order: switch ON gives 全开, switch OFF gives 全关, stop ON
         * gives 暂停, and any non-empty percent gives 半开. {"switch":"ON","percent":"50"} gives 全开
         * because switch is checked first. A null or empty map gives "".
         */
        private String getCommand( Map<String, String> hashMap){
            String command ="";
            if (!Utils.isNullOrEmpty(hashMap)){
                String percent = hashMap.get("percent");
                String stop = hashMap.get("stop");
                String switchValue = hashMap.get("switch");

                if (!TextUtils.isEmpty(switchValue)&&switchValue.equals("ON")) {
                    command="全开";
                }else if (!TextUtils.isEmpty(switchValue)&&switchValue.equals("OFF")) {
                    command="全关";
                }else if (!TextUtils.isEmpty(stop)&&stop.equals("ON")){
                    command="暂停";
                }else if (!TextUtils.isEmpty(percent)) {
                    command="半开";
                }

            }
            return command;
        }

        @Override
        protected void onRelease() {
            // Cancels the avatar request using the application context, since the row context may
            // no longer be wanted once the holder is released.
            mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(ivUserIcon).build());
            this.ivRecordIcon = null;
            this.tvRecordTime = null;
            this.ivName = null;
            this.ivState = null;
            this.tvAction = null;
            this.tvActionState = null;
            this.ivUserIcon = null;
            this.mAppComponent = null;
            this.mImageLoader = null;
        }
    }

    /**
     * The stored listener is read when a date header is tapped, not when rows bind.
     */
    public void setEventRecordListener(EventRecordListener eventRecordListener) {
        this.eventRecordListener = eventRecordListener;
    }
    public interface EventRecordListener {
        void onEventRecordListener(EventRecordEntity entity);
    }
    private EventRecordListener eventRecordListener;

    /**
     * Scene and link records map to fixed drawables. A device record is looked up by dominate code
     * in DominateCode.devicePicMap. An unmapped code or any other type returns 0.
     */
    private static int getResourcesIconByType(String type, String dominateCode) {
        if ("scene".equals(type)) {
            return R.drawable.scene_bind_switch;
        } else if ("device".equals(type)) {
            return  DominateCode.devicePicMap.get(dominateCode) == null ? 0 : (int) DominateCode.devicePicMap.get(dominateCode);
        } else if ("link".equals(type)) {
            return R.drawable.smarthome_device_record_link;
        }
        return 0;
    }
}
