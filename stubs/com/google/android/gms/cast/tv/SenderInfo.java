// Stand-in for the Cast TV receiver library (com.google.android.gms:play-services-cast-tv), which no registry serves:
// a connected sender.
package com.google.android.gms.cast.tv;

public class SenderInfo {
  private final String senderId;

  public SenderInfo(String senderId) {
    this.senderId = senderId;
  }

  public String getSenderId() {
    return senderId;
  }
}
