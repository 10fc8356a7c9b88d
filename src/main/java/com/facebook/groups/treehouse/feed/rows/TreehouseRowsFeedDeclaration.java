/*
 * Declares the row types the Treehouse group feed can show and registers each of them, plus an
 * offline counterpart, with a list row controller. A single process-wide instance is built lazily
 * in getInstance using double-checked locking on a volatile field. That instance holds the factory
 * that maps each row type to its offline form, which registerRowTypes uses for every type it
 * registers.
 */
package com.facebook.groups.treehouse.feed.rows;

import com.facebook.feed.model.FeedRowSupportDeclaration;
import com.facebook.feed.ui.controllers.ListItemRowController;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.groups.feed.rows.partdefinitions.ApprovalBarPartDefinition;
import com.facebook.groups.feed.rows.partdefinitions.ReportedPostActionBarPartDefinition;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TreehouseRowsFeedDeclaration implements FeedRowSupportDeclaration {
  /**
   * These two row types belong to this declaration rather than to a part definition, and they are
   * registered alongside the part definitions' own types.
   */
  public static FeedRowType primaryRowType = new TreehouseRowsFeedDeclaration$1();
  public static FeedRowType secondaryRowType = new TreehouseRowsFeedDeclaration$2();

  /**
   * Volatile so that the unlocked first null check in getInstance sees a fully built instance once
   * another thread has published it.
   */
  private static volatile TreehouseRowsFeedDeclaration instance;
  private final TreehouseRowsOfflinePartRowTypeFactory offlinePartRowTypeFactory;

  public static TreehouseRowsFeedDeclaration getInstance(@Nullable final InjectorLike injector) {

    if (instance == null) {
      synchronized (TreehouseRowsFeedDeclaration.class) {

        if (instance == null) {
          // With a null injector nothing is built, so getInstance keeps returning null until some
          // call passes a real injector.
          if (injector != null) {
            // Build the singleton inside the singleton scope, then restore the previous scope.
            ScopeSet set = ScopeSet.getInstance();
            byte previousScope = set.enterDefaultScope();
            try {
              InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
              try {
                // Dependencies are resolved through the application injector obtained from the
                // caller's injector, not through the caller's injector directly.
                instance = createInstance(injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(stack);
              }
            } finally {
              set.restoreScope(previousScope);
            }
          }
        }
      }
    }
    return instance;
  }

  private static TreehouseRowsFeedDeclaration createInstance(final InjectorLike injector) {
    return new TreehouseRowsFeedDeclaration(
         TreehouseRowsOfflinePartRowTypeFactory.getInstance(injector)
    );
  }

  @Inject
  public TreehouseRowsFeedDeclaration(TreehouseRowsOfflinePartRowTypeFactory offlinePartRowTypeFactory) {
    this.offlinePartRowTypeFactory = offlinePartRowTypeFactory;
  }

  public final void registerRowTypes(final ListItemRowController controller) {
    final ImmutableList<FeedRowType> rowTypes = ImmutableList.of(
        TreehouseRowsHeaderPartDefinition.rowType,
        TreehouseRowsContentTextPartDefinition.rowType,
        TreehouseRowsFooterPartDefinition.rowType,
        TreehouseRowsBlingBarPartDefinition.rowType,
        TreehouseRowsGapPartDefinition.rowType,
        primaryRowType,
        secondaryRowType,
        ReportedPostActionBarPartDefinition.rowType,
        ApprovalBarPartDefinition.rowType
        );

    // Each type is added and then immediately its offline form, so these 9 types produce 18
    // registrations, in list order.
    for (FeedRowType row : rowTypes) {
      controller.addRowType(row);
      controller.addRowType(offlinePartRowTypeFactory.getOfflineRowType(row));
    }
  }
}
