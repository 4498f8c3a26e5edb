package cn.jaltevio.smarthome.di.module;

/**
 * Module of MainComponet.
 */
public class MainModule {
}
