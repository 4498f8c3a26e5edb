/*
 * Fills a WsRecordsItemHolder's view fields from its row view and clears them again on unbind.
 * Each lookup uses Utils.findRequiredViewAsType, which throws an exception naming the field if the
 * id is missing or the view is of another type.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class WsRecordsItemHolder_ViewBinding implements Unbinder {
    private WsRecordsItemHolder target;

    @UiThread
    public WsRecordsItemHolder_ViewBinding(WsRecordsItemHolder target, View source) {
        this.target = target;
        target.layout = Utils.findRequiredViewAsType(source, R.id.ws_records_item_layout, "field 'layout'", LinearLayout.class);
        target.createTime = Utils.findRequiredViewAsType(source, R.id.ws_records_item_create_time, "field 'createTime'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.ws_records_item_type, "field 'type'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.ws_records_item_status, "field 'status'", TextView.class);
    }

    @Override
    public void unbind() {
        WsRecordsItemHolder target = this.target;
        // Unbind works only once: target is nulled next, so a second call throws rather than
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.createTime = null;
        target.type = null;
        target.status = null;
    }
}
