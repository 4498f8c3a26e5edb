/*
 * Holds the app's single user session. One eagerly created instance owns a UserBaseClass and the
 * native handle it returned. Most public methods forward their arguments, with that handle in
 * front, to the native method of the same name and return its int result unchanged. The handle is
 * set in the constructor and replaced only by GetUserConSocket, so every wrapper acts on whichever
 * handle was fetched last. Alongside the session it keeps plain user fields and an Android Context
 * used for string lookup. User-change messages go to the Handler registered with setHandle.
 */
package com.ixdavex.fage.base;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import cn.com.jaltevio.commonsdk.utils.SpUtils;

import com.ixdavex.fage.R;

import java.nio.ByteBuffer;

public class FFSingleUserManage {

    /**
     * Created once in the private constructor and never reassigned, so every wrapper talks to the
     * same native binding.
     */
    private UserBaseClass userObj = null;

    /**
     * Built during class initialisation, so the first touch of this class loads the native library
     * and requests a native handle.
     */
    private static final FFSingleUserManage ourInstance = new FFSingleUserManage();
    /**
     * Starts at 0 and is overwritten in the constructor and by GetUserConSocket; every wrapper
     * passes it as the first native argument.
     */
    private long userHandle = 0;

    /**
     * Same values as the constants of the same names in UserBaseClass.
     */
    public static final long Obj_Empty = -1099;
    public static final long Obj_Success = 1;

    /**
     * Read by getUserIDZone; getUserZone instead reads the country table at zoneIndex.
     */
    private String userZone = "86";
    private String userZoneName = "";

    private String userPhone = "";
    private String userNickName = "";
    private String userPassword = "";

    private String curSearchDevID = "123456789090";

    public boolean isShowChangeDevType() {
        return showChangeDevType;
    }

    public void setShowChangeDevType(boolean showChangeDevType) {
        this.showChangeDevType = showChangeDevType;
    }

    private boolean showChangeDevType = false;

    private Context mContent;

    public Context getmContent() {
        return mContent;
    }

    /**
     * Stores the Context used by both getString overloads. It fills userZoneName from a string
     * resource only when no name has been set yet, so a name given earlier through setUserZoneName
     * is kept. A null Context combined with an empty name throws NullPointerException here.
     */
    public void setmContent(Context mContent) {
        this.mContent = mContent;

        if (userZoneName.length() == 0) {
            this.userZoneName = mContent.getString(R.string.fishfeed_conuntry);
        }
    }

    public int getZoneIndex() {
        return zoneIndex;
    }

    public void setZoneIndex(int zoneIndex) {
        this.zoneIndex = zoneIndex;
    }

    /**
     * Row index into getCountryList. With its single row only 0 is valid; any other value makes
     * getUserZone and getUserZoneName throw ArrayIndexOutOfBoundsException.
     */
    private int zoneIndex = 0;

    public String getCurSearchDevID() {
        return curSearchDevID;
    }

    public void setCurSearchDevID(String curSearchDevID) {
        this.curSearchDevID = curSearchDevID;
    }

    //0-名称、1-区号
    public static String[][] getCountryList() {
        // The array literal builds a new array on each call, so a caller may change the result
        // without affecting later calls.
        String[][] country = {
                {"中国", "86"}
        };
        return country;
    }

    public String getUserZoneName() {
        return getCountryList()[zoneIndex][0];
    }

    public void setUserZoneName(String userZoneName) {
        this.userZoneName = userZoneName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }


    public String getUserZone() {
        // Column 1 of row zoneIndex, for example "86" for index 0.
        return getCountryList()[zoneIndex][1];
    }

