// Stand-in for Sunmi's printer library: binds the printer service that the device runs.
package com.sunmi.peripheral.printer;

import android.content.Context;
import android.content.Intent;

public class InnerPrinterManager {
  private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

  public static InnerPrinterManager getInstance() {
    return INSTANCE;
  }

  public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
    check(context, callback);
    Intent intent = new Intent(SunmiPrinterService.DESCRIPTOR).setPackage("woyou.aidlservice.jiuiv5");
    return context.bindService(intent, callback.connection, Context.BIND_AUTO_CREATE);
  }

  public void unBindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
    check(context, callback);
    context.unbindService(callback.connection);
  }

  private static void check(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
    if (context == null || callback == null) {
      throw new InnerPrinterException("The context and the callback must not be null");
    }
  }
}
