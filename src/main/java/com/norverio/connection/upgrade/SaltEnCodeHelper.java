package com.norverio.connection.upgrade;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Signs cloud requests: the form fields, sorted by name and joined as name=value&..., together with
 * a time stamp, hashed with SHA-256. The result goes out as the fields timeStamp and signature.
 */
public class SaltEnCodeHelper {

    /**
     * The signed form body, or null when the request carries no form or is signed already (it is
     * then sent as is).
     */
    public static RequestBody addSignature(Request request) {
        if (!(request.body() instanceof FormBody)) {
            return null;
        }
        FormBody body = (FormBody) request.body();
        Map<String, String> fields = new TreeMap<>();
        for (int i = 0; i < body.size(); i++) {
            fields.put(body.name(i), body.value(i));
        }
        if (fields.containsKey("signature")) {
            return null;
        }
        if (!fields.containsKey("timeStamp")) {
            fields.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        builder.add("signature", sign(fields));
        return builder.build();
    }

    public static String sign(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(fields).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
