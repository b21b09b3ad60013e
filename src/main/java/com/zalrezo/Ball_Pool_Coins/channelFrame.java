/*
 * Routes calls on channel's ModuleMethod handles back to channel. Each handle carries a selector
 * number set in the channel constructor. The match methods check the argument count and types and
 * stage the arguments in the CallContext. The apply methods cast the arguments and call the
 * matching instance method through $main, or a static body on channel. Selectors are grouped by
 * arity (none, one, two and four arguments), and any selector not listed falls through to
 * ModuleBody. Case numbers here and in the constructor must change together.
 */
package com.zalrezo.Ball_Pool_Coins;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Internal frame class for the module channel
 */

public class channelFrame extends ModuleBody {
  /**
   * Assigned by the channel constructor right after this frame is created; every instance-method
   * case dereferences it.
   */
  channel $main;

  /**
   * Every zero-argument selector is accepted unconditionally; pc records how many values were
   * staged, here none, and a return of 0 signals a match.
   */
  @Override
  public int match0(ModuleMethod vm$moduleMethod, CallContext callcontext) {
    switch (vm$moduleMethod.selector) {
      case 15: // *the-null-value* thunk
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 0;
        return 0;
      case 16: // $define
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 0;
        return 0;
      case 17: // form properties thunk
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 0;
        return 0;
      case 18: // channel$BackPressed
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 0;
        return 0;
      case 19: // component init thunk
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 0;
        return 0;
      case 20: // component init thunk
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 0;
        return 0;
      case 21: // component init thunk
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 0;
        return 0;
      case 22: // component init thunk
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 0;
        return 0;
      case 23: // Button1$Click
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 0;
        return 0;
      case 24: // component init thunk
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 0;
        return 0;
      case 25: // component init thunk
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 0;
        return 0;
      case 26: // component init thunk
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 0;
        return 0;
      case 27: // component init thunk
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 0;
        return 0;
      case 28: // component init thunk
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 0;
        return 0;
      case 29: // component init thunk
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 0;
        return 0;
      default:
        return super.match0(vm$moduleMethod, callcontext);
    }
  }

  /**
   * Selectors 16, 18 and 23 call instance methods through $main, and the rest call static bodies.
   * $define returns nothing, so Values.empty stands in for its result.
   */
  @Override
  public Object apply0(ModuleMethod vm$moduleMethod) throws Throwable {
    switch (vm$moduleMethod.selector) {
      case 15: // *the-null-value* thunk
        return channel.nullValueBody();
      case 16: // $define
        this.$main.$define();
        return Values.empty;
      case 17: // form properties thunk
        return channel.formCreatedBody();
      case 18: // channel$BackPressed
        return this.$main.channel$BackPressed();
      case 19: // component init thunk
        return channel.label1InitReplBody();
      case 20: // component init thunk
        return channel.label1InitBody();
      case 21: // component init thunk
        return channel.button1InitReplBody();
      case 22: // component init thunk
        return channel.button1InitBody();
      case 23: // Button1$Click
        return this.$main.Button1$Click();
      case 24: // component init thunk
        return channel.webViewer1InitReplBody();
      case 25: // component init thunk
        return channel.webViewer1InitBody();
      case 26: // component init thunk
        return channel.label3InitReplBody();
      case 27: // component init thunk
        return channel.label3InitBody();
      case 28: // component init thunk
        return channel.label2InitReplBody();
      case 29: // component init thunk
        return channel.label2InitBody();
      default:
        return super.apply0(vm$moduleMethod);
    }
  }

