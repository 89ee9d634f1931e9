/*
 * Gives AppTest its launch and printOrder helpers, and runs as a test itself for a look at the app
 * from the command line. printOrder needs a launched activity. It registers the Printer binder for
 * the printer service's intent, so Robolectric hands it to bindService. It then calls the module
 * with the parsed order and a recording Result. Finally it drains the main looper before returning
 * the Result.
 */
package com.welrilin;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableNativeMap;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import woyou.aidlservice.jiuiv5.Printer;

/**
 * Starts the app as Android does: Robolectric creates the manifest's application and launches
 * MainActivity. Given -Dorder=FILE, it then plays JavaScript's call of PrintOrderInfo.printOrder
 * with that JSON order, on the device's printer stand-in in state -Dstate (1, ready, by default).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

  /** What the promise got: the resolved value, or the reject code and message. */
  static class Result implements Promise {
    /**
     * All three fields stay null until the promise settles. start() takes a null code as success,
     * so an unsettled promise prints as resolved with null.
     */
    Object resolved;
    String code;
    String message;

    @Override
    public void resolve(Object value) {
      resolved = value;
    }

    @Override
    public void reject(String code, String message) {
      this.code = code;
      this.message = message;
    }
  }

  static MainActivity launch() {
    // setup() runs onCreate, onStart and onResume, so the activity's native modules already exist
    // when it returns.
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  /** Installs the printer as the device's printer service, then prints the order through the app. */
  static Result printOrder(MainActivity activity, Printer printer, String order) throws Exception {
    // This must match the intent InnerPrinterManager.bindService builds, action DESCRIPTOR and
    // this package. Otherwise Robolectric does not hand back the printer.
    String service = "woyou.aidlservice.jiuiv5";
    shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
        new Intent(SunmiPrinterService.DESCRIPTOR).setPackage(service),
        new ComponentName(service, SunmiPrinterService.DESCRIPTOR), printer);
    Result result = new Result();
    activity.callMethod("PrintOrderInfo", "printOrder", new ReadableNativeMap(new JSONObject(order)), result);
    // Robolectric posts onServiceConnected to the main looper. Without this idle, the connection
    // callback and any printing it triggers would not have run yet.
    shadowOf(Looper.getMainLooper()).idle();
    return result;
  }

  @Test
  public void start() throws Exception {
    MainActivity activity = launch();
    System.out.println("Application: " + activity.getApplication().getClass().getName());
    System.out.println("Main component: " + activity.getStartedComponent());
    System.out.println("Native modules: " + activity.getNativeModules().keySet());
    String order = System.getProperty("order");
    if (order == null) {
      return;
    }
    // Integer.getInteger gives 1 when -Dstate is absent or not a number.
    Printer printer = new Printer(Integer.getInteger("state", 1));
    Result result = printOrder(activity, printer, Files.readString(Paths.get(order)));
    System.out.println(result.code == null
        ? "Resolved: " + result.resolved : "Rejected: " + result.code + " " + result.message);
    System.out.println("Paper:\n" + printer.getPaper());
    activity.callMethod("PrintOrderInfo", "unBindService");
    System.out.println("Connection unbound: "
        + !shadowOf(activity.getApplication()).getUnboundServiceConnections().isEmpty());
  }
}
