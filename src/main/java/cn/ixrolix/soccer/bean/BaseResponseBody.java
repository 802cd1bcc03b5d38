/*
 * Empty base type for response bodies, with an explicit no-argument constructor and no fields.
 */
package cn.ixrolix.soccer.bean;

public class BaseResponseBody {

	public BaseResponseBody(){
		
	}
	
}
