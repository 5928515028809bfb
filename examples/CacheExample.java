/*
 * Feeds three IAlgoCache implementations, each built with 2, the same puts and gets, and prints
 * what putElement returns for keys 3 and 4 and what getElement returns for the never-stored key 9.
 */
import com.company.algorithm.IAlgoCache;
import com.company.algorithm.LRUAlgoCacheImpl;
import com.company.algorithm.MFUAlgoCacheImpl;
import com.company.algorithm.RandomReplacementAlgoCacheImpl;

public class CacheExample {

    public static void main(String[] args) {
        show("LRU", new LRUAlgoCacheImpl<>(2));
        show("MFU", new MFUAlgoCacheImpl<>(2));
        show("Random", new RandomReplacementAlgoCacheImpl<>(2));
    }

    static void show(String name, IAlgoCache<Integer, String> cache) {
        cache.putElement(1, "one");
        cache.putElement(2, "two");
        // The result is discarded, so this read matters only for how it affects the later puts.
        cache.getElement(1);
        System.out.println(name + ": put(3) evicts " + cache.putElement(3, "three"));
        System.out.println(name + ": put(4) evicts " + cache.putElement(4, "four"));
        System.out.println(name + ": get(9) returns " + cache.getElement(9));
    }
}
