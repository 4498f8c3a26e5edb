/*
 * Fills DeviceUpdateActivity's fish_feed_name field from its launching Intent. ARouter's
 * SerializationService, looked up afresh on each inject call, parses the string extra with the
 * same key into a FishFeedBean. Without that service the field is left as it was and only an error
 * is logged.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.util.Log;

import cn.jaltevio.smarthome.mvp.http.entity.FishFeedBean;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceUpdateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceUpdateActivity substitute = (DeviceUpdateActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the full generic FishFeedBean type to the
      // parser.
      substitute.fish_feed_name = serializationService.parseObject(substitute.getIntent().getStringExtra("fish_feed_name"), new TypeWrapper<FishFeedBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'fish_feed_name' in class 'DeviceUpdateActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
