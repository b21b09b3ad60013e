package gnu.mapping;

/** Stand-in for the Scheme runtime's Procedure: something to call, with a count of arguments it takes. */
public abstract class Procedure {
  protected final Object name;
  // low 12 bits: the fewest arguments; >> 12: the most, -1 for any
  private final int numArgs;

  protected Procedure(Object name, int numArgs) {
    this.name = name;
    this.numArgs = numArgs;
  }

  public Object apply0() throws Throwable {
    return applyN(new Object[] {});
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] {arg1});
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] {arg1, arg2});
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3});
  }

  public Object applyN(Object[] args) throws Throwable {
    int most = numArgs >> 12;
    if (args.length < (numArgs & 0xfff) || most >= 0 && args.length > most) {
      throw new IllegalArgumentException("call to '" + name + "' has the wrong number of arguments (" + args.length + ")");
    }
    return run(args);
  }

  /** The work, once the count of arguments is right. */
  protected abstract Object run(Object[] args) throws Throwable;
}
