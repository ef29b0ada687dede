package app.encoding;

import app.messaging.MessagingEventWrapper;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Protobuf encoding of the messaging event wrapper. The wrapper has the same single field as the
 * library's MessagingClientEventExtension (messagingClientEvent under tag 1), so the library's
 * encoder writes it.
 */
public final class ProtoEncoder {

    private ProtoEncoder() {
    }

    public static byte[] encodeToBytes(MessagingEventWrapper wrapper) {
        return toExtension(wrapper).toByteArray();
    }

    public static void encodeToStream(MessagingEventWrapper wrapper, OutputStream outputStream) throws IOException {
        toExtension(wrapper).writeTo(outputStream);
    }

    private static MessagingClientEventExtension toExtension(MessagingEventWrapper wrapper) {
        return MessagingClientEventExtension.newBuilder()
                .setMessagingClientEvent(wrapper.getMessagingClientEvent())
                .build();
    }
}