  /**
   * Lookup and bound-check require a Symbol, and process-exception requires a Throwable; on a
   * mismatch they return the failure code without staging anything. The code for the first
   * argument is -786431, and match4 shows it rising by one for each later argument position.
   */
  @Override
  public int match1(ModuleMethod vm$moduleMethod, Object obj, CallContext callcontext) {
    switch (vm$moduleMethod.selector) {
      case 1: // android-log-form
        callcontext.value1 = obj;
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 1;
        return 0;
      case 3: // lookup-in-form-environment
        if (obj instanceof Symbol) {
          callcontext.value1 = obj;
          callcontext.proc = vm$moduleMethod;
          callcontext.pc = 1;
          return 0;
        } else {
          return -786431;
        }
      case 5: // is-bound-in-form-environment
        if (obj instanceof Symbol) {
          callcontext.value1 = obj;
          callcontext.proc = vm$moduleMethod;
          callcontext.pc = 1;
          return 0;
        } else {
          return -786431;
        }
      case 10: // add-to-form-do-after-creation
        callcontext.value1 = obj;
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 1;
        return 0;
      case 11: // send-error
        callcontext.value1 = obj;
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 1;
        return 0;
      case 12: // process-exception
        if (obj instanceof Throwable) {
          callcontext.value1 = obj;
          callcontext.proc = vm$moduleMethod;
          callcontext.pc = 1;
          return 0;
        } else {
          return -786431;
        }
      default:
        return super.match1(vm$moduleMethod, obj, callcontext);
    }
  }

