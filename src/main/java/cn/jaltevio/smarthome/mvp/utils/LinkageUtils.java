/*
 * Loads a string-array resource into the shared static sunFeelValueMap and offers lookups over
 * such maps. Each entry holds a name and a server code separated by a vertical bar, and the map is
 * keyed by code. The class is an activity whose initData triggers the load, so the map stays empty
 * until that activity has run.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jaltevio.smarthome.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 联动转化工具类
 */
public class LinkageUtils extends BaseActivity {


    public static Map<String, String> sunFeelValueMap = new HashMap<>();  // 传感器


    public LinkageUtils() {
        super();
    }


    public void initMaps() {
        Resources res = getResources();
        List<String> stringListSun = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.smarthome_sun_feel_value)));

        initMap(sunFeelValueMap, stringListSun);

    }



    //  <key,value> = <服务器数字, 名称>
    private void initMap(Map<String, String> map, List<String> stringList) {
        for (String str : stringList) {
            // split takes a regex, so the bar is escaped; an entry like Sunny|1 stores key 1 with
            // value Sunny, and a repeated code keeps the later name.
            String[] strings = str.split("\\|");
            map.put(strings[1], strings[0]);
        }
    }

    // 根据 默认顺序获取  key
    public static List<String> getKeyList(Map<String, String> map) {
        List<String> keyList = new ArrayList<>(map.keySet()); // 默认排序
        return keyList;
    }


    // 根据名称查找对应的 key
    public static void getIndexOfConditionKey(Map<String, String> m, String key) {
        // Values and keys are copied from the same unchanged map, so equal positions pair a name
        // with its key.
        List<String> valueList = new ArrayList<>(m.values()); // 默认排序
        int index = valueList.indexOf(key);
        List<String> keyList = new ArrayList<>(m.keySet()); // 默认排序
        String keyName = keyList.get(index);
    }










    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initMaps();
    }


}
