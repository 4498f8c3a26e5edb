/*
 * Shows one selectable row per role, with a radio button that reflects the role's checked flag.
 * Taps on the button are passed as the row's current layout position to a listener set through
 * setOnClickListener. The adapter itself does not change which role is checked. The listener is
 * expected to update the beans and refresh the list.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.RoleManagementBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RoleManagementAdapter extends BaseQuickAdapter<RoleManagementBean, BaseViewHolder> {
    private OnClickListener mOnClickListener;
    public RoleManagementAdapter(@Nullable List<RoleManagementBean> data) {
        super(R.layout.smarthome_item_role_management, data);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        mOnClickListener=onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleManagementBean item) {
        helper.setText(R.id.tv_user_name, item.getRoleName());
        RadioButton rbSelect = helper.getView(R.id.rb_select);
        // The checked state is taken from the bean on every bind, so a recycled row matches its
        // new item.
        rbSelect.setChecked(item.getChecked());
        rbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at tap time, not at bind time, so the reported index
                // follows any insertions made after binding. With no listener, the tap is ignored.
                if(mOnClickListener!=null)
                    mOnClickListener.onClick(helper.getLayoutPosition());
            }
        });
    }

    public interface OnClickListener{
        void onClick(int layoutPosition);
    }
}
