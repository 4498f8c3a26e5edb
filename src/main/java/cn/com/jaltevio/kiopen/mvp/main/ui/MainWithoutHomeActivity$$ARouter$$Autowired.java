/*
 * Fills the service fields of MainWithoutHomeActivity by asking ARouter for the object registered
 * at a fixed route path for each field and casting it to that field's type. The activity triggers
 * this through ARouter.getInstance().inject(this) in initData, before loadPage reads the fields. A
 * field left null makes the matching load method skip its module.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import cn.com.jaltevio.commonservice.effect.service.EffectInfoService;
import cn.com.jaltevio.commonservice.fourinone.service.FourinoneInfoService;
import cn.com.jaltevio.commonservice.managerh301.service.DeviceManagerInfoService;
import cn.com.jaltevio.commonservice.mk1517.service.MK1517InfoService;
import cn.com.jaltevio.commonservice.mk1519.service.Mk1519InfoService;
import cn.com.jaltevio.commonservice.protocol.service.ProtocolInfoService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainWithoutHomeActivity$$ARouter$$Autowired implements ISyringe {

	private SerializationService serializationService;

	@Override
	public void inject(Object target) {
		serializationService = ARouter.getInstance().navigation(SerializationService.class);
		// The target must be a MainWithoutHomeActivity, or this cast throws ClassCastException.
		MainWithoutHomeActivity substitute = (MainWithoutHomeActivity)target;
		// Each cast assumes the object at that path implements the field's type; if it does not,
		// the cast throws ClassCastException.
		substitute.mEffectInfoService = (EffectInfoService) ARouter.getInstance().build("/effect/service/EffectInfoService").navigation();
		substitute.mFourinoneInfoService = (FourinoneInfoService) ARouter.getInstance().build("/fourinone/service/EffectInfoService").navigation();
		substitute.mMk1519InfoService = (Mk1519InfoService) ARouter.getInstance().build("/mk1519/service/EffectInfoService").navigation();
		substitute.mMk1517InfoService = (MK1517InfoService) ARouter.getInstance().build("/mk1517/service/EffectInfoService").navigation();
		substitute.mDeviceManagerInfoService = (DeviceManagerInfoService) ARouter.getInstance().build("/managerh301/service/DeviceManagerInfoService").navigation();
		substitute.mSmartProtocolInfoService = (ProtocolInfoService) ARouter.getInstance().build("/protocol/service/SmartProtocolInfoService").navigation();
	}
}
