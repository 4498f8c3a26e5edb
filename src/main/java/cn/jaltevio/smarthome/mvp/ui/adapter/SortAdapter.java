/*
 * Lists devices for selection in a RecyclerView, grouped under letter headers. The adapter keeps
 * the caller's list by reference, so edits to it show once the caller notifies the adapter. Each
 * bind shows a header only on the first row with a given first letter. It then fills in the name,
 * location and icon, and mirrors the bean's isChecked flag onto the select image. Taps go to the
 * DeviceSelectedListener with the select view and row position, and the listener decides how
 * selection changes; the adapter never changes isChecked itself.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;

import com.alibaba.android.arouter.utils.TextUtils;
import com.jess.arms.utils.ThirdViewUtil;

import java.util.List;

import timber.log.Timber;

public class SortAdapter extends RecyclerView.Adapter{

    private Context mContext;
    /**
     * Not copied: the caller owns this list, and it must not be null, since getItemCount calls
     * size on it directly.
     */
    private List<SelectDeviceBean> list;

    private final int EMPTY_VIEW = 1;

    private DeviceSelectedListener deviceSelectedListener;

    public SortAdapter(Context context, List<SelectDeviceBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setDeviceSelectedListener(DeviceSelectedListener deviceSelectedListener) {

        this.deviceSelectedListener = deviceSelectedListener;
        Timber.e("test deviceSelectedListener="+deviceSelectedListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_list_select_device, parent, false);
        return new SortAdapterItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SortAdapterItemHolder) {
            SortAdapterItemHolder itemHolder = (SortAdapterItemHolder) holder;
            // Returns early on an empty list so that get(position) is never called on it.
            if (list.size() == 0)
                return;
            SelectDeviceBean selectDeviceBean = list.get(position);
            // Headers rely on the list being sorted so that equal first letters are adjacent:
            // letters A, A, B give headers at rows 0 and 2 only. Each check scans from the start
            // of the list, so the cost of binding grows with list length.
            if (position == getPositionForSection(selectDeviceBean.getFirstLetter())){//当本条记录的首字母和前一条首字母不同时，表示进入新的字母组，此时显示分组的标签字母
                itemHolder.letterLayout.setVisibility(View.VISIBLE);
                itemHolder.catalog.setText(selectDeviceBean.getFirstLetter().toUpperCase());
            }else {
                itemHolder.letterLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(selectDeviceBean.getDeviceName()))
                itemHolder.deviceName.setText(selectDeviceBean.getDeviceName());
            else
                itemHolder.deviceName.setText("");
            // Location falls back from the room name to the floor name to a fixed not-set label,
            // so a recycled row never keeps a previous device's text.
            if (!TextUtils.isEmpty(selectDeviceBean.getRoomName())) {
                itemHolder.deviceRoom.setText(selectDeviceBean.getRoomName());
            } else if (TextUtils.isEmpty(selectDeviceBean.getRoomName()) &&!TextUtils.isEmpty(selectDeviceBean.getFloorName())){
                itemHolder.deviceRoom.setText(selectDeviceBean.getFloorName());//显示层名字
            }else{
                itemHolder.deviceRoom.setText("未设置");
            }

            itemHolder.isSelect.setSelected(selectDeviceBean.isChecked());
            // The position passed on is the one captured at bind time, not re-read when tapped.
            itemHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Timber.e("deviceSelectedListener = "+deviceSelectedListener);

                    // The listener is read at tap time, so one set after binding still receives
                    // taps.
                    if (deviceSelectedListener != null)
                        deviceSelectedListener.onSelectedChanged(itemHolder.isSelect, position);
                }
            });
            String dominateCode = selectDeviceBean.getCode();
            Integer integer = DominateCode.devicePicMap.get(dominateCode);
            // Codes missing from devicePicMap give resource id 0.
            itemHolder.deviceIcon.setImageResource( integer == null ? 0 : integer);
        }
    }

    private int getLayoutId(int viewType) {
        return R.layout.item_list_select_device;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * 根据首字母获取其第一次出现的位置
     */
    public int getPositionForSection(String section) {
        // Compares case-insensitively and returns the first matching index, or -1 when no entry
        // has that letter. section must be non-null, since it is the receiver of equalsIgnoreCase.
        for (int i = 0; i < list.size(); i++) {
            String sortStr = list.get(i).getFirstLetter();
            if (section.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }
        return -1;
    }


    //提供选中与非选状态的回调
    public interface DeviceSelectedListener {
        void onSelectedChanged(ImageView isSelect, int position);
    }


    public class SortAdapterItemHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.item_layout)
        LinearLayout itemLayout;

        @BindView(R2.id.letter_layout)
        RelativeLayout letterLayout;

        @BindView(R2.id.letter_value)
        TextView catalog;

        @BindView(R2.id.iv_select)
        ImageView isSelect;

        @BindView(R2.id.device_icon)
        ImageView deviceIcon;

        @BindView(R2.id.item_list_selected_device_name)
        TextView deviceName;

        @BindView(R2.id.item_list_selected_room_name)
        TextView deviceRoom;

        public SortAdapterItemHolder(View view) {
            super(view);
            ThirdViewUtil.bindTarget(this, view);
        }
    }
}
