/*
 * Lists password strings one per row. The divider is hidden under the row whose position is the
 * last index of the list given to setPassWord.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;

import cn.jaltevio.smarthome.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DoorRandomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts empty, so until setPassWord is called the last index is -1 and every row shows its
     * divider.
     */
    private List<String> passWordList = new ArrayList<>();

    public DoorRandomAdapter(List<String> data) {
        super(R.layout.smarthome_door_random_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Timber.d("data.size(0)  " + item + "-----" + " " + passWordList);
        helper.setText(R.id.tv_password, item);
        if (helper.getAdapterPosition() == passWordList.size() - 1) {
            helper.getView(R.id.viewLine).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.viewLine).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list is kept by reference and must match the adapter data's length for the final row's
     * divider to hide.
     */
    public void setPassWord(List<String> passWord) {
        passWordList = passWord;
    }
}
