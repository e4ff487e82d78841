/*
 * Converts a T into a V. SqliteDao uses it in both directions.
 */
package unnamed;

public interface Converter<T, V> {
  V convert(T t);
}
