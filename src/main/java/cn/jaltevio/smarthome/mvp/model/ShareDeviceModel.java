/*
 * Provides the data calls for device sharing: listing devices a user shares, the users a shared
 * device was given to and the devices shared with a user, plus accepting or deleting shares. Every
 * method fetches ShareService from the repository manager and returns its Observable unchanged,
 * issuing nothing itself.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.ShareDeviceContract;
import cn.jaltevio.smarthome.mvp.http.api.service.ShareService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.ShareDeviceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareDeviceModel extends BaseModel implements ShareDeviceContract.Model {

    public ShareDeviceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ShareDeviceBean>>> getShareDevices(String userId) {
        return mRepositoryManager.obtainRetrofitService(ShareService.class).queryShareDevices(userId);
    }

    @Override
    public Observable<BaseResponse<List<ShareDeviceBean>>> getReceivedShareUsers(String userId,String deviceCode) {
        // userId and deviceCode are forwarded in that order; swapping them would still compile,
        // since both are Strings.
        return mRepositoryManager.obtainRetrofitService(ShareService.class).queryReceivedShareUsers(userId,deviceCode);
    }

    @Override
    public Observable<BaseResponse> delReceivedShareUsers(String shareId) {
        return mRepositoryManager.obtainRetrofitService(ShareService.class).delReceivedShareUser(shareId);
    }

    @Override
    public Observable<BaseResponse<List<ShareDeviceBean>>> getReceivedShareDevices(String shareToUser) {
        return mRepositoryManager.obtainRetrofitService(ShareService.class).queryReceivedShareDevices(shareToUser);
    }

	/**
	 * Differs from delReceivedShareDevice below by taking an id together with a userId instead of
	 * a single shareId.
	 */
	@Override
	public Observable<BaseResponse> delReceivedShareDevices(String id, String userId) {
		return mRepositoryManager.obtainRetrofitService(ShareService.class).delReceivedShareDevices(id,userId);
	}

	@Override
	public Observable<BaseResponse> receivedShareDevice(String id) {
    	// Accepting a share sends a one-entry map keyed shareId rather than a bare argument; a
    	// null id is still put, since HashMap accepts null values.
    	Map<String,String> params = new HashMap<>();
    	params.put("shareId",id);
		return mRepositoryManager.obtainRetrofitService(ShareService.class).receivedShareDevice(params);
	}

	@Override
	public Observable<BaseResponse> delReceivedShareDevice(String shareId) {
		return mRepositoryManager.obtainRetrofitService(ShareService.class).delReceivedShareDevice(shareId);
	}
}
