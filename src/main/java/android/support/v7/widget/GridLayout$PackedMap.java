/*
 * Turns parallel key and value arrays into a deduplicated form. createIndex numbers each distinct
 * key, compact keeps one key and one value per number, and getValue finds a value by its original
 * position through index.
 */
package android.support.v7.widget;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;

/**
 * Keys are deduplicated. values holds one value per distinct key, and index maps each original position to
 * its slot.
 */
final class GridLayout$PackedMap<K, V> {
    public final K[] keys;
    public final int[] index;
    public final V[] values;

    GridLayout$PackedMap(Object[] keys, Object[] values, byte ignored) {
        this((K[]) keys, (V[]) values);
    }

    private GridLayout$PackedMap(K[] keys, V[] values) {
        // index has to exist first, because both compact calls read it.
        this.index = createIndex(keys);
        this.keys = compact(keys, this.index);
        this.values = compact(values, this.index);
    }

    // Assigns each distinct key an index in order of first appearance.
    private static <K> int[] createIndex(K[] keys) {
        int i;
        int N = keys.length;
        int[] result = new int[N];
        Map<K, Integer> keyToIndex = new HashMap();
        for (i = 0; i < N; i++) {
            K key = keys[i];
            // Keys that are equal by equals and hashCode share one number.
            Integer index = keyToIndex.get(key);
            if (index == null) {
                index = Integer.valueOf(keyToIndex.size());
                keyToIndex.put(key, index);
            }
            result[i] = index.intValue();
        }
        return result;
    }

    private static <K> K[] compact(K[] keys, int[] indices) {
        int N = keys.length;
        Object[] result = (Object[]) Array.newInstance(keys.getClass().getComponentType(), GridLayout.max(indices) + 1);
        for (int i = 0; i < N; i++) {
            // A repeated key writes to the same slot again, so the last value given for a key
            // wins; keys {a, b, a} give index {0, 1, 0}.
            result[indices[i]] = keys[i];
        }
        return (K[]) result;
    }

    public final V getValue(int i) {
        return this.values[this.index[i]];
    }
}
