/*
 * Fills MajorActivity's aRouterBundle field from the launching intent's parcelable extra named
 * aRouterBundle; the target passed in must be a MajorActivity.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MajorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MajorActivity substitute = (MajorActivity)target;
    // A missing extra leaves the field null; a non-Bundle extra throws ClassCastException.
    substitute.aRouterBundle = (Bundle) substitute.getIntent().getParcelableExtra("aRouterBundle");
  }
}
