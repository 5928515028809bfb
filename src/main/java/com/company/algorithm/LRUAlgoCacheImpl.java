/*
 * Bounded cache that evicts the least recently used key when a new key arrives at full capacity.
 * The timers map holds a stamp for each key, taken from a counter that rises on every insert and
 * every successful get, so a smaller stamp means an older use. Each mutating method updates both
 * maps so they keep the same key set.
 */
package com.company.algorithm;

import java.util.HashMap;
import java.util.Map;

public class LRUAlgoCacheImpl<K, V> extends AbstractIAlgoCache<K, V> implements IAlgoCache<K, V> {

    Map<K, V> pages = new HashMap<>();
    Map<K, Long> timers = new HashMap<>();
    long clock;

    public LRUAlgoCacheImpl(int capacity) {
        super(capacity);
    }

    @Override
    public V getElement(K index) {
        if (!pages.containsKey(index)) {
            return null;
        }

        // A hit gets a fresh, strictly larger stamp, and this is what makes the key recent.
        timers.put(index, ++clock);
        return pages.get(index);
    }

    @Override
    public V putElement(K index, V value) {
        // An existing key keeps its old value and old stamp, and nothing is evicted.
        if (pages.containsKey(index)) {
            return null;
        } else if (pages.size() < getCapacity()) {
            pages.put(index, value);
            timers.put(index, ++clock);
            return null;
        } else {
            // evict the entry with the oldest access time
            Map.Entry<K, Long> oldest = timers.entrySet().stream()
                    .reduce((a, b) -> b.getValue().compareTo(a.getValue()) >= 0 ? a : b)
                    .orElse(null);
            // Stamps are unique, so the smallest wins. With stamps 0→1, 1→2, 2→3, 3→4, key 0 is
            // chosen.
            K key = oldest.getKey();
            // The victim was picked before this insert, so the new key can never evict itself.
            pages.put(index, value);
            timers.put(index, ++clock);
            timers.remove(key);
            return pages.remove(key);
        }
    }

    @Override
    public void removeElement(K index) {
        pages.remove(index);
        timers.remove(index);
    }

    public void clear() {
        timers.clear();
        pages.clear();
    }
}
