/*
 * Describes one feeder device for lists and screens and, when built with the no-argument
 * constructor, owns a DevBaseClass native session for it. startDevService configures that session,
 * registers a status callback under deviceId in FFSingleDevListManage and starts it. Each callback
 * updates the offline, version, type, signal and relay fields, then sends every registered Handler
 * a message whose what is this bean's list position. Feeding, relay and type commands go straight
 * to the session. Only name, deviceId and offline survive parcelling, and a parcelled copy has no
 * session.
 */
package com.ixdavex.fage.bean;

import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;

import cn.com.jaltevio.commonsdk.core.MyJson;
import cn.com.jaltevio.commonsdk.utils.SpUtils;

import com.ixdavex.fage.base.DevBaseClass;
import com.ixdavex.fage.base.FFSingleDevListManage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class DeviceManageBean implements Parcelable {

  private String deviceId;
  private String name;
  /**
   * Set only by the no-argument constructor; null in copies created from a Parcel.
   */
  private DevBaseClass mDevHandle;

  private int feedCount;
  public int devType = 0;
  private int devTimeZone;
  public int wifiSingal = 0;
  public int mVersion = 0;
  public boolean mRelayStatus = false;
  private String groupID;
  private int mNetType = 0;
  private String imsiString;

  /**
   * Sent as Message.what to every Handler in handleList, so a receiver can find this bean's row.
   */
  public int position = 0;

  /**
   * Handlers notified after each status callback; addHandel skips null and stopDevService empties
   * the list.
   */
  public List<Handler> handleList = new ArrayList<>();

  public static final Creator<DeviceManageBean> CREATOR = new Creator<DeviceManageBean>() {
    @Override
    public DeviceManageBean createFromParcel(Parcel in) {
      return new DeviceManageBean(in);
    }

    @Override
    public DeviceManageBean[] newArray(int size) {
      return new DeviceManageBean[size];
    }
  };

  public boolean ismRelayStatus() {
    return mRelayStatus;
  }

  public int getmNetType() {
    return mNetType;
  }

  public void setmNetType(int mNetType) {
    this.mNetType = mNetType;
  }

  public String getImsiString() {
    return imsiString;
  }

  public void setImsiString(String imsiString) {
    this.imsiString = imsiString;
  }


  public int getVersion() {
    return mVersion;
  }

  public void setVersion(int mVersion) {
    this.mVersion = mVersion;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public boolean offline = false;

  /**
   * The server is the setting "fishfeed_server" (by default DevBaseClass.UserAddress) at
   * DevBaseClass.Port. Server and login parameters are set and the callback registered before StartServer is called.
   * This method must not be called on an instance made from a Parcel, since mDevHandle is null
   * there.
   */
  public void startDevService() {

    mDevHandle.SetServerParam(SpUtils.getString("fishfeed_server", DevBaseClass.UserAddress), DevBaseClass.Port);
    mDevHandle.SetLoginParam("8612345678990", deviceId);

    FFSingleDevListManage.getInstance().setCallback(deviceId, new FFSingleDevListManage.Callback() {

      @Override
      public void onItemClick(int deviceID, int status, int version) {

        // 0、4：离线；1、2：上线
        switch (deviceID) {
          // The parameter named deviceID carries the status code; codes other than 0, 1, 2 and 4
          // leave offline and mRelayStatus as they were.
          case 0:
          case 4:
            offline = true;
            break;
          case 1:
          case 2:
            offline = false;
            mRelayStatus = false;
            break;
        }
        //在线状态需要修改
        if (deviceID == 4) {

          // The mask applies before the shift, so only the low 8 bits of status count, without
          // sign extension. Status 0x2B (43) gives mVersion 5 and devType 3; status 0x80 gives
          // mVersion 16.
          mVersion = (status & 0xFF) >> 3;
          devType = status & 0x07;
          // Arithmetic shift of the whole int: version 0x62 (98) gives wifiSingal 3, and because
          // its bit 0x02 is set, mRelayStatus becomes true.
          wifiSingal = version >> 5;
          mRelayStatus = ((version & 0x02) == 0x02);

        }

        // Runs on whatever thread delivers the callback; each Handler then handles the message on
        // its own Looper thread.
        for (int i = 0; i < handleList.size(); i++) {
          Handler mHandle = handleList.get(i);
          if (mHandle != null) {
            Message msg = new Message();
            msg.what = position;
            mHandle.sendMessage(msg);
          }
        }
      }
    });

    mDevHandle.StartServer();
  }

  public void stopDevService() {
    // Stops the session but leaves the callback registered with FFSingleDevListManage; with
    // handleList cleared, any later callback notifies nobody.
    mDevHandle.StopServer();
    handleList.clear();
  }

  public String getGroupID() {
    return groupID;
  }

  public void setGroupID(String groupID) {
    this.groupID = groupID;
  }


  public int getFeedCount() {
    return feedCount;
  }

  public void setFeedCount(int feedCount) {
    this.feedCount = feedCount;
  }

  public int getDevType() {
    return devType;
  }

  public void setDevType(int devType) {
    this.devType = devType;
  }

  public int getDevTimeZone() {
    return devTimeZone;
  }

  public void setDevTimeZone(int devTimeZone) {
    this.devTimeZone = devTimeZone;
  }

  public int getWifiSingal() {
    return wifiSingal;
  }

  public void setWifiSingal(int wifiSingal) {
    this.wifiSingal = wifiSingal;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public boolean isOffline() {
    return offline;
  }

  public void setOffline(boolean offline) {
    this.offline = offline;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(this.name);
    parcel.writeString(this.deviceId);
    // The write order must match the Parcel constructor, which reads name, then deviceId, then the
    // offline byte.
    parcel.writeByte(this.offline ? (byte) 1 : (byte) 0);
  }

  public DeviceManageBean() {
    mDevHandle = new DevBaseClass();
  }

  protected DeviceManageBean(Parcel in) {
    this.name = in.readString();
    this.deviceId = in.readString();
    this.offline = in.readByte() != 0;
  }

  @Override
  public void finalize() {
    // Runs on the garbage collector's finaliser thread at an unspecified time; only instances from
    // the no-argument constructor have a session to stop.
    if (mDevHandle != null) {
      mDevHandle.StopServer();
    }
  }

  public int startFeedFoodWithUserID(String strUserID) {
    // Sends the current feedCount, so setFeedCount must be called first; stopFeedFoodWithUserID
    // sends 0 through the same native call.
    return mDevHandle.feedFoodWithdevID(strUserID, feedCount);
  }

  public int stopFeedFoodWithUserID(String strUserID) {
    return mDevHandle.feedFoodWithdevID(strUserID, 0);
  }

  public int changeDevTypeWithType(int nType) {
    return mDevHandle.devChangeDevType(nType);
  }

  public void addHandel(Handler mHandle) {
    if (mHandle != null) {
      handleList.add(mHandle);
    }
  }

  public void removeHandle(Handler mHandle) {
    if (mHandle != null) {
      // ArrayList.remove drops only the first equal entry, so a Handler added twice needs two
      // removals.
      handleList.remove(mHandle);
    }
  }

  public int controlRelayerStatus(String deviceId, int mode, int relay1, int relay2, int relay3) {
    //模式开启且有继电器开启时，使用模式 2
    int changeMode = mode;
    // With mode 1 and relay2 1 the mode becomes 2; with mode 1 and all relays 0 it stays 1; mode 0
    // or below passes through whatever the relays are.
    if (mode > 0) {
      if (relay1 > 0 || relay2 > 0 || relay3 > 0) {
        changeMode = 2;
      }
    }
    return mDevHandle.controlRelayerCmd(deviceId, changeMode, relay1, relay2, relay3);
  }

  public int getControlRelayerInfo(ByteBuffer buffer) {
    return mDevHandle.GetControlRelayerInfo(buffer);
  }

  @Override
  public String toString() {
    return MyJson.gson.toJson(this);
  }
}
