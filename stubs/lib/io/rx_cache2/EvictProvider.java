/*
 * Stand-in for RxCache (io.rx_cache2), which no registry here serves: when evict is true, every
 * record of the provider is dropped before loading.
 */
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
