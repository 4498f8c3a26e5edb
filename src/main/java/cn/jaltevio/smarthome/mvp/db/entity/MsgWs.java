/*
 * Empty class: no fields, constructors or methods of its own.
 */
package cn.jaltevio.smarthome.mvp.db.entity;

public class MsgWs {
}