  /**
   * Apply can be reached without a prior match, so the casts are repeated here and a failed cast
   * becomes WrongType naming the procedure and argument position 1.
   */
  @Override
  public Object apply1(ModuleMethod vm$moduleMethod, Object obj) throws Throwable {
    switch (vm$moduleMethod.selector) {
      case 1: // android-log-form
        this.$main.androidLogForm(obj);
        return Values.empty;
      case 3: { // lookup-in-form-environment
        Symbol symbol;
        try {
          symbol = (Symbol) obj;
        }
        catch (ClassCastException classcastexception) {
          throw new WrongType(classcastexception, "lookup-in-form-environment", 1, obj);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
      case 5: { // is-bound-in-form-environment
        Symbol symbol;
        try {
          symbol = (Symbol) obj;
        }
        catch (ClassCastException classcastexception) {
          throw new WrongType(classcastexception, "is-bound-in-form-environment", 1, obj);
        }
        // Boxes the Java boolean so Scheme callers receive Boolean.TRUE or Boolean.FALSE.
        return this.$main.isBoundInFormEnvironment(symbol)?Boolean.TRUE:Boolean.FALSE;
      }
      case 10: // add-to-form-do-after-creation
        this.$main.addToFormDoAfterCreation(obj);
        return Values.empty;
      case 11: // send-error
        this.$main.sendError(obj);
        return Values.empty;
      case 12: // process-exception
        // Passes the argument as Object; match1 is where it is held to a Throwable.
        this.$main.processException(obj);
        return Values.empty;
      default:
        return super.apply1(vm$moduleMethod, obj);
    }
  }

  /**
   * Only the first argument is type-checked; the second is any value. For selector 3 it is the
   * default returned when the name is unbound.
   */
  @Override
  public int match2(ModuleMethod vm$moduleMethod, Object obj, Object obj2, CallContext callcontext) {
    switch (vm$moduleMethod.selector) {
      case 2: // add-to-form-environment
        if (obj instanceof Symbol) {
          callcontext.value1 = obj;
          callcontext.value2 = obj2;
          callcontext.proc = vm$moduleMethod;
          callcontext.pc = 2;
          return 0;
        } else {
          return -786431;
        }
      case 3: // lookup-in-form-environment
        if (obj instanceof Symbol) {
          callcontext.value1 = obj;
          callcontext.value2 = obj2;
          callcontext.proc = vm$moduleMethod;
          callcontext.pc = 2;
          return 0;
        } else {
          return -786431;
        }
      case 6: // add-to-global-var-environment
        if (obj instanceof Symbol) {
          callcontext.value1 = obj;
          callcontext.value2 = obj2;
          callcontext.proc = vm$moduleMethod;
          callcontext.pc = 2;
          return 0;
        } else {
          return -786431;
        }
      case 7: // add-to-events
        callcontext.value1 = obj;
        callcontext.value2 = obj2;
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 2;
        return 0;
      case 9: // add-to-global-vars
        callcontext.value1 = obj;
        callcontext.value2 = obj2;
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 2;
        return 0;
      case 14: // lookup-handler
        callcontext.value1 = obj;
        callcontext.value2 = obj2;
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 2;
        return 0;
      default:
        return super.match2(vm$moduleMethod, obj, obj2, callcontext);
    }
  }

  /**
   * Two-argument bodies that return nothing give back Values.empty; lookups return their value.
   */
  @Override
  public Object apply2(ModuleMethod vm$moduleMethod, Object obj, Object obj2) throws Throwable {
    switch (vm$moduleMethod.selector) {
      case 2: { // add-to-form-environment
        Symbol symbol;
        try {
          symbol = (Symbol) obj;
        }
        catch (ClassCastException classcastexception) {
          throw new WrongType(classcastexception, "add-to-form-environment", 1, obj);
        }
        this.$main.addToFormEnvironment(symbol, obj2);
        return Values.empty;
      }
      case 3: { // lookup-in-form-environment
        Symbol symbol;
        try {
          symbol = (Symbol) obj;
        }
        catch (ClassCastException classcastexception) {
          throw new WrongType(classcastexception, "lookup-in-form-environment", 1, obj);
        }
        return this.$main.lookupInFormEnvironment(symbol, obj2);
      }
      case 6: { // add-to-global-var-environment
        Symbol symbol;
        try {
          symbol = (Symbol) obj;
        }
        catch (ClassCastException classcastexception) {
          throw new WrongType(classcastexception, "add-to-global-var-environment", 1, obj);
        }
        this.$main.addToGlobalVarEnvironment(symbol, obj2);
        return Values.empty;
      }
      case 7: // add-to-events
        this.$main.addToEvents(obj, obj2);
        return Values.empty;
      case 9: // add-to-global-vars
        this.$main.addToGlobalVars(obj, obj2);
        return Values.empty;
      case 14: // lookup-handler
        return this.$main.lookupHandler(obj, obj2);
      default:
        return super.apply2(vm$moduleMethod, obj, obj2);
    }
  }

  /**
   * add-to-components stages all four values unchecked. dispatchEvent checks each argument in turn
   * and returns at the first mismatch, from -786431 for the component through -786428 for the
   * argument array.
   */
  @Override
  public int match4(ModuleMethod vm$moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callcontext) {
    switch (vm$moduleMethod.selector) {
      case 8: // add-to-components
        callcontext.value1 = obj;
        callcontext.value2 = obj2;
        callcontext.value3 = obj3;
        callcontext.value4 = obj4;
        callcontext.proc = vm$moduleMethod;
        callcontext.pc = 4;
        return 0;
      case 13: // dispatchEvent
        if (obj instanceof Component) {
          callcontext.value1 = obj;
          if (obj2 instanceof String) {
            callcontext.value2 = obj2;
            if (obj3 instanceof String) {
              callcontext.value3 = obj3;
              if (obj4 instanceof Object[]) {
                callcontext.value4 = obj4;
                callcontext.proc = vm$moduleMethod;
                callcontext.pc = 4;
                return 0;
              } else {
                return -786428;
              }
            } else {
              return -786429;
            }
          } else {
            return -786430;
          }
        } else {
          return -786431;
        }
      default:
        return super.match4(vm$moduleMethod, obj, obj2, obj3, obj4, callcontext);
    }
  }

  /**
   * After the repeated casts, dispatchEvent's Java boolean is boxed so the dispatcher gets
   * Boolean.TRUE only when a handler ran without throwing.
   */
  @Override
  public Object apply4(ModuleMethod vm$moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
    switch (vm$moduleMethod.selector) {
      case 8: // add-to-components
        this.$main.addToComponents(obj, obj2, obj3, obj4);
        return Values.empty;
      case 13: // dispatchEvent
        Component component;
        try {
          component = (Component) obj;
        }
        catch (ClassCastException classcastexception) {
          throw new WrongType(classcastexception, "dispatchEvent", 1, obj);
        }
        String componentName;
        try {
          componentName = (String) obj2;
        }
        catch (ClassCastException classcastexception1) {
          throw new WrongType(classcastexception1, "dispatchEvent", 2, obj2);
        }
        String eventName;
        try {
          eventName = (String) obj3;
        }
        catch (ClassCastException classcastexception2) {
          throw new WrongType(classcastexception2, "dispatchEvent", 3, obj3);
        }
        Object[] args;
        try {
          args = (Object[]) obj4;
        }
        catch (ClassCastException classcastexception3) {
          throw new WrongType(classcastexception3, "dispatchEvent", 4, obj4);
        }
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      default:
        return super.apply4(vm$moduleMethod, obj, obj2, obj3, obj4);
    }
  }
}
