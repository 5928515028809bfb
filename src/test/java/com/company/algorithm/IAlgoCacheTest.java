package com.company.algorithm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IAlgoCacheTest {

    @Test
    public void testLRU () {
        AbstractIAlgoCache ram = new LRUAlgoCacheImpl<Integer, Integer>(4);

        ram.putElement(0, 0); ram.putElement(1,1);
        ram.putElement(2, 2); ram.putElement(3,3);

        assertEquals(0, ram.putElement(4, 4));
        assertEquals(1, ram.putElement(5, 5));
        assertEquals(null, ram.getElement(0));
    }

    @Test
    public void testMRU () {
        AbstractIAlgoCache ram = new MFUAlgoCacheImpl<Integer, Integer>(4);

        ram.putElement(0, 0); ram.putElement(1, 1);
        ram.putElement(2, 2); ram.putElement(3, 3);

        ram.getElement(0);
        assertEquals(0,ram.putElement(4, 4));
        ram.getElement(2);
        ram.getElement(2);
        ram.getElement(2);
        assertEquals(2,ram.putElement(5, 5));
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
        ram.putElement(4, 4);

        System.out.println(ram.getElement(0) + " " + ram.getElement(1) + " " + ram.getElement(2)
        + " " + ram.getElement(3));
    }
}
