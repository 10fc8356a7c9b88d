package com.facebook.device;

import android.annotation.TargetApi;
import android.os.StrictMode;

import com.facebook.device.resourcemonitor.DataUsageBytes;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class QTagUidStatsParser {

  public static class QTagUidStatsParserException extends Exception {
    public QTagUidStatsParserException(Throwable t) {
      super(t);
    }
  }

  /**
   * The file is absent on kernels without qtaguid accounting; getDataUsage then fails with the
   * wrapped IOException.
   */
  public static boolean isAvailable() {
    return new File("/proc/net/xt_qtaguid/stats").exists();
  }

  @TargetApi(9)
  public static DataUsageBytes getDataUsage(int tag) throws QTagUidStatsParserException {
    return readDataUsage(tag);
  }

  @TargetApi(9)
  private static DataUsageBytes readDataUsage(int tag) throws QTagUidStatsParserException {
    // Totals are summed over every matching line, so all interfaces except loopback and all
    // counter sets add together.
    long rxBytes = 0L;
    long txBytes = 0L;
    // When false, only the untagged uid total lines (accounting tag 0x0) are counted.
    boolean hasHighMaskedVersion = false;

    // allow the disk read - as it is required for proper collection of datausage
    StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
    BufferedReader reader = null;

    try {
      reader = new BufferedReader(new FileReader("/proc/net/xt_qtaguid/stats"));
      reader.readLine(); // skip the header line

      String line;
      while ((line = reader.readLine()) != null) {
        try {
          StringTokenizer tokenizer = new StringTokenizer(line);

          // idx
          tokenizer.nextToken();
          // iface
          if (tokenizer.nextToken().equalsIgnoreCase("lo")) { // skip internal interface
            continue;
          }

          // acct_tag_hex
          String accountedTag = tokenizer.nextToken();
          // uid_tag_int
          int uid = Integer.parseInt(tokenizer.nextToken());

          // A line counts when its uid column equals tag; when hasHighMaskedVersion is true the
          // top 32 bits of the tag must read as -1 after the shift, otherwise the accounting tag
          // must be zero.
          if (uid == tag
              && (hasHighMaskedVersion
                  ? (new BigInteger(accountedTag.replace("0x", ""), 16)).shiftRight(32).longValue()
                      == -1L
                  : new BigInteger(accountedTag.replace("0x", ""), 16).signum() == 0)) {

            // cnt_set
            tokenizer.nextToken();
            // rx_bytes
            long rx = Long.parseLong(tokenizer.nextToken());
            // rx_packets
            tokenizer.nextToken();
            // tx_bytes
            long tx = Long.parseLong(tokenizer.nextToken());

            rxBytes += rx;
            txBytes += tx;
          }
        } catch (NoSuchElementException e) {
          // lines with missing columns are skipped
        }
      }
    } catch (IOException ioe) {
      // Read failures and malformed numbers both surface as the checked parser exception, so
      // callers handle one type.
      throw new QTagUidStatsParserException(ioe);
    } catch (NumberFormatException nfe) {
      throw new QTagUidStatsParserException(nfe);
    } finally {
      try {
        if (reader != null) reader.close();
      } catch (IOException ioe) {
      }

      // Restores the policy saved before the disk read, even when parsing throws.
      StrictMode.setThreadPolicy(originalPolicy);
    }

    return new DataUsageBytes(rxBytes, txBytes);
  }
}
