/*
 * Collects key/value pairs in insertion order, duplicates included. pack() copies them into arrays
 * typed by the stored Class objects and builds a PackedMap from those arrays.
 */
package android.support.v7.widget;

import android.util.Pair;

import java.lang.reflect.Array;
import java.util.ArrayList;

final class GridLayout$Assoc<K, V> extends ArrayList<Pair<K, V>> {
    private final Class<K> keyType;
    private final Class<V> valueType;

    private GridLayout$Assoc(Class<K> keyType, Class<V> valueType) {
        this.keyType = keyType;
        this.valueType = valueType;
    }

    public static <K, V> GridLayout$Assoc<K, V> of(Class<K> keyType, Class<V> valueType) {
        return new GridLayout$Assoc(keyType, valueType);
    }

    public final void put(K key, V value) {
        add(Pair.create(key, value));
    }

    public final GridLayout$PackedMap<K, V> pack() {
        int N = size();
        Object[] keys = (Object[]) Array.newInstance(this.keyType, N);
        Object[] values = (Object[]) Array.newInstance(this.valueType, N);
        // Both arrays are filled at the same position i, so keys[i] stays paired with values[i].
        for (int i = 0; i < N; i++) {
            keys[i] = ((Pair) get(i)).first;
            values[i] = ((Pair) get(i)).second;
        }
        return new GridLayout$PackedMap(keys, values, (byte) 0);
    }
}
