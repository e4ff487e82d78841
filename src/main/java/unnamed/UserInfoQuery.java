/*
 * Selects the cached row for one account, passing the account as a bound argument.
 */
package unnamed;

/**
 * The cached user_info row of one IM account.
 */
public class UserInfoQuery implements Query {
    private final String account;

    public UserInfoQuery(String account) {
        this.account = account;
    }

    @Override
    public String buildQuery() {
        // The ? is filled from getArgs, so the account never becomes part of the SQL text.
        return "select * from user_info where netease_accid=?";
    }

    @Override
    public String[] getArgs() {
        return new String[]{account};
    }
}
