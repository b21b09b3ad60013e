package gnu.lists;

/** Stand-in for the Scheme runtime's Pair: a first item and the rest. */
public class Pair extends LList {
  /**
   * Unlike Kawa's Pair, car cannot change here.
   */
  private final Object car;
  Object cdr;

  Pair(Object car, Object cdr) {
    this.car = car;
    this.cdr = cdr;
  }

  public static Pair make(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public Object getCar() {
    return car;
  }

  public Object getCdr() {
    return cdr;
  }
}
