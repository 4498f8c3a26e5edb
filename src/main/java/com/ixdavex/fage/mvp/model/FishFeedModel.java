/*
 * Builds the request body for pairing a feeder with an exit and posts it through the Retrofit
 * service obtained from the repository manager. The outer map carries the device id plus a
 * "setting" entry whose value is itself a JSON string, so the exit id reaches the server as
 * serialized text, not as a nested object.
 */
package com.ixdavex.fage.mvp.model;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import com.ixdavex.fage.mvp.contract.FishFeedContract;
import com.ixdavex.fage.mvp.server.FishFeedServer;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class FishFeedModel extends BaseModel implements FishFeedContract.Model {

    @Inject
    public FishFeedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> updateSetting(String deviceId, String exitId) {
        Map map = new HashMap<>(2);
        map.put("deviceId", deviceId);
        Map map1 = new HashMap<>(1);
        map1.put("exitId", exitId);
        // Any backslash Gson writes while escaping, for example before a quote in exitId, is
        // removed from the nested JSON text.
        String setting = new Gson().toJson(map1).replace("\\","");
        map.put("setting", setting);
        return mRepositoryManager.obtainRetrofitService(FishFeedServer.class).updateSetting(map);
    }
}
