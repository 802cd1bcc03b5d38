package cn.ixrolix.soccer.bean.entity;

/**
 * One Weibo status; no member is read.
 */
public class SinaStatuses {

}
