package com.ixdavex.fage.mvp.main.bean;

/**
 * Posted when a feeder was added, so the feeder home reloads its device list.
 */
public class FreeMainRushEvent {
}
