/*
 * Callback receiving an int option and a boolean check state.
 */
package com.ixdavex.fage.mvp.utils;

public interface FreeTimeListener {
    //自由定时1 10 20 等
    public void freeTimeListener(int isCheck ,boolean ischeck);
}
