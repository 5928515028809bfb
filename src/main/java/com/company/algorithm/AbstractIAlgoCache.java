package com.company.algorithm;

public abstract class AbstractIAlgoCache<K, V> implements IAlgoCache<K,V> {

    static int capacity;

    @Override
    public abstract V getElement(K index);

    @Override
    public abstract V putElement(K index, V value);

    @Override
    public abstract void removeElement(K index);

    public AbstractIAlgoCache(int capacity) {
        this.capacity = capacity;
    }

    public static int getCapacity () { return capacity; }
}
