/*
 * Pairs an HTTP status code with the response body parsed as JSON.
 */
package app.net.model;

import org.json.JSONObject;

/**
 * http返回数据
 */
public final class ResponseData
{
    public int code;

    public JSONObject json;

    public ResponseData(int code, JSONObject bodyJSON, Exception error) {
        this.code=code;
        json=bodyJSON;
    }
}
