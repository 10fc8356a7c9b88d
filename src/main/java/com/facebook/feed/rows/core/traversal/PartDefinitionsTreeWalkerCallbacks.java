/*
 * Receives the events of a part definition tree walk. The walker calls onGroupStart and onGroupEnd
 * in balanced pairs around a group's children, onPart for definitions that do not match the input,
 * and onSinglePart for matching single parts.
 */
package com.facebook.feed.rows.core.traversal;

import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;

/**
 * Callbacks for {@link PartDefinitionsTreeWalker}.
 */
public interface PartDefinitionsTreeWalkerCallbacks<T> {
  public void onGroupStart(GroupPartDefinition groupPartDefinition);
  public void onGroupEnd();
  public void onPart(PartDefinition partDefinition);
  public void onSinglePart(T input, SinglePartDefinition partDefinition);
}
