package com.zalrezo.Ball_Pool_Coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class channelTest {

  @Test
  public void startShowsTheScreenThatDefineBuilds() {
    channel screen = Robolectric.buildActivity(channel.class).setup().get();
    assertEquals("channel", screen.getTitle().toString());
    assertFalse(screen.getActionBar().isShowing());
    assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

    DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
    float size20 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, metrics);
    LinearLayout column = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(5, column.getChildCount());

    TextView label1 = (TextView) column.getChildAt(0);
    assertEquals(metrics.heightPixels * 30 / 100, label1.getLayoutParams().height);

    Button button1 = (Button) column.getChildAt(1);
    assertEquals("Click here to Go Back", button1.getText().toString());
    assertEquals(Typeface.BOLD, button1.getTypeface().getStyle());
    assertEquals(size20, button1.getTextSize(), 0.01);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button1.getLayoutParams().width);
    assertEquals(metrics.heightPixels * 20 / 100, button1.getLayoutParams().height);

    WebView webViewer = (WebView) column.getChildAt(2);
    assertEquals(View.GONE, webViewer.getVisibility());
    assertEquals(1, webViewer.getLayoutParams().width);
    assertEquals(1, webViewer.getLayoutParams().height);
    assertEquals("https://www.youtube.com/channel/UCexampleChannelId000000", shadowOf(webViewer).getLastLoadedUrl());

    TextView label3 = (TextView) column.getChildAt(3);
    assertEquals(metrics.heightPixels * 10 / 100, label3.getLayoutParams().height);

    TextView label2 = (TextView) column.getChildAt(4);
    assertEquals("Thanks for Visiting My Channel ", label2.getText().toString());
    assertEquals(Typeface.BOLD, label2.getTypeface().getStyle());
    assertEquals(size20, label2.getTextSize(), 0.01);
    assertEquals(0xFF9C27B0, label2.getCurrentTextColor());
  }
}
