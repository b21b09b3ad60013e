package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Stand-in for the Scheme runtime's GetNamedPart: (object:name) is a procedure that calls that method of the object. */
public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure("get-named-part", 8194) {
    @Override
    protected Object run(Object[] args) {
      Object object = args[0];
      String methodName = args[1].toString();
      return new Procedure(methodName, -4096) {
        @Override
        protected Object run(Object[] methodArgs) throws Throwable {
          // Only public methods are searched, taking the first with that name and argument count;
          // Kawa's get-named-part also reaches fields and static class members.
          for (Method method : object.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == methodArgs.length) {
              Class<?>[] types = method.getParameterTypes();
              for (int i = 0; i < methodArgs.length; i++) {
                if (methodArgs[i] instanceof Number) {
                  Number number = (Number) methodArgs[i];
                  methodArgs[i] = types[i] == int.class ? (Object) number.intValue() : types[i] == float.class ? (Object) number.floatValue() : number;
                }
              }
              try {
                return method.invoke(object, methodArgs);
              } catch (InvocationTargetException e) {
                throw e.getCause();
              }
            }
          }
          throw new IllegalArgumentException(object.getClass().getName() + " has no method " + methodName + " of " + methodArgs.length + " arguments");
        }
      };
    }
  };
}
