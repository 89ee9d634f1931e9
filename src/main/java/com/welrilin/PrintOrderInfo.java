/*
 * Exposes two JavaScript calls for the device printer. printOrder builds a PrintCallBack for one
 * order, keeps it, and binds the printer service to it. unBindService releases every binding made
 * so far. Both get the application context from MainApplication.getContext.
 */
package com.welrilin;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;

import java.util.ArrayList;
import java.util.List;

/**
 * JavaScript sees this module as PrintOrderInfo. The promise is settled later by the callback, or
 * here when the binding fails.
 */
public class PrintOrderInfo extends ReactContextBaseJavaModule {

    /**
     * Every print's callback is kept until unBindService unbinds them all.
     */
    private final List<PrintCallBack> printCallBacks = new ArrayList<>();

    public PrintOrderInfo(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void printOrder(ReadableMap orderInfo, Promise promise) {
        PrintCallBack printCallBack = new PrintCallBack(orderInfo,promise);
        printCallBacks.add(printCallBack);
        try {
            // On a true return the promise is left to PrintCallBack, which settles it when the
            // service connects. A false return or an InnerPrinterException rejects it here.
            if (!InnerPrinterManager.getInstance().bindService(MainApplication.getContext(),printCallBack)) {
                promise.reject("9999","打印出现问题，请稍后重试");
            }
        } catch (InnerPrinterException e) {
            e.printStackTrace();
            promise.reject("9999","打印出现问题，请稍后重试");
        }
    }

    @ReactMethod
    public void unBindService() {
        // A failed unbind is only logged, so the loop still reaches the remaining callbacks. The
        // list is cleared even if some unbinds failed.
        for (PrintCallBack printCallBack : printCallBacks) {
            try {
                InnerPrinterManager.getInstance().unBindService(MainApplication.getContext(), printCallBack);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
        printCallBacks.clear();
    }

    @Override
    public String getName() {
        return "PrintOrderInfo";
    }
}
