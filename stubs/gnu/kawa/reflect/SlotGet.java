package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** Stand-in for the Scheme runtime's SlotGet: field, the value of an object's public field of that name. */
public class SlotGet {
  public static final Procedure field = new Procedure("field", 8194) {
    @Override
    protected Object run(Object[] args) throws Throwable {
      return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
  };
}
