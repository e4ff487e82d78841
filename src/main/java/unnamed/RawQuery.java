package unnamed;

public interface RawQuery extends Query {

  /**
   * SQL text whose ? placeholders are bound, in order, from args().
   */
  String sql();

  String[] args();
}
