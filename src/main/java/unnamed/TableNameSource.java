/*
 * Supplies the table name that SqliteDao inserts into.
 */
package unnamed;

public interface TableNameSource<T> {
  String tableName();
}
