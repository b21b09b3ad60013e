package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/** Stand-in for the Scheme runtime's ModuleBody: a module whose procedures are picked by selector. */
public abstract class ModuleBody {
  // a match answer that no argument fits: no procedure of that selector takes that many
  static final int NO_MATCH = -786432;

  public int match0(ModuleMethod proc, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod proc) throws Throwable {
    throw noSuchProcedure(proc);
  }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    throw noSuchProcedure(proc);
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    throw noSuchProcedure(proc);
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw noSuchProcedure(proc);
  }

  private static RuntimeException noSuchProcedure(ModuleMethod proc) {
    return new IllegalStateException("no procedure " + proc.selector + " in this module");
  }

  /** Puts back the consumer, then throws the error of the run, if there was one. */
  public static void runCleanup(CallContext ctx, Throwable error, Consumer consumer) {
    ctx.consumer = consumer;
    if (error instanceof RuntimeException) {
      throw (RuntimeException) error;
    }
    if (error instanceof Error) {
      throw (Error) error;
    }
    if (error != null) {
      throw new RuntimeException(error);
    }
  }
}
