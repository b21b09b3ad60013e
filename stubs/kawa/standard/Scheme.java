package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;

/** Stand-in for the Scheme runtime's Scheme language: the language, and its two ways of calling a procedure. */
public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (proc arg ...): calls proc with the arguments after it. */
  public static final Procedure applyToArgs = new Procedure("apply-to-args", -4095) {
    @Override
    protected Object run(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  /** (apply proc list): calls proc with the items of the list. */
  public static final Procedure apply = new Procedure("apply", 8194) {
    @Override
    protected Object run(Object[] args) throws Throwable {
      // Exactly two arguments here, unlike Kawa's apply, which also takes single arguments before
      // the list.
      ArrayList<Object> items = new ArrayList<>();
      for (Object rest = args[1]; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        items.add(((Pair) rest).getCar());
      }
      return ((Procedure) args[0]).applyN(items.toArray());
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
