/*
 * Models the server's merchant reply: BaseModel's success, code and msg, plus obj with the
 * merchant's fields. The nested deserializer reads the outer fields with a plain Gson and reads
 * the merchant part only when obj is an object, so a failure reply whose obj is a string, array or
 * null still parses.
 */
package com.cydarel.parkclient.login.model;

import com.cydarel.parkclient.base.BaseModel;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * The pay server's reply about a merchant; obj is the merchant.
 */
public class UserInfoBean extends BaseModel {
    /**
     * Stays null when the reply carries no object under obj, so callers check it before use.
     */
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String id;
        private String token;
        private String address;
        private double cost;
        private String createDate;
        private String userName;
        private String password;
        private int payType;
        private double deduction;
        private int maxmin;
        private String name;
        private int minutes;
        private int discount;
        private double remainingCost;
        private int status;
        /**
         * Integer, not int, so an absent value reads as null rather than 0.
         */
        private Integer orderCount;
        private String payQr;

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getAddress() {
            return address;
        }

        public double getCost() {
            return cost;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }

        public int getPayType() {
            return payType;
        }

        public double getDeduction() {
            return deduction;
        }

        public int getMaxmin() {
            return maxmin;
        }

        public String getName() {
            return name;
        }

        public int getMinutes() {
            return minutes;
        }

        public int getDiscount() {
            return discount;
        }

        public double getRemainingCost() {
            return remainingCost;
        }

        public int getStatus() {
            return status;
        }

        public Integer getOrderCount() {
            return orderCount;
        }

        public String getPayQr() {
            return payQr;
        }
    }

    /**
     * Reads obj only when the reply holds an object there; a failed reply may leave it out or hold
     * something else.
     */
    public static class UserInfoBeanDeserilizer implements JsonDeserializer<UserInfoBean> {
        @Override
        public UserInfoBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // Throws if the reply itself is not a JSON object.
            JsonObject object = json.getAsJsonObject();
            // Removing obj changes the passed tree, and it keeps the plain Gson from trying to
            // read obj as ObjBean.
            JsonElement obj = object.remove("obj");
            // A fresh Gson with no registered adapters fills the inherited success, code and msg.
            UserInfoBean bean = new Gson().fromJson(object, UserInfoBean.class);
            if (obj != null && obj.isJsonObject()) {
                // The context uses the adapters of the Gson this deserializer is registered with.
                bean.obj = context.deserialize(obj, ObjBean.class);
            }
            return bean;
        }
    }
}
