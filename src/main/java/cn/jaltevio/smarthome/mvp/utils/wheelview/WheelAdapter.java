/*
 * Gives a wheel indexed access to its items, their count and reverse lookup.
 */
package cn.jaltevio.smarthome.mvp.utils.wheelview;

public interface WheelAdapter<T> {
    T getItem(int index);
    int getItemsCount();
    int indexOf(T o);
}
