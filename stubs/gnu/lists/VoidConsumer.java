package gnu.lists;

/** Stand-in for the Scheme runtime's VoidConsumer: drops what it gets. */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
