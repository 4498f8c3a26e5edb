/*
 * Stand-in for RxCache (io.rx_cache2), which no registry here serves: when evict is true, only the
 * record of the call's DynamicKey is dropped before loading.
 */
package io.rx_cache2;

public class EvictDynamicKey extends EvictProvider {

    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
