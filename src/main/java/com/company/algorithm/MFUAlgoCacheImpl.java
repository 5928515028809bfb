/*
 * Bounded cache that evicts the most frequently read key when a new key arrives at full capacity.
 * Counters start at zero on insert and rise by one on each successful get. Each mutating method
 * updates pages and counters together so they keep the same keys.
 */
package com.company.algorithm;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class MFUAlgoCacheImpl<K, V> extends AbstractIAlgoCache<K, V> implements IAlgoCache<K, V> {

    Map<K, V> pages = new HashMap<>();
    Map<K, Integer> counters = new HashMap<>();


    public MFUAlgoCacheImpl(int capacity) {
        super(capacity);
    }

    @Override
    public V getElement(K index) {
        if (!pages.containsKey(index)) {
            return null;
        }

        // Only reads count; putElement on an existing key leaves the count unchanged.
        counters.put(index, counters.get(index) + 1);
        return pages.get(index);
    }

    @Override
    public V putElement(K index, V value) {
        if (pages.containsKey(index)) {
            return null;
        } else if (pages.size() < getCapacity()) {
            pages.put(index, value);
            // New keys start at zero, so they are unlikely victims until they are read.
            counters.put(index, 0);
            return null;
        } else {
            // evict the most frequently used entry
            K key = Collections.max(counters.entrySet(), Comparator.comparingInt(Map.Entry::getValue)).getKey();
            pages.put(index, value);
            counters.put(index, 0);
            counters.remove(key);
            return pages.remove(key);
        }
    }

    @Override
    public void removeElement(K index) {
        counters.remove(index);
        pages.remove(index);
    }

    public void clear() {
        counters.clear();
        pages.clear();
    }
}
