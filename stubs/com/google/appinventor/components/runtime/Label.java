package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

/** Stand-in for the app runtime's Label: a text on the screen. */
public class Label implements Component {
  final Form container;
  final TextView view;

  public Label(Form container) {
    this(container, new TextView(container));
  }

  Label(Form container, TextView view) {
    this.container = container;
    this.view = view;
    container.add(view);
  }

  public void FontBold(boolean bold) {
    view.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void Height(int height) {
    container.resize(view, height, false);
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void TextColor(int argb) {
    view.setTextColor(argb);
  }
}
