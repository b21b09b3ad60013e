package gnu.lists;

/** Stand-in for the Scheme runtime's Consumer: where results are written. */
public interface Consumer {
  void writeObject(Object value);
}
