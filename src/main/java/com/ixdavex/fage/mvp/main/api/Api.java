/*
 * Declares no methods or constants; it is an empty interface.
 */
package com.ixdavex.fage.mvp.main.api;

public interface Api {
}
