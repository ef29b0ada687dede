/*
 * Wraps an optional MessagingClientEvent as protobuf field 1 and serializes itself through
 * ProtoEncoder, either to a byte array or to a stream, with Builder as the way to assemble an
 * instance.
 */
package app.messaging;

import app.encoding.ProtoEncoder;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.messaging.reporting.MessagingClientEvent;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Wrapper around a {@link MessagingClientEvent} for protobuf encoding.
 */
public final class MessagingEventWrapper
{
  /**
   * Built from a Builder with no event set, so its event is null and getEventOrDefault returns the
   * library's default event for it.
   */
  public static final MessagingEventWrapper DEFAULT_INSTANCE = new Builder().build();

  public final MessagingClientEvent messagingClientEvent;

  public MessagingEventWrapper(MessagingClientEvent messagingClientEvent)
  {
    this.messagingClientEvent = messagingClientEvent;
  }

  public static MessagingEventWrapper getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Marked to be skipped by the encoder, so only getMessagingClientEvent contributes to the
   * output; callers use this one to get a default event instead of null.
   */
  @Encodable.Ignore
  public MessagingClientEvent getEventOrDefault()
  {
    MessagingClientEvent event = this.messagingClientEvent;
    return event == null ? MessagingClientEvent.getDefaultInstance() : event;
  }

  @Encodable.Field(name = "messagingClientEvent")
  @Protobuf(tag = 1)
  public MessagingClientEvent getMessagingClientEvent() {
    return messagingClientEvent;
  }

  public byte[] toByteArray() {
    return ProtoEncoder.encodeToBytes(this);
  }

  public void encode(OutputStream outputStream) throws IOException
  {
    ProtoEncoder.encodeToStream(this, outputStream);
  }

  /** Builder for the messaging event wrapper. */
  public static final class Builder
  {
    public MessagingClientEvent messagingClientEvent = null;

    public MessagingEventWrapper build() {
      return new MessagingEventWrapper(messagingClientEvent);
    }

    public Builder setMessagingClientEvent(MessagingClientEvent clientEvent) {
      messagingClientEvent = clientEvent;
      return this;
    }
  }
}
