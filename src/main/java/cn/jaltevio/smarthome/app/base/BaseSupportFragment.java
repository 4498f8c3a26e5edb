package cn.jaltevio.smarthome.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Base of the smarthome fragments that a screen hosts: MVPArms' BaseFragment with the post hook
 * each fragment implements.
 */
public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment<P> {

    public abstract void post(Runnable runnable);
}
