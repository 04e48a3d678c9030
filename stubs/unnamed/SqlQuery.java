/*
 * Stand-in for Room's SupportSQLiteQuery: a query's SQL and the binding of its arguments onto a
 * statement.
 */
package unnamed;

public interface SqlQuery {
    String getSql();

    void bindTo(BoxDataBuffer statement);
}
