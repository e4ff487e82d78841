package unnamed;

import com.lorrevo.beautylive.data.bean.im.UserSimpleInfo;

/**
 * Rewrites the user_info row of the same IM account.
 */
public class UserInfoUpdateMapper extends UserInfoInsertMapper implements SqlRepository.UpdateMapper<UserSimpleInfo> {

    @Override
    public String whereClause() {
        return "netease_accid=?";
    }

    @Override
    public String[] whereArgs(UserSimpleInfo info) {
        return new String[]{info.getNetease_accid()};
    }
}
