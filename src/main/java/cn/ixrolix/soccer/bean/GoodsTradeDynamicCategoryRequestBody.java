/*
 * Request body with no fields of its own, so only its type sets it apart.
 */
package cn.ixrolix.soccer.bean;

public class GoodsTradeDynamicCategoryRequestBody extends BaseRequestBody {

}
