// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform), not served: only the members the app calls.
package com.baidu.idl.face.platform.model;

public class ImageInfo {
    private final String base64;

    public ImageInfo(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {
        return base64;
    }
}
