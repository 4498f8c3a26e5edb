/*
 * Connects the linkage screens to the model. Each public method starts one model request, applies
 * RxUtils.applySchedulers(mRootView), and subscribes with an ErrorHandleSubscriber built on the
 * injected rxErrorHandler. On a successful BaseResponse the payload goes to a matching view
 * callback, or a fixed token string goes to showMessage. Otherwise the server message is shown
 * through the view or a toast. Room, floor, domain and outside-scope queries reuse the view
 * callbacks of their house-level counterparts, so the view cannot tell from the callback alone
 * which query produced the data. Only getLinkageList, getDeviceByClassCode and
 * getOutSideDeviceCmdType keep results in fields; the other methods pass results straight to the
 * view, and no call order is enforced between them.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.contract.LinkageContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddFirstConditionsBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageConditionsBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddDetailsActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageAddFirstConditionsAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageConditionsAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageDevicesAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageItemAdapter;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * @description: 联动
 */
@ActivityScope
public class LinkagePresenter  extends BasePresenter<LinkageContract.Model, LinkageContract.View> {

    /**
     * Shared by every subscriber below. Methods that do not override onError fall back to the
     * ErrorHandleSubscriber default, which reports through this handler. Methods that do override
     * it send failures to WsCommonEvent.showErrMessage instead.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    LinkageConditionsAdapter mConditionsAdapter;
    @Inject
    List<LinkageConditionsBean> mLinkageConditionsBeans;
    /**
     * Adapter redrawn by getLinkageList after it rewrites mLinkageBeans; the two must show the
     * same list for that notification to be meaningful.
     */
    @Inject
    LinkageItemAdapter mAdapter;
    /**
     * Rewritten in place by getLinkageList. Because it is cleared and refilled rather than
     * reassigned, any holder of this injected instance sees the new contents.
     */
    @Inject
    List<LinkageBean> mLinkageBeans;
    @Inject
    LinkageDevicesAdapter mDevicesAdapter;
    @Inject
    List<DeviceAddBean> mDeviceAddBeans;
    /**
     * Last successful result of getDeviceByClassCode. It is null until the first success, replaced
     * on each later success and left unchanged when a response is unsuccessful or the request
     * errors.
     */
    private List<DeviceBySceneBean> data;

    @Inject
    List<LinkageAddFirstConditionsBean> mLinkageAddConditionsBeans;
    private LinkageAddFirstConditionsAdapter mAddConditionsAdapter;
    /**
     * Filled only by getOutSideDeviceCmdType, which clears it and then adds the whole server list.
     * Readers see the latest successful response, or the injected initial contents before any
     * success.
     */
    @Inject
    List<ScenePresetOutSideVO> mScenePresetOutSideVOList;

