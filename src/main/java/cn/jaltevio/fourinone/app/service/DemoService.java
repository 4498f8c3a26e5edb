/*
 * Service subclass whose init hook does nothing.
 */
package cn.jaltevio.fourinone.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {

    @Override
    public void init() {
    }
}
