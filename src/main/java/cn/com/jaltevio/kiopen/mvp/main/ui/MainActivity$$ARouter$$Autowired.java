/*
 * Injects services that ARouter provides into a MainActivity instance when ARouter's inject is
 * called on it. The inject method looks up each service through the ARouter singleton by its route
 * path. It writes each result straight into the activity's package-private fields, so those fields
 * must keep their names, types and visibility. A field stays null when its path resolves to
 * nothing, and the activity checks for that before it uses the service.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import cn.com.jaltevio.commonservice.effect.service.EffectInfoService;
import cn.com.jaltevio.commonservice.fourinone.service.FourinoneInfoService;
import cn.com.jaltevio.commonservice.managerh301.service.DeviceManagerInfoService;
import cn.com.jaltevio.commonservice.mk1517.service.MK1517InfoService;
import cn.com.jaltevio.commonservice.mk1519.service.Mk1519InfoService;
import cn.com.jaltevio.commonservice.protocol.service.ProtocolInfoService;
import cn.com.jaltevio.commonservice.testcomponet.service.TestComponetInfoService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MainActivity, or this cast throws ClassCastException.
    MainActivity substitute = (MainActivity)target;
    // The route path string picks the provider, not the field's type; the result is then cast to
    // the field type, so a path that resolves to a provider of another type throws on the cast.
    substitute.mEffectInfoService = (EffectInfoService)ARouter.getInstance().build("/effect/service/EffectInfoService").navigation();
    substitute.mFourinoneInfoService = (FourinoneInfoService)ARouter.getInstance().build("/fourinone/service/EffectInfoService").navigation();
    substitute.mMk1519InfoService = (Mk1519InfoService)ARouter.getInstance().build("/mk1519/service/EffectInfoService").navigation();
    substitute.mMk1517InfoService = (MK1517InfoService)ARouter.getInstance().build("/mk1517/service/EffectInfoService").navigation();
    substitute.mDeviceManagerInfoService = (DeviceManagerInfoService)ARouter.getInstance().build("/managerh301/service/DeviceManagerInfoService").navigation();
    substitute.mTestComponetInfoService = (TestComponetInfoService)ARouter.getInstance().build("/test_componet/service/TestComponetInfoServiceImpl").navigation();
    substitute.mSmartProtocolInfoService = (ProtocolInfoService)ARouter.getInstance().build("/protocol/service/SmartProtocolInfoService").navigation();
  }
}
