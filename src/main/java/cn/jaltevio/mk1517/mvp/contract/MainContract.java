/*
 * Declares the main screen's MVP roles: the view exposes its RxPermissions instance and its
 * Activity, plus a pair of load-more start and stop calls, while the model adds nothing to IModel.
 */
package cn.jaltevio.mk1517.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();
        /**
         * 激活下拉刷新
         */
        void startLoadMore();
        /**
         * 关闭下拉刷新
         */
        void endLoadMore();

        /**
         * 得到Activity
         */
        Activity getActivity();
    }

    //使用IModel直接关联presenter,便于管理
    interface Model extends IModel {
    }
}
