/*
 * Wraps a native device-connection socket object behind Java methods. Loading the class loads the
 * JNI library, the constructor asks native code for a handle kept in mDevObject, and each public
 * method passes that handle with its arguments to the matching private native call and returns its
 * int status. devSatausNotiFunc works the other way, as a status callback that looks up the
 * listener registered under a device ID in FFSingleDevListManage's shared map. DeleteDevConSocket
 * zeroes the handle, so a later finalize skips teardown.
 */
package com.ixdavex.fage.base;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.Map;

public class DevBaseClass {
    static {
        // Runs once, when the class is first loaded; if the library cannot be found,
        // UnsatisfiedLinkError is thrown and no instance can be built.
        System.loadLibrary("DevConSocket-jni");
    }

    public static final long Obj_Empty = -1099;
    public static final long Obj_Success = 1;

    public static final long Port = 9716;
    public static final String UserAddress =
            "203.0.113.10";

    private native long GetDevConSocket();

    private native int DeleteDevConSocket(long mDevNativeAddr);

    private native int StartServer(long mDevNativeAddr);

    private native int StopServer(long mDevNativeAddr);

    private native int SetServerParam(long mDevNativeAddr, String ServerAddr, long Port);

    private native int SetLoginParam(long mDevNativeAddr, String UserID, String pwd, int clientType);
    private native int GetControlRelayerInfo(long mDevNativeAddr, ByteBuffer _buf);
    private native int controlRelayerCmd(long mDevNativeAddr, String devID, int indexCode, int type_d, int delay, int repeat);
    private native int feedFoodWithdevID(long mDevNativeAddr, String userID, int grams);
    private native int devChangeDevType(long mDevNativeAddr, int devType);

    public int devSatausNotiFunc(int devtype,
                                 int FootGram,
                                 int activebutton1,
                                 int activebutton2,
                                 int dragButtonStatus1,
                                 int dragButtonStatus2,
                                 int workmode,
                                 int feedscrews,
                                 int exceptionCode,
                                 String devID) {

        // Only a non-empty devID is looked up, and with no listener under that ID the status is
        // dropped; every path returns 0.
        if (devID!=null && devID.length() > 0) {
            Map<String, FFSingleDevListManage.Callback> map = FFSingleDevListManage.getInstance().map;
            FFSingleDevListManage.Callback callback = map.get(devID);
            if (callback == null) {
                return 0;
            }
            // Of the status values, only devtype and the two drag-button states go on, filling the
            // listener's three slots in that order.
            callback.onItemClick(devtype,dragButtonStatus1,dragButtonStatus2);
        }
        return 0;
    }
    /**
     * Public overloads like this one forward mDevObject, so after DeleteDevConSocket they pass 0
     * as the handle.
     */
    public int devChangeDevType(int devtype) {
        return devChangeDevType(mDevObject, devtype);
    }

    public int controlRelayerCmd(String devID, int indexCode, int type_d, int delay, int repeat) {
        return controlRelayerCmd(mDevObject, devID, indexCode, type_d, delay, repeat);
    }
    public int GetControlRelayerInfo(ByteBuffer _buf)
    {
        return GetControlRelayerInfo(mDevObject,_buf);
    }
    public int feedFoodWithdevID(String userID, int grams) {
        return feedFoodWithdevID(mDevObject, userID, grams);
    }

    public int StartServer() {
        Log.i("StartServer", "  -----StartServer 1 ------" + "mDevObject:" + mDevObject);
        int index = StartServer(mDevObject);
        Log.i("StartServer int ", "" + index);
        return index;
    }

    public int StopServer() {
        return StopServer(mDevObject);
    }

    public int SetServerParam(String ServerAddr, long port) {
        Log.i("SetServerParam", "  -----SetServerParam 1 " + ServerAddr + " j   :" + port);
        int index = SetServerParam(mDevObject, ServerAddr, port);
        Log.i("SetServerParam int ", "  -----SetServerParam 1 " + index);
        return SetServerParam(mDevObject, ServerAddr, port);
    }

    public int SetLoginParam(String account, String devID) {
        Log.i("SetLoginParam", "  -----SetLoginParam 1 " + "------" + "mDevObject:" + mDevObject + " devID:" + devID);
        // clientType is passed as 2 on every call.
        int index = SetLoginParam(mDevObject, account, devID, 2);
        Log.i("SetLoginParam int ", "" + index);
        return SetLoginParam(mDevObject, account, devID, 2);
    }

    public int DeleteDevConSocket() {
        int ret = DeleteDevConSocket(mDevObject);
        // Zeroing the handle after release makes finalize return early instead of stopping and
        // deleting the same native object a second time.
        mDevObject = 0;
        return ret;
    }

    // Constructor
    public DevBaseClass() {
        // Every instance gets its own native object here, before any other method can run.
        mDevObject = this.GetDevConSocket();
    }
    // Destructor
    @Override
    public void finalize() {
        // A 0 handle means DeleteDevConSocket already released the native object, so there is
        // nothing left to stop or delete.
        if (mDevObject == 0) {
            return;
        }
        this.StopServer(mDevObject);//先停止在退出
        this.DeleteDevConSocket(mDevObject);
    }
    // native object handle
    public long mDevObject = 0;
}
