/*
 * Declares an empty MVP pair; View and Model add nothing to IView and IModel.
 */
package cn.jaltevio.smarthome.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PersonalContract{
    interface View extends IView {}
    interface Model extends IModel {}
}
