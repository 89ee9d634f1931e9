// Stand-in for Sunmi's printer library: told when the device's printer service connects.
package com.sunmi.peripheral.printer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class InnerPrinterCallback {
  final ServiceConnection connection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      onConnected((SunmiPrinterService) service.queryLocalInterface(SunmiPrinterService.DESCRIPTOR));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      onDisconnected();
    }
  };

  protected abstract void onConnected(SunmiPrinterService service);

  protected abstract void onDisconnected();
}
