package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for the app runtime's EventDispatcher: per form, which component names listen to which event. */
public class EventDispatcher {
  private static final WeakHashMap<HandlesEventDispatching, HashMap<String, Set<String>>> listeners = new WeakHashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    listeners.computeIfAbsent(form, f -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    listeners.getOrDefault(form, new HashMap<>()).getOrDefault(eventName, new LinkedHashSet<>()).remove(componentName);
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /** A component's event: asks the form to dispatch it under each name registered for it; true when one handled it. */
  static boolean dispatchEvent(HandlesEventDispatching form, Component component, String eventName, Object... args) {
    boolean handled = false;
    Set<String> names = listeners.getOrDefault(form, new HashMap<>()).getOrDefault(eventName, Set.of());
    for (String componentName : new ArrayList<>(names)) {
      handled |= form.dispatchEvent(component, componentName, eventName, args);
    }
    return handled;
  }
}
