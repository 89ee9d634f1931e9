/*
 * Points the native library folder at the JVM's temp directory, an existing folder, before
 * MainApplication's onCreate runs.
 */
package com.welrilin;

/**
 * Robolectric creates this in place of the manifest's MainApplication. It only sets the native
 * library folder, which a device's installer sets and SoLoader.init reads.
 */
public class TestMainApplication extends MainApplication {

  @Override
  public void onCreate() {
    getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
    super.onCreate();
  }
}
