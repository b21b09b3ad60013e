package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;

/** Stand-in for the Scheme runtime's ModuleMethod: a procedure of a module, picked by its selector. */
public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  private final HashMap<Object, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    super(name, numArgs);
    this.module = module;
    this.selector = selector;
  }

  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }

  @Override
  protected Object run(Object[] args) throws Throwable {
    CallContext ctx = CallContext.getInstance();
    int match;
    switch (args.length) {
      case 0: match = module.match0(this, ctx); break;
      case 1: match = module.match1(this, args[0], ctx); break;
      case 2: match = module.match2(this, args[0], args[1], ctx); break;
      case 4: match = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
      // Calls of three, or of more than four, arguments always fail to match here, where Kawa's
      // ModuleMethod passes them on to match3 or matchN.
      default: match = ModuleBody.NO_MATCH;
    }
    if (match != 0) {
      // the low 12 bits name the argument that does not fit, e.g. -786431: argument 1
      int argNo = match & 0xfff;
      throw new WrongType(null, String.valueOf(name), argNo, argNo == 0 ? null : args[argNo - 1]);
    }
    switch (args.length) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, args[0]);
      case 2: return module.apply2(this, args[0], args[1]);
      default: return module.apply4(this, args[0], args[1], args[2], args[3]);
    }
  }
}
