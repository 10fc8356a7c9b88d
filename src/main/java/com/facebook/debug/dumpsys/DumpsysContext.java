/*
 * Passed to each DumpsysDumpable so it can write lines with the given prefix and hand nested
 * objects back to the dumper. It only carries values and does no writing itself.
 */
package com.facebook.debug.dumpsys;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The arguments of one dump() call (as Activity/Fragment.dump receive them) with the dumper that
 * walks the objects being reported. The report is written through the writer only.
 */
public class DumpsysContext {
  private final String prefix;
  private final PrintWriter writer;
  private final DumpsysDumper dumper;

  public DumpsysContext(String prefix, FileDescriptor fd, PrintWriter writer, String[] args, DumpsysDumper dumper) {
    this.prefix = prefix;
    this.writer = writer;
    this.dumper = dumper;
  }

  public final String getPrefix() {
    return prefix;
  }

  public final PrintWriter getWriter() {
    return writer;
  }

  public final DumpsysDumper getDumper() {
    return dumper;
  }
}
