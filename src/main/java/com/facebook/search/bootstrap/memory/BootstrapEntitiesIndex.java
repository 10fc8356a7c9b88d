package com.facebook.search.bootstrap.memory;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.memory.MemoryManager;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.search.bootstrap.common.BootstrapEntityCostUtil;
import com.facebook.search.bootstrap.common.NormalizedTokenHelper;
import com.facebook.search.bootstrap.common.TextToNormalizedWordsUtil;
import com.facebook.search.bootstrap.common.validation.BootstrapEntityValidator;
import com.facebook.search.bootstrap.model.BootstrapEntity;
import com.facebook.search.bootstrap.model.BootstrapEntityGraphQLModelConverter;
import com.facebook.search.common.errors.GraphSearchErrorReporter;
import com.facebook.search.common.errors.GraphSearchException;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges;

/**
 * {@link BootstrapEntitiesIndex} stores all the bootstrap entities into an in-memory index.
 * Once the index is built, it can be searched.
 */
@Singleton
@ThreadSafe
public class BootstrapEntitiesIndex implements IHaveUserData, MemoryTrimmable {
  private final GraphSearchErrorReporter errorReporter;
  private final BootstrapEntityGraphQLModelConverter modelConverter;
  private final NormalizedTokenHelper tokenHelper;
  private final TextToNormalizedWordsUtil textNormalizer;
  private final BootstrapEntityCostUtil costUtil;
  private final BootstrapEntityValidator validator;
  private final InMemoryBootstrapPerformanceLogger performanceLogger;

  /**
   * Replaced wholesale by buildIndex and set to null by clearIndex; null means the index is not
   * loaded, so readers must check it before use.
   */
  private CachingPrefixTreeMap<BootstrapEntity> prefixTree;

  @Inject
  public BootstrapEntitiesIndex(
      MemoryManager memoryManager,
      GraphSearchErrorReporter errorReporter,
      BootstrapEntityGraphQLModelConverter modelConverter,
      BootstrapEntityCostUtil costUtil,
      NormalizedTokenHelper tokenHelper,
      TextToNormalizedWordsUtil textNormalizer,
      BootstrapEntityValidator validator,
      InMemoryBootstrapPerformanceLogger performanceLogger) {
    this.errorReporter = errorReporter;
    this.modelConverter = modelConverter;
    this.costUtil = costUtil;
    this.tokenHelper = tokenHelper;
    this.textNormalizer = textNormalizer;
    this.validator = validator;
    this.performanceLogger = performanceLogger;
    // Registering here means trim() can drop the whole index under memory pressure, after which
    // isLoaded() is false until the next build.
    memoryManager.registerTrimmable(this);
  }

  /** Given a list of graphQL representation bootstrap entities, build a new index for them
    * that replaces the existing index (if any) */
  public final void buildIndex(
      ImmutableList
          <FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges> edges) {
    // Build into a local tree so that searches keep using the old index until the new one is ready.
    CachingPrefixTreeMap<BootstrapEntity> tree = new CachingPrefixTreeMap<BootstrapEntity>(3);
    // An empty list still produces a finished, empty tree, so the index counts as loaded and every
    // search returns an empty list.
    for (FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges edge : edges) {
      BootstrapEntity entity;
      try {
        // Conversion runs before validation, so a converter failure skips the edge without
        // validating it; either failure only drops this edge, never the whole build.
        entity = modelConverter.convert(edge);
        validator.validate(edge);
      } catch (GraphSearchException e) {
        // Only GraphSearchException is caught; any other exception aborts the build and leaves the
        // previous index in place.
        errorReporter.report(e);
        continue;
      }
      // The tree is keyed by tokens of the raw node name, while search() normalizes the query with
      // a different helper; the two must produce matching tokens for lookups to hit.
      tree.put(
          tokenHelper.getNormalizedTokens(edge.getNode().getSearchable().getName()),
          entity,
          costUtil.computeCost(edge.getNode().getStructuredGrammarCosts()));
    }
    // Must run before the tree is published, since searches may run against it as soon as it is
    // assigned.
    tree.finishBuilding();
    // Single reference assignment swaps the index in one step; a concurrent clearIndex may still
    // null it afterwards.
    prefixTree = tree;
  }

  /**
   * Once the index is loaded into memory, this method can be used to return a list of matched
   * {@link BootstrapEntity} given the parameter.
   *
   * Note that the query will be normalized into words before getting looked up in the index.
   * An empty list is returned if the index is not loaded or the query is blank.
   */
  public final ImmutableList<BootstrapEntity> search(String query) {
    // query must be non-null, since trim() is called before the null check; a query of only
    // spaces, such as "   ", returns an empty list.
    CachingPrefixTreeMap<BootstrapEntity> tree = prefixTree;
    if (tree == null || Strings.isNullOrEmpty(query.trim())) {
      return ImmutableList.of();
    }
    // prefixTree is read once into a local, so a trim after the check cannot leave it null here.
    return tree.search(textNormalizer.toNormalizedWords(query));
  }

  public final boolean isLoaded() {
    return prefixTree != null;
  }

  @Override
  public final void clearUserData() {
    clearIndex();
  }

  /**
   * Ends the lifetime logging session as well as dropping the data, so each clear is logged even
   * if no index was loaded.
   */
  private void clearIndex() {
    prefixTree = null;
    performanceLogger.onSessionEnd();
  }

  @Override
  public final void trim(MemoryTrimType trimType) {
    clearIndex();
  }

  // BEGIN_INJECTABLE_ACCESSOR
  private static volatile BootstrapEntitiesIndex instance;
  /**
   * Double-checked lazy init on a volatile field; a null injector before first creation returns
   * null, and afterwards the injector is ignored.
   */
  public static BootstrapEntitiesIndex getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (BootstrapEntitiesIndex.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeWasEntered = scopeSet.enter();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = create(injector.getApplicationInjector());
            } finally {
              // Scopes are exited in reverse order of entry in finally blocks, so a failed
              // create() leaves no scope entered.
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.exit(scopeWasEntered);
          }
        }
      }
    }
    return instance;
  }

  private static BootstrapEntitiesIndex create(InjectorLike injector) {
    return new BootstrapEntitiesIndex(
        MemoryManager.getInstance(injector),
        GraphSearchErrorReporter.getInstance(injector),
        BootstrapEntityGraphQLModelConverter
            .getInstance(injector),
        BootstrapEntityCostUtil.getInstance(injector),
        NormalizedTokenHelper.getInstance(injector),
        TextToNormalizedWordsUtil.getInstance(injector),
        BootstrapEntityValidator.getInstance(),
        InMemoryBootstrapPerformanceLogger
            .getInstance(injector));
  }

  // END_INJECTABLE_ACCESSOR
}
