/*
 * Stand-in for the RxRetrofit library's BaseResultEntity (not served by a registry): the server's
 * envelope {"code":"0","msg":"...","data":...}.
 */
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api;

public class BaseResultEntity<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
