/*
 * Holds the result of fetching a stored exam registration. The request takes no parameters, and
 * the response's "data" object is read into Data. Data mirrors the nine fields sent by the add and
 * update calls, plus a long form number and two int flags.
 */
package com.yy.social.qiuyou.modules.v_main_examination.bean;

import com.google.gson.annotations.SerializedName;

import com.yy.social.qiuyou.modules.base.API_Base;

public class API_Examination_Fetch extends API_Base {
    public static class REQ_PARAMS {
    }

    @SerializedName("data")
    private Data data;

    /**
     * Read-only view of the record: it has only getters, so Gson fills the fields directly. Keys
     * absent from the JSON leave the strings null and the numeric fields at 0.
     */
    public static class Data {
        long form_no;
        String tel;
        String name;
        String ident_no;
        String sex;
        String birthday;
        String education;
        String recipient_name;
        String recipient_addr;
        String recipient_tel;
        int ispay;
        int state;

        public long getForm_no() {
            return form_no;
        }

        public String getTel() {
            return tel;
        }

        public String getName() {
            return name;
        }

        public String getIdent_no() {
            return ident_no;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getEducation() {
            return education;
        }

        public String getRecipient_name() {
            return recipient_name;
        }

        public String getRecipient_addr() {
            return recipient_addr;
        }

        public String getRecipient_tel() {
            return recipient_tel;
        }

        public int getIspay() {
            return ispay;
        }

        public int getState() {
            return state;
        }
    }

    public Data getData() {
        return data;
    }
}
