/*
 * Builds a result from ListParams, counting the lists when they are present and falling back to
 * the numeric fields otherwise.
 */
package app.session.model;

public class ListResult extends SessionTag {
    public String name;
    public int count;
    public int total;

    public ListResult(ListParams params) {
        super(params.query, 0L);
        this.name = params.keyword;
        this.count = params.dataList != null ? params.dataList.size() : params.pageSize;
        this.total = params.extraList != null ? params.extraList.size() : params.total;
    }
}
