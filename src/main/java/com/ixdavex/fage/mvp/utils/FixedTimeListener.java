package com.ixdavex.fage.mvp.utils;

/**
 * With one abstract method, this listener can be written as a lambda.
 */
public interface FixedTimeListener {
    //间隔时间 小时：分钟 选中状态
    public void fixedTimeListener(int fixedTime,String stastu);
}
