/*
 * Device collection data access built on DeviceService from the repository manager. Most methods
 * hand their argument straight to the matching service call and return its Observable, so any map
 * contents are the caller's to build. Only switchAllControl builds its own request body, expanding
 * a button count and one on/off flag into per-button power fields before the call. No state is
 * held between calls.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.CollectContract;
import cn.jaltevio.smarthome.mvp.http.api.service.DeviceService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectModel extends BaseModel implements CollectContract.Model {

    public CollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<DeviceBySceneBean>>> getCollectDevice(String houseId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getCollectDevice(houseId);
    }

    @Override
    public Observable<BaseResponse> setDeviceStore(Map<String, Object> map) {
        // The map goes to the service as is; this model neither adds nor checks keys.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).setDeviceStore(map);
    }

    @Override
    public Observable<BaseResponse> addUserCommon(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).addUserCommon(params);
    }
    /**
     * Every button from 1 up to mCount gets the same value, 1 when mIsOpen is true and 0 when
     * false. Example: mCount 2 with mIsOpen true yields {button_1_power=1, button_2_power=1}, sent
     * with the device code.
     */
    @Override
    public Observable<BaseResponse> switchAllControl(String code, boolean mIsOpen, int mCount) {
        // A count outside 1 to 6, such as 0, 7 or a negative number, matches no branch, so the
        // empty map is still sent.
        Map<String, Object> params = new HashMap<String, Object>();
        if (mCount == 1) {
            params.put("button_1_power", mIsOpen ? 1 : 0);
        } else if (mCount == 2) {
            params.put("button_1_power", mIsOpen ? 1 : 0);
            params.put("button_2_power", mIsOpen ? 1 : 0);
        } else if (mCount == 3) {
            params.put("button_1_power", mIsOpen ? 1 : 0);
            params.put("button_2_power", mIsOpen ? 1 : 0);
            params.put("button_3_power", mIsOpen ? 1 : 0);
        } else if (mCount == 4) {
            params.put("button_1_power", mIsOpen ? 1 : 0);
            params.put("button_2_power", mIsOpen ? 1 : 0);
            params.put("button_3_power", mIsOpen ? 1 : 0);
            params.put("button_4_power", mIsOpen ? 1 : 0);
        } else if (mCount == 5) {
            params.put("button_1_power", mIsOpen ? 1 : 0);
            params.put("button_2_power", mIsOpen ? 1 : 0);
            params.put("button_3_power", mIsOpen ? 1 : 0);
            params.put("button_4_power", mIsOpen ? 1 : 0);
            params.put("button_5_power", mIsOpen ? 1 : 0);
        } else if (mCount == 6) {
            params.put("button_1_power", mIsOpen ? 1 : 0);
            params.put("button_2_power", mIsOpen ? 1 : 0);
            params.put("button_3_power", mIsOpen ? 1 : 0);
            params.put("button_4_power", mIsOpen ? 1 : 0);
            params.put("button_5_power", mIsOpen ? 1 : 0);
            params.put("button_6_power", mIsOpen ? 1 : 0);
        }
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).switchAllControl(code, params);
    }
}
