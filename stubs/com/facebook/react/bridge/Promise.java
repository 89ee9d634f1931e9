// Stand-in for React Native's Promise: settles the JavaScript side's promise.
package com.facebook.react.bridge;

public interface Promise {
  void resolve(Object value);

  void reject(String code, String message);
}
