/*
 * Drives the channel screen through its error and edge paths: event names the form cannot resolve,
 * a handler that throws, the screen's procedures applied as procedure objects, error logging and
 * symbol joining. A click goes from Button's view listener through EventDispatcher to
 * channel.dispatchEvent, which finds the handler by name in the form environment. Started
 * activities and alerts are read back from Robolectric's shadows.
 */
package com.zalrezo.Ball_Pool_Coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class channelErrorPathsTest {
  private final channel screen = Robolectric.buildActivity(channel.class).setup().get();

  @Test
  public void eventForANameNotOnTheFormIsUnregisteredAndOneForAnotherComponentRunsNoHandler() {
    // Ghost listens for Click, but nothing in the form environment is bound to it yet.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // Dispatching under a name the form cannot resolve answers false, and the click below shows
    // that Ghost was dropped from the Click listeners too.
    assertFalse(screen.dispatchEvent(screen.Button1, "Ghost", "Click", new Object[0]));
    // were Ghost still registered, a click would now open contactus twice
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Button1);
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), screen.Button1$Click);
    channelTest.column(screen).getChildAt(1).performClick();
    // Each getNextStartedActivity call takes one started intent, so one intent and then null means
    // contactus opened exactly once.
    assertNotNull(shadowOf(screen).getNextStartedActivity());
    assertNull(shadowOf(screen).getNextStartedActivity());

    // Label1 is not the component bound to Button1, so no handler runs and nothing is started.
    assertFalse(screen.dispatchEvent(screen.Label1, "Button1", "Click", new Object[0]));
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void handlerThatThrowsShowsTheRuntimeErrorAlertWhoseButtonEndsTheScreen() {
    // Rebinds Button1$Click to a procedure that always throws, in place of the handler that opens
    // contactus.
    screen.addToFormEnvironment(misc.string$To$Symbol("Button1$Click"), new Procedure("failing-handler", 0) {
      @Override
      protected Object run(Object[] args) {
        throw new IllegalStateException("the handler failed");
      }
    });
    channelTest.column(screen).getChildAt(1).performClick();
    // The exception does not leave performClick; it comes back as an alert, with its message as
    // the text.
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("the handler failed", shadowOf(alert).getMessage().toString());
    assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    assertNull(shadowOf(screen).getNextStartedActivity());
    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // AlertDialog delivers button clicks through a Handler message, so the listener that calls
    // finish runs only once the main looper is idled.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());

    screen.processException(new YailRuntimeError("no such screen", "Bad screen"));
    assertEquals("Bad screen", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void screenProceduresAnswerBySelectorAndRefuseWrongArguments() throws Throwable {
    SimpleSymbol nowhere = misc.string$To$Symbol("Nowhere");
    // These calls go through the procedure objects, so selector dispatch and argument checks run,
    // not just the Java methods behind them.
    assertSame(screen.Button1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("Button1")));
    // An unbound name gives Boolean.FALSE, not null; with a second argument, that argument comes
    // back instead.
    assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(nowhere));
    assertEquals("fallback", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(nowhere, "fallback"));
    // A String where a symbol is needed fails the argument match with WrongType, before any
    // lookup.
    assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Button1"));
    assertThrows(IllegalArgumentException.class, () -> screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply2(nowhere, nowhere));

    assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(new Object[] {screen.Button1, "Button1", "Click", new Object[0]}));
    assertNotNull(shadowOf(screen).getNextStartedActivity());
    screen.process$Mnexception.apply1(new YailRuntimeError("no such screen", "Bad screen"));
    assertEquals("Bad screen", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void sendErrorWritesTheMessageToTheLog() {
    screen.sendError("lost the link");
    assertTrue(ShadowLog.getLogsForTag("RetValManager").stream().anyMatch(log -> log.msg.equals("lost the link")));
  }

  @Test
  public void symbolAppendJoinsSymbolsIntoTheOneSymbolOfThatName() throws Throwable {
    Object clickHandler = channel.symbolAppend(new Object[] {misc.string$To$Symbol("Button1"), misc.string$To$Symbol("$"), misc.string$To$Symbol("Click")});
    // assertSame holds because string->symbol interns, so both sides are the one symbol named
    // Button1$Click.
    assertSame(misc.string$To$Symbol("Button1$Click"), clickHandler);
    assertSame(screen.Button1$Click, screen.lookupInFormEnvironment(misc.string$To$Symbol("Button1$Click")));
    // Every element must be a symbol; a plain String is refused with WrongType.
    assertThrows(WrongType.class, () -> channel.symbolAppend(new Object[] {"Button1"}));
  }
}
