/*
 * Holds a user's profile as plain fields with matching getters and setters: identity and login
 * strings, display text, counters, a score, two CommonIdName properties and several lists. No
 * method validates or derives anything. Every getter returns the stored value and every setter
 * overwrites it, so unset numbers read as zero and unset objects and lists read as null.
 */
package com.lorrevo.beautylive.data.bean.personal;

import com.lorrevo.beautylive.data.bean.CommonIdName;

import java.util.List;

public class PersonalUserInfoBean {


    /**
     * Primitive fields such as id and the counters default to 0 when never set, so a 0 cannot be
     * told apart from a missing value.
     */
    private int id;
    private String username;
    private String nick_name;
    private String avatar;
    private String aptitude;
    private String enounce;
    private String job_number;
    /**
     * max_photo_count and current_photo_count are independent fields; nothing here checks that the
     * current count stays within the maximum or matches the size of photo_list.
     */
    private int max_photo_count;
    private int current_photo_count;
    private String qr_code_url;
    private int follower_num;
    /**
     * Held as a long with no unit or time zone applied here, so readers must know what the source
     * stored.
     */
    private long last_login_time;
    /**
     * Kept as given, with no range check or rounding.
     */
    private double comment_score;
    /**
     * The two netease values and access_token are plain strings that their getters return
     * unchanged.
     */
    private String netease_accid;
    private String netease_token;
    private String access_token;
    private CommonIdName age_stage_property;
    private CommonIdName identity_property;
    /**
     * skill_list and skill_id_list are set separately, so nothing keeps the ids in step with the
     * skill entries.
     */
    private List<SkillListBean> skill_list;
    private List<BrandBean> brand_list;
    private List<Integer> skill_id_list;
    private List<PersonalSetPhotoBean> photo_list;
    /**
     * service_status is a bare int whose values this class does not define.
     */
    private int service_status;
    private int like_count;
    private String intro;
    private String cover_img_url;

    public String getAptitude() {
        return aptitude;
    }

    public void setAptitude(String aptitude) {
        this.aptitude = aptitude;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEnounce() {
        return enounce;
    }

    public void setEnounce(String enounce) {
        this.enounce = enounce;
    }

    public String getJob_number() {
        return job_number;
    }

    public void setJob_number(String job_number) {
        this.job_number = job_number;
    }

    public int getMax_photo_count() {
        return max_photo_count;
    }

    public void setMax_photo_count(int max_photo_count) {
        this.max_photo_count = max_photo_count;
    }

    public int getCurrent_photo_count() {
        return current_photo_count;
    }

    public void setCurrent_photo_count(int current_photo_count) {
        this.current_photo_count = current_photo_count;
    }

    public String getQr_code_url() {
        return qr_code_url;
    }

    public void setQr_code_url(String qr_code_url) {
        this.qr_code_url = qr_code_url;
    }

    public int getFollower_num() {
        return follower_num;
    }

    public void setFollower_num(int follower_num) {
        this.follower_num = follower_num;
    }

    public long getLast_login_time() {
        return last_login_time;
    }

    public void setLast_login_time(long last_login_time) {
        this.last_login_time = last_login_time;
    }

    public double getComment_score() {
        return comment_score;
    }

    public void setComment_score(double comment_score) {
        this.comment_score = comment_score;
    }

    public String getNetease_accid() {
        return netease_accid;
    }

    public void setNetease_accid(String netease_accid) {
        this.netease_accid = netease_accid;
    }

    public String getNetease_token() {
        return netease_token;
    }

    public void setNetease_token(String netease_token) {
        this.netease_token = netease_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public CommonIdName getAge_stage_property() {
        return age_stage_property;
    }


    public void setAge_stage_property(CommonIdName age_stage_property) {
        this.age_stage_property = age_stage_property;
    }

    public CommonIdName getIdentity_property() {
        return identity_property;
    }


    public void setIdentity_property(CommonIdName identity_property) {
        this.identity_property = identity_property;

    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this object's
     * state.
     */
    public List<SkillListBean> getSkill_list() {
        return skill_list;
    }

    /**
     * Stores the given reference without copying; later edits to the caller's list show up here
     * too.
     */
    public void setSkill_list(List<SkillListBean> skill_list) {
        this.skill_list = skill_list;
    }

    public List<BrandBean> getBrand_list() {
        return brand_list;
    }

    public void setBrand_list(List<BrandBean> brand_list) {
        this.brand_list = brand_list;
    }

    public List<Integer> getSkill_id_list() {
        return skill_id_list;
    }

    public void setSkill_id_list(List<Integer> skill_id_list) {
        this.skill_id_list = skill_id_list;
    }

    public List<PersonalSetPhotoBean> getPhoto_list() {
        return photo_list;
    }

    public void setPhoto_list(List<PersonalSetPhotoBean> photo_list) {
        this.photo_list = photo_list;
    }

    public int getService_status() {
        return service_status;
    }

    public void setService_status(int service_status) {
        this.service_status = service_status;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCover_img_url() {
        return cover_img_url;
    }

    public void setCover_img_url(String cover_img_url) {
        this.cover_img_url = cover_img_url;
    }
}
