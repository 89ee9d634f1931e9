/*
 * Prints one order receipt on the device printer once the printer service connects, then settles
 * the JavaScript promise it was built with. The order map and promise are captured at construction
 * and read only in onConnected. That method checks the printer state and prints the title lines, a
 * header row, one row per goods item and a total line. It then resolves with the state, or rejects
 * if any printer call throws a RemoteException.
 */
package com.welrilin;

import android.os.RemoteException;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

public class PrintCallBack extends InnerPrinterCallback {

    private ReadableMap paramsMap;
    private Promise mPromise;

    public PrintCallBack(ReadableMap params,Promise promise){
        paramsMap = params;
        mPromise = promise;
    }

    @Override
    protected void onConnected(SunmiPrinterService service) {
        WritableMap wm = Arguments.createMap();
        try {
            int sunmiPrinterState = service.updatePrinterState();
            // Printing happens only when the state is 1. For any other value nothing is printed,
            // yet the promise still resolves with that state, so the caller must check it.
            if(sunmiPrinterState == 1){
                service.setFontSize(21,null);
                ReadableArray titleInfo = paramsMap.getArray("titleInfo");
                ReadableArray orderInfos = paramsMap.getArray("goodsInfo");
                for(int i=0;i<titleInfo.size();i++){
                    service.printText(titleInfo.getString(i) + '\n',null);
                }
                service.printColumnsString(new String[]{"商品名称","类目","单价(￥)","数量","金额(￥)"}, new int[]{1, 1, 1, 1, 1}, new int[]{1, 1, 1, 1, 1}, null);
                for(int i=0;i<orderInfos.size();i++){
                    ReadableMap info = orderInfos.getMap(i);
                    // Each field is read as a string except quantity, an int turned into text by
                    // concatenation. Every int array has five entries, one per column, matching
                    // the header row.
                    service.printColumnsString(new String[]{
                        info.getString("name"),
                        info.getString("type"),
                        info.getString("price"),
                        info.getInt("quantity") + "",
                        info.getString("total")
                    }, new int[]{1, 1, 1, 1, 1}, new int[]{1, 1, 1, 1, 1}, null);
                }
                service.printText("\n",null);
                service.printColumnsString(new String[]{"签名：","合计 ￥" + paramsMap.getString("totalPrice")}, new int[]{1, 1}, new int[]{0, 2}, null);
                service.lineWrap(5,null);
            }
          if(mPromise != null){
            wm.putInt("state",sunmiPrinterState);
            mPromise.resolve(wm);
          }
        } catch (RemoteException e) {
            e.printStackTrace();
            if(mPromise != null){
                mPromise.reject("9999","打印出现问题，请稍后重试");
            }
        }
    }

    @Override
    protected void onDisconnected() {

    }

}
