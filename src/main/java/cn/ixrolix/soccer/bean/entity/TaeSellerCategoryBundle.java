/*
 * Groups categories under one cid and name, both set through setters. The item list starts empty
 * and is filled by adding to the live list that the getter returns.
 */
package cn.ixrolix.soccer.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of seller categories shown under one tab.
 */
public class TaeSellerCategoryBundle {

    private String cid;
    private String name;
    private List<TaeSellerCategory> taeSellerCategoryItem = new ArrayList<TaeSellerCategory>();

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TaeSellerCategory> getTaeSellerCategoryItem() {
        return taeSellerCategoryItem;
    }
}
