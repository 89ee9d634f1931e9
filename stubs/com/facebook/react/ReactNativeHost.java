// Stand-in for React Native's ReactNativeHost: holds the app's packages for the ReactActivity stand-in.
package com.facebook.react;

import android.app.Application;
import java.util.List;

public abstract class ReactNativeHost {
  /**
   * The application is dropped; React Native's host keeps it for getApplication.
   */
  protected ReactNativeHost(Application application) {}

  public abstract boolean getUseDeveloperSupport();

  protected abstract List<ReactPackage> getPackages();

  protected abstract String getJSMainModuleName();
}
