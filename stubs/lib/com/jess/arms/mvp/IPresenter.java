/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: the presenter side of the
 * MVP contracts.
 */
package com.jess.arms.mvp;

public interface IPresenter {

    void onStart();

    void onDestroy();
}
