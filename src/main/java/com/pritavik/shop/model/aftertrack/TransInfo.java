package com.pritavik.shop.model.aftertrack;

/**
 * 一条物流信息: time and context text as the carrier gives them.
 */
public class TransInfo {
    private String context;
    /**
     * time is a plain string. Nothing here parses it or orders entries by it.
     */
    private String time;

    public String getContext() {
        return context;
    }

    public String getTime() {
        return time;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
