/*
 * A growable list of objects: elements holds the slots and size counts the live ones at the front,
 * and the removal paths null out the slots they free. Each insert path makes room through grow,
 * shifts the tail right with System.arraycopy, then fills the gap. Removals shift the tail left
 * and clear the slots left behind. asList creates one ObjectSubList view over this list on first
 * use and caches it. Indices are not range-checked here, so callers must keep 0 <= index <= size
 * for inserts and index < size for removals.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList implements RandomAccess 
{
  /**
   * Backing array; its length is the capacity and can be larger than size.
   */
  public Object[] elements;

  public int size;

  public ObjectSubList subListView;

  /**
   * Takes the given array as storage without copying it, and size starts at 0 whatever the array's
   * length.
   */
  public ObjectArrayList(Object[] elements) 
  {
    this.elements = elements;
  }

  public final void insertAt(int index, Object element) 
  {
    int requiredCapacity = this.size + 1;
    if (this.elements.length < requiredCapacity) 
    {
      grow(requiredCapacity);
    }
    Object[] elements = this.elements;
    int currentSize = this.size;
    if (index != currentSize) 
    {
      // Shifts slots index..size-1 one place right; for example, with size 3 and index 1, slots 1
      // and 2 move to 2 and 3.
      System.arraycopy(elements, index, elements, index + 1, currentSize - index);
    }
    elements[index] = element;
    this.size++;
  }

  public final void add(Object element) 
  {
    int requiredCapacity = this.size + 1;
    if (this.elements.length < requiredCapacity) 
    {
      grow(requiredCapacity);
    }
    Object[] elements = this.elements;
    int currentSize = this.size;
    elements[currentSize] = element;
    this.size = currentSize + 1;
  }

  public final void insertArrayList(int index, ObjectArrayList objectArrayList) 
  {
    int insertLength = objectArrayList.size;
    // An empty source list returns early, so grow and arraycopy are never called with a zero
    // length.
    if (insertLength == 0) 
    {
      return;
    }
    int requiredCapacity = this.size + insertLength;
    if (this.elements.length < requiredCapacity) 
    {
      grow(requiredCapacity);
    }
    Object[] elements = this.elements;
    int currentSize = this.size;
    if (index != currentSize) 
    {
      // Opens a gap of insertLength slots at index, then the first insertLength elements of the
      // other list are copied into it.
      System.arraycopy(elements, index, elements, index + insertLength, currentSize - index);
    }
    System.arraycopy(objectArrayList.elements, 0, elements, index, insertLength);
    this.size += insertLength;
  }

  public final void insertList(int index, List list) 
  {
    if (list.isEmpty()) 
    {
      return;
    }
    int insertLength = list.size();
    int requiredCapacity = this.size + insertLength;
    if (this.elements.length < requiredCapacity) 
    {
      grow(requiredCapacity);
    }
    Object[] elements = this.elements;
    int currentSize = this.size;
    if (index != currentSize) 
    {
      System.arraycopy(elements, index, elements, index + insertLength, currentSize - index);
    }
    int i = 0;
    int listSize = list.size();

    // Elements are read by position with get(i) and written into the gap opened above.
    while (i < listSize) 
    {
      elements[index + i] = list.get(i);
      i++;
    }
    this.size += insertLength;
  }

  public final boolean insertCollection(int index, Collection collection) 
  {
    // Returns false only for an empty collection; otherwise the insert happens and true is
    // returned.
    if (collection.isEmpty()) 
    {
      return false;
    }
    int insertLength = collection.size();
    int requiredCapacity = this.size + insertLength;
    if (this.elements.length < requiredCapacity) {
      grow(requiredCapacity);
    }
    Object[] elements = this.elements;
    int currentSize = this.size;
    if (index != currentSize) 
    {
      System.arraycopy(elements, index, elements, index + insertLength, currentSize - index);
    }
    Iterator iterator = collection.iterator();

    int offset = 0;
    while (iterator.hasNext()) 
    {
      Object element = iterator.next();
      // offset can only become negative after int overflow, and that case is passed to
      // ListUtils.throwIndexOverflow.
      if (offset < 0) 
      {
        ListUtils.throwIndexOverflow();
        throw null;
      }
      elements[offset + index] = element;
      offset++;
    }
    this.size += insertLength;
    return true;
  }

  public final List asList() 
  {
    ObjectSubList existingSubList = this.subListView;
    if (existingSubList == null) 
    {
      // Made on the first call and reused afterwards, so every call returns the same view
      // instance.
      existingSubList = new ObjectSubList(1, this);
      this.subListView = existingSubList;
    }
    return existingSubList;
  }

  public final void clear() 
  {
    Object[] elements = this.elements;
    int size = this.size;
    // Only the first size slots are cleared, and the capacity is kept.
    for (int i = 0; i < size; i++) 
    {
      elements[i] = null;
    }
    this.size = 0;
  }

  public final boolean contains(Object element) 
  {
    int lastIndex = this.size - 1;
    if (lastIndex >= 0) {
 
      int i = 0;
      // Scans from index 0 and stops at the first match; here q62.k gets (stored, element), while
      // indexOf passes (element, stored).
      while (!q62.k(this.elements[i], element)) 
      {
        if (i == lastIndex) {
          return false;
        }
        i++;
      }
      return true;
    }
    return false;
  }

  public final int indexOf(Object element) 
  {
    Object[] elements = this.elements;
    int size = this.size;
    for (int i = 0; i < size; i++) 
    {
      if (q62.k(element, elements[i])) 
      {
        return i;
      }
    }
    return -1;
  }

  public final boolean remove(Object element) 
  {
    int index = indexOf(element);
    if (index >= 0) 
    {
      removeAt(index);
      return true;
    }
    return false;
  }

  public final Object removeAt(int index) 
  {
    Object[] elements = this.elements;
    Object removedElement = elements[index];
    int currentSize = this.size;
    // The shift is skipped when the last element is removed; for example, size 4 and index 1 move
    // slots 2..3 down to 1..2.
    if (index != currentSize - 1) 
    {
      int sourcePos = index + 1;
      System.arraycopy(elements, sourcePos, elements, index, currentSize - sourcePos);
    }
    int newSize = this.size - 1;
    this.size = newSize;
    // Clears the last slot, which now holds a duplicate, so the array does not keep that
    // reference.
    elements[newSize] = null;
    return removedElement;
  }

  public final void removeRange(int fromIndex, int toIndex) 
  {
    // An empty or inverted range, where toIndex <= fromIndex, changes nothing.
    if (toIndex > fromIndex) 
    {
      int currentSize = this.size;
      // When toIndex equals size there is no tail to move.
      if (toIndex < currentSize) 
      {
        Object[] elements = this.elements;
        System.arraycopy(elements, toIndex, elements, fromIndex, currentSize - toIndex);
      }
      // Example: size 10 and range [2,5) give remainingSize 7, and slots 7 through 9 are nulled.
      int remainingSize = this.size - (toIndex - fromIndex);
      int lastIndex = this.size - 1;
      if (remainingSize <= lastIndex) 
      {
        int i = remainingSize;
        while (true) 
        {
          this.elements[i] = null;
          if (i == lastIndex) 
          {
            break;
          }
          i++;
        }
      }
      this.size = remainingSize;
    }
  }

  /**
   * Expands the backing array to minCapacity or twice the old capacity, whichever is larger
   */
  public final void grow(int minCapacity) 
  {
    
    Object[] elements = this.elements;
    int oldCapacity = elements.length;
    // With capacity 0 the doubled value is also 0, so minCapacity alone sets the size; capacity 4
    // that needs 5 grows to 8.
    int newCapacity = Math.max(minCapacity, oldCapacity * 2); 
    Object[] newArray = new Object[newCapacity];
    System.arraycopy(elements, 0, newArray, 0, oldCapacity);
    this.elements = newArray;
  }
}
