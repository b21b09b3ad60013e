package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Stand-in for the Scheme runtime's Invoke: make, a new instance of the named class from one constructor argument. */
public class Invoke {
  public static final Procedure make = new Procedure("make", 8194) {
    @Override
    protected Object run(Object[] args) throws Throwable {
      Class<?> type = Class.forName(args[0].toString());
      // Only one-argument constructors are tried here; Kawa's make passes any number of
      // constructor arguments.
      for (Constructor<?> constructor : type.getConstructors()) {
        if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(args[1])) {
          try {
            return constructor.newInstance(args[1]);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new IllegalArgumentException("no constructor of " + type.getName() + " takes " + args[1]);
    }
  };
}
