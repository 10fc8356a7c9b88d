/*
 * Prints the part definition tree as indented text while the tree walker runs. Each group start
 * prints a "+" line and indents deeper, each group end steps back out, and every leaf prints "N"
 * for a definition that did not match or "Y" for a matching single part.
 */
package com.facebook.feed.rows.core.traversal;

import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;

import java.io.PrintWriter;

/**
 * Callbacks that produce a dumpsys of the {@link PartDefinition}s tree to the
 * provided {@link PrintWriter}.
 */
public class DumpsysPartDefinitionsTreeWalkerCallbacks<T> extends
    BasePartDefinitionsTreeWalkerCallbacks<T> {
  private final PrintWriter mWriter;
  /**
   * Nesting level, raised by each group start and lowered by each group end, so it returns to zero
   * after a balanced walk.
   */
  private int mDepth = 0;

  public DumpsysPartDefinitionsTreeWalkerCallbacks(PrintWriter writer) {
    mWriter = writer;
  }

  @Override
  public final void onGroupStart(GroupPartDefinition definition) {
    writeIndent();
    mWriter.println("+ " + definition.toString());
    // Bumped after printing, so the group's own line sits at the parent's indent and its children
    // sit one level deeper.
    ++mDepth;
  }

  @Override
  public final void onGroupEnd() {
    --mDepth;
  }

  @Override
  public final void onPart(PartDefinition definition) {
    writeIndent();
    mWriter.println("N " + definition);
  }

  @Override
  public final void onSinglePart(T input, SinglePartDefinition definition) {
    writeIndent();
    mWriter.println("Y " + definition);
  }

  /**
   * Prints two spaces per nesting level, so at depth 3 a line begins with six spaces; at depth 0
   * nothing is printed.
   */
  private void writeIndent() {
    for (int i = 0; i < mDepth; ++i) {
      mWriter.print("  ");
    }
  }
}
