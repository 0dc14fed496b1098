/*
 * Makes a LogMessage Java-serializable by writing it as a JSON string after the default fields,
 * and reads it back in the same way. One shared serializer is built when the class loads. If
 * building it throws, the serializer is null, a null is written in place of the JSON, and the
 * reader gets a fresh empty LogMessage.
 */
package nl.galtatia.logging.android;

import androidx.annotation.Keep;

import serialization.GsonSerializer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import nl.galtatia.logging.data.LogMessage;

public final class SerializableLogMessage implements Serializable {

    public static final GsonSerializer serializer;

    static {
        GsonSerializer gsonSerializer;
        try {
            gsonSerializer = new GsonSerializer();
        } catch (Exception e) {
            gsonSerializer = null;
        }
        serializer = gsonSerializer;
    }

    // Serialized by hand as a JSON string.
    public transient LogMessage logMessage;

    @Keep
    private final void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // readObject must read in this same order: the default fields first, then exactly one
        // object.
        if (serializer != null) {
            out.writeObject(serializer.toJson(this.logMessage));
        } else {
            out.writeObject(null);
        }
    }

    @Keep
    private final void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        Object readObject = in.readObject();
        String json = null;
        // Anything other than a String falls through to a new LogMessage, which gets its own
        // identifier and timestamp. This includes the null written when no serializer existed.
        if (readObject instanceof String) {
            json = (String) readObject;
        }
        LogMessage logMessage;
        if (json != null && serializer != null) {
            Object fromJson = serializer.fromJson(LogMessage.class, json);
            logMessage = (LogMessage) fromJson;
        } else {
            logMessage = new LogMessage();
        }
        this.logMessage = logMessage;
    }

}
