/*
 * Presents the keys of a HashStorage as a Set view. Reads, removals, clear and retain all go
 * straight to the backing map, so changes show on both sides. Adding through the view throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
  public final HashStorage map;

  public MapKeySet(HashStorage map) {
    this.map = map;
  }

  @Override
  public final boolean add(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    this.map.clear();
  }

  @Override
  public final boolean contains(Object obj) {
    return this.map.containsKey(obj);
  }

  @Override
  public final boolean containsAll(Collection collection) {
    return this.map.containsAllKeys(collection);
  }

  @Override
  public final boolean equals(Object obj) {
    HashStorage map = this.map;
    // Equal when the other set has the same size and the map contains all of its elements.
    // Elements that make the lookup throw count as not equal instead of ending the call.
    if (this != obj) {
      if (obj instanceof Set) {
        Set set = (Set) obj;
        try {
          if (map.count == set.size() && map.containsAllKeys(set)) {
            return true;
          }
        } catch (NullPointerException | ClassCastException e) {
          // incomparable elements mean the sets are not equal
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    ArrayMapBase map = this.map;
    int result = 0;
    // Sums the key hashes, counting null as 0, so sets with the same keys get the same hash
    // regardless of order.
    for (int i = map.count - 1; i >= 0; i--) {
      Object element = map.keyAt(i);
      result += element == null ? 0 : element.hashCode();
    }
    return result;
  }

  @Override
  public final boolean isEmpty() {
    return this.map.isEmpty();
  }

  @Override
  public final Iterator iterator() {
    return new KeyIterator(this.map, (byte) 0);
  }

  @Override
  public final boolean remove(Object obj) {
    ArrayMapBase map = this.map;
    // A negative index means the key is absent, so the map is left as it was and false is
    // returned.
    int index = map.indexOfKey(obj);
    if (index >= 0) {
      map.removeAt(index);
      return true;
    }
    return false;
  }

  @Override
  public final boolean removeAll(Collection collection) {
    return this.map.removeAllKeys(collection);
  }

  @Override
  public final boolean retainAll(Collection collection) {
    ArrayMapBase map = this.map;
    int oldSize = map.count;
    // Walks backwards so that removing index i does not shift the keys still to be checked.
    // Returns true only if the count dropped.
    for (int i = oldSize - 1; i >= 0; i--) {
      if (!collection.contains(map.keyAt(i))) {
        map.removeAt(i);
      }
    }
    return oldSize != map.count;
  }

  @Override
  public final int size() {
    return this.map.count;
  }

  @Override
  public final Object[] toArray() {
    ArrayMapBase map = this.map;
    int oldSize = map.count;
    Object[] result = new Object[oldSize];
    for (int i = 0; i < oldSize; i++) {
      result[i] = map.keyAt(i);
    }
    return result;
  }

  @Override
  public final Object[] toArray(Object[] objArr) {
    ArrayMapBase map = this.map;
    int oldSize = map.count;
    // An array that is too short is replaced by a new one of the same component type. If the given
    // array is longer, the slot just after the last key is set to null.
    if (objArr.length < oldSize) {
      objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), oldSize);
    }
    for (int i = 0; i < oldSize; i++) {
      objArr[i] = map.keyAt(i);
    }
    if (objArr.length > oldSize) {
      objArr[oldSize] = null;
    }
    return objArr;
  }
}
