/*
 * Wraps a message header's status as a Hex value that can cross XML and parcels: CONVERTER turns
 * an element's text into an instance and back, and CREATOR rebuilds one from a parcel through
 * Hex's parcel constructor.
 */
package com.dorrebex.android.modules.messageheader;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dorrebex.datatypes.Hex;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

/**
 * Status flags of a message header, held as Hex bit positions.
 */
public class MessageHeaderStatus extends Hex {

    /**
     * Converter for Simple XML; read and write are each other's inverse, so a status written out
     * reads back as an equal text value.
     */
    public static final class CONVERTER implements Converter<MessageHeaderStatus> {
        @Override
        public MessageHeaderStatus read(InputNode node) throws Exception {
            // Both null and "" read as no status.
            String value = node.getValue();
            if (!TextUtils.isEmpty(value)) {
                return new MessageHeaderStatus(value);
            }
            return null;
        }

        @Override
        public void write(OutputNode node, MessageHeaderStatus value) throws Exception {
            // A null status leaves the node without a value, which read then turns back into null.
            if (value != null) {
                node.setValue(value.toString());
            }
        }
    }

    public MessageHeaderStatus(String value) {
        super(value);
    }

    private MessageHeaderStatus(Parcel parcel) {
        super(parcel);
    }

    /**
     * Only this creator calls the private parcel constructor, so all parcel reading stays inside
     * Hex.
     */
    public static final Parcelable.Creator<MessageHeaderStatus> CREATOR = new Parcelable.Creator<MessageHeaderStatus>() {
        @Override
        public MessageHeaderStatus createFromParcel(Parcel parcel) {
            return new MessageHeaderStatus(parcel);
        }

        @Override
        public MessageHeaderStatus[] newArray(int size) {
            return new MessageHeaderStatus[size];
        }
    };
}
