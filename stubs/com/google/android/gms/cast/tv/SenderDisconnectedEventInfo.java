// Stand-in for the Cast TV receiver library (com.google.android.gms:play-services-cast-tv), which no registry serves:
// the details of a sender's disconnection.
package com.google.android.gms.cast.tv;

public class SenderDisconnectedEventInfo {
  private final int disconnectReason;

  public SenderDisconnectedEventInfo(int disconnectReason) {
    this.disconnectReason = disconnectReason;
  }

  public int getDisconnectReason() {
    return disconnectReason;
  }
}
