/*
 * Declares the main page's MVP contract. The view exposes its Activity, an RxPermissions instance
 * and a start/end pair of load-more hooks, and the model adds nothing beyond IModel.
 */
package cn.com.jaltevio.mk1519.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface MainContract {
    /**
     *  主页面 接口
     */
    interface View extends IView{
        Activity getActivity();
        RxPermissions getRxPermissions();
        void startLoadMore();
        void endLoadMore();
    }
    interface Model extends IModel{
    }
}
