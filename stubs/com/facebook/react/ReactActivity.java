// Stand-in for React Native's ReactActivity and the host behind it: creates the native modules of
// the application's packages and starts the main component in a plain root view. No JavaScript
// engine runs here; a caller playing the JavaScript side calls the modules through callMethod.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ReactActivity extends Activity {
  private final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();
  private String startedComponent;

  protected abstract String getMainComponentName();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ReactApplicationContext context = new ReactApplicationContext(getApplicationContext());
    for (ReactPackage reactPackage : ((ReactApplication) getApplication()).getReactNativeHost().getPackages()) {
      for (NativeModule module : reactPackage.createNativeModules(context)) {
        nativeModules.put(module.getName(), module);
      }
    }
    startedComponent = getMainComponentName();
    setContentView(new FrameLayout(this));
  }

  public String getStartedComponent() {
    return startedComponent;
  }

  public Map<String, NativeModule> getNativeModules() {
    return nativeModules;
  }

  /** Calls the @ReactMethod named methodName of the module named moduleName, as JavaScript would. */
  public void callMethod(String moduleName, String methodName, Object... args) throws Exception {
    NativeModule module = nativeModules.get(moduleName);
    for (Method method : module.getClass().getMethods()) {
      if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)) {
        // This runs the method at once on the calling thread. React Native instead queues
        // JavaScript's calls and runs them on its native modules thread.
        method.invoke(module, args);
        return;
      }
    }
    throw new NoSuchMethodException(moduleName + "." + methodName);
  }
}
