/*
 * Lookup, insert and remove operations shared by the LRU, MFU and random replacement caches.
 */
package com.company.algorithm;

public interface IAlgoCache<K, V> {

    V getElement(K index);

    V putElement(K index, V value);

    void removeElement(K index);
}
