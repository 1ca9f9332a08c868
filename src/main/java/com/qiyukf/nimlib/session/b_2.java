package com.qiyukf.nimlib.session;

import java.io.Serializable;
import java.util.List;

/**
 * One page of collected items and the total count.
 */
public class b_2 implements Serializable {
    private final long total;
    private final List<a_2> infos;

    public b_2(long total, List<a_2> infos) {
        this.total = total;
        this.infos = infos;
    }

    public long getTotal() {
        return total;
    }

    public List<a_2> getCollectList() {
        return infos;
    }
}
