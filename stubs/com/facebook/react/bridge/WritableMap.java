// Stand-in for React Native's WritableMap: an object handed back to JavaScript.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
  void putInt(String key, int value);
}
