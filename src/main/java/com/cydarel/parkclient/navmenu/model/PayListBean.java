/*
 * Holds a list of payment records read from JSON. Unlike the other replies it does not extend
 * BaseModel, so BaseObserver cannot take it.
 */
package com.cydarel.parkclient.navmenu.model;

import java.util.List;

/**
 * A page of the merchant's payment records.
 */
public class PayListBean {
    /**
     * Null when the reply lacks obj.
     */
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String carNumber;
        private double money;
        private String payTime;

        public String getCarNumber() {
            return carNumber;
        }

        public double getMoney() {
            return money;
        }

        public String getPayTime() {
            return payTime;
        }
    }
}
