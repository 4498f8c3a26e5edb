/*
 * Stand-in for RxCache (io.rx_cache2), which no registry here serves: the key that keeps separate
 * cache records within one provider.
 */
package io.rx_cache2;

public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
