package com.qiyukf.unicorn.api;

import java.io.Serializable;

/**
 * Where the user opens the service chat from. forbidUseCleanTopStart keeps the activities above
 * the chat when it is opened again.
 */
public class ConsultSource implements Serializable {

    public String uri;
    public String title;
    public String custom;
    public boolean forbidUseCleanTopStart;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
