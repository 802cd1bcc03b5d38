/*
 * Holds one match's details as a mutable bean of String fields: the match id, each team's id, name
 * and logo, the time, score, state and an attention flag. Every value is stored as text and
 * returned as given. Nothing here parses the time or score or checks the state.
 */
package cn.ixrolix.soccer.bean.entity;

/**
 * 描述：赛事详情信息
 */
public class MatchInfo {

    //赛事ID
    private String matchs_id;
    //主队ID
    private String home_team_id;
    //主队名称
    private String home_team_name;
    //主队LOGO
    private String home_team_logo;
    //客队ID
    private String guest_team_id;
    //客队名称
    private String guest_team_name;
    //客队LOGO
    private String guest_team_logo;
    //比赛时间
    private String competition_time;
    //比分
    private String score;
    //比赛状态
    private String match_state;
    //是否关注比赛
    private String attention;

    public String getMatchs_id() {
        return matchs_id;
    }

    public void setMatchs_id(String matchs_id) {
        this.matchs_id = matchs_id;
    }

    /**
     * The home_team_* and guest_team_* groups mirror each other. Swapping the two sides means
     * setting all three fields of each side; there is no single switch.
     */
    public String getHome_team_id() {
        return home_team_id;
    }

    public void setHome_team_id(String home_team_id) {
        this.home_team_id = home_team_id;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public void setHome_team_name(String home_team_name) {
        this.home_team_name = home_team_name;
    }

    public String getHome_team_logo() {
        return home_team_logo;
    }

    public void setHome_team_logo(String home_team_logo) {
        this.home_team_logo = home_team_logo;
    }

    public String getGuest_team_id() {
        return guest_team_id;
    }

    public void setGuest_team_id(String guest_team_id) {
        this.guest_team_id = guest_team_id;
    }

    public String getGuest_team_name() {
        return guest_team_name;
    }

    public void setGuest_team_name(String guest_team_name) {
        this.guest_team_name = guest_team_name;
    }

    public String getGuest_team_logo() {
        return guest_team_logo;
    }

    public void setGuest_team_logo(String guest_team_logo) {
        this.guest_team_logo = guest_team_logo;
    }

    /**
     * competition_time is kept as text. Ordering matches by this value through string comparison
     * only works if every value uses the same fixed-width format.
     */
    public String getCompetition_time() {
        return competition_time;
    }

    public void setCompetition_time(String competition_time) {
        this.competition_time = competition_time;
    }

    /**
     * score is one String, not separate home and guest numbers, so splitting it into the two
     * sides' goals is left to callers.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * match_state and attention are plain Strings; this class defines no valid values for them and
     * compares nothing.
     */
    public String getMatch_state() {
        return match_state;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

}
