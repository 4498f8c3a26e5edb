/*
 * Declares an empty entity type with no fields or behaviour.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

public class DeviceBean {
}
