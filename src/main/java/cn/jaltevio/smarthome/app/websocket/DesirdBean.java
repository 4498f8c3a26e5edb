/*
 * Declares a subtype of TbDevice that adds no members of its own.
 */
package cn.jaltevio.smarthome.app.websocket;

public class DesirdBean extends TbDevice {

}
