package unnamed;

import java.util.List;

/**
 * Stored items of one kind.
 */
public interface Repository<T> {

    List<T> query(Query query);

    void add(T t);

    void update(T t);
}
