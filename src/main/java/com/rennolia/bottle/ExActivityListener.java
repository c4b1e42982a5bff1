package com.rennolia.bottle;

/**
 * Description : 回调
 */
public interface ExActivityListener {
    /**
     * @param msg 消息
     */
    public void sendToUnity(String msg);
}
