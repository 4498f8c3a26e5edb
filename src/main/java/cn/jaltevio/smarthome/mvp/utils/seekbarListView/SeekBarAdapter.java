/*
 * Feeds a ListView from a list of a scene's devices, with one row per device showing its name. The
 * list is held, not copied, so changes made through getList show after notifyDataSetChanged.
 */
package cn.jaltevio.smarthome.mvp.utils.seekbarListView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;

/**
 * Adapter of a SeekBarListView: one row per device of a scene, named, on the time line of the
 * scene's actions.
 */
public class SeekBarAdapter extends BaseAdapter {
    private final List<DeviceBySceneBean> list;
    private final Context context;

    public SeekBarAdapter(List<DeviceBySceneBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * This returns the same list the adapter reads, so callers can change the rows through it.
     */
    public List<DeviceBySceneBean> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused. A new row is inflated with attachToRoot false, because the
        // ListView adds it itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.smarthome_item_seekbar, parent, false);
        ((TextView) view.findViewById(R.id.tv_device_name)).setText(list.get(position).getDeviceName());
        return view;
    }
}
