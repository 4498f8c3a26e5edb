package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.ShareDeviceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 展示 {@link IView} 和 {@link IModel} 的使用方式
 * <p>
 * 将项目中所有 Activity 和 Fragment 都当做 View 层的对象, 而 View 对象通常不会只是单纯的展示数据, 还会包含改变数据的行为
 * 例如: LoginActivity 中的登录操作, LoginActivity 也可以称为管理登录的对象, 所以登录的动作应该由 LoginActivity(View 层)来完成,
 * LoginActivity(View 层)就无法单纯的只让他做好展示数据的分内事
 * 将 'V如何展示数据给用户' 与 '如何处理用户行为' 分离开, 分别由 {@link IView} 和 {@link IModel} 执行展示数据和处理用户行为
 * 这样 'V如何展示数据给用户' 就只用在 {@link IView} 中实现, '如何处理用户行为' 只用在 {@link IModel} 中实现了
 * <p>
 * 因为获取某种数据的方式直接决定 '如何处理用户行为'
 * 例如: 数据既可能由网络获取, 又能由缓存或本地数据库获得, 获取数据方式的变化以及获取到的数据传递给 {@link IView} 的过程都应该由 {@link IModel} 实现
 * <p>
 * 通常情况下, 如果我们请求服务器的一个接口, 拿到了返回的数据, 但是这些数据还必须通过其他的逻辑运算才能交给 {@link IView} 展示, 这些逻辑运算也应该由 {@link IModel} 实现
 * <p>
 * {@code ShareDeviceContract} 约定了 View 层需要实现的东西和 Model 层需要实现的东西, {@link IView} 和 {@link IModel} 可以理解为相应的基类
 * <p>
 *
 * ================================================
 */
public interface ShareDeviceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * The View gets no data type for errors. The onError callbacks below take no arguments, so
         * any message shown has to come from the View itself.
         */
        void refreshShareDevices(List<ShareDeviceBean> shareDeviceBeans);//刷新妙控设备

        void refreshReceivedShareDevices(List<ShareDeviceBean> shareDeviceBeans);//刷新接收的共享

        void refreshReceivedShareUsers(List<ShareDeviceBean> shareDeviceBeans);//刷新已接受设备别人

        /**
         * Deletions are reported by list position, not by id. A position is only meaningful
         * against the list most recently handed to the View.
         */
        void delReceivedShareDevices(int position);//删除设备接收的分享设备

        void delReceivedShareusers(int position);//删除设备接收的分享设备

        /**
         * Success callbacks carry no data. A View that needs fresh contents must rely on a later
         * refresh callback.
         */
        void onSuccessDelReceivedShareDevice();

        void onErrorReceiveShareUser();

        void onErrorRefreshShareDevices();

        void onErrorReceivedShareDevices();

        void onSuccessReceivedShareDevice();

    }


    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节及是否使用缓存
    interface Model extends IModel {

        //共享给我的设备
        Observable<BaseResponse<List<ShareDeviceBean>>> getReceivedShareDevices(String userId);

        //根据共享设备的id查看关联人，需入户者也只能查看，不能操作
        Observable<BaseResponse<List<ShareDeviceBean>>> getReceivedShareUsers(String userId,String deviceCode);

        //删除共享的别人设备
        Observable<BaseResponse> delReceivedShareDevices(String shareId,String deviceId);

        //接受分享设备
        Observable<BaseResponse> receivedShareDevice(String shareDeviceId);

        //共享设备
        Observable<BaseResponse<List<ShareDeviceBean>>> getShareDevices(String userId);

        //删除共享设备id
        Observable<BaseResponse> delReceivedShareUsers(String sharedDeviceId);

        //删除接收的分享设备 shareDeviceId 分享设备id
        Observable<BaseResponse> delReceivedShareDevice(String shareDeviceId);

    }
}
