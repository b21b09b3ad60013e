package gnu.lists;

/** Stand-in for the Scheme runtime's PairWithPosition: a Pair that knows where in its source file it was written. */
public class PairWithPosition extends Pair {
  /**
   * Unlike Kawa, nothing reads file or position back.
   */
  private final String file;
  private final int position;

  private PairWithPosition(Object car, Object cdr, String file, int position) {
    super(car, cdr);
    this.file = file;
    this.position = position;
  }

  public static PairWithPosition make(Object car, Object cdr, String file, int position) {
    return new PairWithPosition(car, cdr, file, position);
  }
}
