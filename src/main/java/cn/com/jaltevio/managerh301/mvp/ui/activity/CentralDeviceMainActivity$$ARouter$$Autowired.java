/*
 * Fills CentralDeviceMainActivity's aRouterHomeBundle field from the launching Intent's string
 * extra of the same key whenever ARouter injects into it, after fetching ARouter's
 * SerializationService into a field.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CentralDeviceMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CentralDeviceMainActivity substitute = (CentralDeviceMainActivity)target;
    substitute.aRouterHomeBundle = substitute.getIntent().getStringExtra("aRouterHomeBundle");
  }
}
