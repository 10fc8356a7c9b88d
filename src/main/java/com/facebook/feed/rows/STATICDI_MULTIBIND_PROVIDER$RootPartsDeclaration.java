/*
 * Builds a new set on each call holding only the scissor declaration. The constructor argument of
 * 1 matches the single entry, so another declaration added here should come with a matching count.
 */
package com.facebook.feed.rows;

import com.facebook.feed.rows.sections.scissor.ScissorRootPartsDeclaration;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

/**
 * The multibound set of root parts declarations.
 */
public class STATICDI_MULTIBIND_PROVIDER$RootPartsDeclaration {
  public static Set<RootPartsDeclaration> getSet(InjectorLike injector) {
    MultiBinderSet<RootPartsDeclaration> set = new MultiBinderSet<RootPartsDeclaration>(1);
    set.add(ScissorRootPartsDeclaration.getInstance(injector));
    return set;
  }
}
