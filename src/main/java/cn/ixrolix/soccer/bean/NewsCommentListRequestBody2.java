package cn.ixrolix.soccer.bean;

/**
 * Extends nothing, so it is not a BaseRequestBody.
 */
public class NewsCommentListRequestBody2 {

}
