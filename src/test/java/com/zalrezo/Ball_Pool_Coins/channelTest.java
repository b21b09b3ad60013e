/*
 * Checks the channel screen as its $define leaves it and what its handlers do: window settings,
 * the five views of the column with their sizes, texts and fonts, the button click, the Back key,
 * and the web view's link and SSL handling. Expected sizes are computed from the display metrics
 * with the same arithmetic as Form.resize, so they hold on any emulated screen. column is shared
 * with channelErrorPathsTest.
 */
package com.zalrezo.Ball_Pool_Coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class channelTest {
  /**
   * A fresh, fully set-up screen for each test, since JUnit makes a new instance per test method.
   */
  private final channel screen = Robolectric.buildActivity(channel.class).setup().get();

  @Test
  public void startShowsTheScreenThatDefineBuilds() {
    // A hidden action bar and the FLAG_FULLSCREEN flag are what Form's TitleVisible(false) and
    // ShowStatusBar(false) produce.
    assertEquals("channel", screen.getTitle().toString());
    assertFalse(screen.getActionBar().isShowing());
    assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

    DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
    // FontSize goes to TextView.setTextSize, which reads the number as sp, while getTextSize
    // answers in pixels, so 20 sp is converted with the display metrics.
    float size20 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, metrics);
    LinearLayout column = column(screen);
    // Form adds each component's view to the column as it is made, so these positions follow the
    // order of creation in $define.
    assertEquals(5, column.getChildCount());

    TextView label1 = (TextView) column.getChildAt(0);
    // Form.resize works out a percent as p * heightPixels / 100 in integer arithmetic; the same
    // order here keeps the rounding equal, e.g. 30 percent of 800 pixels is 240.
    assertEquals(metrics.heightPixels * 30 / 100, label1.getLayoutParams().height);

    Button button1 = (Button) column.getChildAt(1);
    assertBoldText("Click here to Go Back", size20, button1);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button1.getLayoutParams().width);
    assertEquals(metrics.heightPixels * 20 / 100, button1.getLayoutParams().height);

    WebView webViewer = (WebView) column.getChildAt(2);
    // GONE rather than INVISIBLE, so the web view takes no room in the column.
    assertEquals(View.GONE, webViewer.getVisibility());
    // Sizes that are not one of resize's special negative values are pixels, so this is a 1 by 1
    // pixel view.
    assertEquals(1, webViewer.getLayoutParams().width);
    assertEquals(1, webViewer.getLayoutParams().height);
    assertEquals("https://www.youtube.com/channel/UCexampleChannelId000000", shadowOf(webViewer).getLastLoadedUrl());

    TextView label3 = (TextView) column.getChildAt(3);
    assertEquals(metrics.heightPixels * 10 / 100, label3.getLayoutParams().height);

    TextView label2 = (TextView) column.getChildAt(4);
    assertBoldText("Thanks for Visiting My Channel ", size20, label2);
    assertEquals(0xFF9C27B0, label2.getCurrentTextColor());
  }

  @Test
  public void clickOnButton1OpensContactus() {
    column(screen).getChildAt(1).performClick();
    assertEquals("com.zalrezo.Ball_Pool_Coins.contactus", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void backOpensContactusAndClosesTheScreenOnlyWhenNoHandlerTakesIt() {
    // channel handles BackPressed by opening contactus, so Form.onBackPressed sees the event as
    // handled and does not finish.
    pressBack();
    assertEquals("com.zalrezo.Ball_Pool_Coins.contactus", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    assertFalse(screen.isFinishing());

    // With the screen's own name unregistered, no listener takes BackPressed, dispatch answers
    // false, and Activity's default back closes the screen.
    EventDispatcher.unregisterEventForDelegation(screen, "channel", "BackPressed");
    pressBack();
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertTrue(screen.isFinishing());
  }

  @Test
  public void webViewerOpensLinksInTheBrowserAndCancelsSslErrors() {
    WebView webViewer = (WebView) column(screen).getChildAt(2);
    WebViewClient client = shadowOf(webViewer).getWebViewClient();
    // True means the web view does not load the link itself; it goes out as an ACTION_VIEW intent,
    // which happens only while UseExternalBrowser is on.
    assertTrue(client.shouldOverrideUrlLoading(webViewer, "https://example.com/video"));
    Intent browser = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals("https://example.com/video", browser.getDataString());

    List<String> answers = new ArrayList<>();
    // The handler records which answer it got; the SslError is null, and the client never reads
    // it.
    client.onReceivedSslError(webViewer, new SslErrorHandler() {
      @Override
      public void proceed() {
        answers.add("proceed");
      }

      @Override
      public void cancel() {
        answers.add("cancel");
      }
    }, null);
    assertEquals(List.of("cancel"), answers);
  }

  private static void assertBoldText(String text, float size, TextView view) {
    assertEquals(text, view.getText().toString());
    assertEquals(Typeface.BOLD, view.getTypeface().getStyle());
    assertEquals(size, view.getTextSize(), 0.01);
  }

  /**
   * Form sets its LinearLayout as the content view, so it is the first child of
   * android.R.id.content.
   */
  static LinearLayout column(channel screen) {
    return (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  private void pressBack() {
    // Both halves are needed: Activity starts tracking Back on key down and calls onBackPressed
    // only on the matching key up.
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }
}
