/*
 * JUnit tests that fill each cache to capacity and check the value each eviction returns. They
 * also check that reads affect LRU and MFU choices, that putting a cached key changes nothing, and
 * that remove and clear free space again.
 */
package com.company.algorithm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class IAlgoCacheTest {

    @Test
    public void testLRU () {
        AbstractIAlgoCache ram = new LRUAlgoCacheImpl<Integer, Integer>(4);

        ram.putElement(0, 0); ram.putElement(1,1);
        ram.putElement(2, 2); ram.putElement(3,3);

        // Without gets, stamps follow insert order, so key 0 is oldest and its value 0 comes back,
        // then key 1.
        assertEquals(0, ram.putElement(4, 4));
        assertEquals(1, ram.putElement(5, 5));
        assertEquals(null, ram.getElement(0));
    }

    @Test
    public void testMFU () {
        AbstractIAlgoCache ram = new MFUAlgoCacheImpl<Integer, Integer>(4);

        ram.putElement(0, 0); ram.putElement(1, 1);
        ram.putElement(2, 2); ram.putElement(3, 3);

        // Key 0's count becomes 1 while keys 1 to 3 stay at 0, so key 0 is the maximum.
        ram.getElement(0);
        assertEquals(0,ram.putElement(4, 4));
        // Key 2 reaches count 3 and the new key 4 sits at 0, so key 2 is evicted next.
        ram.getElement(2);
        ram.getElement(2);
        ram.getElement(2);
        assertEquals(2,ram.putElement(5, 5));
        // Key 5 reaches count 2 against 0 for keys 1, 3 and 4, so its own value 5 is returned.
        ram.getElement(5);
        ram.getElement(5);
        assertEquals(5,ram.putElement(6, 6));
        assertEquals(null, ram.getElement(2));
    }

    @Test
    public void testRandom () {
        AbstractIAlgoCache ram = new RandomReplacementAlgoCacheImpl<Integer, Integer>(4);

        ram.putElement(0, 0); ram.putElement(1, 1);
        ram.putElement(2, 2); ram.putElement(3, 3);

        assertEquals(0, ram.getElement(0));
        Object evicted = ram.putElement(4, 4);

        // The victim is random, so only its range is checked, and then the cache must miss exactly
        // that key.
        assertTrue(evicted instanceof Integer && (Integer) evicted >= 0 && (Integer) evicted < 4);
        for (int i = 0; i < 4; i++) {
            assertEquals(i == (Integer) evicted ? null : i, ram.getElement(i));
        }
    }

    @Test
    public void testLRUGetMakesRecent () {
        LRUAlgoCacheImpl<Integer, String> ram = new LRUAlgoCacheImpl<>(4);

        ram.putElement(0, "a"); ram.putElement(1, "b");
        ram.putElement(2, "c"); ram.putElement(3, "d");

        // Refreshing key 0 leaves key 1, stamp 2, as the oldest, so "b" is evicted.
        ram.getElement(0);
        assertEquals("b", ram.putElement(4, "e"));
    }

    @Test
    public void testOwnCapacity () {
        // Each instance must evict according to its own capacity: the fifth insert for the LRU
        // cache and the third for the MFU cache.
        LRUAlgoCacheImpl<Integer, Integer> big = new LRUAlgoCacheImpl<>(4);
        MFUAlgoCacheImpl<Integer, Integer> small = new MFUAlgoCacheImpl<>(2);

        for (int i = 0; i < 4; i++) {
            assertEquals(null, big.putElement(i, i));
        }
        assertNotNull(big.putElement(4, 4));
        assertEquals(null, small.putElement(0, 0));
        assertEquals(null, small.putElement(1, 1));
        assertNotNull(small.putElement(2, 2));
    }

    @Test
    public void testPutOfCachedKeyChangesNothing () {
        for (IAlgoCache<Integer, Integer> ram : Arrays.<IAlgoCache<Integer, Integer>>asList(
                new LRUAlgoCacheImpl<>(2), new MFUAlgoCacheImpl<>(2), new RandomReplacementAlgoCacheImpl<>(2))) {
            ram.putElement(0, 0); ram.putElement(1, 1);

            // Null here means nothing was evicted, and the old value 0 must remain.
            assertEquals(null, ram.putElement(0, 9));
            assertEquals(0, (int) ram.getElement(0));
            assertEquals(1, (int) ram.getElement(1));
        }
    }

    @Test
    public void testRemoveAndClear () {
        LRUAlgoCacheImpl<Integer, Integer> lru = new LRUAlgoCacheImpl<>(2);
        MFUAlgoCacheImpl<Integer, Integer> mfu = new MFUAlgoCacheImpl<>(2);
        RandomReplacementAlgoCacheImpl<Integer, Integer> random = new RandomReplacementAlgoCacheImpl<>(2);

        checkRemoveAndClear(lru, lru::clear);
        checkRemoveAndClear(mfu, mfu::clear);
        checkRemoveAndClear(random, random::clear);
    }

    private void checkRemoveAndClear (IAlgoCache<Integer, Integer> ram, Runnable clear) {
        ram.putElement(0, 0); ram.putElement(1, 1);

        ram.removeElement(0);
        assertEquals(null, ram.getElement(0));
        // Removing key 0 left one free slot, so this insert fits and the next one must evict.
        assertEquals(null, ram.putElement(2, 2));
        assertNotNull(ram.putElement(3, 3));

        clear.run();
        for (int i = 0; i < 4; i++) {
            assertEquals(null, ram.getElement(i));
        }
        // Clear empties the cache, so the full capacity of two fits again before the third insert
        // evicts.
        assertEquals(null, ram.putElement(4, 4));
        assertEquals(null, ram.putElement(5, 5));
        assertNotNull(ram.putElement(6, 6));
    }
}
