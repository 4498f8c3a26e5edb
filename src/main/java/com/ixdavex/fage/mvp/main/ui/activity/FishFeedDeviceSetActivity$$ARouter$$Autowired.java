/*
 * Copies the "deviceName" intent extra into FishFeedDeviceSetActivity.deviceName1 when ARouter
 * injects that activity.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FishFeedDeviceSetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if any other object is passed as target.
    FishFeedDeviceSetActivity substitute = (FishFeedDeviceSetActivity)target;
    substitute.deviceName1 = substitute.getIntent().getStringExtra("deviceName");
  }
}
