package cn.ixrolix.soccer.bean;

/**
 * Adds no fields; no member is read.
 */
public class SnsHotResponseBody extends BaseResponseBody {

}
