/*
 * Maps String keys to String values, using either a shared empty instance or a growable
 * open-addressing hash table. copyWith and without return new maps and leave the receiver
 * unchanged, while put and mapStrings change the receiver in place. withCapacity returns EMPTY for
 * zero or negative capacity, and EmptyStringMap.copyWith starts a four-slot table, so maps can
 * grow through repeated copyWith calls. toString lists each key with its value, one per line.
 */
package app.evrilor;

public abstract class StringMap implements Cloneable {

  public static final StringMap EMPTY = new EmptyStringMap();
  public static final String[] EMPTY_ARRAY = new String[0];

  public abstract void put(String key, String value);

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    for (String k : keys()) {
      sb.append(k);
      sb.append(" -> ");
      sb.append(get(k));
      sb.append("\n");
    }
    return sb.toString();
  }

  public static class EmptyStringMap extends StringMap {
    @Override
    public void put(String key, String value) {
      // The shared empty instance can never gain entries, so callers must use copyWith instead.
      throw new IllegalStateException();
    }

    @Override
    public String get(String key) {
      return null;
    }

    @Override
    public StringMap copyWith(String key, String value) {
      // A capacity of 4 gives a four-slot table with threshold (int)(4*0.45)=1.
      StringMap m = withCapacity(4);
      m.put(key, value);
      return m;
    }

    @Override
    public String[] keys() {
      return EMPTY_ARRAY;
    }

    @Override
    public StringMap without(String key) {
      return this;
    }
  }

  public abstract String get(String headerName);

  public abstract StringMap copyWith(String headerName, String value);

  public abstract String[] keys();

  public void mapStrings(StringTransform t) {
  }

  public abstract StringMap without(String name);

  public static StringMap withCapacity(int capacity) {
    if (capacity <= 0) return EMPTY;
    return new HashStringMap(capacity);
  }

  /**
   * Open-addressing hash map with linear probing; the table size is a power of two.
   */
  public static class HashStringMap extends StringMap {

    public String[] keyTable;
    public String[] valueTable;

    /**
     * The number of stored entries.
     */
    public int size = 0;
    public int threshold;

    public HashStringMap(int initialCapacity) {
      int n = 1;
      while (n < initialCapacity) n *= 2;
      this.keyTable = new String[n];
      this.valueTable = new String[n];
      // With 8 slots the threshold is 3, and copyWith grows the table once size would exceed it.
      this.threshold = (int) (n * 0.45f);
    }

    @Override
    public void put(String key, String header) {
      int m = keyTable.length - 1;
      // Probes from the hash slot onward and stops at the first empty slot or matching key; j & m
      // wraps the index, and a negative hashCode also masks to a valid slot.
      for (int j = key.hashCode(); ; j++) {
        j = j & m;
        String hj = keyTable[j];
        if (hj == null) {
          keyTable[j] = key;
          valueTable[j] = header;
          size++;
          break;
        } else if (hj.equals(key)) {
          valueTable[j] = header;
          break;
        }
      }
    }

    @Override
    public String get(String headerName) {
      int m = keyTable.length - 1;
      for (int j = headerName.hashCode(); ; j++) {
        j = j & m;
        String hj = keyTable[j];
        // An empty slot ends the probe chain, so the key is absent; this is why removal rebuilds
        // the table rather than nulling a slot.
        if (hj == null) {
          return null;
        }
        if (hj.equals(headerName)) {
          return valueTable[j];
        }
      }
    }

    @Override
    public StringMap copyWith(String headerName, String value) {
      int capacity = keyTable.length;
      HashStringMap ht;
      // With 8 slots, threshold 3 and size 3, 4>3, so entries rehash into 16 slots; otherwise the
      // arrays are copied slot for slot, since positions stay valid at the same length.
      if (size + 1 > threshold) {
        ht = new HashStringMap(2 * capacity);
        for (int i = capacity; --i >= 0; ) {
          String ki = keyTable[i];
          if (ki != null) {
            ht.put(ki, valueTable[i]);
          }
        }
      } else {
        ht = new HashStringMap(capacity);
        System.arraycopy(keyTable, 0, ht.keyTable, 0, keyTable.length);
        System.arraycopy(valueTable, 0, ht.valueTable, 0, valueTable.length);
        ht.size = size;
      }
      // The new entry goes only into the copy.
      ht.put(headerName, value);
      return ht;
    }

    @Override
    public String[] keys() {
      if (size == 0) return EMPTY_ARRAY;
      String[] array = new String[size];
      int cursor = 0;
      // Keys come out in slot order, not insertion order.
      for (String k : keyTable) {
        if (k != null) {
          array[cursor] = k;
          cursor++;
        }
      }
      return array;
    }

    @Override
    public void mapStrings(StringTransform t) {
      // Keys are rewritten in their current slots without rehashing.
      if (keyTable == null) return;
      for (int i = 0; i < keyTable.length; i++) {
        String s = keyTable[i];
        if (s != null) {
          s = t.transform(s);
          keyTable[i] = s;
        }
      }
      if (valueTable == null) return;
      for (int i = 0; i < valueTable.length; i++) {
        String v = valueTable[i];
        if (v != null) {
          v = t.transform(v);
          valueTable[i] = v;
        }
      }
    }

    @Override
    public StringMap without(String name) {
      int m = keyTable.length - 1;
      for (int j = name.hashCode(); ; j++) {
        j = j & m;
        String hj = keyTable[j];
        if (hj == null) {
          return this;
        } else if (hj.equals(name)) {
          // Removing the only entry returns the shared empty map.
          if (size <= 1) {
            return EMPTY;
          }
          // Sizes the table for the 0.45 load, so size 3 gives (int)(3/0.45)=6, rounded up to 8.
          StringMap newMap = withCapacity((int) (size / 0.45f));
          // Reinserts every entry except slot j, rehashing so no hole is left in any probe chain.
          for (int i = 0; i < j; i++) {
            String k = keyTable[i];
            if (k != null) newMap.put(k, valueTable[i]);
          }

          for (int i = j + 1; i <= m; i++) {
            String k = keyTable[i];
            if (k != null) newMap.put(k, valueTable[i]);
          }

          return newMap;
        }
      }
    }
  }
}
