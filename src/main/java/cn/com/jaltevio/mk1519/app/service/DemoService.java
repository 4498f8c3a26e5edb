package cn.com.jaltevio.mk1519.app.service;

import com.jess.arms.base.BaseService;

/**
 * 展示 {@link BaseService} 的用法
 */
public class DemoService extends BaseService {

    /**
     * Empty, so starting this service does no setup.
     */
    @Override
    public void init() {

    }

}
