package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import kawa.standard.Scheme;

/** Stand-in for the app runtime's Scheme module: the running form, its properties and its primitives. */
public class runtime implements Runnable {
  public static final runtime $instance = new runtime();
  // true only while the screen is live-tested
  public static Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  /** Starts the activity of the named screen of this app. */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure("open-another-screen", 4097) {
    @Override
    protected Object run(Object[] args) {
      Form form = (Form) $Stthis$Mnform$St;
      form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]));
      return null;
    }
  };

  /** The module's body: this-form is the running screen. */
  @Override
  public void run() {
    setThisForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Environment formEnvironment() throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
  }

  /** Sets the property of the component, or of the one its symbol names in the form, to the value as type. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    Object target = component instanceof Symbol ? formEnvironment().get((Symbol) component) : component;
    return ((Procedure) GetNamedPart.getNamedPart.apply2(target, property)).apply1(coerce(value, type, property));
  }

  /** Applies the procedure to the arguments, each coerced to its type. */
  public static Object callYailPrimitive(Object procedure, Object args, Object argTypes, String blockName) throws Throwable {
    ArrayList<Object> coerced = new ArrayList<>();
    for (Object arg = args, type = argTypes; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
      coerced.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar(), blockName));
    }
    return ((Procedure) procedure).applyN(coerced.toArray());
  }

  private static Object coerce(Object value, Object type, Object user) {
    String kind = type.toString();
    // Here only a Number passes as number and only a Boolean as boolean, and every other pairing
    // throws; App Inventor's own coercion also turns numeric text such as "5" into a number.
    if (kind.equals("number") && value instanceof Number || kind.equals("boolean") && value instanceof Boolean) {
      return value;
    }
    if (kind.equals("text") && (value instanceof CharSequence || value instanceof Number)) {
      return value.toString();
    }
    throw new YailRuntimeError(user + " cannot take " + value + " as " + kind, "Bad arguments to " + user);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    formEnvironment().put(name, value);
  }

  /** Live testing: makes the component on the running form at once, sets its properties and lets it finish. */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(componentType, formEnvironment().get((Symbol) containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment((Symbol) componentName, component);
    Scheme.applyToArgs.apply1(initThunk);
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return component;
  }
}
