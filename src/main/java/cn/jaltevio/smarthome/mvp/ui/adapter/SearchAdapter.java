/*
 * Feeds a ListView with search results held as maps, each row showing the "title" and "text"
 * entries in two TextViews. getView reuses recycled rows through a ViewHolder stored in the view's
 * tag.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchAdapter extends BaseAdapter {
    //存放Map类型的集合
    private List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
    //声明LayoutInflater变量
    private LayoutInflater inflater;

    public SearchAdapter(Context context) {
        //实例化LayoutInflater
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference, and the ListView picks it up only when the adapter is next
     * queried or notified.
     */
    public void setData(List<Map<String, Object>> data) {
        this.data = data;
    }

    //得到data的长度
    @Override
    public int getCount() {
        // A null list reports zero rows, while getItem and getView expect a non-null list.
        return data == null ? 0 : data.size();
    }

    //得到data中选中的项
    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    //得到data中选中的项目的序号
    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    //相应于该项目的布局器
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A row is inflated and its TextViews are found only once; a recycled convertView brings
        // its holder back through the tag.
        if (convertView == null) {
            //实例化holder
            holder = new ViewHolder();
            //加载数据项布局
            convertView = inflater.inflate(R.layout.item_address, null);
            //实例化数据项布局中对应的TextView
            holder.title = (TextView) convertView.findViewById(R.id.item_title);
            holder.text = (TextView) convertView.findViewById(R.id.item_text);
            //存放到布局器资源
            convertView.setTag(holder);
        } else {
            //取出复用的holder
            holder = (ViewHolder) convertView.getTag();
        }
        //取出该项的Map数据
        Map<String, Object> map = data.get(position);
        //为布局器里得到TextView并赋值
        holder.title.setText((String) map.get("title"));
        // Both values are cast to String, so any other type stored under "title" or "text" throws
        // ClassCastException.
        holder.text.setText((String) map.get("text"));
        //返回布局器
        return convertView;

    }

    private class ViewHolder {
        public TextView title, text;
    }
}
