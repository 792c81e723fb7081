/*
 * Describes one exam-registration submission: REQ_PARAMS carries the applicant's contact, identity
 * and education details plus a separate recipient name, address and phone. The response keeps only
 * the JSON "data" value, as a plain string. The caller fills REQ_PARAMS through its setters before
 * the request is sent; nothing here checks the values, so any field left unset stays null.
 */
package com.yy.social.qiuyou.modules.v_main_examination.bean;

import com.google.gson.annotations.SerializedName;

import com.yy.social.qiuyou.modules.base.API_Base;

public class API_Examination_Add extends API_Base {

    /**
     * Nine plain string fields with paired getters and setters. None are parsed or validated here,
     * so birthday, sex and education hold whatever text the caller sets.
     */
    public static class REQ_PARAMS {
        String tel;
        String name;
        String ident_no;
        String sex;
        String birthday;
        String education;
        String recipient_name;
        String recipient_addr;
        String recipient_tel;

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdent_no() {
            return ident_no;
        }

        public void setIdent_no(String ident_no) {
            this.ident_no = ident_no;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getRecipient_name() {
            return recipient_name;
        }

        public void setRecipient_name(String recipient_name) {
            this.recipient_name = recipient_name;
        }

        public String getRecipient_addr() {
            return recipient_addr;
        }

        public void setRecipient_addr(String recipient_addr) {
            this.recipient_addr = recipient_addr;
        }

        public String getRecipient_tel() {
            return recipient_tel;
        }

        public void setRecipient_tel(String recipient_tel) {
            this.recipient_tel = recipient_tel;
        }

    }

    /**
     * Gson fills this from the response's "data" key, and the value is read as a string rather
     * than an object.
     */
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
