/*
 * Provides, on each get(), a new set holding the one declaration returned by
 * BaseMultiRowAttachmentsDeclaration.getInstance for the stored injector. The static createSet
 * builds the same set without needing a provider instance. Nothing is cached here, so every call
 * builds a new container.
 */
package com.facebook.feed.rows.sections;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

import javax.inject.Provider;

public class STATICDI_MULTIBIND_PROVIDER$MultiRowFeedAttachmentsDeclaration implements Provider<Set<MultiRowFeedAttachmentsDeclaration>> {
  /**
   * Passed to createSet on every get().
   */
  private InjectorLike injector;

  public STATICDI_MULTIBIND_PROVIDER$MultiRowFeedAttachmentsDeclaration(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Set<MultiRowFeedAttachmentsDeclaration> get() {
    return create();
  }

  
  private Set<MultiRowFeedAttachmentsDeclaration>create (){
    return createSet(injector);
  }


  public static Set<MultiRowFeedAttachmentsDeclaration> createSet(InjectorLike injector) {
    // The capacity of 1 matches the single element added below.
    MultiBinderSet<MultiRowFeedAttachmentsDeclaration> newContainer = new MultiBinderSet<MultiRowFeedAttachmentsDeclaration>(1);
    newContainer.add(
    
        BaseMultiRowAttachmentsDeclaration.getInstance(injector)
      );
    return newContainer;
    }
}
