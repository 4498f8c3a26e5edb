/*
 * Fills the annotated fields of FishFeedDeviceSmartAddActivity from the launching Intent when
 * ARouter injects that activity, which is how the activity gets its deviceId before it reads any
 * extras.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FishFeedDeviceSmartAddActivity$$ARouter$$Autowired
        implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast needs the target to be FishFeedDeviceSmartAddActivity, and an absent "deviceId"
    // extra leaves the field null.
    FishFeedDeviceSmartAddActivity substitute = (FishFeedDeviceSmartAddActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
