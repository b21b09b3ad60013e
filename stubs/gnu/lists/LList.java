package gnu.lists;

/** Stand-in for the Scheme runtime's LList: a list, made of Pairs ending in Empty. */
public class LList {
  public static final LList Empty = new LList();

  public static LList list1(Object x1) {
    return Pair.make(x1, Empty);
  }

  public static LList list2(Object x1, Object x2) {
    return Pair.make(x1, list1(x2));
  }

  public static LList list4(Object x1, Object x2, Object x3, Object x4) {
    return Pair.make(x1, Pair.make(x2, list2(x3, x4)));
  }

  /** The items of array from start on. */
  public static LList makeList(Object[] array, int start) {
    LList list = Empty;
    for (int i = array.length - 1; i >= start; i--) {
      list = Pair.make(array[i], list);
    }
    return list;
  }

  /** Turns the list round, reusing its pairs. */
  public static LList reverseInPlace(LList list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = (LList) pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }
}
