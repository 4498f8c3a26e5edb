/*
 * Sets MajorActivity's aRouterBundle from the parcelable extra "aRouterBundle" of the intent that
 * started it whenever ARouter injects that activity.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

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
    // A missing extra leaves the field null, and an extra of another Parcelable type makes the
    // cast throw ClassCastException.
    substitute.aRouterBundle = (Bundle) substitute.getIntent().getParcelableExtra("aRouterBundle");
  }
}
