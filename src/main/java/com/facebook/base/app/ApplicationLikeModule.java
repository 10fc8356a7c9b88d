/*
 * Declares an injection module, marked for use in multiple processes, whose configure step only
 * installs the defaults it inherits.
 */
package com.facebook.base.app;

import com.facebook.common.process.Multiprocess;
import com.facebook.common.process.Multiprocess$Affinity;
import com.facebook.inject.AbstractLibraryModule;

@Multiprocess(affinity=Multiprocess$Affinity.Multiple)
public class ApplicationLikeModule extends AbstractLibraryModule {
  @Override
  final protected void configure() {
    installDefaults();
  }
}
