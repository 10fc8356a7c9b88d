/*
 * DumpsysDumper calls dump on such objects instead of printing their string form.
 */
package com.facebook.debug.dumpsys;

/**
 * An object that writes its own state into a dumpsys report.
 */
public interface DumpsysDumpable {
  void dump(DumpsysContext dumpsysContext);
}
