package cn.com.jaltevio.commonres.widget.date;

/**
 * 年月日时分选择器选中监听器
 */
public interface OnDateSelectedListener {
    /**
     * 日期选中回调
     *
     * @param pickerView 时间选择器view
     * @param year       年
     * @param month      月
     * @param day        日
     * @param hour       小时
     * @param minute     分钟
     */
    void onDateSelected(BaseDatePickerView pickerView, int year, int month, int day, int hour, int minute);
}
