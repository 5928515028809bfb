/*
 * Bounded cache that, when full, evicts a uniformly chosen existing key to make room. It keeps no
 * usage data, so reads are plain map lookups.
 */
package com.company.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RandomReplacementAlgoCacheImpl<K, V> extends AbstractIAlgoCache<K, V> implements IAlgoCache<K, V> {

    Map<K, V> pages = new HashMap<>();

    public RandomReplacementAlgoCacheImpl(int capacity) {
        super(capacity);
    }

    @Override
    public V getElement(K index) {
        if (!pages.containsKey(index)) {
            return null;
        } return pages.get(index);
    }

    @Override
    public V putElement(K index, V value) {
        // An existing key keeps its old value and causes no eviction.
        if (pages.containsKey(index)) {
            return null;
        } else if (pages.size() < getCapacity()) {
            pages.put(index, value);
            return null;
        } else {
            Random random = new Random();
            // The keys are copied before the new put, so the incoming key cannot be the one
            // evicted.
            List<K> keys = new ArrayList<K>(pages.keySet());
            K key = keys.get(random.nextInt(keys.size()));
            pages.put(index, value);
            // The evicted value is returned, which callers and tests use to see what left.
            return pages.remove(key);
        }
    }

    @Override
    public void removeElement(K index) {
        pages.remove(index);
    }

    public void clear() {
        pages.clear();
    }
}
