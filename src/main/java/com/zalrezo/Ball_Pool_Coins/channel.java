/*
 * Builds one App Inventor screen holding three labels, a button and a hidden web viewer, and
 * routes its back-press and button-click events to handlers that both open the screen named
 * "contactus". The constructor only creates ModuleMethod handles whose selector numbers
 * channelFrame maps back to methods here. The real work starts when $define calls run, which
 * creates the two environments and records events, components, global variables and after-creation
 * thunks in four lists by prepending. $define then registers the events, evaluates the globals,
 * forces the form-property thunk, and builds the components. It builds all of them first, then
 * applies their init thunks, then calls Initialize. When the runtime's REPL flag is set, run
 * instead applies properties and adds components at once through the runtime.
 */
package com.zalrezo.Ball_Pool_Coins;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Runnable entry point is run(), which calls run(CallContext) with output sent to a VoidConsumer,
 * so values written to the result consumer there are discarded on this path.
 */
public class channel extends Form implements Runnable {
  /**
   * Holds the live screen: run resets it to null and $define assigns this only after run has
   * returned, so code executed during run sees null here.
   */
  public static channel channel;
  /**
   * Each ModuleMethod handle below is callable from Scheme code; the selector number given in the
   * constructor decides which case of channelFrame runs it, and the paired symbol is its printed
   * name.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  public final ModuleMethod lookup$Mnhandler;
  static final SimpleSymbol dispatchEventSymbol;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod process$Mnexception;
  static final SimpleSymbol sendErrorSymbol;
  public final ModuleMethod send$Mnerror;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  static final SimpleSymbol addToGlobalVarsSymbol;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  static final SimpleSymbol addToComponentsSymbol;
  public final ModuleMethod add$Mnto$Mncomponents;
  static final SimpleSymbol addToEventsSymbol;
  public final ModuleMethod add$Mnto$Mnevents;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  static final SimpleSymbol androidLogFormSymbol;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod $define;
  public final ModuleMethod channel$BackPressed;
  /**
   * Zero-argument thunks are static but assigned in the constructor, so they are null until a
   * channel has been constructed and every new instance replaces them; run passes them into the
   * component and after-creation lists.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formCreatedThunk = null;
  static ModuleMethod label1InitReplThunk = null;
  static ModuleMethod label1InitThunk = null;
  static ModuleMethod button1InitReplThunk = null;
  static ModuleMethod button1InitThunk = null;
  static ModuleMethod webViewer1InitReplThunk = null;
  static ModuleMethod webViewer1InitThunk = null;
  static ModuleMethod label3InitReplThunk = null;
  static ModuleMethod label3InitThunk = null;
  static ModuleMethod label2InitReplThunk = null;
  static ModuleMethod label2InitThunk = null;
  /**
   * Constants are created once in the static block and shared by the REPL and non-REPL init
   * bodies, so changing one value changes both paths.
   */
  static final FString label2Type;
  static final IntNum label2TextColor;
  static final SimpleSymbol textColorSymbol;
  static final SimpleSymbol label2Symbol;
  static final FString label2ReplType;
  static final FString label3Type;
  static final IntNum label3Height;
  static final SimpleSymbol label3Symbol;
  static final FString label3ReplType;
  static final FString webViewer1Type;
  static final SimpleSymbol zoomDisplaySymbol;
  static final SimpleSymbol visibleSymbol;
  static final SimpleSymbol useExternalBrowserSymbol;
  static final SimpleSymbol ignoreSslErrorsSymbol;
  static final SimpleSymbol homeUrlSymbol;
  static final IntNum webViewer1Size;
  static final SimpleSymbol webViewer1Symbol;
  static final FString webViewer1ReplType;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol button1ClickHandlerSymbol;
  static final SimpleSymbol textType;
  static final PairWithPosition button1ClickPosition;
  static final FString button1Type;
  static final SimpleSymbol textSymbol;
  static final IntNum button1Width;
  static final SimpleSymbol widthSymbol;
  static final IntNum button1Height;
  /**
   * Shared by Button1 and Label2: both init bodies set FontSize from this one value.
   */
  static final IntNum fontSizeValue;
  static final SimpleSymbol fontSizeSymbol;
  static final SimpleSymbol fontBoldSymbol;
  static final SimpleSymbol button1Symbol;
  static final FString button1ReplType;
  static final FString label1Type;
  static final SimpleSymbol numberType;
  static final IntNum label1Height;
  static final SimpleSymbol heightSymbol;
  static final SimpleSymbol label1Symbol;
  static final FString label1ReplType;
  static final SimpleSymbol backPressedSymbol;
  static final SimpleSymbol backPressedHandlerSymbol;
  static final PairWithPosition backPressedPosition;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol sizingSymbol;
  static final SimpleSymbol showStatusBarSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol booleanType;
  static final SimpleSymbol actionBarSymbol;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol channelSymbol;
  /**
   * Set to FALSE at the start of run.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are filled by name through SlotSet in $define, so each field name must equal
   * the symbol passed to addToComponents exactly, including Web_Viewer1.
   */
  public Button Button1;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public WebViewer Web_Viewer1;
  /**
   * Pending lists grow by consing onto the front, so each holds its entries newest first; $define
   * reverses them before walking so declaration order is kept.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, its components and its event handlers; dispatchEvent and
   * lookupHandler read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;

  static {
    // readResolve maps each new symbol to the shared instance for its name, so the symbols built
    // here are the same objects the runtime uses.
    try {
      lookupHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      dispatchEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      sendErrorSymbol = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      addToComponentsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      addToEventsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      androidLogFormSymbol = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      label2Type = new FString("com.google.appinventor.components.runtime.Label");
      // two-word big integer: low word -6543440, high word 0
      label2TextColor = IntNum.make(new int[] {-6543440, 0});
      textColorSymbol = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
      label2Symbol = (SimpleSymbol)(new SimpleSymbol("Label2")).readResolve();
      label2ReplType = new FString("com.google.appinventor.components.runtime.Label");
      label3Type = new FString("com.google.appinventor.components.runtime.Label");
      label3Height = IntNum.make(-1010);
      label3Symbol = (SimpleSymbol)(new SimpleSymbol("Label3")).readResolve();
      label3ReplType = new FString("com.google.appinventor.components.runtime.Label");
      webViewer1Type = new FString("com.google.appinventor.components.runtime.WebViewer");
      zoomDisplaySymbol = (SimpleSymbol)(new SimpleSymbol("ZoomDisplay")).readResolve();
      visibleSymbol = (SimpleSymbol)(new SimpleSymbol("Visible")).readResolve();
      useExternalBrowserSymbol = (SimpleSymbol)(new SimpleSymbol("UseExternalBrowser")).readResolve();
      ignoreSslErrorsSymbol = (SimpleSymbol)(new SimpleSymbol("IgnoreSslErrors")).readResolve();
      homeUrlSymbol = (SimpleSymbol)(new SimpleSymbol("HomeUrl")).readResolve();
      webViewer1Size = IntNum.make(1);
      webViewer1Symbol = (SimpleSymbol)(new SimpleSymbol("Web_Viewer1")).readResolve();
      webViewer1ReplType = new FString("com.google.appinventor.components.runtime.WebViewer");
      clickSymbol = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
      button1ClickHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("Button1$Click")).readResolve();
      textType = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      // Source position handed to callYailPrimitive so a failure inside the click handler can be
      // reported against its location.
      button1ClickPosition = PairWithPosition.make(textType, LList.Empty, "/tmp/1546162159229_0.7446197624132984-0/youngandroidproject/../src/com/sampleuser/Ball_Pool_Coins/channel.yail", 176208);
      button1Type = new FString("com.google.appinventor.components.runtime.Button");
      textSymbol = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
      button1Width = IntNum.make(-2);
      widthSymbol = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
      button1Height = IntNum.make(-1020);
      fontSizeValue = IntNum.make(20);
      fontSizeSymbol = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
      fontBoldSymbol = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
      button1Symbol = (SimpleSymbol)(new SimpleSymbol("Button1")).readResolve();
      button1ReplType = new FString("com.google.appinventor.components.runtime.Button");
      label1Type = new FString("com.google.appinventor.components.runtime.Label");
      numberType = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      label1Height = IntNum.make(-1030);
      heightSymbol = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
      label1Symbol = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
      label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
      backPressedSymbol = (SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve();
      backPressedHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("channel$BackPressed")).readResolve();
      backPressedPosition = PairWithPosition.make(textType, LList.Empty, "/tmp/1546162159229_0.7446197624132984-0/youngandroidproject/../src/com/sampleuser/Ball_Pool_Coins/channel.yail", 77904);
      titleVisibleSymbol = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
      titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      sizingSymbol = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
      showStatusBarSymbol = (SimpleSymbol)(new SimpleSymbol("ShowStatusBar")).readResolve();
      appNameSymbol = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      booleanType = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
      actionBarSymbol = (SimpleSymbol)(new SimpleSymbol("ActionBar")).readResolve();
      theNullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      channelSymbol = (SimpleSymbol)(new SimpleSymbol("channel")).readResolve();
    } catch (Throwable thrown) {
      // Any failure while building constants leaves the static initializer as an unchecked throw.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Records the screen's setup for $define in normal mode, or applies it at once when the REPL
   * flag is set. Every decision below tests that same flag, so a screen is set up entirely one way
   * or the other.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // Runs the runtime module body so its flags and helpers are in place before they are read
    // below.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The environments must exist before any addToFormEnvironment call later in this method, which
    // puts into form$Mnenvironment without a null check.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(channelSymbol));
    // The global-variable environment is named from the form symbol plus a suffix, e.g. "channel"
    // becomes "channel-global-vars".
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(channelSymbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    channel = null;
    this.form$Mnname$Mnsymbol = channelSymbol;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Any flag value other than Boolean.FALSE counts as REPL mode.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(channelSymbol, actionBarSymbol, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(channelSymbol, appNameSymbol, "Ball_Pool_Coins", textType);
      runtime.setAndCoerceProperty$Ex(channelSymbol, showStatusBarSymbol, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(channelSymbol, sizingSymbol, "Responsive", textType);
      runtime.setAndCoerceProperty$Ex(channelSymbol, titleSymbol, "channel", textType);
      // Only the last property setter's return value is written to the result consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(channelSymbol, titleVisibleSymbol, Boolean.FALSE, booleanType), $result);
    } else {
      // Wrapped in a Promise so $define can force it; its body sets the same six form properties
      // as the REPL branch above.
      this.addToFormDoAfterCreation(new Promise(formCreatedThunk));
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is stored under the symbol lookupHandler must build from the component name
      // and event name, or dispatchEvent will not find it.
      runtime.addToCurrentFormEnvironment(backPressedHandlerSymbol, this.channel$BackPressed);
    } else {
      this.addToFormEnvironment(backPressedHandlerSymbol, this.channel$BackPressed);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the event is registered with the dispatcher now; otherwise it is queued and
      // registered in $define after the form exists.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "channel", "BackPressed");
    } else {
      this.addToEvents(channelSymbol, backPressedSymbol);
    }

    // The field is cleared before the component is made; $define sets it again from the new
    // object.
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(channelSymbol, label1ReplType, label1Symbol, label1InitReplThunk), $result);
    } else {
      // Descriptor holds the container name, class name, field name and init thunk; the container
      // is the form symbol, which $define binds to this before building components.
      this.addToComponents(channelSymbol, label1Type, label1Symbol, label1InitThunk);
    }

    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(channelSymbol, button1ReplType, button1Symbol, button1InitReplThunk), $result);
    } else {
      this.addToComponents(channelSymbol, button1Type, button1Symbol, button1InitThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1ClickHandlerSymbol, this.Button1$Click);
    } else {
      this.addToFormEnvironment(button1ClickHandlerSymbol, this.Button1$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      this.addToEvents(button1Symbol, clickSymbol);
    }

    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(channelSymbol, webViewer1ReplType, webViewer1Symbol, webViewer1InitReplThunk), $result);
    } else {
      this.addToComponents(channelSymbol, webViewer1Type, webViewer1Symbol, webViewer1InitThunk);
    }

    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(channelSymbol, label3ReplType, label3Symbol, label3InitReplThunk), $result);
    } else {
      this.addToComponents(channelSymbol, label3Type, label3Symbol, label3InitThunk);
    }

    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(channelSymbol, label2ReplType, label2Symbol, label2InitReplThunk), $result);
    } else {
      this.addToComponents(channelSymbol, label2Type, label2Symbol, label2InitThunk);
    }

    // Runs after every component and handler has been recorded.
    runtime.initRuntime();
  }

  /**
   * Body of formCreatedThunk; it must stay in step with the REPL branch of run, which sets the
   * same properties directly. It returns the result of the last setter.
   */
  static Object formCreatedBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(channelSymbol, actionBarSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(channelSymbol, appNameSymbol, "Ball_Pool_Coins", textType);
    runtime.setAndCoerceProperty$Ex(channelSymbol, showStatusBarSymbol, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(channelSymbol, sizingSymbol, "Responsive", textType);
    runtime.setAndCoerceProperty$Ex(channelSymbol, titleSymbol, "channel", textType);
    return runtime.setAndCoerceProperty$Ex(channelSymbol, titleVisibleSymbol, Boolean.FALSE, booleanType);
  }

  /**
   * Sets the current form before calling the primitive; the one-element list carries the target
   * screen name, and the position record is used if the call fails.
   */
  public Object channel$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("contactus"), backPressedPosition, "open another screen");
  }

  /**
   * Each component has a REPL and a non-REPL init body with identical contents; which one runs
   * depends on the REPL flag, so edits must go into both.
   */
  static Object label1InitReplBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1Symbol, heightSymbol, label1Height, numberType);
  }

  static Object label1InitBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1Symbol, heightSymbol, label1Height, numberType);
  }

  /**
   * Sets five button properties in order and returns the result of the last one.
   */
  static Object button1InitReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, button1Height, numberType);
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1Width, numberType);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textSymbol, "Click here to Go Back", textType);
  }

  static Object button1InitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, button1Height, numberType);
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1Width, numberType);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textSymbol, "Click here to Go Back", textType);
  }

  /**
   * Same action as the back-press handler but with its own position record, so errors point at the
   * click handler.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("contactus"), button1ClickPosition, "open another screen");
  }

  /**
   * One constant supplies both height and width. The viewer starts hidden and set to use an
   * external browser.
   */
  static Object webViewer1InitReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, webViewer1Size, numberType);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, webViewer1Size, numberType);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://www.youtube.com/channel/UCexampleChannelId000000", textType);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, ignoreSslErrorsSymbol, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, useExternalBrowserSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, visibleSymbol, Boolean.FALSE, booleanType);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomDisplaySymbol, Boolean.FALSE, booleanType);
  }

  static Object webViewer1InitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, webViewer1Size, numberType);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, webViewer1Size, numberType);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://www.youtube.com/channel/UCexampleChannelId000000", textType);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, ignoreSslErrorsSymbol, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, useExternalBrowserSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, visibleSymbol, Boolean.FALSE, booleanType);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomDisplaySymbol, Boolean.FALSE, booleanType);
  }

  static Object label3InitReplBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label3Symbol, heightSymbol, label3Height, numberType);
  }

  static Object label3InitBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label3Symbol, heightSymbol, label3Height, numberType);
  }

  /**
   * Text colour is set last, from the two-word constant built in the static block.
   */
  static Object label2InitReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontBoldSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontSizeSymbol, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol, "Thanks for Visiting My Channel ", textType);
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textColorSymbol, label2TextColor, numberType);
  }

  static Object label2InitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontBoldSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontSizeSymbol, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol, "Thanks for Visiting My Channel ", textType);
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textColorSymbol, label2TextColor, numberType);
  }

  /**
   * Selector numbers passed here must equal the case labels in channelFrame, or a call runs the
   * wrong body. The last argument packs the allowed argument count, minimum in the low 12 bits and
   * maximum above them. For example, 8193 = 1 + 2×4096 allows one or two arguments, which is why
   * selector 3 has both a match1 and a match2 case, and 0 means none.
   */
  public channel() {
    ModuleInfo.register(this);
    channelFrame frame = new channelFrame();
    // Must be set before any instance selector is applied, since channelFrame calls through $main.
    frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    // Attaches a source-location property to the null-value thunk.
    nullValueThunk.setProperty("source-location", "/tmp/runtime3595594556935099927.scm:553");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formCreatedThunk = new ModuleMethod(frame, 17, null, 0);
    this.channel$BackPressed = new ModuleMethod(frame, 18, backPressedHandlerSymbol, 0);
    label1InitReplThunk = new ModuleMethod(frame, 19, null, 0);
    label1InitThunk = new ModuleMethod(frame, 20, null, 0);
    button1InitReplThunk = new ModuleMethod(frame, 21, null, 0);
    button1InitThunk = new ModuleMethod(frame, 22, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 23, button1ClickHandlerSymbol, 0);
    webViewer1InitReplThunk = new ModuleMethod(frame, 24, null, 0);
    webViewer1InitThunk = new ModuleMethod(frame, 25, null, 0);
    label3InitReplThunk = new ModuleMethod(frame, 26, null, 0);
    label3InitThunk = new ModuleMethod(frame, 27, null, 0);
    label2InitReplThunk = new ModuleMethod(frame, 28, null, 0);
    label2InitThunk = new ModuleMethod(frame, 29, null, 0);
  }

  /**
   * A missing name yields Boolean.FALSE rather than null, so callers comparing against an object
   * get a clean mismatch.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Has no body; callers still build their formatted message before calling it.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Requires run to have created form$Mnenvironment; there is no null check here.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Unlike the other environment methods this one guards against a null environment and returns
   * the default instead.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Not null-safe: calling this before run has created the environment fails.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Each entry is a pair of component name and event name; $define reads them with car and cdr.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * $define reads the four fields positionally with car, cadr, caddr and cadddr, so their order
   * here is fixed.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Each entry is a two-element list of name and value thunk; the thunk is applied in $define and
   * its result stored.
   */
  public void addToGlobalVars(Object name, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Thunks here are forced in $define after global variables are set and before components are
   * built.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as a null message.
   */
  public void sendError(Object error) {
    String message = error == null ? null : error.toString();
    RetValManager.sendError(message);
  }

  /**
   * Reads the message through a named-part call to getMessage, then shows an alert whose title is
   * the YailRuntimeError type or "Runtime Error" and whose button is labelled "End Application".
   * Any failure while doing so is rethrown unchecked.
   */
  public void processException(Object exception) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          exception instanceof YailRuntimeError ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * For a Click from Button1, the name becomes the symbol Button1. If that symbol is bound to this
   * same component object, the handler is found through lookupHandler and applied to the event
   * arguments as a list, and the call returns true. If the name is bound to a different object, it
   * returns false and leaves the registration alone. If the name is unbound, the event is
   * unregistered so later events for it are not delegated here. A handler that throws is logged
   * and reported, and the call returns false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
    if (this.isBoundInFormEnvironment(registeredObject)) {
      if (this.lookupInFormEnvironment(registeredObject) == component) {
        Object handler = this.lookupHandler(componentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          this.androidLogForm(exception.getMessage());
          exception.printStackTrace();
          this.processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Null names are passed on as null strings.
    String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
    return this.lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
  }

  /**
   * The order of steps matters. run fills the lists first, and a failure there is logged and
   * reported while setup goes on. The form is then bound under its own symbol, because every
   * component descriptor names the form symbol as its container and must find the form by that
   * lookup. Only YailRuntimeError from the later steps is reported; other throwables escape
   * unchecked.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        this.run();
      } catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }

      channel = this;
      this.addToFormEnvironment(channelSymbol, this);
      Pair eventPair;
      // Events are walked as stored, newest first, without reversing.
      for (Object o = this.events$Mnto$Mnregister; o != LList.Empty; o = eventPair.getCdr()) {
        try {
          eventPair = (Pair)o;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, o);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }

      try {
        // Added last so that, after the reverse below, *the-null-value* is evaluated after every
        // earlier global; its thunk returns null.
        this.addToGlobalVars(theNullValueSymbol, nullValueThunk);
        Pair varPair;
        for (Object o = lists.reverse(this.global$Mnvars$Mnto$Mncreate); o != LList.Empty; o = varPair.getCdr()) {
          try {
            varPair = (Pair)o;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, o);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol)var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }

        Pair thunkPair;
        // Reversed so the thunks are forced in the order they were added; in normal mode this
        // includes the form-property Promise queued by run.
        for (Object o = lists.reverse(this.form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair)o;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, o);
          }
          misc.force(thunkPair.getCar());
        }

        // Reversed once and reused by three separate passes. Every component is constructed and
        // bound before any init thunk runs, and every init thunk runs before any Initialize call,
        // so an init step can reach any component by name.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair componentPair;
        for (Object o = componentDescriptors; o != LList.Empty; o = componentPair.getCdr()) {
          try {
            componentPair = (Pair)o;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, o);
          }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
          // Constructs the named class with the container object as the constructor argument, e.g.
          // a Label whose container is this form.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the field whose name matches the component symbol, which is
          // why the field names must match.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          this.addToFormEnvironment(componentSymbol, componentObject);
        }

        Pair initPair;
        for (Object o = componentDescriptors; o != LList.Empty; o = initPair.getCdr()) {
          try {
            initPair = (Pair)o;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, o);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A descriptor whose thunk is Boolean.FALSE is skipped; any other value is applied with
          // no arguments.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }

        Pair initializePair;
        for (Object o = componentDescriptors; o != LList.Empty; o = initializePair.getCdr()) {
          try {
            initializePair = (Pair)o;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, o);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads the component back from its field, so a field that differs from the name given
          // in run would break this step.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError exception) {
        this.processException(exception);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Joins the names of the given symbols into one new symbol; for example, Button1 and $Click give
   * Button1$Click. A non-symbol argument raises WrongType. Names are first collected in reverse,
   * then reverseInPlace restores their order before string-append joins them.
   */
  public static SimpleSymbol symbolAppend(Object[] idList) throws Throwable {
    LList symbols = LList.makeList(idList, 0);
    LList list = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair)rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object arg = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)arg;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, arg);
      }
      list = Pair.make(misc.symbol$To$String(symbol), list);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    CharSequence sequence;
    try {
      sequence = (CharSequence)appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Value thunk for *the-null-value*, added to the globals in $define.
   */
  static Object nullValueBody() {
    return null;
  }

  /**
   * Swaps in a VoidConsumer so values written during setup are discarded, then passes any error
   * and the saved consumer to runCleanup.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      this.run(context);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    }
    ModuleBody.runCleanup(context, error, consumer);
  }

  /**
   * Type erasure lets a checked throwable leave without a throws clause; the RuntimeException
   * return type lets callers write throw sneakyThrow(...) so the compiler sees the path end.
   */
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E)thrown;
  }
}
