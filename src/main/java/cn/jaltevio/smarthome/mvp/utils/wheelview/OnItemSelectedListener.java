package cn.jaltevio.smarthome.mvp.utils.wheelview;

/**
 * Called with the index of the item that became selected.
 */
public interface OnItemSelectedListener {
    /**
     * Callback method used to notify the Item Selected event.
     *
     * @param index the selection position of data
     */
    void onItemSelected(int index);
}
