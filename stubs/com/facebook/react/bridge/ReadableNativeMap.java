// Stand-in for React Native's native map, which needs JNI libraries built for Android: a JSON
// object crossing the bridge, backed by Android's org.json, readable and, from Arguments, writable.
package com.facebook.react.bridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadableNativeMap implements WritableMap {
  private final JSONObject json;

  public ReadableNativeMap(JSONObject json) {
    this.json = json;
  }

  @Override
  public ReadableArray getArray(String name) {
    JSONArray array = json.optJSONArray(name);
    return new ReadableArray() {
      @Override
      public int size() {
        return array.length();
      }

      @Override
      public String getString(int index) {
        return array.optString(index, null);
      }

      @Override
      public ReadableMap getMap(int index) {
        return new ReadableNativeMap(array.optJSONObject(index));
      }
    };
  }

  @Override
  public String getString(String name) {
    return json.optString(name, null);
  }

  @Override
  public int getInt(String name) {
    // A missing key gives 0 here; React Native's map throws NoSuchKeyException.
    return json.optInt(name);
  }

  @Override
  public void putInt(String key, int value) {
    try {
      json.put(key, value);
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  @Override
  public String toString() {
    return json.toString();
  }
}
