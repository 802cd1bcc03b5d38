/*
 * Holds a user's profile as a mutable bean of String fields: identifiers, account and nickname,
 * personal details, grade, counters, interests and a push setting. Every value, including counts
 * and the birth date, is stored as text and returned exactly as set. Unset fields read as null.
 */
package cn.ixrolix.soccer.bean.entity;

/**
 * 描述：用户信息
 */
public class User {

    //id
    private String id;
    //用户ID
    private String user_id;
    //账号
    private String account_name;
    //昵称
    private String nick_name;
    //账号
    private String user_no;
    //性别
    private String sex;
    //生日
    private String birthdate;
    //头像
    private String user_photo;
    //用户等级ID
    private String grade_id;
    //用户等级名称
    private String grade_title;
    //个人签名
    private String personal_signature;
    //收藏数量
    private String collection_number;
    //关注用户数量
    private String users_concerned_num;
    //粉丝数量
    private String fans_number;
    //话题数量
    private String topic_num;
    //积分
    private String integral;
    //足迹数量
    private String footmark_num;
    //感兴趣标签
    private String interested_tag;
    //是否开启推送1:开启，2:关闭
    private String pushFlag;

    /**
     * pushFlag is a String, not a boolean. Any value other than the two documented codes is stored
     * without complaint, and null means it was never set.
     */
    public String getPushFlag() {
        return pushFlag;
    }

    public void setPushFlag(String pushFlag) {
        this.pushFlag = pushFlag;
    }

    /**
     * user_id is a separate field from id; nothing here keeps them equal or derives one from the
     * other.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * account_name and user_no are two independent fields even though both carry the same comment;
     * setting one does not change the other.
     */
    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * birthdate is text, so no date format is enforced, and no age can be computed here.
     */
    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }

    public String getGrade_title() {
        return grade_title;
    }

    public void setGrade_title(String grade_title) {
        this.grade_title = grade_title;
    }

    public String getPersonal_signature() {
        return personal_signature;
    }

    public void setPersonal_signature(String personal_signature) {
        this.personal_signature = personal_signature;
    }

    /**
     * The counters collection_number, users_concerned_num, fans_number, topic_num, integral and
     * footmark_num are all Strings. To change one, a caller must parse it, adjust it and write it
     * back through its setter.
     */
    public String getCollection_number() {
        return collection_number;
    }

    public void setCollection_number(String collection_number) {
        this.collection_number = collection_number;
    }

    public String getUsers_concerned_num() {
        return users_concerned_num;
    }

    public void setUsers_concerned_num(String users_concerned_num) {
        this.users_concerned_num = users_concerned_num;
    }

    public String getFans_number() {
        return fans_number;
    }

    public void setFans_number(String fans_number) {
        this.fans_number = fans_number;
    }

    public String getTopic_num() {
        return topic_num;
    }

    public void setTopic_num(String topic_num) {
        this.topic_num = topic_num;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getFootmark_num() {
        return footmark_num;
    }

    public void setFootmark_num(String footmark_num) {
        this.footmark_num = footmark_num;
    }

    /**
     * interested_tag is a single String rather than a list, so several tags would have to share it
     * in whatever form callers agree on.
     */
    public String getInterested_tag() {
        return interested_tag;
    }

    public void setInterested_tag(String interested_tag) {
        this.interested_tag = interested_tag;
    }

    /**
     * getId returns the id field, which is distinct from the value returned by getUser_id.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
