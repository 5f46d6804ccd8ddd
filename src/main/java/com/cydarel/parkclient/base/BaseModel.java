package com.cydarel.parkclient.base;

/**
 * The reply that the pay server wraps every answer in: success, its code (-100 when the token is
 * no longer valid) and a message to show.
 */
public class BaseModel {
    private boolean success;
    private int code;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    /**
     * BaseObserver passes this to onError when success is false.
     */
    public String getMsg() {
        return msg;
    }
}
