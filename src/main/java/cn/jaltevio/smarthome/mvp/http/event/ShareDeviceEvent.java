/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package cn.jaltevio.smarthome.mvp.http.event;

public class ShareDeviceEvent {
}
