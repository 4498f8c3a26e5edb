/*
 * Binds SwitchVO rows as a device name plus an action text whose content and color depend on the
 * row's type.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.SwitchVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class DeviceWireBindAdapter extends BaseQuickAdapter<SwitchVO, BaseViewHolder> {
    private TextView tvAction;
    private Context mContext;

    public DeviceWireBindAdapter(Context context, List<SwitchVO> data) {
        super(R.layout.smarthome_activity_device_wir_bind_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SwitchVO item) {
        Timber.d("DeviceWireBindAdapter item " + item);
        helper.setText(R.id.tv_name, item.getDeviceName());
        // This field holds only the view of the most recently bound row.
        tvAction = helper.getView(R.id.tv_action);
        String commandDesc = item.getCommandDesc();
        String type = item.getType();
        // Rows whose type is not set show an empty action text.
        if (!TextUtils.isEmpty(type)) {
            // Device rows show their command description in blue, or nothing when there is none;
            // any other non-empty type shows the fixed execute text in grey.
            if ("device".equals(type)) {
                if (!TextUtils.isEmpty(commandDesc)) {
                    tvAction.setTextColor(ContextCompat.getColor(mContext, R.color.public_color_3193FF));
                    tvAction.setText(commandDesc);
                } else {
                    tvAction.setText("");
                }
            }else {
                tvAction.setTextColor(ContextCompat.getColor(mContext, R.color.color_98A0A9));
                tvAction.setText(R.string.smarthome_execute);
            }
        } else {
            tvAction.setText("");
        }

    }
}
