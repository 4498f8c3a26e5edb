/*
 * Drives the user-profile screen: each public method starts one model call, wraps it in scheduler
 * and error-handling operators, and reports the result to the view. A response that is not a
 * success shows the server message, and stream errors go to WsCommonEvent.showErrMessage. The
 * message list is paged: requestFromModel keeps the id of the last loaded entry in lastMsgId,
 * replaces or extends the shared mMsgCenters list, and tells mAdapter which positions in that list
 * changed. Marking a message read posts a MessageEvent with the row position on the default
 * EventBus and does not edit the list here. onDestroy clears the injected fields that
 * requestFromModel and the subscribers rely on.
 */
package cn.com.jaltevio.kiopen.mvp.mine.presenter;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.RxUtil;
import cn.com.jaltevio.kiopen.mvp.mine.contract.MineContract;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.MessageCenterEntity;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.ResponseShareActiveEntity;
import cn.com.jaltevio.kiopen.mvp.mine.model.event.MessageEvent;
import cn.com.jaltevio.kiopen.mvp.mine.ui.adapter.MessageCenterAdapter;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
	@Inject
	RxErrorHandler mErrorHandler;
	/**
	 * Page buffer shared with the adapter's notifications: requestFromModel clears it on refresh
	 * and appends to it on load-more, and the positions it reports to mAdapter are indices into
	 * this list.
	 */
	@Inject
	List<MessageCenterEntity> mMsgCenters;
	@Inject
	MessageCenterAdapter mAdapter;
	
	// 分页查询，当前依赖的id
	private long lastMsgId = 1L;
	// 本次插入数据在list中的起始位置
	private int preEndIndex;
	/**
	 * Cleared by the first pull-to-refresh, so only that first refresh passes refreshAgain=false
	 * to the model; every later refresh passes true.
	 */
	private boolean isFirst = true;
	
	@Inject
	MinePresenter(MineContract.Model model, MineContract.View rootView) {
		super(model, rootView);
	}
	
	/**
	 * Requests camera permission through the view's RxPermissions; only success lets the view
	 * continue, a plain denial is only logged, and a never-ask-again denial tells the user to
	 * enable the permission manually.
	 */
	public void requestPermissionCamera() {
		PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
			@Override
			public void onRequestPermissionSuccess() {
				mRootView.requestPermissionsCamera();
			}
			
			@Override
			public void onRequestPermissionFailure(List<String> permissions) {
				Timber.e("拍照权限获取失败");
			}
			
			@Override
			public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
				mRootView.showMessage("请手动设置拍照权限");
			}
		}, mRootView.getRxPermissions(), mErrorHandler);
	}
	
	/**
	 * 修改用户名
	 */
	public void updateUserName(String userId, final String changeName) {
		// RetryWithDelay(3, 2) resubscribes after a failure before the error reaches onError;
		// changeName is handed back on success so the view can show the new name without fetching
		// it again.
		mModel.updateUserName(userId, changeName)
				.retryWhen(new RetryWithDelay(3, 2))
				.compose(RxUtil.applySchedulers(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
					@Override
					public void onNext(BaseResponse response) {
						Timber.d("修改用户昵称updateUserName---%s", response.toString());
						if (response.isSuccess()) {
							mRootView.updateUserNameSuccessful(response.getCode(), changeName);
						} else {
							mRootView.showMessage(response.getMessage());
						}
					}
					
					@Override
					public void onError(Throwable e) {
						WsCommonEvent.showErrMessage(e);
					}
				});
	}
	
	/**
	 * 获取分享邀请信息
	 */
	public void getShareActiveInfo(String filterStr) {
		mRootView.showLoading();
		mModel.getShareActiveInfo(filterStr)
				.retryWhen(new RetryWithDelay(3, 2))
				.compose(RxUtil.applySchedulers(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse<ResponseShareActiveEntity>>(mErrorHandler) {
					@Override
					public void onNext(BaseResponse<ResponseShareActiveEntity> response) {
						// Only the first entry of the returned list reaches the view; a null data
						// object or an empty list falls back to showing the server message.
						if (Objects.nonNull(response.getData()) && !CommonUtils.isNullOrEmpty(response.getData().getList())) {
							mRootView.getShareActiveInfoSuccessful(response.getData().getList().get(0));
						} else {
							mRootView.showMessage(response.getMessage());
						}
					}
					
					@Override
					public void onError(Throwable e) {
						WsCommonEvent.showErrMessage(e);
					}
					
					@Override
					public void onComplete() {
						mRootView.hideLoading();
						super.onComplete();
					}
				});
	}
	
	/**
	 * 退出登录
	 */
	public void sendLogout() {
		mRootView.showLoading();
		// Unlike the other requests here, logout is sent once and not retried on failure.
		mModel.logout()
				.compose(RxUtil.applySchedulers(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
					@Override
					public void onNext(BaseResponse response) {
						if (response.isSuccess()) {
							mRootView.logoutSuccess();
						} else {
							mRootView.showMessage(response.getMessage());
						}
					}
					
					@Override
					public void onError(Throwable e) {
						WsCommonEvent.showErrMessage(e);
					}
					
					@Override
					public void onComplete() {
						mRootView.hideLoading();
						super.onComplete();
					}
				});
	}
	
	
	/**
	 * Description : 消息中心分页查询
	 *
	 * @param pullToRefresh 是否为下拉刷新 true是 false上拉加载
	 */
	public void requestFromModel(boolean pullToRefresh) {
		// A refresh restarts paging from id 1; a load-more reuses the id of the last entry of the
		// previous page.
		if (pullToRefresh) lastMsgId = 1L;
		// 首次下拉刷新时传false，之后与pullToRefresh一致
		boolean refreshAgain = false;
		// Example: the first refresh sends (1, false), any later refresh sends (1, true), and
		// every load-more sends (lastMsgId, false).
		if (pullToRefresh && isFirst) {
			isFirst = false;
		} else {
			refreshAgain = pullToRefresh;
		}
		
		// doOnSubscribe sits between the two subscribeOn calls, so the matching indicator is shown
		// on the main thread while the request itself subscribes on io; doFinally, placed after
		// observeOn, hides that indicator on the main thread after success, error or disposal.
		mModel.getMessageCenterInfo(lastMsgId, refreshAgain)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2)) // 失败后每隔2秒重试，最多3次
				.doOnSubscribe(disposable -> {
					if (pullToRefresh) {
						mRootView.showLoading();
					} else {
						mRootView.startLoadMore();
					}
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> {
					if (pullToRefresh) {
						mRootView.hideLoading();
					} else {
						mRootView.endLoadMore();
					}
				})
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse<List<MessageCenterEntity>>>(mErrorHandler) {
					@Override
					public void onNext(BaseResponse<List<MessageCenterEntity>> response) {
						if (response.isSuccess()) {
							List<MessageCenterEntity> data = response.getData();
							if (Objects.nonNull(data) && data.size() > 0) {
								// Only the last entry's id is checked: on a load-more, if that id
								// is already in the list the page counts as already loaded, so
								// nothing is added or notified and lastMsgId stays unchanged.
								long id = data.get(data.size() - 1).getMsgId();
								if (lastMsgId != 1L) {
									for (MessageCenterEntity cooker : mMsgCenters) {
										if (cooker.getMsgId() == id) {
											// 如果要添加的数据在原数据中已存在，就离开
											return;
										}
									}
								}
								
								// Worked example: with 20 rows shown and a load-more page of 10,
								// preEndIndex becomes 20 and rows 20 to 29 are announced as
								// inserted; a refresh clears the list first and redraws it whole.
								lastMsgId = id;
								if (pullToRefresh) mMsgCenters.clear();
								preEndIndex = mMsgCenters.size();
								mMsgCenters.addAll(data);
								if (pullToRefresh) {
									mAdapter.notifyDataSetChanged();
								} else {
									mAdapter.notifyItemRangeInserted(preEndIndex, data.size());
								}
							}
						}
					}
					
					@Override
					public void onError(Throwable e) {
						WsCommonEvent.showErrMessage(e);
					}
				});
	}
	
	/**
	 * Description : 阅读消息
	 *
	 * @param msgId 消息id
	 */
	public void updateMsgState(int position, long msgId) {
		mModel.updateMsgState(msgId)
				.retryWhen(new RetryWithDelay(3, 2))
				.compose(RxUtil.applySchedulers(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
					@Override
					public void onNext(BaseResponse response) {
						if (response.isSuccess()) {
							// The position is broadcast so that MessageEvent subscribers update
							// the row; this presenter changes neither mMsgCenters nor mAdapter
							// here.
							EventBus.getDefault().post(new MessageEvent(position));
						} else {
							mRootView.showMessage(response.getMessage());
						}
					}
					
					@Override
					public void onError(Throwable e) {
						WsCommonEvent.showErrMessage(e);
					}
					
					@Override
					public void onComplete() {
						super.onComplete();
					}
				});
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops the adapter, list and error handler only after the base class has finished its own
		// cleanup.
		this.mAdapter = null;
		this.mMsgCenters = null;
		this.mErrorHandler = null;
	}
}
