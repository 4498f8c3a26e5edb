/*
 * Shows a user's devices as cards and reports taps on them to a listener. DefaultAdapter inflates
 * item_life_app for every row and asks getHolder for a ViewHolder. setData then fills the card
 * from a UserDeviceEntity: the background art, the images, the online icons, the mask, the update
 * status and the click handlers. The isWifiModel flag, fixed at construction, chooses between the
 * Wi-Fi and Bluetooth online icons. Clicks go to whatever listener setListener last stored,
 * because the handlers read mListener at click time.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import cn.com.jaltevio.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import timber.log.Timber;

/**
 * {@link DefaultAdapter} that can display a {@link UserDeviceEntity}.
 */
public class LifeAppRecyclerViewAdapter extends DefaultAdapter<UserDeviceEntity> {

    /**
     * The same list handed to the superclass, so getItemCount counts exactly the items that the
     * base adapter binds.
     */
    private final List<UserDeviceEntity> mInfo;
    private final boolean isWifiModel;
    /**
     * Optional; when it is null, taps are ignored and long presses are not consumed.
     */
    private LifeAppRecyclerViewAdapter.OnListFragmentInteractionListener mListener;

    public LifeAppRecyclerViewAdapter(List<UserDeviceEntity> items, boolean isWifiModel) {
        super(items);
        mInfo = items;
        this.isWifiModel = isWifiModel;
    }

    public void setListener(OnListFragmentInteractionListener listener) {
        this.mListener = listener;
    }

    @Override
    public BaseHolder<UserDeviceEntity> getHolder(View v, int viewType) {
        // Every view type gets the same holder, matching the single layout returned by
        // getLayoutId.
        return new LifeAppRecyclerViewAdapter.ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_life_app;
    }


