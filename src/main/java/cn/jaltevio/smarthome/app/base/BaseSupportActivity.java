package cn.jaltevio.smarthome.app.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the smarthome screens: MVPArms' BaseActivity with the screen itself as mContext, and the
 * post hook each screen implements.
 */
public abstract class BaseSupportActivity<P extends IPresenter> extends BaseActivity<P> {

    protected Activity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    public abstract void post(Runnable runnable);
}
