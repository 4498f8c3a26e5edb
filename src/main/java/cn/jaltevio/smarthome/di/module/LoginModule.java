package cn.jaltevio.smarthome.di.module;

/**
 * Module of the login screen.
 */
public class LoginModule {
}
