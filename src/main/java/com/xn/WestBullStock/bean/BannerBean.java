package com.xn.WestBullStock.bean;

/** A banner page; img is a local drawable id. */
public class BannerBean {
    private int img;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
