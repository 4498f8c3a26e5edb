/*
 * Stand-in for OkSocket (com.xuhao.didi): how a package is cut from the stream, a fixed-length
 * head that tells the length of the body after it.
 */
package com.xuhao.didi.core.protocol;

import java.nio.ByteOrder;

public interface IReaderProtocol {
    int getHeaderLength();

    int getBodyLength(byte[] header, ByteOrder byteOrder);
}
