package gnu.mapping;

/** Stand-in for the Scheme runtime's WrongType: an argument of a procedure has the wrong type. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procName, int argNo, Object arg) {
    super("argument " + argNo + " of '" + procName + "' has the wrong type (" + arg + ")", cause);
  }
}
