/*
 * Starts the React Native runtime for the app. The host built here loads the JavaScript entry
 * module "index", keeps developer support off, and registers the native packages whose modules and
 * views JavaScript can use. onCreate initialises SoLoader and stores the application context in a
 * static field, which other classes read through getContext, as the printer module does when
 * binding the printer service.
 */
package com.welrilin;

import android.app.Application;
import android.content.Context;

import com.beefe.picker.PickerViewPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.github.yamill.orientation.OrientationPackage;
import com.horcrux.svg.SvgPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.syanpicker.RNSyanImagePickerPackage;

import java.util.Arrays;
import java.util.List;

import org.reactnative.camera.RNCameraPackage;

public class MainApplication extends Application implements ReactApplication {

  private static Context context;

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    public boolean getUseDeveloperSupport() {
      return false;
    }

    @Override
    protected List<ReactPackage> getPackages() {
      // A package must be in this list before its modules or views can be reached from JavaScript.
      return Arrays.<ReactPackage>asList(
          new MainReactPackage(),
          new RNSyanImagePickerPackage(),
          new PickerViewPackage(),
          new OrientationPackage(),
          new RNGestureHandlerPackage(),
          new WelriLinReactPackage(),
            new RNCameraPackage(),
            new SvgPackage()
      );
    }

    @Override
    protected String getJSMainModuleName() {
      return "index";
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  public static Context getContext() {
    return context;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    SoLoader.init(this, /* native exopackage */ false);
    // getContext returns null until this line has run.
    context = getApplicationContext();
  }
}
