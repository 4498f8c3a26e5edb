/*
 * Lets the user send hex frames to a bound communication service and lists what is sent and
 * received. initData injects the router bundle, sets up the list and asks for permissions; once
 * they are granted, the activity binds CommunicationService. onServiceConnected then exchanges
 * messengers and, when the bundle holds a MAC and a nonzero connect type, forwards the bundle to
 * the service. Replies arrive on MessengerHandler, which updates the state label, enables the send
 * button and appends received data. A send click validates both fields, builds a frame, converts
 * it with Protocol and hands it to the service.
 */
package cn.com.jaltevio.smartprotocol.mvp.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.mk1519.app.protocol.Protocol;
import cn.com.jaltevio.smartprotocol.R;
import cn.com.jaltevio.smartprotocol.R2;
import cn.com.jaltevio.smartprotocol.app.IntentConstant;
import cn.com.jaltevio.smartprotocol.app.utils.HexConversionUtils;
import cn.com.jaltevio.smartprotocol.mvp.model.entity.MessageBean;
import cn.com.jaltevio.smartprotocol.service.CommunicationService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

public class MainActivity extends BaseActivity{
    /**
     * Set by ARouter injection in initData; it stays null when the intent has no such extra, and
     * onServiceConnected then switches to offline mode.
     */
    Bundle aRouterBundle;
    @BindView(R2.id.ll_main)
    ViewGroup llMain;//主布局,退出进程时需要用
    @BindView(R2.id.tv_state)
    TextView tvState;
    @BindView(R2.id.tv_mac)
    TextView tvMac;
    @BindView(R2.id.rv_receive)
    RecyclerView rvReceive;
    @BindView(R2.id.tv_address)
    EditText etAddress;
    @BindView(R2.id.et_data)
    EditText etData;
    @BindView(R2.id.tv_send)
    TextView tvSend;
    private MessageAdapter mAdapter;
    /**
     * Shared with mAdapter: rows are appended here and then announced with notifyItemInserted, so
     * both must keep using this same list instance.
     */
    private List<MessageBean> mList;//收发的数据

    /**
     * Set in onServiceConnected from the router bundle; status messages also check it and then
     * show the module as offline.
     */
    private boolean isOffLine = false;//标识是否为离线模式,离线模式不发送数据
    /**
     * Time of the last back press that showed the exit hint.
     */
    private long exitTime = 0;
    /**
     * Checked and cleared by closeProcess and onDestroy, so the connection is unbound at most
     * once.
     */
    private boolean isBound = false;//服务是否已绑定

    private Messenger mMessenger;//跟服务通信
    /**
     * Created from the service binder on connect and cleared on disconnect. Each status or data
     * message from the service sets it again from replyTo.
     */
    private Messenger rMessenger;//服务端的信使

