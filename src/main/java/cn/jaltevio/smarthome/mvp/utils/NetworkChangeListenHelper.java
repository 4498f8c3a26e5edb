package cn.jaltevio.smarthome.mvp.utils;

/**
 * Tells when the network comes and goes.
 */
public class NetworkChangeListenHelper {
}
