// Stand-in for the device: the printer service that a Sunmi device runs in this package. It prints
// onto a paper that it keeps as text, PAPER_WIDTH characters a line.
package woyou.aidlservice.jiuiv5;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

public class Printer extends Binder implements SunmiPrinterService {
  public static final int PAPER_WIDTH = 32;
  private final StringBuilder paper = new StringBuilder();
  private final int state;

  /** The state is what updatePrinterState answers: 1 is ready, 4 out of paper. */
  public Printer(int state) {
    this.state = state;
    attachInterface(this, DESCRIPTOR);
  }

  public String getPaper() {
    return paper.toString();
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public int updatePrinterState() throws RemoteException {
    return state;
  }

  @Override
  public void setFontSize(float fontSize, InnerResultCallback callback) {
    // The paper is plain text, so the font size does not show on it.
  }

  @Override
  public void printText(String text, InnerResultCallback callback) {
    paper.append(text);
  }

  /** One line: each column as wide as its share of the weights, aligned left, centre or right (0, 1, 2). */
  @Override
  public void printColumnsString(String[] texts, int[] weights, int[] aligns, InnerResultCallback callback) {
    int total = 0;
    for (int weight : weights) {
      total += weight;
    }
    int start = 0;
    int weightSoFar = 0;
    for (int i = 0; i < texts.length; i++) {
      weightSoFar += weights[i];
      int end = PAPER_WIDTH * weightSoFar / total;
      String text = texts[i].length() > end - start ? texts[i].substring(0, end - start) : texts[i];
      int padding = end - start - text.length();
      int left = aligns[i] == 0 ? 0 : aligns[i] == 1 ? padding / 2 : padding;
      paper.append(" ".repeat(left)).append(text).append(" ".repeat(padding - left));
      start = end;
    }
    paper.append('\n');
  }

  @Override
  public void lineWrap(int lines, InnerResultCallback callback) {
    paper.append("\n".repeat(lines));
  }
}
