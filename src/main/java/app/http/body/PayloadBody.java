/*
 * Serializes one of five payload kinds into a request body, with the kind tag set at construction
 * choosing both the Content-Type and the encoding. headers() and writeTo() switch on the same tag,
 * so the payload's type must match the kind or a ClassCastException follows. Log entry lists and
 * Serializable objects go through serializers as UTF-8 JSON, a JSONObject or session is written as
 * text through a writer, and an input stream is copied as raw bytes.
 */
package app.http.body;

import tuples.ResourcePair;

import collections.CollectionUtils2;
import collections.MapUtils;

import app.torrovia.ReadIdSessionSerializer;
import app.identity.ClientServerSession;

import camerax.support.StreamUtils;

import android.util.Log;

import serialization.GsonSerializer;
import serialization.SerializerBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.galtatia.logging.data.LogMessage;

import org.json.JSONException;
import org.json.JSONObject;

import logging.LogEntry;

public final class PayloadBody implements HttpBody {
    // 0: list of log entries, 1: raw input stream, 2: serializable object,
    // 3: JSON object, otherwise a client/server session
    public final int kind;
    /**
     * Its runtime type must match kind: List, InputStream, Serializable, JSONObject or
     * ClientServerSession.
     */
    public final Object payload;

    public PayloadBody(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Map headers() {
        switch (kind) {
            case 0:
            case 2:
                return MapUtils.singletonMap(new ResourcePair("Content-Type", "application/json"));
            case 1:
                return MapUtils.singletonMap(new ResourcePair("Content-Type", "application/octet-stream"));
            case 3:
                // Kind 3 builds a HashMap rather than a singleton map; the resulting header is the
                // same.
                HashMap jsonHeaders = new HashMap<>();
                jsonHeaders.put("Content-Type", "application/json");
                return jsonHeaders;
            default:
                return MapUtils.singletonMap(new ResourcePair("Content-Type", "application/json"));
        }
    }

    @Override
    public final void writeTo(OutputStream out) throws IOException {
        switch (this.kind) {
            case 0:
                SerializerBuilder serializerBuilder = new SerializerBuilder();
                // Registering Base64Converter makes byte arrays inside the entries serialize as
                // base64 strings.
                serializerBuilder.registerAdapter(new Base64Converter());
                String serialized = serializerBuilder.create().serialize((List) this.payload);
                Charset charset = StandardCharsets.UTF_8;
                byte[] bytes = serialized.getBytes(charset);
                out.write(bytes);
                return;
            case 1:
                InputStream inputStream = (InputStream) this.payload;
                StreamUtils.copyStream(inputStream, out, 10240);
                // reset() rewinds the stream to its mark so the body can be written again; a
                // stream without mark support throws IOException here.
                inputStream.reset();
                out.flush();
                return;
            case 2:
                String json = new GsonSerializer().serialize((Serializable) this.payload);
                Charset utf8 = StandardCharsets.UTF_8;
                byte[] jsonBytes = json.getBytes(utf8);
                out.write(jsonBytes);
                return;
            case 3:
                // The writer is only flushed, not closed, so the caller's stream stays open.
                OutputStreamWriter writer = new OutputStreamWriter(out);
                writer.write(((JSONObject) this.payload).toString());
                writer.flush();
                return;
            default:
                ClientServerSession session = (ClientServerSession) this.payload;
                try {
                    OutputStreamWriter sessionWriter = new OutputStreamWriter(out);
                    // The session is serialized together with its client configuration and its
                    // connector configuration.
                    sessionWriter.write(ReadIdSessionSerializer.sessionToJson(session, ClientServerSession.getClientConfiguration(session), ClientServerSession.getConnectorConfiguration(session)).toString());
                    sessionWriter.flush();
                    return;
                } catch (JSONException e) {
                    Log.e("ClientServerSession", "Unable to serialize to JSON", e);
                    throw new IOException("Error writing JSON", e);
                }
        }
    }

    public PayloadBody(LogMessage message) {
        this.kind = 0;
        // Wraps one message as a single log entry, keyed by the message identifier and stamped
        // with the current time, so it is sent as a one-element list.
        this.payload = CollectionUtils2.singletonList(new LogEntry<>(String.valueOf(message.getIdentifier()), System.currentTimeMillis(), message));
    }

    @Override
    public void finalize() throws Throwable {
        // Closes the kind 1 input stream when the body is garbage collected; other kinds use the
        // default finalizer.
        switch (this.kind) {
            case 1:
                ((InputStream) this.payload).close();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