    class ViewHolder extends BaseHolder<UserDeviceEntity> {
        @BindView(R.id.fl_content)
        View mView;
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.iv_mask)
        ImageView ivMask;
        @BindView(R.id.iv_big_bg)
        ImageView ivBigBg;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_introduce)
        TextView mTvIntroduce;
        @BindView(R.id.iv_wifi_online)
        ImageView ivWifiOnline;
        @BindView(R.id.iv_bt_online)
        ImageView ivBtOnline;
        @BindView(R.id.cd_portrait)
        CardView cdPortrait;
        @BindView(R.id.iv_portrait)
        ImageView ivPortrait;
        @BindView(R.id.iv_shadow)
        ImageView ivShadow;
        @BindView(R.id.tv_update_status)
        TextView tvUpdateStatus;
        private AppComponent mAppComponent;
        private ImageLoader mImageLoader;
        private String code;

        ViewHolder(View view) {
            super(view);
            // The image loader comes from the app-wide component found through the view's context,
            // and is fetched once per holder, not once per bind.
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(view.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(UserDeviceEntity data, int position) {
            Timber.d("UserDeviceEntity----%s", data);
            // The default background is set on every bind because holders are reused; without it,
            // a row that once showed the common background would keep it. For example, a type code
            // of "X8836" switches to the common background.
            ivBigBg.setBackgroundResource(R.drawable.life_device_big_bg);
            if (!TextUtils.isEmpty(data.getTypeCode())) {
                if (data.getTypeCode().contains("8836")) {
                    ivBigBg.setBackgroundResource(R.drawable.life_device_big_common_bg);
                }
            }
            String bindImg = data.getBindImg();
            if (bindImg != null && !bindImg.isEmpty()){
                // The image is loaded only for a non-empty bindImg; otherwise the portrait gets a
                // white background instead.
                mImageLoader.loadImage(itemView.getContext(), CommonImageConfigImpl
                        .builder()
                        .url(data.getBindImg())
                        .imageView(ivPortrait)
                        .build());
            }else {
                // 没有头像给个默认颜色
                ivPortrait.setBackgroundColor(Color.WHITE);
            }

            if (data.getTypeImg() != null && !data.getTypeImg().isEmpty()) {
                mImageLoader.loadImage(itemView.getContext(), CommonImageConfigImpl
                        .builder()
                        .url(data.getTypeImg())
                        .imageView(ivBg)
                        .build());
            } else {
                // The type image is cleared explicitly, so a reused row does not show the previous
                // device's picture.
                ivBg.setImageDrawable(null);
            }

            // The mask is shown by default and hidden by any one of three cases: the Bluetooth
            // state when there is no isOnline value, isOnline equal to "1", or a non-empty code.
            ivMask.setVisibility(View.VISIBLE);
            // An empty isOnline means the online status comes from the Bluetooth state; the Wi-Fi
            // icon is then left as the previous bind set it.
            if (TextUtils.isEmpty(data.getIsOnline())) {
                if (data.isBleState()) {
                    ivBtOnline.setSelected(true);
                    ivMask.setVisibility(View.GONE);
                } else {
                    ivBtOnline.setSelected(false);
                }
            } else {
                String isOnline = data.getIsOnline();
                // "2" leaves the Wi-Fi icon unselected and disabled and keeps the mask; "1"
                // selects the icon and removes the mask; any other value gives an unselected but
                // enabled icon. For example, "0" with an empty code leaves the mask visible.
                if (isOnline.equals("2")) {
                    ivWifiOnline.setSelected(false);
                    ivWifiOnline.setEnabled(false);
                } else if (isOnline.equals("1")) {
                    ivWifiOnline.setSelected(true);
                    ivWifiOnline.setEnabled(true);
                    ivMask.setVisibility(View.GONE);
                } else {
                    ivWifiOnline.setSelected(false);
                    ivWifiOnline.setEnabled(true);
                }

            }

            // The code is kept in a field and read again by the click handler below, so a
            // non-empty code both removes the mask and makes the card actionable.
            code = data.getCode();
            if (!(TextUtils.isEmpty(code))) {
                ivMask.setVisibility(View.GONE);
            }

            mTvIntroduce.setText(data.getTypeName());
            mTvTitle.setText(data.getDeviceName());

            String status = data.getUpdStatus();
            if (!TextUtils.isEmpty(status)) {
                // The status string is used as a key into DominateCode.updateMap, and the text is
                // cleared when the status is empty, so reused rows lose the old value.
                tvUpdateStatus.setText(DominateCode.updateMap.get(status));
            } else {
                tvUpdateStatus.setText(null);
            }

            // Returning false when there is no listener leaves the long press unconsumed.
            mView.setOnLongClickListener(v -> {
                if (null == mListener) {
                    return false;
                }
                mListener.onListInteractionLongClick(data);
                return true;
            });

            mView.setOnClickListener(v -> {
                if (null == mListener) {
                    return;
                }
                // A card with a module action or a code goes to onListInteractionClick together
                // with its mask view; any other card goes to onListInteractionNoActionClick.
                if (!TextUtils.isEmpty(data.getModuleAction()) || !TextUtils.isEmpty(code)) {
                    mListener.onListInteractionClick(ivMask, data);
                } else {
                    mListener.onListInteractionNoActionClick();
                }
            });
            // Both views are hidden first, then shown only when needed. In Wi-Fi mode the master
            // device shows the shadow, and a non-master device with a bindImg shows the portrait
            // card.
            ivShadow.setVisibility(View.GONE);
            cdPortrait.setVisibility(View.GONE);
            if (isWifiModel) {
                if (data.isDeviceMaster()) {
                    ivShadow.setVisibility(View.VISIBLE);
                } else {
                    if (bindImg != null && !bindImg.isEmpty()) {
                        cdPortrait.setVisibility(View.VISIBLE);
                    }
                }
                ivWifiOnline.setVisibility(View.VISIBLE);
                ivBtOnline.setVisibility(View.GONE);
            } else {
                ivWifiOnline.setVisibility(View.GONE);
                ivBtOnline.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onRelease() {
            mView = null;
            ivBg = null;
            mTvTitle = null;
            mTvIntroduce = null;
            mAppComponent = null;
            mImageLoader = null;
            cdPortrait = null;
            ivPortrait = null;
        }
    }


    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, so changes to that list are seen without
        // rebuilding the adapter.
        return mInfo.size();
    }

    /**
     * Implemented by the screen hosting the list; the adapter calls only these three methods, from
     * the card's click and long-press handlers.
     */
    public interface OnListFragmentInteractionListener {
        void onListInteractionClick(View view, UserDeviceEntity item);

        void onListInteractionLongClick(UserDeviceEntity item);

        void onListInteractionNoActionClick();
    }


}
