/*
 * Service whose init hook does nothing.
 */
package cn.com.jaltevio.effector.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {
    @Override
    public void init() {
    }
}
