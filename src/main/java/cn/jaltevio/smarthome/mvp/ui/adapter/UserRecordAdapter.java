/*
 * Lists user event records with a day header shown on one record of each day. Each
 * `EventRecordHolder` binds the record time, operator avatar (loaded by URL or a placeholder), the
 * day text and the message. Header visibility is decided by comparing the record with a neighbour
 * in `mInfos`, and the neighbour depends on the `isDesc` ordering flag. Recycling and `onRelease`
 * clear avatar loads, and a header tap passes the formatted day string to the
 * `EventRecordListener`.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.jaltevio.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.UserRecordEntity;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import timber.log.Timber;

public class UserRecordAdapter extends DefaultAdapter<UserRecordEntity> {
    private boolean isDesc = false;

    public UserRecordAdapter(List<UserRecordEntity> res){
        super(res);
    }
    /**
     * Changing the ordering flag rebinds every row, since each header's visibility depends on it.
     */
    public void setDesc(boolean desc) {
        isDesc = desc;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<UserRecordEntity> getHolder(View v, int viewType) {
        return new EventRecordHolder(v);
    }

    @Override
    public void onViewRecycled(BaseHolder<UserRecordEntity> holder) {
        // The avatar load is cleared through the app's image loader and the drawable removed, so a
        // recycled row does not briefly show another record's avatar.
        ImageView ivUserIcon = (ImageView) holder.itemView.findViewById(R.id.iv_user_icon);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext());
            appComponent.imageLoader().clear(holder.itemView.getContext(), CommonImageConfigImpl.builder()
                    .imageView(ivUserIcon)
                    .build());
        ivUserIcon.setImageDrawable(null);
        super.onViewRecycled(holder);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.smarthome_layout_event_record_content_item;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 without delegating to the base count.
        if (mInfos == null || mInfos.size() == 0) {
            return 0;
        }
        return super.getItemCount();
    }

    private EventRecordListener eventRecordListener;

    public void setEventRecordListener(EventRecordListener eventRecordListener) {
        this.eventRecordListener = eventRecordListener;
    }

    public interface EventRecordListener {
        void onEventRecordListener(String str);
    }

    public class EventRecordHolder extends BaseHolder<UserRecordEntity> {
            @BindView(R2.id.tv_content)
            TextView tvContent;//消息
            @BindView(R2.id.fl_content)
            FrameLayout flContent;
            @BindView(R2.id.tv_date)
            TextView tvDate;//日期
            @BindView(R2.id.ll_date)
            LinearLayout llDate;

            @BindView(R2.id.iv_record_icon)
            ImageView ivRecordIcon;
            @BindView(R2.id.tv_record_time)
            TextView tvRecordTime;
            @BindView(R2.id.source_type)
            ImageView sourceType;
            @BindView(R2.id.tv_name)
            TextView ivName;
            @BindView(R2.id.tv_state)
            TextView ivState;

            @BindView(R2.id.tv_action)
            TextView tvAction;
            @BindView(R2.id.tv_action_become_layout)
            LinearLayout becomeLayout;
            @BindView(R2.id.tv_action_end)
            TextView tvEndAction;
            @BindView(R2.id.tv_action_state)
            TextView tvActionState;

            @BindView(R2.id.ll_content)
            LinearLayout llContent;
            @BindView(R2.id.iv_user_icon)
            ImageView ivUserIcon;


            private AppComponent mAppComponent;
            private ImageLoader mImageLoader;

            /**
             * The `AppComponent` and its image loader are fetched once per holder from the view's
             * context.
             */
            EventRecordHolder(View view) {
                super(view);
                //以获取application中的AppComponent
                mAppComponent = ArmsUtils.obtainAppComponentFromContext(view.getContext());
                //ImageLoader 用于加载图片
                mImageLoader = mAppComponent.imageLoader();
            }

            @Override
            public void setData(UserRecordEntity data, int position) {
                Timber.d("UserRecordEntity---"+data);
                // The message frame is hidden and the content layout shown on every bind.
                flContent.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);

                String stringTime = Utils.timesHMSToString(data.getCreateTime());
                tvRecordTime.setText(stringTime);

                String operatorPictureUrl = data.getOperatorPictureUrl();
                // An empty operator URL shows the record placeholder instead of loading.
                if (!TextUtils.isEmpty(operatorPictureUrl)){
                    Glide.with(itemView.getContext()).load(operatorPictureUrl).into(ivUserIcon);
                }else {
                    ivUserIcon.setImageResource(R.drawable.smarthome_record_placeholder);
                }


                String strDay = Utils.timesYMDToString(data.getDayTime());
                tvDate.setText(strDay);

                // With `isDesc` set, a header shows when the record is first or its raw day value
                // differs from the previous record's. For day values [D1, D1, D2], headers appear
                // at positions 0 and 2.
                if (isDesc) {//时间
                    if (position == 0) {
                        llDate.setVisibility(View.VISIBLE);
                    } else {
                        if (mInfos.get(position - 1).getDayTime().longValue() == data.getDayTime().longValue()) {
                            llDate.setVisibility(View.GONE);
                        } else {
                            llDate.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Without `isDesc`, the formatted day strings are compared with the next
                    // record, so the header lands on the last record of each day's run. For [D1,
                    // D1, D2], headers appear at positions 1 and 2.
                    if (mInfos.size() > position + 1) {
                        String strDay2 = Utils.timesYMDToString(mInfos.get(position + 1).getDayTime());
                        if (strDay2.equals(strDay)) {
                            llDate.setVisibility(View.GONE);
                        } else {
                            llDate.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llDate.setVisibility(View.VISIBLE);
                    }
                }

                // The formatted day string captured for this row is what the listener receives.
                llDate.setOnClickListener(v->{
                    eventRecordListener.onEventRecordListener(strDay);
                });

                tvContent.setText(data.getMessage());
            }


            /**
             * Clears any pending avatar load against the application context, then drops the view
             * and loader references held by the holder.
             */
            @Override
            protected void onRelease() {
                mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(ivUserIcon).build());
                this.tvContent = null;
                this.flContent = null;
                this.tvDate = null;
                this.llDate = null;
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


}
