/*
 * Shows MessageBean rows in the message list. Every row uses the same layout, and each holder
 * writes a direction prefix and the hex text into one text view.
 */
package cn.com.jaltevio.smartprotocol.mvp.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.jaltevio.smartprotocol.R;
import cn.com.jaltevio.smartprotocol.R2;
import cn.com.jaltevio.smartprotocol.mvp.model.entity.MessageBean;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class MessageAdapter extends DefaultAdapter<MessageBean> {
    MessageAdapter(List<MessageBean> infos) {
        super (infos);
    }

    @Override
    public BaseHolder<MessageBean> getHolder(View v, int viewType) {
        return new MessageHolder (v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.protocol_item_receive_data_layout;
    }

    static class MessageHolder extends BaseHolder<MessageBean> {
        @BindView(R2.id.tv_data)
        TextView textView;

        MessageHolder(View itemView) {
            super (itemView);
        }

        @Override
        public void setData(MessageBean data, int position) {
            // The selected state mirrors isReceive, so received rows can be styled apart from sent
            // rows through the view's state.
            textView.setSelected (data.isReceive());
            textView.setText ((data.isReceive ()?"接收:":"发送:")+ data.getDataStr ());
        }

        @Override
        protected void onRelease() {
            super.onRelease ();
            // Drops the view reference when the holder is released.
            this.textView = null;
        }
    }
}
