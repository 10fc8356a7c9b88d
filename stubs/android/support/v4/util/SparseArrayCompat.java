// Stand-in for support-v4's SparseArrayCompat, which support-v4 r7 lacks: a map from int keys to
// values, kept as two arrays sorted by key and searched by halves.
package android.support.v4.util;

import java.util.Arrays;

public class SparseArrayCompat<E> {
  private int[] keys = new int[8];
  private Object[] values = new Object[8];
  private int size;

  public E get(int key) {
    int index = indexOfKey(key);
    return index < 0 ? null : valueAt(index);
  }

  public void put(int key, E value) {
    int index = indexOfKey(key);
    if (index >= 0) {
      values[index] = value;
      return;
    }
    index = ~index;
    if (size == keys.length) {
      keys = Arrays.copyOf(keys, size * 2);
      values = Arrays.copyOf(values, size * 2);
    }
    System.arraycopy(keys, index, keys, index + 1, size - index);
    System.arraycopy(values, index, values, index + 1, size - index);
    keys[index] = key;
    values[index] = value;
    size++;
  }

  /** Removes the mapping for the key, if there is one. */
  public void remove(int key) {
    int index = indexOfKey(key);
    if (index >= 0) {
      System.arraycopy(keys, index + 1, keys, index, size - index - 1);
      System.arraycopy(values, index + 1, values, index, size - index - 1);
      size--;
      values[size] = null;
    }
  }

  /** The key's index, or a negative number (the bitwise not of where it would go) when absent. */
  public int indexOfKey(int key) {
    return Arrays.binarySearch(keys, 0, size, key);
  }

  @SuppressWarnings("unchecked")
  public E valueAt(int index) {
    return (E) values[index];
  }

  public void setValueAt(int index, E value) {
    values[index] = value;
  }
}