    /**
     * Built by Dagger with the activity-scoped model and view. The super call stores them as
     * mModel and mRootView, which every request method below uses.
     */
    @Inject
    public LinkagePresenter(LinkageContract.Model model, LinkageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fills the linkage list from two fixed local entries with no network request: id 1 is
     * selected and id 2 is not. Clearing first means repeated calls always leave exactly these two
     * entries instead of appending duplicates.
     */
    public void getLinkageList(){
        mLinkageBeans.clear();
        LinkageBean bean = new LinkageBean();
        bean.setId(1);
        bean.setLinkageName("测试2");
        bean.setSelect(true);
        mLinkageBeans.add(bean);
        LinkageBean bean1 = new LinkageBean();
        bean1.setId(2);
        bean1.setLinkageName("测试3");
        bean1.setSelect(false);
        mLinkageBeans.add(bean1);
        // Notified once after both adds, so the adapter reads the final two-entry list.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The map is passed to the model unchanged. A successful list is both stored in data and
     * handed to the view's getDeviceByClassCode callback.
     */
    public void getDeviceByClassCode(Map<String, Object> map){
        mModel.getDeviceByClassCode(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBySceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBySceneBean>> baseResponse) {
                        Timber.d("getDeviceByClassCode根据设备类别查询设备" + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            // The fresh list is immediately replaced by getData(), so data ends up
                            // being the same list object the view receives. A change made to it by
                            // either side is visible to the other.
                            data = new ArrayList<>();
                            data = baseResponse.getData();
                            mRootView.getDeviceByClassCode(data);
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    // Overriding onError sends failures to WsCommonEvent.showErrMessage rather
                    // than the rxErrorHandler default.
                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * Success hands the device list to the view's getDeviceByHouseId. getOutSideDeviceByHouseId
     * feeds the same callback, so both queries land in one place on the view.
     */
    public void getDeviceByHouseId(String houseId) {
        mModel.getDeviceByHouseId(houseId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceAddBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceAddBean>> baseResponse) {
                        Timber.d("getDeviceByHouseId根据房屋Id查询设备" + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.getDeviceByHouseId(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * Has no onError override, so request failures use the inherited rxErrorHandler handling, not
     * WsCommonEvent.showErrMessage.
     */
    public void getSceneByHouseId(String houseId) {
        mModel.getSceneByHouseId(houseId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SceneBean>> baseResponse) {
                        Timber.d("getSceneByHouseId根据房屋Id查询场景" + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.getSceneByHouseId(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Success passes the ScenePresetVO list to the view. Failures of the request itself use the
     * inherited error handling, because onError is not overridden here.
     */
    public void getDeviceCmdsType(String houseId){
        mModel.getDeviceCmdsType(houseId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ScenePresetVO>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ScenePresetVO>> baseResponse) {
                        Timber.d("联动 getDeviceCmdsType获取设备组合Cmds" + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.getDeviceCmdsType(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });

    }
    /**
     * The map is logged at error level before the request. Success and failure both pass the
     * server's own message to showMessage, so the branch only affects which path ran.
     */
    public void addLinkage(Map<String,Object> map){
        Timber.e("map="+map);
        mModel.addLinkage(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("添加联动返回的数据"+ baseResponse.toString());
                        if (baseResponse.isSuccess()){
                            mRootView.showMessage(baseResponse.getMessage());
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }
    /**
     * House-level linkage query. The room and floor variants below deliver to this same view
     * callback.
     */
    public void getLinkByHouseId(String houseId){
        mModel.getLinkByHouseId(houseId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LinkageBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LinkageBean>> baseResponse) {
                        Timber.d("联动 getLinkByHouseId查询联动列表 "+baseResponse.toString());
                        if(baseResponse.isSuccess()){
                            mRootView.getLinkByHouseId(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });


    }
    /**
     * Room-scoped query. Results go to the view's getLinkByHouseId, exactly as a house-level query
     * would.
     */
    public void getRoomLinkByRoomId(String roomId) {
        mModel.getRoomLinkByRoomId(roomId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LinkageBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LinkageBean>> baseResponse) {
                        Timber.d("联动 getRoomLinkByRoomId查询联动列表 "+baseResponse.toString());
                        if(baseResponse.isSuccess()){
                            mRootView.getLinkByHouseId(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Floor-scoped query, also delivered to getLinkByHouseId, so the view shows floor, room and
     * house results through one path.
     */
    public void getFloorLinkByFloorId(String floorId) {
        mModel.getFloorLinkByFloorId(floorId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LinkageBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LinkageBean>> baseResponse) {
                        Timber.d("联动 getFloorLinkByFloorId查询联动列表 "+baseResponse.toString());
                        if(baseResponse.isSuccess()){
                            mRootView.getLinkByHouseId(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Delivers to the view's getLinkageDetail with no retry. getLinkDetail and
     * getOutSideLinkDetail instead retry and deliver to getLinkDetail.
     */
    public void getLinkageDetail(String linkId) {
        mModel.getLinkageDetail(linkId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkageBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinkageBean> baseResponse) {
                        Timber.d("联动 getLinkageDetail 详细信息 "+baseResponse.toString());
                        if(baseResponse.isSuccess()){
                            mRootView.getLinkageDetail(baseResponse.getData());
                        }
                        else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * On success the view receives the fixed token "delSuccess" instead of the server message, so
     * renaming the literal changes what the view gets. On failure it receives the server message.
     */
    public void delLinkage(String linkId){
        mModel.delLinkage(linkId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("删除联动返回的数据%s", baseResponse.toString());
                        if (baseResponse.isSuccess()){
                            mRootView.showMessage("delSuccess");
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * A successful response is shown only when the map's linkageName entry is non-empty. For
     * example, {"linkageName": ""} succeeds silently, while {"linkageName": "Night"} shows the
     * server message. Failure always shows the message. The map is read when the response arrives,
     * so edits made to it before then affect the check.
     */
    public void updateLinkageName(Map<String, Object> map) {
        mModel.updateLinkageName(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("修改联动名称的数据"+ baseResponse.toString());
                        if (baseResponse.isSuccess()){
                            // The cast needs the linkageName value to be a String or null.
                            // TextUtils.isEmpty treats null and "" alike.
                            if (!TextUtils.isEmpty((String) map.get("linkageName"))){
                                mRootView.showMessage(baseResponse.getMessage());
                            }
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }
    /**
     * Only the payload is logged, not the whole response. The list goes to the view's
     * getDeviceListByDomain.
     */
    public void getDeviceListByDomain(Map<String,Object> map){
        mModel.getDeviceListByDomain(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBySceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBySceneBean>> baseResponse) {
                        Timber.d("getDeviceListByDomain--" + String.valueOf(baseResponse.getData()));
                        if (baseResponse.isSuccess()) {
                            mRootView.getDeviceListByDomain(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * The map is passed unchanged. getOutSideSceneByDomain delivers to the same view callback.
     */
    public void getSceneLsitByDomain(Map<String, Object> map) {
        mModel.getSceneLsitByDomain(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SceneBean>> baseResponse) {
                        Timber.d("查询域场景列表 getSceneLsitByDomain"+ baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.getSceneLsitByDomain(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Overrides onError, so request failures reach WsCommonEvent.showErrMessage rather than the
     * inherited handler.
     */
    public void getLinkListByDomain(Map<String, Object> map) {
        mModel.getLinkListByDomain(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LinkageBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LinkageBean>> baseResponse) {
                        Timber.d("查询域联动列表 getLinkListByDomain"+ baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.getLinkListByDomain(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Returns DeviceBelongBean entries rather than LinkageBean, through the view's own
     * getLinkByDeviceId callback.
     */
    public void getLinkByDeviceId(String deviceId) {
        mModel.getLinkByDeviceId(deviceId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBelongBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBelongBean>> baseResponse) {
                        Timber.d("联动 getLinkByDeviceId查询联动列表 %s", baseResponse.toString());
                        if(baseResponse.isSuccess()){
                            mRootView.getLinkByDeviceId(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });

    }

    /**
     * Success sends the token "wirSwitchController" to the view and then a success toast. Failure
     * shows only a generic failed toast, not the server message. The context is captured and used
     * when the response arrives.
     */
    public void addWirBindCondition(Map<String,Object> map, Context context){
        mModel.addWirBindCondition(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("无线绑定开关新增绑定信息 %s", baseResponse.toString());
                        if(baseResponse.isSuccess()){
                            mRootView.showMessage("wirSwitchController");
                            ToastUtil.shortToast(context, R.string.smarthome_operate_success);
                        }else{
                            ToastUtil.shortToast(context, R.string.smarthome_operate_failed);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });


    }

    /**
     * retryWhen sits before compose, so each retry resubscribes to the model call itself.
     * RetryWithDelay(3, 2) allows up to three retries two seconds apart; onError runs only after
     * these are used up.
     */
    public void getWeatherData(String houseId, Context context) {
        mModel.getWeatherData(houseId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Weather>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Weather> baseResponse) {
                        Timber.d("getWeatherData 查询天气---%s", baseResponse.toString());
                        if (baseResponse.isSuccess()){
                            mRootView.showWeather(baseResponse.getData());
                        }else{
                            ToastUtil.shortToast(context, R.string.smarthome_operate_failed);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Retries the same way as getWeatherData. An unsuccessful response shows a generic failed
     * toast through the given context, not the server message.
     */
    public void getLinkDetail(String linkId, Context context) {
        mModel.getLinkDetail(linkId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkageBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinkageBean> baseResponse) {
                        Timber.d("根据联动ID查询联动详情getLinkDetail ---%s", baseResponse.toString());
                        if (baseResponse.isSuccess()){
                            mRootView.getLinkDetail(baseResponse.getData());
                        }else{
                            ToastUtil.shortToast(context, R.string.smarthome_operate_failed);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * observeOn(mainThread) comes after compose, so onNext and onError run on the Android main
     * thread whatever scheduler compose set. Results share the view's getDeviceByHouseId callback
     * with getDeviceByHouseId.
     */
    public void getOutSideDeviceByHouseId(String houseId) {
        mModel.getOutSideDeviceByHouseId(houseId)
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceAddBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceAddBean>> baseResponse) {
                        Timber.d("getOutSideDeviceByHouseId根据房屋Id查询设备 %s" ,baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.getDeviceByHouseId(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Delivers to the view's getSceneLsitByDomain, like the non-outside query. Unsuccessful
     * responses are toasted with the server message through the context, rather than sent to
     * showMessage.
     */
    public void getOutSideSceneByDomain(Map<String, Object> map, Context context) {
        mModel.getOutSideSceneByDomain(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SceneBean>> baseResponse) {
                        Timber.d("查询外循环域场景列表 getOutSideSceneByDomain%s", baseResponse.toString());
                        if(baseResponse.isSuccess()){
                            mRootView.getSceneLsitByDomain(baseResponse.getData());
                        }else {
                            ToastUtil.shortToast(context, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * The result is not passed to the view. It is stored in mScenePresetOutSideVOList, and the
     * view is then given the token "iot-cloud".
     */
    public void getOutSideDeviceCmdType(String houseId, Context context) {
        mModel.getOutSideDeviceCmdType(houseId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ScenePresetOutSideVO>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ScenePresetOutSideVO>> baseResponse) {
                        Timber.d("外循环 getOutSideDeviceCmdType%s", baseResponse.toString());
                        if (baseResponse.isSuccess()){
                            //存储下来
                            mScenePresetOutSideVOList.clear();
                            mScenePresetOutSideVOList.addAll(baseResponse.getData());
                            Timber.d("mScenePresetOutSideVOList--------%s",mScenePresetOutSideVOList);
                            // Sent only after the list is filled, so anything reacting to this
                            // token finds the stored presets already in place.
                            mRootView.showMessage("iot-cloud");
                        }else {
                            ToastUtil.shortToast(context, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Retries like getLinkDetail and delivers to the same view callback, getLinkDetail. Unlike
     * getLinkDetail, an unsuccessful response toasts the server message.
     */
    public void getOutSideLinkDetail(String linkId, Context context) {
        mModel.getOutSideLinkDetail(linkId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkageBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinkageBean> baseResponse) {
                        Timber.d("根据外循环联动ID查询联动详情getOutSideLinkDetail ---%s", baseResponse.toString());
                        if (baseResponse.isSuccess()){
                            mRootView.getLinkDetail(baseResponse.getData());
                        }else{
                            ToastUtil.shortToast(context, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Also wrapped in RetryWithDelay(3, 2), so a failing request is sent again up to three times.
     * On success it closes LinkageAddDetailsActivity through AppManager before showing the success
     * toast.
     */
    public void modifyOutSideLink(Map<String, Object> map, Context context){
        mModel.modifyOutSideLink(map)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkageBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinkageBean> baseResponse) {
                        Timber.d("增删改外循环联动动作条件modifyOutSideLink ---%s", baseResponse.toString());
                        if (baseResponse.isSuccess()){
                            // Closes any open LinkageAddDetailsActivity by class. This happens
                            // inside the success branch only, so a failed modify leaves that
                            // screen open.
                            AppManager.getAppManager().killActivity(LinkageAddDetailsActivity.class);
                            ToastUtil.shortToast(context, R.string.smarthome_operate_success);
                        }else{
                            ToastUtil.shortToast(context, R.string.smarthome_operate_failed);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * The successful payload is cast to Boolean: true sends "install" to the view, false sends
     * "uninstalled". An unsuccessful response produces no message at all.
     */
    public void checkHomeCentral(Context context, String houseId) {
        mModel.checkHomeCentral(houseId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("查询房屋是否初装 checkHomeCentral%s", baseResponse.toString());
                        if (baseResponse.isSuccess()){
                            if ((Boolean) baseResponse.getData()){
                                mRootView.showMessage("install");
                            }else {
                                mRootView.showMessage("uninstalled");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }
}
