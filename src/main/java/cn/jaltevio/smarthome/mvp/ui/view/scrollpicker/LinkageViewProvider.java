package cn.jaltevio.smarthome.mvp.ui.view.scrollpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Makes the item views of a linkage condition's ScrollPickerView and tells its callback the value
 * that comes to be picked.
 */
public class LinkageViewProvider {

    public interface LinkageSelectCallBack {
        void isSelect(String value);
    }

    private LinkageSelectCallBack callBack;

    public void setLinkageSelectCallBack(LinkageSelectCallBack callBack) {
        this.callBack = callBack;
    }

    public TextView createView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        return view;
    }

    public void bindView(TextView view, Object data, boolean selected) {
        view.setText(String.valueOf(data));
        view.setTextColor(selected ? Color.BLACK : Color.GRAY);
        if (selected && callBack != null) {
            callBack.isSelect(String.valueOf(data));
        }
    }
}
