/*
 * A LitePal table row for the merchant: the fields become columns, and saving or querying goes
 * through the methods inherited from LitePalSupport. It mirrors UserInfoBean.ObjBean minus token
 * and payQr, which GlobalFun reads from shared preferences instead.
 */
package com.cydarel.parkclient.navmenu.db;

import org.litepal.crud.LitePalSupport;

/**
 * The logged-in merchant as the server last sent it, one row per mid.
 */
public class Merchant extends LitePalSupport {
    /**
     * The server's merchant id, kept under its own name because LitePal uses id for its own
     * generated key.
     */
    private String mid;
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
     * Integer, so a missing count stays null in the row instead of 0.
     */
    private Integer orderCount;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    /**
     * Several fields, such as address, cost, createDate, userName and status, have setters but no
     * getters, so this class offers no way to read them back.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getDeduction() {
        return deduction;
    }

    public void setDeduction(double deduction) {
        this.deduction = deduction;
    }

    public int getMaxmin() {
        return maxmin;
    }

    public void setMaxmin(int maxmin) {
        this.maxmin = maxmin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public double getRemainingCost() {
        return remainingCost;
    }

    public void setRemainingCost(double remainingCost) {
        this.remainingCost = remainingCost;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }
}
