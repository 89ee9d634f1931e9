// Stand-in for Sunmi's printer library (served by no registry here): the binding failed.
package com.sunmi.peripheral.printer;

public class InnerPrinterException extends Exception {
  public InnerPrinterException(String message) {
    super(message);
  }
}
