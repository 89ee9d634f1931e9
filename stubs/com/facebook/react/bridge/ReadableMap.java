// Stand-in for React Native's ReadableMap: an object handed over from JavaScript.
package com.facebook.react.bridge;

public interface ReadableMap {
  ReadableArray getArray(String name);

  String getString(String name);

  int getInt(String name);
}
