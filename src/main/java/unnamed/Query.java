package unnamed;

/**
 * A select statement with its ? arguments.
 */
public interface Query {

    String buildQuery();

    String[] getArgs();
}
