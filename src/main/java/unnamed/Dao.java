/*
 * Generic store that returns a list of T for a Query and inserts single values.
 */
package unnamed;

import java.util.List;

public interface Dao<T> {

  List<T> query(Query query);

  void insert(T t);
}
