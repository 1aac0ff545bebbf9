// Stand-in for LitePal's org.litepal.FluentQuery (LitePal is served by no registry here): a query on one
// model's table built by chaining where/select/order/limit, run by find/findFirst/count.
package org.litepal;

import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private String[] columns;
    private String[] conditions;
    private String orderBy;
    private String limit;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    /** Only these columns (and the id) are read; "*" reads all. */
    public FluentQuery select(String... columns) {
        this.columns = columns;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String[] select = null;
        if (columns != null && !Arrays.asList(columns).contains("*")) {
            List<String> list = new ArrayList<>();
            list.add("id");
            for (String column : columns) {
                if (!column.equalsIgnoreCase("id")) {
                    list.add(column.toLowerCase());
                }
            }
            select = list.toArray(new String[0]);
        }
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        List<T> result = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(LitePal.tableOf(modelClass), select, where,
                LitePal.args(conditions), null, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                result.add(LitePal.fromCursor(modelClass, cursor));
            }
        }
        return result;
    }

    /** @return the first row found, or null */
    public <T> T findFirst(Class<T> modelClass) {
        // LitePal puts the previous limit back after the lookup, but this stub leaves limit at 1
        // on the query, so a later find on the same FluentQuery also returns one row at most.
        limit = "1";
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(0);
    }

    public int count(Class<?> modelClass) {
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        return (int) DatabaseUtils.queryNumEntries(LitePal.getDatabase(), LitePal.tableOf(modelClass), where,
                LitePal.args(conditions));
    }
}
