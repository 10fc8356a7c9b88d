package com.facebook.rtc.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.base.fragment.FbFragment;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Lazy;
import com.facebook.rtc.fbwebrtc.VoipStatusHandler;
import com.facebook.base.broadcast.FbBroadcastManager$SelfRegistrableReceiver;

/**
 * Shows the call status text, inflating its view stub only when there is a status to show.
 */
public class VoipCallStatusBarFragment extends FbFragment {
  boolean updatePending = false;
  Lazy<VoipStatusHandler> voipStatusHandler;
  private FbBroadcastManager broadcastManager;
  private FbBroadcastManager$SelfRegistrableReceiver statusReceiver;
  private ViewStub stub;
  private TextView statusTextView;

  // Marks that a status update arrived and must be shown on resume.
  static boolean access$000(VoipCallStatusBarFragment fragment) {
    fragment.updatePending = true;
    return true;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FbInjector injector = FbInjector.get(getContext());
    this.voipStatusHandler = VoipStatusHandler.getLazy(injector);
    this.broadcastManager = (FbBroadcastManager)LocalFbBroadcastManager.getInstance(injector);
    this.statusReceiver = this.broadcastManager.obtainReceiverBuilder()
    .addActionReceiver("com.facebook.rtc.fbwebrtc.CALL_STATUS_AND_DURATION_UPDATE", new VoipCallStatusBarFragment$1(this))
    .build();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.stub = (ViewStub)inflater.inflate(R.layout.voip_call_status_bar_stub, container, false);
    // Cleared so ensureInflated() inflates the new stub instead of reusing a view from an earlier
    // layout.
    this.statusTextView = null;
    return this.stub;
  }

  @Override
  public final void onStart() {
    super.onStart();
    // The receiver is registered only between onStart() and onStop(), so broadcasts arriving while paused
    // are not received here.
    this.statusReceiver.register();
    // Applies any update flagged earlier; the flag is not cleared here, so each later onStart()
    // refreshes again.
    if(this.updatePending) {
      updateStatus();
    }

  }

  @Override
  public final void onStop() {
    super.onStop();
    this.statusReceiver.unregister();
  }

  private void ensureInflated() {
    // A ViewStub can be inflated only once; the null check keeps a second inflate() from throwing.
    if(this.statusTextView == null) {
      this.stub.inflate();
      this.statusTextView = (TextView)findViewById(R.id.call_status_text_view);
      this.statusTextView.setOnClickListener(new VoipCallStatusBarFragment$2(this));
    }
  }

  final void updateStatus() {
    this.ensureInflated();
    if(((VoipStatusHandler)this.voipStatusHandler.get()).isInCall()) {
      // GONE below means the bar takes no space when there is no
      // active call.
      this.statusTextView.setVisibility(View.VISIBLE);
      this.statusTextView.setText(((VoipStatusHandler)this.voipStatusHandler.get()).getStatusBarText());
    } else {
      this.statusTextView.setVisibility(View.GONE);
    }
  }
}
