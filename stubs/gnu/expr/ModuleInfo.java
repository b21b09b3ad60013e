package gnu.expr;

import java.util.HashMap;

/** Stand-in for the Scheme runtime's ModuleInfo: the running instance of each module class. */
public class ModuleInfo {
  private static final HashMap<String, Object> modules = new HashMap<>();

  public static void register(Object module) {
    modules.put(module.getClass().getName(), module);
  }
}
