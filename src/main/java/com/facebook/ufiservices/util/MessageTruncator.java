/*
 * Picks how many characters a message may show before truncation, reading the lengths from a quick
 * experiment's config. Text that is not mostly Latin gets the non-Latin length; Latin text gets
 * the default length, or a length chosen by the screen size class when the caller asks for layout
 * awareness. Every call logs exposure to the experiment before reading its config. getInstance
 * keeps one instance per context in the context's property bag, or in a static field when the bag
 * is null, and must be called while the injector has a current context.
 */
package com.facebook.ufiservices.util;

import android.content.Context;
import android.content.res.Configuration;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.ufiservices.qe.MessageTruncatorQuickExperiment;

import javax.inject.Inject;
import com.facebook.ufiservices.qe.MessageTruncatorQuickExperiment$Config;

@ContextScoped
public class MessageTruncator {
  // Used when the context has no property bag to hold the instance
  private static MessageTruncator contextlessInstance;
  /**
   * Created once, on first use. It is the key each property bag stores the instance under, and the
   * lock that guards lookup and creation.
   */
  private static volatile Object scopeKey;
  private final QuickExperimentController quickExperimentController;
  private final MessageTruncatorQuickExperiment quickExperiment;
  /**
   * Its resources' screen layout selects the length in layout-aware mode.
   */
  private Context context;

  @Inject
  public MessageTruncator(
      Context context,
      QuickExperimentController quickExperimentController,
      MessageTruncatorQuickExperiment quickExperiment) {
    this.context = context;
    this.quickExperimentController = quickExperimentController;
    this.quickExperiment = quickExperiment;
  }

  public static MessageTruncator getInstance(InjectorLike injector) {
    // Double-checked creation; volatile makes the new key visible to other threads before they
    // lock on it.
    if (scopeKey == null) {
      synchronized (MessageTruncator.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // The previous scope is restored in the finally block, even when provisioning throws.
    byte previousScope = scopeSet.enterScope((byte) 8);
    MessageTruncator truncator;
    try {
      Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
      // Lookup and creation happen under one lock, so two threads resolving the same context
      // cannot each create an instance.
      synchronized (scopeKey) {
        if (propertyBag != null) {
          truncator = (MessageTruncator) propertyBag.getProperty(scopeKey);
        } else {
          truncator = contextlessInstance;
        }
        // A new instance is created only when none is stored yet, and it is stored either in the
        // bag or in the shared static field.
        if (truncator == null) {
          truncator = createInstance(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(scopeKey, truncator);
          } else {
            contextlessInstance = truncator;
          }
        }
      }
    } finally {
      scopeSet.restoreScope(previousScope);
    }
    return truncator;
  }

  private static MessageTruncator createInstance(InjectorLike injector) {
    return new MessageTruncator(
        injector.getInstance(Context.class),
        QuickExperimentControllerImpl.getInstance(injector),
        MessageTruncatorQuickExperiment.getInstance());
  }

  public final int getTruncationLength(
      CharSequence messageText,
      boolean isTruncationLayoutAware) {

    // Exposure is logged on every call, before the config is read.
    quickExperimentController.logExposure(quickExperiment);
    MessageTruncatorQuickExperiment$Config config =
        quickExperimentController.getConfig(quickExperiment);

    int truncateLength;
    // The script check comes first, so non-Latin text gets the non-Latin length even when layout
    // awareness is requested.
    if (!isMostlyLatin(messageText.toString())) {
      truncateLength = config.getNonLatinLength();
    } else {
      if (!isTruncationLayoutAware) {
        truncateLength = config.getDefaultLength();
      } else {
        // The mask keeps only the size-class bits of screenLayout, so other layout flags do not
        // affect which case matches.
        switch (context.getResources().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_SIZE_MASK) {
          case Configuration.SCREENLAYOUT_SIZE_SMALL:
            truncateLength = config.getSmallScreenLength();
            break;
          case Configuration.SCREENLAYOUT_SIZE_LARGE:
            truncateLength = config.getLargeScreenLength();
            break;
          case Configuration.SCREENLAYOUT_SIZE_XLARGE:
            truncateLength = config.getXLargeScreenLength();
            break;
          // An undefined or unrecognized size class falls through to the normal-screen length.
          default:
          case Configuration.SCREENLAYOUT_SIZE_NORMAL:
            truncateLength = config.getNormalScreenLength();
            break;
        }
      }
    }
    return truncateLength;
  }

  private static boolean isMostlyLatin(String text) {
    // Count how many latin letters are in the string and return true if
    // more than half of the string's characters are latin.
    int numLatinChars = 0;
    // The cast truncates. A length of 5 gives 2, so 3 Latin characters are needed; an empty string
    // gives 0 and skips the loop, which returns false.
    int halfLength = (int) (text.length() * .5);
    for (int i = 0; i < text.length(); i++) {
      if (isLatinChar(text.charAt(i))) {
        numLatinChars++;
        // Returns as soon as the count passes half, without scanning the rest of the text.
        if (numLatinChars > halfLength) {
          return true;
        }
      }
    }

    return false;
  }

  private static boolean isLatinChar(char c) {
    // BASIC_LATIN also holds digits, spaces and ASCII punctuation, so these count as Latin too.
    Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
    // There are more blocks that contain latin characters, but for the
    // purpose of determining whether a string contains latin characters or not,
    // these 4 blocks should suffice.
    return block == Character.UnicodeBlock.BASIC_LATIN ||
        block == Character.UnicodeBlock.LATIN_1_SUPPLEMENT ||
        block == Character.UnicodeBlock.LATIN_EXTENDED_A ||
        block == Character.UnicodeBlock.LATIN_EXTENDED_B;
  }

  /**
   * Returns a deferred handle built on the injector; its body here does not call getInstance.
   */
  public static Lazy<MessageTruncator> getLazyInstance(InjectorLike injector) {
    return new Lazy_MessageTruncator__com_facebook_ufiservices_util_MessageTruncator__INJECTED_BY_TemplateInjector(injector);
  }
}