    /**
     * Created while the activity is constructed, so it uses the main thread's looper; mMessenger
     * wraps it so that service replies reach handleMessage.
     */
    private Handler handler = new MessengerHandler(this);

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.protocol_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance ().inject (this);
        mList = new ArrayList ();//收发的数据
        mAdapter = new MessageAdapter (mList);//数据列表
        rvReceive.setAdapter (mAdapter);
        tvSend.setEnabled (false);
        //获取权限
        getPermission ();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A press more than 2000 ms after the last hint shows the hint again. With exitTime 0, a
        // press at 10000 shows it and stores 10000; a press at 11500 is 1500 ms later and calls
        // closeProcess.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis () - exitTime) > 2000) {
                ToastUtil.show (getApplicationContext (), "再按一次退出程序");
                exitTime = System.currentTimeMillis ();
                return false;
            } else {
                closeProcess ();
            }
            return true;
        }
        return false;
    }

    //解绑服务并结束进程
    public void closeProcess() {
        // serviceConnection is also nulled, so the same check in onDestroy skips a second unbind.
        if (serviceConnection != null && isBound) {
            unbindService (serviceConnection);
            isBound = false;
            serviceConnection = null;
        }
        // Posting puts the exit on the UI thread's queue after the current key event. The 300 ms
        // sleep blocks that thread before System.exit ends the process.
        llMain.post (()->{
            try {
                Thread.sleep (300);
            } catch (InterruptedException e) {
                e.printStackTrace ();
            }
            System.exit (0);//完全退出进程
        });
    }

    /**
     * The send and clear buttons both arrive here and are told apart by view id.
     */
    @OnClick(value = {R2.id.tv_send , R2.id.tv_clear})
    public void onClickView(View view){
        int i = view.getId ();
        if (R.id.tv_send == i) {//发送数据
            if (CommonUtils.isFastDoubleClickSecond ()) {
                ToastUtil.show (getApplicationContext (), "请勿频繁操作");
                return;
            }
            String addressStr = etAddress.getText ().toString ();
            String dataStr = etData.getText ().toString ();
            // Spaces are still present here. An address of only spaces passes this test but then
            // fails the hex parse, while data of only spaces yields an empty payload.
            if ("".equals (addressStr) || "".equals (dataStr)) {
                ToastUtil.show (getApplicationContext (), "项目代码或数据不能为空");
                return;
            }
            //检查项目代码长度是否为偶数
            String replace = addressStr.replaceAll (" ", "");
            // Odd digit counts are rejected: "1A3" has length 3, 3 / 2 * 2 is 2, and 2 != 3.
            if (replace.length () / 2 * 2 != replace.length ()) {
                ToastUtil.show (getApplicationContext (), "项目代码数据不正确");
                return;
            }
            String dReplace = dataStr.replaceAll (" ", "");
            // dlength is the byte count: "01 02" becomes "0102", which has length 4 and gives 2
            // bytes.
            int dlength = dReplace.length () / 2;
            if (dlength * 2 != dReplace.length ()) {
                ToastUtil.show (getApplicationContext (), "数据不正确");
                return;
            }
            //检查项目代码是否为00-FF
            byte custom;
            try {
                // Parsed from the text with spaces removed. Any parse failure is reported as out of range.
                int code = Integer.parseInt (replace, 16);
                // Leading zeros pass as long as the value fits one byte. "0010" gives 0x10, while
                // "0100" is 256 and is rejected.
                if (code < 0 || code > 0xFF) {
                    throw new NumberFormatException ();
                }
                custom = (byte) code;
            } catch (Exception e) {
                ToastUtil.show (getApplicationContext (), "项目代码请输入00到FF");
                return;
            }
            byte[] data = new byte[dlength];
            for (int i1 = 0; i1 < data.length; i1++) {
                try {
                    // Each pair of hex digits becomes one byte. Values above 7F wrap to negative
                    // in the cast but keep their bit pattern, so "FF" is stored as -1.
                    data[i1] = (byte) Integer.parseInt (dReplace.substring (i1 * 2, (i1 * 2) + 2), 16);
                } catch (Exception e) {
                    ToastUtil.show (getApplicationContext (), "数据请输入00到FF");
                    return;
                }
            }
            // Frame layout is [count, code, data...], where byte 0 counts the bytes that follow it
            // in the converted frame (C6, code, 13, data, 2 CRC bytes). Code 10 with data 01 02
            // gives 07 10 01 02. With more than 250 data bytes the count wraps in the byte cast.
            byte[] sendBytes = new byte[data.length + 2];
            sendBytes[0] = (byte) (sendBytes.length + 3);
            sendBytes[1] = custom;
            System.arraycopy (data, 0, sendBytes, 2, data.length);
            String sendHex = HexConversionUtils.bytesToHex (sendBytes);
            //验证数据是否非法
            String pattern = "[^A-Fa-f0-9_]";
            boolean isMatch = Pattern.matches (pattern, sendHex);//表单正则表达式内容
            if (isMatch) {
                ToastUtil.show (getApplicationContext (), "非法字符,数据请输入00到FF");
                return;
            }
            //发送数据
            sendAudioToServiceWithConversionNewBytes (sendBytes);
        } else if (R.id.tv_clear == i) {
            //清空数据
            if (null != mList) {
                // The list is cleared in place and the adapter told afterwards, so both keep the
                // same list; both input fields are emptied as well.
                mList.clear ();
            }
            mAdapter.notifyDataSetChanged ();
            etAddress.setText ("");
            etData.setText ("");
        }
    }

    //经协议转换后显示并发送数据给服务
    public void sendAudioToServiceWithConversionNewBytes(byte[] bytes) {
        // Only a non-empty conversion result is listed as a sent row. An empty result is also
        // dropped by sendAudioToService, so nothing reaches the service.
        Timber.tag (TAG).i ("sendBytesOnActivity:%s", HexConversionUtils.bytesToHex (bytes));
        byte[] newBytes = Protocol.originalProtocolConversionNewBytes (bytes);
        Timber.tag (TAG).i ("sendNewBytesOnActivity:%s", HexConversionUtils.bytesToHex (newBytes));
        if (newBytes.length != 0) {//当数据经过转换成功
            if(null != mList){
                mList.add (new MessageBean (HexConversionUtils.bytesToHex (newBytes),false));
                if(null != mAdapter){
                    // The new row is last, so after the add its index is size - 1.
                    mAdapter.notifyItemInserted (mList.size () - 1);//更新数据，调整最佳位置
                    rvReceive.smoothScrollToPosition (mList.size () - 1);//滑到底部
                }
            }
        }
        sendAudioToService (newBytes);
    }

    public void sendAudioToService(byte[] data) {
        // Nothing is sent in offline mode, before both messengers exist, or for a null or empty
        // array.
        if (isOffLine) {
            return;
        }
        if (null == rMessenger || null == mMessenger) {//服务未连接，不发送
            return;
        }
        if (data != null && data.length != 0 && this.handler != null) {
            Timber.tag (TAG).e ("sendBytesToService:%s", HexConversionUtils.bytesToHex (data));
            // The message is obtained from this activity's handler but delivered through
            // rMessenger. replyTo lets the service answer into handleMessage, and a
            // RemoteException is only printed, so a failed send gives no visible sign.
            Message msga = handler.obtainMessage ();
            msga.replyTo = mMessenger;
            msga.what = IntentConstant.SERVICE_GET_CLIENT_MESSENGER_DATA;
            msga.obj = data;
            try {
                //发送消息给SERVICE
                rMessenger.send (msga);
            } catch (RemoteException e) {
                e.printStackTrace ();
            }
        }
    }

    /**
     * The bindService callbacks run on the main thread, so they update views directly.
     */
    private ServiceConnection serviceConnection = new ServiceConnection () {
        @Override
        public void onServiceConnected(ComponentName name, IBinder in) {
            //实例化出客户端的信使 用于向SERVER(service)发消息
            rMessenger = new Messenger (in);
            //这个是 Activity或者Fragment的 信使
            mMessenger = new Messenger (handler);
            Message msg = Message.obtain ();
            msg.replyTo = mMessenger;
            msg.what = IntentConstant.SERVICE_CLIENT_BINDING_TO_SERVICE;
            // Both messengers are already set at this point, so in offline mode only isOffLine
            // blocks sending. The binding message goes to the service only when the bundle holds a
            // non-empty MAC and a nonzero connect type.
            if (aRouterBundle == null) {
                isOffLine = true;
                tvState.setText ("离线模式");
                return;
            }
            String macStr = aRouterBundle.getString ("aRouterBundleMacStr", "");
            tvMac.setText (macStr);
            int connectType = aRouterBundle.getInt ("aRouterBundleConnectType", 0);
            msg.obj = aRouterBundle;//传输intent数据
            if (null != macStr && !"".equals (macStr) && connectType != 0) {
                isOffLine = false;
                tvState.setTextColor (Color.GRAY);
                // Type 2 labels a server connection and type 1 a Bluetooth module connection. Any
                // other nonzero type still sends the bundle but keeps the label's previous text.
                if (connectType == 2)
                    tvState.setText ("服务器连接中...");
                else if (connectType == 1)
                    tvState.setText ("通讯模块蓝牙连接中...");
                try {
                    rMessenger.send (msg);
                } catch (RemoteException e) {
                    e.printStackTrace ();
                }
                Timber.w ("StartProcessActivity:%s", "服务连接成功");
            } else {//为空代表离线模式
                isOffLine = true;
                tvState.setText ("离线模式");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the service messenger is cleared, which stops sendAudioToService until a later
            // status or data message supplies a new one through replyTo.
            rMessenger = null;
            tvState.setTextColor (Color.RED);
            tvState.setText ("本地已服务断开");
            Timber.e ("StartProcessActivity:%s", "服务断开");
        }
    };

    /**
     * Holds the activity weakly, so the handler, or a messenger that wraps it, does not by itself
     * keep the activity in memory.
     */
    private static class MessengerHandler extends Handler {
        private WeakReference<MainActivity> weakReference;

        MessengerHandler(MainActivity activity) {
            super ();
            weakReference = new WeakReference<> (activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MainActivity activity = weakReference.get ();
            TextView tvState;
            TextView tvSend;
            switch (msg.what) {
                case IntentConstant.SERVICE_SEND_STATUS_TO_CLIENT://服务传递过来的通讯模块连接状态
                    // The service's messenger in replyTo replaces rMessenger, which restores
                    // sending after a disconnect.
                    activity.rMessenger = msg.replyTo;
                    int connected = msg.arg1;
                    tvState = activity.tvState;
                    tvSend = activity.tvSend;
                    if (tvState != null) {
                        if (tvSend != null) {
                            // Send is disabled first and enabled again only for a positive status
                            // outside offline mode. While tvState is bound, every other status
                            // leaves it disabled.
                            tvSend.setEnabled (false);
                        }
                        if (activity.isOffLine) {//离线状态
                            tvState.setTextColor (Color.GRAY);
                            tvState.setText ("通讯模块已离线");
                            return;
                        }
                        // arg1 above 0 means connected, 0 means disconnected, -1 means the
                        // connection failed and -2 means no paired device. Lower values change
                        // nothing but the button state.
                        if (connected > 0) {
                            tvState.setTextColor (Color.GREEN);
                            tvState.setText ("通讯模块已连接...");
                            if (tvSend != null) {
                                tvSend.setEnabled (true);
                            }
                        } else if (connected == 0) {
                            tvState.setTextColor (Color.RED);
                            tvState.setText ("通讯模块已经断开连接...");
                        } else if (connected == -1) {
                            tvState.setTextColor (Color.RED);
                            tvState.setText ("通讯模块连接失败,请重启蓝牙及程序...");
                        } else if (connected == -2) {
                            tvState.setTextColor (Color.RED);
                            tvState.setText ("通讯模块蓝牙没有配对项目...");
                        }
                    }
                    break;
                case IntentConstant.SERVICE_CALLBACK_MESSENGER_DATA://接收服务返回的数据
                    activity.rMessenger = msg.replyTo;
                    byte[] dataBase64 = (byte[]) msg.obj;
                    Timber.i ("接收Messenger成功,数据为：" + HexConversionUtils.bytesToHex (dataBase64));
                    // An empty array is logged but not listed.
                    if (dataBase64.length == 0 || null == activity.mList) {
                        return;
                    }
                    // true marks the row as received, which MessageAdapter shows with the receive
                    // prefix and the selected state.
                    MessageBean me = new MessageBean (HexConversionUtils.bytesToHex (dataBase64),true);
                    //接收的数据
                    activity.mList.add (me);
                    if(null != activity.mAdapter){
                        activity.mAdapter.notifyItemInserted (activity.mList.size () - 1);//更新数据，调整最佳位置
                        activity.rvReceive.smoothScrollToPosition (activity.mList.size () - 1);//滑到底部
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取权限
     */
    private void getPermission() {
        RxErrorHandler mErrorHandler = ArmsUtils.obtainAppComponentFromContext (this).rxErrorHandler ();
        com.tbruyelle.rxpermissions2.RxPermissions permissions = new com.tbruyelle.rxpermissions2.RxPermissions (this);
        // A plain refusal calls getPermission again, so the request repeats until the user grants
        // it or refuses with never ask again. Only a grant leads to the service binding.
        PermissionUtil.requestPermission (new PermissionUtil.RequestPermission () {
                                              @Override
                                              public void onRequestPermissionSuccess() {
                                                  Timber.i ("权限申请成功");
                                                  // 权限申请成功,用户已授予权限
                                                  getRxPermissionsSuccess ();
                                              }

                                              @Override
                                              public void onRequestPermissionFailure(List<String> permissions) {
                                                  Timber.e ("onRequestPermissionFailure=%s", permissions.toString ());
                                                  //权限申请失败
                                                  getPermission ();
                                              }

                                              @Override
                                              public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                                  Timber.e ("onRequestPermissionFailureWithAskNeverAgain=%s", permissions.toString ());
                                                  //权限已被拒绝:用户点击了不在询问
                                                  getRxPermissionsFailed (permissions);
                                              }
                                          }, permissions, mErrorHandler,
                //BluetoothAdapter必要权限
                "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN",
                //扫描时必备权限
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                //SD卡读写权限
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"
        );
    }

    /**
     * 权限申请成功
     */
    public void getRxPermissionsSuccess() {
        // 绑定通讯服务
        Intent intent = new Intent (this, CommunicationService.class);
        // BIND_AUTO_CREATE creates the service if needed, and it stays while bound. closeProcess
        // or onDestroy does the unbinding.
        bindService (intent, serviceConnection, Context.BIND_AUTO_CREATE);
        isBound = true;
        Timber.w ("StartProcessActivity:" + "绑定服务");
    }

    /**
     * 权限申请失败
     *
     * @param permission 失败的权限
     */
    public void getRxPermissionsFailed(List<String> permission) {
        // Reached after a refusal with never ask again; the service is never bound in that case,
        // so the activity stays without a connection.
        ArmsUtils.snackbarText ("请手动添加权限:" + permission.toString ());
    }

    /**
     * Left empty: this activity takes nothing from the app component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    protected void onDestroy() {
        // Skipped after closeProcess, which has already unbound and cleared isBound.
        if (serviceConnection != null && isBound) {
            unbindService (serviceConnection);
            isBound = false;
        }
        super.onDestroy ();
    }

}
