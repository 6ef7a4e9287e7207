/*
 * Callbacks the network layer uses to report authentication outcomes.
 */
package com.base.scaffold.net;

public interface AuthenticationListener {
    /**
     * 验证失败
     */
    void fail();

    /**
     * 服务器拒绝访问
     */
    void refuse();

    /**
     * 验证成功
     */
    void success();
}
