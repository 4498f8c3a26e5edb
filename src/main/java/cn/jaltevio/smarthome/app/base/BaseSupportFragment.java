package cn.jaltevio.smarthome.app.base;

import android.os.Bundle;

import com.jess.arms.mvp.IPresenter;

/**
 * Base of the smarthome fragments that a screen hosts: MVPArms' BaseFragment with the post hook
 * each fragment implements, and two hooks run when the fragment first shows: onLazyInitView, then
 * initImmersionBar.
 */
public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean mShown;

    @Override
    public void onResume() {
        super.onResume();
        if (!mShown) {
            mShown = true;
            onLazyInitView(null);
            initImmersionBar();
        }
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void initImmersionBar() {
    }

    public abstract void post(Runnable runnable);
}
