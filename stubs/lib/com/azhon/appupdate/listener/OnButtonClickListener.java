/*
 * Stand-in for the appupdate library (com.azhon.appupdate), which no registry here serves: the
 * update dialog tells which of its buttons was pressed.
 */
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    int UPGRADE = 0;
    int CANCEL = 1;

    void onButtonClick(int id);
}
