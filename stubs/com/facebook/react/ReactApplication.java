// Stand-in for React Native's ReactApplication (the real one runs only on a device).
package com.facebook.react;

public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
