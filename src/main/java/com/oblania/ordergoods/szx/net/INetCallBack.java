/*
 * Request callbacks: start, end and complete hooks, success with either the full response or its
 * data, failure with the response, and error with the exception.
 */
package com.oblania.ordergoods.szx.net;

import com.jalrovex.rx.http.ResponseVo;

public interface INetCallBack<T> {
    void start();

    void end();

    void complete();

    void doSuccess(ResponseVo<T> vo);

    void doSuccess(T vo);

    void doFail(ResponseVo<T> vo);

    void doError(Throwable throwable);
}
