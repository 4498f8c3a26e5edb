/*
 * Generated ARouter injector: inject casts the target to NewCentralDeviceMainActivity and copies
 * the "aRouterHomeBundle" string extra from its launch intent into the field of that name. It also
 * fetches the serialization service, so it must run before that field is read.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewCentralDeviceMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewCentralDeviceMainActivity substitute = (NewCentralDeviceMainActivity)target;
    substitute.aRouterHomeBundle = substitute.getIntent().getStringExtra("aRouterHomeBundle");
  }
}
