package com.google.appinventor.components.runtime;

/** Stand-in for the app runtime's Button: a text like a Label's, that can be clicked, and a width. */
public class Button extends Label {
  public Button(Form container) {
    super(container, new android.widget.Button(container));
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(container, this, "Click"));
  }

  public void Width(int width) {
    container.resize(view, width, true);
  }
}
