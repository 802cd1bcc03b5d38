package cn.ixrolix.soccer.bean;

/**
 * Carries no fields.
 */
public class SnsSubjectQueryRequestBody extends BaseRequestBody {

}
