package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import java.lang.reflect.Method;

/**
 * Stand-in for the app runtime's Form: a screen. Its components, made with the form as their
 * container, show their views in a column, in the order they are made.
 */
public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout column;
  private boolean actionBar;
  private String appName;
  private String sizing;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    setContentView(column);
    $define();
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  /** Back is the event BackPressed; the screen closes only when no handler took it. */
  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  /** The screen in front. */
  public static Form getActiveForm() {
    return activeForm;
  }

  /** Makes the screen's components, sets their properties and binds its handlers. */
  public abstract void $define();

  /** Lets a component finish its set-up, once its properties are set, by its Initialize method if it has one. */
  public void callInitialize(Object component) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        method.invoke(component);
      }
    }
  }

  void add(View view) {
    column.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  /** size: -1 automatic, -2 fill parent, -1000-p p percent of the screen, others pixels. */
  void resize(View view, int size, boolean width) {
    DisplayMetrics screen = getResources().getDisplayMetrics();
    int pixels = size == -1 ? LayoutParams.WRAP_CONTENT : size == -2 ? LayoutParams.MATCH_PARENT
        : size <= -1000 ? (-1000 - size) * (width ? screen.widthPixels : screen.heightPixels) / 100 : size;
    LayoutParams params = view.getLayoutParams();
    if (width) {
      params.width = pixels;
    } else {
      params.height = pixels;
    }
    view.setLayoutParams(params);
  }

  public void ActionBar(boolean enabled) {
    actionBar = enabled;
  }

  public void AppName(String name) {
    appName = name;
  }

  public void ShowStatusBar(boolean show) {
    getWindow().setFlags(show ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  public void Sizing(String sizing) {
    // Only stored here; in App Inventor, Sizing picks fixed or responsive scaling of the screen.
    this.sizing = sizing;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    ActionBar bar = getActionBar();
    if (visible) {
      bar.show();
    } else {
      bar.hide();
    }
  }
}
