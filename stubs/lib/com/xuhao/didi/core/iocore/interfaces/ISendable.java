/*
 * Stand-in for OkSocket (com.xuhao.didi), which no registry here serves: what can be written to
 * the socket.
 */
package com.xuhao.didi.core.iocore.interfaces;

public interface ISendable {
    byte[] parse();
}
