/*
 * Holds app-wide device state in one eagerly built singleton: an ordered list of DeviceManageBean
 * entries, the device currently selected, and a static map from device ID to a status listener.
 * DevBaseClass.devSatausNotiFunc reads that map to route native status updates, so setCallback and
 * removeCallback decide which listener hears about each device.
 */
package com.ixdavex.fage.base;

import com.ixdavex.fage.bean.DeviceManageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

// 设备单实例工具类
public class FFSingleDevListManage {
    private static final FFSingleDevListManage ourInstance = new FFSingleDevListManage();
    private DeviceManageBean curtDevice;

    public static FFSingleDevListManage getInstance() {
        return ourInstance;
    }
    public static final Map<String, Callback> map = new HashMap<>();
    public boolean isNeedRefrsh=false;
    public void setCallback(String key, Callback value) {
        // 我们帮助用户进行移除操作，用户完全不需要关注map之间的关系
        map.remove(key);
        if (key!=null && key.length() > 0 && value!=null) {
            map.put(key, value);
        }
    }

    // 暂时用上，但是要注意 如果别的地方加了观察者。 在用户的操作点击事件的时候也可以移除一下。确保是用户当前的。
    public void removeCallback(String key) {
        if (key!=null && key.length() > 0) {
            map.remove(key);
        }
    }

    public DeviceManageBean getmDataSourceDevByPosition(int position){
        // A position at or past the end gives null, for example position 3 with 3 entries; a
        // negative position reaches get and throws IndexOutOfBoundsException.
        if (mDataSourceDevList.size() > position){
            return mDataSourceDevList.get(position);
        }
        return null;
    }

    public void addDeviceManageBean(DeviceManageBean dBean){
        mDataSourceDevList.add(dBean);
    }
    public void clearAllObjects(){
        mDataSourceDevList.clear();
    }
    public int size(){
        return mDataSourceDevList.size();
    }

    /**
     * Returns the live list, not a copy, so changes made by callers show up here.
     */
    public List getList(){
        return mDataSourceDevList;
    }


    // 初始化数据集合
    private List<DeviceManageBean> mDataSourceDevList = new ArrayList<>();

    private FFSingleDevListManage() {
        curtDevice = null;
    }

    public DeviceManageBean getCurrentDevice() {
        return curtDevice;
    }
    public void setCurrentDevice(DeviceManageBean curtDevice) {
        Timber.d("执行步骤 10  curtDevice  "+curtDevice);
        this.curtDevice = curtDevice;
    }

    public interface Callback {
        void onItemClick(int devtype, int exceptionCode, int wifilevl);
    }

}
