package gnu.mapping;

import gnu.lists.Consumer;

/** Stand-in for the Scheme runtime's Values: the empty result, and writing a result out. */
public class Values {
  public static final Values empty = new Values();

  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
