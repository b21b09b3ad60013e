package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/** Stand-in for the Scheme runtime's list library. */
public class lists {
  /**
   * A non-pair argument throws ClassCastException here, where Kawa's list procedures throw
   * WrongType.
   */
  public static final Procedure car = item("car", 0);
  public static final Procedure cadr = item("cadr", 1);
  public static final Procedure caddr = item("caddr", 2);
  public static final Procedure cadddr = item("cadddr", 3);
  public static final Procedure cdr = new Procedure("cdr", 4097) {
    @Override
    protected Object run(Object[] args) {
      return ((Pair) args[0]).getCdr();
    }
  };

  /** The procedure that answers the item at index of its list. */
  private static Procedure item(String name, int index) {
    return new Procedure(name, 4097) {
      @Override
      protected Object run(Object[] args) {
        Object list = args[0];
        for (int i = 0; i < index; i++) {
          list = ((Pair) list).getCdr();
        }
        return ((Pair) list).getCar();
      }
    };
  }

  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = cons(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }
}
