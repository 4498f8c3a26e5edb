/*
 * Service subclass whose init hook is empty and does nothing.
 */
package cn.jaltevio.mk1517.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {

    @Override
    public void init() {


    }
}
