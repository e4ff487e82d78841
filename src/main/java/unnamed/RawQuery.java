/*
 * Query whose sql() and args() return buildQuery() and getArgs(). SqliteDao runs only this kind of
 * query.
 */
package unnamed;

public interface RawQuery extends Query {

  default String sql() {
    return buildQuery();
  }

  default String[] args() {
    return getArgs();
  }
}
