/*
 * Holds one group of invoice requests as read from the shop server's JSON: a date label and its
 * bills, each with a numeric id, a title and a money text. Fields are only read, through getters.
 */
package com.evdania.ddshop.bean;

import java.util.List;

/**
 * One group of invoice requests (a month) and its bills.
 */
public class InvoiceBean {

    private String date;
    private List<ListBean> list;

    public String getDate() {
        return date;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int bill_id;
        private String title;
        /**
         * Kept as display text such as ¥320.00, not as a number.
         */
        private String money;

        public int getBill_id() {
            return bill_id;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }
    }
}
