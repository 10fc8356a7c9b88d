/*
 * Holds one resolved address for a host, along with its priority and failure count, and converts
 * to and from JSON through the annotated getters and the creator. Identity is host plus address
 * only, so entries that differ just in priority or failures compare equal and hash alike.
 */
package com.facebook.mqtt;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.annotation.Nullable;

/**
 * A host's resolved address, as kept in the DNS cache: its priority in the cache and how often a
 * connection to it failed. Stored as JSON, with the address as its literal text.
 */
public class AddressEntry {
  private final String mHost;
  @Nullable private final InetAddress mAddress;
  private final int mPriority;
  /**
   * Neither count is checked, and the shorter constructors set both to 0.
   */
  private final int mFailureCount;

  public AddressEntry(String host, @Nullable InetAddress address) {
    this(host, address, 0, 0);
  }

  public AddressEntry(String host, @Nullable InetAddress address, int priority) {
    this(host, address, priority, 0);
  }

  public AddressEntry(String host, @Nullable InetAddress address, int priority, int failureCount) {
    mHost = host;
    mAddress = address;
    mPriority = priority;
    mFailureCount = failureCount;
  }

  /**
   * Reads an entry back from the cache. An address text that no longer parses leaves the entry
   * without an address, which makes it invalid.
   */
  @JsonCreator
  static AddressEntry fromJson(
      @JsonProperty("host") String host,
      @JsonProperty("address") @Nullable String address,
      @JsonProperty("priority") int priority,
      @JsonProperty("failure_count") int failureCount) {
    InetAddress inetAddress = null;
    // A null address text skips parsing and gives an entry without an address.
    if (address != null) {
      try {
        // A literal address is parsed without a DNS lookup.
        inetAddress = InetAddress.getByName(address);
      } catch (UnknownHostException e) {
        inetAddress = null;
      }
    }
    return new AddressEntry(host, inetAddress, priority, failureCount);
  }

  @JsonProperty("host")
  public final String getHost() {
    return mHost;
  }

  @JsonIgnore
  @Nullable
  public final InetAddress getAddress() {
    return mAddress;
  }

  @JsonProperty("address")
  @Nullable
  final String getAddressText() {
    // This literal text is what fromJson reads back; it is null when there is no address.
    return mAddress == null ? null : mAddress.getHostAddress();
  }

  @JsonProperty("priority")
  public final int getPriority() {
    return mPriority;
  }

  @JsonProperty("failure_count")
  public final int getFailureCount() {
    return mFailureCount;
  }

  @JsonIgnore
  public final boolean isValid() {
    // An entry read back with an unparseable address fails here.
    return mHost != null && mAddress != null;
  }

  /**
   * Entries are the same when they are for the same host and address, whatever their priority
   * and failures.
   */
  @Override
  public boolean equals(Object other) {
    if (!(other instanceof AddressEntry)) {
      return false;
    }
    AddressEntry entry = (AddressEntry) other;
    return Objects.equal(mHost, entry.mHost) && Objects.equal(mAddress, entry.mAddress);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields that equals compares, which keeps hashing consistent with
    // equality.
    return Objects.hashCode(mHost, mAddress);
  }

  @Override
  public String toString() {
    return mHost + "/" + getAddressText() + "[priority=" + mPriority + ", failures=" + mFailureCount + "]";
  }
}
