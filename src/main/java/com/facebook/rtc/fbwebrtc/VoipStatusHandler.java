/*
 * Exposes the current call's state to status text and reopens the in-call screen, reading
 * everything from the shared WebrtcUiHandler. isInCall and getStatusBarText only query that
 * handler, and showIncallActivity launches WebrtcIncallActivity with the handler's current contact
 * id. One instance is built lazily through getInstance, using the same double-checked pattern as
 * the other singletons here.
 */
package com.facebook.rtc.fbwebrtc;

import android.content.Context;
import android.content.Intent;

import com.facebook.R;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.rtc.activities.WebrtcIncallActivity;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VoipStatusHandler {
  private static volatile VoipStatusHandler instance;
  private Context context;
  private WebrtcUiHandler webrtcUiHandler;
  private SecureContextHelper secureContextHelper;

  @Inject
  public VoipStatusHandler(Context context, WebrtcUiHandler webrtcUiHandler, SecureContextHelper secureContextHelper) {
    this.context = context;
    this.webrtcUiHandler = webrtcUiHandler;
    this.secureContextHelper = secureContextHelper;
  }

  /**
   * A null injector before the first creation returns null; once the instance exists, later
   * injectors are ignored.
   */
  public static VoipStatusHandler getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (VoipStatusHandler.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte state = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                ((SingletonScope) injector.getInstance(SingletonScope.class)).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(state);
          }
        }
      }
    }
    return instance;
  }

  private static VoipStatusHandler createInstance(InjectorLike injector) {
    // Context comes directly from the injector; the other two dependencies come from their own
    // getInstance singletons.
    return new VoipStatusHandler((Context) injector.getInstance(Context.class), WebrtcUiHandler.getInstance(injector), DefaultSecureContextHelper.getInstance(injector));
  }

  /**
   * A call id of 0 is treated as no call.
   */
  public final boolean isInCall() {
    return this.webrtcUiHandler.getCallId() != 0;
  }

  /**
   * Before the call has started (start time 0), the text is ringing or connecting depending on
   * isRinging. After that, it is the handler's duration text. Either string is then inserted as
   * the single argument of the status bar format resource.
   */
  public final String getStatusBarText() {
    String string;
    if (this.webrtcUiHandler.getCallStartTime() == 0) {
      if (this.webrtcUiHandler.isRinging()) {
        string = this.context.getString(R.string.webrtc_incall_status_ringing);
      } else {
        string = this.context.getString(R.string.webrtc_incall_status_connecting);
      }
    } else {
      string = this.webrtcUiHandler.getCallDurationText();
    }
    return this.context.getString(R.string.webrtc_call_status_bar_text, new Object[]{string});
  }

  public final void showIncallActivity() {
    Intent intent = new Intent(this.context, WebrtcIncallActivity.class);
    intent.setAction("com.facebook.rtc.fbwebrtc.intent.action.SHOW_UI");
    // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an
    // Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // The contact id is read at launch time, so the extra reflects the handler's contact at that
    // moment.
    intent.putExtra("CONTACT_ID", this.webrtcUiHandler.getContactId());
    this.secureContextHelper.startActivity(intent, this.context);
  }

  public static Lazy<VoipStatusHandler> getLazy(InjectorLike injector) {
    return new Provider_VoipStatusHandler__com_facebook_rtc_fbwebrtc_VoipStatusHandler__INJECTED_BY_TemplateInjector(injector);
  }
}
