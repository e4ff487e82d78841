/*
 * Holds a list of PersonalSetPhotoBean entries under data, with a plain getter and setter and no
 * logic.
 */
package com.lorrevo.beautylive.data.bean.personal;

import java.util.List;

public class PersonalSetPhotoData {


    private List<PersonalSetPhotoBean> data;

    public List<PersonalSetPhotoBean> getData() {
        return data;
    }

    public void setData(List<PersonalSetPhotoBean> data) {
        this.data = data;
    }

}
