package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** Stand-in for the Scheme runtime's SlotSet: set-field!, which sets an object's public field of that name. */
public class SlotSet {
  public static final Procedure set$Mnfield$Ex = new Procedure("set-field!", 12291) {
    @Override
    protected Object run(Object[] args) throws Throwable {
      args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
      return null;
    }
  };
}
