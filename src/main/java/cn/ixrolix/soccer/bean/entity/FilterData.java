/*
 * Groups three independent lists of MetaData, named clubname, season and signer, as a mutable
 * holder. Each list is null until its setter runs, and each getter returns the stored list itself.
 */
package cn.ixrolix.soccer.bean.entity;

import java.util.ArrayList;

public class FilterData {

    private ArrayList<MetaData> clubname;
    private ArrayList<MetaData> season;
    private ArrayList<MetaData> signer;

    public ArrayList<MetaData> getClubname() {
        return clubname;
    }

    public void setClubname(ArrayList<MetaData> clubname) {
        this.clubname = clubname;
    }

    public ArrayList<MetaData> getSigner() {
        return signer;
    }

    public void setSigner(ArrayList<MetaData> signer) {
        this.signer = signer;
    }

    public ArrayList<MetaData> getSeason() {
        return season;
    }

    public void setSeason(ArrayList<MetaData> season) {
        this.season = season;
    }
}
