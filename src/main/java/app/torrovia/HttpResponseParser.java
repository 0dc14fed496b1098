/*
 * Reads a whole answer body into memory, then picks the result type from the lowercased
 * Content-Type prefix. A multipart body is split at its boundary, and each part is parsed again
 * through parse, so nested multiparts recurse. Parts of type application/http are read instead as
 * embedded responses with their own status line. In readParts a BoundaryInputStream and a
 * LineReader both read the same byte source, so the two must advance in step.
 */
package app.torrovia;

import app.net.response.ApiResult;
import app.net.response.BinaryResult;
import app.net.response.ChallengeRequestImpl;
import app.net.response.MultipartResponse;
import app.net.response.TextResult;
import app.net.response.WrappedHttpResponse;

import io.stream.BoundaryInputStream;
import io.stream.LineReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a server answer into an ApiResult by its Content-Type: JSON gives a ChallengeRequestImpl,
 * multipart/mixed a MultipartResponse (application/http parts as WrappedHttpResponse), text a
 * TextResult, anything else a BinaryResult. The whole body is read before parse returns.
 */
public final class HttpResponseParser {
    private HttpResponseParser() {
    }

    public static ApiResult parse(Map<String, List<String>> headers, InputStream in) throws IOException {
        // Header names match ignoring case and only the first value counts; a missing header gives
        // an empty type and so a BinaryResult.
        String contentType = headerValue(headers, "Content-Type");
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        // The body is read in full before the type is checked, so in is used up whatever kind of
        // result follows.
        byte[] bytes = readAll(in);
        if (type.startsWith("multipart/mixed")) {
            // boundaryOf gets the header as sent, not lowercased, so the boundary keeps its case.
            return new MultipartResponse(headers, readParts(new ByteArrayInputStream(bytes), boundaryOf(contentType)));
        }
        if (type.startsWith("application/json")) {
            try {
                return new ChallengeRequestImpl(headers, new JSONObject(new String(bytes, StandardCharsets.UTF_8)));
            } catch (JSONException e) {
                // Malformed JSON, or JSON whose top level is not an object, surfaces as
                // IOException like the other read errors.
                throw new IOException("Response is not a JSON object", e);
            }
        }
        if (type.startsWith("text/")) {
            return new TextResult(headers, new String(bytes, StandardCharsets.UTF_8));
        }
        return new BinaryResult(headers, bytes);
    }

    /** Each part runs from the line after a delimiter to the next "\r\n--boundary". */
    private static List<ApiResult> readParts(ByteArrayInputStream source, String boundary) throws IOException {
        BoundaryInputStream partStream = new BoundaryInputStream(source, boundary);
        List<ApiResult> parts = new ArrayList<>();
        // The preamble before the first delimiter is dropped.
        readAll(partStream);
        LineReader lines = new LineReader(source);
        // After each drain of partStream, source is expected to sit at a delimiter; the loop skips
        // exactly its length, and a short skip at the end of the data ends the loop.
        while (source.skip(partStream.boundary.length) == partStream.boundary.length) {
            // The rest of the delimiter line: empty before a part, "--" after the last one.
            String rest = lines.readLine();
            // A null line means the data ended right after a delimiter; both that and the closing
            // "--" end the loop without error.
            if (rest == null || rest.startsWith("--")) {
                break;
            }
            Map<String, List<String>> partHeaders = readHeaders(lines);
            byte[] content = readAll(partStream);
            String partType = headerValue(partHeaders, "Content-Type");
            // An application/http part holds a full response with its own status line and headers,
            // so it is not parsed by content type.
            if (partType != null && partType.toLowerCase(Locale.ROOT).startsWith("application/http")) {
                parts.add(readWrappedResponse(new ByteArrayInputStream(content)));
            } else {
                // Other parts go back through parse, so a nested multipart/mixed part is split at
                // its own boundary.
                parts.add(parse(partHeaders, new ByteArrayInputStream(content)));
            }
        }
        return parts;
    }

    /** An embedded response: status line, headers, blank line, body. */
    private static WrappedHttpResponse readWrappedResponse(ByteArrayInputStream http) throws IOException {
        LineReader lines = new LineReader(http);
        String statusLine = lines.readLine();
        // The limit of three keeps a reason phrase with spaces whole: "HTTP/1.1 404 Not Found"
        // gives code 404 and reason "Not Found".
        String[] status = statusLine == null ? new String[0] : statusLine.split(" ", 3);
        if (status.length < 2) {
            throw new IOException("Invalid HTTP status line in multipart response: " + statusLine);
        }
        int statusCode;
        try {
            statusCode = Integer.parseInt(status[1]);
        } catch (NumberFormatException e) {
            throw new IOException("Invalid HTTP status line in multipart response: " + statusLine, e);
        }
        Map<String, List<String>> headers = readHeaders(lines);
        byte[] body = readAll(http);
        // An empty embedded body gives a null parsed body, not an empty BinaryResult.
        ApiResult parsedBody = body.length == 0 ? null : parse(headers, new ByteArrayInputStream(body));
        // A status line without a reason, such as "HTTP/1.1 204", gives an empty reason string.
        return new WrappedHttpResponse(headers, statusCode, status.length > 2 ? status[2] : "", parsedBody);
    }

    private static Map<String, List<String>> readHeaders(LineReader lines) throws IOException {
        Map<String, List<String>> headers = new LinkedHashMap<>();
        String line;
        // Reading stops at the blank line that ends the header block, or at the end of the data;
        // repeated names collect their values in order.
        while ((line = lines.readLine()) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            // Lines with no colon, or one at position 0, are skipped silently.
            if (colon > 0) {
                headers.computeIfAbsent(line.substring(0, colon).trim(), name -> new ArrayList<>())
                        .add(line.substring(colon + 1).trim());
            }
        }
        return headers;
    }

    private static String headerValue(Map<String, List<String>> headers, String name) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            // Entries whose list is null or empty are passed over, so a later entry whose name
            // differs only in case can still match.
            if (name.equalsIgnoreCase(entry.getKey()) && entry.getValue() != null && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    private static String boundaryOf(String contentType) throws IOException {
        for (String parameter : contentType.split(";")) {
            String trimmed = parameter.trim();
            if (trimmed.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String boundary = trimmed.substring("boundary=".length());
                // Quotes are stripped only when both ends carry one: boundary="abc" gives abc,
                // while a lone quote character is kept as it is.
                return boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1
                        ? boundary.substring(1, boundary.length() - 1) : boundary;
            }
        }
        // Only the first boundary parameter is used; without one, the multipart answer cannot be
        // split and the parse fails.
        throw new IOException("Multipart response without boundary: " + contentType);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        // Reads in 8192-byte chunks until read returns -1, so a stream that never ends blocks
        // here.
        while ((read = in.read(buffer, 0, buffer.length)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
