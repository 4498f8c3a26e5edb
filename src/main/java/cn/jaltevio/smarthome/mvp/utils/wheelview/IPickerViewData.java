/*
 * Lets a data object supply the text a picker wheel shows.
 */
package cn.jaltevio.smarthome.mvp.utils.wheelview;

public interface IPickerViewData {

    /**
     * 返回对象的显示的文本
     */
    String getPickerViewText();
}
