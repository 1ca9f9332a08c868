/*
 * Bundles a request URL with the returned body text and HTTP status code.
 */
package app.net.model2;

/**
 * 响应包
 */
public final class HttpResponse {

    public String url;// 请求url
    public String body;// 返回内容
    public int responseCode;//返回码

    public HttpResponse(String url, String body, int responseCode) {
        this.url = url;
        this.body = body;
        this.responseCode = responseCode;
    }


}
