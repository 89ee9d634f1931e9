/*
 * Robolectric tests of the app's start-up and of PrintOrderInfo's printOrder and unBindService,
 * called as JavaScript would call them through MainActivity.callMethod. JUnit builds one test
 * object per test method, so each test gets a freshly launched MainActivity from the field.
 * Printing goes through Start.printOrder, and each test then reads the promise's outcome from the
 * Result and the printed text from Printer.getPaper().
 */
package com.welrilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.RemoteException;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.soloader.SoLoader;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import woyou.aidlservice.jiuiv5.Printer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * This is JavaScript-style object text with bare keys and single quotes, which org.json's
   * JSONObject parser accepts. Quantity is a number, while prices and totals are strings.
   */
  private static final String ORDER = "{titleInfo: ['Tea House', 'No. 7'], totalPrice: '22.50', goodsInfo: ["
      + "{name: 'Tea', type: 'Drink', price: '5.00', quantity: 2, total: '10.00'},"
      + "{name: 'Rice', type: 'Food', price: '12.50', quantity: 1, total: '12.50'}]}";

  private final MainActivity activity = Start.launch();

  @Test
  public void startsTheMainComponentWithThePrintModule() {
    assertTrue(activity.getApplication() instanceof MainApplication);
    assertSame(activity.getApplication(), MainApplication.getContext());
    assertTrue(SoLoader.isInitialized());
    assertEquals("WelriLin", activity.getStartedComponent());
    assertTrue(activity.getNativeModules().get("PrintOrderInfo") instanceof PrintOrderInfo);
  }

  @Test
  public void printsTheReceiptWhenThePrinterIsReady() throws Exception {
    Printer printer = new Printer(1);
    Start.Result result = Start.printOrder(activity, printer, ORDER);
    assertEquals(1, ((ReadableMap) result.resolved).getInt("state"));
    // Each column row is exactly 32 characters, Printer.PAPER_WIDTH. Printer ends each column at
    // PAPER_WIDTH times the running weight sum over the total, so the last column always ends at
    // 32: " Tea  Drink  5.00    2    10.00 " fills all 32.
    assertEquals("Tea House\nNo. 7\n"
        + " 商品名称   类目   单价(￥)   数量   金额(￥) \n"
        + " Tea  Drink  5.00    2    10.00 \n"
        + " Rice  Food  12.50   1    12.50 \n"
        + "\n"
        + "签名：                    合计 ￥22.50\n"
        + "\n\n\n\n\n", printer.getPaper());
  }

  @Test
  public void resolvesTheStateAndPrintsNothingWhenThePrinterIsNotReady() throws Exception {
    Printer printer = new Printer(4);
    Start.Result result = Start.printOrder(activity, printer, ORDER);
    // A not-ready printer still resolves rather than rejects, passing its state through. The empty
    // paper shows nothing was printed.
    assertEquals(4, ((ReadableMap) result.resolved).getInt("state"));
    assertEquals("", printer.getPaper());
  }

  @Test
  public void rejectsWhenThePrinterFails() throws Exception {
    Printer printer = new Printer(1) {
      @Override
      public int updatePrinterState() throws RemoteException {
        throw new RemoteException();
      }
    };
    Start.Result result = Start.printOrder(activity, printer, ORDER);
    assertEquals("9999", result.code);
    assertNull(result.resolved);
  }

  @Test
  public void rejectsWhenThePrinterServiceCannotBeBound() throws Exception {
    // Robolectric now answers bindService for this action with false. The module is called
    // directly, so no printer is registered and no looper runs: the 9999 reject is already
    // recorded when callMethod returns.
    shadowOf(activity.getApplication()).declareActionUnbindable(SunmiPrinterService.DESCRIPTOR);
    Start.Result result = new Start.Result();
    activity.callMethod("PrintOrderInfo", "printOrder", new ReadableNativeMap(new JSONObject(ORDER)), result);
    assertEquals("9999", result.code);
  }

  @Test
  public void unBindServiceUnbindsThePrintConnections() throws Exception {
    ShadowApplication shadow = shadowOf(activity.getApplication());
    // With nothing bound yet, unBindService unbinds no connection.
    activity.callMethod("PrintOrderInfo", "unBindService");
    assertTrue(shadow.getUnboundServiceConnections().isEmpty());
    Start.printOrder(activity, new Printer(1), ORDER);
    // This copy is taken before the second unBindService, so the check compares the single
    // connection that printing bound with the one unbound.
    List<?> bound = new ArrayList<>(shadow.getBoundServiceConnections());
    activity.callMethod("PrintOrderInfo", "unBindService");
    assertEquals(1, bound.size());
    assertEquals(bound, shadow.getUnboundServiceConnections());
  }
}
