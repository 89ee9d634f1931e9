// Stand-in for Sunmi's printer library: the callback of one printer call, which the app leaves null.
package com.sunmi.peripheral.printer;

public interface InnerResultCallback {}
