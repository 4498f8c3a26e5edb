/*
 * Java side of the UserConSocket-jni native library, which is loaded when the class is
 * initialised. Each native method takes the long handle from GetUserConSocket plus request
 * arguments and returns an int result, and list requests hand a ByteBuffer to the native code to
 * fill. userChangeNotiFunc turns a user-change event into an android.os.Message for the Handler
 * currently held in a volatile field, which setHandler and removeHandler swap.
 */
package com.ixdavex.fage.base;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.nio.ByteBuffer;

/**
 * @Description: UserConSocket-jni
 */

public class UserBaseClass {

    /**
     * Fallback host and the port used by FFSingleUserManage.SetServerParam.
     */
    public static final String UserAddress = "203.0.113.10";
    public static final long Port = 9582;

    public static final long Obj_Empty = -1099;
    public static final long Obj_Success = 1;

    static {
        // Runs once at class initialisation. If loading fails, the UnsatisfiedLinkError propagates
        // from the first use of the class, and later uses get NoClassDefFoundError.
        System.loadLibrary("UserConSocket-jni");
    }


    /**
     * Returns the handle that every other native method here takes as its first argument.
     */
    public native long GetUserConSocket();

    public native int DeleteUserConSocket(long handle);

    public native int StartServer(long handle, int nNetType);

    public native int StartBlockServer(long handle);

    public native int StopServer(long handle);

    public native int SetIsAutoConnect(long handle, int nAutoConnect);

    public native int SetServerParam(long handle, String serverIP, long servePort);

    public native int SetLoginParam(long handle, String strUserID, String strPwd, int isMobileLogin);

    public native int RegisterUser(long handle, String strUserID, String strPhone, String strPwd, String strName);

    public native int ChangeUserPassword(long handle, String strUserID, String strPwd, String strNewPwd);

    public native int ChangeUserPwdLogin(long handle, String strUserID, String strNewPwd);

    public native int ChangeUserName(long handle, String strUserID, String strNewName);

    public native int DeleteUserWithUserID(long handle, String strUserID, String strPwd);

    /**
     * Receives the page bounds nStartPos and nPageSize and the buffer to write results into; the
     * int return is the only other output.
     */
    public native int RequestDeviceGroupList(long handle, String strUserID, int nStartPos, int nPageSize,
                                             ByteBuffer buffer);

    public native int addDeviceGroup(long handle, String strUserID, String strName);

    public native int RequestDeviceListWithGroupID(long handle, String strUserID, String strDeviceGroupID, int nStartPos, int nPageSize,
                                                   ByteBuffer buffer);

    public native int RequestDeviceListWithUserID(long handle, String strUserID, int nStartPos, int nPageSize,
                                                  ByteBuffer buffer);

    public native int RequestDeviceListWithGroupIDCommon(long handle, String strUserID, String strDeviceGroupID, int nStartPos, int nPageSize,
                                                         ByteBuffer buffer);

    public native int RequestDeviceListWithUserIDCommon(long handle, String strUserID, int nStartPos, int nPageSize,
                                                        ByteBuffer buffer);

    public native int addDeviceWithdevIDAndGroup(long handle, String strUserID,
                                                 String strDeviceID,
                                                 String strGroupID,
                                                 String strDeviceName,
                                                 int nDeviceAreaCode,
                                                 int nTimeZone,
                                                 int nFoodLength);


    public native int addDeviceWithdevIDAndNotGroup(long handle, String strUserID,
                                                    String strDeviceID,
                                                    String strDeviceName,
                                                    int nDeviceAreaCode,
                                                    int nTimeZone,
                                                    int nFoodLength,
                                                    int nRelayerType);

    public native int UpdateDeviceWithdevID(long handle, String strUserID,
                                            String strDeviceID,
                                            String strDeviceName,
                                            int nDeviceAreaCode,
                                            int nTimeZone);

    public native int DeleteDeviceWithdevID(long handle, String strUserID,
                                            String strDeviceID);


    public native int RequestRecordListWithID(long handle, String strUserID,
                                              String strDeviceID, int nStartPos, int nPageSize,
                                              ByteBuffer buffer);

    public native int RequestFirstRecordWithID(long handle, String strUserID,
                                               String strDeviceID,
                                               ByteBuffer buffer);


    public native int RequestTaskListWithDevID(long handle, String strUserID, String strDeviceID,
                                               int nStartPos, int nPageSize,
                                               ByteBuffer buffer);


    public native int addTaskWthContent(long handle, String strUserID, String strDeviceID,
                                        int nTaskType, int nTaskTimeHour, int nTaskTimeMin, int nRepeatType, int nLength, int nEnable, int nValidUntil);


    public native int updateTaskWithtaskID(long handle, String strUserID, String strDeviceID,
                                           String strTaskID,
                                           int nTaskType, int nTaskTimeHour, int nTaskTimeMin, int nRepeatType, int nLength, int nEnable, int nValidUntil);


    public native int deleteTaskWithtaskID(long handle, String strUserID, String strDeviceID,
                                           String strTaskID,
                                           int nValidUntil);


    public native int requestVertifuCodeWithUserID(long handle, String strUserID, String strData, int nVertifyType);

    public native int RequestOperateRecordListWithID(long handle, String strUserID,
                                                     String strDeviceID, int nStartPos, int nPageSize,
                                                     ByteBuffer buffer);

    //用户状态变更回调，转发给当前 Handler。
    public int userChangeNotiFunc(int nOperation, int nParam2, String strUserID) {
        // Logs every call under the tag TEST before the Handler check, so calls show up even when
        // no Handler is set.
        Log.i("TEST", "  -----userChangeNotiFunc ------");
        // Reads the volatile field once, so a removeHandler on another thread between the null
        // check and sendMessage cannot cause a NullPointerException.
        Handler handler = mHandler;
        if (handler == null) {
            return 0;
        }
        // Packs nOperation into what, nParam2 into arg1 and the user ID into obj; for example (3,
        // 0, "u1") reaches handleMessage with what 3, arg1 0 and obj "u1".
        Message msg = new Message();
        msg.what = nOperation;
        msg.arg1 = nParam2;
        msg.obj = strUserID;
        // Queues the message, so the receiver runs on the Handler's own Looper thread rather than
        // the caller's; the boolean result of sendMessage is ignored.
        handler.sendMessage(msg);

        // Returns 0 whether or not a Handler was present.
        return 0;
    }

    /**
     * volatile, so a Handler set or cleared on one thread is seen at once by the thread running
     * userChangeNotiFunc.
     */
    private volatile Handler mHandler;

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public void removeHandler() {
        mHandler = null;
    }

}
