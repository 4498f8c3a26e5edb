/*
 * Fills FishFeedMainActivity's mFishFeedBean by parsing the intent's "device" string extra as a
 * FishFeedBean through ARouter's SerializationService. Without that service the field is left
 * unchanged and an error is logged instead.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixdavex.fage.mvp.main.bean.FishFeedBean;

public class FishFeedMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call. The activity calls ARouter inject at
    // the start of initData, so the field is set before initViews reads it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FishFeedMainActivity substitute = (FishFeedMainActivity)target;
    if (null != serializationService) {
      substitute.mFishFeedBean = serializationService.parseObject(substitute.getIntent().getStringExtra("device"), new TypeWrapper<FishFeedBean>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mFishFeedBean' in class 'FishFeedMainActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
