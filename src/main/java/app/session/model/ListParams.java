/*
 * Mutable holder of list query inputs; its optional data and extra lists, when set, override
 * pageSize and total in ListResult.
 */
package app.session.model;

import java.util.List;

public class ListParams {
    public String query;
    public String keyword;
    public List<String> dataList;
    public List<String> extraList;
    public int pageSize;
    public int total;

    public ListParams(String query, String keyword, int pageSize, int total) {
        this.query = query;
        this.keyword = keyword;
        this.pageSize = pageSize;
        this.total = total;
    }
}
