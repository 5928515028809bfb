/*
 * Stores the fixed capacity that subclasses read through getCapacity to decide when an insert must
 * evict.
 */
package com.company.algorithm;

public abstract class AbstractIAlgoCache<K, V> implements IAlgoCache<K,V> {

    /**
     * Nothing here checks the value, so zero or negative capacities reach subclasses unchanged.
     */
    int capacity;

    @Override
    public abstract V getElement(K index);

    @Override
    public abstract V putElement(K index, V value);

    @Override
    public abstract void removeElement(K index);

    public AbstractIAlgoCache(int capacity) {
        this.capacity = capacity;
    }

    public int getCapacity () { return capacity; }
}
