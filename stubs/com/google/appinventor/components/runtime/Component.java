package com.google.appinventor.components.runtime;

/** Stand-in for the app runtime's Component: a part of a screen, the screen itself among them. */
public interface Component {
}
