package cn.jaltevio.smarthome.di.module;

/**
 * Module of PersonalComponet.
 */
public class PersonalModule {
}
