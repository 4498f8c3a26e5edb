/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: the
 * options picker shows the custom layout it is given over up to three lists; picking an item of a
 * list changes that option and tells the change listener.
 */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
