// Stand-in for Sunmi's printer library: the printer service of the device, with the calls the app
// makes.
package com.sunmi.peripheral.printer;

import android.os.IInterface;
import android.os.RemoteException;

public interface SunmiPrinterService extends IInterface {
  String DESCRIPTOR = "woyou.aidlservice.jiuiv5.IWoyouService";

  int updatePrinterState() throws RemoteException;

  void setFontSize(float fontSize, InnerResultCallback callback) throws RemoteException;

  void printText(String text, InnerResultCallback callback) throws RemoteException;

  void printColumnsString(String[] texts, int[] weights, int[] aligns, InnerResultCallback callback)
      throws RemoteException;

  void lineWrap(int lines, InnerResultCallback callback) throws RemoteException;
}
