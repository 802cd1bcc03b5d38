/*
 * A public class with no fields, constructors or methods.
 */
package cn.ixrolix.soccer;

public class TestSVN {

}
