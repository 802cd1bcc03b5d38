/*
 * Response body carrying a List of Colletcion entries; the setter stores the caller's list itself,
 * so later changes to that list show through the getter.
 */
package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.Colletcion;

import java.util.List;

public class UserCollectionListResponseBody extends BaseResponseBody {

    private List<Colletcion> collectionList;

    public List<Colletcion> getCollectionList() {
        return collectionList;
    }

    public void setCollectionList(List<Colletcion> collectionList) {
        this.collectionList = collectionList;
    }

}
