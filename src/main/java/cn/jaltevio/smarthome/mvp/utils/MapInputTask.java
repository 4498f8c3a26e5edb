/*
 * Runs AMap keyword searches for points of interest and pushes the results into a SearchAdapter as
 * simple maps. A single shared instance keeps the context and adapter from its first creation.
 * Later getInstance calls return that instance unchanged, and setAdapter is the only way to point
 * results at another adapter. Each onSearch starts an asynchronous search whose answer arrives in
 * onPoiSearched.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.content.Context;

import cn.jaltevio.smarthome.mvp.ui.adapter.SearchAdapter;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapInputTask implements PoiSearch.OnPoiSearchListener {

    private PoiSearch mSearch;
    private Context mContext;
    private SearchAdapter mAdapter;
    private static MapInputTask mInstance;

    public MapInputTask(Context context, SearchAdapter adapter) {
        mContext = context;
        mAdapter = adapter;
    }

    public static MapInputTask getInstance(Context context, SearchAdapter adapter) {
        if (null == mInstance) {
            synchronized (MapInputTask.class) {
                if (null == mInstance) {
                    mInstance = new MapInputTask(context, adapter);
                }
            }
        }
        return mInstance;
    }

    public void setAdapter(SearchAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * A new PoiSearch is built on every call with an empty type filter and the given city,
     * replacing the previous one.
     */
    public void onSearch(String search, String city) {
        PoiSearch.Query query = new PoiSearch.Query(search, "", city);
        mSearch = new PoiSearch(mContext, query);
        mSearch.setOnPoiSearchListener(this);
        mSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int errorCode) {
        // Any code other than 1000, or a null result, is dropped silently and the adapter keeps
        // its old rows.
        if (errorCode != 1000 || poiResult == null) {
            return;
        }
        List list = new ArrayList();
        List<PoiItem> poiItems = poiResult.getPois();
        for (PoiItem item:poiItems) {
            LatLonPoint latLonPoint = item.getLatLonPoint();
            double longitude = latLonPoint.getLongitude();
            double latitude = latLonPoint.getLatitude();
            String title = item.getTitle();
            String snippet = item.getSnippet();
            Map map = new HashMap();
            map.put("adCode", item.getAdCode());
            map.put("title", title);
            // The text line joins city, district and snippet with no separator between them.
            map.put("text", item.getCityName() + item.getAdName() + snippet);
            map.put("longitude", longitude);
            map.put("latitude", latitude);
            list.add(map);
        }
        // The adapter's data is replaced, not appended to, before it redraws.
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
