// Stand-in for OkGo's BodyRequest (com.lzy.okgo, not served): params as a form (multipart when
// files are added) or a JSON body set with upJson.
package com.lzy.okgo.request.base;

import com.lzy.okgo.model.HttpParams;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    protected String json;

    protected BodyRequest(String url, String method) {
        super(url, method);
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    @Override
    protected String fullUrl() {
        return url;
    }

    @Override
    protected void writeBody(HttpURLConnection conn) throws IOException {
        conn.setDoOutput(true);
        if (json != null) {
            conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            write(conn, json.getBytes(StandardCharsets.UTF_8));
        } else if (!params.fileParamsMap.isEmpty()) {
            String boundary = "okgo-" + UUID.randomUUID();
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (DataOutputStream out = new DataOutputStream(conn.getOutputStream())) {
                for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                    for (String v : e.getValue()) {
                        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                                + "\"\r\n\r\n" + v + "\r\n").getBytes(StandardCharsets.UTF_8));
                    }
                }
                for (Map.Entry<String, List<HttpParams.FileWrapper>> e : params.fileParamsMap.entrySet()) {
                    for (HttpParams.FileWrapper f : e.getValue()) {
                        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                                + "\"; filename=\"" + f.fileName + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                                .getBytes(StandardCharsets.UTF_8));
                        out.write(Files.readAllBytes(f.file.toPath()));
                        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                    }
                }
                out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
        } else {
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            write(conn, encode(params.urlParamsMap).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void write(HttpURLConnection conn, byte[] body) throws IOException {
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body);
        }
    }
}
