package com.xn.WestBullStock.bean;

/** A clickable piece of text: id tells the click handler which link it is, content is its text. */
public class TextClickBean {
    private String id;
    private String content;

    public TextClickBean() {
    }

    public TextClickBean(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return content;
    }
}