    public void setUserZone(String userZone) {
        this.userZone = userZone;
    }


    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }


    /**
     * Private, so the object from getInstance is the only one; the handle fetched here is used by
     * all wrappers until GetUserConSocket replaces it.
     */
    private FFSingleUserManage() {

        userObj = new UserBaseClass();
        userHandle = userObj.GetUserConSocket();
    }

    public static FFSingleUserManage getInstance() {
        return ourInstance;
    }

    public long GetUserConSocket() {

        // Replaces the stored handle, so DeleteUserConSocket and every later wrapper act only on
        // the new handle.
        userHandle = userObj.GetUserConSocket();
        return userHandle;
    }

    public int DeleteUserConSocket() {
        // Releases through the current handle but leaves userHandle unchanged, so later wrapper
        // calls still pass the same value.
        return userObj.DeleteUserConSocket(userHandle);
    }

    public int StartServer(int nNetType) {
        // The int result comes straight from the native call; nothing here interprets it.
        return userObj.StartServer(userHandle, nNetType);
    }

    public int StartBlockServer() {
        return userObj.StartBlockServer(userHandle);
    }

    public int StopServer() {
        return userObj.StopServer(userHandle);
    }

    public int SetIsAutoConnect(int nAutoConnect) {
        return userObj.SetIsAutoConnect(userHandle, nAutoConnect);
    }

    /**
     * The host is the setting "fishfeed_server", by default UserBaseClass.UserAddress; the port is
     * UserBaseClass.Port.
     */
    public int SetServerParam() {
        return userObj.SetServerParam(userHandle, SpUtils.getString("fishfeed_server", UserBaseClass.UserAddress), UserBaseClass.Port);
    }

    public int SetLoginParam(String strUserID, String strPwd) {

        Log.d("JNI_LOG", "SetLoginParam: " + strUserID);

        // The password goes only to the native call, while the user ID is also logged above; the
        // fixed last argument fills the isMobileLogin parameter of the native method.
        return userObj.SetLoginParam(userHandle, strUserID, strPwd, 2);
    }

    public int RegisterUser(String strUserID, String strPhone, String strPwd, String strName) {
        return userObj.RegisterUser(userHandle, strUserID, strPhone, strPwd, strName);
    }

    public int ChangeUserPassword(String strUserID, String strPwd, String strNewPwd) {
        return userObj.ChangeUserPassword(userHandle, strUserID, strPwd, strNewPwd);
    }

    public int ChangeUserPwdLogin(String strUserID, String strNewPwd) {
        return userObj.ChangeUserPwdLogin(userHandle, strUserID, strNewPwd);
    }

    public int ChangeUserName(String strUserID, String strNewName) {
        return userObj.ChangeUserName(userHandle, strUserID, strNewName);
    }

    public int DeleteUserWithUserID(String strUserID, String strPwd) {
        return userObj.DeleteUserWithUserID(userHandle, strUserID, strPwd);
    }

    public int RequestDeviceGroupList(String strUserID, int nStartPos, int nPageSize,
                               ByteBuffer buffer) {
        // The native call writes its results into buffer; this wrapper passes the buffer through
        // and does not change its position or limit.
        return userObj.RequestDeviceGroupList(userHandle, strUserID, nStartPos, nPageSize, buffer);
    }

    public int addDeviceGroup(String strUserID, String strName) {
        return userObj.addDeviceGroup(userHandle, strUserID, strName);
    }

    public int RequestDeviceListWithGroupID(String strUserID, String strDeviceGroupID, int nStartPos, int nPageSize,
                                     ByteBuffer buffer) {
        return userObj.RequestDeviceListWithGroupID(userHandle, strUserID, strDeviceGroupID, nStartPos, nPageSize, buffer);
    }


    public int RequestDeviceListWithUserID(String strUserID, int nStartPos, int nPageSize,
                                    ByteBuffer buffer) {
        return userObj.RequestDeviceListWithUserID(userHandle, strUserID, nStartPos, nPageSize, buffer);
    }

    public int RequestDeviceListWithGroupIDCommon(String strUserID, String strDeviceGroupID, int nStartPos, int nPageSize,
                                           ByteBuffer buffer) {
        return userObj.RequestDeviceListWithGroupIDCommon(userHandle, strUserID, strDeviceGroupID, nStartPos, nPageSize, buffer);
    }


    public int RequestDeviceListWithUserIDCommon(String strUserID, int nStartPos, int nPageSize,
                                          ByteBuffer buffer) {
        return userObj.RequestDeviceListWithUserIDCommon(userHandle, strUserID, nStartPos, nPageSize, buffer);
    }

    public int addDeviceWithdevIDAndGroup(String strUserID,
                                   String strDeviceID,
                                   String strGroupID,
                                   String strDeviceName,
                                   int nDeviceAreaCode,
                                   int nTimeZone,
                                   int nFoodLength) {
        return userObj.addDeviceWithdevIDAndGroup(userHandle, strUserID, strDeviceID, strGroupID, strDeviceName, nDeviceAreaCode, nTimeZone, nFoodLength);
    }


    public int addDeviceWithdevIDAndNotGroup(String strUserID,
                                      String strDeviceID,
                                      String strDeviceName,
                                      int nDeviceAreaCode,
                                      int nTimeZone,
                                      int nFoodLength,
                                      int nRelayerType) {
        return userObj.addDeviceWithdevIDAndNotGroup(userHandle, strUserID, strDeviceID, strDeviceName, nDeviceAreaCode, nTimeZone, nFoodLength, nRelayerType);
    }

    public int UpdateDeviceWithdevID(String strUserID,
                              String strDeviceID,
                              String strDeviceName,
                              int nDeviceAreaCode,
                              int nTimeZone) {
        return userObj.UpdateDeviceWithdevID(userHandle, strUserID, strDeviceID, strDeviceName, nDeviceAreaCode, nTimeZone);
    }

    public int DeleteDeviceWithdevID(String strUserID,
                              String strDeviceID) {
        return userObj.DeleteDeviceWithdevID(userHandle, strUserID, strDeviceID);
    }


    public int RequestRecordListWithID(String strUserID,
                                String strDeviceID, int nStartPos, int nPageSize,
                                ByteBuffer buffer) {
        return userObj.RequestRecordListWithID(userHandle, strUserID, strDeviceID, nStartPos, nPageSize, buffer);
    }

    public int RequestFirstRecordWithID(String strUserID,
                                 String strDeviceID,
                                 ByteBuffer buffer) {
        return userObj.RequestFirstRecordWithID(userHandle, strUserID, strDeviceID, buffer);
    }


    public int RequestTaskListWithDevID(String strUserID, String strDeviceID,
                                 int nStartPos, int nPageSize,
                                 ByteBuffer buffer) {
        return userObj.RequestTaskListWithDevID(userHandle, strUserID, strDeviceID, nStartPos, nPageSize, buffer);
    }


    public int addTaskWthContent(String strUserID, String strDeviceID,
                          int nTaskType, int nTaskTimeHour, int nTaskTimeMin, int nRepeatType, int nLength, int nEnable, int nValidUntil) {
        return userObj.addTaskWthContent(userHandle, strUserID, strDeviceID, nTaskType, nTaskTimeHour, nTaskTimeMin, nRepeatType, nLength, nEnable, nValidUntil);
    }


    public int updateTaskWithtaskID(String strUserID, String strDeviceID,
                             String strTaskID,
                             int nTaskType, int nTaskTimeHour, int nTaskTimeMin, int nRepeatType, int nLength, int nEnable, int nValidUntil) {
        return userObj.updateTaskWithtaskID(userHandle, strUserID, strDeviceID, strTaskID, nTaskType, nTaskTimeHour, nTaskTimeMin, nRepeatType, nLength, nEnable, nValidUntil);
    }


    public int deleteTaskWithtaskID(String strUserID, String strDeviceID,
                             String strTaskID,
                             int nValidUntil) {
        return userObj.deleteTaskWithtaskID(userHandle, strUserID, strDeviceID, strTaskID, nValidUntil);
    }

    public int requestVertifuCodeWithUserID(String strUserID, String strData, int nVertifyType) {
        return userObj.requestVertifuCodeWithUserID(userHandle, strUserID, strData, nVertifyType);
    }

    public int RequestOperateRecordListWithID(String strUserID,
                                       String strDeviceID, int nStartPos, int nPageSize,
                                       ByteBuffer buffer) {
        return userObj.RequestOperateRecordListWithID(userHandle, strUserID, strDeviceID, nStartPos, nPageSize, buffer);
    }


    public void setHandle(Handler mHandle) {
        // The Handler is stored in UserBaseClass's volatile field, which userChangeNotiFunc reads
        // for each user-change message; a second call replaces the first Handler.
        userObj.setHandler(mHandle);
    }

    public void removeHandle() {
        // After this, userChangeNotiFunc sends nothing and returns 0.
        userObj.removeHandler();
    }

    public String getUserIDZone() {
        // Joins the stored zone and phone with no separator: zone "86" and phone "1234" give
        // "861234". It reads the userZone field, not the table value returned by getUserZone.
        return userZone + userPhone;
    }


    public String getString(int resourdId) {
        // Returns an empty string instead of throwing while setmContent has not yet supplied a
        // Context.
        if (mContent != null) {
          return   mContent.getString(resourdId);
        }
      return "";
    }

    public String getString(int resourdId,String value) {
        if (mContent != null){
            // Formats the resource with value as its single format argument; without a Context it
            // also returns an empty string.
            return mContent.getString(resourdId, value);
        }
       return "";
    }

}
