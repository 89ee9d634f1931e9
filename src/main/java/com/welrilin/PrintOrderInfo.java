package com.welrilin;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;

/**
 * JavaScript sees this module as PrintOrderInfo. The promise is settled later by the callback, not
 * here.
 */
public class PrintOrderInfo extends ReactContextBaseJavaModule {

    /**
     * Only the latest callback is kept, so unBindService unbinds that one alone.
     */
    private PrintCallBack printCallBack;

    public PrintOrderInfo(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void printOrder(ReadableMap orderInfo, Promise promise) {
        printCallBack = new PrintCallBack(orderInfo,promise);
        try {
            // The callback's onConnected does the printing and resolves the promise.
            InnerPrinterManager.getInstance().bindService(MainApplication.getContext(),printCallBack);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void unBindService() {
        // Does nothing until printOrder has run at least once.
        if (printCallBack != null) {
            try {
                InnerPrinterManager.getInstance().unBindService(MainApplication.getContext(), printCallBack);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getName() {
        return "PrintOrderInfo";
    }
}
