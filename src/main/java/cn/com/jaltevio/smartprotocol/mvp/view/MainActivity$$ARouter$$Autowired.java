/*
 * Fills MainActivity's router bundle from its launching intent when ARouter.inject is called on
 * the activity.
 */
package cn.com.jaltevio.smartprotocol.mvp.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // Reads the "aRouterBundle" extra; with no such extra the field becomes null, which the
    // activity treats as offline mode.
    substitute.aRouterBundle = (Bundle)substitute.getIntent().getParcelableExtra("aRouterBundle");
  }
}
