/*
 * Empty base type that request body classes extend, carrying no fields of its own.
 */
package cn.ixrolix.soccer.bean;

public class BaseRequestBody {

}
