package cn.ixrolix.soccer.bean;

/**
 * Carries no fields.
 */
public class SnsHotRequestBody extends BaseRequestBody {

}
