package com.facebook.groups.widget.preferenceview;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.groups.treehouse.preferences.GroupsPrefKeys;
import com.facebook.groups.treehouse.preferences.GroupsPreferenceHelper;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.widget.BetterSwitch;
import com.facebook.widget.CustomFrameLayout;

import java.util.GregorianCalendar;

import javax.inject.Inject;

/**
 * PushNotificationsPreferenceView stores state as GroupsPrefKeys.NOTIFICATIONS_DISABLED_UNTIL, the
 * value of which is a unix time in seconds until which push notifications should be temporarily
 * muted for a group.
 */
public class PushNotificationsPreferenceView extends CustomFrameLayout {
	/**
	 * A checked switch means pushes are active, that is, the mute time has already passed.
	 */
	private TextView titleView;
  BetterSwitch switchView;

  @Inject
  GroupsPreferenceHelper preferenceHelper;

  private PrefKey prefKey;

  /**
   * Callbacks to switchListener are delivered only while this is true.
   * Cleared while the switch is set programmatically.
   */
  boolean suppressListener = true;
  
  PushNotificationsSwitchListener switchListener;

  /**
   * Handler and Runnable used to schedule update of switchView.
   */
  private Handler handler = new Handler();
  private Runnable updateSwitchStateRunnable = new UpdateSwitchStateRunnable();

  public PushNotificationsPreferenceView(Context context) {
    super(context);
    initViews();
  }
  
  public void setPushNotificationsSwitchListener(PushNotificationsSwitchListener listener)
  {
  		switchListener = listener;
  }

  private void initViews() {
    injectWithView(this);
    setContentView(R.layout.push_notification_switch_preference_view);
    titleView = (TextView) getView(R.id.push_notification_preference_title);
    switchView = (BetterSwitch) getView(R.id.push_notification_preference_switch);

    prefKey = GroupsPrefKeys.NOTIFICATIONS_DISABLED_UNTIL;
    titleView.setText(getResources().getString(R.string.group_push_notification_text_label));
    // The pref must be loaded before getRemainingMuteMillis reads it on the next lines.
    preferenceHelper.loadPref(prefKey);

    // initial state of the switch is "off" if the "mute" is greater in the future than current time
    long remainingMillis = getRemainingMuteMillis();
    // A stored 0 (never muted) gives a negative remaining time, so the switch starts checked.
    switchView.setChecked(remainingMillis <= 0L);
    switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      	if (suppressListener && switchListener != null) {
      		switchListener.onSwitchChanged(isChecked);
      	}
      }
    });
    
    // Tapping anywhere on the row toggles the switch, and that toggle notifies the listener.
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        switchView.setChecked(!switchView.isChecked());
      }
    });
  }

  /**
   * Not exception-safe. If setChecked throws, callbacks remain suppressed.
   */
  final void setSwitchCheckedSilently() {
    suppressListener = false;
    switchView.setChecked(true);
    suppressListener = true;
  }

  /**
   * Pushes a UI update to the view which sets the state of the Switch once the mute time
   * window is over.
   */
  public final void scheduleStateUpdate() {
    // Removes any earlier pending update first, so at most one update is ever queued.
    handler.removeCallbacks(updateSwitchStateRunnable);
    long remainingMillis = getRemainingMuteMillis();
    if(remainingMillis > 0) {
      // Example: muted until 1,000 s with the current time at 999,000 ms gives a delay of
      // 1,000,000 − 999,000 = 1,000 ms.
      handler.postDelayed(updateSwitchStateRunnable, remainingMillis);
    }
    else {
      setSwitchCheckedSilently();
    }
  }

  /**
   * The preference is stored in seconds, while wall-clock time is in milliseconds. A result of
   * zero or less means the mute is over.
   */
  final long getRemainingMuteMillis() {
     return (preferenceHelper.getLong(prefKey, 0L) * 1000L - GregorianCalendar.getInstance().getTime().getTime());
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Removes the pending update so it cannot run against a detached view.
    handler.removeCallbacks(updateSwitchStateRunnable);
  }

  private static <T extends View> void injectWithView(T _this) {
    injectDependencies(_this, _this.getContext());
  }

  private static void injectDependencies(Object _this, Context context) {
    FbInjector injector = FbInjector.get(context);
    ((PushNotificationsPreferenceView) _this).preferenceHelper =
        GroupsPreferenceHelper.getInstance(injector);
  }

  private class UpdateSwitchStateRunnable implements Runnable {
    private UpdateSwitchStateRunnable() {
    }

    @Override
    public void run() {
      // Checked again before acting, because the stored mute time may have been changed after this
      // was posted.
      if(getRemainingMuteMillis() <= 0) {
        setSwitchCheckedSilently();
      }
    }
  }
}
