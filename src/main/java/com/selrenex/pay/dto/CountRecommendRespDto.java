/*
 * Wraps a single Integer totalRecommend, which is package-private and stays null until
 * setTotalRecommend is called.
 */
package com.selrenex.pay.dto;

public class CountRecommendRespDto {

    Integer totalRecommend;

    public Integer getTotalRecommend() {
        return totalRecommend;
    }

    public void setTotalRecommend(Integer totalRecommend) {
        this.totalRecommend = totalRecommend;
    }
}
