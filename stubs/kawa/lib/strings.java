package kawa.lib;

import gnu.expr.ModuleMethod;
import gnu.lists.FString;

/** Stand-in for the Scheme runtime's string library. */
public class strings {
  public static final ModuleMethod string$Mnappend = new ModuleMethod(null, 0, "string-append", -4096) {
    @Override
    protected Object run(Object[] args) {
      return stringAppend(args);
    }
  };

  public static FString stringAppend(Object... args) {
    // Any argument is appended here; Kawa's takes strings only.
    StringBuilder text = new StringBuilder();
    for (Object arg : args) {
      text.append(arg);
    }
    return new FString(text.toString());
  }
}
