package com.qiyukf.nimlib.session;

import java.io.Serializable;
import java.util.List;

/**
 * One page of collected items and the total count.
 */
public class CollectInfoPage implements Serializable {
    private final long total;
    private final List<CollectInfoImpl> infos;

    public CollectInfoPage(long total, List<CollectInfoImpl> infos) {
        this.total = total;
        this.infos = infos;
    }

    public long getTotal() {
        return total;
    }

    public List<CollectInfoImpl> getCollectList() {
        return infos;
    }
}
