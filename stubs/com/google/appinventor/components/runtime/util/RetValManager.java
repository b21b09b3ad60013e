package com.google.appinventor.components.runtime.util;

import android.util.Log;

/** Stand-in for the app runtime's RetValManager: the live-testing link is not here, so errors go to the Android log. */
public class RetValManager {
  public static void sendError(String message) {
    Log.e("RetValManager", message);
  }
}
