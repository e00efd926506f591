package com.melderel.mobilessecret.codes.model;

/**
 * One secret code row: its database id, the code, its description, the favorite flag ("0" or "1")
 * and, on the Favorites screen, the brand it belongs to.
 */
public class SamsungModel {
    String id, samCode, codeDetails, favno, catname;

    public SamsungModel(String id, String samCode, String codeDetails, String favno) {
        this(id, samCode, codeDetails, favno, null);
    }

    public SamsungModel(String id, String samCode, String codeDetails, String favno, String catname) {
        this.id = id;
        this.samCode = samCode;
        this.codeDetails = codeDetails;
        this.favno = favno;
        this.catname = catname;
    }

    public String getId() {
        return id;
    }

    public String getSamCode() {
        return samCode;
    }

    public String getCodeDetails() {
        return codeDetails;
    }

    public String getFavno() {
        return favno;
    }

    public String getCatname() {
        return catname;
    }
}
