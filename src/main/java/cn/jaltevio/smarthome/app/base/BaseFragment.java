package cn.jaltevio.smarthome.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Base of the smarthome fragments: MVPArms' BaseFragment, its presenter set by
 * {@link BaseFragment_MembersInjector}.
 */
public abstract class BaseFragment<P extends IPresenter> extends com.jess.arms.base.BaseFragment<P> {
}
